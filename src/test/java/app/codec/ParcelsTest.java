/*
 * Robolectric round-trip tests for the parcelable data classes and the binder write helper. Each
 * case writes into a fresh Parcel, rewinds it with rewound, and reads it back through the class's
 * creator. It then checks the fields and how far the reader advanced.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelsTest {
  /**
   * Reading starts where writing left off unless the position is reset to 0. The same parcel is
   * returned so the call can sit inline.
   */
  private static Parcel rewound(Parcel parcel) {
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void parcelClassesReadBackThroughTheirCreators() {
    Parcel parcel = Parcel.obtain();
    new PathData(2, Arrays.asList(new PointF(1f, 2f), new PointF(3f, 4f))).writeToParcel(parcel, 0);
    PathData path = PathData.CREATOR.createFromParcel(rewound(parcel));
    assertEquals(2, path.count);
    assertEquals(Arrays.asList(new PointF(1f, 2f), new PointF(3f, 4f)), path.points);
    // The creator consumes exactly the bytes that were written, ending at the data size.
    assertEquals(parcel.dataSize(), parcel.dataPosition());

    Parcel empty = Parcel.obtain();
    new PathData(0, null).writeToParcel(empty, 0);
    // Null points survive the round trip as null rather than an empty list.
    PathData none = PathData.CREATOR.createFromParcel(rewound(empty));
    assertEquals(0, none.count);
    assertNull(none.points);

    Parcel extra = Parcel.obtain();
    // A hand-built object header puts a field numbered 9 before field 1. The creator still reads
    // count 7 from field 1, so the unexpected field is passed over.
    int start = SafeParcelWriter.beginObjectHeader(extra);
    SafeParcelWriter.writeLong(extra, 9, 42L);
    SafeParcelWriter.writeInt(extra, 1, 7);
    SafeParcelWriter.finishObjectHeader(extra, start);
    assertEquals(7, PathData.CREATOR.createFromParcel(rewound(extra)).count);
    // newArray returns a typed PathData array of the requested length.
    assertEquals(3, PathData.CREATOR.newArray(3).length);
    assertTrue(PathData.CREATOR.newArray(1) instanceof PathData[]);

    Parcel metrics = Parcel.obtain();
    // The round trip works with a nonzero flags value, and all six fields come back.
    new MetricsData(1, 2, 3, 4, true, 0.5f).writeToParcel(metrics, 99);
    MetricsData read = MetricsData.CREATOR.createFromParcel(rewound(metrics));
    assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {read.mode, read.status, read.flags, read.level});
    assertTrue(read.enabled);
    assertEquals(0.5f, read.ratio, 0f);

    Binder binder = new Binder();
    Parcel binderParcel = Parcel.obtain();
    // The binder is supplied through a lambda. Within one process, reading it back gives the
    // identical Binder object.
    BinderHelper.writeBinder(binderParcel, () -> binder);
    assertSame(binder, rewound(binderParcel).readStrongBinder());
  }
}
