/*
 * A horizontal row for the self-transfer warning that opens SelfTransferWarningDialog when tapped.
 * Its visibility follows the isVisible LiveData of the bound AmenitiesViewModel. bind must run
 * before configure, because configure writes through binding.viewModel and does nothing while that
 * is null. configure sets isVisible from whether the flight details response is a self-transfer.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.SelfTransferWarningViewBinding2
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.isSelfTransfer

internal class SelfTransferWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout content becomes children of this
     * LinearLayout.
     */
    val binding: SelfTransferWarningViewBinding2 = SelfTransferWarningViewBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        val padding = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_base)
        setPadding(padding, padding, padding, padding)

        this.setOnClickListener {
            showDialog()
        }
    }

    /**
     * Resolved from the context on each access. If the context cannot be cast to BaseActivity,
     * taps do nothing.
     */
    private val activity: BaseActivity? get() = ContextUtils.castContextTo(context, BaseActivity::class.java)

    private fun shouldDisplay(display: Boolean) {
        visibility = if (display) VISIBLE else GONE
    }

    private fun showDialog() {
        activity?.let {
            SelfTransferWarningDialog().show(it.supportFragmentManager, SelfTransferWarningDialog.TAG)
        }
    }

    fun bind(
        owner: LifecycleOwner,
        viewModel: AmenitiesViewModel,
    ) {
        // Every emitted value switches the row between VISIBLE and GONE. GONE removes it from the
        // layout entirely.
        viewModel.isVisible.observe(owner) { shouldDisplay(it!!) }
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
    }

    fun configure(response: FlightDetailsResponse) {
        // Write this value only after bind has attached a view model, or it is dropped.
        binding.viewModel?.isVisible?.value = response.isSelfTransfer()
    }
}
