package com.drateno.militaryskin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the main looper while the app's background work (the preferences store, the copy) ends. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper, time included, until the condition holds (at most five seconds). */
    static void until(BooleanSupplier condition) {
        // Real time, not looper time, bounds the wait. The condition is checked before each idle,
        // so a condition already true returns at once.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A real sleep gives background threads time to run, which idling the looper alone
            // does not.
            sleep();
        }
    }

    /** Lets queued work end: the main looper and half a second of background time. */
    static void settle() {
        // Ten rounds give 10 × 50 = 500 ms of looper time and about 10 × 10 = 100 ms of real
        // sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before settling.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interruption fails the test rather than being ignored.
            throw new AssertionError(e);
        }
    }
}
