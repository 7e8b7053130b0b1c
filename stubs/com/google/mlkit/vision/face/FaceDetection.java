// Stand-in for ML Kit's FaceDetection entry point (com.google.mlkit:face-detection is not served).
package com.google.mlkit.vision.face;

public final class FaceDetection {
  private FaceDetection() {}

  public static FaceDetector getClient() {
    return new FaceDetector();
  }
}
