package l4;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote video controller: setVideoLifecycleCallbacks hands it the video lifecycle callbacks. */
public interface RemoteVideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
