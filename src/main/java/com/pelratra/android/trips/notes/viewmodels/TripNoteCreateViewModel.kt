package com.pelratra.android.trips.notes.viewmodels

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.util.StringResources as I18NUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.placesearch.PlaceSearch.PlaceSearchRepository
import com.pelratra.android.placesearch.PlaceSearch.Prediction
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.TripNotePlace
import com.pelratra.android.trips.notes.toNotePlace
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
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
) : AndroidViewModel(application) {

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

    private val disposables = CompositeDisposable()

    // The note as it was opened, to tell whether leaving needs the save dialog.
    private val originalText = tripNote.text
    private val originalPlaces = tripNote.places.toList()
    private val originalLinks = tripNote.links.toList()

    private val _attachmentsList = MutableLiveData<List<TripNoteDataObject>>(attachments())
    val attachmentsList: LiveData<List<TripNoteDataObject>> = _attachmentsList

    val toolbarTitle: LiveData<String?> = MutableLiveData(i18NUtils.getString(StringResources.TRIPS_NOTES_LABEL))

    private val _isPlaceMentionListVisible = MutableLiveData(false)
    val isPlaceMentionListVisible: LiveData<Boolean> = _isPlaceMentionListVisible

    private val _placeMentionResults = MutableLiveData<List<Prediction>>(emptyList())
    val placeMentionResults: LiveData<List<Prediction>> = _placeMentionResults

    val uiStatusLiveEvent = SingleLiveEvent<TripNoteCreateUiStatus>()

    fun onBackPressed() {
        if (isContentChanged()) {
            uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(saveDialog = true))
        } else {
            uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(closeScreen = true))
        }
    }

    fun addPlace(place: TripNotePlace) {
        tripNote.places = tripNote.places + place
        _attachmentsList.value = attachments()
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(focusEditText = true))
    }

    fun removeLink(position: Int) {
        tripNote.links = tripNote.links.filterIndexed { index, _ -> index != position }
        _attachmentsList.value = attachments()
    }

    /**
     * position is the row in attachmentsList, where the places come first.
     */
    fun removePlace(position: Int) {
        tripNote.places = tripNote.places.filterIndexed { index, _ -> index != position }
        _attachmentsList.value = attachments()
    }

    /**
     * Replaces the mention that ends at the caret (from its "@" on) with the place's name and adds
     * the place to the note.
     */
    fun replaceMentionWithSelectedOption(text: Editable, prediction: Prediction, selectionStart: Int) {
        val mentionStart = text.lastIndexOf("@", selectionStart - 1)
        if (mentionStart >= 0) {
            text.replace(mentionStart, selectionStart, prediction.mainText)
        }
        tripNote.text = text.toString()
        tripNote.places = tripNote.places + prediction.toNotePlace(tripNote.places.size)
        _attachmentsList.value = attachments()
        _placeMentionResults.value = emptyList()
        _isPlaceMentionListVisible.value = false
    }

    fun saveNote() {
        uiStatusLiveEvent.setValue(TripNoteCreateUiStatus(savingNoteDialog = true))
        val noteId = tripNote.encodedNoteId
        val request = if (hasTripNoteToEdit && noteId != null) {
            controller.editTripNote(tripId, noteId, tripNote)
        } else {
            controller.createNewTripNote(tripId, tripNote)
        }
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
        disposables.clear()
        super.onCleared()
    }

    private fun isContentChanged(): Boolean {
        return tripNote.text != originalText || tripNote.places != originalPlaces || tripNote.links != originalLinks
    }

    private fun attachments(): List<TripNoteDataObject> {
        val places = tripNote.places.map {
            TripNoteDataObject.Place(it.mainText, it.secondaryText, it.externalPlaceId, isEditable = true)
        }
        val links = tripNote.links.mapIndexed { index, link ->
            TripNoteDataObject.Link(link.imageUrl, link.url, link.title, link.description, index, isEditable = true)
        }
        return places + links
    }
}
