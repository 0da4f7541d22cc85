/*
 * Custom FrameLayout that inflates a data-bound layout into itself. It takes an AlleVoViewModel
 * either through bind or through setViewModel, whose setter name lets data binding call it for a
 * viewModel attribute.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.RequestLanvoLorBinding

class RequestLanvoLorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RequestLanvoLorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.LayoutIds.request_trip_approval, this, true,
    )

    fun bind(viewModel: AlleVoViewModel) {
        binding.viewModel = viewModel
        // Applies the binding right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun setViewModel(viewModel: AlleVoViewModel?) {
        // A null model is ignored, and any earlier binding stays in place.
        if (viewModel != null) {
            bind(viewModel)
        }
    }
}
