// Stand-in for the parcelable (an id and a point) that IndexedPointCreator in app/proto creates; only the members called.
package app.proto;

import android.graphics.PointF;

public final class PointHolder {
    public final int id;
    public final PointF point;

    public PointHolder(int id, PointF point) {
        this.id = id;
        this.point = point;
    }
}
