/*
 * Loads the native "navermap" library once per process, through ReLinker when initContext has
 * stored an application Context and otherwise through System.loadLibrary. Calling initContext
 * before the first load is what makes the ReLinker path possible.
 */
package naver.map.loader;

import com.getkeepsafe.relinker.ReLinker;

import android.annotation.SuppressLint;
import android.content.Context;

public class NativeMapLoader {

    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;
    /**
     * Set before any load attempt, so after the first call later calls return even if that load
     * threw.
     */
    private static volatile boolean initialized;

    public static void loadNativeLibrary() {
        // Lock-free fast path; the volatile read sees a flag set under the lock.
        if (initialized) {
            return;
        }
        Context context;
        synchronized (NativeMapLoader.class) {
            if (initialized) return;
            initialized = true;
            // Read under the lock so the load uses whatever context initContext stored before this
            // point.
            context = appContext;
        }
        // Falls back to the system loader when no context is set or loading through it fails.
        if (context != null) {
            try {
                ReLinker.loadLibrary(context, "navermap");
                return;
            } catch (Throwable ignored) {
            }
        }
        System.loadLibrary("navermap");
    }

    public static void initContext(Context context) {
        if (appContext != null) {
            return;
        }
        synchronized (NativeMapLoader.class) {
            if (appContext == null) {
                // Only the application context is kept, so a passed Activity is not held in this
                // static field; a null argument throws NullPointerException.
                appContext = context.getApplicationContext();
            }
        }
    }
}
