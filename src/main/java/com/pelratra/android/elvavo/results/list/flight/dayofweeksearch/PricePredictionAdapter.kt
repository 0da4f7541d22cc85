/*
 * Lists price predictions as rows that show a date range and a rounded minimum price, and lets the
 * list be re-sorted by price or by start date. Callers set the data with setPrices and then call
 * sortPrices, which replaces the list with a sorted copy and refreshes the whole view. Each row
 * tap is sent back to the hosting DayOfWeekSearchActivity.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.preferences.currency.PriceFormatter

class PricePredictionAdapter(
    private val priceFormatter: PriceFormatter,
    private val currencyCode: String
) :
    RecyclerView.Adapter<PricePredictionAdapter.PriceViewHolder>() {

    class PriceComparator(private val sort: SortOption) : Comparator<PricePrediction> {

        /**
         * Compares on minPrice for PRICE and on startLocalDate otherwise. compareValues orders
         * null before any value, so predictions with no price come first when sorted by price.
         */
        override fun compare(prediction: PricePrediction, other: PricePrediction): Int {
            return compareValues(
                if (sort == SortOption.PRICE) prediction.minPrice else prediction.startLocalDate,
                if (sort == SortOption.PRICE) other.minPrice else other.startLocalDate
            )
        }

    }

    private var prices: List<PricePrediction> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            com.pelratra.android.AppResources.LayoutIds.flight_price_prediction_row,
            parent,
            false
        )
        return PriceViewHolder(itemView, priceFormatter, currencyCode)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        holder.bindTo(prices[position])
    }

    override fun getItemCount(): Int {
        return prices.size
    }

    /**
     * Does not notify the adapter, so the new list shows only after a later sortPrices call or
     * another refresh.
     */
    fun setPrices(prices: List<PricePrediction>) {
        this.prices = prices
    }

    /**
     * sortedWith is stable, so predictions with equal keys keep their previous order relative to
     * each other.
     */
    fun sortPrices(sort: SortOption) {
        this.prices = prices.sortedWith(PriceComparator(sort))
        notifyDataSetChanged()
    }

    inner class PriceViewHolder(
        itemView: View,
        private val priceFormatter: PriceFormatter,
        private val currencyCode: String
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val dates: TextView = itemView.findViewById(com.pelratra.android.AppResources.ViewIds.dates)
        private val price: TextView = itemView.findViewById(com.pelratra.android.AppResources.ViewIds.price)

        /**
         * Resolved from the row's context on every access; the !! throws if the row is not hosted
         * in a DayOfWeekSearchActivity.
         */
        private val activity: DayOfWeekSearchActivity
            get() = ContextUtils.castContextTo(
                itemView.context,
                DayOfWeekSearchActivity::class.java
            )!!

        fun bindTo(pricePrediction: PricePrediction) {
            val dateRangeFormatter = DateRangeFormatter(
                activity,
                pricePrediction.startLocalDate,
                pricePrediction.endLocalDate,
                true,
                false
            )
            dates.text = dateRangeFormatter.formatDates()
            // A missing minPrice leaves the price text null, so the row shows no price; otherwise
            // the value is converted with toInt before it is formatted with the adapter's
            // currency.
            price.text = pricePrediction.minPrice?.let {
                priceFormatter.formatPriceRounded(
                    it.toInt(),
                    currencyCode
                )
            }
            // The listener is replaced on every bind, so a recycled row always reports the
            // prediction it shows now.
            itemView.setOnClickListener { activity.onPriceClick(pricePrediction) }
        }
    }

}
