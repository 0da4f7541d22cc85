/*
 * Turns the chosen airline into the call button label and into one-shot dial or website actions.
 * Until updateAirline sets an airline, the label emits nothing and both action methods do nothing.
 */
package com.pelratra.android.trips.details.ui.contactairline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.action.DialPhoneAction
import app.ui.action.OpenWebsiteAction
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.DialerLauncher
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.data.TripDirectoryAirline
import ui.action.UiAction

class ContactAirlineViewModel(
    app: Application,
    private val i18NUtils: StringResources,
    private val dialerLauncher: DialerLauncher,
    private val websiteLauncher: UrlOpener,
) : BaseViewModel(app) {

    private var airline: MutableLiveData<TripDirectoryAirline> = MutableLiveData()

    val action: SingleLiveEvent<UiAction> = SingleLiveEvent()

    /**
     * Reformats the localized label with the airline name each time updateAirline sets a new
     * value.
     */
    val callAirlineText: LiveData<String> = airline.map {
        i18NUtils.getString(R.string.TRIP_TIMELINE_CALL_AIRLINE_BUTTON_WITH_AIRLINE, it.name)
    }

    /**
     * Emits nothing when there is no airline or when it has no phone number.
     */
    fun callAirline() {
        airline.value?.phoneNumber?.let {
            action.value = DialPhoneAction(dialerLauncher, it)
        }
    }

    /**
     * Works like callAirline, but is skipped when the website is missing.
     */
    fun openWebsite() {
        airline.value?.website?.let {
            action.value = OpenWebsiteAction(websiteLauncher, it)
        }
    }

    fun updateAirline(newAirline: TripDirectoryAirline?) {
        airline.value = newAirline
    }
}
