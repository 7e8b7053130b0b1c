package app.faces

import androidx.annotation.DrawableRes
import effects.ImageEffect

/**
 * One effect mode of the modifier row: its label, its icon and the effect that renders it.
 */
data class ImageModifier(val name: String, @DrawableRes val iconRes: Int, val effect: ImageEffect)
