// Stand-in for org.opencv.android.OpenCVLoader (OpenCV Android SDK). The Android native library
// cannot load on the JVM, so this loads the desktop OpenCV natives of org.openpnp:opencv
// (nu.pattern.OpenCV.loadLocally) behind the same calls.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

import org.opencv.core.Core;

public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    private static boolean loaded;

    /** Loads the bundled native library; true when OpenCV is ready to use. */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                Log.i("OpenCVLoader", "OpenCV " + Core.getVersionString() + " loaded");
                loaded = true;
            } catch (Throwable e) {
                Log.e("OpenCVLoader", "Cannot load OpenCV natives", e);
            }
        }
        return loaded;
    }

    /** There is no OpenCV Manager here: loads the bundled library and reports to the callback. */
    public static boolean initAsync(String Version, Context AppContext, LoaderCallbackInterface Callback) {
        boolean ok = initDebug();
        // Calls back before returning, on the caller's thread; OpenCV's initAsync connects to
        // OpenCV Manager and reports later.
        Callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
