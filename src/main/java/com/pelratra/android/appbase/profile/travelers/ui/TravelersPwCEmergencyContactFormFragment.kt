/*
 * Shows an emergency contact form whose view model is scoped to the
 * travelerEmergencyContactFragment back stack entry, so other screens in that graph share the same
 * form state. onViewCreated binds the layout to that view model and observes its error dialog
 * commands and its save command. A saved contact is passed back as the navigation result before
 * the fragment navigates up. Tapping the toolbar's navigation icon asks for confirmation before
 * leaving whenever saving is enabled.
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
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.EmergencyContactFormBinding
import com.pelratra.android.common.view.tab.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelersPwCEmergencyContactFormFragment : BaseFragment() {

    // Shared with the other screens of the emergency contact navigation graph
    private val viewModel: EmergencyContactFormViewModel by viewModel(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.travelerEmergencyContactFragment)
        }
    )

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its reference to the
     * destroyed view hierarchy.
     */
    private var _binding: EmergencyContactFormBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Goes through binding, so reading it outside the view's lifetime throws a
     * NullPointerException.
     */
    val toolbar: Toolbar
        get() = binding.toolbarFragment.findViewById(R.id.toolbar)

    private fun leaveWithoutSave(context: Context) {
        // Saving being enabled is treated as having unsaved changes; a false or null value leaves
        // at once.
        if (viewModel.isSaveEnabled.value == true) {
            addPendingAction {
                AlertDialog.Builder(context)
                    .setMessage(R.string.CONFIRM_DISCARD_CHANGES)
                    .setPositiveButton(R.string.DISCARD) { _, _ -> navigateUp() }
                    .setNegativeButton(R.string.CANCEL, null)
                    .show()
            }

        } else {
            navigateUp()
        }
    }

    private fun setupDialogs() {
        // Observers use viewLifecycleOwner so they stop when the view is destroyed; only expected
        // errors pass their payload on.
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { showExpectedErrorDialog(it) }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(false) }
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EmergencyContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        setupDialogs()

        viewModel.saveCommand.observe(viewLifecycleOwner) { contact ->
            setNavigationResult(contact)
            navigateUp()
        }

        binding.toolbarFragment.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { leaveWithoutSave(it.context) }
    }
}
