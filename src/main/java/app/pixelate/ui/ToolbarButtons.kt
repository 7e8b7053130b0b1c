/*
 * Content lambdas for toolbar and dropdown buttons, each built once as a static field so callers
 * pass the same instance every time. The RowScope lambdas pair an icon with a text label and fit
 * button slots that lay their content out in a row, while the plain lambdas draw only an icon.
 * Every icon takes a string resource as its content description, looked up when the lambda is
 * composed.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.FileOpen
import androidx.compose.material.icons.rounded.Save
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.R

object ToolbarButtons {
    /**
     * The Get Pro label has no padding, unlike the other labelled entries here, so it sits right
     * beside the star icon.
     */
    @JvmStatic
    val proButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Star, stringResource(R.string.cd_button_icon_getpro))
        Text(stringResource(R.string.text_button_get_pro))
    }

    @JvmStatic
    val privacyButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.PrivacyTip, stringResource(R.string.cd_button_appbar_privacy))
        Text(stringResource(R.string.text_button_appbar_privacy), modifier = Modifier.padding(8.dp))
    }

    /**
     * Save, load and share appear twice: as labelled rows here and as icon-only lambdas below,
     * each with its own description string.
     */
    @JvmStatic
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Save, stringResource(R.string.cd_button_dropdown_save))
        Text(stringResource(R.string.text_button_dropdown_save), modifier = Modifier.padding(8.dp))
    }

    @JvmStatic
    val loadButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.FileOpen, stringResource(R.string.cd_menu_button_dropdown_load))
        Text(stringResource(R.string.text_menu_button_dropdown_load), modifier = Modifier.padding(8.dp))
    }

    @JvmStatic
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Share, stringResource(R.string.cd_menu_button_dropdown_share))
        Text(stringResource(R.string.text_menu_button_dropdown_share), modifier = Modifier.padding(8.dp))
    }

    /**
     * Icon-only content has no text label beside it, so the description string is the only
     * accessible name for the button.
     */
    @JvmStatic
    val saveIconContent: @Composable () -> Unit = {
        Icon(Icons.Rounded.Save, stringResource(R.string.cd_button_save))
    }

    @JvmStatic
    val loadIconContent: @Composable () -> Unit = {
        Icon(Icons.Rounded.FileOpen, stringResource(R.string.cd_button_load))
    }

    @JvmStatic
    val shareIconContent: @Composable () -> Unit = {
        Icon(Icons.Rounded.Share, stringResource(R.string.cd_button_share))
    }

    /**
     * Vertical three-dot icon, the usual trigger for an overflow menu.
     */
    @JvmStatic
    val moreIconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_button_appbar_dropdown))
    }

}
