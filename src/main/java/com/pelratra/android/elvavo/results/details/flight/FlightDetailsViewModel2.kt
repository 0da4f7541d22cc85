/*
 * Turns one flight details response into LiveData for a baggage section: a carry-on row, a
 * checked-bag row, a reminder text with an optional link, and an overall visibility. The response
 * enters through setFlightDetailsResponse, and each derived value is a map over responseLiveData.
 * Visibility merges the two row models. Every row is Hidden unless the revamp flag is on and the
 * response has providers and no fare families.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.app.Application
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.view.spannable.WebViewLinkSpan
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.results.details.flight.FlightFeeState.Hidden
import com.pelratra.android.elvavo.results.details.flight.FlightFeeState.Included
import com.pelratra.android.elvavo.results.details.flight.FlightFeeState.IncludedForAFee
import com.pelratra.android.elvavo.results.details.flight.FlightFeeState.NotAllowed

class FlightDetailsViewModel2(application: Application) : BaseViewModel(application) {

    private val responseLiveData: MutableLiveData<FlightDetailsResponse> = MutableLiveData()
    /**
     * Every mapping reads this through getDisplayProvider, but it is not observable, so changing
     * it alone does not refresh the rows.
     */
    private var isRevampEnabled = false

    /**
     * Prohibition wins over the count: a prohibited carry-on shows NotAllowed even when
     * numCarryOnBags is set.
     */
    private fun generateCarryOnBagsModel(response: FlightDetailsResponse?): BagRowViewModel {
        val provider = getDisplayProvider(response)
        return provider?.let {
            val flightFeeState = when {
                provider.isCarryOnProhibited ->
                    NotAllowed(getString(R.string.FLIGHT_DETAILS_CARRY_ON_PROHIBITED), R.drawable.ic_bag_carryon)
                else ->
                    populateRowType(
                        provider.numCarryOnBags,
                        provider.addFirstCarryOnPriceFormatted,
                        R.string.FLIGHT_DETAILS_FIRST_CARRY_ON_FEE,
                        R.plurals.FLIGHT_CARRY_ON_BAGS_COUNT,
                        R.drawable.ic_bag_carryon
                    )
            }
            BagRowViewModel(flightFeeState)
        } ?: BagRowViewModel(Hidden)
    }

    /**
     * Unlike carry-on, checked bags have no prohibited state, so the count alone picks the row
     * type.
     */
    private fun generateCheckedBagsModel(response: FlightDetailsResponse?): BagRowViewModel {
        val provider = getDisplayProvider(response)
        return provider?.let {
            val flightFeeState = populateRowType(
                provider.numCheckedBags,
                provider.addFirstCheckedBagPriceFormatted,
                R.string.FLIGHT_DETAILS_FIRST_CHECKED_BAG_FEE,
                R.plurals.FLIGHT_CHECKED_BAGS_INFO,
                R.drawable.ic_bag_checked
            )
            BagRowViewModel(flightFeeState)
        } ?: BagRowViewModel(Hidden)
    }

    // Only responses without fare families that list at least one provider are shown
    private fun getDisplayProvider(response: FlightDetailsResponse?): FlightProvider? {
        // With the flag off, a null response, or a response that carries fare families, this
        // returns null, and the callers fall back to Hidden rows and the plain reminder.
        return if (isRevampEnabled && response != null && response.fareFamilies == null && !response.providers.isNullOrEmpty()) {
            response.primaryProvider
        } else null
    }

    fun setFlightDetailsResponse(response: FlightDetailsResponse?, isRevampEnabled: Boolean) {
        // postValue delivers the value later on the main thread, so the mappings run after the
        // flag below has been assigned and see its new value.
        this.responseLiveData.postValue(response)
        this.isRevampEnabled = isRevampEnabled
    }

    private fun onReminderTextUpdated(response: FlightDetailsResponse?): CharSequence {
        val provider = getDisplayProvider(response)
        val shouldShowProviderFeeReminder = provider?.let {
            !it.bagFeeLinkText.isNullOrBlank() && !it.bagFeeLinkUrl.isNullOrBlank()
        } ?: false

        return if (shouldShowProviderFeeReminder) {
            // provider cannot be null here, because shouldShowProviderFeeReminder is false
            // whenever provider is null.
            val bagsText = provider!!.bagFeeLinkText
            val url = provider.bagFeeLinkUrl

            val baggageReminder = context.getString(R.string.FLIGHT_DETAILS_BAGGAGE_FEES_REMINDER)
            // For example, a reminder "Check fees" with link text "Airline fees" gives "Check fees
            // ¶Airline fees¶."; that marked text and the WebViewLinkSpan for the url both go to
            // makeSpanTextClickable.
            val feesLinkText = "$baggageReminder \u00B6$bagsText\u00B6."

            SpanTextUtils.makeSpanTextClickable(
                feesLinkText,
                context,
                WebViewLinkSpan(url, false),
                R.style.GenericSpanTextClickable
            )
        } else {
            getString(R.string.FLIGHT_DETAILS_BAGGAGE_FEES_REMINDER)
        }
    }

    private fun onVisibilityUpdated(carryOnBagsModel: BagRowViewModel?, checkedBagsModel: BagRowViewModel?) {
        // A null model, as happens before a source has emitted, counts as not visible.
        val showCarryOn = carryOnBagsModel?.itemVisibility == View.VISIBLE
        val showChecked = checkedBagsModel?.itemVisibility == View.VISIBLE

        (visibility as MutableLiveData<Int>).value =
            if (showCarryOn || showChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * For example, numBags 0 with fee "$30" gives IncludedForAFee using firstFee formatted with
     * "$30", while 0 with no fee uses the disclaimer. A count of 2 gives Included with the plural
     * text for quantity 2, and null gives Hidden.
     */
    private fun populateRowType(numBags: Int?, fee: String?, firstFee: Int, pluralsRes: Int, largeIconResId: Int): FlightFeeState {
        return when {
            numBags == 0 -> {
                val description = fee?.let {
                    getString(firstFee, it)
                } ?: getString(R.string.FLIGHT_DETAILS_BAGGAGE_FEE_DISCLAIMER)
                IncludedForAFee(description, largeIconResId)
            }
            numBags != null -> {
                Included(
                    context.getString(
                        R.string.FLIGHT_DETAILS_BAGS_INCLUDED,
                        context.resources.getQuantityString(pluralsRes, numBags, numBags)
                    ), largeIconResId
                )
            }
            else -> Hidden
        }
    }

    /**
     * This is exposed for the reminder TextView so that the clickable span in reminderText
     * responds to taps.
     */
    val movementMethod = LinkMovementMethod.getInstance()
    val carryOnBagsModel: LiveData<BagRowViewModel> = responseLiveData.map { flightDetailsResponse ->
        generateCarryOnBagsModel(flightDetailsResponse)
    }
    val checkedBagsModel: LiveData<BagRowViewModel> = responseLiveData.map { flightDetailsResponse ->
        generateCheckedBagsModel(flightDetailsResponse)
    }
    /**
     * This is declared after both row models because addSource reads those properties during
     * construction; placed earlier, it would be handed null sources.
     */
    val visibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Each source change recomputes visibility from the changed model plus the other model's
        // current value.
        addSource(carryOnBagsModel) { onVisibilityUpdated(it, checkedBagsModel.value) }
        addSource(checkedBagsModel) { onVisibilityUpdated(carryOnBagsModel.value, it) }
    }
    val reminderText: LiveData<CharSequence> = responseLiveData.map { flightDetailsResponse ->
        onReminderTextUpdated(flightDetailsResponse)
    }
}
