/*
 * Backs a form for adding or editing a passport. Each form value lives in SavedStateHandle
 * LiveData seeded from the incoming Passport and is wrapped by a field model that formats, parses
 * and validates it. Picker icons and fields emit single-shot commands carrying the current value,
 * and the view returns the chosen value through the set methods, which store it and revalidate
 * that field. A MediatorLiveData enables saving when any field differs from its initial value.
 * Saving validates all six fields, then emits a copy of the input passport holding the edited
 * values; loadData supplies the country list used to show country names.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.content.Context
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.Passport
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import passenger.model.Country
import passenger.model.Gender
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * isAdd, taken from passportInput.isUnsaved, drives both the toolbar title and validation: in add
 * mode fields report errors whenever they are checked, while in edit mode most fields stay silent
 * unless focused.
 */
class TravelersPassportViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val passportInput: Passport
) : BaseViewModel(app) {

    /**
     * Keys under which each form value and the focused field are kept in the SavedStateHandle, so
     * edits survive recreation of the view model.
     */
    companion object {
        private const val KEY_PASSPORT_NUMBER = "TravelersPwCPassportViewModel.KEY_PASSPORT_NUMBER"
        private const val KEY_EXPIRATION = "TravelersPwCPassportViewModel.KEY_EXPIRATION"
        private const val KEY_ISSUE = "TravelersPwCPassportViewModel.KEY_ISSUE"
        private const val KEY_ISSUING_COUNTRY = "TravelersPwCPassportViewModel.KEY_ISSUING_COUNTRY"
        private const val KEY_HOLDER_NATIONALITY = "TravelersPwCPassportViewModel.KEY_HOLDER_NATIONALITY"
        private const val KEY_GENDER = "TravelersPwCPassportViewModel.KEY_GENDER"
        private const val KEY_SAVED_FOCUS = "TravelersPwCPassportViewModel.KEY_SAVED_FOCUS"

        // Accepted span in years, ahead of today for expiration and back from today for issue
        const val MAXIMUM_PASSPORT_YEARS = 50L
    }

    /**
     * getLiveData returns a value already stored under the key if there is one, so passportInput
     * only seeds the field the first time; after that the restored value wins.
     */
    private val passportNumber = savedStateHandle.getLiveData<String?>(KEY_PASSPORT_NUMBER, passportInput.passportNumber)
    /**
     * LocalDate.MIN marks a date missing from the input; it becomes null so the field shows empty
     * and the mandatory check applies instead of a date-range error.
     */
    private val expiration = savedStateHandle.getLiveData(KEY_EXPIRATION, if (passportInput.expiration == LocalDate.MIN) null else passportInput.expiration)
    private val issue = savedStateHandle.getLiveData(KEY_ISSUE, if (passportInput.issue == LocalDate.MIN) null else passportInput.issue)
    /**
     * An empty code becomes null so the country field counts as unset and fails the blank check.
     */
    private val issuingCountry = savedStateHandle.getLiveData(KEY_ISSUING_COUNTRY, if (passportInput.issuingCountryCode.isNotEmpty()) passportInput.issuingCountryCode else null)
    private val holderNationality = savedStateHandle.getLiveData(KEY_HOLDER_NATIONALITY, if (passportInput.holderNationalityCountryCode.isNotEmpty()) passportInput.holderNationalityCountryCode else null)
    /**
     * UNDISCLOSED and NON_BINARY become null, so such a passport opens with gender unset and must
     * be given a value the gender validator accepts before saving.
     */
    private val gender = savedStateHandle.getLiveData(KEY_GENDER, if (passportInput.gender == Gender.UNDISCLOSED || passportInput.gender == Gender.NON_BINARY) null else passportInput.gender)
    /**
     * Filled by loadData; until then the country fields find no match and show raw codes.
     */
    private val countries = MutableLiveData<List<Country>>()

    val selectGenderCommand: SingleLiveEvent<Gender> = SingleLiveEvent()
    val selectExpirationCommand: SingleLiveEvent<LocalDate> = SingleLiveEvent()
    val selectIssueCommand: SingleLiveEvent<LocalDate> = SingleLiveEvent()
    val selectIssuingCountryCommand: SingleLiveEvent<String> = SingleLiveEvent()
    val selectHolderNationalityCommand: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Carries the passport id, or an empty string when the input has none, together with the
     * edited passport.
     */
    val savePassportCommand: SingleLiveEvent<Pair<String, Passport>> = SingleLiveEvent()

    private val isAdd = passportInput.isUnsaved
    /**
     * The value is blank-checked only in add mode or while focused, so an existing passport whose
     * number is cleared in an unfocused field shows no error from this lambda.
     */
    val passportNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = passportNumber,
        label = getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_NUMBER),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
        extraTextWatchers = listOf(
            MaskedTextWatcher("*********") { it },
        ),
        initialValue = passportInput.passportNumber,
        hint = R.string.ACCOUNT_TRAVELERS_PASSPORT_HINT_PASSPORT_NUMBER,
        isValueValidWhenModified = { isFocused, value ->
            if ((isAdd || isFocused) && value.isNullOrBlank()) {
                getString(R.string.MANDATORY_FIELD_TEXT, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_NUMBER))
            } else {
                null
            }
        },
    )

    /**
     * Format and parse use the same pattern from resources, so a date shown in the field parses
     * back to the same LocalDate.
     */
    val expirationFieldModel = TextFieldState(
        value = expiration,
        format = {
            it?.format(DateTimeFormatter.ofPattern(getString(R.string.DATE_INPUT_FIELD_FORMAT))).orEmpty()
        },
        parse = { input ->
            if (input.isBlank()) {
                null
            } else {
                try {
                    LocalDate.parse(input, DateTimeFormatter.ofPattern(getString(R.string.DATE_INPUT_FIELD_FORMAT)))
                } catch (exception: DateTimeParseException) {
                    // Text that does not match the pattern is logged and treated as no date, which
                    // then reports the mandatory-field error.
                    AppLog.crashlytics(exception)
                    null
                }
            }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_EXPIRATION_DATE),
        isMandatory = true,
        startIcon = TextInputDrawable(R.drawable.ic_calendar_alt2, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_EXPIRATION_DATE)) {
            // The calendar icon sends the current date, possibly null, so the picker can open on
            // it.
            selectExpirationCommand.value = expiration.value
        },
        errorIcon = TextInputDrawable(R.drawable.ic_error_alt2),
        validContentIcon = TextInputDrawable(R.drawable.ic_check_alt2_positive),
        maxLength = 20,
        placeholderText = getString(R.string.DATE_INPUT_FIELD_FORMAT).uppercase(),
        initialValue = if (passportInput.expiration == LocalDate.MIN) null else passportInput.expiration,
        isValueValidWhenModified = { isFocused, value ->
            val today = LocalDate.now()
            when {
                // In edit mode an unfocused expiration field reports no error, whatever its value.
                !isAdd && !isFocused -> null
                value == null -> getString(R.string.MANDATORY_FIELD_TEXT, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_EXPIRATION_DATE))
                // Accepted range is today through today plus MAXIMUM_PASSPORT_YEARS inclusive:
                // today passes because it is not before today, yesterday fails, and a date one day
                // past the 50-year limit fails.
                value.isAfter(today.plusYears(MAXIMUM_PASSPORT_YEARS)) || value.isBefore(today) -> getString(R.string.ACCOUNT_TRAVELERS_ERROR_PASSPORT_EXPIRATION_INVALID)

                else -> null
            }
        }
    )

    /**
     * Same parsing and formatting as the expiration field, with the date range reversed toward the
     * past.
     */
    val issueFieldModel = TextFieldState(
        value = issue,
        format = {
            it?.format(DateTimeFormatter.ofPattern(getString(R.string.DATE_INPUT_FIELD_FORMAT))).orEmpty()
        },
        parse = { input ->
            if (input.isBlank()) {
                null
            } else {
                try {
                    LocalDate.parse(input, DateTimeFormatter.ofPattern(getString(R.string.DATE_INPUT_FIELD_FORMAT)))
                } catch (exception: DateTimeParseException) {
                    AppLog.crashlytics(exception)
                    null
                }
            }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_ISSUE_DATE),
        isMandatory = true,
        startIcon = TextInputDrawable(R.drawable.ic_calendar_alt2, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_ISSUE_DATE)) {
            selectIssueCommand.value = issue.value
        },
        errorIcon = TextInputDrawable(R.drawable.ic_error_alt2),
        validContentIcon = TextInputDrawable(R.drawable.ic_check_alt2_positive),
        maxLength = 20,
        placeholderText = getString(R.string.DATE_INPUT_FIELD_FORMAT).uppercase(),
        initialValue = if (passportInput.issue == LocalDate.MIN) null else passportInput.issue,
        isValueValidWhenModified = { isFocused, value ->
            val today = LocalDate.now()
            when {
                !isAdd && !isFocused -> null
                value == null -> getString(R.string.MANDATORY_FIELD_TEXT, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_ISSUE_DATE))
                // Accepted range is today minus MAXIMUM_PASSPORT_YEARS through today inclusive:
                // today passes, tomorrow fails, and a date one day older than the 50-year limit
                // fails.
                value.isAfter(today) || value.isBefore(today.minusYears(MAXIMUM_PASSPORT_YEARS)) -> getString(R.string.ACCOUNT_TRAVELERS_ERROR_PASSPORT_ISSUE_INVALID)

                else -> null
            }
        }
    )

    /**
     * Holds a country code but shows its name from countries; parse maps a name back to its code,
     * keeps unmatched text as is, and turns empty text into null. The field is not typed into;
     * tapping it sends the current code to the picker.
     */
    val issuingCountryFieldModel = TextFieldState(
        value = issuingCountry,
        format = { code -> countries.value.orEmpty().firstOrNull { it.countryCode == code }?.name ?: code.orEmpty() },
        parse = { name -> countries.value.orEmpty().firstOrNull { it.name == name }?.countryCode ?: name.ifEmpty { null } },
        label = getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_ISSUING_COUNTRY),
        isMandatory = true,
        isEditable = false,
        clickListener = {
            selectIssuingCountryCommand.value = issuingCountry.value
        },
        initialValue = passportInput.issuingCountryCode.ifEmpty { null },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        isValueValidWhenModified = { isFocused, value ->
            when {
                // In edit mode an unfocused field reports no error, so only focus or add mode
                // surfaces a missing country.
                !isAdd && !isFocused -> null
                value.isNullOrBlank() -> getString(R.string.MANDATORY_FIELD_TEXT, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_ISSUING_COUNTRY))
                else -> null
            }
        }
    )

    /**
     * Works like the issuing-country field, holding a nationality code shown as a country name.
     */
    val holderNationalityFieldModel = TextFieldState(
        value = holderNationality,
        format = { code -> countries.value.orEmpty().firstOrNull { it.countryCode == code }?.name ?: code.orEmpty() },
        parse = { name -> countries.value.orEmpty().firstOrNull { it.name == name }?.countryCode ?: name.ifEmpty { null } },
        label = getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_HOLDER_NATIONALITY),
        isMandatory = true,
        isEditable = false,
        clickListener = {
            selectHolderNationalityCommand.value = holderNationality.value
        },
        initialValue = passportInput.holderNationalityCountryCode.ifEmpty { null },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        isValueValidWhenModified = { isFocused, value ->
            when {
                !isAdd && !isFocused -> null
                value.isNullOrBlank() -> getString(R.string.MANDATORY_FIELD_TEXT, getString(R.string.ACCOUNT_TRAVELERS_PASSPORT_HOLDER_NATIONALITY))
                else -> null
            }
        }
    )

    /**
     * Format and parse map each Gender to and from its localized label; text matching no label
     * parses to null.
     */
    val genderFieldModel = TextFieldState(
        value = gender,
        format = {
            when (it) {
                Gender.MALE -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_MALE)
                Gender.FEMALE -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_FEMALE)
                Gender.NON_BINARY -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_NON_BINARY)
                Gender.UNDISCLOSED -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_UNDISCLOSED)
                else -> String()
            }
        },
        parse = {
            when (it) {
                getString(R.string.ACCOUNT_TRAVELERS_GENDER_MALE) -> Gender.MALE
                getString(R.string.ACCOUNT_TRAVELERS_GENDER_FEMALE) -> Gender.FEMALE
                getString(R.string.ACCOUNT_TRAVELERS_GENDER_NON_BINARY) -> Gender.NON_BINARY
                getString(R.string.ACCOUNT_TRAVELERS_GENDER_UNDISCLOSED) -> Gender.UNDISCLOSED
                else -> null
            }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_GENDER),
        isMandatory = true,
        isEditable = false,
        clickListener = {
            selectGenderCommand.value = gender.value
        },
        initialValue = passportInput.gender.takeIf { it != Gender.UNDISCLOSED && it != Gender.NON_BINARY },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        isValueValidWhenModified = { isFocused, value ->
            when {
                // Edit mode with no focus skips validation, as for the other picker fields.
                !isAdd && !isFocused -> null
                value == null -> context.getString(R.string.MANDATORY_FIELD_TEXT, context.getString(R.string.ACCOUNT_TRAVELERS_GENDER))
                // These two values get their own message rather than the mandatory one, so the
                // user learns why the choice is refused.
                value == Gender.UNDISCLOSED || value == Gender.NON_BINARY -> context.getString(R.string.ACCOUNT_TRAVELERS_ERROR_PASSPORT_EXTENDED_GENDER)
                else -> null
            }
        }
    )

    /**
     * Kept in the SavedStateHandle so the focused field can be restored after recreation.
     */
    internal var savedFocus: PassportFieldType?
        get() = savedStateHandle[KEY_SAVED_FOCUS]
        set(value) {
            savedStateHandle[KEY_SAVED_FOCUS] = value
        }

    /**
     * Every change to any of the six form values recomputes the enabled state; as a
     * MediatorLiveData it only hears its sources while it has an active observer.
     */
    private val _savePassportEnabled = MediatorLiveData<Boolean>().apply {
        addSource(passportNumber) { onFormModified() }
        addSource(expiration) { onFormModified() }
        addSource(issue) { onFormModified() }
        addSource(issuingCountry) { onFormModified() }
        addSource(holderNationality) { onFormModified() }
        addSource(gender) { onFormModified() }
    }
    val savePassportEnabled: LiveData<Boolean> get() = _savePassportEnabled

    private fun onFormModified() {
        // Saving is enabled when at least one field differs from its initial value; reverting the
        // only changed field to its initial value disables it again.
        val isFormModified = passportNumberFieldModel.isModified() || expirationFieldModel.isModified() || issueFieldModel.isModified() || issuingCountryFieldModel.isModified() || holderNationalityFieldModel.isModified() || genderFieldModel.isModified()
        _savePassportEnabled.value = isFormModified
    }

    /**
     * Builds the edited passport on the computation scheduler and emits it on the main scheduler;
     * errors go to handleError. Missing codes become empty strings, a missing gender falls back to
     * MALE, and the number is trimmed.
     */
    private fun savePassport() {
        Single
            .fromCallable {
                passportInput.copy(
                    passportNumber = passportNumberFieldModel.getUpdatedValue().orEmpty().trim(),
                    expiration = expirationFieldModel.getUpdatedValue()!!, // Not null as the field is validated already
                    issue = issueFieldModel.getUpdatedValue()!!, // Not null as the field is validated already
                    issuingCountryCode = issuingCountryFieldModel.getUpdatedValue().orEmpty(),
                    holderNationalityCountryCode = holderNationalityFieldModel.getUpdatedValue().orEmpty(),
                    gender = genderFieldModel.getUpdatedValue() ?: Gender.MALE
                )
            }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { passport ->
                    savePassportCommand.value = Pair(passportInput.passportId ?: String(), passport)
                },
                handleError()
            )
            .let { addSubscription(it) }
    }

    /**
     * Loads the country list, stores it for name lookup, and for a passport with a number resets
     * the country fields' initial values and revalidates them. A load failure is logged and closes
     * the screen; the subscription is disposed automatically.
     */
    fun loadData() {
        repository.loadCountries()
            .observeOn(schedulersProvider.main())
            .subscribe({ countryList ->
                countries.value = countryList
                // Resetting initialValue keeps isModified false for these fields, so a restored or
                // seeded code alone does not enable saving.
                if (passportInput.passportNumber.isNotEmpty()) {
                    issuingCountryFieldModel.initialValue = passportInput.issuingCountryCode
                    holderNationalityFieldModel.initialValue = passportInput.holderNationalityCountryCode
                    // A code already restored from saved state is kept; the input code is used
                    // only when the current value is null or empty.
                    issuingCountry.value = issuingCountry.value.takeIf { !it.isNullOrEmpty() } ?: passportInput.issuingCountryCode
                    holderNationality.value = holderNationality.value.takeIf { !it.isNullOrEmpty() } ?: passportInput.holderNationalityCountryCode
                    // Revalidation refreshes each field's error state now that names can be shown
                    // for the codes.
                    issuingCountryFieldModel.isValid()
                    holderNationalityFieldModel.isValid()
                }
            }, RxUtils.rx3LogExceptions { finishActivityCommand.call() })
            .let { autoDispose(it) }
    }

    /**
     * Title reflects whether the passport is being added or edited.
     */
    fun getToolbarTitle(context: Context): CharSequence =
        if (isAdd) {
            context.getString(R.string.ACCOUNT_TRAVELERS_ADD_PASSPORT)
        } else {
            context.getString(R.string.ACCOUNT_TRAVELERS_EDIT_PASSPORT)
        }

    /**
     * Every field is validated into its own variable before the check, so all six show their
     * errors at once instead of stopping at the first failure.
     */
    fun onSavePassportClicked() {
        val validkDocumentNumber = passportNumberFieldModel.isValid()
        val validExpiration = expirationFieldModel.isValid()
        val validIssue = issueFieldModel.isValid()
        val validIssuingCountry = issuingCountryFieldModel.isValid()
        val validHolderNationality = holderNationalityFieldModel.isValid()
        val validGender = genderFieldModel.isValid()
        if (validkDocumentNumber && validExpiration && validIssue && validIssuingCountry && validHolderNationality && validGender) {
            savePassport()
        } else {
            // Any invalid field blocks saving and shows one generic validation-failed dialog.
            showExpectedErrorDialogCommand.value = R.string.ACCOUNT_TRAVELERS_PASSPORT_VALIDATION_FAILED
        }
    }

    /**
     * Called with the picker's result; storing the date also notifies the save-enabled mediator,
     * and revalidation updates the field error.
     */
    fun setExpiration(expiration: LocalDate) {
        this.expiration.value = expiration
        expirationFieldModel.isValid()
    }

    /**
     * UNDISCLOSED and NON_BINARY are stored as null, as at startup, so picking either leaves the
     * field showing the mandatory error.
     */
    fun setGender(gender: Gender?) {
        this.gender.value = if (gender == Gender.UNDISCLOSED || gender == Gender.NON_BINARY) {
            null
        } else {
            gender
        }
        genderFieldModel.isValid()
    }

    /**
     * A null code clears the nationality and the revalidation then reports it as missing.
     */
    fun setHolderNationality(countryCode: String?) {
        holderNationality.value = countryCode
        holderNationalityFieldModel.isValid()
    }

    /**
     * Stores the picked issue date and revalidates it against the past range.
     */
    fun setIssue(issue: LocalDate) {
        this.issue.value = issue
        issueFieldModel.isValid()
    }

    /**
     * A null code clears the issuing country and the revalidation then reports it as missing.
     */
    fun setIssuingCountry(countryCode: String?) {
        issuingCountry.value = countryCode
        issuingCountryFieldModel.isValid()
    }
}
