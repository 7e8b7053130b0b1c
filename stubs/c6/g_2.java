// Stand-in for the billing library's obfuscated immutable map; a plain map here.
package c6;

import java.util.HashMap;

public final class g_2 extends HashMap<Object, Object> {
}
