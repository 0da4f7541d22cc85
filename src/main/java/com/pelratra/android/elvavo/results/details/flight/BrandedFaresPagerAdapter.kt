package com.pelratra.android.elvavo.results.details.flight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.databinding.BrandedFaresOverlayBinding
import com.pelratra.android.databinding.FareOptionSectionFeatureRowBinding
import com.pelratra.android.elvavo.model.flight.FareFamily
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.preferences.PriceDisplayMode

/**
 * The pages of BrandedFaresOverlay, one BrandedFaresOverlayPage per fare family: its name, the
 * price of its cheapest provider and its displayed features. The page of the current tab shows the
 * checkmark; choosing a page's fare selects that fare family in the provider list and closes the
 * overlay.
 */
class BrandedFaresPagerAdapter(
    private var brandedFares: List<FareFamily>,
    private var providers: List<FlightProvider>,
    private val providerList: CoreFlightsProviderListRecyclerView,
    private val overlay: BrandedFaresOverlay,
) : PagerAdapter() {

    private var currentTabPosition = 0

    fun updateDataSet(brandedFares: List<FareFamily>, providers: List<FlightProvider>) {
        this.brandedFares = brandedFares
        this.providers = providers
        notifyDataSetChanged()
    }

    /** The page of the fare family with this code; 0 when no family has it. */
    fun getTabPosition(fareFamilyCode: String?): Int =
        brandedFares.indexOfFirst { it.code == fareFamilyCode }.coerceAtLeast(0)

    fun setCurrentTabPosition(currentTabPosition: Int) {
        this.currentTabPosition = currentTabPosition
    }

    override fun getCount(): Int = brandedFares.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    // Pages are rebuilt whenever the data or the current tab changes.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fareFamily = brandedFares[position]
        val context = container.context
        val page = BrandedFaresOverlayPage(context)
        page.fareFamily = fareFamily
        val binding = BrandedFaresOverlayBinding.inflate(LayoutInflater.from(context), page, false)

        binding.fareFamilyName.text = fareFamily.displayName
        binding.fareFamilyPrice.text = fareFamily.providerIndices
            ?.map { providers[it] }
            ?.minWithOrNull { first, second -> PriceUtils.compareCheapest(first.totalPrice, second.totalPrice) }
            ?.let { PriceDisplayMode.getRoundedPriceDisplay(context, it) }
        fareFamily.features.filter { it.shouldDisplayFeature() }.forEach {
            val featureRow = FareOptionSectionFeatureRowBinding.inflate(LayoutInflater.from(context), binding.fareFamilyFeatures, false)
            featureRow.viewModel = FareFamilyFeatureItem(it)
            binding.fareFamilyFeatures.addView(featureRow.root)
        }
        binding.upsellCheckmark.visibility = if (position == currentTabPosition) View.VISIBLE else View.INVISIBLE
        binding.fareFamilySelector.setOnClickListener {
            fareFamily.code?.let { code -> providerList.setProviderDisplaysIndexById(code) }
            overlay.hideOverlay()
        }

        page.addView(binding.root)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
