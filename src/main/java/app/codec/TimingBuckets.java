package app.codec;

/**
 * Holds six nullable Long fields, each null until a caller assigns it.
 */
public final class TimingBuckets {
  public Long bucketA;
  public Long bucketB;
  public Long bucketC;
  public Long bucketD;
  public Long bucketE;
  public Long bucketF;
}
