// Stand-in for org.opencv.android.LoaderCallbackInterface (OpenCV Android SDK): the status codes and
// the callback that OpenCVLoader.initAsync reports to.
package org.opencv.android;

/**
 * Lacks OpenCV's other status codes and its onPackageInstall callback.
 */
public interface LoaderCallbackInterface {
    /** OpenCV's native library is loaded and ready. */
    int SUCCESS = 0;
    /** The native library could not be loaded. */
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
