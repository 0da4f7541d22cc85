package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play In-App Review's ReviewManager (com.google.android.play:review, not on Maven Central).
 * Called members only. Without the Play Store behind it, a review flow can't be requested: requestReviewFlow fails,
 * as the library's does when the store is missing, and launchReviewFlow completes at once.
 */
public class ReviewManager {

    ReviewManager(Context context) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("In-app review is not available"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
