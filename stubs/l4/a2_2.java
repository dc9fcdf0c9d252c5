package l4;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote video controller: l1 hands it the video lifecycle callbacks. */
public interface a2_2 {
    void l1(w2_2 callbacks) throws RemoteException;
}
