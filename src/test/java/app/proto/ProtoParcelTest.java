/*
 * Exercises Parcel round trips under Robolectric. DisplaySpec is written and read back through its
 * CREATOR, a binder stub unmarshals a transaction and calls newFaceDetector, and two creators read
 * fields written with SafeParcelWriter. Each parcel is rewound with setDataPosition(0) before
 * reading, because writing leaves the position at the end.
 */
package app.proto;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtoParcelTest {
    @Test
    public void displaySpecRoundTripsAndCreatorStubDispatches() throws Exception {
        Parcel parcel = Parcel.obtain();
        // The six constructor values come back as four ints, the enabled flag and the float
        // factor.
        new DisplaySpec(1, 2, 3, 4, true, 0.5f).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DisplaySpec read = DisplaySpec.CREATOR.createFromParcel(parcel);
        assertEquals(List.of(1, 2, 3, 4), List.of(read.first, read.second, read.third, read.fourth));
        assertTrue(read.enabled);
        assertEquals(0.5f, read.factor, 0);

        List<DisplaySpec> specs = new ArrayList<>();
        FaceDetectorCreatorStub stub = new FaceDetectorCreatorStub() {
            @Override
            public IFaceDetector newFaceDetector(IObjectWrapper wrapper, DisplaySpec spec) {
                specs.add(spec);
                return null;
            }
        };
        // asInterface returns a local stub as itself and wraps a plain Binder in an object whose
        // asBinder gives that Binder back.
        assertSame(stub, FaceDetectorCreatorStub.asInterface(stub));
        Binder remote = new Binder();
        assertSame(remote, FaceDetectorCreatorStub.asInterface(remote).asBinder());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The data follows the order the stub reads: interface token, a null wrapper binder, an
        // int 1, then the spec's fields.
        data.writeInterfaceToken("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        data.writeStrongBinder(null);
        data.writeInt(1);
        new DisplaySpec(5, 6, 7, 8, false, 2f).writeToParcel(data, 0);
        // Code 1 is handled. The reply holds no exception and a null binder because
        // newFaceDetector returned null, and the spec reached it with fourth set to 8. Code 2 is
        // not handled, so dispatchTransaction returns false.
        assertTrue(stub.transact(1, data, reply, 0));
        reply.readException();
        assertNull(reply.readStrongBinder());
        assertEquals(8, specs.get(0).fourth);
        assertFalse(stub.dispatchTransaction(2, data, reply));
    }

    @Test
    public void creatorsReadSafeParcelFieldsById() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields are written out of id order and include an extra id 9. The creator matches by id,
        // so 1 becomes the id and 2 the point, while 9 changes neither.
        SafeParcelWriter.writeInt(parcel, 9, 99);
        SafeParcelWriter.writeParcelable(parcel, 2, new PointF(3, 4), 0, false);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        PointHolder point = (PointHolder) new IndexedPointCreator().createFromParcel(parcel);
        assertEquals(7, point.id);
        assertEquals(new PointF(3, 4), point.point);

        parcel = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 fill the four ints in order and id 5 fills the long value. The string under
        // id 6 still lets the read finish.
        for (int id = 1; id <= 4; id++) {
            SafeParcelWriter.writeInt(parcel, id, id * 10);
        }
        SafeParcelWriter.writeLong(parcel, 5, 50L);
        SafeParcelWriter.writeString(parcel, 6, "skipped", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        FourIntParcelable ints = (FourIntParcelable) new FourIntParcelableCreator().createFromParcel(parcel);
        assertEquals(List.of(10, 20, 30, 40), List.of(ints.first, ints.second, ints.third, ints.fourth));
        assertEquals(50L, ints.value);
    }
}
