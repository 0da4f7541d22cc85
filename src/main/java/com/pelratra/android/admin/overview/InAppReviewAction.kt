package com.pelratra.android.admin.overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import ui.action.UiAction

/**
 * Starts Google Play's in-app review flow, calling onSuccess once the flow has run and onFailure
 * when it could not be requested or launched.
 */
class InAppReviewAction(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { flow ->
                    if (flow.isSuccessful) onSuccess() else onFailure()
                }
            } else {
                onFailure()
            }
        }
    }
}
