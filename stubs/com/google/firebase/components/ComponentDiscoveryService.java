package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stands in for Firebase's component discovery service; it cannot be bound. */
public class ComponentDiscoveryService extends Service {
	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}
}
