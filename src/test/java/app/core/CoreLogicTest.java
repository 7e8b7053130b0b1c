/*
 * Checks plain JVM behaviour of several core helpers: buffering thresholds and allocator reset,
 * session-prefixed sequence ids, transient error filters, a settable future that reports repeated
 * completion, a file read cache, a clock that answers zero, a continuation-byte tracker and the
 * dispatch table of a settings message. The only shared state is ServiceRegistry's error reporter,
 * which one test swaps and restores in finally. The TemporaryFolder rule gives each test a fresh
 * directory.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.system.ServiceRegistry;

public class CoreLogicTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bufferPolicyStartsOnItsThresholdsAndOnlyStopClearsTheAllocator() {
        BufferPolicy policy = new BufferPolicy();
        // 3,000,000 is enough to start only when the second argument is false. With it true,
        // 5,000,000 passes, and once maxPlaybackUs is 0, even 0 passes.
        assertTrue(policy.shouldStart(3000000, false));
        assertFalse(policy.shouldStart(3000000, true));
        assertTrue(policy.shouldStart(5000000, true));
        policy.maxPlaybackUs = 0;
        assertTrue(policy.shouldStart(0, true));

        policy.allocator.targetBufferSize = 64;
        policy.bufferedCount = 3;
        policy.isBuffering = true;
        // onStart clears the buffered count and the buffering flag but keeps the allocator target,
        // and only onStop zeroes targetBufferSize.
        policy.onStart();
        assertEquals(0, policy.bufferedCount);
        assertFalse(policy.isBuffering);
        assertEquals(64, policy.allocator.targetBufferSize);
        policy.onStop();
        assertEquals(0, policy.allocator.targetBufferSize);
    }

    @Test
    public void sequenceIdsStartThenStepWithTheSessionPrefix() {
        // With arguments (7, 1, 10), the first id is 1, each later id adds 10, and the text form
        // puts 7 and a slash in front.
        SequenceIdAllocator ids = new SequenceIdAllocator(7, 1, 10);
        try {
            // Reading an id before the first generateNewId throws IllegalStateException with the
            // message checked below.
            ids.getIdString();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("generateNewId() must be called before retrieving ids.", expected.getMessage());
        }
        ids.generateNewId();
        assertEquals(1, ids.getId());
        assertEquals("7/1", ids.getIdString());
        ids.generateNewId();
        assertEquals(11, ids.getId());
        assertEquals("7/11", ids.getIdString());

        // Integer.MIN_VALUE as the first argument drops the prefix, so the text is the id alone.
        SequenceIdAllocator plain = new SequenceIdAllocator(Integer.MIN_VALUE, 5, 1);
        plain.generateNewId();
        assertEquals("5", plain.getIdString());
    }

    @Test
    public void errorFiltersAcceptOnlyTheirCodes() {
        // Codes 0, 1 and 2 pass both filters, and only the extended filter also accepts 1000. The
        // neighbours -1, 3 and 999 fail both.
        for (int code : new int[] {0, 1, 2}) {
            assertTrue(TransientErrorFilter.INSTANCE.a(code));
            assertTrue(TransientErrorFilterExtended.INSTANCE.a(code));
        }
        assertFalse(TransientErrorFilter.INSTANCE.a(1000));
        assertTrue(TransientErrorFilterExtended.INSTANCE.a(1000));
        for (int code : new int[] {-1, 3, 999}) {
            assertFalse(TransientErrorFilter.INSTANCE.a(code));
            assertFalse(TransientErrorFilterExtended.INSTANCE.a(code));
        }
    }

    @Test
    public void settableFutureKeepsTheFirstOutcomeAndReportsLaterOnes() throws Exception {
        List<String> reports = new ArrayList<>();
        // The reporter is a mutable field on a shared singleton, so the old one is kept and put
        // back in finally to leave other tests unaffected.
        ServiceRegistry.ErrorReporter before = ServiceRegistry.INSTANCE.errorReporter;
        ServiceRegistry.INSTANCE.errorReporter = (error, source) -> reports.add(source + ": " + error.getMessage());
        try {
            ListenableSettableFuture future = new ListenableSettableFuture();
            assertTrue(future.set("first"));
            assertTrue(reports.isEmpty());
            // After the first value, set and setException both return false and keep that value.
            // Each of them sends one report with source SettableFuture, which is why the list
            // holds two identical entries.
            assertFalse(future.set("second"));
            assertFalse(future.setException(new RuntimeException()));
            assertEquals("first", future.get());
            assertFalse(future.isCancelled());
            assertEquals(Arrays.asList("SettableFuture: Provided SettableFuture with multiple values.",
                    "SettableFuture: Provided SettableFuture with multiple values."), reports);

            ListenableSettableFuture cancelled = new ListenableSettableFuture();
            // cancel(false) on a pending future succeeds and marks it both cancelled and done.
            assertTrue(cancelled.cancel(false));
            assertTrue(cancelled.isCancelled());
            assertTrue(cancelled.isDone());
        } finally {
            ServiceRegistry.INSTANCE.errorReporter = before;
        }
    }

    @Test
    public void cachedFileReadsOnceAndHandsOutCopies() throws Exception {
        File file = new File(folder.getRoot(), "cache.bin");
        CachedFile cached = new CachedFile();
        // The file does not exist yet, so readBytes returns null and nothing is cached.
        cached.cachedData = file;
        assertNull(cached.readBytes());
        assertNull(cached.data);

        Files.write(file.toPath(), new byte[] {1, 2, 3});
        byte[] first = cached.readBytes();
        assertArrayEquals(new byte[] {1, 2, 3}, first);
        // Changing the returned array and deleting the file leave the next result unchanged. The
        // first successful read is therefore kept in memory, and each call hands out a distinct
        // array.
        first[0] = 9;
        assertTrue(file.delete());
        byte[] again = cached.readBytes();
        assertArrayEquals(new byte[] {1, 2, 3}, again);
        assertNotSame(first, again);
    }

    @Test
    public void zeroClockAlwaysAnswersZeroWithNoLimit() {
        ZeroClock clock = new ZeroClock();
        // Any input adjusts to 0, and -1 is reported as the limit.
        assertEquals(0, clock.adjust(123456789L));
        assertEquals(-1, clock.getLimit());
    }

    @Test
    public void continuationTrackerChecksTheTailByteOnceInRange() {
        ContinuationTracker tracker = new ContinuationTracker(null);
        // The tail byte 0x80 leaves validTail false and remaining at 0.
        tracker.scan(new byte[] {0, (byte) 0x80}, 0, 2);
        assertFalse(tracker.validTail);
        assertEquals(0, tracker.remaining);

        // With inContinuation forced on, a one-byte scan keeps it on with remaining 1, and a later
        // three-byte scan ends it and sets validTail.
        tracker.inContinuation = true;
        tracker.scan(new byte[] {0}, 0, 1);
        assertTrue(tracker.inContinuation);
        assertEquals(1, tracker.remaining);
        tracker.scan(new byte[] {0x3F, 0, 0}, 0, 3);
        assertFalse(tracker.inContinuation);
        assertTrue(tracker.validTail);
    }

    @Test
    public void settingsMessageDispatchAnswersEachMethod() {
        SettingsMessage defaults = SettingsMessage.getDefaultInstance();
        // dispatch is keyed by an int: 1 gives byte 1, 2 gives null, 3 gives the layout, 4 a new
        // message, 5 a builder, 6 the default instance itself and 7 null.
        assertEquals((byte) 1, defaults.dispatch(1, null));
        assertNull(defaults.dispatch(2, null));
        MessageLayout layout = (MessageLayout) defaults.dispatch(3, null);
        assertSame(defaults, layout.defaultInstance);
        // The layout holds 18 objects, and the test pins the two verifiers at slots 3 and 13 and
        // the item class at slot 10.
        assertEquals(18, layout.objects.length);
        assertSame(TierVerifier.INSTANCE, layout.objects[3]);
        assertSame(SettingsItem.class, layout.objects[10]);
        assertSame(ModeVerifier.INSTANCE, layout.objects[13]);
        Object fresh = defaults.dispatch(4, null);
        assertTrue(fresh instanceof SettingsMessage);
        assertNotSame(defaults, fresh);
        assertTrue(defaults.dispatch(5, null) instanceof SettingsBuilder);
        assertSame(defaults, defaults.dispatch(6, null));
        assertNull(defaults.dispatch(7, null));
    }
}
