package com.pelratra.android.elvavo.results.details.hotel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import app.pricealerts.PriceAlertHelper
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.service.PriceAlertsState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HotelPriceAlertViewModel(app: Application) : BaseObservableViewModel(app), AdapterItem, KoinComponent {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.hotel_details_price_alert_toggle, 29)

    /**
     * setResultDetailsViewModel must run before any broadcast reaches PriceAlertReceiver.
     * Otherwise onReceive throws UninitializedPropertyAccessException.
     */
    private lateinit var detailsViewModel: HotelResultDetailsViewModel
    private val priceAlertsAppUtils: PriceAlertHelper by inject()

    val isEnabled = MutableLiveData(true)
    val visibility = MutableLiveData(View.VISIBLE)
    val toggleEvent = SingleLiveEvent<Boolean>()
    /**
     * Reflects only the state confirmed by broadcasts. Toggling the switch never writes it.
     */
    var isPriceAlertActive = MutableLiveData(false)
    var alert: PriceAlert? = null

    val listener = CompoundButton.OnCheckedChangeListener { _, b ->
        // Fire an event for the toggle, do not change the state of the mutable livedata
        // until the API notified us of the change and the broadcast receiver is called
        toggleEvent.value = b
    }

    fun setResultDetailsViewModel(detailsViewModel: HotelResultDetailsViewModel) {
        this.detailsViewModel = detailsViewModel
    }

    fun updateEnabled(enabled: Boolean) {
        isEnabled.value = enabled
    }

    fun updateVisibility(visibility: Int) {
        this.visibility.value = visibility
    }

    /**
     * Processes the price alert information related to the hotelId
     * of this viewmodel for the current hotel result details
     */
    inner class PriceAlertReceiver(val hotelId: String?) : BroadcastReceiver() {

        /**
         * A broadcast lacking the state, its alert list or a request is ignored, and the previous
         * alert and active flag stay unchanged.
         */
        override fun onReceive(context: Context, intent: Intent) {
            // the intent is supposed to have the new price alerts inserted
            // so filter the list to find out whether the current alert is included
            val state = intent.getParcelableExtra<PriceAlertsState>("PriceAlertsService.EXTRA_STATE")
            val request = detailsViewModel.request
            if (state != null && state.priceAlerts != null && request != null) {

                alert = priceAlertsAppUtils.getMatchingHotelIdAlert(state.priceAlerts, request, hotelId)
                // postValue works from any thread. When no alert matches, null is posted rather
                // than false.
                isPriceAlertActive.postValue(alert?.isActive)
            }
        }
    }
}
