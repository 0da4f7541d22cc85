/*
 * Runs the add/edit traveler form. Each input value is a LiveData kept in SavedStateHandle and
 * wrapped by a TextFieldState or EditTextField, which formats, parses and validates it against an
 * initial value taken from the loaded Traveler. The screen calls loadData first: it loads the
 * country list and, on a first load or a forced refresh, copies the Traveler into both the field
 * models' initial values and the live values. Pickers open through single-use commands, and the
 * screen reports picked values back through the set methods. Any change to a live value recomputes
 * saveTravelerEnabled; saving validates every field and then emits a TravelerRecord built from a
 * copy of the loaded Traveler, while deleting emits the traveler id after a confirmation dialog.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.graphics.Rect
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.profile.ProfileInfoItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import passenger.model.Country
import passenger.model.Gender
import passenger.model.Sex
import schedulers.SchedulersProvider

/**
 * Field values and the loaded flag live in savedStateHandle, so a recreated process gets back the
 * edit in progress. The repository is used only for the country list, and schedulersProvider
 * chooses the threads for the Rx work.
 */
class TravelersFormCompanionViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
) : BaseViewModel(app) {

    /**
     * Read back from saved state. Once it is true, a later loadData call without isForceRefresh
     * keeps the restored edits instead of overwriting them with the record passed in.
     */
    private var dataLoaded: Boolean = savedStateHandle.get(KEY_DATA_LOADED) ?: false
    /**
     * Each value from here down is a SavedStateHandle LiveData, so writes are kept with the saved
     * state and come back after recreation; each is also a source of saveTravelerEnabled.
     */
    private val title: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_TITLE)
    private val firstName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_FIRST_NAME)
    private val middleName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_MIDDLE_NAME)
    private val lastName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_LAST_NAME)
    private val suffix: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_SUFFIX)
    private val gender: MutableLiveData<Gender?> = savedStateHandle.getLiveData(KEY_GENDER)
    /**
     * Written only together with gender, in setGender. It has no field model, so
     * isFallbackGenderModified tracks its changes and isFallbackGenderValid checks it.
     */
    private val fallbackGender: MutableLiveData<Sex?> = savedStateHandle.getLiveData(KEY_FALLBACK_GENDER)
    private val dateOfBirth: MutableLiveData<LocalDate?> = savedStateHandle.getLiveData(KEY_DATE_OF_BIRTH)
    private val emailAddress: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_EMAIL_ADDRESS)
    private val phoneNumber: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_PHONE_NUMBER)
    private val phoneCountryCode: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_PHONE_COUNTRY_CODE)
    /**
     * A hidden companion of phoneCountryCode, filled from the second half of the pair passed to
     * setPhoneCountryCode. It has no field model, so isPhoneCountryCodeISOModified tracks it
     * instead.
     */
    private val phoneCountryCodeISO: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_PHONE_COUNTRY_CODE_ISO)
    private val streetAddressOne: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_STREET_ADDRESS_ONE)
    private val streetAddressTwo: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_STREET_ADDRESS_TWO)
    private val city: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CITY)
    private val postalCode: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_POSTAL_CODE)
    private val state: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_STATE)
    private val countryCode: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_COUNTRY_CODE)
    private val tsaRedress: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_TSA_REDRESS)
    private val knownTravelerNumber: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_KNOWN_TRAVELER_NUMBER)
    /**
     * Public and empty by default. rewardPrograms is derived from it, and both setLoyaltyProgram
     * and the remove dialog replace the whole list instead of changing it in place.
     */
    val loyaltyProgramSelection: MutableLiveData<List<TravelerLoyaltyProgram>> = savedStateHandle.getLiveData(
        KEY_LOYALTY_PROGRAM_SELECTION, emptyList()
    )
    /**
     * The Traveler that saveTraveler copies. The field models read it during construction, so
     * after a restore their initial values match the saved traveler; on a fresh start it stays
     * null until setupTraveler runs.
     */
    private val traveler: MutableLiveData<Traveler> = savedStateHandle.getLiveData(KEY_TRAVELER)

    /**
     * Not kept in saved state. Every loadData call fills it again, and it holds null after a
     * failed load, in which case the country field shows raw codes.
     */
    private val countries: MutableLiveData<List<Country>> = MutableLiveData()

    // Commands
    val selectGenderCommand = SingleLiveEvent<Pair<Gender?, Sex?>>()
    /**
     * Each picker command carries the current value so the picker can preselect it. For example,
     * the date command sends dateOfBirth.value, which is null for a new traveler.
     */
    val selectDateOfBirthCommand = SingleLiveEvent<LocalDate?>()
    val selectPhoneCountryCodeCommand = SingleLiveEvent<String?>()
    val selectCountryCommand = SingleLiveEvent<String?>()

    /**
     * Fires only after the user confirms the dialog in onDeleteTravelerClicked.
     */
    val deleteTravelerCommand = SingleLiveEvent<String?>()
    /**
     * Emitted on the main thread by saveTraveler, and only after onSaveTravelerClicked has
     * validated every field.
     */
    val saveTravelerCommand = SingleLiveEvent<TravelerRecord>()
    /**
     * Carries either an existing program from the list or a fresh empty TravelerLoyaltyProgram
     * when the add row is tapped.
     */
    val editLoyaltyProgramCommand = SingleLiveEvent<TravelerLoyaltyProgram>()

    // Fields
    val titleFieldModel: TextFieldState<String?> = EditTextField(
        value = title,
        label = getString(R.string.ACCOUNT_TRAVELERS_TITLE),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        initialValue = traveler.value?.title,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TITLE,
    )

    /**
     * Mandatory text fields start from an empty string rather than null when there is no traveler,
     * matching the orEmpty coercion saveTraveler applies to the same fields.
     */
    val firstNameFieldModel: TextFieldState<String?> = EditTextField(
        value = firstName,
        label = getString(R.string.ACCOUNT_TRAVELERS_FIRSTNAME),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.firstName ?: "",
        hint = R.string.ACCOUNT_TRAVELERS_HINT_FIRST_NAME,
    )

    val middleNameFieldModel: TextFieldState<String?> = EditTextField(
        value = middleName,
        label = getString(R.string.ACCOUNT_TRAVELERS_MIDDLENAME),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.middleName,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_MIDDLE_NAME,
    )

    val lastNameFieldModel: TextFieldState<String?> = EditTextField(
        value = lastName,
        label = getString(R.string.ACCOUNT_TRAVELERS_LAST_NAME),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.lastName ?: "",
        hint = R.string.ACCOUNT_TRAVELERS_HINT_LAST_NAME,
    )

    val suffixFieldModel: TextFieldState<String?> = EditTextField(
        value = suffix,
        label = getString(R.string.ACCOUNT_TRAVELERS_SUFFIX),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.suffix,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_SUFFIX,
    )

    /**
     * The value is a Gender enum but the field shows a localized label. Tapping the field sends
     * both the gender and the fallback value to the picker, because the two are chosen together.
     */
    val genderFieldModel: TextFieldState<Gender?> = TextFieldState(
        value = gender,
        format = { genderValue ->
            when (genderValue) {
                // Each of the four constants maps to one localized label; any other value,
                // including null, shows as empty text.
                Gender.MALE -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_MALE)
                Gender.FEMALE -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_FEMALE)
                Gender.NON_BINARY -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_NON_BINARY)
                Gender.UNDISCLOSED -> getString(R.string.ACCOUNT_TRAVELERS_GENDER_UNDISCLOSED)
                else -> ""
            }
        },
        parse = { displayValue ->
            val male = getString(R.string.ACCOUNT_TRAVELERS_GENDER_MALE)
            val female = getString(R.string.ACCOUNT_TRAVELERS_GENDER_FEMALE)
            val nonBinary = getString(R.string.ACCOUNT_TRAVELERS_GENDER_NON_BINARY)
            val undisclosed = getString(R.string.ACCOUNT_TRAVELERS_GENDER_UNDISCLOSED)

            when (displayValue) {
                // Parsing compares the text exactly with the same four labels, so formatting and
                // then parsing gives back the original constant. Any other text, including empty
                // text, parses to null.
                male -> Gender.MALE
                female -> Gender.FEMALE
                nonBinary -> Gender.NON_BINARY
                undisclosed -> Gender.UNDISCLOSED
                else -> null
            }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_GENDER),
        clickListener = {
            selectGenderCommand.setValue(Pair(gender.value, fallbackGender.value))
        },
        initialValue = traveler.value?.gender,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
    )

    /**
     * Format and parse both build the pattern from DATE_INPUT_FIELD_FORMAT, so a date written out
     * by the field reads back as the same date. The calendar icon opens the date picker with the
     * current value.
     */
    val dateOfBirthFieldModel: TextFieldState<LocalDate?> = TextFieldState(
        value = dateOfBirth,
        format = { dateValue ->
            when (dateValue) {
                null -> ""
                else -> dateValue.format(
                    DateTimeFormatter.ofPattern(
                        getString(R.string.DATE_INPUT_FIELD_FORMAT)
                    )
                )
            }
        },
        parse = { displayValue ->
            when {
                // Blank text and text that does not fit the pattern both parse to null, the same
                // result as an empty field.
                displayValue.isBlank() -> null
                else -> {
                    try {
                        LocalDate.parse(
                            displayValue,
                            DateTimeFormatter.ofPattern(getString(R.string.DATE_INPUT_FIELD_FORMAT)),
                        )
                    } catch (e: DateTimeParseException) {
                        // A partly typed date throws DateTimeParseException. Catching it here
                        // turns the half-finished input into no date instead of a crash.
                        null
                    }
                }
            }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
        isMandatory = true,
        startIcon = TextInputDrawable(
            drawableResourceId = R.drawable.ic_calendar_alt2,
            contentDescription = getString(R.string.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
            clickListener = { selectDateOfBirthCommand.setValue(dateOfBirth.value) },
        ),
        errorIcon = TextInputDrawable(drawableResourceId = R.drawable.ic_error_alt2),
        validContentIcon = TextInputDrawable(drawableResourceId = R.drawable.ic_check_alt2_positive),
        isValueValid = { birthDate ->
            when {
                // Returns an error message, or null when the date is valid. A missing date gets
                // the shared mandatory-field text with this field's label inserted.
                birthDate == null -> getString(
                    R.string.MANDATORY_FIELD_TEXT,
                    getString(R.string.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
                )
                // Both comparisons are strict, so today and the date exactly MAXIMUM_AGE_IN_YEARS
                // years before today both pass. A date one day in the future, or one day older
                // than that limit, gets the invalid-date message.
                birthDate.isAfter(LocalDate.now())
                    || birthDate.isBefore(LocalDate.now().minusYears(MAXIMUM_AGE_IN_YEARS)) -> getString(
                    R.string.ACCOUNT_TRAVELERS_ERROR_DATE_OF_BIRTH_INVALID
                )
                else -> null
            }
        },
        inputType = InputType.TYPE_CLASS_DATETIME or
            InputType.TYPE_DATETIME_VARIATION_DATE,
        placeholderText = getString(R.string.DATE_INPUT_FIELD_FORMAT).uppercase(Locale.getDefault()),
        initialValue = traveler.value?.dateOfBirth,
        hint = null,
    )

    /**
     * Email is mandatory and checked in two steps: first for presence, then for format.
     */
    val emailAddressFieldModel: TextFieldState<String?> = EditTextField(
        value = emailAddress,
        label = getString(R.string.ACCOUNT_TRAVELERS_EMAIL),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        initialValue = traveler.value?.emailAddress ?: "",
        isValueValid = { emailAddress ->
            when {
                // Null, empty and whitespace-only input all get the mandatory message; only
                // non-blank text reaches the StringUtils format check.
                emailAddress.isNullOrBlank() -> context.getString(
                    R.string.MANDATORY_FIELD_TEXT,
                    getString(R.string.ACCOUNT_TRAVELERS_EMAIL),
                )
                !StringUtils.isValidEmailAddress(emailAddress) -> getString(
                    R.string.ACCOUNT_TRAVELERS_ERROR_EMAIL_ADDRESS_INVALID
                )
                else -> null
            }
        },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_EMAIL,
    )

    /**
     * The field takes phone-class input, and a tap also opens the country-code picker with the
     * current code. Its only check is that the value is not empty.
     */
    val phoneCountryCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = phoneCountryCode,
        label = getString(R.string.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_PHONE,
        clickListener = { selectPhoneCountryCodeCommand.setValue(phoneCountryCode.value) },
        initialValue = traveler.value?.phoneCountryCode ?: "",
        isValueValid = { phoneCountryCode ->
            when {
                // Only emptiness is checked here. The ISO value that comes with a picked code is
                // kept separately in phoneCountryCodeISO.
                phoneCountryCode.isNullOrEmpty() -> context.getString(R.string.MANDATORY_FIELD_TEXT_COMPACT)
                else -> null
            }
        },
    )

    /**
     * Passes no isValueValid, so whatever isMandatory enforces comes from EditTextField itself.
     */
    val phoneNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = phoneNumber,
        label = getString(R.string.ACCOUNT_TRAVELERS_PHONE),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_PHONE,
        initialValue = traveler.value?.phoneNumber ?: "",
        hint = R.string.ACCOUNT_TRAVELERS_HINT_PHONE_NUMBER,
    )

    /**
     * The address lines accept multi-line postal input, and both are optional.
     */
    val addressLineOneFieldModel: TextFieldState<String?> = EditTextField(
        value = streetAddressOne,
        label = getString(R.string.ACCOUNT_TRAVELERS_ADDRESS_LINE_1),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        initialValue = traveler.value?.streetAddress1,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_ADDRESS
    )

    val addressLineTwoFieldModel: TextFieldState<String?> = EditTextField(
        value = streetAddressTwo,
        label = getString(R.string.ACCOUNT_TRAVELERS_ADDRESS_LINE_2),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        initialValue = traveler.value?.streetAddress2,
    )

    /**
     * City, postal code and state are optional free text with postal-address keyboards and no
     * validation of their own.
     */
    val cityFieldModel: TextFieldState<String?> = EditTextField(
        value = city,
        label = getString(R.string.ACCOUNT_TRAVELERS_CITY),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        initialValue = traveler.value?.city,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_CITY,
    )

    val postalCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = postalCode,
        label = getString(R.string.ACCOUNT_TRAVELERS_POSTAL_CODE),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        initialValue = traveler.value?.postalCode,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_POSTAL_CODE
    )

    val stateFieldModel: TextFieldState<String?> = EditTextField(
        value = state,
        label = getString(R.string.ACCOUNT_TRAVELERS_STATE),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        initialValue = traveler.value?.state,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_STATE,
    )

    /**
     * Stores a country code but shows the country name. Format looks the code up in countries and
     * falls back to the raw code, then to empty text. Parse turns a typed name back into its code,
     * keeps other non-empty text as it is, and gives null for empty text. For example, with a
     * loaded entry whose code is FR and name is France, FR shows as France, and before the list
     * loads it shows as FR. An empty saved code becomes a null initial value.
     */
    val countryCodeFieldModel: TextFieldState<String?> = TextFieldState(
        value = countryCode,
        format = { countryCodeValue ->
            countries.value.orEmpty().find { country -> country.countryCode == countryCodeValue }
                ?.name
                ?: countryCodeValue
                ?: ""
        },
        parse = { displayValue ->
            countries.value.orEmpty().find { country -> country.name == displayValue }
                ?.countryCode
                ?: displayValue.takeIf { it.isNotEmpty() }
        },
        label = getString(R.string.ACCOUNT_TRAVELERS_COUNTRY),
        clickListener = {
            selectCountryCommand.setValue(countryCode.value)
        },
        initialValue = traveler.value?.countryCode?.takeIf { it.isNotEmpty() },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
    )

    /**
     * Optional free text with no format check.
     */
    val tsaRedressFieldModel: TextFieldState<String?> = EditTextField(
        value = tsaRedress,
        label = getString(R.string.ACCOUNT_TRAVELERS_TSA_REDRESS),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT,
        initialValue = traveler.value?.tsaRedress,
        hint = R.string.ACCOUNT_TRAVELERS_HINT_TSA_REDRESS,
    )

    /**
     * Optional. An empty or null value passes, and anything else must match KTN_VALIDATION_REGEX
     * as a whole string.
     */
    val knownTravelerNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = knownTravelerNumber,
        label = getString(R.string.ACCOUNT_TRAVELERS_KNOWN_TRAVELER_NUMBER),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT,
        initialValue = traveler.value?.knownTravelerNumber,
        isValueValid = { ktn ->
            when {
                // For example, AB1234567 (nine characters) passes, AB123456 (eight) fails, and
                // AB12-34567 fails because of the hyphen.
                ktn?.isNotEmpty() == true && KTN_VALIDATION_REGEX.matches(ktn).not() -> getString(
                    R.string.ACCOUNT_TRAVELERS_INVALID_KTN
                )
                else -> null
            }
        },
        hint = R.string.ACCOUNT_TRAVELERS_HINT_KNOWN_TRAVELER_NUMBER,
    )

    /**
     * Tapping the add row emits a fresh, empty TravelerLoyaltyProgram on
     * editLoyaltyProgramCommand.
     */
    val addRewardProgramModel = ProfileInfoItem(
        true,
        false,
        getString(R.string.TRAVELER_ADD_A_PROGRAM),
        "",
    ) { editLoyaltyProgramCommand.value = TravelerLoyaltyProgram() }

    /**
     * Rebuilt from the whole selection each time it changes. A null name or number shows as empty
     * text, and tapping a row sends that program for editing.
     */
    val rewardPrograms: LiveData<List<AdapterItem>> = loyaltyProgramSelection.map { programs ->
        programs.map { program ->
            TravelerRemovableItem(
                title = program.name.orEmpty(),
                description = program.number.orEmpty(),
                imagePath = program.logoPath,
                clickAction = { editLoyaltyProgramCommand.value = program },
                removeAction = { view ->
                    AlertDialog.Builder(view.context)
                        .setTitle(com.pelratra.android.appbase.R.string.ACCOUNT_TRAVELERS_DELETE_REWARD_PROGRAM_TITLE)
                        .setPositiveButton(com.pelratra.android.appbase.R.string.DELETE) { _, _ ->
                            val selection = loyaltyProgramSelection.value.orEmpty()
                            // Reads the list when the delete is confirmed, not when the row was
                            // built, so the current selection is filtered. Every entry with the
                            // same code is removed. The dialog cannot be cancelled, so only its
                            // two buttons close it.
                            loyaltyProgramSelection.value = selection.filterNot { loyaltyProgramSelection ->
                                loyaltyProgramSelection.code == program.code
                            }
                        }
                        .setNegativeButton(com.pelratra.android.appbase.R.string.CANCEL) { _, _ -> }
                        .setCancelable(false)
                        .show()
                },
            )
        }
    }

    /**
     * True exactly when there is at least one selected program row.
     */
    val rewardProgramListVisible: LiveData<Boolean> = rewardPrograms.map { rewardPrograms ->
        when {
            rewardPrograms.isNotEmpty() -> true
            else -> false
        }
    }

    /**
     * Only a traveler with a non-empty id can be deleted; a null traveler, or a null or empty id,
     * counts as a new traveler and hides the button.
     */
    val isDeleteTravelerVisible: LiveData<Boolean> = traveler.map { traveler ->
        when {
            traveler?.travelerId?.isNotEmpty() == true -> true
            else -> false
        }
    }

    val listDividerDrawable: Int = R.drawable.divider_border_default

    /**
     * Insets the divider horizontally only: gap_base on the left and right, zero on the top and
     * bottom.
     */
    val listDividerPadding: Rect = context.resources
        .getDimensionPixelOffset(R.dimen.gap_base)
        .let { padding ->
            Rect(
                padding,
                0,
                padding,
                0,
            )
        }

    /**
     * Uses the same non-empty-id rule as isDeleteTravelerVisible to choose between the edit and
     * add titles.
     */
    val toolbarTitle: LiveData<CharSequence> = traveler.map { traveler ->
        when {
            traveler?.travelerId?.isNotEmpty() == true -> getString(R.string.ACCOUNT_TRAVELERS_EDIT_TRAVELER)
            else -> getString(R.string.ACCOUNT_TRAVELERS_ADD_TRAVELER)
        }
    }

    /**
     * Every source change runs onFormModified, which recomputes the whole flag. MediatorLiveData
     * watches its sources only while it has active observers, so updates begin once the screen
     * observes it. It is declared after all field models because onFormModified reads them and
     * casts this property back to MutableLiveData to write it.
     */
    val saveTravelerEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(title) { onFormModified() }
        addSource(firstName) { onFormModified() }
        addSource(middleName) { onFormModified() }
        addSource(lastName) { onFormModified() }
        addSource(suffix) { onFormModified() }
        addSource(gender) { onFormModified() }
        addSource(fallbackGender) { onFormModified() }
        addSource(dateOfBirth) { onFormModified() }
        addSource(emailAddress) { onFormModified() }
        addSource(phoneNumber) { onFormModified() }
        addSource(phoneCountryCode) { onFormModified() }
        addSource(phoneCountryCodeISO) { onFormModified() }
        addSource(streetAddressOne) { onFormModified() }
        addSource(streetAddressTwo) { onFormModified() }
        addSource(city) { onFormModified() }
        addSource(postalCode) { onFormModified() }
        addSource(state) { onFormModified() }
        addSource(countryCode) { onFormModified() }
        addSource(tsaRedress) { onFormModified() }
        addSource(knownTravelerNumber) { onFormModified() }
        // The program list, fallback gender and ISO code are sources even though they have no
        // field model, so changing only one of them can still enable saving.
        addSource(loyaltyProgramSelection) { onFormModified() }
    }

    /**
     * Fetches the countries, moves to the main thread and stores the list, or stores null on
     * failure. doOnError does not swallow the error, so it still reaches loadData's subscriber,
     * which logs it.
     */
    private fun loadCountries(): Completable {
        return repository.loadCountries()
            .observeOn(schedulersProvider.main())
            .doOnSuccess { countries -> setupCountries(countries) }
            .doOnError { setupCountries(null) }
            .ignoreElement()
    }

    /**
     * For an existing traveler the value is compared with its saved fallback. For a new traveler,
     * any chosen fallback counts as a change.
     */
    private fun isFallbackGenderModified(): Boolean {
        val t = traveler.value
        return if (t != null) {
            t.fallbackGender != fallbackGender.value
        } else {
            fallbackGender.value != null
        }
    }

    private fun isFallbackGenderValid(): Boolean {
        // male and female don't need to set fallback
        // non-binary / undisclosed => fallback is mandatory
        return when (gender.value) {
            // With no gender, a set fallback is invalid. For example, NON_BINARY with a null
            // fallback fails, MALE passes with or without one, and a null gender with a fallback
            // set fails.
            null -> fallbackGender.value == null
            Gender.MALE -> true
            Gender.FEMALE -> true
            else -> fallbackGender.value != null
        }
    }

    /**
     * Compares sets of code,number strings, so order and duplicates do not count and changes to a
     * name or logo go unseen. For example, a saved A:1, B:2 against a selection of B:2, A:1 is
     * unmodified, while changing A:1 to A:3 is modified.
     */
    private fun isLoyaltyProgramsModified(): Boolean {
        val t = traveler.value
        return if (t != null) {
            t.loyaltyPrograms.map { loyaltyProgram ->
                "${loyaltyProgram.code},${loyaltyProgram.number}"
            }.toSet() != loyaltyProgramSelection.value.orEmpty().map { loyaltyProgram ->
                "${loyaltyProgram.code},${loyaltyProgram.number}"
            }.toSet()
        } else {
            // For a new traveler, any selected program counts as a change.
            loyaltyProgramSelection.value?.isNotEmpty() == true
        }
    }

    /**
     * Null and the empty string count as the same value, so a saved null compared with a current
     * empty string is not a change.
     */
    private fun isPhoneCountryCodeISOModified(): Boolean {
        val t = traveler.value
        return if (t != null) {
            (t.phoneCountryCodeISO ?: "") != (phoneCountryCodeISO.value ?: "")
        } else {
            phoneCountryCodeISO.value?.isNotEmpty() == true
        }
    }

    /**
     * True if any field model reports a change, or if one of the three values without a field
     * model differs from the loaded traveler.
     */
    private fun onFormModified() {
        (saveTravelerEnabled as MutableLiveData<Boolean>).value = titleFieldModel.isModified() ||
            firstNameFieldModel.isModified() ||
            middleNameFieldModel.isModified() ||
            lastNameFieldModel.isModified() ||
            suffixFieldModel.isModified() ||
            genderFieldModel.isModified() ||
            dateOfBirthFieldModel.isModified() ||
            emailAddressFieldModel.isModified() ||
            phoneNumberFieldModel.isModified() ||
            phoneCountryCodeFieldModel.isModified() ||
            addressLineOneFieldModel.isModified() ||
            addressLineTwoFieldModel.isModified() ||
            cityFieldModel.isModified() ||
            postalCodeFieldModel.isModified() ||
            stateFieldModel.isModified() ||
            countryCodeFieldModel.isModified() ||
            tsaRedressFieldModel.isModified() ||
            knownTravelerNumberFieldModel.isModified() ||
            isLoyaltyProgramsModified() ||
            isPhoneCountryCodeISOModified() ||
            isFallbackGenderModified()
    }

    /**
     * On failure the list is null, and the lookups in the country field then search an empty list.
     * The re-emit also passes through saveTravelerEnabled.
     */
    private fun setupCountries(countries: List<Country>?) {
        this.countries.value = countries
        // re-emit the current code so its display value is refreshed
        countryCode.value = countryCode.value
    }

    /**
     * Stores the traveler first, so the id-based flags and the modified checks see it. Initial
     * values are set before live values because each live-value write can run onFormModified,
     * which needs the new baseline to compare against.
     */
    private fun setupTraveler(traveler: Traveler) {
        this.traveler.value = traveler

        // initialize model fields
        titleFieldModel.initialValue = traveler.title
        firstNameFieldModel.initialValue = traveler.firstName
        middleNameFieldModel.initialValue = traveler.middleName
        lastNameFieldModel.initialValue = traveler.lastName
        suffixFieldModel.initialValue = traveler.suffix
        genderFieldModel.initialValue = traveler.gender
        dateOfBirthFieldModel.initialValue = traveler.dateOfBirth
        emailAddressFieldModel.initialValue = traveler.emailAddress
        phoneCountryCodeFieldModel.initialValue = traveler.phoneCountryCode
        phoneNumberFieldModel.initialValue = traveler.phoneNumber
        addressLineOneFieldModel.initialValue = traveler.streetAddress1
        addressLineTwoFieldModel.initialValue = traveler.streetAddress2
        cityFieldModel.initialValue = traveler.city
        postalCodeFieldModel.initialValue = traveler.postalCode
        stateFieldModel.initialValue = traveler.state
        countryCodeFieldModel.initialValue = traveler.countryCode
        tsaRedressFieldModel.initialValue = traveler.tsaRedress
        knownTravelerNumberFieldModel.initialValue = traveler.knownTravelerNumber

        // initialize values after fields
        title.value = traveler.title
        firstName.value = traveler.firstName
        middleName.value = traveler.middleName
        lastName.value = traveler.lastName
        suffix.value = traveler.suffix
        gender.value = traveler.gender
        // Fallback gender, ISO code and programs get no initialValue; their baseline is
        // this.traveler, read by the is...Modified helpers.
        fallbackGender.value = traveler.fallbackGender
        dateOfBirth.value = traveler.dateOfBirth
        emailAddress.value = traveler.emailAddress
        phoneNumber.value = traveler.phoneNumber
        phoneCountryCode.value = traveler.phoneCountryCode
        phoneCountryCodeISO.value = traveler.phoneCountryCodeISO
        streetAddressOne.value = traveler.streetAddress1
        streetAddressTwo.value = traveler.streetAddress2
        city.value = traveler.city
        postalCode.value = traveler.postalCode
        state.value = traveler.state
        countryCode.value = traveler.countryCode
        tsaRedress.value = traveler.tsaRedress
        knownTravelerNumber.value = traveler.knownTravelerNumber
        // Assigned last. Like the other writes, it replaces the restored selection with the
        // traveler's saved programs.
        loyaltyProgramSelection.value = traveler.loyaltyPrograms
    }

    /**
     * Builds the record on the computation scheduler from each field model's updated value.
     * Mandatory text fields are coerced to empty strings, and the three values without field
     * models are read directly. If no traveler is loaded, the Maybe completes empty and no command
     * is sent; errors go to handleError.
     */
    private fun saveTraveler() {
        addSubscription(
            Maybe
                .fromCallable {
                    // copy keeps every Traveler property not listed, such as travelerId, so an
                    // edited traveler keeps its id.
                    traveler.value?.copy(
                        title = titleFieldModel.getUpdatedValue(),
                        firstName = firstNameFieldModel.getUpdatedValue().orEmpty(),
                        middleName = middleNameFieldModel.getUpdatedValue(),
                        lastName = lastNameFieldModel.getUpdatedValue().orEmpty(),
                        suffix = suffixFieldModel.getUpdatedValue(),
                        gender = genderFieldModel.getUpdatedValue(),
                        fallbackGender = fallbackGender.value,
                        dateOfBirth = dateOfBirthFieldModel.getUpdatedValue(),
                        emailAddress = emailAddressFieldModel.getUpdatedValue().orEmpty(),
                        phoneNumber = phoneNumberFieldModel.getUpdatedValue().orEmpty(),
                        phoneCountryCode = phoneCountryCodeFieldModel.getUpdatedValue().orEmpty(),
                        phoneCountryCodeISO = phoneCountryCodeISO.value,
                        streetAddress1 = addressLineOneFieldModel.getUpdatedValue(),
                        streetAddress2 = addressLineTwoFieldModel.getUpdatedValue(),
                        city = cityFieldModel.getUpdatedValue(),
                        postalCode = postalCodeFieldModel.getUpdatedValue(),
                        state = stateFieldModel.getUpdatedValue(),
                        countryCode = countryCodeFieldModel.getUpdatedValue(),
                        tsaRedress = tsaRedressFieldModel.getUpdatedValue(),
                        knownTravelerNumber = knownTravelerNumberFieldModel.getUpdatedValue(),
                        loyaltyPrograms = loyaltyProgramSelection.value.orEmpty(),
                    )?.let { TravelerRecord(traveler = it) }
                }
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { record -> saveTravelerCommand.value = record },
                    handleError(),
                    RxUtils.RX3_DO_NOTHING,
                )
        )
    }

    /**
     * Kept only in saved state with no LiveData, so reads give whatever was last stored, including
     * after recreation.
     */
    var savedFocus: TravelerField?
        get() = savedStateHandle.get(KEY_SAVED_FOCUS)
        set(value) = savedStateHandle.set(KEY_SAVED_FOCUS, value)

    /**
     * Marks the data as loaded, in memory and in saved state, before any work starts, then runs
     * the country load and the traveler setup as one merged Completable. Failures are only logged.
     */
    fun loadData(travelerRecord: TravelerRecord, isForceRefresh: Boolean = false) {
        val isReload = dataLoaded
        dataLoaded = true
        savedStateHandle.set(KEY_DATA_LOADED, true)

        addSubscription(loadCountries()
            .mergeWith(
                Completable
                    .fromRunnable {
                        // For example, the first call sets up the traveler. After recreation the
                        // restored flag is true, so the restored edits are kept unless
                        // isForceRefresh is passed.
                        if (isForceRefresh || !isReload) {
                            setupTraveler(travelerRecord.traveler)
                        }
                    }
                    .observeOn(schedulersProvider.main())
            )
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions()))
    }

    /**
     * Does nothing when no traveler is loaded or its id is null. The dialog cannot be cancelled,
     * so the user must choose Delete or Cancel.
     */
    fun onDeleteTravelerClicked(view: View) {
        traveler.value?.travelerId?.let { travelerId ->
            AlertDialog.Builder(view.context)
                .setTitle(com.pelratra.android.appbase.R.string.ACCOUNT_TRAVELERS_DELETE_TRAVELER_TITLE)
                .setMessage(com.pelratra.android.appbase.R.string.ACCOUNT_TRAVELERS_DELETE_TRAVELER_DELETE)
                .setPositiveButton(com.pelratra.android.appbase.R.string.DELETE) { _, _ ->
                    deleteTravelerCommand.value = travelerId
                }
                .setNegativeButton(com.pelratra.android.appbase.R.string.CANCEL) { _, _ -> }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Each isValid result goes into its own val before the combined check, so every field is
     * validated and can show its error; a single || chain would stop at the first failing field.
     */
    fun onSaveTravelerClicked() {
        val isValidTitle = titleFieldModel.isValid()
        val isValidFirstName = firstNameFieldModel.isValid()
        val isValidMiddleName = middleNameFieldModel.isValid()
        val isValidLastName = lastNameFieldModel.isValid()
        val isValidSuffix = suffixFieldModel.isValid()
        val isValidGender = genderFieldModel.isValid()
        val isValidDateOfBirth = dateOfBirthFieldModel.isValid()
        val isValidEmailAddress = emailAddressFieldModel.isValid()
        val isValidPhoneCountryCode = phoneCountryCodeFieldModel.isValid()
        val isValidPhoneNumber = phoneNumberFieldModel.isValid()
        val isValidAddressLineOne = addressLineOneFieldModel.isValid()
        val isValidAddressLineTwo = addressLineTwoFieldModel.isValid()
        val isValidCity = cityFieldModel.isValid()
        val isValidPostalCode = postalCodeFieldModel.isValid()
        val isValidState = stateFieldModel.isValid()
        val isValidCountryCode = countryCodeFieldModel.isValid()
        val isValidTsaRedress = tsaRedressFieldModel.isValid()
        val isValidKnownTravelerNumber = knownTravelerNumberFieldModel.isValid()

        // isFallbackGenderValid runs last and, because of short-circuiting, only when every field
        // passed. Any failure shows one generic validation dialog and nothing is saved.
        if (!isValidTitle ||
            !isValidFirstName ||
            !isValidMiddleName ||
            !isValidLastName ||
            !isValidSuffix ||
            !isValidGender ||
            !isValidDateOfBirth ||
            !isValidEmailAddress ||
            !isValidPhoneCountryCode ||
            !isValidPhoneNumber ||
            !isValidAddressLineOne ||
            !isValidAddressLineTwo ||
            !isValidCity ||
            !isValidPostalCode ||
            !isValidState ||
            !isValidCountryCode ||
            !isValidTsaRedress ||
            !isValidKnownTravelerNumber ||
            !isFallbackGenderValid()
        ) {
            showExpectedErrorDialogCommand.setValue(R.string.ACCOUNT_TRAVELERS_VALIDATION_FAILED)
        } else {
            saveTraveler()
        }
    }

    /**
     * Called with a picker result. isValid runs again so the field's validation state reflects the
     * new value; its result is ignored.
     */
    fun setCountryCode(countryCode: String?) {
        this.countryCode.value = countryCode
        countryCodeFieldModel.isValid()
    }

    /**
     * Takes a non-null date from the picker and validates it at once, so an out-of-range pick
     * shows its error immediately.
     */
    fun setDateOfBirth(dateOfBirth: LocalDate) {
        this.dateOfBirth.value = dateOfBirth
        dateOfBirthFieldModel.isValid()
    }

    /**
     * Gender and fallback are written together, so saveTravelerEnabled is recomputed for each
     * write. Only the gender field is validated here; the fallback rule is checked when saving.
     */
    fun setGender(gender: Gender?, fallbackGender: Sex?) {
        this.gender.value = gender
        this.fallbackGender.value = fallbackGender
        genderFieldModel.isValid()
    }

    /**
     * Removes the entry with the old code and any entry already using the new code, then appends
     * the program. For example, editing A to C in A, B gives B, C; re-saving A unchanged gives B,
     * A, so the edited entry moves to the end.
     */
    fun setLoyaltyProgram(oldLoyaltyProgramCode: String, loyaltyProgram: TravelerLoyaltyProgram) {
        val loyaltyProgramSelectionExcludingPrevious = mutableListOf<TravelerLoyaltyProgram>()
        loyaltyProgramSelectionExcludingPrevious.addAll(
            loyaltyProgramSelection.value.orEmpty()
                .filter { current ->
                    current.code != oldLoyaltyProgramCode && current.code != loyaltyProgram.code
                }
        )
        loyaltyProgramSelectionExcludingPrevious.add(loyaltyProgram)
        loyaltyProgramSelection.value = loyaltyProgramSelectionExcludingPrevious
    }

    /**
     * A null pair clears both the code and its ISO value. The first element goes to the visible
     * field and the second to the hidden ISO value.
     */
    fun setPhoneCountryCode(code: Pair<String, String?>?) {
        this.phoneCountryCode.value = code?.first
        this.phoneCountryCodeISO.value = code?.second
        this.phoneCountryCodeFieldModel.isValid()
    }

    /**
     * These keys name entries in savedStateHandle and must stay unique. Renaming one means a state
     * saved under the old name is no longer restored.
     */
    companion object {
        private const val KEY_TRAVELER = "TravelersPwCFormCompanionViewModel.KEY_TRAVELER"
        private const val KEY_SAVED_FOCUS = "TravelersPwCFormCompanionViewModel.KEY_SAVED_FOCUS"
        private const val KEY_DATA_LOADED = "TravelersPwCFormCompanionViewModel.KEY_DATA_LOADED"
        private const val KEY_TITLE = "TravelersPwCFormCompanionViewModel.KEY_TITLE"
        private const val KEY_FIRST_NAME = "TravelersPwCFormCompanionViewModel.KEY_FIRST_NAME"
        private const val KEY_MIDDLE_NAME = "TravelersPwCFormCompanionViewModel.KEY_MIDDLE_NAME"
        private const val KEY_LAST_NAME = "TravelersPwCFormCompanionViewModel.KEY_LAST_NAME"
        private const val KEY_SUFFIX = "TravelersPwCFormCompanionViewModel.KEY_SUFFIX"
        private const val KEY_GENDER = "TravelersPwCFormCompanionViewModel.KEY_GENDER"
        private const val KEY_FALLBACK_GENDER = "TravelersPwCFormCompanionViewModel.KEY_FALLBACK_GENDER"
        private const val KEY_DATE_OF_BIRTH = "TravelersPwCFormCompanionViewModel.KEY_DATE_OF_BIRTH"
        private const val KEY_EMAIL_ADDRESS = "TravelersPwCFormCompanionViewModel.KEY_EMAIL_ADDRESS"
        private const val KEY_PHONE_NUMBER = "TravelersPwCFormCompanionViewModel.KEY_PHONE_NUMBER"
        private const val KEY_PHONE_COUNTRY_CODE = "TravelersPwCFormCompanionViewModel.KEY_PHONE_COUNTRY_CODE"
        private const val KEY_PHONE_COUNTRY_CODE_ISO = "TravelersPwCFormCompanionViewModel.KEY_PHONE_COUNTRY_CODE_ISO"
        private const val KEY_STREET_ADDRESS_ONE = "TravelersPwCFormCompanionViewModel.KEY_STREET_ADDRESS_ONE"
        private const val KEY_STREET_ADDRESS_TWO = "TravelersPwCFormCompanionViewModel.KEY_STREET_ADDRESS_TWO"
        private const val KEY_CITY = "TravelersPwCFormCompanionViewModel.KEY_CITY"
        private const val KEY_POSTAL_CODE = "TravelersPwCFormCompanionViewModel.KEY_POSTAL_CODE"
        private const val KEY_STATE = "TravelersPwCFormCompanionViewModel.KEY_STATE"
        private const val KEY_COUNTRY_CODE = "TravelersPwCFormCompanionViewModel.KEY_COUNTRY_CODE"
        private const val KEY_TSA_REDRESS = "TravelersPwCFormCompanionViewModel.KEY_TSA_REDRESS"
        private const val KEY_KNOWN_TRAVELER_NUMBER = "TravelersPwCFormCompanionViewModel.KEY_KNOWN_TRAVELER_NUMBER"
        private const val KEY_LOYALTY_PROGRAM_SELECTION =
            "TravelersPwCFormCompanionViewModel.KEY_LOYALTY_PROGRAM_SELECTION"

        /**
         * The oldest birth date accepted is this many years before today.
         */
        const val MAXIMUM_AGE_IN_YEARS = 130L

        /**
         * Regex.matches needs the whole string to match, so the value must be nine or ten ASCII
         * letters or digits with nothing else.
         */
        val KTN_VALIDATION_REGEX = Regex("[0-9a-zA-Z]{9,10}")
    }
}
