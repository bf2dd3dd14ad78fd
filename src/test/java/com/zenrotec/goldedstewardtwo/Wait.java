package com.zenrotec.goldedstewardtwo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the main looper run while the app's network calls (on OkHttp's threads) come back. */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs only what is already queued; replies posted from OkHttp threads arrive between
            // passes, so the loop repeats.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            sleep();
        }
    }

    /** Runs the main looper for the given time, for what must not happen. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Idles at least once, even for zero millis.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag; the caller's loop still runs to its deadline.
            Thread.currentThread().interrupt();
        }
    }
}
