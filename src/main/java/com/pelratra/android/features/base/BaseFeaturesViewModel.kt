package com.pelratra.android.features.base

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.Feature
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.f0.SearchTextWatcher
import com.pelratra.android.preferences.social.base.NetworkBaseViewModel
import com.pelratra.android.preferences.social.base.a
import java.util.Locale

/**
 * The basic viewModel for displaying the feature list(s)
 * Sub classes of this will display either the entire list (canonical) or a subset(active or inactive)
 */
abstract class BaseFeaturesViewModel<REPOSITORY : a>(app: Application) : NetworkBaseViewModel<REPOSITORY>(app), LifecycleObserver {
    companion object {
        const val OFFSCREEN_PAGE_LIMIT = 2
        const val NOT_FOUND = -1
    }

    val showUnexpectedErrorDialog : MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    val showNoInternetDialog : MutableLiveData<Boolean> = createMutableLiveDataOf(false)

    val loadingViewVisible : MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    /**
     * Has no value until searchBoxText first emits a non-null text; see the init block.
     */
    val cancelSearchButtonVisible : MediatorLiveData<Boolean?> = MediatorLiveData()
    var searchBoxText : MutableLiveData<String> = createMutableLiveDataOf("")
    val searchEditTextTextWatcher : SearchTextWatcher = object : SearchTextWatcher {
        override fun afterTextChanged(s : Editable) {
            onSearchTextChanged(s.toString())
        }
    }
    /**
     * Top level features- This is the complete features list for any given entity.
     * The intermediate, active, inactive and broken lists are all derived from it.
     */
    var canonicalFeaturesList : MutableLiveData<List<Feature>> = MutableLiveData()

    /**
     * Updated with info from {@link canonicalFeaturesList} but also a searchBoxText field
     * it will be a MediatorLiveData because it will listen to both {@link canonicalFeaturesList} & {@link #searchBoxText}
     */
    var intermediateFeaturesList : MediatorLiveData<List<Feature>> = MediatorLiveData()
    /**
     * The active, inactive and broken lists are all filtered from intermediateFeaturesList, so
     * they reflect the current search text.
     */
    var activeFeaturesList : MediatorLiveData<List<Feature>> = MediatorLiveData()
    var inactiveFeaturesList : MediatorLiveData<List<Feature>> = MediatorLiveData()
    var brokenFeaturesList : MediatorLiveData<List<Feature>> = MediatorLiveData()

    open val explanationText : String? = null
    open val explanationViewVisibility : Int = 0

    abstract fun getLoadingLabel() : Int
    abstract fun loadFeatures()
    /**
     * Handles a click on a feature while the device is online.
     *
     * @param feature the clicked feature
     */
    abstract fun processOnFeatureClicked(feature : Feature)

    /**
     * Posts instead of setting, so the change reaches observers asynchronously; a second identical
     * call before it lands may post again.
     */
    private fun onSearchTextChanged(updatedSearchText : String) {
        if (updatedSearchText != searchBoxText.value) { // only post when the text actually changed
            searchBoxText.postValue(updatedSearchText)
        }
    }

    /**
     * Goes through the same path as typing, so an already empty box posts nothing.
     */
    fun onCancelSearchButtonClicked() {
        onSearchTextChanged("")
    }

    /**
     * Order matters only for readers: each source callback re-reads the other LiveData's current
     * value, so whichever emits first is guarded by the null checks below.
     */
    init {
//        Observable rule:  if a value is observed both must check to see if the other has been defined
        intermediateFeaturesList.addSource(
                canonicalFeaturesList) { currentCanonicalFeaturesList: List<Feature> ->
            loadingViewVisible.setValue(false)
            onIntermediateFeaturesListUpdate(currentCanonicalFeaturesList, searchBoxText.value)
        }
        intermediateFeaturesList.addSource(
                searchBoxText) { t : String? -> onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, t) }
        activeFeaturesList.addSource(intermediateFeaturesList) { currentIntermediateFeaturesList: List<Feature> -> onActiveFeaturesListUpdate(currentIntermediateFeaturesList) }
        inactiveFeaturesList.addSource(intermediateFeaturesList) { currentIntermediateFeaturesList: List<Feature> -> onInactiveFeaturesListUpdate(currentIntermediateFeaturesList) }
        brokenFeaturesList.addSource(intermediateFeaturesList) { currentIntermediateFeaturesList: List<Feature> -> onBrokenFeaturesListUpdate(currentIntermediateFeaturesList) }
        cancelSearchButtonVisible.addSource(searchBoxText
        ) { searchBoxText : String? ->
            if (searchBoxText != null) { // the LiveData has been defined
                cancelSearchButtonVisible.value = searchBoxText.isNotEmpty()
            }
        }
    }

    /**
     * Does nothing until the canonical list has a value, so text typed before loading is applied
     * once the list arrives.
     */
    fun onIntermediateFeaturesListUpdate(
            currentCanonical : List<Feature>?, currentSearchBoxText : String?) {
        if (currentCanonical != null) { // the LiveData has been defined
            processIntermediateFeaturesListUpdate(currentCanonical, currentSearchBoxText)
        }
    }

    /**
     *
     * @param currentCanonicalFeaturesList cannot be null
     */
    private fun processIntermediateFeaturesListUpdate(
            currentCanonicalFeaturesList : List<Feature>, currentSearchBoxText : String?) {
        // Null and empty search text both show the full canonical list.
        if (StringUtils.isEmpty(currentSearchBoxText)) {
            intermediateFeaturesList.setValue(currentCanonicalFeaturesList)
        } else {
            intermediateFeaturesList.setValue(
                    currentCanonicalFeaturesList.filter { feature : Feature ->
                        (matchesSearchCriteria(feature, currentSearchBoxText!!))
                    }
            )
        }
    }

    /**
     * Case-insensitive substring match on name or description using Locale.ROOT, so results do not
     * depend on device locale; e.g. "Wi" matches "wifi".
     */
    private fun matchesSearchCriteria(feature : Feature, currentSearchText : String) : Boolean {
        return (feature.name.lowercase(Locale.ROOT).contains(currentSearchText.lowercase(Locale.ROOT))) || (feature.description.lowercase(
                Locale.ROOT).contains(currentSearchText.lowercase(Locale.ROOT)))
    }

    fun onFeatureClicked(feature : Feature) {
        if (deviceIsOnline()) {
            processOnFeatureClicked(feature)
        } else {
            // Re-emitting the intermediate list resets each derived list, so an item toggled
            // offline is shown in its prior state again.
            showNoInternetDialog.value = true // re-load the lists display
            onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
        }
    }

    private fun onActiveFeaturesListUpdate(currentIntermediateFeaturesList : List<Feature>?) {
        if (currentIntermediateFeaturesList != null) {
            activeFeaturesList.setValue(
                    currentIntermediateFeaturesList.filter { feature : Feature -> feature.value == true })
        }
    }

    /**
     * A null value counts as inactive, so active and inactive together always cover the whole
     * intermediate list.
     */
    private fun onInactiveFeaturesListUpdate(currentIntermediateFeaturesList : List<Feature>?) {
        if (currentIntermediateFeaturesList != null) {
            inactiveFeaturesList.setValue(
                    currentIntermediateFeaturesList.filter { feature : Feature -> feature.value != true }
            )
        }
    }

    /**
     * Broken features are not excluded from the active or inactive lists; a feature can appear in
     * both.
     */
    private fun onBrokenFeaturesListUpdate(currentIntermediateFeaturesList : List<Feature>?) {
        if (currentIntermediateFeaturesList != null) {
            brokenFeaturesList.setValue(
                    currentIntermediateFeaturesList.filter { feature : Feature -> feature.isBroken })
        }
    }

    fun handleError() {
        showUnexpectedErrorDialog.value = true
    }
}
