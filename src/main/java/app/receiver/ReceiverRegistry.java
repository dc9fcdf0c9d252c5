/*
 * Keeps static shared state: a SparseArray registry and an id counter starting at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {

	public static int nextId = 1;
	public static final SparseArray receivers = new SparseArray<>();
}
