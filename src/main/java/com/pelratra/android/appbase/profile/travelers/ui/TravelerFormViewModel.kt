/*
 * Backs the add and edit traveler form. Each input is a LiveData kept in SavedStateHandle and
 * wrapped in a TextFieldState that formats, parses and validates it, while the view reacts to
 * SingleLiveEvent commands to open pickers, dialogs and the save result. loadData fetches the
 * seat, meal, car and hotel-amenity option lists from the repository in sequence. Then, on the
 * first load or a forced refresh, it copies the TravelerRecord into both the baseline values and
 * the editable selections. Picker results come back through the set* methods, which update a
 * selection and revalidate its field. Each selection feeds a MediatorLiveData that enables saving
 * when anything differs from its baseline, and onSaveTravelerClicked validates every field before
 * building the updated TravelerRecord off the main thread and emitting it.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.appbase.AppResources.AppBaseDrawables
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.appbase.AppResources.DimenRes
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.CarType
import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import com.pelratra.android.appbase.profile.travelers.model.Passport
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.profile.ProfileInfoItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import schedulers.SchedulersProvider
import passenger.model.Gender
import passenger.model.MealPreference
import passenger.model.SeatPreference
import passenger.model.Sex
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * View Model responsible for holding the data and business logic associated with traveler add/edit form.
 *
 * @param savedStateHandle The state handle used to persist the form state.
 */
class TravelerFormViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
) : BaseViewModel(app) {

    /** value used as a guard for initial data setup */
    private var dataLoaded: Boolean = savedStateHandle[KEY_DATA_LOADED] ?: false

    /** state properties for first name edit text field */
    private val firstName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_FIRST_NAME)

    /** state properties for middle name edit text field */
    private val middleName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_MIDDLE_NAME)

    /** state properties for last name edit text field */
    private val lastName: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_LAST_NAME)

    /** state properties for nickname edit text field */
    private val nickname: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_NICKNAME)

    /** state properties for cellphone number edit text field */
    private val cellphoneNumber: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CELLPHONE_NUMBER)

    /** state properties for cellphone number country code edit text field */
    private val cellphoneCountryCode: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CELLPHONE_COUNTRY_CODE)

    /** state properties for cellphone ISO country code */
    private val cellphoneCountryCodeISO: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CELLPHONE_COUNTRY_CODE_ISO)

    /** state properties for work phone number edit text field */
    private val workPhoneNumber: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_WORK_PHONE_NUMBER)

    /** state properties for work phone number country code edit text field */
    private val workPhoneCountryCode: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_WORK_PHONE_COUNTRY_CODE)

    /** state properties for work phone number extension edit text field */
    private val workPhoneExtension: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_WORK_PHONE_EXTENSION)

    /** state properties for gender selector header */
    private val gender: MutableLiveData<Gender?> = savedStateHandle.getLiveData(KEY_GENDER)

    /** state properties for fallback gender, required when neither male nor female is chosen */
    private val fallbackGender: MutableLiveData<Sex> = savedStateHandle.getLiveData(KEY_FALLBACK_GENDER)

    /** state properties for [LocalDate] of birth date picker edit text field */
    private val dateOfBirth: MutableLiveData<LocalDate?> = savedStateHandle.getLiveData(KEY_DATE_OF_BIRTH)

    /** state properties for TSA redress edit text field */
    private val tsaRedress: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_TSA_REDRESS)

    /** state properties for KTN (known traveler number) edit text field */
    private val knownTravelerNumber: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_KNOWN_TRAVELER_NUMBER)

    /** state properties for meal dropdown selector */
    private val mealSelection: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_MEAL_SELECTION)

    /** state properties for seat dropdown selector */
    private val seatSelection: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_SEAT_SELECTION)

    /** state properties for loyalty list */
    val loyaltyProgramSelection: MutableLiveData<List<TravelerLoyaltyProgram>> =
        savedStateHandle.getLiveData(KEY_LOYALTY_PROGRAM_SELECTION, listOf())

    /** state properties for list of passports */
    private val passportSelection: MutableLiveData<List<Passport>> = savedStateHandle.getLiveData(KEY_PASSPORT_SELECTION, listOf())

    /** state properties for car type dropdown selector */
    private val carTypeSelection: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CAR_TYPE_SELECTION)

    /** state properties for hotel amenities multi selector */
    private val hotelAmenitiesSelection: MutableLiveData<List<String>> = savedStateHandle.getLiveData(KEY_HOTEL_AMENITIES_SELECTION, listOf())

    /** state properties for emergency contact selector */
    private val emergencyContactSelection: MutableLiveData<EmergencyContact> = savedStateHandle.getLiveData(KEY_EMERGENCY_CONTACT_SELECTION)

    /** data required for form to function */
    private val traveler: MutableLiveData<Traveler> = savedStateHandle.getLiveData(KEY_TRAVELER)
    /**
     * Baseline values captured by loadData sit beside the editable *Selection fields and serve as
     * field initial values or as the reference for the is*Modified checks, so user edits must go
     * to the selections, never to these.
     */
    private val seatType: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_SEAT_TYPE)
    private val mealType: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_MEAL_TYPE)
    private val passports: MutableLiveData<List<Passport>> = savedStateHandle.getLiveData(KEY_PASSPORTS, listOf())
    private val hotelAmenities: MutableLiveData<List<String>> = savedStateHandle.getLiveData(KEY_HOTEL_AMENITIES, listOf())
    private val carType: MutableLiveData<String?> = savedStateHandle.getLiveData(KEY_CAR_TYPE)
    private val emergencyContact: MutableLiveData<EmergencyContact> = savedStateHandle.getLiveData(KEY_EMERGENCY_CONTACT)
    /**
     * Option lists are plain MutableLiveData, not saved state, so they are empty after process
     * recreation until loaded again; loadData refetches them on every call, even when the record
     * setup is skipped.
     */
    private val seatOptions: MutableLiveData<List<SeatPreference>> = MutableLiveData()
    private val mealOptions: MutableLiveData<List<MealPreference>> = MutableLiveData()
    private val carTypeOptions: MutableLiveData<List<CarType>> = MutableLiveData()
    private val hotelAmenityOptions: MutableLiveData<List<HotelAmenity>> = MutableLiveData()

    // View Commands
    val selectGenderCommand: SingleLiveEvent<Pair<Gender?, Sex?>> = SingleLiveEvent()
    /**
     * Carries the date to preselect in the picker, or null when the stored date is missing or
     * older than MAXIMUM_AGE_IN_YEARS, as decided in dateOfBirthFieldModelClick.
     */
    val selectDateOfBirthCommand: SingleLiveEvent<LocalDate?> = SingleLiveEvent()
    val selectSeatCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    val selectMealCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Emitted on the main thread by saveTraveler with the fully assembled record; this class only
     * builds the record and leaves storing it to whoever observes the command.
     */
    val saveTravelerCommand: SingleLiveEvent<TravelerRecord> = SingleLiveEvent()
    /**
     * Used both to add, with Passport.emptyUnsaved(), and to edit an existing passport; the edited
     * result is expected back through setPassport.
     */
    val editPassportCommand: SingleLiveEvent<Passport> = SingleLiveEvent()
    /**
     * Opened with an empty TravelerLoyaltyProgram to add or an existing one to edit; results
     * return through setLoyaltyProgram together with the code the entry had before editing.
     */
    val editLoyaltyProgramCommand: SingleLiveEvent<TravelerLoyaltyProgram> = SingleLiveEvent()
    /**
     * Carries the current dial code; the picker's answer comes back as a code pair through
     * setCellphoneCountryCode.
     */
    val selectCellphoneCountryCodeCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    val selectWorkPhoneCountryCodeCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    val selectCarTypeCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    val selectHotelAmenitiesCommand: SingleLiveEvent<List<String>?> = SingleLiveEvent()
    val addEmergencyContactCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Raised from loadData's error path only when the device is online; offline failures use
     * showNoInternetDialogCommand instead.
     */
    val setupErrorCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Form field definitions
    val firstNameFieldModel: TextFieldState<String?> = EditTextField(
        value = firstName,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_FIRSTNAME),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.firstName.orEmpty(),
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_FIRST_NAME,
        isValueValidWhenModified = { forceValidation, value ->
            if (!isAdd() && !forceValidation || !value.isNullOrBlank()) {
                // By operator precedence this reads as (edit mode and not forced) or non-blank:
                // add mode checks every change, edit mode only a forced pass. E.g. adding with a
                // value of only spaces yields the mandatory message, while editing with the same
                // value yields null until save forces validation.
                null
            } else {
                // The template embeds the field label, so the same message serves first name, last
                // name and cellphone.
                getString(
                    AppBaseStrings.MANDATORY_FIELD_TEXT,
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_FIRSTNAME),
                )
            }
        },
    )

    /**
     * Optional and without a validator; its initial value may stay null, unlike first name, whose
     * initial value is coerced to an empty string.
     */
    val middleNameFieldModel: TextFieldState<String?> = EditTextField(
        value = middleName,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_MIDDLENAME),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.middleName,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_MIDDLE_NAME,
    )

    /**
     * Same mandatory rule as first name, with the last-name label in the error.
     */
    val lastNameFieldModel: TextFieldState<String?> = EditTextField(
        value = lastName,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_LAST_NAME),
        isMandatory = true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = traveler.value?.lastName.orEmpty(),
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_LAST_NAME,
        isValueValidWhenModified = { forceValidation, value ->
            if (!isAdd() && !forceValidation || !value.isNullOrBlank()) {
                null
            } else {
                getString(
                    AppBaseStrings.MANDATORY_FIELD_TEXT,
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_LAST_NAME),
                )
            }
        },
    )

    /**
     * Optional and unvalidated; saveTraveler trims it but keeps null as null.
     */
    val nicknameFieldModel: TextFieldState<String?> = EditTextField(
        value = nickname,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_NICKNAME),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        initialValue = traveler.value?.nickname,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_NICKNAME,
    )

    /**
     * Not typed into: isEditable is false and a tap emits the current code through
     * selectCellphoneCountryCodeCommand, so the value changes only via setCellphoneCountryCode or
     * setupTraveler.
     */
    val cellphoneCountryCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = cellphoneCountryCode,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE),
        isMandatory = true,
        context = context,
        initialValue = traveler.value?.phoneCountryCode.orEmpty(),
        inputType = InputType.TYPE_CLASS_PHONE,
        isEditable = false,
        clickListener = { selectCellphoneCountryCodeCommand.value = cellphoneCountryCode.value },
        isValueValidWhenModified = { forceValidation, value ->
            if (!isAdd() && !forceValidation || !value.isNullOrEmpty()) {
                // Uses isNullOrEmpty rather than the isNullOrBlank of the name fields, and the
                // compact message without a field label.
                null
            } else {
                context.getString(AppBaseStrings.MANDATORY_FIELD_TEXT_COMPACT)
            }
        },
    )

    /**
     * Mandatory like the names, but saveTraveler stores the number untrimmed, defaulting null to
     * an empty string.
     */
    val cellphoneNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = cellphoneNumber,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_CELLPHONE),
        isMandatory = true,
        context = context,
        initialValue = traveler.value?.phoneNumber.orEmpty(),
        inputType = InputType.TYPE_CLASS_PHONE,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_CELLPHONE_NUMBER,
        isValueValidWhenModified = { forceValidation, value ->
            if (!isAdd() && !forceValidation || !value.isNullOrBlank()) {
                null
            } else {
                getString(
                    AppBaseStrings.MANDATORY_FIELD_TEXT,
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_CELLPHONE),
                )
            }
        },
    )

    /**
     * Optional counterpart of the cellphone code picker; no validator is supplied and changes
     * arrive through setWorkPhoneCountryCode.
     */
    val workPhoneCountryCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = workPhoneCountryCode,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE),
        isMandatory = false,
        context = context,
        initialValue = traveler.value?.workPhoneCountryCode.orEmpty(),
        inputType = InputType.TYPE_CLASS_PHONE,
        isEditable = false,
        clickListener = { selectWorkPhoneCountryCodeCommand.value = workPhoneCountryCode.value },
    )

    /**
     * Work number and extension are optional and unvalidated; saveTraveler passes their values
     * through as returned, null included.
     */
    val workPhoneNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = workPhoneNumber,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_WORK_PHONE),
        isMandatory = false,
        context = context,
        initialValue = traveler.value?.workPhoneNumber.orEmpty(),
        inputType = InputType.TYPE_CLASS_PHONE,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_WORK_PHONE_NUMBER,
    )

    val workPhoneExtensionFieldModel: TextFieldState<String?> = EditTextField(
        value = workPhoneExtension,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_WORK_PHONE_EXTENSION),
        isMandatory = false,
        context = context,
        initialValue = traveler.value?.workPhoneExtension.orEmpty(),
        inputType = InputType.TYPE_CLASS_PHONE,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_WORK_PHONE_EXTENSION,
    )

    /**
     * Built directly on TextFieldState: format maps each Gender to its label and anything else,
     * including null, to an empty string, while parse ignores the text and returns gender.value,
     * since the field is read-only and changes only through setGender.
     */
    val genderFieldModel: TextFieldState<Gender?> = TextFieldState(
        value = gender,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_GENDER),
        initialValue = traveler.value?.gender,
        format = { it: Gender? ->
            when (it) {
                Gender.MALE -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_GENDER_MALE)
                Gender.FEMALE -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_GENDER_FEMALE)
                Gender.NON_BINARY -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_GENDER_NON_BINARY)
                Gender.UNDISCLOSED -> getString(AppBaseStrings.ACCOUNT_TRAVELERS_GENDER_UNDISCLOSED)
                else -> ""
            }
        },
        parse = { _: String -> gender.value },
        isMandatory = false,
        isEditable = false,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        clickListener = { selectGenderCommand.value = gender.value to fallbackGender.value },
    )

    /**
     * Shows the description of the matching seat option, or the raw code when options are missing,
     * unmatched or lack a description; e.g. code W with no options loaded shows W. An empty
     * initial seatType counts as no seat, so it compares like null.
     */
    val seatFieldModel: TextFieldState<String?> = TextFieldState(
        value = seatSelection,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_SEAT),
        format = { seatCode ->
            seatOptions.value
                ?.find { it.seatType == seatCode }
                ?.description
                ?: seatCode.orEmpty()
        },
        parse = { seatSelection.value },
        isMandatory = false,
        isEditable = false,
        initialValue = seatType.value?.takeIf { it.isNotEmpty() },
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        startIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_seat_selection,
            contentDescription = getString(AppBaseStrings.ACCOUNT_TRAVELERS_SEAT),
        ),
        clickListener = { selectSeatCommand.value = seatSelection.value },
    )

    /**
     * Mirrors the seat field for meal codes, including treating an empty initial mealType as null.
     */
    val mealFieldModel: TextFieldState<String?> = TextFieldState(
        value = mealSelection,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_MEAL),
        format = { mealCode ->
            mealOptions.value
                ?.find { it.mealType == mealCode }
                ?.description
                ?: mealCode.orEmpty()
        },
        parse = { mealSelection.value },
        isMandatory = false,
        isEditable = false,
        initialValue = mealType.value?.takeIf { it.isNotEmpty() },
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        startIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_meal,
            contentDescription = getString(AppBaseStrings.ACCOUNT_TRAVELERS_MEAL),
        ),
        clickListener = { selectMealCommand.value = mealSelection.value },
    )

    /**
     * A null code renders empty, a known code shows its description or, if that is null, the
     * option's own carType, and an unknown code shows as stored. Unlike seat and meal, the initial
     * value is not filtered for empty strings.
     */
    val carTypeFieldModel: TextFieldState<String?> = TextFieldState(
        value = carTypeSelection,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_CAR_TYPE),
        format = { carCode ->
            carCode
                ?.let { code -> carTypeOptions.value?.find { it.carType == code } }
                ?.let { carType -> carType.description ?: carType.carType }
                ?: carCode.orEmpty()
        },
        parse = { carTypeSelection.value },
        isMandatory = false,
        isEditable = false,
        initialValue = carType.value,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        startIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_car_24dp_elevation_app_content,
            contentDescription = getString(AppBaseStrings.ACCOUNT_TRAVELERS_CAR_TYPE),
        ),
        clickListener = { selectCarTypeCommand.value = carTypeSelection.value },
    )

    /**
     * Shows the chosen amenities as one comma-separated text, limited to
     * HOTEL_AMENITIES_BOX_MAX_LINES lines.
     */
    val hotelAmenitiesFieldModel: TextFieldState<List<String>> = TextFieldState(
        value = hotelAmenitiesSelection,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_HOTEL_AMENITIES),
        format = { amenityCodes: List<String>? ->
            if (amenityCodes.isNullOrEmpty()) {
                ""
            } else {
                // A set makes each membership test in the filter below constant time.
                val codes = amenityCodes.toSet()
                // Descriptions come out in option-list order, not selection order, and selected
                // codes with no matching option are dropped. E.g. selection [B, A] with options
                // A=Pool, B=Gym, C=Spa gives "Pool, Gym".
                val descriptions: String = hotelAmenityOptions.value
                    .orEmpty()
                    .filter { it.amenityType in codes }
                    .joinToString(prefix = "", postfix = "", separator = ", ") { it.description }
                if (descriptions.isNotEmpty()) {
                    descriptions
                } else {
                    // Reached only when no selected code matched any option, such as before
                    // options load: [A, B] shows "A, B".
                    amenityCodes.joinToString(separator = ", ", prefix = "", postfix = "")
                }
            }
        },
        parse = { hotelAmenitiesSelection.value.orEmpty() },
        isMandatory = false,
        isEditable = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        initialValue = hotelAmenities.value,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TAPPABLE,
        maxLines = HOTEL_AMENITIES_BOX_MAX_LINES,
        startIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_hotel_24dp_elevation_app_content,
            contentDescription = getString(AppBaseStrings.ACCOUNT_TRAVELERS_HOTEL_AMENITIES),
        ),
        clickListener = { selectHotelAmenitiesCommand.value = hotelAmenitiesSelection.value },
    )

    /**
     * Declared before dateOfBirthFieldModel because properties initialise in declaration order and
     * the field model captures this lambda when it is built. Blank or unparseable input yields
     * null instead of throwing, so a half-typed date reads as no date.
     */
    private val dateOfBirthParser: (String) -> LocalDate? = { input: String ->
        if (input.isBlank()) {
            null
        } else {
            try {
                // The pattern comes from a string resource, so parsing follows the localized
                // format and must match the pattern used by format and the placeholder.
                LocalDate.parse(
                    input,
                    DateTimeFormatter.ofPattern(getString(AppBaseStrings.DATE_INPUT_FIELD_FORMAT)),
                )
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    /**
     * Refers to dateOfBirthFieldModel, which is declared later; that works because the reference
     * is only read when text changes, after construction has finished.
     */
    private val dateOfBirthDescriptionHandler: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val dateTextInput = s?.toString()?.let { dateOfBirthParser(it) }
            // When the typed text parses to Traveler.DATE_OF_BIRTH_MASK, a warning containing that
            // date in the input format appears under the field; any other text, including
            // unparseable text, clears the description.
            dateOfBirthFieldModel.setDescriptionText(if (dateTextInput == Traveler.DATE_OF_BIRTH_MASK) {
                getString(
                    AppBaseStrings.ACCOUNT_TRAVELERS_DATE_OF_BIRTH_MASKED_WARNING,
                    Traveler.DATE_OF_BIRTH_MASK.format(
                        DateTimeFormatter.ofPattern(getString(AppBaseStrings.DATE_INPUT_FIELD_FORMAT)),
                    ),
                )
            } else {
                null
            })
        }
    }

    /**
     * Unlike the picker-backed fields this one is typed into and parsed by dateOfBirthParser; the
     * calendar start icon opens the picker as an alternative.
     */
    val dateOfBirthFieldModel: TextFieldState<LocalDate?> = TextFieldState(
        value = dateOfBirth,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
        format = {
            it?.format(DateTimeFormatter.ofPattern(getString(AppBaseStrings.DATE_INPUT_FIELD_FORMAT))).orEmpty()
        },
        parse = dateOfBirthParser,
        initialValue = traveler.value?.dateOfBirth,
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
        isMandatory = true,
        startIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_calendar_alt2,
            contentDescription = getString(AppBaseStrings.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
            clickListener = { dateOfBirthFieldModelClick() },
        ),
        errorIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_error_alt2,
        ),
        validContentIcon = TextInputDrawable(
            drawableResourceId = AppBaseDrawables.ic_check_alt2_positive,
        ),
        isValueValidWhenModified = { forceValidation, date ->
            if (isAdd() || forceValidation) {
                // Validation runs in add mode or when forced; in edit mode an unchanged date
                // passes until save forces it.
                if (date == null) {
                    getString(
                        AppBaseStrings.MANDATORY_FIELD_TEXT,
                        getString(AppBaseStrings.ACCOUNT_TRAVELERS_DATE_OF_BIRTH),
                    )
                } else if (date.isAfter(LocalDate.now()) || date.isBefore(LocalDate.now().minusYears(MAXIMUM_AGE_IN_YEARS))) {
                    // Rejects dates after today and dates more than MAXIMUM_AGE_IN_YEARS before
                    // today: with 130, a date 131 years ago fails while one 129 years ago passes.
                    // Today itself passes because isAfter and isBefore are strict.
                    getString(AppBaseStrings.ACCOUNT_TRAVELERS_ERROR_DATE_OF_BIRTH_INVALID)
                } else {
                    null
                }
            } else {
                null
            }
        },
        placeholderText = getString(AppBaseStrings.DATE_INPUT_FIELD_FORMAT).uppercase(Locale.getDefault()),
        extraTextWatchers = listOf(
            MaskedTextWatcher(
                mask = Traveler.DATE_OF_BIRTH_MASK,
                parse = dateOfBirthParser,
            ),
            dateOfBirthDescriptionHandler,
        ),
    )

    /**
     * Optional free text through a MaskedTextWatcher whose parse returns the text unchanged; no
     * validator is attached.
     */
    val tsaRedressFieldModel: TextFieldState<String?> = EditTextField(
        value = tsaRedress,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_TSA_REDRESS),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT,
        initialValue = traveler.value?.tsaRedress,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_TSA_REDRESS,
        extraTextWatchers = listOf(
            MaskedTextWatcher(
                mask = "*******",
                parse = { it: String -> it },
            ),
        ),
    )

    val knownTravelerNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = knownTravelerNumber,
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_KNOWN_TRAVELER_NUMBER),
        isMandatory = false,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT,
        initialValue = traveler.value?.knownTravelerNumber,
        hint = AppBaseStrings.ACCOUNT_TRAVELERS_HINT_KNOWN_TRAVELER_NUMBER,
        extraTextWatchers = listOf(
            MaskedTextWatcher(
                mask = "*********",
                parse = { it: String -> it },
            ),
        ),
        isValueValidWhenModified = { forceValidation, value ->
            if ((isAdd() || forceValidation) && !value.isNullOrEmpty() && !KTN_VALIDATION_REGEX_TEMPORARY.matches(value)) {
                // Checked only in add mode or when forced, and an empty value is allowed.
                // Otherwise the whole value must match KTN_VALIDATION_REGEX_TEMPORARY, nine
                // alphanumerics: "AB1234567" passes, "AB-123456" fails, and "AB12345678" fails
                // here although KTN_VALIDATION_REGEX would accept it.
                getString(AppBaseStrings.ACCOUNT_TRAVELERS_INVALID_KTN_TEMPORARY)
            } else {
                null
            }
        },
    )

    // Add a passport action element definition
    val addPassportActionModel = ProfileInfoItem(
        true,
        false,
        getString(AppBaseStrings.ACCOUNT_TRAVELERS_ADD_PASSPORT),
        "",
    ) { editPassportCommand.value = Passport.emptyUnsaved() }

    // Add an emergency contact action element definition
    val addEmergencyContactActionModel = ProfileInfoItem(
        true,
        false,
        getString(AppBaseStrings.ACCOUNT_TRAVELERS_ADD_EMERGENCY_CONTACT),
        "",
    ) { addEmergencyContactCommand.call() }

    // Emergency contact element definition
    val emergencyContactModel: LiveData<TravelerRemovableItem?> = emergencyContactSelection.map { contact: EmergencyContact? ->
        contact?.let {
            // Clearing the selection re-runs this map to null, which removes the item and, through
            // emergencyContactAddVisible, shows the add action again.
            val deleteEmergencyContact = {
                emergencyContactSelection.value = null
            }
            // Title, relationship and phone come straight from the contact; removal needs
            // confirmation in a dialog that back or an outside tap cannot dismiss.
            TravelerRemovableItem(
                title = it.name,
                description = it.relationship,
                description2 = it.phoneNumber,
                clickAction = {
                    // Tapping on the item does nothing.
                },
                removeAction = clickListener@{ view ->
                    AlertDialog.Builder(view.context)
                        .setTitle(AppBaseStrings.ACCOUNT_TRAVELERS_DELETE_EMERGENCY_CONTACT_TITLE)
                        .setPositiveButton(AppBaseStrings.DELETE) { _, _ ->
                            deleteEmergencyContact()
                        }
                        .setNegativeButton(AppBaseStrings.CANCEL) { _, _ ->
                            // do nothing
                        }
                        .setCancelable(false)
                        .show()
                },
            )
        }
    }

    // Emergency contact visibility
    val emergencyContactAddVisible: LiveData<Boolean> = emergencyContactSelection.map { it == null }
    /**
     * The two flags are complements, so exactly one of the add action and the contact item is
     * visible at a time.
     */
    val emergencyContactVisible: LiveData<Boolean> = emergencyContactSelection.map { it != null }

    // List of defined passport element definitions
    val passportsAndVisas: LiveData<List<AdapterItem>> = passportSelection.map { mapPassports(it) }

    // Add a reward program action element definition
    val addRewardProgramModel = ProfileInfoItem(
        true,
        false,
        getString(AppBaseStrings.TRAVELER_ADD_A_PROGRAM),
        "",
    ) { editLoyaltyProgramCommand.value = TravelerLoyaltyProgram() }

    // List of defined loyalty program element definitions
    val rewardPrograms: LiveData<List<AdapterItem>> = loyaltyProgramSelection.map { buildRewardPrograms(it) }
    /**
     * Derived from the built item list, which is empty exactly when the selection is empty.
     */
    val rewardProgramListVisible: LiveData<Boolean> = rewardPrograms.map { it.isNotEmpty() }

    // Divider list item drawable
    val listDividerDrawable: Int = AppBaseDrawables.divider_border_default
    /**
     * Horizontal inset only: the same gap_base pixel offset on left and right for the list
     * dividers.
     */
    val listDividerPadding: Rect = context.resources.getDimensionPixelOffset(DimenRes.gap_base).let { padding: Int ->
        Rect(padding, 0, padding, 0)
    }

    // Toolbar title
    val toolbarTitle: LiveData<CharSequence> = traveler.map {
        // Same test as isAdd: no traveler or an empty travelerId means add mode.
        val titleId = if (it?.travelerId.isNullOrEmpty()) {
            AppBaseStrings.ACCOUNT_TRAVELERS_ADD_TRAVELER
        } else {
            AppBaseStrings.ACCOUNT_TRAVELERS_EDIT_TRAVELER
        }

        getString(titleId)
    }

    // Save traveler button enabled/disabled
    val saveTravelerEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().also { merger ->
        merger.addSource(firstName) { onFormModified() }
        // Every editable state LiveData is a source, and each change recomputes the flag from
        // scratch in onFormModified. MediatorLiveData listens to its sources only while it has an
        // active observer, so the flag updates only while the view observes it.
        merger.addSource(middleName) { onFormModified() }
        merger.addSource(lastName) { onFormModified() }
        merger.addSource(gender) { onFormModified() }
        merger.addSource(fallbackGender) { onFormModified() }
        merger.addSource(dateOfBirth) { onFormModified() }
        merger.addSource(tsaRedress) { onFormModified() }
        merger.addSource(knownTravelerNumber) { onFormModified() }
        merger.addSource(loyaltyProgramSelection) { onFormModified() }
        merger.addSource(seatSelection) { onFormModified() }
        merger.addSource(mealSelection) { onFormModified() }
        merger.addSource(passportSelection) { onFormModified() }
        merger.addSource(nickname) { onFormModified() }
        merger.addSource(cellphoneNumber) { onFormModified() }
        merger.addSource(cellphoneCountryCode) { onFormModified() }
        // The ISO code has no field model, so its change is detected by
        // isCellphoneCountryCodeISOModified.
        merger.addSource(cellphoneCountryCodeISO) { onFormModified() }
        merger.addSource(workPhoneNumber) { onFormModified() }
        merger.addSource(workPhoneCountryCode) { onFormModified() }
        merger.addSource(workPhoneExtension) { onFormModified() }
        merger.addSource(carTypeSelection) { onFormModified() }
        merger.addSource(hotelAmenitiesSelection) { onFormModified() }
        // Emergency contact, passports, loyalty programs and fallback gender also lack field
        // models and use dedicated comparisons in onFormModified.
        merger.addSource(emergencyContactSelection) { onFormModified() }
    }

    /**
     * Only the lower age bound is checked here: a date within MAXIMUM_AGE_IN_YEARS of today, a
     * future one included, is sent to the picker, while an older date or no date sends null.
     */
    private fun dateOfBirthFieldModelClick() {
        // Preselect the current date of birth in the picker only if it lies within the allowed age range.
        dateOfBirth.value?.let { date: LocalDate ->
            if (date.isAfter(LocalDate.now().minusYears(MAXIMUM_AGE_IN_YEARS))) {
                date
            } else {
                null
            }
        }?.let { date: LocalDate ->
            selectDateOfBirthCommand.value = date
        } ?: run {
            // Reached when the stored date is null or too old, so the picker opens without a
            // preselection.
            selectDateOfBirthCommand.value = null
        }
    }

    /**
     * Each passport becomes a removable item: tapping edits it, and removing asks for confirmation
     * first.
     */
    private fun mapPassports(value: List<Passport>?): List<TravelerRemovableItem> {
        // Deletion filters the selection as it is at the moment of the tap, not the list captured
        // here, so later edits survive; every entry sharing the passportId is removed.
        return value.orEmpty().map { passport: Passport ->
            val deletePassport = {
                passportSelection.value = passportSelection.value
                    .orEmpty()
                    .filterNot { current ->
                        current.passportId == passport.passportId
                    }
            }
            TravelerRemovableItem(
                title = getString(AppBaseStrings.ACCOUNT_TRAVELERS_ITEM_PASSPORT),
                description = passport.passportNumber,
                clickAction = { editPassportCommand.value = passport },
                removeAction = clickListener@{ view ->
                    AlertDialog.Builder(view.context)
                        .setTitle(AppBaseStrings.ACCOUNT_TRAVELERS_DELETE_PASSPORT_TITLE)
                        .setPositiveButton(AppBaseStrings.DELETE) { _, _ ->
                            deletePassport()
                        }
                        .setNegativeButton(AppBaseStrings.CANCEL) { _, _ ->
                            // do nothing
                        }
                        .setCancelable(false)
                        .show()
                },
            )
        }
    }

    /**
     * Works like mapPassports, but entries are matched by program code and each item also shows
     * the program logo.
     */
    private fun buildRewardPrograms(value: List<TravelerLoyaltyProgram>): List<AdapterItem> {
        // Deletion reads the live selection and drops every program with the same code, so two
        // entries sharing a code are removed together.
        return value.map { program: TravelerLoyaltyProgram ->
            val deleteProgram = {
                loyaltyProgramSelection.value = loyaltyProgramSelection.value
                    .orEmpty()
                    .filterNot { current: TravelerLoyaltyProgram ->
                        current.code == program.code
                    }
            }
            TravelerRemovableItem(
                title = program.name.orEmpty(),
                description = program.number.orEmpty(),
                clickAction = { editLoyaltyProgramCommand.value = program },
                removeAction = clickListener@{ view ->
                    AlertDialog.Builder(view.context)
                        .setTitle(AppBaseStrings.ACCOUNT_TRAVELERS_DELETE_REWARD_PROGRAM_TITLE)
                        .setPositiveButton(AppBaseStrings.DELETE) { _, _ ->
                            deleteProgram()
                        }
                        .setNegativeButton(AppBaseStrings.CANCEL) { _, _ ->
                            // do nothing
                        }
                        .setCancelable(false)
                        .show()
                },
                imagePath = program.logoPath,
            )
        }
    }

    /** set of emergency contact IDs */
    private var emergencyContactIds: Set<String>
        get() {
            // Defaults to an empty set when nothing is stored; the IDs are passed to the saved
            // record unchanged.
            return savedStateHandle[KEY_EMERGENCY_CONTACT_IDS] ?: setOf()
        }
        set(value) {
            savedStateHandle[KEY_EMERGENCY_CONTACT_IDS] = value
        }

    /** set of passport IDs */
    private var passportIds: Set<String>
        get() {
            // Same default and pass-through as the emergency contact IDs, filled by
            // setupPassports.
            return savedStateHandle[KEY_PASSPORT_IDS] ?: setOf()
        }
        set(value) {
            savedStateHandle[KEY_PASSPORT_IDS] = value
        }

    /**
     * Kept in saved state so the focused field can be restored after recreation; this class only
     * stores and returns it.
     */
    var savedFocus: TravelerFormField?
        get() = savedStateHandle[KEY_SAVED_FOCUS]
        set(value) {
            savedStateHandle[KEY_SAVED_FOCUS] = value
        }

    /**
     * Add mode when no traveler is loaded or its travelerId is null or empty; this switches the
     * validators between checking every change and checking only on forced validation.
     */
    private fun isAdd(): Boolean = traveler.value?.travelerId.isNullOrEmpty()

    /**
     * Load the initial traveler data.
     *
     * @param travelerRecord The traveler entity to be edited
     */
    fun loadData(travelerRecord: TravelerRecord, isForceRefresh: Boolean = false) {
        // Snapshots the previous flag before overwriting it, so the record is applied only on the
        // first call or a forced refresh, even though the check runs later inside the async chain.
        val wasDataLoaded = dataLoaded
        dataLoaded = true
        // Persisted so that after process recreation the restored form values are not overwritten
        // by the incoming record.
        savedStateHandle[KEY_DATA_LOADED] = true
        // Options load one after another, each storing its result, or null on error, before the
        // next starts. doOnError does not consume the failure, so a failing loader skips the
        // remaining loaders and the record setup and reaches the error handler below.
        loadSeatOptions()
            .andThen(loadMealOptions())
            .andThen(loadCarTypes())
            .andThen(loadHotelAmenities())
            .andThen(
                Completable.fromAction {
                    // Runs only after all options are stored, so the selections written here can
                    // be described from loaded options.
                    if (isForceRefresh || !wasDataLoaded) {
                        // Each setup writes baseline, field initial value and selection together,
                        // so the form starts unmodified.
                        setupTraveler(travelerRecord.traveler)
                        setupSeatType(travelerRecord.seatType)
                        setupMealType(travelerRecord.mealType)
                        // Passports and the emergency contact also store their ID sets in saved
                        // state for pass-through on save.
                        setupPassports(travelerRecord.passports, travelerRecord.passportIds)
                        setupCarType(travelerRecord.carType)
                        setupHotelAmenities(travelerRecord.hotelAmenities)
                        setupEmergencyContact(travelerRecord.emergencyContact, travelerRecord.emergencyContactIds)
                    }
                }.observeOn(schedulersProvider.main()),
            )
            .subscribe(
                RxUtils.RX3_DO_NOTHING,
                RxUtils.rx3LogExceptions {
                    // Splits a failed load into the setup error when online and the no-internet
                    // dialog when offline.
                    if (deviceIsOnline()) {
                        setupErrorCommand.call()
                    } else {
                        showNoInternetDialogCommand.call()
                    }
                }
            ).also { addSubscription(it) }
    }

    /**
     * Each isValid result goes into its own variable before combining, so every field is validated
     * even after one fails; chaining the calls with && would stop at the first false. Passports,
     * loyalty programs and the emergency contact are not validated here.
     */
    fun onSaveTravelerClicked() {
        val firstNameValid = firstNameFieldModel.isValid()
        val middleNameValid = middleNameFieldModel.isValid()
        val lastNameValid = lastNameFieldModel.isValid()
        val nicknameValid = nicknameFieldModel.isValid()
        val cellphoneCountryCodeValid = cellphoneCountryCodeFieldModel.isValid()
        val cellphoneNumberValid = cellphoneNumberFieldModel.isValid()
        val workPhoneCountryCodeValid = workPhoneCountryCodeFieldModel.isValid()
        val workPhoneNumberValid = workPhoneNumberFieldModel.isValid()
        val workPhoneExtensionValid = workPhoneExtensionFieldModel.isValid()
        val carTypeValid = carTypeFieldModel.isValid()
        val hotelAmenitiesValid = hotelAmenitiesFieldModel.isValid()
        val genderValid = genderFieldModel.isValid()
        val dateOfBirthValid = dateOfBirthFieldModel.isValid()
        val tsaRedressValid = tsaRedressFieldModel.isValid()
        val knownTravelerNumberValid = knownTravelerNumberFieldModel.isValid()
        val seatTypeValid = seatFieldModel.isValid()
        val mealTypeValid = mealFieldModel.isValid()
        // The fallback-gender rule has no field model, so a failure here shows only through the
        // generic dialog below.
        val validFallbackGender = isFallbackGenderValid()

        if (firstNameValid && middleNameValid && lastNameValid && nicknameValid && cellphoneCountryCodeValid && cellphoneNumberValid &&
            workPhoneCountryCodeValid && workPhoneNumberValid && workPhoneExtensionValid && carTypeValid && hotelAmenitiesValid &&
            genderValid && dateOfBirthValid && tsaRedressValid && knownTravelerNumberValid && seatTypeValid && mealTypeValid &&
            validFallbackGender
        ) {
            // Reached only when all 18 checks pass.
            saveTraveler()
        } else {
            // A single generic message; per-field errors come from the isValid calls above.
            showExpectedErrorDialogCommand.value = AppBaseStrings.ACCOUNT_TRAVELERS_VALIDATION_FAILED
        }
    }

    /**
     * Like the other picker setters, stores the selection and re-runs the field's validation at
     * once instead of waiting for save.
     */
    fun setCarType(carType: String?) {
        carTypeSelection.value = carType
        carTypeFieldModel.isValid()
    }

    /**
     * The pair holds the dial code first and the ISO country code second; null clears both.
     */
    fun setCellphoneCountryCode(code: Pair<String, String>?) {
        cellphoneCountryCode.value = code?.first
        cellphoneCountryCodeISO.value = code?.second
        cellphoneCountryCodeFieldModel.isValid()
    }

    fun setDateOfBirth(dateOfBirth: LocalDate) {
        this.dateOfBirth.value = dateOfBirth
        dateOfBirthFieldModel.isValid()
    }

    /**
     * No validation step follows, since the emergency contact has no field model.
     */
    fun setEmergencyContact(emergencyContact: EmergencyContact) {
        emergencyContactSelection.value = emergencyContact
    }

    /**
     * Both values are written before validating, so the gender and fallback stay consistent for
     * isFallbackGenderValid at save.
     */
    fun setGender(gender: Gender?, fallbackGender: Sex?) {
        this.gender.value = gender
        this.fallbackGender.value = fallbackGender
        genderFieldModel.isValid()
    }

    /**
     * Keeps only amenity types present in the loaded options, in option order; a null set or
     * options not yet loaded gives an empty selection. E.g. {B, Z} with options A, B gives [B].
     */
    fun setHotelAmenities(amenityTypes: Set<String>?) {
        hotelAmenitiesSelection.value = hotelAmenityOptions.value
            .orEmpty()
            .filter { (amenityTypes ?: setOf()).contains(it.amenityType) }
            .map { it.amenityType }
        hotelAmenitiesFieldModel.isValid()
    }

    /**
     * Drops the entry being edited and any entry already using the new code, then appends the new
     * program, keeping codes unique; an edited program moves to the end. E.g. [A, B, C] with old
     * code B and new program C' gives [A, C'].
     */
    fun setLoyaltyProgram(oldLoyaltyProgramCode: String, loyaltyProgram: TravelerLoyaltyProgram) {
        loyaltyProgramSelection.value = loyaltyProgramSelection.value
            .orEmpty()
            .filter { program ->
                program.code != oldLoyaltyProgramCode && program.code != loyaltyProgram.code
            }
            .toMutableList()
            .also { programs ->
                programs.add(loyaltyProgram)
            }
    }

    fun setMealType(mealType: String?) {
        mealSelection.value = mealType
        mealFieldModel.isValid()
    }

    /**
     * Same replace-then-append scheme keyed on passportId: removes the entry with the old ID and
     * any with the new passport's ID, then appends the passport.
     */
    fun setPassport(passportId: String, passport: Passport) {
        passportSelection.value = passportSelection.value
            .orEmpty()
            .filterNot {
                it.passportId == passportId || it.passportId == passport.passportId
            }
            .toMutableList()
            .also { passports ->
                passports.add(passport)
            }
    }

    fun setSeatType(seatType: String?) {
        seatSelection.value = seatType
        seatFieldModel.isValid()
    }

    fun setWorkPhoneCountryCode(code: String?) {
        workPhoneCountryCode.value = code
        workPhoneCountryCodeFieldModel.isValid()
    }

    /**
     * Recomputes the whole flag on each source change from all field models and dedicated checks.
     * The cast holds because the property is built as a MediatorLiveData, which is a
     * MutableLiveData.
     */
    private fun onFormModified() {
        (saveTravelerEnabled as MutableLiveData<Boolean>).value =
            (firstNameFieldModel.isModified() || middleNameFieldModel.isModified() || lastNameFieldModel.isModified() || nicknameFieldModel.isModified() ||
                cellphoneCountryCodeFieldModel.isModified() || cellphoneNumberFieldModel.isModified() || workPhoneCountryCodeFieldModel.isModified() ||
                workPhoneNumberFieldModel.isModified() || workPhoneExtensionFieldModel.isModified() || carTypeFieldModel.isModified() ||
                hotelAmenitiesFieldModel.isModified() || genderFieldModel.isModified() || dateOfBirthFieldModel.isModified() ||
                tsaRedressFieldModel.isModified() || knownTravelerNumberFieldModel.isModified() || isLoyaltyProgramsModified() ||
                seatFieldModel.isModified() || mealFieldModel.isModified() || isPassportsModified() || isFallbackGenderModified() ||
                isEmergencyContactModified() || isCellphoneCountryCodeISOModified())
    }

    /**
     * Compares with the loaded traveler's fallback gender; with no traveler, any non-null value
     * counts as modified.
     */
    private fun isFallbackGenderModified(): Boolean {
        return traveler.value?.let { current ->
            current.fallbackGender != fallbackGender.value
        } ?: run {
            fallbackGender.value != null
        }
    }

    private fun isFallbackGenderValid(): Boolean {
        // E.g. NON_BINARY with no fallback fails, FEMALE with any fallback passes, and no gender
        // with a fallback set fails.
        return gender.value?.let { selectedGender ->
            if (selectedGender == Gender.MALE || selectedGender == Gender.FEMALE) {
                // Male or female needs no fallback gender.
                true
            } else {
                // For anything else, the fallback gender cannot be null.
                fallbackGender.value != null
            }
        } ?: run {
            // If the gender is unset, the fallback gender must also be null.
            fallbackGender.value == null
        }
    }

    private fun isLoyaltyProgramsModified(): Boolean {
        // Compares "code,number" strings as sets, so order, duplicates, names and logos are
        // ignored: [X:1, Y:2] against [Y:2, X:1] is unmodified, while changing X's number to 3 is
        // modified.
        return traveler.value?.let { current ->
            current.loyaltyPrograms
                .map { program -> "${program.code},${program.number}" }
                .toSet() !=
                loyaltyProgramSelection.value
                    .orEmpty()
                    .map { program -> "${program.code},${program.number}" }
                    .toSet()
        } ?: run {
            // With no traveler loaded, any program at all counts as a change.
            loyaltyProgramSelection.value?.isNotEmpty() ?: false
        }
    }

    private fun isPassportsModified(): Boolean {
        // Compares with the baseline list from setupPassports using Passport equality, ignoring
        // order and duplicates; with no baseline, a non-empty selection is a change.
        return passports.value?.let { current: List<Passport> ->
            current.toSet() != passportSelection.value.orEmpty().toSet()
        } ?: run {
            passportSelection.value?.isNotEmpty() ?: false
        }
    }

    /**
     * Contacts are compared only by id: a baseline with no selection or with a different id counts
     * as modified, and with no baseline any selection does; other details of a same-id contact are
     * ignored.
     */
    private fun isEmergencyContactModified() = emergencyContact.value?.let {
        val selection = emergencyContactSelection.value
        selection == null || it.id != selection.id
    } ?: (emergencyContactSelection.value != null)

    private fun isCellphoneCountryCodeISOModified(): Boolean {
        // Null and empty ISO codes are treated as equal on both sides.
        return traveler.value?.let { current ->
            current.phoneCountryCodeISO.orEmpty() != cellphoneCountryCodeISO.value.orEmpty()
        } ?: run {
            cellphoneCountryCodeISO.value?.isNotEmpty() ?: false
        }
    }

    /**
     * Stores the options on the main thread, or null on error before the error travels on down the
     * chain.
     */
    private fun loadCarTypes(): Completable {
        return repository.loadCarTypes()
            .observeOn(schedulersProvider.main())
            .doOnSuccess { options -> setupCarTypeOptions(options) }
            .doOnError { setupCarTypeOptions(null) }
            .ignoreElement()
    }

    /**
     * Same pattern as loadCarTypes for hotel amenities.
     */
    private fun loadHotelAmenities(): Completable {
        return repository.loadHotelAmenities()
            .observeOn(schedulersProvider.main())
            .doOnSuccess { options -> setupHotelAmenityOptions(options) }
            .doOnError { setupHotelAmenityOptions(null) }
            .ignoreElement()
    }

    /**
     * Same pattern for meal options.
     */
    private fun loadMealOptions(): Completable {
        return repository.loadMealOptions()
            .observeOn(schedulersProvider.main())
            .doOnSuccess { options -> setupMealOptions(options) }
            .doOnError { setupMealOptions(null) }
            .ignoreElement()
    }

    /**
     * Same pattern for seat options; this is the first loader in loadData's chain.
     */
    private fun loadSeatOptions(): Completable {
        return repository.loadSeatOptions()
            .observeOn(schedulersProvider.main())
            .doOnSuccess { options -> setupSeatOptions(options) }
            .doOnError { setupSeatOptions(null) }
            .ignoreElement()
    }

    /**
     * Assembles the record on the computation scheduler and emits it on main; errors go to
     * handleError.
     */
    private fun saveTraveler() {
        // With no traveler loaded the callable returns null, so the Maybe completes empty and no
        // save command is emitted.
        Maybe.fromCallable<TravelerRecord> {
            // copy keeps every Traveler property not listed, such as travelerId. Names and
            // nickname are trimmed, phone number and code default to empty, and the other values
            // pass through as returned by their field models.
            traveler.value
                ?.let { current: Traveler ->
                    current.copy(
                        firstName = firstNameFieldModel.getUpdatedValue().orEmpty().trim(),
                        middleName = middleNameFieldModel.getUpdatedValue()?.trim(),
                        lastName = lastNameFieldModel.getUpdatedValue().orEmpty().trim(),
                        dateOfBirth = dateOfBirthFieldModel.getUpdatedValue(),
                        tsaRedress = tsaRedressFieldModel.getUpdatedValue(),
                        knownTravelerNumber = knownTravelerNumberFieldModel.getUpdatedValue(),
                        gender = genderFieldModel.getUpdatedValue(),
                        fallbackGender = fallbackGender.value,
                        phoneNumber = cellphoneNumberFieldModel.getUpdatedValue().orEmpty(),
                        phoneCountryCode = cellphoneCountryCodeFieldModel.getUpdatedValue().orEmpty(),
                        phoneCountryCodeISO = cellphoneCountryCodeISO.value,
                        loyaltyPrograms = loyaltyProgramSelection.value.orEmpty(),
                        nickname = nicknameFieldModel.getUpdatedValue()?.trim(),
                        workPhoneNumber = workPhoneNumberFieldModel.getUpdatedValue(),
                        workPhoneCountryCode = workPhoneCountryCodeFieldModel.getUpdatedValue(),
                        workPhoneExtension = workPhoneExtensionFieldModel.getUpdatedValue(),
                    )
                }?.let { traveler: Traveler ->
                    TravelerRecord(
                        traveler = traveler,
                        seatType = seatFieldModel.getUpdatedValue(),
                        mealType = mealFieldModel.getUpdatedValue(),
                        passports = if (isPassportsModified()) {
                            // The selection is sent only when it differs from the baseline as a
                            // set; otherwise the baseline list goes out unchanged, with its
                            // original order.
                            passportSelection.value.orEmpty()
                        } else {
                            passports.value.orEmpty()
                        },
                        carType = carTypeFieldModel.getUpdatedValue(),
                        hotelAmenities = hotelAmenitiesFieldModel.getUpdatedValue().orEmpty(),
                        emergencyContact = emergencyContactSelection.value,
                        passportIds = passportIds,
                        emergencyContactIds = emergencyContactIds,
                    )
                }
        }.subscribeOn(schedulersProvider.computation()).observeOn(schedulersProvider.main()).subscribe(
            saveTravelerCommand::setValue,
            handleError(),
            RxUtils.RX3_DO_NOTHING,
        ).also { addSubscription(it) }
    }

    /**
     * Baseline, field initial value and selection all get the same code so the car field starts
     * unmodified.
     */
    private fun setupCarType(code: String?) {
        carType.value = code
        carTypeFieldModel.initialValue = (code)
        carTypeSelection.value = code
    }

    /**
     * Publishes the options, copies the current selection into carType, then re-emits the
     * selection so anything observing it is notified again now that descriptions can be found.
     */
    private fun setupCarTypeOptions(value: List<CarType>?) {
        carTypeOptions.value = value
        carType.value = carTypeSelection.value
        // Assigning the same value still notifies observers, since MutableLiveData does not
        // compare old and new values.
        carTypeSelection.value = carTypeSelection.value
    }

    /**
     * ids goes to saved state for pass-through on save; the contact becomes both baseline and
     * selection.
     */
    private fun setupEmergencyContact(contact: EmergencyContact?, ids: Set<String>) {
        emergencyContactIds = ids
        emergencyContact.value = contact
        emergencyContactSelection.value = contact
    }

    /**
     * Same three-way setup as setupCarType for the amenity code list.
     */
    private fun setupHotelAmenities(amenities: List<String>?) {
        hotelAmenities.value = amenities
        hotelAmenitiesFieldModel.initialValue = (amenities)
        hotelAmenitiesSelection.value = amenities
    }

    /**
     * Same republish-and-re-emit pattern as setupCarTypeOptions for amenities.
     */
    private fun setupHotelAmenityOptions(value: List<HotelAmenity>?) {
        hotelAmenityOptions.value = value
        hotelAmenities.value = hotelAmenitiesSelection.value
        hotelAmenitiesSelection.value = hotelAmenitiesSelection.value
    }

    /**
     * Re-emits the meal selection so it is observed again once descriptions exist.
     */
    private fun setupMealOptions(value: List<MealPreference>?) {
        mealOptions.value = value
        mealSelection.value = mealSelection.value
    }

    private fun setupMealType(code: String?) {
        mealType.value = code
        mealFieldModel.initialValue = (code)
        mealSelection.value = code
    }

    /**
     * The same list becomes baseline and selection, so isPassportsModified starts false.
     */
    private fun setupPassports(value: List<Passport>?, ids: Set<String>) {
        passportIds = ids
        passports.value = value
        passportSelection.value = value
    }

    /**
     * Re-emits the seat selection so it is observed again once descriptions exist.
     */
    private fun setupSeatOptions(value: List<SeatPreference>?) {
        seatOptions.value = value
        seatSelection.value = seatSelection.value
    }

    /**
     * Same three-way setup as setupCarType for the seat code.
     */
    private fun setupSeatType(code: String?) {
        seatType.value = code
        seatFieldModel.initialValue = (code)
        seatSelection.value = code
    }

    /**
     * Field initial values are set before the LiveData values, so when the new values arrive and
     * onFormModified runs, the fields already compare against this traveler.
     */
    private fun setupTraveler(value: Traveler) {
        traveler.value = value
        firstNameFieldModel.initialValue = (value.firstName)
        middleNameFieldModel.initialValue = (value.middleName)
        lastNameFieldModel.initialValue = (value.lastName)
        nicknameFieldModel.initialValue = (value.nickname)
        cellphoneCountryCodeFieldModel.initialValue = (value.phoneCountryCode)
        cellphoneNumberFieldModel.initialValue = (value.phoneNumber)
        workPhoneCountryCodeFieldModel.initialValue = (value.workPhoneCountryCode)
        workPhoneNumberFieldModel.initialValue = (value.workPhoneNumber)
        workPhoneExtensionFieldModel.initialValue = (value.workPhoneExtension)
        genderFieldModel.initialValue = (value.gender)
        dateOfBirthFieldModel.initialValue = (value.dateOfBirth)
        tsaRedressFieldModel.initialValue = (value.tsaRedress)
        knownTravelerNumberFieldModel.initialValue = (value.knownTravelerNumber)
        // Also set up the basic live data...
        firstName.value = value.firstName
        middleName.value = value.middleName
        lastName.value = value.lastName
        nickname.value = value.nickname
        cellphoneCountryCode.value = value.phoneCountryCode
        cellphoneCountryCodeISO.value = value.phoneCountryCodeISO
        cellphoneNumber.value = value.phoneNumber
        workPhoneCountryCode.value = value.workPhoneCountryCode
        workPhoneNumber.value = value.workPhoneNumber
        workPhoneExtension.value = value.workPhoneExtension
        gender.value = value.gender
        // fallbackGender and the ISO code have no field model, so only their LiveData is set;
        // their modified checks read traveler.value directly.
        fallbackGender.value = value.fallbackGender
        dateOfBirth.value = value.dateOfBirth
        tsaRedress.value = value.tsaRedress
        knownTravelerNumber.value = value.knownTravelerNumber
        // Loyalty programs likewise have no field model; isLoyaltyProgramsModified compares
        // against this traveler's list.
        loyaltyProgramSelection.value = value.loyaltyPrograms
    }

    /**
     * Holds the age limit, the saved-state keys and the KTN patterns.
     */
    companion object {
        /** Constant that represents the maximum age that a user can provide as DOB in years. */
        const val MAXIMUM_AGE_IN_YEARS: Long = 130

        /**
         * Each saved-state key must be a distinct string: changing one means a value saved under
         * the old string is not found on restore, and two properties sharing a key would overwrite
         * each other.
         */
        private const val KEY_TRAVELER = "TravelersPwCFormViewModel.KEY_TRAVELER"
        private const val KEY_SEAT_TYPE = "TravelersPwCFormViewModel.KEY_SEAT_TYPE"
        private const val KEY_MEAL_TYPE = "TravelersPwCFormViewModel.KEY_MEAL_TYPE"
        private const val KEY_PASSPORTS = "TravelersPwCFormViewModel.KEY_PASSPORTS"
        private const val KEY_HOTEL_AMENITIES = "TravelersPwCFormViewModel.KEY_HOTEL_AMENITIES"
        private const val KEY_CAR_TYPE = "TravelersPwCFormViewModel.KEY_CAR_TYPE"
        private const val KEY_EMERGENCY_CONTACT = "TravelersPwCFormViewModel.KEY_EMERGENCY_CONTACT"
        private const val KEY_EMERGENCY_CONTACT_IDS = "TravelersPwCFormViewModel.KEY_EMERGENCY_CONTACT_IDS"
        private const val KEY_PASSPORT_IDS = "TravelersPwCFormViewModel.KEY_PASSPORT_IDS"
        private const val KEY_FIRST_NAME = "TravelersPwCFormViewModel.KEY_FIRST_NAME"
        private const val KEY_MIDDLE_NAME = "TravelersPwCFormViewModel.KEY_MIDDLE_NAME"
        private const val KEY_LAST_NAME = "TravelersPwCFormViewModel.KEY_LAST_NAME"
        private const val KEY_NICKNAME = "TravelersPwCFormViewModel.KEY_NICKNAME"
        private const val KEY_CELLPHONE_NUMBER = "TravelersPwCFormViewModel.KEY_CELLPHONE_NUMBER"
        private const val KEY_CELLPHONE_COUNTRY_CODE = "TravelersPwCFormViewModel.KEY_CELLPHONE_COUNTRY_CODE"
        private const val KEY_CELLPHONE_COUNTRY_CODE_ISO = "TravelersPwCFormViewModel.KEY_CELLPHONE_COUNTRY_CODE_ISO"
        private const val KEY_WORK_PHONE_NUMBER = "TravelersPwCFormViewModel.KEY_WORK_PHONE_NUMBER"
        private const val KEY_WORK_PHONE_COUNTRY_CODE = "TravelersPwCFormViewModel.KEY_WORK_PHONE_COUNTRY_CODE"
        private const val KEY_WORK_PHONE_EXTENSION = "TravelersPwCFormViewModel.KEY_WORK_PHONE_EXTENSION"
        private const val KEY_GENDER = "TravelersPwCFormViewModel.KEY_GENDER"
        private const val KEY_FALLBACK_GENDER = "TravelersPwCFormViewModel.KEY_FALLBACK_GENDER"
        private const val KEY_DATE_OF_BIRTH = "TravelersPwCFormViewModel.KEY_DATE_OF_BIRTH"
        private const val KEY_TSA_REDRESS = "TravelersPwCFormViewModel.KEY_TSA_REDRESS"
        private const val KEY_KNOWN_TRAVELER_NUMBER = "TravelersPwCFormViewModel.KEY_KNOWN_TRAVELER_NUMBER"
        private const val KEY_MEAL_SELECTION = "TravelersPwCFormViewModel.KEY_MEAL_SELECTION"
        private const val KEY_SEAT_SELECTION = "TravelersPwCFormViewModel.KEY_SEAT_SELECTION"
        private const val KEY_LOYALTY_PROGRAM_SELECTION = "TravelersPwCFormViewModel.KEY_LOYALTY_PROGRAM_SELECTION"
        private const val KEY_PASSPORT_SELECTION = "TravelersPwCFormViewModel.KEY_PASSPORT_SELECTION"
        private const val KEY_CAR_TYPE_SELECTION = "TravelersPwCFormViewModel.KEY_CAR_TYPE_SELECTION"
        private const val KEY_HOTEL_AMENITIES_SELECTION = "TravelersPwCFormViewModel.KEY_HOTEL_AMENITIES_SELECTION"
        private const val KEY_EMERGENCY_CONTACT_SELECTION = "TravelersPwCFormViewModel.KEY_EMERGENCY_CONTACT_SELECTION"
        /**
         * Read at construction to decide whether loadData may apply its record again.
         */
        private const val KEY_DATA_LOADED = "TravelersPwCFormViewModel.KEY_DATA_LOADED"
        /**
         * Backs the savedFocus property.
         */
        private const val KEY_SAVED_FOCUS = "TravelersPwCFormViewModel.KEY_SAVED_FOCUS"

        /**
         * Passed as maxLines to the hotel amenities field.
         */
        private const val HOTEL_AMENITIES_BOX_MAX_LINES = 5

        /** Alphanumeric code of nine or ten characters */
        val KTN_VALIDATION_REGEX = Regex("[0-9a-zA-Z]{9,10}")

        /** Alphanumeric code of exactly nine characters, used to validate the known traveler number field */
        val KTN_VALIDATION_REGEX_TEMPORARY = Regex("[0-9a-zA-Z]{9}")
    }
}
