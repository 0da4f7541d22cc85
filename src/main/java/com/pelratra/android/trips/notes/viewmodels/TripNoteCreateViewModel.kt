/*
 * Holds the editing state of one trip note. The view model mutates tripNote in place as the user
 * types and as places and links are added or removed, and each change refreshes the LiveData the
 * screen observes. Snapshots taken at construction let isContentChanged decide whether the create
 * button is enabled and whether back asks to save. An "@" before the caret starts a place search
 * whose results feed the mention list, and picking one rewrites the text and appends the place.
 * saveNote edits or creates the note, and every outcome reaches the activity as a one-shot
 * TripNoteCreateUiStatus.
 */
package com.pelratra.android.trips.notes.viewmodels

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.StringResources as I18NUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.placesearch.PlaceSearch.PlaceSearchRepository
import com.pelratra.android.placesearch.PlaceSearch.Prediction
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.TripNotePlace
import com.pelratra.android.trips.notes.toNotePlace
import functions.ValueCallback2
import image.transform.ImageTransformation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.listitems.TripNoteDataObject

/**
 * The state of TripCreateNoteActivity: the note being written, its places and links, and the
 * one-shot screen events of TripNoteCreateUiStatus.
 */
class TripNoteCreateViewModel(
    private val controller: TripRepository,
    private val tripId: String,
    private val tripNote: TripNote,
    private val hasTripNoteToEdit: Boolean,
    private val destinationLat: Double,
    private val destinationLon: Double,
    private val placeSearchRepository: PlaceSearchRepository,
    application: Application,
    private val i18NUtils: I18NUtils
) : BaseObservableViewModel(application) {

    /**
     * What the activity does next. closeScreen wins over every other flag.
     */
    data class TripNoteCreateUiStatus(
        val closeScreen: Boolean = false,
        val saveDialog: Boolean = false,
        val savingNoteDialog: Boolean = false,
        val tripNoteSaveError: Boolean = false,
        val focusEditText: Boolean = false,
        val searchPlaces: Pair<Double, Double>? = null,
        val tripNoteSaved: TripNote? = null
    )

    /**
     * Holds the mention searches and the save requests; onCleared clears it, so their callbacks
     * stop once the view model is gone.
     */
    private val disposables = CompositeDisposable()

    // The note as it was opened, to tell whether leaving needs the save dialog.
    private val originalText = tripNote.text
    /**
     * toList copies the lists, so the snapshot stays as it was opened whatever later happens to
     * the note's own lists.
     */
    private val originalPlaces = tripNote.places.toList()
    private val originalLinks = tripNote.links.toList()

    /**
     * Starts from the note as opened, with places listed first and links after them.
     */
    private val _attachmentsList = MutableLiveData<List<TripNoteDataObject>>(attachments())
    val attachmentsList: LiveData<List<TripNoteDataObject>> = _attachmentsList

    /**
     * Set once; the title does not change while the screen is open.
     */
    val toolbarTitle: LiveData<String?> = MutableLiveData(i18NUtils.getString(StringResources.TRIPS_NOTES_LABEL))

    /**
     * Shown only while a mention search has returned at least one place.
     */
    private val _isPlaceMentionListVisible = MutableLiveData(false)
    val isPlaceMentionListVisible: LiveData<Boolean> = _isPlaceMentionListVisible

    /**
     * Predictions of the latest mention search; the list is emptied whenever the mention ends or
     * the search fails.
     */
    private val _placeMentionResults = MutableLiveData<List<Prediction>>(emptyList())
    val placeMentionResults: LiveData<List<Prediction>> = _placeMentionResults

    /**
     * Every event is a fresh status with a single flag set, so no flag carries over from an
     * earlier event.
     */
    val uiStatusLiveEvent = SingleLiveEvent<TripNoteCreateUiStatus>()

    // The author's header: the picture when it loads, otherwise the initial of the name.
    val profilePictureUrl: String? = tripNote.avatarUrl
    val profilePictureTransformation = ImageTransformation()
    val displayName: String? = tripNote.displayName
    val userInitialLetter: String = StringUtils.firstOfString(tripNote.displayName).uppercase()

    /**
     * The first state depends only on the URL. With a URL the avatar shows at once. An empty or
     * null URL shows the initial letter.
     */
    private val _avatarVisibility = MutableLiveData(if (profilePictureUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)
    val avatarVisibility: LiveData<Int> = _avatarVisibility

    /**
     * Always the opposite of the avatar's visibility, here and in both picture callbacks.
     */
    private val _initialLetterVisibility = MutableLiveData(if (profilePictureUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
    val initialLetterVisibility: LiveData<Int> = _initialLetterVisibility

    /**
     * A picture that loads confirms the avatar and hides the letter.
     */
    val profilePictureSuccessAction = ValueCallback2<ImageView> {
        _avatarVisibility.value = View.VISIBLE
        _initialLetterVisibility.value = View.GONE
    }

    /**
     * A picture that fails to load falls back to the letter, even though a URL was present.
     */
    val profilePictureFailureAction = ValueCallback2<ImageView> {
        _avatarVisibility.value = View.GONE
        _initialLetterVisibility.value = View.VISIBLE
    }

    // Set once: the text watcher keeps tripNote.text in step with what is typed.
    val content: LiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder(tripNote.text))

    /**
     * Holds the length as text, for example "5" for "Hello". Its updates also drive
     * isCreateButtonEnabled.
     */
    private val _tripNoteCharCount = MutableLiveData(tripNote.text.length.toString())
    val tripNoteCharCount: LiveData<String> = _tripNoteCharCount

    /**
     * True while there is any text at all, whitespace included.
     */
    private val _isAddCharCounterEnabled = MutableLiveData(tripNote.text.isNotEmpty())
    val isAddCharCounterEnabled: LiveData<Boolean> = _isAddCharCounterEnabled

    /**
     * The label is chosen once: the edit label when a note is being edited, otherwise the add
     * label.
     */
    val buttonTitle: LiveData<String> = MutableLiveData(
        i18NUtils.getString(if (hasTripNoteToEdit) StringResources.TRIPS_NOTES_EDIT_BUTTON_LABEL else StringResources.TRIPS_NOTES_ADD_BUTTON_LABEL)
    )

    // Follows the text (through its count) and the attachments: a note with text that differs from
    // the one opened can be saved.
    val isCreateButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The observer ignores the value that arrives and recomputes from tripNote.
        // Whitespace-only text such as "   " keeps the button disabled even when it differs from
        // the original.
        val update = Observer<Any?> { value = tripNote.text.isNotBlank() && isContentChanged() }
        // Changes to places and links reach the button only through this list, so every change to
        // them must also reset _attachmentsList.
        addSource(_attachmentsList, update)
        addSource(_tripNoteCharCount, update)
    }

    /**
     * The place search still running, so the next keystroke can cancel it before it starts a new
     * one.
     */
    private var mentionQuery: Disposable? = null

    /**
     * Keeps the note's text, the counter and the create button in step with the editor, and
     * searches places for a mention ("@" and what follows it up to the caret).
     */
    val noteContentTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Must come before the count update, because that update triggers the create button's
            // observer, which reads tripNote.text.
            tripNote.text = s.toString()
            _tripNoteCharCount.value = s.length.toString()
            _isAddCharCounterEnabled.value = s.isNotEmpty()
            // Runs on every change, so moving the caret through typing can start or end a mention.
            searchMention(s)
        }
    }

    private fun searchMention(text: Editable) {
        // Cancels the previous search so its late results cannot overwrite those of the newer
        // query.
        mentionQuery?.dispose()
        // Selection.getSelectionEnd gives -1 when the text has no selection; that case and a caret
        // at 0 both mean no mention.
        val caret = Selection.getSelectionEnd(text)
        // Searches backward from the character before the caret. In "Dinner @Par" with the caret
        // at 11, the "@" is at 7, so the query is "Par".
        val mentionStart = if (caret > 0) text.lastIndexOf("@", caret - 1) else -1
        val query = if (mentionStart >= 0) text.substring(mentionStart + 1, caret) else ""
        // A lone "@" gives a blank query. A query that crosses a line, as in "@Paris\nnext" with
        // the caret at the end, also ends the mention. A query with spaces such as "New York" is
        // still searched.
        if (query.isBlank() || query.contains('\n')) {
            _placeMentionResults.value = emptyList()
            _isPlaceMentionListVisible.value = false
            return
        }
        // The search runs on the io scheduler and its results arrive on the main thread, where the
        // LiveData are set.
        mentionQuery = placeSearchRepository.queryPlaces(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ predictions ->
                _placeMentionResults.value = predictions
                // A search that returns nothing hides the list instead of showing it empty.
                _isPlaceMentionListVisible.value = predictions.isNotEmpty()
            }, {
                // A failed search clears and hides the list; no error reaches the screen.
                _placeMentionResults.value = emptyList()
                _isPlaceMentionListVisible.value = false
            })
        // Also added to disposables, so onCleared cancels a search still in flight.
        disposables.add(mentionQuery!!)
    }

    fun focusEditText() {
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(focusEditText = true))
    }

    fun searchPlaces() {
        // Passes the trip destination's coordinates as a latitude and longitude pair.
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(searchPlaces = destinationLat to destinationLon))
    }

    fun onBackPressed() {
        // Back asks to save only when the text, the places or the links differ from the note as
        // opened. Text typed and then restored counts as unchanged.
        if (isContentChanged()) {
            uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(saveDialog = true))
        } else {
            uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(closeScreen = true))
        }
    }

    fun addPlace(place: TripNotePlace) {
        // Appends at the end, so new places come after the existing ones in attachmentsList.
        tripNote.places = tripNote.places + place
        _attachmentsList.value = attachments()
        // Asks the activity to return focus to the editor after the place is added.
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(focusEditText = true))
    }

    fun removeLink(position: Int) {
        // position is an index into tripNote.links, the index each Link row carries, not its row
        // in attachmentsList. An index out of range leaves the links unchanged.
        tripNote.links = tripNote.links.filterIndexed { index, _ -> index != position }
        _attachmentsList.value = attachments()
    }

    /**
     * position is the row in attachmentsList, where the places come first.
     */
    fun removePlace(position: Int) {
        // Because places come first, the row equals the place index. A position out of range
        // leaves the places unchanged.
        tripNote.places = tripNote.places.filterIndexed { index, _ -> index != position }
        _attachmentsList.value = attachments()
    }

    /**
     * Replaces the mention that ends at the caret (from its "@" on) with the place's name and adds
     * the place to the note.
     */
    fun replaceMentionWithSelectedOption(text: Editable, prediction: Prediction, selectionStart: Int) {
        // When selectionStart is 0, the start index is -1, lastIndexOf finds nothing and the text
        // is left alone. For "Go @Par" with selectionStart 7, the "@" is at 3, and the "@"
        // together with "Par" is replaced, giving "Go Paris".
        val mentionStart = text.lastIndexOf("@", selectionStart - 1)
        if (mentionStart >= 0) {
            text.replace(mentionStart, selectionStart, prediction.mainText)
        }
        // The note takes the edited text here directly. The place below is added even when no "@"
        // was found.
        tripNote.text = text.toString()
        // toNotePlace gets the number of places held before this one is appended.
        tripNote.places = tripNote.places + prediction.toNotePlace(tripNote.places.size)
        _attachmentsList.value = attachments()
        // A picked mention ends the search, so the list is cleared and hidden.
        _placeMentionResults.value = emptyList()
        _isPlaceMentionListVisible.value = false
    }

    fun saveNote() {
        // The saving dialog is requested before the request starts.
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(savingNoteDialog = true))
        val noteId = tripNote.encodedNoteId
        // An edit needs both the edit mode and a note id; a note in edit mode with a null id is
        // created as a new one.
        val request = if (hasTripNoteToEdit && noteId != null) {
            controller.editTripNote(tripId, noteId, tripNote)
        } else {
            controller.createNewTripNote(tripId, tripNote)
        }
        // The save runs on the io scheduler and reports on the main thread. Success carries the
        // note the repository returned; a failure only raises tripNoteSaveError.
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { savedNote -> uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(tripNoteSaved = savedNote)) },
                    { uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(tripNoteSaveError = true)) }
                )
        )
    }

    override fun onCleared() {
        // Disposes every search and save still held, so none of them sets LiveData after the
        // screen is gone.
        disposables.clear()
        super.onCleared()
    }

    private fun isContentChanged(): Boolean {
        // True when any of the three differs from the snapshot taken at construction.
        return tripNote.text != originalText || tripNote.places != originalPlaces || tripNote.links != originalLinks
    }

    /**
     * Rebuilt from tripNote on each call. Every row is editable.
     */
    private fun attachments(): List<TripNoteDataObject> {
        val places = tripNote.places.map {
            TripNoteDataObject.Place(it.mainText, it.secondaryText, it.externalPlaceId, isEditable = true)
        }
        // Each link carries its index in tripNote.links, which removeLink takes as its position.
        val links = tripNote.links.mapIndexed { index, link ->
            TripNoteDataObject.Link(link.imageUrl, link.url, link.title, link.description, index, isEditable = true)
        }
        return places + links
    }
}
