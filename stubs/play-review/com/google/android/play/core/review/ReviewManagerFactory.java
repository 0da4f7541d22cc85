package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for Play In-App Review's ReviewManagerFactory (com.google.android.play:review, not on Maven Central).
 * Called member only: create.
 */
public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager(context);
    }
}
