/*
 * Shows a hotel's room deals in a fragment whose list and toggle state live in activity-scoped
 * view models, so the host activity and other screens of that activity see the same instances.
 * onViewCreated binds the layout to StayDealsViewModel, wires the price-alert toggle, then
 * subscribes to HotelResultDetailsViewModel streams: hotel details are handed to the deals model,
 * modular responses can put a no-deals card in the list, and several signals switch between a
 * shimmer placeholder and the item container. Provider-row and booking callbacks are passed on to
 * the host activity where a handler exists. The saved-items model reads a parcel from the
 * arguments, which newInstance stores under the same key.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelratra.android.R
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.FragmentStayDealsBinding
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import com.pelratra.android.elvavo.results.details.common.ProviderListListener
import com.pelratra.android.elvavo.results.details.common.LanvoLorCallbacks
import com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView
import com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView.PriceAlertToggleListener
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity.HotelResultTab
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsListener
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsViewModel
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import kotlinx.coroutines.launch
import ui.action.bindTo
import app.extensions.falseIfNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class StayDealsFragment : BaseFragment(), LanvoLorCallbacks, ProviderListListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the view hierarchy it holds must not
     * outlive the fragment's view.
     */
    private var _binding: FragmentStayDealsBinding? = null

    /**
     * Assigned in setupPriceAlertsToggle; the toggleEvent observer reads it, so that setup has to
     * run before observers are registered.
     */
    private lateinit var priceAlertsToggleView: DetailsPriceAlertsToggleView

    private val activityModel by activityViewModel<HotelResultDetailsViewModel>()

    private val dealsViewModel by activityViewModel<StayDealsViewModel>()

    /**
     * The parameters lambda runs on first access and calls requireArguments, which throws if the
     * fragment was created without arguments; the key must match the one written in newInstance.
     */
    private val cartViewModel by activityViewModel<SavedItemsViewModel2>(parameters = {
        parametersOf(
            requireArguments().getParcelableSupport(
                "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE",
                LannenexSearchInfoBundle::class.java
            )
        )
    })

    private val roomDealViewModelHelper by inject<ProvidersButtonStateUpdater>()

    /**
     * Reading this outside the view's lifetime, for example from a late callback, throws
     * NullPointerException.
     */
    private val binding: FragmentStayDealsBinding
        get() = _binding!!

    /**
     * Every caller uses a safe call, so when no matching host is found the event is dropped.
     */
    private val detailsActivity: HotelResultDetailsListener?
        get() = ContextUtils.castContextTo(context, HotelResultDetailsActivity::class.java)

    /**
     * Only switches to the shimmer; the current content list is left as it is until new data
     * replaces it.
     */
    private fun clearDeals() {
        toggleLoadingState(binding, true)
    }

    /**
     * Phone wins over website; the website is used only when both the url and its hash are
     * non-empty. Example: phone "", url set, urlHash null gives an empty label and a no-op click.
     */
    private fun getContactDetails(hotelModularResponse: HotelModularResponse): Pair<String, () -> Unit> {
        val phone: String? = hotelModularResponse.overview.phone
        val url: String? = hotelModularResponse.overview.url
        val urlHash: String? = hotelModularResponse.overview.urlHash
        return when {
            phone?.isNotEmpty() == true -> {
                phone to { detailsActivity?.onPhoneClick(phone) }
            }

            url?.isNotEmpty() == true && urlHash?.isNotEmpty() == true -> {
                url to { detailsActivity?.onUrlClick(false, url, urlHash) }
            }

            else -> {
                "" to {}
            }
        }
    }

    // Uses the typed getter on API 33 and later, the deprecated one before that.
    @Suppress("DEPRECATION")
    private fun <T : Parcelable> Bundle.getParcelableSupport(key: String, classObj: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= 33) getParcelable(key, classObj) else getParcelable(key)
    }

    /**
     * A null or unsuccessful response changes nothing.
     */
    private fun readModularResponse(hotelModularResponse: HotelModularResponse?) {
        hotelModularResponse ?: return
        if (hotelModularResponse.isSuccessful) {
            val listOfAdapterViewModels: List<AdapterItem> = dealsViewModel.content.value ?: emptyList()
            val contactDetails: Pair<String, () -> Unit> = getContactDetails(hotelModularResponse)
            val phoneNumber: String = contactDetails.first
            val phoneClickListener: () -> Unit = contactDetails.second

            // The card is written only when the list is empty or already ends in a no-deals card,
            // so a list of real deals is never replaced, while an existing card is rebuilt with
            // fresh contact data.
            if (listOfAdapterViewModels.isEmpty() || listOfAdapterViewModels.lastOrNull() is NoHotelDealsViewModel) {
                val noDeals = NoHotelDealsViewModel(
                    hotelName = hotelModularResponse.overview.name,
                    hotelLocalName = hotelModularResponse.overview.localName,
                    hotelAddress = hotelModularResponse.overview.displayAddress ?: "",
                    hotelContact = phoneNumber,
                    contactClicked = phoneClickListener
                )

                dealsViewModel.content.value = listOf(noDeals)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun setupActivityModelObservers(activityModel: HotelResultDetailsViewModel) {
        // Updates arriving before a request exists are ignored, and so are those arriving while
        // the fragment has no context.
        activityModel.hotelDetails.observe(viewLifecycleOwner) { response ->
            val request = activityModel.request ?: return@observe

            context?.let { context ->
                dealsViewModel.onHotelResponseReceived(
                    context = context,
                    response = response,
                    request = request,
                    detailsHost = detailsActivity,
                    requiresApproval = activityModel.showExplodedBookingOption().falseIfNull(),
                    searchResult = activityModel.hotelSearchResult.value,
                    searchState = activityModel.search.value,
                    eventDetails = cartViewModel.cartItems.value
                )
            }
        }
        // True shows the shimmer and hides the deals container.
        activityModel.showRatesShimmer.observe(viewLifecycleOwner) { showRatesShimmer ->
            toggleLoadingState(binding, showRatesShimmer)
        }
        activityModel.hotelModular.observe(viewLifecycleOwner) { hotelModular ->
            readModularResponse(hotelModular?.modularResponse)
        }
        // A null visibility is treated as View.GONE.
        activityModel.priceAlertsToggleVisibility.observe(viewLifecycleOwner) { visibility ->
            dealsViewModel.priceAlertToggleViewModel.updateVisibility(visibility ?: View.GONE)
        }
        // The owner is viewLifecycleOwner, so this observer is removed when the view is destroyed.
        // The host activity must implement PriceAlertToggleListener, or
        // the cast throws ClassCastException.
        dealsViewModel.priceAlertToggleViewModel.toggleEvent.observe(viewLifecycleOwner) { toggleOn ->
            if (toggleOn) {
                (activity as PriceAlertToggleListener).launchGatePriceAlert()
            } else {
                (activity as PriceAlertToggleListener).deleteAlertForStay(priceAlertsToggleView.viewModel.alert?.id)
            }
        }
        // Re-attaching the activity model is how the toggle is reset.
        activityModel.resetPriceAlertRatesToggle.observe(viewLifecycleOwner) {
            dealsViewModel.priceAlertToggleViewModel.setResultDetailsViewModel(activityModel)
        }
        // A null value disables the toggle.
        activityModel.priceAlertsToggleEnabled.observe(viewLifecycleOwner) { priceAlertToggleEnabled ->
            dealsViewModel.priceAlertToggleViewModel.updateEnabled(priceAlertToggleEnabled.falseIfNull())
        }
        activityModel.onLoginCancelled.observe(viewLifecycleOwner) {
            toggleLoadingState(binding, false)
        }
        // A rates reinitialisation only shows the loading placeholder here.
        activityModel.reinitializeRates.observe(viewLifecycleOwner) {
            clearDeals()
        }
        // The current content may be null if nothing has been loaded yet.
        activityModel.updateProvidersButtonState.observe(viewLifecycleOwner) { priceOption ->
            roomDealViewModelHelper.updateProvidersButtonState((dealsViewModel.content.value), priceOption)
        }
    }

    private fun setupDealsContainer() {
        toggleLoadingState(binding, true)
    }

    private fun setupDealsViewModel() {
        val selectedPriceOption = dealsViewModel.priceOptionSpinnerViewModel.selectedPriceOption
        val lifecycle = viewLifecycleOwner.lifecycle
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        lifecycle.coroutineScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so price options are forwarded only while visible; null options are skipped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedPriceOption.collect { priceOption ->
                    priceOption?.let {
                        activityModel.setPriceOption(it)
                    }
                }
            }
        }

        dealsViewModel.action.bindTo(this)
        // Loading state from the deals model uses the same shimmer switch as the activity signals.
        dealsViewModel.loadingState.observe(viewLifecycleOwner) { showLoading ->
            toggleLoadingState(binding, showLoading)
        }
    }

    private fun setupObservers() {
        // Without an attached activity no observers are registered at all.
        if (activity != null) {
            setupActivityModelObservers(activityModel)
            setupDealsViewModel()
        }
    }

    private fun setupPriceAlertsToggle() {
        // The toggle is looked up by id inside the inflated layout rather than through a binding
        // field.
        priceAlertsToggleView = binding.root.findViewById(R.id.priceAlertToggleContainer)
        priceAlertsToggleView.setViewModel(dealsViewModel.priceAlertToggleViewModel, activityModel)
        dealsViewModel.priceAlertToggleViewModel.setResultDetailsViewModel(activityModel)
    }

    /**
     * The item container and the shimmer container are always shown opposite to each other; the
     * shimmer animation state follows the visible flag.
     */
    private fun toggleLoadingState(binding: FragmentStayDealsBinding, visible: Boolean) {
        binding.itemContainer.isVisible = !visible
        binding.shimmerLoading.setState(visible)
        binding.shimmerLoadingContainer.isVisible = visible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentStayDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view state is released together with the view.
        _binding = null
    }

    /**
     * The booking event is tracked with the result position first, then handled exactly like a
     * plain provider click.
     */
    override fun onProviderListBookingClick(provider: StreamingProvider, respos: Int) {
        detailsActivity?.trackLannenexBookEvent(respos)
        onProviderListProviderClick(provider)
    }

    override fun onProviderListHeaderClick(header: HeaderProviderDisplayDataItem) {}
    /**
     * Index 0 means show fewer rates and 1 means show more; any other index is ignored.
     */
    override fun onProviderListNavigationClick(providerDisplaysIndex: Int) {
        when (providerDisplaysIndex) {
            SHORT_PROVIDER_LIST -> detailsActivity?.onShowLessRatesClick()
            LONG_PROVIDER_LIST -> detailsActivity?.onShowMoreRatesClick()
        }
    }

    override fun onProviderListPQSClick(provider: StreamingProvider?) {}
    override fun onProviderListProviderClick(provider: StreamingProvider) {
        // Providers that are not HotelProvider are passed on as null; the rates tab key labels the
        // analytics source.
        detailsActivity?.onProviderClick(provider as? HotelProvider, HotelResultTab.RATES.googleAnalyticsKey)
    }

    override fun onProviderListProviderDisclaimerClick(provider: StreamingProvider?) {
        // Uses the same cast and tab key as a provider click.
        detailsActivity?.onProviderDisclaimerClick(provider as? HotelProvider, HotelResultTab.RATES.googleAnalyticsKey)
    }

    override fun onProviderListTaxesHintClick() {}

    override fun onProviderListWarningClick(warning: WarningProviderDisplayDataItem) {}

    override fun onLanvoLorRequested(bookingId: String, roomTypeCode: String?, shouldShowApprovalDialog: Boolean) {
        // The request is passed to the host unchanged; nothing happens if no host is found.
        detailsActivity?.onLanvoLorRequested(bookingId, roomTypeCode, shouldShowApprovalDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = dealsViewModel

        // The shimmer is shown first, and the toggle view is assigned before observers that read
        // it are registered.
        setupDealsContainer()
        setupPriceAlertsToggle()
        setupObservers()
    }

    override fun showAlleVoInfo(
        context: Context,
        alleVo: AlleVo?,
        companyRestriction: CompanyRestriction?,
        vertical: SearchVertical,
        isLockedDownApprovalXPEnabled: Boolean
    ) {
        // parentFragmentManager throws IllegalStateException if the fragment is not attached when
        // the dialog is requested.
        val fragmentManager: FragmentManager = parentFragmentManager
        val presenter = AlleVoDialogPresenter(fragmentManager)
        presenter.execute(context, alleVo, companyRestriction, vertical, isLockedDownApprovalXPEnabled)
    }

    companion object {
        /**
         * The tag string differs from the class name; anything looking the fragment up by tag must
         * use this value.
         */
        const val TAG = "ExplodedHotelDealsFragment"
        private const val SHORT_PROVIDER_LIST = 0
        private const val LONG_PROVIDER_LIST = 1

        @JvmStatic
        fun newInstance(bundle: LannenexSearchInfoBundle): StayDealsFragment {
            // Stores the search bundle in the arguments so the saved-items model can read it back
            // after recreation.
            return StayDealsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE",
                        bundle
                    )
                }
            }
        }
    }
}
