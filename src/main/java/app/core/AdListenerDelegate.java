/*
 * Fans ad lifecycle callbacks out to seven listener slots held in AtomicReferences, which can be
 * filled or swapped from any thread while callbacks run. Most callbacks hand a slot and an action
 * object to s9.b0_2.j. Others read a slot, skip it when empty and call the listener directly. Each
 * direct call sits in its own try, so a RemoteException (logged as a warning) or a
 * NullPointerException (logged as an error) from one listener never stops the next one. Slot names
 * don't match use: onClickListeners holds the h20 that receives most events.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.viewmodel.CallbackAdapter;

public final class AdListenerDelegate extends kh1 implements sk0, zj0, wj0, ik0, el0, ya1, bn0 {
    /**
     * Used only in i(), where its a() runs before any listener is told.
     */
    public final bd1 controller;
    /**
     * Written only by setDelegate and read through f().
     */
    public final AtomicReference onLoadListeners = new AtomicReference();
    public final AtomicReference onShowListeners = new AtomicReference();
    public final AtomicReference onFailureListeners = new AtomicReference();
    /**
     * Cast to h20 on every read; most callbacks end by notifying it.
     */
    public final AtomicReference onClickListeners = new AtomicReference();
    public final AtomicReference onCloseListeners = new AtomicReference();
    public final AtomicReference onRewardListeners = new AtomicReference();
    public final AtomicReference onPaidListeners = new AtomicReference();
    public AdListenerDelegate(bd1 controller) {
        this.controller = controller;
    }
    @Override
    public final void b(ya1 delegate) {
        throw null;
    }
    @Override
    public final void g() {
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).k();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void n() {
        // The failure slot gets g6.u1_2.w before the h20 call and g6.v1_2.w after it, so these two
        // actions bracket i() on the click slot.
        s9.b0_2.j(this.onFailureListeners, g6.u1_2.w);
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).i();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        s9.b0_2.j(this.onFailureListeners, g6.v1_2.w);
    }
    @Override
    public final void U(t4.AdError error) {
        // Both actions go to the failure slot with the same error, q31 first and then xj0.
        s9.b0_2.j(this.onFailureListeners, new q31(error, 2));
        s9.b0_2.j(this.onFailureListeners, new xj0(error, 1));
    }
    @Override
    public final void q(t4.AdError error) {
        // The error code goes to both show adapters and to the click listener's w().
        int code = error.code;
        // w91 receives the whole error object, while kb1 receives only the int code; both run
        // before the h20 call.
        s9.b0_2.j(this.onShowListeners, new w91(error, 1));
        s9.b0_2.j(this.onShowListeners, new kb1(code));
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).w(code);
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void m() {
        // The show slot holds a y20, whose g() runs before h20.h().
        s9.b0_2.j(this.onShowListeners, showListener -> ((y20) showListener).g());
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).h();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void o() {
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).e();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void u() {
        Object listener = this.onClickListeners.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) listener).l();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void i() {
        // controller.a() runs first and outside any try, so an exception from it stops both
        // listener calls below.
        this.controller.a();
        Object failureListener = this.onFailureListeners.get();
        if (failureListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((v20) failureListener).g();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        // Reached even when the failure listener threw, since its exceptions are caught above.
        Object clickListener = this.onClickListeners.get();
        if (clickListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((h20) clickListener).d();
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void d(t4.r3_2 value) {
        // Only the paid slot is notified, with a TaskAdapter of kind 4 wrapping the value.
        s9.b0_2.j(this.onPaidListeners, new TaskAdapter(value, 4));
    }
    @Override
    public final void h(d20 reward, String str, String str2) {
        // The same reward goes to four slots in order: failure, close (with both strings), click,
        // and then the reward listener over a raw parcel.
        s9.b0_2.j(this.onFailureListeners, new a0.n2_2(reward, 10));
        s9.b0_2.j(this.onCloseListeners, new fw(reward, str, str2, 2));
        s9.b0_2.j(this.onClickListeners, new CallbackAdapter(reward, 10));
        Object rewardListener = this.onRewardListeners.get();
        if (rewardListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The parcel is written as reward, str, then str2 and sent with transaction code
                // 2, so this order must stay in step with whatever reads code 2.
                vb remote = (e20) rewardListener;
                Parcel parcel = remote.z();
                xb.e(parcel, reward);
                parcel.writeString(str);
                parcel.writeString(str2);
                remote.e0(2, parcel);
            } catch (RemoteException e) {
                AdsLog.w("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.e("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
    @Override
    public final void f() {
        s9.b0_2.j(this.onLoadListeners, g6.x1_2.w);
    }
    @Override
    public final void r() {
        // Only the failure slot is notified, with r5.b_2.A.
        s9.b0_2.j(this.onFailureListeners, r5.b_2.A);
    }
    /**
     * Replaces any earlier value in the load slot; f() then reaches it.
     */
    public final void setDelegate(kh1 delegate) {
        this.onLoadListeners.set(delegate);
    }
}
