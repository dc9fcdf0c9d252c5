package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play's in-app review ReviewManager. Play is not on this device: a request is
 * granted and the flow completes without showing anything, as Play does once its quota is used;
 * the activities it was launched for are kept in launchedFor.
 */
public final class ReviewManager {
    public static final List<Activity> launchedFor = new ArrayList<>();

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchedFor.add(activity);
        return new Task<>(null);
    }
}
