// Stand-in for org.opencv.android.BaseLoaderCallback (OpenCV Android SDK): a loader callback bound to
// a context. Subclasses handle SUCCESS; any other status ends up here and is logged.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context AppContext) {
        mAppContext = AppContext;
    }

    @Override
    public void onManagerConnected(int status) {
        // Only logs; OpenCV's own class shows an error dialog for a failure status and finishes
        // the activity.
        if (status != SUCCESS) {
            Log.e("OpenCVLoader", "OpenCV initialization failed, status " + status);
        }
    }
}
