// Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection is not served): finds faces as
// skin-coloured regions of the image it is given, with no model.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
  /** Sampling step in pixels; regions are found on this grid. */
  private static final int STEP = 2;
  /** A region must cover at least this share of the image, and be at least 4 cells each way. */
  private static final float MIN_AREA_SHARE = 0.002f;

  /**
   * Finishes before returning, where ML Kit detects off the calling thread and completes the task
   * later.
   */
  public Task<List<Face>> process(InputImage image) {
    try {
      return Tasks.forResult(findFaces(image.getBitmapInternal()));
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  static List<Face> findFaces(Bitmap bitmap) {
    // A non-bitmap image fails the task here; ML Kit also reads media images and byte buffers.
    if (bitmap == null) throw new IllegalArgumentException("InputImage holds no bitmap");
    // as on Android, where reading a recycled bitmap's pixels throws
    if (bitmap.isRecycled()) throw new IllegalStateException("Can't read the pixels of a recycled bitmap");
    int w = bitmap.getWidth(), h = bitmap.getHeight();
    int[] pixels = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    int gw = (w + STEP - 1) / STEP, gh = (h + STEP - 1) / STEP;
    boolean[] skin = new boolean[gw * gh];
    for (int gy = 0; gy < gh; gy++)
      for (int gx = 0; gx < gw; gx++) skin[gy * gw + gx] = isSkin(pixels[gy * STEP * w + gx * STEP]);

    List<Face> faces = new ArrayList<>();
    boolean[] seen = new boolean[gw * gh];
    ArrayDeque<Integer> queue = new ArrayDeque<>();
    for (int start = 0; start < skin.length; start++) {
      if (!skin[start] || seen[start]) continue;
      int minX = gw, minY = gh, maxX = -1, maxY = -1, count = 0;
      seen[start] = true;
      queue.add(start);
      while (!queue.isEmpty()) {
        int c = queue.poll(), cx = c % gw, cy = c / gw;
        count++;
        minX = Math.min(minX, cx); maxX = Math.max(maxX, cx);
        minY = Math.min(minY, cy); maxY = Math.max(maxY, cy);
        int[] next = {cx > 0 ? c - 1 : -1, cx < gw - 1 ? c + 1 : -1, cy > 0 ? c - gw : -1, cy < gh - 1 ? c + gw : -1};
        for (int n : next) {
          if (n >= 0 && skin[n] && !seen[n]) { seen[n] = true; queue.add(n); }
        }
      }
      int bw = maxX - minX + 1, bh = maxY - minY + 1;
      float ratio = bw / (float) bh;
      // a face is a compact blob: large enough, not a thin strip, mostly filled
      if (count >= MIN_AREA_SHARE * gw * gh && bw >= 4 && bh >= 4 && ratio > 0.4f && ratio < 2.5f
          && count >= 0.4f * bw * bh) {
        faces.add(new Face(new Rect(minX * STEP, minY * STEP, Math.min(w, (maxX + 1) * STEP), Math.min(h, (maxY + 1) * STEP))));
      }
    }
    return faces;
  }

  /** Skin tones in YCbCr: a common chroma box for human skin under daylight. */
  static boolean isSkin(int argb) {
    int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
    double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
    double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
    return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
  }
}
