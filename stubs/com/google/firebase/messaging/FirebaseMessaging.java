package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for Firebase Cloud Messaging's FirebaseMessaging (not served): one instance per
 * process that keeps the topics subscribed to; no messages arrive.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns void here, where Firebase returns a Task for the subscription.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
