/*
 * Holds the state of a photo editor that applies effects through a painted mask. loadImage decodes
 * a picked image and keeps a full-size original. It also keeps a preview capped at 1600 px on the
 * longer side, a transparent mask the size of the preview, and a result bitmap. Snapshot flows
 * call applyEffect whenever strength or mode changes, and applyEffect passes preview, mask and
 * strength to the active effect. Face detection runs on the preview, and applyFaceEdit paints face
 * bounds into the mask. saveImage stretches the masked result over a copy of the original and
 * writes it through the image saver.
 */
package talvovo.android.pixelate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.IntSize
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import detection.FaceDetectionFailureListener
import editor.EffectEditor
import editors.BasicEffectEditor
import effects.BlurEffect
import effects.CrossEffect
import effects.ImageEffect
import effects.PixelsEffect
import effects.PosterEffect
import effects.SketchEffect
import effects.SolidEffect
import app.pixelate.ui.FaceDetectionListener
import app.pixelate.ui.FaceInfo
import image.ImageSaver
import app.pixelate.ui.MediaSaver
import app.pixelate.ui.playInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.faces.ImageModifier
import app.billing.flow.BillingSource
import app.billing.flow.BillingFeatures
import app.billing.flow.InterstitialAdController
import app.billing.flow.PurchasedFlow
import app.billing.flow.SkuPriceFlow
import app.settings.SettingsRepository
import kotlin.math.roundToInt

class ImageViewModel(
    context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val imageSaver: ImageSaver,
    val settingsRepository: SettingsRepository,
    val billingService: BillingSource,
    val interstitialAdController: InterstitialAdController
) : ViewModel() {
    /**
     * Longest preview side in pixels; a larger image is scaled so its longer side is exactly this,
     * keeping the aspect ratio.
     */
    private val maxDimension = 1600

    /**
     * Backed by the saved-state key "uri", which loadImage writes and init reads back to reload
     * the same image.
     */
    private var uriLiveData: MutableLiveData<String> = savedStateHandle.getLiveData("uri")
    /**
     * Full-resolution copy used only by saveImage, so scaling and rendering never alter it.
     */
    private val originalBitmapState = mutableStateOf<ImageBitmap?>(null)
    private var previewBitmapState = mutableStateOf<ImageBitmap?>(null)
    private var resultBitmapState = mutableStateOf<ImageBitmap?>(null)
    /**
     * Alpha mask the size of the preview; opaque areas mark where the effect is kept when saving.
     */
    private var maskBitmapState = mutableStateOf<ImageBitmap?>(null)
    val detectFacesOnLoadFlow = settingsRepository.detectFacesFlow

    var effectEditor: EffectEditor = BasicEffectEditor()
    /**
     * Starts as its own PixelsEffect instance, separate from the one in effectModes; the
     * selectedMode collector replaces it.
     */
    var activeEffect: ImageEffect = PixelsEffect(context)
    /**
     * Both defaults of 50 are restored by reset on every new image.
     */
    val pointerRadiusState = mutableStateOf(50f)
    val strengthState = mutableStateOf(50f)
    /**
     * Cleared by reset, so face results never carry over to the next image.
     */
    @JvmField var detectedFaces = mutableStateListOf<FaceInfo>()
    val effectModes: List<ImageModifier> = listOf(
        ImageModifier("Pixels", R.drawable.mod_pixels, PixelsEffect(context)),
        ImageModifier("Blur", R.drawable.mod_diffuse, BlurEffect(context)),
        ImageModifier("Poster", R.drawable.mod_posterize, PosterEffect(context)),
        ImageModifier("Cross", R.drawable.mod_cross, CrossEffect(context)),
        ImageModifier("Sketch", R.drawable.mod_sketch, SketchEffect(context)),
        ImageModifier("Solid", R.drawable.mod_solid_color, SolidEffect())
    )
    /**
     * Starts on the Pixels entry; the collector in init copies its effect into activeEffect.
     */
    val selectedMode: MutableState<ImageModifier> = mutableStateOf(effectModes[0])
    var ratingsCounterFlow = settingsRepository.ratingsCounterFlow
    /**
     * Throws at construction if billingService is not BillingFeatures or the "pro_version" entry
     * is absent.
     */
    val proPriceFlow = SkuPriceFlow(
        (billingService as BillingFeatures).billingService.skuDetailsFlows["pro_version"]!!
    )
    /**
     * Same lookup as proPriceFlow, but from purchasedStateFlows, with the same failure at
     * construction.
     */
    var proPurchasedFlow = PurchasedFlow(
        (billingService as BillingFeatures).billingService.purchasedStateFlows["pro_version"]!!
    )
    val analytics: FirebaseAnalytics = Firebase.analytics

    companion object {
        /**
         * Clears per-image state before each load. Setting savedUri to null makes the next save
         * create a new entry instead of overwriting the previous image's file. The cast throws if
         * imageSaver is not a MediaSaver.
         */
        fun reset(viewModel: ImageViewModel) {
            with(viewModel) {
                detectedFaces.clear()
                effectEditor = BasicEffectEditor()
                pointerRadiusState.value = 50F
                strengthState.value = 50F
                (imageSaver as MediaSaver).savedUri = null
            }
        }
    }

    init {
        // A null or empty saved Uri means no image was open, so nothing is loaded.
        savedStateHandle.get<String?>("uri")?.let {
            if (it.isNotEmpty()) {
                loadImage(context, Uri.parse(it))
            }
        }
        // The first emission fires on collection, when applyEffect is still a no-op because no
        // bitmaps exist.
        snapshotFlow { getStrength() }.onEach { applyEffect() }.launchIn(viewModelScope)
        snapshotFlow { selectedMode.value }.onEach {
            // The effect is swapped before rendering so that applyEffect uses the newly selected
            // mode.
            activeEffect = it.effect
            applyEffect()
            applyEffect()
        }.launchIn(viewModelScope)
        // The interstitial is loaded once, from the first purchase state; a null state counts as
        // not purchased.
        viewModelScope.launch(Dispatchers.Main) {
            val isProPurchased = proPurchasedFlow.first()
            interstitialAdController.loadInterstitial(isProPurchased ?: false, context)
        }
    }

    /**
     * Result is checked only as a sign that loadImage finished; its content is replaced by the
     * render output, which observers of resultBitmapState then see.
     */
    fun applyEffect() {
        if (getPreviewBitmap() != null && getResultImage() != null && getMaskBitmap() != null) {
            resultBitmapState.value = activeEffect.render(
                getPreviewBitmap()!!,
                getMaskBitmap()!!,
                getStrength()
            )
        }
    }

    /**
     * A null Uri or Uri.EMPTY returns without touching any state. Below API 28 the MediaStore
     * decoder is used, and from 28 on ImageDecoder is used.
     */
    fun loadBitmap(mainContext: Context, uri: Uri?) {
        if (uri != null) {
            if (uri == Uri.EMPTY) return
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT < 28) {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(mainContext.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(mainContext.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
            // The copy gives a mutable ARGB_8888 bitmap whatever config the decoder returned.
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val originalCopy = mutableBitmap.copy(Bitmap.Config.ARGB_8888, true)
            originalBitmapState.value = originalCopy.asImageBitmap()
            // Landscape case: a 4000x3000 image becomes 1600 by (1600/4000*3000) = 1200.
            if (mutableBitmap.width > maxDimension && mutableBitmap.width > mutableBitmap.height) {
                val smaller = Bitmap.createScaledBitmap(
                    mutableBitmap,
                    maxDimension,
                    (maxDimension.toFloat() / mutableBitmap.width * mutableBitmap.height).roundToInt(),
                    true
                )
                setPreviewBitmap(smaller.asImageBitmap())
            } else if (mutableBitmap.height > maxDimension && mutableBitmap.height > mutableBitmap.width) {
                val smaller = Bitmap.createScaledBitmap(
                    mutableBitmap,
                    (maxDimension.toFloat() / mutableBitmap.height * mutableBitmap.width).roundToInt(),
                    maxDimension,
                    true
                )
                setPreviewBitmap(smaller.asImageBitmap())
            } else {
                // Images within the limit use the decoded bitmap itself as the preview.
                setPreviewBitmap(mutableBitmap.asImageBitmap())
            }
        }
    }

    /**
     * Does nothing until loadImage has made preview and mask. Rotation 0 is passed because the
     * preview bitmap is already upright. The listeners run when the ML Kit task completes, after
     * this method returns.
     */
    fun detectFaces(mainContext: Context, showFaces: Boolean) {
        if (getPreviewBitmap() != null && getMaskBitmap() != null) {
            val inputImage = InputImage.fromBitmap(getPreviewBitmap()!!.asAndroidBitmap(), 0)
            val detector = FaceDetection.getClient()
            viewModelScope.launch {
                detector.process(inputImage)
                    .addOnSuccessListener(FaceDetectionListener(this@ImageViewModel, showFaces))
                    .addOnFailureListener(FaceDetectionFailureListener(mainContext))
            }
        }
    }

    fun getResultImage() = resultBitmapState.value
    fun getStrength(): Float = strengthState.value
    fun getPreviewBitmap() = previewBitmapState.value
    fun getMaskBitmap() = maskBitmapState.value
    fun getOriginalBitmap(): ImageBitmap? = originalBitmapState.value

    /**
     * The package name is appended as an id query, e.g. ratingUrl "X" with package "a.b" gives
     * "X?id=a.b".
     */
    fun buildRatingIntent(activity: Activity, ratingUrl: String): Intent {
        val goToMarket = Intent(
            Intent.ACTION_VIEW,
            ("$ratingUrl?id=" + activity.packageName).toUri()
        )
        // The target opens in a separate document task and is not kept in the history stack.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        return goToMarket
    }

    /**
     * Returns null when no image is loaded. Otherwise it returns the Uri from the saver, which can
     * also be null if the save fails.
     */
    fun saveImage(mainContext: Context): Uri? {
        val bitmapToSave: ImageBitmap? = if (getOriginalBitmap() == null) {
            null
        } else {
            val originalCopy = getOriginalBitmap()!!.asAndroidBitmap().copy(
                Bitmap.Config.ARGB_8888,
                true
            ).asImageBitmap()
            // A blank, transparent canvas of original size, so the masked result can be composed
            // before it touches the original.
            val result = Bitmap.createBitmap(
                originalCopy.width,
                originalCopy.height,
                Bitmap.Config.ARGB_8888
            ).asImageBitmap()
            val resultCanvas = Canvas(result)
            // The preview-sized result is stretched to the original's size, e.g. 1600x1200 onto
            // 4000x3000 is a 2.5x scale.
            resultCanvas.drawImageRect(
                getResultImage()!!,
                dstSize = IntSize(getOriginalBitmap()!!.width, getOriginalBitmap()!!.height),
                paint = Paint()
            )
            // Keep the effect only where the mask is drawn
            resultCanvas.drawImageRect(
                getMaskBitmap()!!,
                dstSize = IntSize(getOriginalBitmap()!!.width, getOriginalBitmap()!!.height),
                paint = Paint().apply { blendMode = BlendMode.DstIn }
            )
            resultCanvas.save()
            // Unmasked areas of the composed layer are transparent, so the original shows through
            // them once it is drawn on top.
            val finalCanvas = Canvas(originalCopy)
            finalCanvas.drawImageRect(
                result,
                dstSize = IntSize(getOriginalBitmap()!!.width, getOriginalBitmap()!!.height),
                paint = Paint()
            )
            finalCanvas.save()
            originalCopy
        }
        if (bitmapToSave == null) return null
        // On the first save, a new "<name>.jpg" entry is created. Later saves for the same image
        // pass the stored Uri so that file is rewritten.
        var savedUri = (imageSaver as MediaSaver).savedUri
        if (savedUri == null) {
            val fileName = imageSaver.createFileName()
            savedUri = imageSaver.saveBitmap(
                mainContext,
                "$fileName.jpg",
                null,
                bitmapToSave.asAndroidBitmap()
            )
            if (savedUri != null) imageSaver.savedUri = savedUri
        } else {
            savedUri = imageSaver.saveBitmap(mainContext, null, savedUri, bitmapToSave.asAndroidBitmap())
        }
        // A failed save clears the stored Uri, so the next save creates a new entry.
        imageSaver.savedUri = savedUri
        return savedUri
    }

    fun setPreviewBitmap(bitmap: ImageBitmap) {
        previewBitmapState.value = bitmap
    }

    /**
     * Needs a loaded mask, or the !! throws. Bounds are drawn in mask coordinates, which match the
     * preview that detection ran on.
     */
    fun applyFaceEdit(faceInfo: FaceInfo, reapplyEffect: Boolean) {
        if (faceInfo.isShown) {
            Canvas(getMaskBitmap()!!)
                .drawRect(
                    faceInfo.bounds.toComposeRect(),
                    Paint().apply {
                        // Opaque white marks the face rectangle as an effect area.
                        color = Color.White
                    })
        } else {
            Canvas(getMaskBitmap()!!)
                .drawRect(
                    faceInfo.bounds.toComposeRect(),
                    Paint().apply {
                        color = Color.Transparent
                        // A transparent source with DstAtop gives alpha 0 across the rectangle.
                        // This erases the mask there, including any strokes painted inside it.
                        blendMode = BlendMode.DstAtop
                    })
        }
        // When reapplyEffect is false, the re-render is skipped; it happens on a later applyEffect
        // call.
        if (reapplyEffect) {
            applyEffect()
        }
    }

    /**
     * Runs in this order: reset, persist the Uri, decode, create a mask and result sized to the
     * preview, detect faces, then render. A null Uri does nothing. Any exception along the way,
     * such as a decode failure, shows the toast instead.
     */
    fun loadImage(mainContext: Context, uri: Uri?) {
        if (uri != null) {
            viewModelScope.launch {
                try {
                    reset(this@ImageViewModel)
                    savedStateHandle.set<String?>("uri", uri.toString())
                    uriLiveData.value = uri.toString()
                    loadBitmap(mainContext, uri)
                    // A newly created ARGB_8888 bitmap is fully transparent, so no area is masked
                    // at first.
                    maskBitmapState.value =
                        Bitmap.createBitmap(
                            getPreviewBitmap()!!.width,
                            getPreviewBitmap()!!.height,
                            Bitmap.Config.ARGB_8888
                        ).asImageBitmap()
                    // The result starts as the preview's content, which lets applyEffect pass its
                    // check.
                    resultBitmapState.value =
                        Bitmap.createBitmap(getPreviewBitmap()!!.asAndroidBitmap()).asImageBitmap()
                    // Reads the current detect-on-load setting; a null value disables detection.
                    val shouldDetectFaces = detectFacesOnLoadFlow.first()
                    detectFaces(mainContext, shouldDetectFaces ?: false)
                    applyEffect()
                    // The interstitial is started only after a successful load and render.
                    viewModelScope.launch(
                        Dispatchers.Main,
                        block = { playInterstitial(this@ImageViewModel, mainContext) }
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        mainContext,
                        "Cannot load this image. Check system permissions!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the update is cancelled if the view model is cleared first.
     */
    fun updateRatingsCounter() {
        viewModelScope.launch {
            settingsRepository.updateRatingsCounter()
        }
    }
}
