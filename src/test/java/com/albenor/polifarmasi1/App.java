package com.albenor.polifarmasi1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import proje.polifarmasi1.R;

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

    /** The screen shown in frame_layout, with its pending transactions done. */
    static Fragment screen(MainActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Runs the main thread until done holds, while the requests go on in the background. */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs what is due on the main thread, with the next frame's layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
