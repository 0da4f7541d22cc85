/*
 * Backs a form for adding or editing one traveler loyalty program, with a program picker and a
 * membership number field. Both field values live in SavedStateHandle live data, seeded from the
 * program passed in. loadData fills an in-memory program list, which supplies the picker options
 * and maps a chosen name back to its provider code. saveEnabled is recomputed from the two fields'
 * isModified whenever either value changes. onSavedClick validates both fields, then either emits
 * the original code with the rebuilt program through rewardProgramChoiceCommand or shows a
 * validation error dialog.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.content.Context
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.R.drawable as AppBaseDrawables
import com.pelratra.android.appbase.R.string as AppBaseStrings
import com.pelratra.android.appbase.profile.travelers.datasource.LookupLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import schedulers.SchedulersProvider

class TravelerRewardsProgramViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedLoyaltyProgram: TravelerLoyaltyProgram
) : BaseViewModel(app) {

    /**
     * Emits the original program code together with the updated loyalty program.
     */
    val rewardProgramChoiceCommand = SingleLiveEvent<Pair<String, TravelerLoyaltyProgram>>()

    /**
     * Holds the loaded programs and starts empty, so parse yields an empty code for every name
     * until loadData succeeds.
     */
    private val database: MutableLiveData<List<LookupLoyaltyProgram>> = MutableLiveData(emptyList())

    /**
     * Picker options are the program names in list order; a null list maps to an empty list, so
     * options never emit null.
     */
    private val loyaltyProgramsLookup = database.map { list ->
        (list ?: emptyList()).map { it.name }
    }

    /**
     * Starts false in each new instance, as the program list itself is not kept in saved state.
     */
    private var dataLoaded: Boolean = false

    /**
     * The unique code of the programme, retrieved from [LookupLoyaltyProgram.providerCode] if it was selected.
     *
     * First part is the providerCode, second is the name.
     */
    private val loyaltyProgramCode = savedStateHandle.getLiveData<Pair<String, String>>(
        KEY_LOYALTY_PROGRAM_CODE,
        Pair(first = selectedLoyaltyProgram.code, second = selectedLoyaltyProgram.name ?: "")
    )

    /**
     * The number value survives process death under its key; when absent it starts from the passed
     * number, or an empty string when that is null.
     */
    private val loyaltyProgramNumber = savedStateHandle.getLiveData<String?>(
        KEY_LOYALTY_PROGRAM_NUMBER,
        selectedLoyaltyProgram.number.orEmpty()
    )

    /**
     * The value is a code/name pair that is displayed by its name only, and compare treats pairs
     * with the same code as equal whatever their names. isEditable is true only when the passed
     * program has an empty code, that is, when a new program is being added.
     */
    val loyaltyProgramViewModel: OptionsInputField<Pair<String, String>> = OptionsInputField<Pair<String, String>>(
        value = loyaltyProgramCode,
        format = { it?.second ?: "" },

        /**
         * This takes the selected programme name and retrieves the programme code from [database].
         */
        parse = { selectedProgramName: String ->
            database.value.orEmpty()
                .find { it.name == selectedProgramName }?.providerCode.orEmpty() to selectedProgramName
        },
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM),
        isMandatory = true,
        startIcon = TextInputDrawable(
            AppBaseDrawables.ic_magnifier_text_black,
            getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM)
        ),
        errorIcon = TextInputDrawable(AppBaseDrawables.ic_error_alt2),
        validContentIcon = TextInputDrawable(AppBaseDrawables.ic_check_alt2_positive),
        isValueValid = {
            when {
                // No value gives the mandatory-field message, which names the program field.
                it == null -> getString(
                    AppBaseStrings.MANDATORY_FIELD_TEXT,
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM)
                )
                // An empty code is rejected; it is the seed value when adding a program, and parse
                // returns it for a name that matches no loaded program.
                it.first.isEmpty() -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM_VALIDATION_ISSUE)
                else -> null
            }
        },
        // Two values are the same when their program codes are equal.
        compare = { first, second -> first?.first.orEmpty() == second?.first.orEmpty() },
        inputType = InputType.TYPE_CLASS_TEXT,
        isEditable = selectedLoyaltyProgram.code.isEmpty(),
        options = loyaltyProgramsLookup,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_REWARDS_PROGRAM_HINT_PROGRAM,
    )

    val loyaltyProgramNumberViewModel: TextFieldState<String?> = EditTextField(
        value = loyaltyProgramNumber,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM_NUMBER),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        isValueValid = {
            when {
                it == null -> getString(
                    AppBaseStrings.MANDATORY_FIELD_TEXT,
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM_NUMBER)
                )
                // The whole value must match the regex, so an empty string fails its one-character
                // minimum; "AB 12-3" passes, while "AB.12" fails on the dot.
                !loyaltyProgramNumberRegex.matches(it) -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_REWARD_PROGRAM_NUMBER_VALIDATION_ISSUE)
                else -> null
            }
        },
        initialValue = selectedLoyaltyProgram.number,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_REWARDS_PROGRAM_HINT_PROGRAM_NUMBER,
    )

    /**
     * Recomputed each time either saved-state value emits, which happens only while saveEnabled
     * itself is observed.
     */
    val saveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loyaltyProgramCode) { onFormModified() }
        addSource(loyaltyProgramNumber) { onFormModified() }
    }

    /**
     * The cast holds because MediatorLiveData is a MutableLiveData; saving is enabled when either
     * field's isModified returns true.
     */
    private fun onFormModified() {
        (saveEnabled as MutableLiveData<Boolean>).value =
            loyaltyProgramViewModel.isModified() || loyaltyProgramNumberViewModel.isModified()
    }

    /**
     * A null selection gives an empty code, and the code then also serves as the name; the logo
     * path is kept from the original program.
     */
    private fun saveRewardsProgram() {
        val code = loyaltyProgramCode.value?.first.orEmpty()
        val number = loyaltyProgramNumber.value.orEmpty()
        val name = loyaltyProgramCode.value?.second ?: code
        val updatedLoyaltyProgram = TravelerLoyaltyProgram(
            name = name,
            number = number,
            code = code,
            logoPath = selectedLoyaltyProgram.logoPath,
        )

        // Original program code is returned separately as it is the key of the map of loyalty programs.
        rewardProgramChoiceCommand.value = Pair(selectedLoyaltyProgram.code, updatedLoyaltyProgram)
    }

    /**
     * Gives the add title when the passed program has no code and the edit title otherwise.
     */
    fun getFormTitle(context: Context): String {
        return context.getString(
            if (selectedLoyaltyProgram.code.isEmpty())
                AppBaseStrings.ACCOUNT_TRAVELERS_ADD_REWARDS_PROGRAM
            else
                AppBaseStrings.ACCOUNT_TRAVELERS_EDIT_REWARDS_PROGRAM
        )
    }

    /**
     * The flag is set before the request, so later calls skip the reload unless
     * isForceRefresh is true. If loading fails, the screen is closed through
     * finishActivityCommand.
     */
    fun loadData(isForceRefresh: Boolean = false) {
        val wasDataLoadedOld = dataLoaded
        dataLoaded = true

        // Example: a second call with default arguments, made while the first request is still
        // running, returns without starting a new request.
        if (isForceRefresh || !wasDataLoadedOld) {
            // Results arrive on the main scheduler because the handlers set LiveData values with
            // setValue, which must run on the main thread.
            addSubscription(
                repository.loadLoyaltyPrograms()
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        { programs: List<LookupLoyaltyProgram> ->
                            database.value = programs
                            // If [selectedLoyaltyProgram] has a code, then we can pre-populate the fields.
                            if (selectedLoyaltyProgram.code.isNotEmpty()) {
                                val programNameAndCode = Pair(selectedLoyaltyProgram.code, selectedLoyaltyProgram.name ?: "")
                                // initialValue is set before loyaltyProgramCode, so the
                                // saveEnabled recompute triggered by the value change already sees
                                // the new initial value.
                                loyaltyProgramViewModel.initialValue = programNameAndCode
                                loyaltyProgramCode.value = programNameAndCode

                                // Validates the pre-populated value.
                                loyaltyProgramViewModel.isValid()
                            }
                        }, RxUtils.rx3LogExceptions { finishActivityCommand.call() }
                    )
            )
        }
    }

    fun onSavedClick() {
        // Both validations run before they are combined, because && in one expression would skip
        // the number field's isValid when the program field fails.
        val isLoyaltyProgramFormFieldValid = loyaltyProgramViewModel.isValid()
        val isLoyaltyProgramNumberFormFieldValid = loyaltyProgramNumberViewModel.isValid()

        if (isLoyaltyProgramFormFieldValid && isLoyaltyProgramNumberFormFieldValid) {
            saveRewardsProgram()
        } else {
            showExpectedErrorDialogCommand.value =
                AppBaseStrings.ACCOUNT_TRAVELERS_REWARDS_PROGRAM_VALIDATION_FAILED
        }
    }

    companion object {
        /**
         * Saved-state keys for the two field values; changing them drops values restored from an
         * earlier saved state.
         */
        private const val KEY_LOYALTY_PROGRAM_CODE = "TravelersPwCRewardsProgramViewModel.KEY_LOYALTY_PROGRAM_CODE"
        private const val KEY_LOYALTY_PROGRAM_NUMBER = "TravelersPwCRewardsProgramViewModel.KEY_LOYALTY_PROGRAM_NUMBER"

        // 1 to 255 letters, digits, spaces and the symbols '_', '#' and '-'.
        private val loyaltyProgramNumberRegex = "^[\\p{L}\\p{N} _#-]{1,255}\$".toRegex()
    }
}
