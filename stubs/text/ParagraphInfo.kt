// Stand-in for an obfuscated Compose paragraph info named by app/compose/support; only the members called.
package text

import graphics.Canvas
import graphics.ColorSource
import graphics.Shadow
import style.TextDecoration

interface ParagraphInfo {
    val paragraph: Paragraph

    interface Paragraph {
        val height: Float

        fun paint(canvas: Canvas, color: ColorSource, shadow: Shadow, decoration: TextDecoration)
    }
}
