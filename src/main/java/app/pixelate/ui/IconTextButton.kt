/*
 * Composable button showing an icon followed by a text label, with a background colour that
 * signals selection.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun IconTextButton(
    selected: Boolean = false,
    onClick: () -> Unit,
    icon: ImageVector,
    text: String,
) {
    // The background is the theme's primary colour when selected and secondary otherwise; the 8dp
    // padding sits outside the button.
    Button(
        onClick = { onClick() }, modifier = Modifier.padding(8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.secondary)
    ) {
        Icon(imageVector = icon, contentDescription = "")
        // Start padding keeps a 2dp gap between the icon and the label.
        Text(text = text, modifier = Modifier.padding(start = 2.dp))
    }
}
