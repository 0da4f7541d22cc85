/*
 * Custom FrameLayout that inflates a data-bound status layout into itself and shows whichever
 * LanvoLorStatusItem is passed to bind.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.LanvoLorStatusBinding

class LanvoLorStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view as its child and created at construction, so bind can be called at any
     * time afterwards.
     */
    private val binding: LanvoLorStatusBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.LayoutIds.trip_approval_status,
        this,
        true,
    )

    /**
     * No immediate rebind is forced, so the new item appears on the binding's next scheduled pass.
     */
    fun bind(viewModel: LanvoLorStatusItem) {
        binding.viewModel = viewModel
    }

}
