/*
 * Contract for an explanation block with a required title and an optional icon, subtitle and
 * action, each paired with a visibility flag.
 */
package com.pelratra.android.appbase.ui.component

import android.view.View
import androidx.annotation.DrawableRes

interface ExplanationData {

    @get:DrawableRes val iconResId: Int?
    val iconContentDescription: String?

    val isIconVisible: Boolean

    val titleText: CharSequence

    val subtitleText: CharSequence?

    val subtitleVisible: Boolean

    val actionText: CharSequence?

    val actionListener: View.OnClickListener?

    val actionVisible: Boolean
}
