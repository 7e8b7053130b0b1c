/*
 * Runs two core classes under Robolectric so that Android log output is captured by ShadowLog. One
 * test checks the thread-and-caller prefix VolleyLog puts before a formatted debug message. The
 * other drives an AdListenerDelegate through two callbacks and checks the order its controller and
 * listener slots run in. It also checks that a NullPointerException from a listener ends up in the
 * Ads log instead of failing the test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreAndroidTest {
    /**
     * The nesting shows that only the innermost class's simple name and the method name appear in
     * the prefix.
     */
    static final class Outer {
        static final class Inner {
            static void logFrom() {
                VolleyLog.d("%d items in %s", 3, "queue");
            }
        }
    }

    @Test
    public void volleyLogNamesThreadAndCallingMethod() {
        Outer.Inner.logFrom();
        String message = ShadowLog.getLogsForTag("Volley").get(0).msg;
        assertEquals("[" + Thread.currentThread().getId() + "] Inner.logFrom: 3 items in queue", message);
    }

    @Test
    public void adListenerRunsControllerThenFailureThenClickSlotAndSwallowsNullPointers() {
        List<String> calls = new ArrayList<>();
        AdListenerDelegate delegate = new AdListenerDelegate(() -> calls.add("controller"));
        delegate.onFailureListeners.set((v20) () -> calls.add("failure"));
        delegate.onClickListeners.set(new h20() {
            @Override public void d() { calls.add("click"); }
            @Override public void e() { throw new NullPointerException(); }
            @Override public void h() { }
            @Override public void i() { }
            @Override public void k() { }
            @Override public void l() { }
            @Override public void w(int code) { }
        });
        // Together the two calls record controller, failure and click in that order. The
        // NullPointerException thrown by the click slot's e() is caught and logged, so the test
        // still reaches its assertions.
        delegate.i();
        delegate.o();
        assertEquals(Arrays.asList("controller", "failure", "click"), calls);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("NullPointerException occurs"));
    }
}
