/*
 * Handles a successful ML Kit face detection by rebuilding the view model's detectedFaces list and
 * then re-running its edits. For each detected Face it crops the bounding box out of the view
 * model's preview bitmap into a new bitmap and stores the box and the crop in a FaceInfo. Only
 * after every face is stored does it call applyFaceEdit for each entry, and then applyEffect once.
 */
package app.pixelate.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.ImageBitmap;
import com.google.mlkit.vision.face.Face;
import kotlin.jvm.internal.Intrinsics;

import talvovo.android.pixelate.ImageViewModel;

public final class FaceDetectionListener
    implements com.google.android.gms.tasks.OnSuccessListener<List<Face>>
{

    /**
     * showFaces decides whether the FaceInfo entries created here start marked as shown.
     */
    public FaceDetectionListener(ImageViewModel viewModel, boolean showFaces)
    {
        this.viewModel = viewModel;
        this.showFaces = showFaces;
    }

    @Override
    public final void onSuccess(List<Face> faces)
    {
        // Clearing first makes these results replace any earlier detection; with an empty face
        // list nothing is added and no edits run, but applyEffect is still called.
        viewModel.detectedFaces.clear();

        Iterator<Face> iterator = faces.iterator();
        Rect boundingBox;
        FaceInfo faceInfo;
        Bitmap bitmap;
        while (true) {
            if (!iterator.hasNext()) {
                final ListIterator<FaceInfo> faceIterator = viewModel.detectedFaces.listIterator();
                while (true) {
                    if (!faceIterator.hasNext()) {
                        viewModel.applyEffect();
                        return;
                    }
                    viewModel.applyFaceEdit(faceIterator.next(), false);
                }
            }
            Face face = iterator.next();
            boundingBox = face.getBoundingBox();
            Intrinsics.checkNotNullExpressionValue(boundingBox, "face.boundingBox");

            // For a box with left 40, top 60, right 140 and bottom 210, the crop is 100 by 150
            // pixels; a zero width or height makes Bitmap.createBitmap throw.
            int faceWidth = boundingBox.right - boundingBox.left;
            int faceHeight = boundingBox.bottom - boundingBox.top;

            // Copy the face region of the preview image into its own bitmap
            bitmap = Bitmap.createBitmap(faceWidth, faceHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026                        )");
            ImageBitmap bitmapImage = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            Canvas canvas = CanvasKt.Canvas(bitmapImage);
            ImageBitmap previewBitmap = viewModel.getPreviewBitmap();
            // A null preview throws here, so the preview bitmap must be set before a non-empty
            // result arrives.
            Intrinsics.checkNotNull(previewBitmap);

            // Drawing the preview at (-left, -top) puts preview pixel (left, top), for example
            // (40, 60), at the crop's origin (0, 0); any part of the box outside the preview stays
            // transparent in the new bitmap.
            AndroidCanvas_androidKt.getNativeCanvas(canvas).drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(previewBitmap), -boundingBox.left, -boundingBox.top, null);


            faceInfo = new FaceInfo(boundingBox, bitmapImage);
            // Without showFaces, shown keeps FaceInfo's default.
            if (showFaces) faceInfo.setShown(true);
            viewModel.detectedFaces.add(faceInfo);
        }
    }

    public final ImageViewModel viewModel;
    public final boolean showFaces;
}
