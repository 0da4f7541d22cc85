/*
 * Hosts the data-bound baggage info section and mirrors a view model's visibility LiveData onto
 * this container. The binding is inflated and attached in the constructor. setupBinding must be
 * called afterwards to give it a lifecycle owner and the model.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.BaggageInfoSectionBinding

class BaggageFeesSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: BaggageInfoSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.baggage_info_section,
            this,
            true,
    )

    init {
        // Animates this container's bounds when children change size, not only when they are added
        // or removed.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Sets up the binding for the baggage fees section and keeps this view's visibility in sync with the model.
     */
    fun setupBinding(baggageFeesSectionViewModel: FlightDetailsViewModel2?, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.model = baggageFeesSectionViewModel

        // With a null model no observer is registered and the visibility stays as it was. Updates
        // stop with the owner's lifecycle.
        binding.model?.visibility?.observe(lifecycleOwner) {
            visibility = it
        }
    }
}
