/*
 * Supplies the dates and guests row of a stay's details list as a bindable adapter item. The
 * request is derived from the injected search LiveData and drives the dates text, the subtitle and
 * the change-dates visibility. The two public Boolean flags add the price-mode explanation to the
 * subtitle and control the unavailable-hotel messaging. Clicking the row tracks an event and asks
 * the hosting HotelResultDetailsActivity to open its dates picker.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.hotels.HotelSearchMutableLiveData
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import java.util.Locale
import org.koin.core.component.inject
import app.preferences.AppPreferences
import tracking.TrackingManager

open class HotelDatesViewModel(application: Application) : BaseViewModel(application), AdapterItem {
    private val search: HotelSearchMutableLiveData by inject()
    private val applicationSettings: AppPreferences by inject()
    private val trackingManager: TrackingManager by inject()
    private val appConfig: AppConfig by inject()
    /**
     * Emits null whenever the search value is null, so every consumer below treats null as no
     * request.
     */
    private val request: LiveData<StaysSearchRequest?> = search.map { if (it == null) null else it.request }

    val detailsResponseAvailableWithProviders: MutableLiveData<Boolean> = MutableLiveData(false)
    val unavailableHotelDisplayTextVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True only when the unavailable-hotel feature flag is on and the display text is marked
     * visible.
     */
    val unavailableHotelMessagingXP: LiveData<Boolean> = unavailableHotelDisplayTextVisible.map { appConfig.Feature_Unavailable_Hotel_Display() && it }
    /**
     * Both sources run the same check, so a change to either the request or the unavailable flag
     * recomputes visibility.
     */
    val viewDatesPickerVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(request) { value = isChangeDatesViewVisible() }
        addSource(unavailableHotelDisplayTextVisible) { value = isChangeDatesViewVisible() }
    }
    /**
     * Empty text when there is no request; otherwise the check-in to check-out range is formatted
     * for the current context.
     */
    val datesText: LiveData<CharSequence> = request.map { if (it == null) "" else DateRangeFormatter(context, it.dates.checkIn, it.dates.checkOut).formatDates() }
    val subtitleText: LiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        // Each source passes its own new value; the other argument falls back to the current value
        // of its LiveData.
        addSource(request) { onSubtitleTextChanged(request = it) }
        addSource(detailsResponseAvailableWithProviders) { onSubtitleTextChanged(detailsResponseAvailableWithProviders = it) }
    }
    val onClickListener: View.OnClickListener = View.OnClickListener { view ->
        try {
            val activity = ContextUtils.castContextTo(view.context, HotelResultDetailsActivity::class.java)
            if (activity != null) {
                trackingManager.trackGAEvent("hotel-details", "change-dates")
                activity.onDatesPickerClicked()
            }
        } catch (ignored: IllegalArgumentException) {}
    }

    /**
     * Binds this item to the stay_details_dates_picker layout.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.stay_details_dates_picker, 29)

    /**
     * Enum valueOf throws IllegalArgumentException if the stored option does not match a constant
     * name.
     */
    private fun getPriceMode(): HotelPriceDisplayMode = HotelPriceDisplayMode.valueOf(applicationSettings.getSelectedHotelsPriceOption())

    /**
     * Shown only with a request, the feature flag on, and the unavailable text hidden.
     */
    private fun isChangeDatesViewVisible(): Boolean = request.value != null && appConfig.Feature_Unavailable_Hotel_Display() && !unavailableHotelDisplayTextVisible.value!!

    private fun onSubtitleTextChanged(
        request: StaysSearchRequest? = this.request.value,
        detailsResponseAvailableWithProviders: Boolean? = this.detailsResponseAvailableWithProviders.value
    ) {
        // Stays empty when there is no request.
        var text: CharSequence = ""
        if (request != null) {
            text = java.lang.String.format(
                Locale.getDefault(),
                getString(R.string.HOTEL_SEARCH_RESULTS_ROOM_CRITERIA_TEXT_BRANDED),
                context.getResources().getQuantityString(R.plurals.NUMBER_OF_ROOMS_LOWERCASE, request.ptc.roomCount, request.ptc.roomCount),
                context.getResources().getQuantityString(R.plurals.NUMBER_OF_GUESTS_LOWERCASE, request.ptc.guestCount, request.ptc.guestCount)
            )
            // The price mode is used only when the response is known to have providers; false or
            // null leaves no price explanation.
            val hotelPriceDisplayMode = getPriceMode().takeIf { detailsResponseAvailableWithProviders == true }
            // NIGHTLY_BASE selects the without-taxes explanation; every other mode selects the
            // with-taxes one.
            val priceText = if (hotelPriceDisplayMode != null) getString(if (getPriceMode() == HotelPriceDisplayMode.NIGHTLY_BASE) R.string.HOTEL_DETAILS_PRICE_MODE_EXPLANATION_WITHOUT_TAXES else R.string.HOTEL_DETAILS_PRICE_MODE_EXPLANATION_WITH_TAXES) ?: "" else ""
            text = "$text $priceText"
        }
        (subtitleText as MutableLiveData<CharSequence>).value = text
    }
}
