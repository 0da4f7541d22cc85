/*
 * Shows a traveler profile form and routes each field's editing to a sub-screen or a date picker.
 * TravelerFormViewModel holds the form state, and TravelersViewModel loads the record and saves
 * it. onViewCreated binds the layout, registers every observer and then loads the record named by
 * the travelerId argument into the form model. A tap on a field makes the form model emit a
 * command. The fragment hides the keyboard, stores which field to refocus, and opens a sub-screen
 * under a request code. When that screen returns, onNavigationFragmentResult passes the result to
 * the matching setter, which casts it and hands it to the form model.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ktx.hideKeyboard
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.PwcFormBinding
import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact
import com.pelratra.android.appbase.profile.travelers.model.Passport
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.uicomponents.DatePickerHelper
import com.pelratra.android.errors.ExpectedErrorDialog
import java.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import passenger.model.Gender
import passenger.model.Sex

internal class TravelersPwCFormFragment : BaseFragment() {

    companion object {
        private const val SELECTED_DATE_DIALOG_TAG = "DateOfBirthSelectorDialogFragment.DIALOG_TAG"

        /**
         * Request codes that onNavigationFragmentResult uses to send a sub-screen's result to the
         * right setter; each value must differ from the others.
         */
        private const val CODE_GENDER = 0
        private const val CODE_LOYALTY_PROGRAM = 1
        private const val CODE_SEAT_OPTION = 2
        private const val CODE_MEAL_OPTION = 3
        private const val CODE_PASSPORT = 4
        private const val CODE_CELLPHONE_CODE = 5
        private const val CODE_WORK_PHONE_CODE = 6
        private const val CODE_CAR_TYPE = 7
        private const val CODE_HOTEL_AMENITIES = 8
        private const val CODE_EMERGENCY_CONTACT = 9
    }

    /**
     * Scoped to the travelersFragment back-stack entry, so this instance is shared with that
     * screen; getBackStackEntry throws IllegalArgumentException if that destination is not on the
     * back stack when the model is first read.
     */
    private val parentViewModel: TravelersViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.NavigationIds.travelersFragment) }
    )

    /**
     * Scoped to the travelersFormFragment back-stack entry rather than to this fragment, so form
     * values and savedFocus outlive this fragment's view while that entry stays on the back stack.
     */
    private val viewModel: TravelerFormViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.NavigationIds.travelersFormFragment) }
    )

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * NullPointerException.
     */
    private var _binding: PwcFormBinding? = null
    private val binding: PwcFormBinding get() = _binding!!

    private val safeArgs: TravelersPwCFormFragmentArgs by navArgs()

    /**
     * When saving is enabled, asks for confirmation before leaving: Discard navigates up, and
     * Cancel has no listener, so it only dismisses the dialog. Otherwise the form closes at once.
     */
    private fun leaveWithoutSave(context: Context) {
        if (viewModel.saveTravelerEnabled.value == true) {
            addPendingAction {
                AlertDialog.Builder(context)
                    .setMessage(AppResources.AppBaseStrings.CONFIRM_DISCARD_CHANGES)
                    .setPositiveButton(AppResources.AppBaseStrings.DISCARD) { _, _ ->
                        findNavController().navigateUp()
                    }
                    .setNegativeButton(AppResources.AppBaseStrings.CANCEL, null)
                    .show()
            }
        } else {
            navigateUp()
        }
    }

    private fun setCarType(result: Any?) {
        // The safe cast turns a missing or non-String result into null, and that null is still
        // passed to the view model.
        viewModel.setCarType(result as? String)
    }

    private fun setCellphoneCountryCode(result: Any?) {
        // Only the Pair type is checked at runtime, because generic arguments are erased; a
        // non-Pair or null result passes null.
        viewModel.setCellphoneCountryCode(result as? Pair<String, String>)
    }

    /**
     * The view model is called only when the result really is an EmergencyContact; any other
     * result is dropped.
     */
    private fun setEmergencyContact(result: Any?) {
        (result as? EmergencyContact)?.let { viewModel.setEmergencyContact(it) }
    }

    /**
     * A result that is not a Pair is ignored. For a Pair, the hard casts throw if either element
     * is null or has another type.
     */
    private fun setGender(result: Any?) {
        val genderResult = result as? Pair<*, *>
        genderResult?.let {
            viewModel.setGender(
                gender = it.first as Gender,
                fallbackGender = it.second as Sex
            )
        }
    }

    private fun setHotelAmenities(result: Any?) {
        // Element types are not checked because of erasure; a non-Set or null result passes null.
        viewModel.setHotelAmenities(result as? Set<String>)
    }

    /**
     * The first element is the code of the program being replaced and the second is the edited
     * program, so the view model receives both. The hard casts throw on wrong or null elements.
     */
    private fun setLoyaltyProgram(result: Any?) {
        val loyaltyProgramResult = result as? Pair<*, *>
        loyaltyProgramResult?.let {
            viewModel.setLoyaltyProgram(
                oldLoyaltyProgramCode = it.first as String,
                loyaltyProgram = it.second as TravelerLoyaltyProgram
            )
        }
    }

    private fun setMealType(result: Any?) {
        viewModel.setMealType(result as? String)
    }

    /**
     * The first element is the passport id and the second is the edited passport. A non-Pair
     * result is ignored, and wrong element types throw.
     */
    private fun setPassport(result: Any?) {
        val passportResult = result as? Pair<*, *>
        passportResult?.let {
            viewModel.setPassport(
                passportId = it.first as String,
                passport = it.second as Passport
            )
        }
    }

    private fun setSeatType(result: Any?) {
        viewModel.setSeatType(result as? String)
    }

    /**
     * Only the first element of the pair is forwarded. A null or non-Pair result passes null, and
     * a Pair whose first element is not a String or null throws ClassCastException.
     */
    private fun setWorkPhoneCountryCode(result: Any?) {
        val workPhoneResult = result as? Pair<*, *>
        viewModel.setWorkPhoneCountryCode(workPhoneResult?.first as String?)
    }

    /**
     * A finish command from either view model closes the form. The toolbar's back arrow goes
     * through the discard check instead.
     */
    private fun setupCloseActions() {
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) { navigateUp() }
        parentViewModel.finishActivityCommand.observe(viewLifecycleOwner) { navigateUp() }
        toolbar.setNavigationOnClickListener { view: View -> leaveWithoutSave(view.context) }
        // The form emits the record, but saving is done by the parent view model, always with
        // isFinishOnSuccess = true.
        viewModel.saveTravelerCommand.observe(viewLifecycleOwner) { traveler: TravelerRecord ->
            parentViewModel.saveTraveler(
                travelerRecord = traveler,
                isFinishOnSuccess = true
            )
        }
    }

    /**
     * Error commands from both view models show the same dialogs, so failures while editing and
     * while saving look alike.
     */
    private fun setupDialogs() {
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { integer: Int ->
            showExpectedErrorDialog(integer)
        }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.setupErrorCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(true) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(false) }
        parentViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { integer: Int ->
            showExpectedErrorDialog(integer)
        }
        parentViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        parentViewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(false) }
        // The pair holds a message resource id and a detail string. In debug mode both are shown
        // through a dialog tagged with the literal string; otherwise only the resource id is
        // shown.
        parentViewModel.showValidationErrorDialogCommand.observe(viewLifecycleOwner) {
            val (errorMessageId, errorString) = it
            if (applicationSettings.isDebugMode) {
                addPendingAction {
                    ExpectedErrorDialog
                        .withMessage(errorMessageId, errorString)
                        .show(childFragmentManager, "ExpectedErrorDialog.TAG")
                }
            } else {
                showExpectedErrorDialog(errorMessageId)
            }
        }
    }

    /**
     * Every handler here follows the same order: hide the keyboard, store savedFocus, then open
     * the editor. Because savedFocus is stored first, the next onStart can return focus to the
     * field that was being edited.
     */
    private fun setupSubForms() {
        viewModel.selectGenderCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.GENDER
            // Gender and fallback are passed by enum name, and null when not set; extended genders
            // are always turned off here.
            val directions = TravelerFormDirections.travelerGender(
                gender = it.first?.name,
                fallbackGender = it.second?.name,
                isExtendedGendersAvailable = false
            )
            navigateToFragmentForResult(directions, CODE_GENDER)
        }
        // Date of birth opens a picker dialog instead of a sub-screen, and its choice goes
        // straight to setDateOfBirth through choiceAction, not through a request code.
        viewModel.selectDateOfBirthCommand.observe(viewLifecycleOwner) { selectedDateOfBirth: LocalDate? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.DATE_OF_BIRTH
            showDatePicker(selectedDateOfBirth)
        }
        viewModel.editLoyaltyProgramCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.LOYALTY_PROGRAM
            navigateToFragmentForResult(
                TravelerFormDirections.travelerRewardsProgram(it),
                CODE_LOYALTY_PROGRAM
            )
        }
        viewModel.selectSeatCommand.observe(viewLifecycleOwner) { selectedSeat: String? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.SEAT_OPTION
            val directions = TravelerFormDirections.travelerSeatSelection(seatType = selectedSeat)
            navigateToFragmentForResult(directions, CODE_SEAT_OPTION)
        }
        viewModel.selectMealCommand.observe(viewLifecycleOwner) { selectedMeal: String? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.MEAL_OPTION
            val directions = TravelerFormDirections.travelerMealSelection(mealType = selectedMeal)
            navigateToFragmentForResult(directions, CODE_MEAL_OPTION)
        }
        // The passport editor needs a non-null passport; a null emission throws at the `!!`.
        viewModel.editPassportCommand.observe(viewLifecycleOwner) { passport: Passport? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.PASSPORT
            navigateToFragmentForResult(
                TravelerFormDirections.travelerPassportEdit(passport = passport!!),
                CODE_PASSPORT
            )
        }
        // Both phone-code fields open the same destination; only the request code tells their
        // results apart later.
        viewModel.selectCellphoneCountryCodeCommand.observe(viewLifecycleOwner) { cellphoneCountryCode: String? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.CELLPHONE_CODE
            val directions = TravelerFormDirections.travelerPhoneCode(
                phoneCode = cellphoneCountryCode
            )
            navigateToFragmentForResult(directions, CODE_CELLPHONE_CODE)
        }
        viewModel.selectWorkPhoneCountryCodeCommand.observe(viewLifecycleOwner) { workPhoneCountryCode: String? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.WORK_PHONE_CODE
            val directions = TravelerFormDirections.travelerPhoneCode(
                phoneCode = workPhoneCountryCode
            )
            navigateToFragmentForResult(directions, CODE_WORK_PHONE_CODE)
        }
        viewModel.selectCarTypeCommand.observe(viewLifecycleOwner) { selectedCarType: String? ->
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.CAR_TYPE
            navigateToFragmentForResult(
                TravelerFormDirections.travelerCarTypeSelection(carType = selectedCarType),
                CODE_CAR_TYPE
            )
        }
        // The amenity set is turned into an array for the navigation argument; a null set stays
        // null.
        viewModel.selectHotelAmenitiesCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.HOTEL_AMENITIES
            navigateToFragmentForResult(
                TravelerFormDirections.travelerHotelAmenitiesSelection(amenityTypes = it?.toTypedArray()),
                CODE_HOTEL_AMENITIES
            )
        }
        // The emergency contact editor opens with no arguments, so it starts without an existing
        // contact.
        viewModel.addEmergencyContactCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerFormField.EMERGENCY_CONTACT
            navigateToFragmentForResult(
                TravelerFormDirections.travelerEmergencyContactEdit(),
                CODE_EMERGENCY_CONTACT
            )
        }
    }

    /**
     * The selectable range runs from 130 years before today up to today, so a future date of birth
     * cannot be picked.
     */
    private fun showDatePicker(selectedDate: LocalDate?) {
        DatePickerHelper.showDatePicker(
            fragmentManager = childFragmentManager,
            tag = SELECTED_DATE_DIALOG_TAG,
            start = LocalDate.now().minusYears(130L),
            end = LocalDate.now(),
            selection = selectedDate,
            title = AppResources.AppBaseStrings.ACCOUNT_TRAVELERS_DATE_OF_BIRTH,
            choiceAction = { viewModel.setDateOfBirth(it) }
        )
    }

    /**
     * Looked up through the included toolbar layout on every read, so it is valid only while the
     * binding exists.
     */
    val toolbar: Toolbar
        get() = binding.toolbarFragment.findViewById(AppResources.NavigationIds.toolbar)

    override fun isNavigable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = PwcFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding and its views are not held once the view is gone.
        _binding = null
    }

    /**
     * Unknown request codes are ignored. Each setter handles a null or unexpected result in its
     * own way.
     */
    override fun onNavigationFragmentResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            CODE_GENDER -> setGender(result)
            CODE_LOYALTY_PROGRAM -> setLoyaltyProgram(result)
            CODE_SEAT_OPTION -> setSeatType(result)
            CODE_MEAL_OPTION -> setMealType(result)
            CODE_PASSPORT -> setPassport(result)
            CODE_CELLPHONE_CODE -> setCellphoneCountryCode(result)
            CODE_WORK_PHONE_CODE -> setWorkPhoneCountryCode(result)
            CODE_CAR_TYPE -> setCarType(result)
            CODE_HOTEL_AMENITIES -> setHotelAmenities(result)
            CODE_EMERGENCY_CONTACT -> setEmergencyContact(result)
        }
    }

    override fun onStart() {
        super.onStart()
        // Return focus to the field whose sub-form was opened last
        val focusToRestore = when (viewModel.savedFocus) {
            TravelerFormField.GENDER -> binding.genderField.textInputLayout
            TravelerFormField.DATE_OF_BIRTH -> binding.dateOfBirthField.textInputLayout
            TravelerFormField.SEAT_OPTION -> binding.seatSelectionField.textInputLayout
            TravelerFormField.MEAL_OPTION -> binding.mealSelectionField.textInputLayout
            TravelerFormField.LOYALTY_PROGRAM -> binding.rewardProgramActions
            TravelerFormField.PASSPORT -> binding.passportAndVisaActions
            TravelerFormField.CELLPHONE_CODE -> binding.cellphoneCountryCodeField.textInputLayout
            TravelerFormField.WORK_PHONE_CODE -> binding.workPhoneCountryCodeField.textInputLayout
            TravelerFormField.CAR_TYPE -> binding.carTypeSelectionField.textInputLayout
            TravelerFormField.HOTEL_AMENITIES -> binding.hotelAmenitiesSelectionField.textInputLayout
            TravelerFormField.EMERGENCY_CONTACT -> binding.emergencyContactSectionTitle
            else -> null
        }
        // Cleared before requesting focus so that focus is restored once per sub-form trip, and a
        // later onStart, for example after returning from the background, leaves focus alone.
        viewModel.savedFocus = null
        focusToRestore?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads from viewModel through data binding, and the lifecycle owner lets its
        // LiveData expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // Observers are registered before the record is requested, so commands fired while the
        // record loads are not missed.
        setupDialogs()
        setupSubForms()
        setupCloseActions()
        // Every emission of the record calls loadData; a null record throws at the `!!`.
        parentViewModel.getTravelerRecord(travelerId = safeArgs.travelerId)
            .observe(viewLifecycleOwner) { traveler: TravelerRecord? -> viewModel.loadData(traveler!!) }
    }
}
