/*
 * This contract starts the feedback flow from any given Context.
 */
package com.pelratra.android.appbase

import android.content.Context

interface FeedbackLauncher {
    fun launchFeedback(context: Context)
}
