package com.albenor.polifarmasi1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Starts the stub API server once and MainActivity as a user does, and waits for answers. */
final class App {
    private App() {
    }

    static MainActivity launch() {
        if (System.getProperty("api.started") == null) {
            try {
                api.ApiServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.started", "yes");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main thread until done holds, while the requests go on in the background. */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
