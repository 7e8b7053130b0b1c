/*
 * Supplies a value chosen by kind: a string built from an eb0's context and p50 data, a new v60,
 * or the c field of a cm0.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class SupplierTask implements l42 {
    public SupplierTask(Object source, int kind) { this.kind = kind; this.source = source; }
    public final int kind;
    public final Object source;

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                eb0 holder = (eb0) source;
                Objects.requireNonNull(holder);
                // The string is passed to g6.c0_2.n before it is returned.
                String value = s4.AdsServices.INSTANCE.utils.u((Context) holder.w, ((p50) holder.v).v);
                g6.c0_2.n(value);
                return value;
            }
            case 1:
                // Ignores source and builds a new v60(5) on each call.
                return new v60(5);
        }
        return ((cm0) source).c;
    }
}
