/*
 * Holds a shared delay value for the feedback UI, expressed in seconds.
 */
package com.pelratra.android.feedback.ui

object FeedbackConstants {

    const val DIALOG_DELAY_IN_SECONDS = 2L

}
