/*
 * Defines the contract for starting an in-app review flow from an activity.
 */
package com.pelratra.android.feedback.ui.rating

import com.pelratra.android.common.view.BaseActivity

interface InAppReviewDialog {
    fun startAppReviewFlow(activity: BaseActivity)
}
