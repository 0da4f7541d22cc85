/*
 * Wraps ReviewManagerFactory.create in an instance so GoogleInAppReviewDialog can receive it
 * through its constructor.
 */
package com.pelratra.android.feedback.ui.rating

import com.google.android.play.core.review.ReviewManagerFactory
import com.pelratra.android.common.view.BaseActivity

class ReviewManagerFactoryFactory {
    fun create(activity: BaseActivity) = ReviewManagerFactory.create(activity)
}
