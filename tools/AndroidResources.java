// Build helper (JDK only), run by exec-maven-plugin in generate-sources. What the Android Gradle
// plugin would do, as far as compiling and testing under Robolectric needs it:
//  - puts each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
//    target/test-classes (test-only AARs), so kotlinc, javac and surefire see them;
//  - extracts each AAR's res/ and rewrites what aapt1 cannot read;
//  - merges the app manifest with the libraries' components, permissions and meta-data;
//  - runs aapt for the app's R, an R for every library package, and the resource apk;
//  - writes Robolectric's test_config.properties.
//   usage: java tools/AndroidResources.java <basedir> <target dir> <framework-res.apk> <R source dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Walks every AAR in the aars-all list once, unpacking its jars, rewriting its resource XML and
 * folding its manifest into one in-memory copy of the app manifest, then passes the collected res
 * dirs and package names to a single aapt run. The framework attribute names are read first
 * because fixXml checks every XML entry against them. merge and add change the parsed app manifest
 * in place, so the merged file is written only after the loop. The stamp is written last, so a
 * failed aapt run leaves no stamp and the next build redoes all of it.
 */
public class AndroidResources {
  static final String APP_PACKAGE = "talvovo.android.pixelate";

  /**
   * Takes four positional arguments in the order of the usage line; with fewer, reading a throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]), target = Paths.get(a[1]), framework = Paths.get(a[2]), rOut = Paths.get(a[3]);
    List<Path> mainAars = list(target.resolve("aars-main.txt")), allAars = list(target.resolve("aars-all.txt"));
    Path work = target.resolve("android");
    Path stamp = work.resolve("stamp");
    // The key is the AAR paths, one per line, then the app manifest's modification time and the
    // newest time under src/main/res. For a.aar and b.aar with no res folder it is
    // "a.aar\nb.aar\n" plus that time plus 0. Adding, removing or reordering an AAR, or touching a
    // resource, changes it.
    String key = String.join("\n", allAars.stream().map(Path::toString).toList()) + "\n"
        + Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")) + treeTime(base.resolve("src/main/res"));
    // target/classes must also exist, so cleaning the compiled classes forces the jars to be
    // unpacked again even when the key matches.
    if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(target.resolve("classes"))) return;

    Set<String> frameworkAttrs = frameworkAttrs(framework);
    List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
    Document manifest = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
        .parse(base.resolve("src/main/AndroidManifest.xml").toFile());
    // Library components are added under this first application element, so the app manifest needs
    // one; permissions go in front of it.
    Element application = (Element) manifest.getElementsByTagName("application").item(0);
    for (Path aar : allAars) {
      // Only a trailing .aar is cut, so core-1.0.aar gives core-1.0; that name picks the res
      // folder and prefixes the renamed kotlin_module files.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      // Path equality decides main or test, so both list files must spell an AAR's path the same
      // way.
      Path classesDir = target.resolve(mainAars.contains(aar) ? "classes" : "test-classes");
      Path res = work.resolve("res").resolve(name);
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          // All jars of one kind unpack into the same directory with replacement, so when two AARs
          // hold the same class, the one listed later wins.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unjar(zip.getInputStream(e), classesDir, name);
          } else if (n.startsWith("res/")) {
            // Entry names keep their res/ prefix, so files land in work/res/<name>/res/..., which
            // is the folder checked after the loop.
            Path out = res.resolve(n);
            Files.createDirectories(out.getParent());
            byte[] data = zip.getInputStream(e).readAllBytes();
            // Only .xml entries are decoded as UTF-8 and rewritten; images and other binary
            // resources are copied byte for byte.
            if (n.endsWith(".xml")) data = fixXml(new String(data, "UTF-8"), frameworkAttrs).getBytes("UTF-8");
            Files.write(out, data);
          } else if (n.equals("AndroidManifest.xml")) {
            // The placeholder is replaced before parsing, so a value such as
            // ${applicationId}.provider becomes the app package followed by .provider.
            String text = new String(zip.getInputStream(e).readAllBytes(), "UTF-8").replace("${applicationId}", APP_PACKAGE);
            Document lib = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
            // Packages are collected in AAR order; duplicates are dropped later when they are
            // joined for aapt.
            packages.add(lib.getDocumentElement().getAttribute("package"));
            merge(manifest, lib.getDocumentElement(), manifest.getDocumentElement(), application);
          }
        }
      }
      // Only AARs that carried resources contribute a -S folder.
      if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res").toString());
    }
    Path merged = work.resolve("AndroidManifest.xml");
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.transform(new DOMSource(manifest), new StreamResult(merged.toFile()));

    Path apk = work.resolve("resources.ap_");
    Files.createDirectories(rOut);
    // aapt scans -S folders left to right and the first match wins, so the app's own res, listed
    // first, overrides library resources of the same name; --auto-add-overlay lets the later
    // folders add resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", merged.toString(), "-I", framework.toString(), "-S", base.resolve("src/main/res").toString()));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The LinkedHashSet keeps the first-seen order and removes repeats: packages a, b, a give
    // "a:b", and aapt writes an R class for each.
    cmd.addAll(List.of("--extra-packages", String.join(":", new LinkedHashSet<>(packages)), "-J", rOut.toString(), "-F", apk.toString()));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit stops the build before the config and the stamp are written.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // Robolectric reads this file from the test classpath at
    // com/android/tools/test_config.properties.
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
        + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    Files.writeString(stamp, key);
  }

  static final String ANDROID = "http://schemas.android.com/apk/res/android";

  // a library's permissions, components and application meta-data join the app's, once per name
  static void merge(Document into, Element libRoot, Element root, Element application) {
    // Only direct children of the library's root are looked at; top-level elements other than
    // uses-permission and application are not copied.
    for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element e)) continue;
      if (e.getTagName().equals("uses-permission")) add(into, root, e, application);
      if (!e.getTagName().equals("application")) continue;
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
        if (c instanceof Element ce && ce.getTagName().matches("activity|service|receiver|provider|meta-data")) add(into, application, ce, null);
    }
  }

  /**
   * Two elements match when tag and android:name agree, and two elements of the same tag that both
   * lack android:name also match. On a match only the library element's children are merged into
   * the existing one, recursively, and its attributes are dropped; otherwise a copy is inserted
   * before the before node, or appended when before is null.
   */
  static void add(Document into, Element parent, Element e, Node before) {
    String name = e.getAttributeNS(ANDROID, "name");
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element old && old.getTagName().equals(e.getTagName()) && old.getAttributeNS(ANDROID, "name").equals(name)) {
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
          if (c instanceof Element ce) add(into, old, ce, null);
        return;
      }
    // The library element belongs to another Document, so it must be imported; inserting it
    // directly would throw a DOM WRONG_DOCUMENT_ERR.
    Element copy = (Element) into.importNode(e, true);
    stripTools(copy);
    parent.insertBefore(copy, before);
  }

  static void stripTools(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because removing an attribute shifts the later indexes of the live
    // NamedNodeMap.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if ("http://schemas.android.com/tools".equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) e.removeAttributeNode(a);
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) stripTools(ce);
  }

  /**
   * Splits on File.pathSeparator after trimming and skips blank pieces, so "a.aar:b.aar\n" on Unix
   * gives two paths and an empty file gives an empty list.
   */
  static List<Path> list(Path file) throws IOException {
    List<Path> out = new ArrayList<>();
    for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
    return out;
  }

  /**
   * Returns the newest modification time of the directory itself or anything beneath it, or 0 when
   * the directory is missing.
   */
  static long treeTime(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return 0;
    try (var s = Files.walk(dir)) {
      return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
    }
  }

  /**
   * Copies each entry of the jar into dir, replacing existing files; signature files and
   * MANIFEST.MF are skipped so they do not land in the shared output directory.
   */
  static void unjar(InputStream in, Path dir, String aarName) throws IOException {
    try (ZipInputStream jar = new ZipInputStream(in)) {
      for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
        // Every jar can ship a same-named kotlin_module, so the AAR name is prefixed to keep each
        // one: substring(9) drops "META-INF/", and META-INF/core.kotlin_module from core-1.0
        // becomes META-INF/core-1.0-core.kotlin_module.
        if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + aarName + "-" + n.substring(9);
        Path out = dir.resolve(n);
        Files.createDirectories(out.getParent());
        Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static Set<String> frameworkAttrs(Path framework) throws Exception {
    // Errors are merged into the output, and the output is read in full before waitFor so a full
    // pipe cannot stall aapt; the exit code is not checked, so the set holds whatever names the
    // output contained.
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    while (m.find()) attrs.add(m.group(1));
    p.waitFor();
    return attrs;
  }

  // aapt1 reads neither <id name=".."/> in values nor android: attributes newer than its framework
  static String fixXml(String xml, Set<String> frameworkAttrs) {
    // Turns <id name="x"/> into <item type="id" name="x"/>.
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // Each android: attribute, together with the whitespace in front of it, is dropped when its
    // name is not in the set; kept matches go through quoteReplacement because their values may
    // contain $ or \.
    Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    // A second pass drops style items and attr declarations for unknown android names; (?s) lets
    // an item's body span lines, and the lazy .*? stops at the first closing tag. For an unknown
    // name newAttr, <item name="android:newAttr">1</item> disappears while known items stay.
    Matcher it = Pattern.compile("(?s)<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>|<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(sb.toString());
    StringBuilder out = new StringBuilder();
    while (it.find()) it.appendReplacement(out, frameworkAttrs.contains(it.group(1) != null ? it.group(1) : it.group(2)) ? Matcher.quoteReplacement(it.group()) : "");
    it.appendTail(out);
    return out.toString();
  }
}
