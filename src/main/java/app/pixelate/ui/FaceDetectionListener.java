package app.pixelate.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import talvovo.android.pixelate.ImageViewModel;

/**
 * Rebuilds detectedFaces with a cropped bitmap of each detected face, reapplies each face edit,
 * then applies the effect once.
 */
public final class FaceDetectionListener
    implements j6.f_2
{

    public FaceDetectionListener(ImageViewModel viewModel, boolean keepOriginal)
    {
        this.viewModel = viewModel;
        this.keepOriginal = keepOriginal;
    }

    @Override
    public final void c(Object faces)
    {
        ImageViewModel viewModel = this.viewModel;
        boolean keepOriginal = this.keepOriginal;
        List<b8.a_2> faceList = (List<b8.a_2>) faces;
        
        // Clearing first makes each callback replace the previous results instead of appending to
        // them.
        viewModel.detectedFaces.clear();

        Iterator<b8.a_2> iterator = faceList.iterator();
        Rect boundingBox;
        FaceInfo faceInfo;
        Bitmap bitmap;
        while (true) {
            if (!iterator.hasNext()) {
                final ListIterator<FaceInfo> listIterator = viewModel.detectedFaces.listIterator();
                while (true) {
                    final j0.a0_2<FaceInfo> faceIterator = (j0.a0_2<FaceInfo>)listIterator;
                    if (!faceIterator.hasNext()) {
                        // applyEffect runs only after every face has gone through applyFaceEdit.
                        viewModel.applyEffect();
                        return;
                    }
                    viewModel.applyFaceEdit(faceIterator.next(), false);
                }
            }
            b8.a_2 face = iterator.next();
            boundingBox = face.a;
            j9.i_2.c(boundingBox, "face.boundingBox");

            // Sizes come straight from the box, e.g. left 40, right 140 gives width 100. A zero or
            // negative size makes createBitmap throw.
            int faceWidth = boundingBox.right - boundingBox.left;
            int faceHeight = boundingBox.bottom - boundingBox.top;

            // Copy the face region of the preview image into its own bitmap
            bitmap = Bitmap.createBitmap(faceWidth, faceHeight, Bitmap.Config.ARGB_8888);
            j9.i_2.c(bitmap, "createBitmap(\n          \u2026                        )");
            q0.w_2 bitmapImage = q0.e_2.b(bitmap);
            q0.p_2 canvas = e1.d0_2.g(bitmapImage);
            q0.w_2 previewBitmap = viewModel.getPreviewBitmap();
            j9.i_2.b(previewBitmap);

            // Drawing the preview shifted by the negative box origin puts the box's top-left at
            // (0,0), so only the face region lands in the bitmap.
            q0.p_2.s(canvas, previewBitmap, 0L, 0L, e2.b_2.a(-boundingBox.left, -boundingBox.top), 0L, new q0.f_2(), 22, null);


            faceInfo = new FaceInfo(boundingBox, bitmapImage);
            // Without keepOriginal, shown keeps FaceInfo's default.
            if (keepOriginal) faceInfo.shown = true;
            viewModel.detectedFaces.add(faceInfo);
        }
    }

    public final ImageViewModel viewModel;
    public final boolean keepOriginal;
}
