/*
 * Backs a gender form built from radio buttons. Checked button ids live in the SavedStateHandle
 * and are seeded from the input values, so they survive recreation. saveGenderEnabled is
 * recomputed whenever either id changes. fallbackGenderVisible shows the sex group only for
 * non-binary or undisclosed. onSavedClick maps the ids back to model values and emits them once
 * through genderChoiceCommand. The non-binary and undisclosed options, and both sex options, only
 * map to and from ids when isExtendedGendersAvailable is true.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.appbase.AppResources.NavigationIds
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import passenger.model.Gender
import passenger.model.Sex

internal class GenderViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application,
    private val genderInput: Gender?,
    private val fallbackGenderInput: Sex?,
    val isExtendedGendersAvailable: Boolean,
) : BaseViewModel(app) {

    companion object {
        private const val KEY_GENDER = "TravelersPwCGenderModel.KEY_GENDER"
        private const val KEY_FALLBACK_GENDER = "TravelersPwCGenderModel.KEY_FALLBACK_GENDER"
    }

    /**
     * The second value is null unless the chosen gender needs a fallback.
     */
    val genderChoiceCommand = SingleLiveEvent<Pair<Gender?, Sex?>>()

    /**
     * getLiveData returns the stored id if the key exists and otherwise starts from the mapped
     * input, so a restored screen keeps the user's unsaved pick.
     */
    val checkedButton: MutableLiveData<Int?> = savedStateHandle.getLiveData(KEY_GENDER, getAsId(genderInput))
    val checkedFallbackButton: MutableLiveData<Int?> = savedStateHandle.getLiveData(KEY_FALLBACK_GENDER, getAsId(fallbackGenderInput))
    val saveGenderEnabled = MediatorLiveData<Boolean>()

    /**
     * This block must come after the two LiveData properties it reads; placed above them, it would
     * see uninitialised fields.
     */
    init {
        saveGenderEnabled.addSource(checkedButton) { onSaveGenderEnabledUpdated(it, checkedFallbackButton.value) }
        saveGenderEnabled.addSource(checkedFallbackButton) { onSaveGenderEnabledUpdated(checkedButton.value, it) }
    }

    val fallbackGenderVisible: LiveData<Boolean> = checkedButton.map { isFallbackNeeded(getAsGender(it)) }

    /**
     * With extended genders off, a stored NON_BINARY or UNDISCLOSED maps to null, so no button
     * starts checked.
     */
    private fun getAsId(gender: Gender?) = when {
        gender == Gender.MALE -> NavigationIds.genderMale
        gender == Gender.FEMALE -> NavigationIds.genderFemale
        gender == Gender.NON_BINARY && isExtendedGendersAvailable -> NavigationIds.genderNonBinary
        gender == Gender.UNDISCLOSED && isExtendedGendersAvailable -> NavigationIds.genderUndisclosed
        else -> null
    }

    private fun getAsId(fallbackGender: Sex?) = when {
        fallbackGender == Sex.MALE && isExtendedGendersAvailable -> NavigationIds.fallbackGenderMale
        fallbackGender == Sex.FEMALE && isExtendedGendersAvailable -> NavigationIds.fallbackGnderFemale
        else -> null
    }

    private fun getAsFallbackGender(id: Int?) = when {
        id == NavigationIds.fallbackGenderMale && isExtendedGendersAvailable -> Sex.MALE
        id == NavigationIds.fallbackGnderFemale && isExtendedGendersAvailable -> Sex.FEMALE
        else -> null
    }

    private fun getAsGender(id: Int?) = when {
        id == NavigationIds.genderMale -> Gender.MALE
        id == NavigationIds.genderFemale -> Gender.FEMALE
        id == NavigationIds.genderNonBinary && isExtendedGendersAvailable -> Gender.NON_BINARY
        id == NavigationIds.genderUndisclosed && isExtendedGendersAvailable -> Gender.UNDISCLOSED
        else -> null
    }

    private fun isFallbackNeeded(gender: Gender?) = gender == Gender.UNDISCLOSED || gender == Gender.NON_BINARY

    /**
     * Example: the input is MALE. The user checks undisclosed with no sex checked, so canBeSaved
     * is false. Checking female makes it true, and isChanged is true because the gender differs,
     * so saving is enabled. If the input was UNDISCLOSED with FEMALE and the user picks the same
     * pair again, isChanged is false. For MALE or FEMALE, changing the sex never counts as a
     * change.
     */
    private fun onSaveGenderEnabledUpdated(checkedGender: Int?, checkedFallbackGender: Int?) {
        val gender = getAsGender(checkedGender)
        val fallbackGender = getAsFallbackGender(checkedFallbackGender)
        val canBeSaved = gender != null && (!isFallbackNeeded(gender) || fallbackGender != null)
        val isChanged = gender != genderInput || (isFallbackNeeded(gender) && fallbackGender != fallbackGenderInput)
        saveGenderEnabled.value = canBeSaved && isChanged
    }

    fun onSavedClick() {
        val gender = getAsGender(checkedButton.value)
        val fallbackGender = getAsFallbackGender(checkedFallbackButton.value)
        // A sex that is still checked is dropped when the gender doesn't need it, so MALE always
        // goes out as (MALE, null).
        genderChoiceCommand.value = gender to if (fallbackGender != null && isFallbackNeeded(gender)) fallbackGender else null
    }
}
