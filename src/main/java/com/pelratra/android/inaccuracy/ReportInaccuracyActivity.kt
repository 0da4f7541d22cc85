/*
 * Runs the inaccuracy report screen, and the activity is also its trips adapter's data source and
 * row selection listener. The trips list and selectedPosition are shared state: the repository
 * subscription fills trips, row taps set selectedPosition, and send reads both. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.pelratra.android.inaccuracy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.ReportInaccuracyBinding
import com.pelratra.android.databinding.ReportInaccuracyTripNameItemBinding
import com.pelratra.android.inaccuracy.adapter.items.TripNameItem
import com.pelratra.android.inaccuracy.adapter.viewholders.TripNameViewHolder
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.TripSummariesRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * Reports an inaccuracy in a trip event, opened for a result from the event's details.
 * "Added to the wrong trip" shows the user's other upcoming editable trips; with one chosen, send reports the
 * event as belonging to that trip. "Info is wrong" shows the message field; with text, send sends it as
 * feedback. After the reports succeed the screen finishes with RESULT_OK; on an error it stays open.
 */
class ReportInaccuracyActivity : AppCompatActivity(), AdapterSelectionListener {

    private val controller: InaccuracyReportController = KoinJavaComponent.get(InaccuracyReportController::class.java)
    private val subscriptions = CompositeDisposable()
    private lateinit var binding: ReportInaccuracyBinding
    private var trips: List<TripSummary> = emptyList()
    /**
     * NO_POSITION means no trip is chosen. getOrNull returns null for that value, so send then
     * adds no trip report.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportInaccuracyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tripId = intent.getStringExtra(KEY_TRIP_ID)
        // Without this extra the event id is 0.
        val tripEventId = intent.getIntExtra(KEY_TRIP_EVENT_ID, 0)
        // Nothing can be reported without a trip id, so the screen finishes before any view is
        // wired.
        if (tripId == null) {
            finish()
            return
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tripsList.layoutManager = LinearLayoutManager(this)
        binding.tripsList.adapter = TripsAdapter()
        showTrips(false)
        binding.reportMessage.visibility = View.GONE
        binding.addedToWrongTrip.setOnCheckedChangeListener { _, checked -> showTrips(checked) }
        binding.infoIsWrong.setOnCheckedChangeListener { _, checked ->
            binding.reportMessage.visibility = if (checked) View.VISIBLE else View.GONE
        }

        // Loads the trips offered for the move; the event's own trip is excluded by its id.
        val repository = KoinJavaComponent.get<TripSummariesRepository>(TripSummariesRepository::class.java)
        subscriptions.add(
            repository.getUpcomingEditableSummariesExceptTripWith(tripId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    trips = it
                    // A fresh list clears any earlier choice, since the old positions may now
                    // point at different trips.
                    selectedPosition = RecyclerView.NO_POSITION
                    binding.tripsList.adapter?.notifyDataSetChanged()
                }, { /* no other trips to offer */ })
        )

        binding.sendFeedback.setOnClickListener { send(tripId, tripEventId) }
    }

    private fun showTrips(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.moveToAnotherTrip.visibility = visibility
        binding.tripsList.visibility = visibility
    }

    private fun send(tripId: String, tripEventId: Int) {
        // Deferred: the error stand-in service (signed out) throws when called rather than erroring.
        val reports = mutableListOf<Observable<*>>()
        // The chosen trip counts only while its box is checked. With three trips loaded and
        // position 1 chosen, the second trip's encoded id is reported; after unchecking the box,
        // nothing is.
        val addTripId = if (binding.addedToWrongTrip.isChecked) trips.getOrNull(selectedPosition)?.encodedTripId else null
        if (addTripId != null) {
            reports.add(Observable.defer { controller.reportTripIsInaccurate(addTripId, tripId, tripEventId, applicationContext) })
        }
        // Text that is blank or only whitespace counts as no message, so no feedback is sent for
        // it.
        val message = binding.reportMessage.text?.toString()?.trim().orEmpty()
        if (binding.infoIsWrong.isChecked && message.isNotEmpty()) {
            // The feedback also carries the chosen trip id, or null when no move is reported.
            reports.add(Observable.defer { controller.sendFeedback(tripId, addTripId, tripEventId, message, applicationContext) })
        }
        // With nothing to send, a tap does nothing and the button stays enabled.
        if (reports.isEmpty()) return

        // The button is disabled while reports run, so a second tap can't send them twice; it is
        // re-enabled only on error.
        binding.sendFeedback.isEnabled = false
        // concat runs the reports one after another, with the move first, and stops at the first
        // error. Only completion matters here, so the emitted items are ignored.
        subscriptions.add(
            Observable.concat(reports).ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setResult(RESULT_OK)
                    finish()
                }, { binding.sendFeedback.isEnabled = true })
        )
    }

    override fun isAdapterItemSelected(adapterPosition: Int): Boolean = adapterPosition == selectedPosition

    /**
     * Rebinds every row so the old selection clears and the new one shows.
     */
    override fun onAdapterItemSelected(adapterPosition: Int) {
        selectedPosition = adapterPosition
        binding.tripsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Disposes the trips load and any report still running, so their callbacks don't reach the
     * destroyed views.
     */
    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    private inner class TripsAdapter : RecyclerView.Adapter<TripNameViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripNameViewHolder =
            TripNameViewHolder(ReportInaccuracyTripNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        /**
         * Rows are read from trips by position, so trips and the adapter must change together, as
         * both callbacks here do with notifyDataSetChanged.
         */
        override fun onBindViewHolder(holder: TripNameViewHolder, position: Int) =
            holder.bindTo(TripNameItem(position, trips[position].tripName))

        override fun getItemCount(): Int = trips.size
    }

    companion object {
        private const val KEY_TRIP_ID = "ReportInaccuracyActivity.KEY_TRIP_ID"
        private const val KEY_TRIP_EVENT_ID = "ReportInaccuracyActivity.KEY_TRIP_EVENT_ID"

        /**
         * tripId may be null here; onCreate then finishes the screen.
         */
        @JvmStatic
        fun newIntent(context: Context?, tripId: String?, tripEventId: Int): Intent =
            Intent(context, ReportInaccuracyActivity::class.java)
                .putExtra(KEY_TRIP_ID, tripId)
                .putExtra(KEY_TRIP_EVENT_ID, tripEventId)
    }
}
