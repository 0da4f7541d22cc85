/*
 * Lets the user fill in a trip's name, destination, dates and notes, then sends them as one save
 * request and finishes with RESULT_OK once the repository answers. Fields start from the passed
 * trip details. The date and destination fields open a picker or location search for a result, and
 * onActivityResult writes the answer into both the view and the startDate, endDate and
 * destinationId fields. Those three fields, together with the typed name and notes, are what the
 * request reads, and they are kept across recreation through the instance state bundle. While a
 * save runs, saveVisible and the two view helpers hide the form and the save item.
 */
package com.pelratra.android.trips.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.hideSoftKeyboard
import com.pelratra.android.databinding.TripEditActivityBinding
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.tracking.lannenex.CalendarEvent
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.trips.common.TripDataException
import com.pelratra.android.trips.common.TripsReactiveUtils
import com.pelratra.android.trips.dialogs.TripsErrorDialog
import com.pelratra.android.trips.events.editing.views.CalendarPicker
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.network.requests.TripSaveRequest
import com.pelratra.android.trips.util.TripDateFormatter
import com.pelratra.android.trips.util.TripEventUtils
import app.datetime.DateTimeUtils
import di.ServiceLocator
import schedulers.SchedulersProvider
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Edits a trip's name, dates and destination (or a wishlist's), opened for a result. Without a trip it creates one.
 * The destination opens the location search for a trip destination, the dates the trip event editors' date picker;
 * the save goes through [TripRepository.editTrip].
 */
class TripEditActivity : BaseActivity() {

    private lateinit var binding: TripEditActivityBinding
    /**
     * The trip being edited, or null for a new trip; it is also passed into the save request and
     * supplies the business and public flags.
     */
    private var tripDetails: TripDetails? = null
    /**
     * Picked days stay null until a date is set; an unset date is sent as no timestamp at all.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Server id of the chosen destination, sent alongside the displayed destination text.
     */
    private var destinationId: String? = null
    /**
     * Read by onPrepareOptionsMenu; only showLoading and showContent change it, and each follows
     * the change with a menu invalidation.
     */
    private var saveVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tripDetails = intent.getParcelableExtra(KEY_TRIP_DETAILS)
        tripDetails?.let { trip ->
            binding.tripName.editText?.setText(trip.tripName)
            binding.destinationText.setText(trip.destination)
            destinationId = trip.destinationId
            binding.notesText.editText?.setText(trip.notes)
            // A timestamp of 0 means no date yet.
            if (trip.startTimestamp != 0L) setStartDate(DateTimeUtils.parseLocalDate(trip.startTimestamp))
            if (trip.endTimestamp != 0L) setEndDate(DateTimeUtils.parseLocalDate(trip.endTimestamp))
        }
        // Runs after the trip's values are applied, so on recreation the saved dates and
        // destination id replace them, nulls included.
        savedInstanceState?.let {
            startDate = it.getSerializable(KEY_START_DATE) as LocalDate?
            endDate = it.getSerializable(KEY_END_DATE) as LocalDate?
            destinationId = it.getString(KEY_DESTINATION_ID)
        }

        binding.destinationText.setOnClickListener {
            // The request codes come from integer resources, and onActivityResult compares against
            // the same resource values.
            startActivityForResult(SmartyIntentBuilder(this).setSmartyKind(SmartySearchType.DESTINATION).build(),
                getIntResource(R.integer.REQUEST_SMARTY_DESTINATION))
        }
        binding.startDateText.setOnClickListener {
            CalendarPicker.dateCalendarPicker(this, startDate ?: LocalDate.now(), getIntResource(R.integer.REQUEST_START_DATE_PICKER),
                calendarDayDescription = CalendarDayType.TRIP_EVENT_START, trackingInfo = CalendarEvent.TRIPS_EDIT_CUSTOM)
        }
        binding.endDateText.setOnClickListener {
            // The end picker opens on the end date, falling back to the start date and then to
            // today.
            CalendarPicker.dateCalendarPicker(this, endDate ?: startDate ?: LocalDate.now(), getIntResource(R.integer.REQUEST_END_DATE_PICKER),
                calendarDayDescription = CalendarDayType.TRIP_EVENT_END, trackingInfo = CalendarEvent.TRIPS_EDIT_CUSTOM)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_START_DATE, startDate)
        outState.putSerializable(KEY_END_DATE, endDate)
        outState.putString(KEY_DESTINATION_ID, destinationId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or search leaves every field as it was.
        if (resultCode != RESULT_OK) return
        if (requestCode == getIntResource(R.integer.REQUEST_START_DATE_PICKER)) {
            setStartDate(DatePickerResultIntents.getSingleDate(data))
        } else if (requestCode == getIntResource(R.integer.REQUEST_END_DATE_PICKER)) {
            setEndDate(DatePickerResultIntents.getSingleDate(data))
        } else if (requestCode == getIntResource(R.integer.REQUEST_SMARTY_DESTINATION) && data != null) {
            // Only the destination search checks data for null here; its display name and id
            // replace the previous destination together.
            val place = SmartyResults.getSmartyItem<SmartyResultBase>(data)
            binding.destinationText.setText(place.localizedDisplayName)
            destinationId = place.id
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        menu.findItem(R.id.save).setTitle(R.string.MENU_OPTION_SAVE)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hidden while saving so a second save cannot be sent.
        menu.findItem(R.id.save)?.isVisible = saveVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            onSaveClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setStartDate(date: LocalDate) {
        startDate = date
        // The day is shown as text formatted from its noon-UTC millis; the validation in
        // onSaveClicked reads this text, not the field.
        binding.startDateText.setText(TripDateFormatter.weekdayMonthDayYear(toMillis(date)))
    }

    private fun setEndDate(date: LocalDate) {
        endDate = date
        binding.endDateText.setText(TripDateFormatter.weekdayMonthDayYear(toMillis(date)))
    }

    private fun onSaveClicked() {
        // When the device is offline, the save stops before validation and only the no-internet
        // dialog is shown.
        if (!networkStateManager.isDeviceOnline) {
            showNoInternetDialog()
            return
        }
        val tripName = binding.tripName.editText?.text?.toString().orEmpty()
        val destination = TripEventUtils.getText(binding.destinationText)
        try {
            // Validation sees the displayed date texts. A TripDataException's message becomes the
            // body of the missing-field dialog, and nothing is sent.
            TripEventUtils.validateInput(this, tripName, TripEventUtils.getText(binding.startDateText),
                TripEventUtils.getText(binding.endDateText), destination)
        } catch (e: TripDataException) {
            addPendingAction {
                TripsErrorDialog.newInstance(getString(R.string.TRIPS_FIELD_MISSING), e.message)
                    .show(supportFragmentManager, "TripsErrorDialogFragment")
            }
            return
        }
        binding.tripName.hideSoftKeyboard()

        // Dates go as decimal millis strings and are null when unset. A new trip gets false for
        // both the business and public flags.
        val request = TripSaveRequest.Builder()
            .trip(tripDetails)
            .tripName(tripName)
            .destination(destination)
            .destinationId(destinationId)
            .startTimestamp(startDate?.let { toMillis(it).toString() })
            .endTimestamp(endDate?.let { toMillis(it).toString() })
            .notes(binding.notesText.editText?.text?.toString())
            .isBusinessTrip(tripDetails?.isBusiness == true)
            .isPublicTrip(tripDetails?.publicAccess == true)
            .build()
        val schedulers = ServiceLocator.get(SchedulersProvider::class.java)
        // The form and save item stay hidden from here until the call fails or the activity
        // finishes.
        showLoading()
        addSubscription(
            ServiceLocator.get(TripRepository::class.java).editTrip(request.params, this)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    // The trips list reloads when the result carries data.
                    setResult(RESULT_OK, Intent())
                    finish()
                }, { error ->
                    showContent()
                    // On failure the form is shown again before the error is handled, so the user
                    // can edit and retry.
                    TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, error)
                }),
        )
    }

    private fun showLoading() {
        binding.tripsIndeterminateProgress.visibility = View.VISIBLE
        binding.editContainer.visibility = View.GONE
        saveVisible = false
        // Makes onPrepareOptionsMenu run again so the new saveVisible value takes effect.
        supportInvalidateOptionsMenu()
    }

    private fun showContent() {
        binding.editContainer.visibility = View.VISIBLE
        binding.tripsIndeterminateProgress.visibility = View.GONE
        saveVisible = true
        supportInvalidateOptionsMenu()
    }

    /** The day at noon UTC, as the trip event editors send their picked days. */
    private fun toMillis(date: LocalDate): Long = date.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    companion object {
        private const val KEY_TRIP_DETAILS = "TripEditActivity.KEY_TRIP_DETAILS"
        private const val KEY_IS_WISHLIST = "TripEditActivity.KEY_IS_WISHLIST"
        private const val KEY_START_DATE = "TripEditActivity.KEY_START_DATE"
        private const val KEY_END_DATE = "TripEditActivity.KEY_END_DATE"
        private const val KEY_DESTINATION_ID = "TripEditActivity.KEY_DESTINATION_ID"

        @JvmStatic
        @JvmOverloads
        fun startEditTripActivityForResult(activity: Activity?, tripDetails: TripDetails?, isWishlist: Boolean = false, requestCode: Int) {
            val intent = Intent(activity, TripEditActivity::class.java)
                .putExtra(KEY_TRIP_DETAILS, tripDetails)
                .putExtra(KEY_IS_WISHLIST, isWishlist)
            // With a null activity nothing is started. The JvmOverloads form lets Java callers
            // leave out isWishlist, which then defaults to false.
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
