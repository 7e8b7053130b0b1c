/*
 * Three composable lambdas that draw nothing, each created once and exposed as a static field.
 */
package app.pixelate.ui

import androidx.compose.runtime.Composable

object PlaceholderSingletons {
    @JvmStatic
    val placeholderA: @Composable () -> Unit = {}

    @JvmStatic
    val placeholderB: @Composable () -> Unit = {}

    @JvmStatic
    val placeholderC: @Composable () -> Unit = {}
}
