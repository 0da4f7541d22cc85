/*
 * Holds a prompt's tracking category, page type and optional event name as a Parcelable, so it can
 * travel in dialog arguments.
 */
package com.pelratra.android.feedback.ui.userprompt

import android.os.Parcelable
import com.pelratra.android.common.data.tracking.TrackingCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class LannenexUserPromptData(val vertical: TrackingCategory, val pageType: String, val eventContext: String? = null) : Parcelable
