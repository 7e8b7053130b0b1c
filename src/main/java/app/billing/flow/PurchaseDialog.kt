/*
 * Wraps PopupDialog with a Buy button and a Not now button; each button logs its own event before
 * calling its callback.
 */
package app.billing.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.pixelate.ui.PopupDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Offers the pro version at its store price; showing it and each choice are logged to analytics.
 */
@Composable
fun PurchaseDialog(analytics: FirebaseAnalytics, onDismiss: () -> Unit, onBuy: () -> Unit, price: String) {
    // Keyed on Unit, this runs once each time the dialog enters composition and not on
    // recomposition, so a later change of price is not logged again.
    LaunchedEffect(Unit) { analytics.logEvent("purchase_dialog_shown", bundleOf("price" to price)) }
    // Dismissal from outside the buttons calls onDismiss directly and logs no event.
    PopupDialog(
        modifier = Modifier,
        titleContent = { Text("Pixelate Pro") },
        textContent = { Text("No ads, for $price") },
        primaryContent = {
            Button(onClick = {
                analytics.logEvent("purchase_dialog_buy", null)
                onBuy()
            }, modifier = Modifier.padding(end = 8.dp)) { Text("Buy") }
        },
        secondaryContent = {
            TextButton(onClick = {
                analytics.logEvent("purchase_dialog_dismiss", null)
                onDismiss()
            }) { Text("Not now") }
        },
        onDismiss = onDismiss
    )
}
