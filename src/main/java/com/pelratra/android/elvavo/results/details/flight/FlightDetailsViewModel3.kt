/*
 * Keeps the HBO provider from a flight details response and turns it into UI work.
 * readDetailsResponse publishes the provider to LiveData. showHboAdInfoBottomSheet then emits a
 * bottom-sheet action built from the provider name, and tryRecordImpression sends the impression
 * URL to the tracker. Both of these later calls read the LiveData's current value, so they find
 * nothing until a provider has been delivered.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.wellalix.WellaLixTracker
import com.pelratra.android.AppResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.details.flight.ui.hbo.HboAdInfoBottomSheetDialogArgs
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.HBOProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.action.UiAction

class FlightDetailsViewModel3(
    private val appContext: Application,
) : AndroidViewModel(appContext), KoinComponent {

    var isRevampEnabled = false

    val action = SingleLiveEvent<UiAction>()

    val launchWebViewForAdCommand = SingleLiveEvent<HBOProvider>()

    val hboProvider: MutableLiveData<HBOProvider> by lazy { MutableLiveData<HBOProvider>() }

    private val wellaLixTracker: WellaLixTracker by inject()

    /**
     * Reads the details response and publishes its HBO provider, if any.
     *
     * @param response the current/fresh details response
     * @param isRevampEnabled whether the revamp feature is enabled
     */
    fun readDetailsResponse(response: FlightDetailsResponse, isRevampEnabled: Boolean) {
        // A response without a provider leaves the previously published value in place; it is not
        // cleared.
        response.hboProvider?.let {
            // postValue delivers later on the main thread, so hboProvider.value may still hold the
            // old provider right after this call returns.
            hboProvider.postValue(it)
        }
        this.isRevampEnabled = isRevampEnabled
    }

    fun showHboAdInfoBottomSheet() {
        // If the provider, its provider object or its name is null, no action is emitted.
        hboProvider.value?.provider?.name?.let { providerName ->
            action.value = HboAdInfoBottomSheetDialogArgs(
                appContext.getString(AppResources.StringResources.FLIGHT_HBO_AD_BOTTOM_SHEET_TEXT, providerName),
            )
        }
    }

    fun tryRecordImpression() {
        // This URL is null when no provider is held, and it is passed to the tracker unchanged.
        val impressionUrl = hboProvider.value?.impressionPathUrl
        wellaLixTracker.trackWellaLix(impressionUrl)
    }
}
