/*
 * Builds the main editing screen around one ImageViewModel. On start it loads an image shared
 * through an ACTION_SEND intent. A purchase dialog, hidden for pro users, opens through one
 * remembered flag that both the editor top bar and a ratings-counter rule set. The body sits
 * inside PermissionGate and shows the editor and tabs once a result image exists, else the image
 * screen.
 */
package app.pixelate.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.flow.PurchaseDialog
import app.faces.TabContent
import talvovo.android.pixelate.ImageViewModel
import kotlinx.coroutines.launch

@Composable
fun PixelateApp() {
    val context = LocalContext.current
    val viewModel = viewModel<ImageViewModel>()
    // The host context must be an Activity, and its launch intent supplies any shared image.
    val intent = (context as Activity).intent

    // Keyed on context and intent, so the shared image loads once rather than on every
    // recomposition; it loads only for image MIME types whose stream extra is a Uri.
    LaunchedEffect(context, intent) {
        if (intent?.action == Intent.ACTION_SEND) {
            if (intent.type?.startsWith("image/") == true) {
                (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
                    viewModel.loadImage(context, it)
                }
            }
        }
    }

    val isPro by viewModel.proPurchasedFlow.collectAsState(false)
    val isPurchaseDialogVisible = remember { mutableStateOf(false) }
    val price by viewModel.proPriceFlow.collectAsState("")
    // Confirming closes the dialog and starts BuyProCoroutine in viewModelScope with the Activity,
    // so the purchase does not depend on this composition staying alive.
    if (!isPro && isPurchaseDialogVisible.value) {
        PurchaseDialog(
            viewModel.analytics, { isPurchaseDialogVisible.value = false }, {
                isPurchaseDialogVisible.value = false
                (context as? Activity)?.let { it ->
                    viewModel.viewModelScope.launch { BuyProCoroutine(viewModel, it) }
                }
            },
            price
        )
    }
    val ratingsCounter by viewModel.ratingsCounterFlow.collectAsState(initial = 10)
    // The initial value 10 gives 10 % 7 = 3, so no dialog opens before the flow emits; counts such
    // as 7 or 14 open it and call updateRatingsCounter.
    if (!isPro && ratingsCounter % 7 == 0) {
        isPurchaseDialogVisible.value = true
        viewModel.updateRatingsCounter()
    }
    val scaffoldState = rememberScaffoldState()

    Scaffold(topBar = { EditorScreen(imageViewModel = viewModel, scaffoldState) { isPurchaseDialogVisible.value = true } }) { paddingValues ->
        val isPurchased by viewModel.proPurchasedFlow.collectAsState(false)
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PermissionGate {
                // The editor takes weight 1f of the column, filling the height left above the
                // fixed 200 dp tab strip.
                if (viewModel.getResultImage() != null) {
                    ImageEditorView(modifier = Modifier.weight(1f, true), viewModel, scaffoldState)
                    TabContent(
                        modifier = Modifier.height(200.dp),
                        viewModel = viewModel
                    )
                } else showImageScreen(viewModel)
            }
        }
    }
}
