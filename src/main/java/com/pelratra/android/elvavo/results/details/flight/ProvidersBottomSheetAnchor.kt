/*
 * This view anchors the flight providers bottom sheet. For a flight details response it shows
 * either a single-provider summary or a continue row, plus a cheapest-price peek and a low-seats
 * warning. Its state lives in an externally supplied view model, whose response LiveData and
 * provider-display index LiveData drive the private refresh methods. Those methods run from
 * observers registered in setViewModel and also directly after new values are posted. Tapping the
 * button notifies a host listener if one exists, then opens the providers details dialog for the
 * current response and index. The context must resolve to a HostActivity, because the casts are
 * forced.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.pelratra.android.c1.ProvidersBottomSheetAnchorBinding
import com.pelratra.android.common.view.HostActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.preferences.PriceFormatter
import com.pelratra.android.elvavo.model.common.ProviderDisplayIdDataItem
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse

class ProvidersBottomSheetAnchor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The warning appears only below this count: with 5 seats the label and divider show, and
         * with 6 they hide.
         */
        const val MIN_SEATS_FOR_URGENCY = 6
        /**
         * This is the fallback seat count when no response is loaded. Because it is not below
         * MIN_SEATS_FOR_URGENCY, the warning stays hidden.
         */
        const val MAX_SEATS = 9
    }

    private var viewModel: ProvidersBottomSheetViewModel? = null
    private val binding: ProvidersBottomSheetAnchorBinding = ProvidersBottomSheetAnchorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.bottomSheetButton.setOnClickListener { view ->
            try {
                // When no listener can be found, the !! throws, and the catch below swallows it.
                val listener = ContextUtils.castContextTo(view.context, FlightProvidersListLayout.Listener::class.java)!!
                listener.viewFaresClicked()
            } catch (e: Exception) {
                // the host may not provide a listener; the dialog is shown regardless
            }
            // Without a loaded response no dialog opens, and a missing index falls back to 0.
            viewModel?.responseLiveData?.value?.let { response ->
                ProvidersDetailsDialog
                    .show(
                        ContextUtils.castContextTo(context, HostActivity::class.java)?.supportFragmentManager!!,
                        response,
                        viewModel?.providerDisplaysIndexLiveData?.value ?: 0
                    )
            }
        }
    }

    fun getViewModel() = viewModel

    fun setViewModel(value: ProvidersBottomSheetViewModel?) {
        this.viewModel = value
        // The observers are bound to the host activity's lifecycle, so they stop delivering when
        // that activity is destroyed.
        val activity = ContextUtils.castContextTo(context, HostActivity::class.java)!!
        viewModel?.responseLiveData?.observe(activity,
            Observer<FlightDetailsResponse> {
                updateAnchorLayout()
                updatePeekPrice()
                updateSeatsRemaining()
            })
        viewModel?.providerDisplaysIndexLiveData?.observe(activity,
            Observer<Int> {
                updateAnchorLayout()
                updatePeekPrice()
            })
    }

    fun setProviderDisplaysIndexByFareFamilyCode(code: String) {
        // Only the first provider-display list is searched, for its first
        // ProviderDisplayIdDataItem. If there is none, the index is left unchanged.
        viewModel?.responseLiveData?.value?.providerDisplays?.firstOrNull()?.firstOrNull { item ->
            (item is ProviderDisplayIdDataItem)
        }?.let { dataItem ->
            val index = (dataItem as ProviderDisplayIdDataItem).getIndexForId(code)
            setProviderDisplaysIndex(index)
        }
    }

    private fun setProviderDisplaysIndex(providerDisplaysIndex: Int) {
        // postValue lands later on the main thread, so the refreshes below may still read the old
        // index. The index observer refreshes again once the new value arrives.
        viewModel?.providerDisplaysIndexLiveData?.postValue(providerDisplaysIndex)
        updateAnchorLayout()
        updatePeekPrice()
    }

    private fun updateAnchorLayout() {
        if (viewModel?.shouldUseSingleProviderLayout() == true) {
            viewModel?.visibleProviderDisplays?.firstOrNull()?.let { providerDisplay ->
                binding.bottomSheetAnchorSingleProvider.configure(
                    viewModel?.responseLiveData?.value?.providers?.get(providerDisplay.index),
                    providerDisplay,
                    viewModel?.responseLiveData?.value?.approvalDetails
                )
            }
            binding.bottomSheetAnchorContinue.visibility = GONE
            binding.bottomSheetAnchorSingleProvider.visibility = VISIBLE
        } else {
            binding.bottomSheetAnchorContinue.visibility = VISIBLE
            binding.bottomSheetAnchorSingleProvider.visibility = GONE
        }
    }

    fun setResponse(response: FlightDetailsResponse) {
        // The seat count is read straight after an asynchronous post, so it may reflect the
        // previous response; the response observer refreshes it once the post lands.
        viewModel?.responseLiveData?.postValue(response)
        updateAnchorLayout()
        updatePeekPrice()
        updateSeatsRemaining()
    }

    private fun updatePeekPrice() {
        viewModel?.cheapestVisibleProvider?.let {
            binding.bottomSheetPeekPrice.text = PriceFormatter.getRoundedPriceDisplay(context, it)
        }
    }

    private fun updateSeatsRemaining() {
        val seatsRemaining = viewModel?.responseLiveData?.value?.seatsRemaining() ?: MAX_SEATS
        // For example, with no view model, MAX_SEATS gives 9, which is not below 6, so both views
        // hide.
        if (seatsRemaining < MIN_SEATS_FOR_URGENCY) {
            binding.seatsRemainingDivider.isVisible = true
            binding.seatsRemainingLabel.isVisible = true
        } else {
            binding.seatsRemainingDivider.isVisible = false
            binding.seatsRemainingLabel.isVisible = false
        }
    }
}
