/*
 * Custom frame that inflates the airline policies layout into itself and forwards a lifecycle
 * owner and view model to its data binding; layout expressions show view-model data only after
 * bind is called.
 */
package com.pelratra.android.elvavo.results.details.flight.policies

import airline.policy.AirlinePoliciesViewModel
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.R
import com.pelratra.android.databinding.AirlinePoliciesViewBinding

class AirlinePoliciesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<AirlinePoliciesViewBinding>(
        LayoutInflater.from(context),
        R.layout.airline_policies_view,
        this,
        true,
    )

    init {
        // Null unless the layout enables animated changes, then a no-op; otherwise it also
        // animates child size changes.
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    internal fun bind(
        lifecycleOwner: LifecycleOwner,
        viewModel: AirlinePoliciesViewModel,
    ) {
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
    }
}
