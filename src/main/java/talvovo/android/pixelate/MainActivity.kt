/*
 * On create it hands the whole screen to PixelateComposables.dialogContent.
 */
package talvovo.android.pixelate

import android.os.Bundle
import androidx.activity.compose.setContent
import app.billing.flow.BillingFeatures
import app.pixelate.ui.InjectableActivity
import app.pixelate.ui.PixelateComposables

/**
 * The one screen of the app; its base injects [billingRepo] when a context is available.
 */
class MainActivity : InjectableActivity() {
    @JvmField
    var billingRepo: BillingFeatures? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = PixelateComposables.dialogContent)
    }
}
