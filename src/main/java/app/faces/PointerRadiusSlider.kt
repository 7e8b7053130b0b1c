/*
 * Draws one row holding an icon and a Material slider that lets the user pick a pointer radius
 * between 1 and 100. The slider keeps no state of its own. It shows the radius passed in and
 * forwards every drag value to onSetRadius. The caller must store that value and recompose for the
 * thumb to move.
 */
package app.faces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Adjust
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.R

@Composable
fun PointerRadiusSlider(radius: Float, onSetRadius: (Float) -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 8.dp, top = 2.dp, end = 8.dp)
            .height(30.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon sits beside the slider and carries a content description from resources for
        // accessibility.
        Icon(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            imageVector = Icons.Outlined.Adjust,
            contentDescription = stringResource(R.string.cd_slider_pointer_radius)
        )
        // The test tag is read from a string resource, so UI tests find the slider through that
        // same resource.
        Slider(
            value = radius,
            valueRange = 1f..100f,
            modifier = Modifier.testTag(stringResource(R.string.tag_slider_pointer_radius)),
            onValueChange = { onSetRadius(it) },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colors.secondary,
                activeTrackColor = MaterialTheme.colors.secondary
            ),
        )
    }
}
