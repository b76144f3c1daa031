package ru.sollenix.vocalrangeapp;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Waiting in tests: the app's worker threads (microphone, photos, video search) run in real time, the main looper
 * only when a test runs it, on its own clock.
 */
public final class TestLooper {

    private TestLooper() {
    }

    /** A real pause of pauseMs, then the main looper runs what is due once its clock has moved on by clockMs (0: it stays). */
    public static void step(long pauseMs, long clockMs) {
        try {
            Thread.sleep(pauseMs);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (clockMs > 0) {
            ShadowLooper.idleMainLooper(clockMs, TimeUnit.MILLISECONDS);
        } else {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Steps until the condition holds or the pauses add up to maxMs; says whether it holds. */
    public static boolean runUntil(BooleanSupplier condition, long maxMs, long pauseMs, long clockMs) {
        for (long ms = 0; ms < maxMs && !condition.getAsBoolean(); ms += pauseMs) {
            step(pauseMs, clockMs);
        }
        return condition.getAsBoolean();
    }

    /** As {@link #runUntil}, failing if the condition does not hold in the end. */
    public static void await(BooleanSupplier condition, long maxMs, long pauseMs, long clockMs) {
        assertTrue("condition not reached", runUntil(condition, maxMs, pauseMs, clockMs));
    }
}
