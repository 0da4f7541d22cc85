/*
 * Builds member-rate banner items for the providers that have member rate details, and returns
 * none while the hotels member-rates feature flag is off. Providers are taken either through the
 * PROVIDER-type display items, which point into the provider list by index, or straight from the
 * provider list. The pairings are grouped by provider code and only the cheapest of each group
 * becomes a MemberRateItem. Each item's click builds dialog arguments and hands them, with the
 * view's context, to the callback passed in. The banner list is computed once, when the object is
 * constructed.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import di.ServiceLocator

/**
 * Models a list of member rate offers shown as banners in hotel detail screens.
 */
internal open class HotelMemberRateBanners(
    providers: List<HotelProvider>?,
    memberRateDetailsMap: Map<String, HotelMemberRateDetails>?,
    providerDisplays: List<ProviderDisplayDataItem>?,
    private val isProviderDisplaysUsed: Boolean = true,
    private val onViewMemberDealClicked: (HotelDetailsMemberRateDialogArguments, Context) -> Unit,
) : AdapterItem {

    /**
     * Computed during construction from the constructor arguments, with null inputs treated as
     * empty.
     */
    val memberRateBanners: List<AdapterItem> = generateMemberRateBanners(
        providers ?: emptyList(),
        memberRateDetailsMap ?: emptyMap(),
        providerDisplays ?: emptyList()
    )

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.hotel_details_member_rates, 58)

    private fun generateMemberRateBanners(
        providers: List<HotelProvider>,
        memberRateDetailsMap: Map<String, HotelMemberRateDetails>,
        providerDisplays: List<ProviderDisplayDataItem>,
    ): List<AdapterItem> {
        val appConfig = ServiceLocator.get(AppConfig::class.java)
        // Read on each construction; when the flag is off the banner list is empty.
        return if (appConfig.Feature_Hotels_Member_Rates()) {
            val providerMemberRates: MutableList<ProviderMemberRate> = mutableListOf()
            if (isProviderDisplaysUsed) {
                // Only PROVIDER-type display entries count; each is cast to
                // ProviderProviderDisplayDataItem to read its index into the provider list.
                providerDisplays
                    .filter { it.type === ProviderDisplayDataItemType.PROVIDER }
                    .map { it as ProviderProviderDisplayDataItem }
                    .forEach { providerDisplayDataItem ->
                        val providerMemberRate: ProviderMemberRate? = if (providerDisplayDataItem.index < providers.size) {
                            val index = providerDisplayDataItem.index
                            val provider = providers[index]
                            // Details are looked up by provider code; providers with no entry get
                            // no banner.
                            val memberRateDetails = memberRateDetailsMap[provider.providerCode]
                            if (memberRateDetails != null) ProviderMemberRate(provider, memberRateDetails) else null
                        } else {
                            null
                        }
                        if (providerMemberRate != null) {
                            providerMemberRates.add(providerMemberRate)
                        }
                    }
            } else {
                // Without display items every provider is checked, in list order.
                providers.forEach { provider ->
                    val memberRateDetails = memberRateDetailsMap[provider.providerCode]
                    val providerMemberRate: ProviderMemberRate? =
                        if (memberRateDetails != null) ProviderMemberRate(provider, memberRateDetails) else null
                    if (providerMemberRate != null) {
                        providerMemberRates.add(providerMemberRate)
                    }
                }
            }
            // groupBy keeps codes in order of first appearance. For example, A at 120, B at 90 and
            // A at 100 give groups A [120, 100] and B [90], so the banners are A at 100 then B at
            // 90.
            val groupedProviders = providerMemberRates.groupBy { it.providerCode }
            groupedProviders.mapValues {
                // Every group holds at least one pairing, so the minimum is always present; on
                // equal prices the earlier pairing is kept.
                it.value.minByOrNull { providerMemberRate ->
                    providerMemberRate.provider.totalPrice
                }!!.toMemberRateViewModel()
            }.values.toList()
        } else {
            emptyList()
        }
    }

    /**
     * Pairs a provider with its member rate details.
     */
    private inner class ProviderMemberRate(val provider: HotelProvider, private val memberRateDetails: HotelMemberRateDetails) {
        val providerCode: String = provider.providerCode

        /**
         * Equality and hash use only the provider code, so two pairings for the same code are
         * equal whatever their prices or details.
         */
        override fun equals(other: Any?): Boolean {
            return other != null
                    && other is ProviderMemberRate
                    && other.providerCode == providerCode
        }

        override fun hashCode(): Int {
            return providerCode.hashCode()
        }

        fun toMemberRateViewModel(): MemberRateItem {
            // The banner title falls back to the provider name when the details carry no title.
            val title = memberRateDetails.title ?: provider.name
            // The dialog arguments are built when clicked: the same title fallback, missing info
            // becomes an empty description, and the provider is passed as the payload.
            val onViewMemberClicked: (View) -> Unit = {
                val dialogTitle = memberRateDetails.title ?: provider.name
                val info: String? = memberRateDetails.info
                val frontEnd = HotelDetailsMemberRateDialogArguments(
                    title = dialogTitle!!,
                    description = info ?: "",
                    payload = provider
                )
                onViewMemberDealClicked(frontEnd, it.context)
            }
            return MemberRateItem(
                memberRateTitle = title!!,
                onClickAction = onViewMemberClicked,
            )
        }
    }
}
