/*
 * Two stateless controls: the row reports a tap through onSelect and the slider reports moves
 * through onStrengthChange. Neither keeps the choice itself, so the caller must pass the new
 * selection or strength back in for the display to change.
 */
package app.faces

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.R

/**
 * The effect modes in a row, each with its icon; the selected one uses the primary colour.
 */
@Composable
fun showModifierRow(selected: ImageModifier, modifiers: List<ImageModifier>, onSelect: (ImageModifier) -> Unit) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // One button per list entry. Selection is decided by ==, which on the data class compares
        // name, icon and effect, so two equal entries would both be highlighted.
        items(modifiers) { mode ->
            Button(
                onClick = { onSelect(mode) },
                modifier = Modifier.padding(4.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (mode == selected) MaterialTheme.colors.primary else MaterialTheme.colors.secondary
                )
            ) {
                // Every icon gets the same content description; the text label beside it names the
                // mode.
                Image(painterResource(mode.iconRes), stringResource(R.string.cd_icon_mod), Modifier.padding(end = 4.dp))
                Text(mode.name)
            }
        }
    }
}

/**
 * The effect strength, 1 to 100.
 */
@Composable
fun showStrengthSlider(strength: Float, onStrengthChange: (Float) -> Unit) {
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp).height(30.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Tune, "Strength", Modifier.padding(start = 8.dp, end = 8.dp))
        // Values arrive as unrounded floats anywhere from 1 to 100, the same range the effects
        // clamp strength to.
        Slider(value = strength, onValueChange = onStrengthChange, valueRange = 1f..100f)
    }
}
