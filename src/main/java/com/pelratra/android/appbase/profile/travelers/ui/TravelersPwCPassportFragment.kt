/*
 * Edits a traveler's passport by binding the layout to a view-model shared across the passport
 * navigation graph and seeded with the passport from the navigation arguments. The view-model
 * emits commands, and the fragment answers each one by opening a sub-form for result or a date
 * picker, after first recording in savedFocus which field launched it. Sub-form results come back
 * through onNavigationFragmentResult and are passed to view-model setters; date picks go to the
 * view-model directly. onStart then returns focus to the recorded field. A save command hands the
 * result to the previous screen and navigates up.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.appbase.databinding.TravelersPassportFragmentBinding
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.uicomponents.DatePickerHelper
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import passenger.model.Gender
import java.time.LocalDate

class TravelersPwCPassportFragment : BaseFragment() {

    companion object {
        private const val SELECT_ISSUE_DIALOG_TAG: String = "TravelersPwCPassportFragment.SELECT_ISSUE_DIALOG_TAG"
        private const val SELECT_EXPIRATION_DIALOG_TAG: String =
            "TravelersPwCPassportFragment.SELECT_EXPIRATION_DIALOG_TAG"

        /**
         * Request codes sent with navigateToFragmentForResult and matched in
         * onNavigationFragmentResult, so each must stay distinct.
         */
        private const val CODE_GENDER = 0
        private const val CODE_ISSUING_COUNTRY = 1
        private const val CODE_HOLDER_NATIONALITY = 2
    }

    private lateinit var binding: TravelersPassportFragmentBinding

    /**
     * Scoped to the passport navigation graph, so the same instance and its unsaved edits survive
     * trips to the sub-form destinations; the parameter lambda reads safeArgs only when the
     * instance is first created.
     */
    private val viewModel: TravelersPassportViewModel by koinNavGraphViewModel(
        AppResources.NavigationIds.travelersPassportFragment
    ) {
        parametersOf(this.safeArgs.passport)
    }

    private val safeArgs: PassportFragmentArgs by navArgs()

    override fun isNavigable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelersPassportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        setupDialogs()
        setupSubForms()

        viewModel.savePassportCommand.observe(viewLifecycleOwner) {
            setNavigationResult(it)
            navigateUp()
        }

        binding.toolbarFragment.findViewById<Toolbar>(AppResources.NavigationIds.toolbar).setNavigationOnClickListener {
            leaveWithoutSave(it.context)
        }

        // Called last, once every command observer is attached.
        viewModel.loadData()
    }

    /**
     * Request codes not listed here are ignored.
     */
    override fun onNavigationFragmentResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            CODE_GENDER -> setGender(result)
            CODE_ISSUING_COUNTRY -> setIssuingCountry(result)
            CODE_HOLDER_NATIONALITY -> setHolderNationality(result)
        }
    }

    private fun leaveWithoutSave(context: Context) {
        // A null value counts as false, so the screen closes at once without asking.
        if (viewModel.savePassportEnabled.value == true) {
            addPendingAction {
                AlertDialog.Builder(context)
                    .setMessage(AppBaseStrings.CONFIRM_DISCARD_CHANGES)
                    .setPositiveButton(AppBaseStrings.DISCARD) { _, _ -> navigateUp() }
                    .setNegativeButton(AppBaseStrings.CANCEL, null)
                    .show()
            }
        } else {
            navigateUp()
        }
    }

    private fun setupDialogs() {
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            // Throws if the command carries a null error.
            showExpectedErrorDialog(it!!)
        }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(false)
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog(false)
        }
    }

    private fun setupSubForms() {
        viewModel.selectGenderCommand.observe(viewLifecycleOwner) {
            viewModel.savedFocus = PassportFieldType.GENDER
            // Passes the current gender's name, or null when none is set.
            navigateToFragmentForResult(
                TravelersPwCDirections.passportGender(it?.name, null, false),
                CODE_GENDER
            )
        }

        viewModel.selectIssuingCountryCommand.observe(viewLifecycleOwner) {
            viewModel.savedFocus = PassportFieldType.ISSUING_COUNTRY
            // This destination is shared with holder nationality; only the title string and the
            // request code tell the two apart.
            navigateToFragmentForResult(
                TravelersPwCDirections.passportIssuingCountry(
                    it,
                    AppBaseStrings.ACCOUNT_TRAVELERS_PASSPORT_ISSUING_COUNTRY
                ),
                CODE_ISSUING_COUNTRY
            )
        }

        viewModel.selectHolderNationalityCommand.observe(viewLifecycleOwner) {
            viewModel.savedFocus = PassportFieldType.HOLDER_NATIONALITY
            navigateToFragmentForResult(
                TravelersPwCDirections.passportIssuingCountry(
                    it,
                    AppBaseStrings.ACCOUNT_TRAVELERS_PASSPORT_HOLDER_NATIONALITY
                ),
                CODE_HOLDER_NATIONALITY
            )
        }

        viewModel.selectExpirationCommand.observe(viewLifecycleOwner) {
            viewModel.savedFocus = PassportFieldType.EXPIRATION
            showExpirationDatePicker(it)
        }
        viewModel.selectIssueCommand.observe(viewLifecycleOwner) {
            viewModel.savedFocus = PassportFieldType.ISSUE
            showIssueDatePicker(it)
        }
    }

    /**
     * Only a Pair result is used, and its first element is taken as the gender; any other result
     * is ignored.
     */
    private fun setGender(data: Any?) {
        (data as? Pair<Gender?, *>)?.let {
            viewModel.setGender(it.first)
        }
    }

    private fun setHolderNationality(data: Any?) {
        (data as? String).let {
            viewModel.setHolderNationality(it)
        }
    }

    private fun setIssuingCountry(data: Any?) {
        (data as? String).let {
            viewModel.setIssuingCountry(it)
        }
    }

    private fun showExpirationDatePicker(selectedDate: LocalDate) {
        // The allowed range runs from today to 50 years ahead; opened on 2024-03-01, for example,
        // the latest selectable date is 2074-03-01.
        DatePickerHelper.showDatePicker(
            childFragmentManager,
            SELECT_EXPIRATION_DIALOG_TAG,
            LocalDate.now(),
            LocalDate.now().plusYears(50),
            selectedDate,
            AppBaseStrings.ACCOUNT_TRAVELERS_PASSPORT_EXPIRATION_DATE
        ) {
            viewModel.setExpiration(it)
        }
    }

    private fun showIssueDatePicker(selectedDate: LocalDate) {
        // Mirror of the expiration picker: the range runs from 50 years ago up to today, so future
        // issue dates cannot be picked.
        DatePickerHelper.showDatePicker(
            childFragmentManager,
            SELECT_ISSUE_DIALOG_TAG,
            LocalDate.now().minusYears(50),
            LocalDate.now(),
            selectedDate,
            AppBaseStrings.ACCOUNT_TRAVELERS_PASSPORT_ISSUE_DATE
        ) {
            viewModel.setIssue(it)
        }
    }

    // Moves focus back to the field whose sub-form or picker was opened last.
    override fun onStart() {
        super.onStart()
        // onStart also runs when returning from a sub-form, so this is where the field that
        // launched it regains focus.
        val targetView = when (viewModel.savedFocus) {
            PassportFieldType.GENDER -> binding.genderField.textInputLayout
            PassportFieldType.ISSUING_COUNTRY -> binding.issuingCountryCodeField.textInputLayout
            PassportFieldType.HOLDER_NATIONALITY -> binding.holderNationalityCountryCodeField.textInputLayout
            PassportFieldType.EXPIRATION -> binding.expirationField.textInputLayout
            PassportFieldType.ISSUE -> binding.issueDateField.textInputLayout
            else -> null
        }
        // Cleared before focusing, so later restarts do not move focus again until another field
        // sets it.
        viewModel.savedFocus = null
        targetView?.requestFocus()
    }

    /**
     * Reads through binding, so it throws if accessed before onCreateView has assigned binding.
     */
    val toolbar: Toolbar
        get() = binding.toolbarFragment.findViewById(AppResources.NavigationIds.toolbar)
}
