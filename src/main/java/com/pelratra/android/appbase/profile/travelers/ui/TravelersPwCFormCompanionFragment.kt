/*
 * Drives a companion traveler form whose fields are bound to a form view model, after loading the
 * traveler record named by the navigation arguments from a parent view model. Tapping gender,
 * loyalty program, phone code or country opens a picker screen for a result, tagged with a request
 * code. When the result comes back, it is routed into the form view model, and focus returns to
 * the field that started the trip. Save and delete requests from the form go to the parent view
 * model. Finish commands from either view model close the screen, and leaving with unsaved changes
 * asks for confirmation first.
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
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.PwcCompanionFormBinding
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.uicomponents.DatePickerHelper
import java.time.LocalDate
import app.ktx.hideKeyboard
import org.koin.androidx.navigation.koinNavGraphViewModel
import passenger.model.Gender
import passenger.model.Sex

class TravelersPwCFormCompanionFragment : BaseFragment() {

    private var _binding: PwcCompanionFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding: PwcCompanionFormBinding get() = _binding!!

    /**
     * Both view models are scoped to navigation graph entries, so they outlive this fragment's
     * view and keep form state while a picker screen is on top.
     */
    private val parentViewModel: TravelersViewModel by koinNavGraphViewModel(R.id.travelersFragment)
    private val viewModel: TravelersFormCompanionViewModel by koinNavGraphViewModel(R.id.travelersFormCompanionFragment)

    private val safeArgs: TravelersPwCFormCompanionFragmentArgs by navArgs()

    val toolbar: Toolbar
        get() = binding.toolbarFragment.findViewById(R.id.toolbar)

    override fun isNavigable() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = PwcCompanionFormBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picks the handler by the request code used when the picker was opened; a code not listed
     * here is ignored.
     */
    override fun onNavigationFragmentResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            CODE_GENDER -> setGender(result)
            CODE_LOYALTY_PROGRAM -> setLoyaltyProgram(result)
            CODE_COUNTRY -> setCountryCode(result)
            CODE_PHONE_CODE -> setPhoneCode(result)
        }
    }

    /**
     * Restores focus to the field whose picker was opened, then clears the saved value so it
     * applies only once. For example, tapping gender stores GENDER, and on return the gender input
     * gets focus.
     */
    override fun onStart() {
        super.onStart()
        val focus = when (viewModel.savedFocus) {
            TravelerField.GENDER -> binding.genderField.textInputLayout
            TravelerField.DATE_OF_BIRTH -> binding.dateOfBirthField.textInputLayout
            TravelerField.PHONE_CODE -> binding.phoneCountryCodeField.textInputLayout
            TravelerField.COUNTRY -> binding.countryCodeField.textInputLayout
            TravelerField.LOYALTY_PROGRAM -> binding.rewardProgramActions
            else -> null
        }
        viewModel.savedFocus = null
        focus?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        setupDialogs()
        setupSubForms()
        setupCloseActions()

        val traveler = parentViewModel.getTravelerRecord(safeArgs.travelerId)
        // A null record emitted here throws rather than loading an empty form.
        traveler.observe(viewLifecycleOwner) { viewModel.loadData(it!!) }
    }

    private fun setGender(result: Any?) {
        // Because of type erasure, the cast checks only that the result is a Pair; a null or
        // non-Pair result leaves the gender unchanged.
        val genderPair = result as? Pair<Gender, Sex>
        genderPair?.let { (gender, sex) ->
            viewModel.setGender(gender, sex)
        }
    }

    private fun setLoyaltyProgram(result: Any?) {
        val programPair = result as? Pair<String, TravelerLoyaltyProgram>
        programPair?.let {
            viewModel.setLoyaltyProgram(programPair.first, programPair.second)
        }
    }

    private fun setPhoneCode(result: Any?) {
        // Unlike gender and loyalty program, a null or mismatched result is still passed on, as
        // null.
        val phonePair = result as? Pair<String, String?>
        viewModel.setPhoneCountryCode(phonePair)
    }

    private fun setCountryCode(result: Any?) {
        val countryCode = result as? String
        viewModel.setCountryCode(countryCode)
    }

    private fun setupCloseActions() {
        // Either view model can end the screen; both go through the same navigateUp.
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) { navigateUp() }
        parentViewModel.finishActivityCommand.observe(viewLifecycleOwner) { navigateUp() }

        toolbar.setNavigationOnClickListener {
            leaveWithoutSave(it.context)
        }

        // The form only signals save or delete; the parent view model carries them out.
        viewModel.deleteTravelerCommand.observe(viewLifecycleOwner) {
            parentViewModel.deleteTraveler(it!!, true)
        }

        viewModel.saveTravelerCommand.observe(viewLifecycleOwner) {
            parentViewModel.saveTraveler(it, true)
        }
    }

    /**
     * Errors from both view models share the same dialogs; unexpected and no-internet errors
     * always pass false.
     */
    private fun setupDialogs() {
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(false) }

        parentViewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        parentViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        parentViewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(false) }
    }

    private fun setupSubForms() {
        // Each picker first hides the keyboard and records which field to refocus in onStart, then
        // opens its screen with the current value.
        viewModel.selectGenderCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerField.GENDER
            navigateToFragmentForResult(
                TravelerFormDirections.travelerGender(it.first?.name, it.second?.name, false),
                CODE_GENDER
            )
        }

        viewModel.selectDateOfBirthCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerField.DATE_OF_BIRTH
            showDatePicker(it)
        }

        viewModel.editLoyaltyProgramCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerField.LOYALTY_PROGRAM
            navigateToFragmentForResult(TravelerFormDirections.travelerRewardsProgram(it), CODE_LOYALTY_PROGRAM)
        }

        viewModel.selectPhoneCountryCodeCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerField.PHONE_CODE
            navigateToFragmentForResult(
                TravelerFormDirections.travelerPhoneCode(it),
                CODE_PHONE_CODE
            )
        }

        viewModel.selectCountryCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            viewModel.savedFocus = TravelerField.COUNTRY
            navigateToFragmentForResult(
                TravelerFormDirections.travelerCountrySelection(it, R.string.ACCOUNT_TRAVELERS_COUNTRY),
                CODE_COUNTRY
            )
        }
    }

    /**
     * The allowed range runs from the same day 130 years ago up to today; if today is in year Y,
     * the earliest pickable date is in year Y−130.
     */
    private fun showDatePicker(selectedDate: LocalDate?) {
        DatePickerHelper.showDatePicker(
            childFragmentManager,
            SELECTED_DATE_DIALOG_TAG,
            LocalDate.now().minusYears(130),
            LocalDate.now(),
            selectedDate,
            R.string.ACCOUNT_TRAVELERS_DATE_OF_BIRTH
        ) {
            viewModel.setDateOfBirth(it)
        }
    }

    /**
     * saveTravelerEnabled being true is read as having unsaved changes; null or false leaves at
     * once. The confirm dialog is queued through addPendingAction, and Discard navigates with the
     * NavController directly.
     */
    private fun leaveWithoutSave(context: Context) {
        if (viewModel.saveTravelerEnabled.value == true) {
            addPendingAction {
                AlertDialog.Builder(context)
                    .setMessage(R.string.CONFIRM_DISCARD_CHANGES)
                    .setPositiveButton(R.string.DISCARD) { _, _ -> findNavController().navigateUp() }
                    .setNegativeButton(R.string.CANCEL, null)
                    .show()
            }
        } else {
            navigateUp()
        }
    }

    companion object {
        /**
         * Tag used to find the date picker dialog in the child fragment manager.
         */
        private const val SELECTED_DATE_DIALOG_TAG = "DateOfBirthSelectorDialogFragment.DIALOG_TAG"

        /**
         * Request codes must stay distinct so onNavigationFragmentResult can tell the pickers'
         * results apart.
         */
        private const val CODE_GENDER = 0
        private const val CODE_LOYALTY_PROGRAM = 1
        private const val CODE_COUNTRY = 2
        private const val CODE_PHONE_CODE = 3
    }
}
