/*
 * Shows a bag-count row in the flight details list, and a static helper adds that row's model to
 * the list. The helper does nothing unless bags are included, the response has no branded fares,
 * and a primary provider exists that is not split. It uses the provider's fare family. Failing
 * that, it uses the fare picked by CollectionUtils.firstOrNull from a fake fare family built from
 * the legs. It then inserts the model and a ProviderSeparatorItem just before the first
 * ProviderProviderDisplayDataItem.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.View
import com.pelratra.android.core.util.CollectionUtils
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.createFakeFareFamilyFromLegs
import com.pelratra.android.elvavo.results.details.common.ProviderSeparatorItem

internal class BaggageFeeAssistantAdapter : ItemDelegate<BaggageFeeAssistantDisplayModel, FlightDetailsViewHolder>(
    R.layout.elvavo_details_providers_v2_baggage_fee_assistant_bag_count_revamp, BaggageFeeAssistantDisplayModel::class.java
) {

    override fun createViewHolder(itemView: View): FlightDetailsViewHolder = FlightDetailsViewHolder(itemView)

    override fun onBindViewHolder(holder: FlightDetailsViewHolder, data: BaggageFeeAssistantDisplayModel) {
        holder.bindTo(data)
    }

    companion object {

        @JvmStatic
        fun addBagsCount(adapterObjects: MutableList<Any>, response: FlightDetailsResponse, hasBagsIncluded: Boolean) {
            if (!hasBagsIncluded || response.hasBrandedFares()) {
                return
            }

            val primaryProvider = response.primaryProvider

            if (primaryProvider == null || primaryProvider.isSplit) {
                // Split flights do not have a baggage fee assistant
                return
            }

            // This fare may still be null, and the model then carries no fare family name.
            val fare = primaryProvider.fareFamily
                ?: response.createFakeFareFamilyFromLegs()?.let { CollectionUtils.firstOrNull(it) }

            // Insert at Flight Details screen just before the provider displays
            val adapterObjectsIterator = adapterObjects.iterator()
            // A value of -1 means no provider item was found, and Math.max below turns it into 0,
            // so the row goes at the top. Example: for [header, summary, provider], index is 2,
            // the model goes to 2, the separator to 3, and the provider moves to 4.
            var indexOfFirstProviderModel = -1
            var index = 0
            while (adapterObjectsIterator.hasNext()) {
                val next = adapterObjectsIterator.next()
                if (next is ProviderProviderDisplayDataItem) {
                    indexOfFirstProviderModel = index
                    break
                }
                index++
            }

            val position = Math.max(0, indexOfFirstProviderModel)

            adapterObjects.add(position, BaggageFeeAssistantDisplayModel(primaryProvider, fare))
            // Adding at position + 1 depends on the model having just been inserted at position,
            // so the separator lands between the model and the first provider.
            adapterObjects.add(position + 1, ProviderSeparatorItem())
        }

    }

}
