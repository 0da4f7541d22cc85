/*
 * Runs a bottom sheet where the user types traveller email addresses, each shown as a list item
 * that a ConstraintLayout Flow lays out ahead of one trailing view. InviteTravelersViewModel
 * drives the list through LiveData commands to add, highlight or remove the last email, and to
 * close the sheet. The fragment applies each command by editing the Flow's referencedIds together
 * with the matching child views. Sharing goes to the activity-scoped TripShareViewModel through a
 * lambda given to InviteTravelersViewModel, and errors raised there open an error dialog.
 */
package com.pelratra.android.trips.share.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.TripShareBottomsheetViaEmailBinding
import com.pelratra.android.databinding.TripShareEmailListItemBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.trips.share.viewmodels.InviteTravelersViewModel
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import app.extensions.falseIfNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TripShareViaEmailBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; read it through binding, which throws
     * IllegalStateException outside that window.
     */
    private var _binding: TripShareBottomsheetViaEmailBinding? = null
    private val sharedViewModel: TripShareViewModel by sharedViewModel()

    /**
     * requireContext() runs only when the lambda is invoked, not when the view model is built, so
     * the context is looked up at share time.
     */
    private val viewModel: InviteTravelersViewModel by viewModel {
        parametersOf({ emails: List<String>, canEdit: Boolean, onSuccess: () -> Unit, onError: () -> Unit ->
            sharedViewModel.onTripSharedViaEmails(emails, canEdit, onSuccess, onError, requireContext())
        })
    }
    private val appConfig: AppConfig by inject()

    private val binding: TripShareBottomsheetViaEmailBinding
        get() = checkNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    // The last referenced view of the flow is not a traveller email, so the last traveller sits just before it.
    private val lastTravellerIndex: Int?
        get() = if (binding.travellersEmailAddressesFlow.referencedIds.count() <= 1) {
            // One referenced id or fewer means only the trailing view remains and there is no
            // email to act on. For ids [a, b, trailing], lastIndex is 2, so this returns 1, which
            // is b.
            null
        } else {
            binding.travellersEmailAddressesFlow.referencedIds.lastIndex - 1
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply { setExpandedWhenShown() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        _binding = TripShareBottomsheetViaEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews binds both view models first, so the layout observes them before any command
        // or fetch can fire.
        setupViews()
        setupObservers()
        setupData()
    }

    private fun addTravellerEmail(email: String) {
        // The item is inflated against bottomSheetContent for layout params but added by hand. A
        // fresh id is required because the Flow tracks views by id, and every inflated item would
        // otherwise share the layout's id.
        val newTravellerBinding = TripShareEmailListItemBinding.inflate(layoutInflater, binding.bottomSheetContent, false)
        newTravellerBinding.root.id = View.generateViewId()
        newTravellerBinding.emailAddress = email
        binding.bottomSheetContent.addView(newTravellerBinding.root)
        // Insert before the last referenced view so that it stays at the end of the flow
        binding.travellersEmailAddressesFlow.referencedIds = binding.travellersEmailAddressesFlow.referencedIds
            .toMutableList()
            .apply { add(lastIndex, newTravellerBinding.root.id) }
            .toIntArray()
        // Clearing the field lets the next address be typed straight away.
        binding.travellerEmailEditText.text.clear()
    }

    private fun highlightLastTravellerEmail(highlight: Boolean) {
        // With emails present, this toggles the last item's selected state and hides the cursor
        // while it is highlighted. With none, it keeps the cursor visible.
        lastTravellerIndex?.let {
            val viewId = binding.travellersEmailAddressesFlow.referencedIds[it]
            binding.bottomSheetContent.findViewById<View>(viewId)?.isSelected = highlight
            binding.travellerEmailEditText.isCursorVisible = !highlight
        } ?: run {
            binding.travellerEmailEditText.isCursorVisible = true
        }
    }

    private fun removeLastTravellerEmail(newEditTextString: String) {
        lastTravellerIndex?.let { lastIndex ->
            val referencedIds = binding.travellersEmailAddressesFlow.referencedIds
            // referencedIds is read before the reassignment, so referencedIds[lastIndex] still
            // names the removed item's id. For [a, b, trailing] with index 1, the Flow keeps [a,
            // trailing] and view b is removed.
            binding.travellersEmailAddressesFlow.referencedIds = referencedIds
                .toMutableList()
                .apply { removeAt(lastIndex) }
                .toIntArray()
            binding.bottomSheetContent.removeView(binding.bottomSheetContent.findViewById(referencedIds[lastIndex]))
            // The given text replaces the field's contents, and the caret moves to its end.
            binding.travellerEmailEditText.setText(newEditTextString)
            binding.travellerEmailEditText.setSelection(newEditTextString.length)
        }
    }

    private fun setupData() {
        viewModel.fetchRecentTravelersSuggestions()
    }

    private fun setupObservers() {
        // Observing on viewLifecycleOwner stops delivery at onDestroyView, before _binding becomes
        // null.
        sharedViewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog()
        }
        viewModel.navigateUpCommand.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.highlightLastTravellerEmailCommand.observe(viewLifecycleOwner) {
            // A null value counts as false, which clears the highlight.
            highlightLastTravellerEmail(it.falseIfNull())
        }
        viewModel.removeLastTravellerEmailCommand.observe(viewLifecycleOwner) {
            // A null value is treated as an empty string.
            removeLastTravellerEmail(it ?: "")
        }
        viewModel.addTravellerEmailCommand.observe(viewLifecycleOwner) {
            addTravellerEmail(it ?: "")
        }
    }

    private fun setupViews() {
        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // post delays the keyboard request until after the view has been attached.
        binding.bottomSheetContent.post {
            binding.travellerEmailEditText.showSoftKeyboard()
        }

        // Tapping the email area brings the keyboard back for the input field.
        binding.travellersEmailAddressesFlow.setOnClickListener {
            binding.travellerEmailEditText.showSoftKeyboard()
        }

        // When this flag returns true, the access dropdown cannot be used and loses its
        // background.
        if (appConfig.Feature_Trip_Sharing_View_Only()) {
            binding.tripAccessControlDropdown.run {
                isEnabled = false
                isClickable = false
                background = null
            }
        }
    }

    private fun showUnexpectedErrorDialog() {
        // The cast requires the hosting activity to be a BaseActivity, or it throws
        // ClassCastException.
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity).showWithPendingAction()
    }

    companion object {
        private const val TAG = "TripShareViaEmailBottomSheet"

        @JvmStatic
        fun newInstance(): TripShareViaEmailBottomSheet = TripShareViaEmailBottomSheet()

        /**
         * Using TAG as the fragment tag lets the sheet be found again through the FragmentManager.
         */
        fun TripShareViaEmailBottomSheet.show(fragmentManager: FragmentManager) {
            show(fragmentManager, TAG)
        }
    }
}
