package com.pelratra.android.core.ui.tooling.widget.progressbar

import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

object ProgressBarBindingAdapter {

    /**
     * Sets the progress drawable of the [progressBar] from [drawableResId]; a null id leaves it as is.
     */
    @JvmStatic
    @BindingAdapter("progressDrawable")
    fun setProgressDrawable(progressBar: ProgressBar, drawableResId: Int?) {
        if (drawableResId != null) {
            progressBar.progressDrawable = AppCompatResources.getDrawable(progressBar.context, drawableResId)
        }
    }
}
