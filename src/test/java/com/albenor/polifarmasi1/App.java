package com.albenor.polifarmasi1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import proje.polifarmasi1.R;

/** Starts the stub API server once and MainActivity as a user does, and waits for answers. */
final class App {
    /** The running server is kept in the system properties, which every Robolectric sandbox shares. */
    private static final String SERVER = "api.server";
    private static ActivityController<MainActivity> controller;

    private App() {
    }

    static MainActivity launch() {
        if (System.getProperties().get(SERVER) == null) {
            startServer();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void startServer() {
        try {
            System.getProperties().put(SERVER, api.ApiServer.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the step with the stub API server down, then starts it again from its seed data. */
    static void offline(Runnable step) {
        ((HttpServer) System.getProperties().get(SERVER)).stop(0);
        try {
            step.run();
        } finally {
            startServer();
        }
    }

    /** The user leaves the app and comes back to it. */
    static void leaveAndReturn() {
        controller.pause().stop().restart().start().resume();
        idle();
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
