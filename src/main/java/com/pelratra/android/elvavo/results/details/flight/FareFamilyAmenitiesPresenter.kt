/*
 * Builds and drives the amenities list for one branded fare. Each feature becomes a row tagged
 * with the cheapest provider's currency symbol, and a footer toggles between a collapsed list and
 * the full list. adapterItems is the one list shared with the adapter: it is refilled in place and
 * the adapter is notified, but the list is never replaced. bind must run before any toggle,
 * because onToggleClick reaches the lateinit viewBinding.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.pelratra.android.R
import com.pelratra.android.databinding.FareFamilyAmenitiesBinding
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.AmenitiesItem
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.FooterItem
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FareFamilyAmenitiesPresenter(
    val item: BrandedFaresItem,
    val context: Context
) : KoinComponent {
    private lateinit var viewBinding: FareFamilyAmenitiesBinding
    private val providerCurrencyCode: String = item.cheapestProvider.currencyCode
    /**
     * Must stay above fareItems, because properties initialize in declaration order and
     * toAdapterItem reads currencySymbol.
     */
    private val currencySymbol = get<CurrencyFormatter>().getSymbolAlone(providerCurrencyCode)
    private var isExpanded = false
    private val fareItems = item.fareFamily.features.map { it.toAdapterItem() }
    private val adapterItems = ArrayList<AmenitiesListItem>()

    /**
     * Placed after adapterItems so the list exists when it is filled; with no features this still
     * adds a footer, which bind later clears.
     */
    init {
        setCurrentStateItems()
    }

    private fun getToggleText(): String {
        return if (isExpanded) context.getString(R.string.FLIGHT_AMENITIES_SHOW_LESS)
        else context.getString(R.string.FLIGHT_AMENITIES_SHOW_ALL)
    }

    private fun getListBottomView(): FooterItem {
        return FooterItem(
            text = getToggleText(),
            showBottomView = fareItems.size > MAX_COLLAPSED_LIST_SIZE,
            onTextClick = (::onToggleClick)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onToggleClick() {
        // Flip first, then rebuild, because the footer text is read from isExpanded.
        isExpanded = !isExpanded
        setCurrentStateItems()
        viewBinding.fareFamilyFeaturesRecyclerview.adapter?.notifyDataSetChanged()
    }

    /**
     * Example: 6 features collapsed give 4 feature rows plus a "show all" footer, and expanded
     * give 6 rows plus "show less"; 3 features always give 3 rows plus a hidden footer.
     */
    private fun setCurrentStateItems() {
        adapterItems.clear()
        adapterItems.addAll(
            if (isExpanded || fareItems.size <= MAX_COLLAPSED_LIST_SIZE) fareItems
            else fareItems.take(MAX_COLLAPSED_ITEM_COUNT)
        )
        adapterItems.add(getListBottomView())
    }

    private fun setupRecyclerView() {
        viewBinding.fareFamilyFeaturesRecyclerview.adapter = FlightAmenitiesAdapter(adapterItems)
    }

    private fun FareFamilyFeature.toAdapterItem(): AmenitiesItem =
        AmenitiesItem(this, currencySymbol)

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapterItems() {
        adapterItems.clear()
        // With no features the list stays empty and has no footer row; bind hides the section root
        // in that case.
        if (fareItems.isNotEmpty()) {
            setCurrentStateItems()
        }
        viewBinding.fareFamilyFeaturesRecyclerview.adapter?.notifyDataSetChanged()
    }

    fun bind(binding: FareFamilyAmenitiesBinding) {
        viewBinding = binding
        viewBinding.root.isVisible = fareItems.isNotEmpty()
        setupRecyclerView()
        updateAdapterItems()
    }

    companion object {
        private const val MAX_COLLAPSED_ITEM_COUNT = 4 //Show first 4 items
        /**
         * Equal to the item count, so a list longer than 4 collapses to exactly 4 rows.
         */
        private const val MAX_COLLAPSED_LIST_SIZE = MAX_COLLAPSED_ITEM_COUNT //The list can be collapsed if we have more than 4 items
    }
}
