// Stand-in for an obfuscated Compose multi-paragraph type named by app/compose/support; only the members called.
package text

interface MultiParagraph {
    val paragraphInfoList: List<Any>
}
