/*
 * A ConstraintLayout that shows the hotel price alert toggle. It inflates its layout at
 * construction, binds a HotelPriceAlertViewModel to it and passes toggle events on to the hosting
 * activity, which it casts to PriceAlertToggleListener. setViewModel must be called before the
 * other public methods: it stores the model, links it to the details view model, binds it and
 * starts observing toggleEvent. An enabled event launches the gate price alert, and a disabled one
 * deletes the alert with the id held by the model.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils

class DetailsPriceAlertsToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    interface PriceAlertToggleListener {
        fun launchGatePriceAlert()
        fun createPriceAlertForStay()
        fun deleteAlertForStay(alertId: String?)
    }

    /**
     * Resolved on first use; when the context is not a BaseActivity this is null, and
     * setupObservers then registers no observer.
     */
    private val activity by lazy { ContextUtils.castContextTo(context, BaseActivity::class.java) }

    /**
     * Attached to this view as soon as the view is constructed, before any view model exists.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        AppResources.LayoutIds.hotel_details_price_alert_toggle, this, true
    )

    /**
     * Set only by setViewModel with a non-null model; resetToggleState is fine before that, but
     * setToggleEnabled throws until then.
     */
    lateinit var viewModel: HotelPriceAlertViewModel


    /**
     * A null model leaves everything unchanged, and each call with a non-null model registers one
     * more toggleEvent observer.
     */
    fun setViewModel(detailsPriceAlertsToggleViewModel: HotelPriceAlertViewModel?, activityModel: HotelResultDetailsViewModel) {
        detailsPriceAlertsToggleViewModel?.let {
            viewModel = it
            it.setResultDetailsViewModel(activityModel)
            setupBinding()
            setupObservers()
        }
    }


    private fun setupBinding() {
        // 29 is the data-binding variable id of the toggle view model
        binding.setVariable(29, viewModel)
        binding.lifecycleOwner = activity
    }

    private fun setupObservers() {
        activity?.let {
            // The view tree lifecycle owner is used when the view is attached to one; otherwise
            // the activity is the owner.
            viewModel.toggleEvent.observe(findViewTreeLifecycleOwner() ?: it) { isEnabled ->
                if (isEnabled) (activity as PriceAlertToggleListener).launchGatePriceAlert()
                else (activity as PriceAlertToggleListener).deleteAlertForStay(viewModel.alert?.id)
            }
        }
    }

    fun resetToggleState() {
        // Re-evaluates every binding expression, so the toggle shows the model's current state
        // again.
        binding.invalidateAll()
    }

    fun setToggleEnabled(enabled: Boolean) {
        // postValue allows calls from any thread; the new value reaches observers later, on the
        // main thread.
        viewModel.isEnabled.postValue(enabled)
    }
}
