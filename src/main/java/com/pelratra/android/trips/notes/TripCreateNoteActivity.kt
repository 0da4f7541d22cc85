/*
 * Hosts the screen for writing a new trip note or editing an existing one, leaving the note's
 * state and decisions to TripNoteCreateViewModel. onCreate first settles which note to work on,
 * then builds the view model and wires LiveData observers that feed the attachments adapter, the
 * toolbar title, a place-mention popup and a single UI-status stream. updateUI turns each status
 * into actions: closing, prompting to save, showing or hiding progress, reporting an error,
 * focusing the editor, opening place search or returning the saved note. Place search answers come
 * back through onActivityResult and are handed to the view model. Companion builders create the
 * launch intents.
 */
package com.pelratra.android.trips.notes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import app.ktx.hideKeyboard
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources.IntegerResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.common.uicomponents.ProgressDialog
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.databinding.TripNoteCreateBinding
import com.pelratra.android.placesearch.PlaceSearch
import com.pelratra.android.placesearch.PlaceSearch.PlaceSearchRepository
import com.pelratra.android.placesearch.PlaceSearch.Prediction
import com.pelratra.android.placesearch.PlaceSearchActivity
import com.pelratra.android.placesearch.PlaceSearchService
import com.pelratra.android.trips.TripsOverrideBackActivity
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.TripNotePlace
import com.pelratra.android.trips.notes.viewmodels.TripNoteCreateViewModel
import com.pelratra.android.trips.notes.viewmodels.TripNoteCreateViewModel.TripNoteCreateUiStatus
import org.koin.android.ext.android.inject
import java.util.Locale
import java.util.UUID
import ui.listitems.TripNoteDataObject

/**
 * Back presses and the toolbar home button both go to viewModel.onBackPressed, so the view model
 * decides whether to close the screen or ask about unsaved changes.
 */
class TripCreateNoteActivity : TripsOverrideBackActivity() {

    private lateinit var binding: TripNoteCreateBinding

    private lateinit var viewModel: TripNoteCreateViewModel

    /**
     * The note being created or edited; it must be assigned before createViewModel runs and is
     * written to the saved-state bundle so it survives recreation.
     */
    private lateinit var tripNote: TripNote

    private val placeSearchRetrofitService: PlaceSearchService by inject()
    private val serverMonitor: ServerConfigProvider by inject()
    private val controller: TripRepository by inject()

    /**
     * Kept so hideSavingNoteDialog can dismiss it; null until the first show, and not cleared
     * after dismissal.
     */
    private var saveNoteDialog: ProgressDialog? = null

    private val contentAdapter: MimeNexAdapter = MimeNexAdapter()

    /**
     * Built on first access, which happens inside createViewModel; the session id is generated
     * once per activity instance, so a recreated activity starts a new search session.
     */
    private val placeSearchRepository: PlaceSearchRepository by lazy {
        val language = Locale.getDefault().language
        val countryCode = serverMonitor.selectedServer().countryCode.uppercase()
        val destinationLat = destinationLat
        val destinationLon = destinationLon
        val sessionId = UUID.randomUUID().toString()

        PlaceSearchRepository(placeSearchRetrofitService, language, countryCode, destinationLat, destinationLon, sessionId)
    }

    private fun createViewModel(): TripNoteCreateViewModel {
        // Edit mode is read from the launch intent, not from whether tripNote came from saved
        // state.
        val hasTripNoteToEdit = intent.hasExtra(EXTRA_TRIP_NOTE_TO_EDIT)
        return TripNoteCreateViewModel(controller, tripId, tripNote, hasTripNoteToEdit, destinationLat, destinationLon, placeSearchRepository, application, i18NUtils)
    }

    private val tripId: String
        get() = getIntent().getStringExtra(EXTRA_TRIP_ID)!!

    private val destinationLat: Double
        get() = getIntent().getDoubleExtra(EXTRA_TRIP_DESTINATION_LAT, Double.MAX_VALUE)

    private val destinationLon: Double
        get() = getIntent().getDoubleExtra(EXTRA_TRIP_DESTINATION_LON, Double.MAX_VALUE)

    private val displayName: String?
        get() = getIntent().getStringExtra(EXTRA_DISPLAY_NAME)

    private val profilePicture: String?
        get() = getIntent().getStringExtra(EXTRA_PROFILE_PICTURE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Precedence: a note in saved state wins, then the note to edit from the intent, then a
        // new note with the user's picture and name.
        tripNote = if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TRIP_NOTE)) {
            savedInstanceState.getParcelable(KEY_TRIP_NOTE)!!
        } else {
            if (getIntent().hasExtra(EXTRA_TRIP_NOTE_TO_EDIT)) {
                getIntent().getParcelableExtra(EXTRA_TRIP_NOTE_TO_EDIT)!!
            } else {
                TripNote(profilePicture, displayName = displayName)
            }
        }

        // Only on first creation, because a restored note already contains the pre-selected place
        // and adding it again would duplicate it.
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_PRE_SELECTED_PLACE)) {
            tripNote.places = tripNote.places + getIntent().getParcelableExtra<TripNotePlace>(EXTRA_PRE_SELECTED_PLACE)!!
        }

        binding = TripNoteCreateBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        binding.setLifecycleOwner(this)
        // The view model is created after tripNote is set, since it receives that note; this is
        // also where placeSearchRepository is first built.
        viewModel = createViewModel()
        binding.setViewModel(viewModel)

        // Each emission replaces the adapter's whole content rather than merging.
        viewModel.attachmentsList.observe(this) { items: List<TripNoteDataObject> -> contentAdapter.content = items }
        viewModel.toolbarTitle.observe(this) { title: String? ->
            getToolbarWidget()?.let {
                it.setTitle(title)
            }
        }

        // The mention popup is anchored under the note text field and shown or dismissed only
        // through isPlaceMentionListVisible.
        val popupWindow = ListPopupWindow(this)
        popupWindow.setAnchorView(binding.tripNoteAddEditText)

        val arrayAdapter = PlaceMentionAdapter(this)
        popupWindow.setAdapter(arrayAdapter)
        // A click passes the current text, the chosen prediction and the cursor position so the
        // view model can replace the mention being typed.
        popupWindow.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onListPopupWindowClicked(arrayAdapter, position)
        }
        viewModel.isPlaceMentionListVisible.observe(this) { isVisible: Boolean ->
            onPlaceMentionVisibilityChange(popupWindow, isVisible)
        }
        viewModel.placeMentionResults.observe(this) { placeMentionResults: List<Prediction> ->
            onPlaceMentionResultsUpdate(arrayAdapter, placeMentionResults)
        }
        viewModel.uiStatusLiveEvent.observe(this) { uiStatus: TripNoteCreateUiStatus ->
            updateUI(uiStatus)
        }

        binding.tripNoteAddLinksContainer.setAdapter(contentAdapter)
        // Initial focus is requested only on first creation, so a restored screen keeps whatever
        // focus it had.
        if (savedInstanceState == null) {
            binding.tripNoteAddEditText.requestFocus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the note here is what lets the first branch of onCreate restore in-progress
        // edits.
        outState.putParcelable(KEY_TRIP_NOTE, tripNote)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button follows the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            viewModel.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the place-search request code is handled; cancelled searches and
        // other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == getIntResource(IntegerResources.REQUEST_FIND_PLACE_ACTIVITY) && data != null) {
            // This key must match the one the place search screen writes;
            // getIntentBasedOnPlaceSearchResult reads the same key.
            val place: Prediction = data.getParcelableExtra("com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_PREDICTION")!!
            viewModel.addPlace(place.toNotePlace())
        }
    }

    /**
     * super is deliberately not called here; the default back handling runs only from the Discard
     * button in showSaveDialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    fun removeLink(position: Int) {
        viewModel.removeLink(position)
    }

    fun removePlace(position: Int) {
        viewModel.removePlace(position)
    }

    /**
     * closeScreen returns early, so no other flag in that status is acted on; the remaining flags
     * are checked independently and several can apply at once.
     */
    private fun updateUI(uiStatus: TripNoteCreateUiStatus) {
        if (uiStatus.closeScreen) {
            finish()
            return
        }
        if (uiStatus.saveDialog) {
            showSaveDialog()
        }
        // Every status either shows or hides the progress dialog, so a status without
        // savingNoteDialog also clears a dialog left over from a save.
        if (uiStatus.savingNoteDialog) {
            showSavingNoteDialog()
        } else {
            hideSavingNoteDialog()
        }
        if (uiStatus.tripNoteSaveError) {
            onTripNoteSaveError()
        }
        if (uiStatus.focusEditText) {
            focusEditText()
        }
        if (uiStatus.searchPlaces != null) {
            searchPlaces(uiStatus.searchPlaces.first, uiStatus.searchPlaces.second)
        }
        // Checked last, so a status carrying a saved note with savingNoteDialog false hides the
        // progress dialog before the result is set and the screen finishes.
        if (uiStatus.tripNoteSaved != null) {
            onTripNoteSaved(uiStatus.tripNoteSaved)
        }
    }

    private fun focusEditText() {
        binding.tripNoteAddEditText.requestFocus()
        binding.tripNoteAddEditText.showSoftKeyboard()
    }

    /**
     * Every exit path, including closeScreen and a successful save, hides the soft keyboard first.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    /**
     * The adapter's items are fully replaced with each new result list.
     */
    private fun onPlaceMentionResultsUpdate(arrayAdapter: PlaceMentionAdapter, placeMentionResults: List<Prediction>) {
        arrayAdapter.clear()
        arrayAdapter.addAll(placeMentionResults)
        arrayAdapter.notifyDataSetChanged()
    }

    private fun onTripNoteSaveError() {
        showUnexpectedErrorDialog()
    }

    private fun onTripNoteSaved(tripNote: TripNote) {
        val data = Intent()
        data.putExtra(EXTRA_SAVED_TRIP_NOTE, tripNote)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun onListPopupWindowClicked(arrayAdapter: PlaceMentionAdapter, position: Int) {
        // Both the text and the clicked item are asserted non-null; the selection start is the
        // cursor position at the moment of the click.
        viewModel.replaceMentionWithSelectedOption(binding.tripNoteAddEditText.getText()!!, arrayAdapter.getItem(position)!!, binding.tripNoteAddEditText.getSelectionStart())
    }

    private fun onPlaceMentionVisibilityChange(popupWindow: ListPopupWindow, isVisible: Boolean) {
        if (isVisible) {
            popupWindow.show()
        } else {
            popupWindow.dismiss()
        }
    }

    /**
     * The positive button saves through the view model; the negative one discards the changes and
     * leaves the screen.
     */
    private fun showSaveDialog() {
        BrandedAlertDialog.BrandedAlertDialogBuilder(this)
                .setTitle(StringResources.TRIPS_NOTES_SAVE_CHANGES_DIALOG_TITLE)
                .setMessage(StringResources.TRIPS_NOTES_SAVE_CHANGES_DIALOG_MESSAGE)
                .setPositiveButton(StringResources.TRIPS_NOTES_EDIT_BUTTON_LABEL) { _, _ -> viewModel.saveNote() }
                .setNegativeButton(StringResources.DISCARD) { _, _ ->
                    setContentChanged(false)
                    // Calls the superclass handler directly, bypassing this class's override, so
                    // the view model is not asked again and the prompt does not reappear.
                    super.onBackPressed()
                }
                .show()
    }

    private fun searchPlaces(latitude: Double, longitude: Double) {
        // The request code comes from the same integer resource that onActivityResult compares
        // against.
        startActivityForResult(PlaceSearchActivity.createIntent(this, latitude, longitude), getIntResource(IntegerResources.REQUEST_FIND_PLACE_ACTIVITY))
    }

    private fun showSavingNoteDialog() {
        // The dialog reference is stored only inside the action passed to addPendingAction;
        // hideSavingNoteDialog dismisses whatever reference is held when it runs.
        addPendingAction {
            saveNoteDialog = ProgressDialog.show(getString(StringResources.TRIPS_NOTES_SAVE_DIALOG_MESSAGE), supportFragmentManager)
        }
    }

    private fun hideSavingNoteDialog() {
        saveNoteDialog?.let {
            // dismissAllowingStateLoss does not throw if the activity state has already been
            // saved.
            it.dismissAllowingStateLoss()
        }
    }

    /**
     * Rows use the platform simple_list_item_1 layout, with text1 set to the prediction's
     * description; a null item shows empty text.
     */
    class PlaceMentionAdapter(context: Context) : ArrayAdapter<Prediction?>(context, android.R.layout.simple_list_item_1) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val item = getItem(position)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            textView.setText(item?.description)
            return view
        }
    }

    companion object {
        private const val EXTRA_TRIP_ID = "com.pelratra.android.trips.notes.TripCreateNoteActivity.EXTRA_TRIP_ID"
        private const val EXTRA_TRIP_NOTE_TO_EDIT = "com.pelratra.android.trips.notes.TripsCreateNoteActivity.EXTRA_TRIP_NOTE_TO_EDIT"
        private const val EXTRA_DISPLAY_NAME = "com.pelratra.android.trips.notes.TripCreateNoteActivity.EXTRA_DISPLAY_NAME"
        private const val EXTRA_PROFILE_PICTURE = "com.pelratra.android.trips.notes.TripCreateNoteActivity.EXTRA_PROFILE_PICTURE"
        private const val KEY_TRIP_NOTE = "com.pelratra.android.trips.notes.TripCreateNoteActivity.KEY_TRIP_NOTE"
        private const val EXTRA_SAVED_TRIP_NOTE = "com.pelratra.android.trips.notes.TripsCreateNoteActivity.EXTRA_SAVED_TRIP_NOTE"
        private const val EXTRA_PRE_SELECTED_PLACE = "com.pelratra.android.trips.notes.TripsCreateNoteActivity.EXTRA_PRE_SELECTED_PLACE"
        const val EXTRA_TRIP_DESTINATION_LAT: String = "com.pelratra.android.trips.notes.TripsCreateNoteActivity.EXTRA_TRIP_DESTINATION_LAT"
        const val EXTRA_TRIP_DESTINATION_LON: String = "com.pelratra.android.trips.notes.TripsCreateNoteActivity.EXTRA_TRIP_DESTINATION_LON"

        /**
         * Base launch intent for a new note: display name, profile picture and trip id only.
         */
        fun getIntent(context: Context, userDisplayName: String, profilePicture: String, tripId: String): Intent {
            val intent = Intent(context, TripCreateNoteActivity::class.java)
            intent.putExtra(EXTRA_DISPLAY_NAME, userDisplayName)
            intent.putExtra(EXTRA_PROFILE_PICTURE, profilePicture)
            intent.putExtra(EXTRA_TRIP_ID, tripId)
            return intent
        }

        /**
         * Edit variant; when this note is present, onCreate uses it and ignores the display name
         * and picture.
         */
        fun getIntent(context: Context, userDisplayName: String, profilePicture: String, tripId: String, note: TripNote): Intent {
            val intent = getIntent(context, userDisplayName, profilePicture, tripId)
            intent.putExtra(EXTRA_TRIP_NOTE_TO_EDIT, note)
            return intent
        }

        /**
         * JvmStatic makes this callable from Java as a plain static method.
         */
        @JvmStatic
        fun getIntentBasedOnPlaceSearchResult(context: Context, dataResult: Intent, userDisplayName: String, profilePicture: String, tripId: String): Intent {
            val intent = getIntent(context, userDisplayName, profilePicture, tripId)
            // If the search result carries no prediction, the returned intent is the same as the
            // base getIntent and no place is pre-selected.
            val placeFromSearchResult = dataResult
                    .getParcelableExtra<Prediction>("com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_PREDICTION")
                    ?.toNotePlace()

            placeFromSearchResult?.let { intent.putExtra(EXTRA_PRE_SELECTED_PLACE, placeFromSearchResult) }
            return intent
        }
    }
}
