package com.pelratra.android.k4b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.BusinessTripStatusBinding

/**
 * A custom view that displays the status of a business trip.
 *
 * @param context The context the view is running in.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 *        reference to a style resource that supplies default values for
 *        the view. Can be 0 to not look for defaults.
 */
class BusinessTripStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout at construction, so the binding exists before bind
     * is called.
     */
    private val binding: BusinessTripStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.business_trip_status, this, true)

    fun bind(viewModel: ApprovalSummaryViewModel) {
        // Values appear on the next binding pass, not synchronously, since pending bindings are
        // not executed.
        binding.viewModel = viewModel
    }
}
