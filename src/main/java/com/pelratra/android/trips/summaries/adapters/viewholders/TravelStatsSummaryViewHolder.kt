/*
 * View holder for the travel stats card, fed by a view model's LiveData: a stats stream and show
 * and hide commands. Each bind drops the observers left by the previous bind, then observes the
 * new item's view model on the lifecycle owner derived from the context. Incoming stats choose
 * between a full view with three value-label pairs and a compact days-traveled view. Every card
 * and "see all" target calls the same listener.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding
import com.pelratra.android.trips.util.EmailSyncTexts
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.preferences.AppPreferences
import travel.stats.BasicTravelStat
import app.trips.flights.TravelStatsCalculator
import java.text.NumberFormat

class TravelStatsSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TripsStatsItem>, KoinComponent {

    private val binding = TravelStatsBinding.bind(itemView)

    /**
     * Removes the observers registered by the latest bind; null when nothing is registered.
     */
    private var detachObservers: (() -> Unit)? = null

    public override fun bindTo(item: TripsStatsItem) {
        // Detaching first keeps a reused holder from reacting to an earlier item's view model.
        detachObservers?.invoke()
        detachObservers = null
        val owner = itemView.context.toLifecycleOwner()
        // Without a lifecycle owner no observers are attached, but click listeners are still set.
        if (owner != null) {
            val viewModel = item.travelStatsViewModel
            val statsObserver = Observer<BasicTravelStat?> { travelStats ->
                if (travelStats != null) {
                    // Null stats are ignored; updates are posted to the view's queue rather than
                    // applied inside the observer callback.
                    itemView.post {
                        setTravelStats(travelStats)
                    }
                }
            }
            val showObserver = Observer<Any?> { show() }
            val hideObserver = Observer<Any?> { hide() }

            viewModel.basicTravelStats.observe(owner, statsObserver)

            viewModel.showStatsCommand.observe(owner, showObserver)

            viewModel.hideStatsCommand.observe(owner, hideObserver)

            detachObservers = {
                viewModel.basicTravelStats.removeObserver(statsObserver)
                viewModel.showStatsCommand.removeObserver(showObserver)
                viewModel.hideStatsCommand.removeObserver(hideObserver)
            }
        }

        binding.fullView.seeAll.setOnClickListener { item.listener.onSeeAllStatsPressed() }
        binding.fullView.card.setOnClickListener { item.listener.onSeeAllStatsPressed() }

        binding.compactView.seeAllCompact.setOnClickListener { item.listener.onSeeAllStatsPressed() }
        binding.compactView.cardCompact.setOnClickListener { item.listener.onSeeAllStatsPressed() }
    }

    private fun setTravelStats(travelStats: BasicTravelStat) {
        val selectedStats = TravelStatsCalculator.selectStats(travelStats, itemView.context)
        // Example: three or more selected stats show the full view; two fall back to the compact
        // view.
        if (selectedStats.size >= MIN_SELECTED_STATS_COUNT) {
            showFullView(selectedStats)
        } else {
            showCompactView(travelStats)
        }
    }

    private fun showCompactView(travelStats: BasicTravelStat) {
        binding.compactView.root.visibility = View.VISIBLE
        binding.fullView.root.visibility = View.GONE
        // Days traveled is formatted with the default locale's number format.
        binding.compactView.compactViewValue.text = NumberFormat.getInstance().format(travelStats.daysTraveled)
        binding.compactView.compactViewLabel.text = EmailSyncTexts.getDaysOnTheRoadLabel(itemView.context, travelStats.daysTraveled)

        binding.compactView.statsDetails.text = StringUtils.fromHtml(
            itemView.context.getString(R.string.TRAVEL_STATS_FORWARD_BOOKING_EMAILS_LABEL, get<AppPreferences>().tripsEmailAddress)
        )
    }

    private fun showFullView(selectedStats: List<Pair<String, String>>) {
        binding.fullView.root.visibility = View.VISIBLE
        binding.compactView.root.visibility = View.GONE
        // Only the first three entries are shown; setTravelStats calls this only when there are at
        // least three.
        binding.fullView.value1.text = selectedStats[0].first
        binding.fullView.label1.text = selectedStats[0].second
        binding.fullView.value2.text = selectedStats[1].first
        binding.fullView.label2.text = selectedStats[1].second
        binding.fullView.value3.text = selectedStats[2].first
        binding.fullView.label3.text = selectedStats[2].second
    }

    fun hide() {
        binding.compactView.root.visibility = View.GONE
        binding.fullView.root.visibility = View.GONE
    }

    fun show() {
        // Shows both layouts at once; a later stats update hides one of them again.
        binding.compactView.root.visibility = View.VISIBLE
        binding.fullView.root.visibility = View.VISIBLE
    }

    companion object {
        private const val MIN_SELECTED_STATS_COUNT = 3
    }
}
