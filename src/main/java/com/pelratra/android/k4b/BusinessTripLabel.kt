/*
 * A FrameLayout that inflates the business trip label layout into itself and shows a TripTypeBadge
 * through data binding.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.BusinessTripLabelBinding

/**
 * BusinessTripLabel is a custom view that displays a business trip label to the user
 */
class BusinessTripLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this view during
     * construction.
     */
    private val binding = DataBindingUtil.inflate<BusinessTripLabelBinding>(LayoutInflater.from(context), R.layout.business_trip_label, this,
        true
    )

    /**
     * No executePendingBindings call follows, so the new model shows on the next binding pass.
     */
    fun bind(viewModel: TripTypeBadge) {
        binding.viewModel = viewModel
    }
}
