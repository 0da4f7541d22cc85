/*
 * Shows the travelers screen with a data-bound view model, turning the view model's one-shot
 * commands into navigation to the traveler or companion form and into error dialogs, and wiring a
 * toolbar whose add item starts a new traveler. onViewCreated binds the layout, registers the
 * dialog and toolbar observers, subscribes to the four form commands and only then asks the view
 * model to load data, so every observer exists before loading begins.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.TravelersPwcFragmentBinding
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.errors.ExpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelersPwCFragment : BaseFragment() {
    /**
     * Kept so the regular-content observer can show or hide the add item; it stays null until
     * setupToolBar inflates the menu.
     */
    private var addMenuItem: MenuItem? = null

    /**
     * Assigned in onCreateView, so the toolbar getter and every other use of binding must run
     * after that call.
     */
    private lateinit var binding: TravelersPwcFragmentBinding

    // The view model is scoped to the travelers destination's back stack entry.
    private val viewModel: TravelersViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.NavigationIds.travelersFragment) }
    )

    /**
     * Looked up from the included toolbar layout on each access instead of being cached.
     */
    private val toolbar: Toolbar
        get() = binding.toolbarFragment.findViewById(AppResources.NavigationIds.toolbar)

    override fun isNavigable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelersPwcFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add item only notifies the view model; navigation happens later when
        // travelerAddCommand fires. Returning true marks the click as handled, and any other item
        // falls through to the base handler.
        return if (item.itemId == AppResources.NavigationIds.add) {
            viewModel.onTravelerAddClicked()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        setupDialogs()
        setupToolBar()
        viewModel.travelerAddCommand.observe(viewLifecycleOwner) {
            // A null argument opens the form empty for a new traveler, while the edit command
            // passes its payload so the form is prefilled.
            findNavController().navigate(TravelerFormDirections2.travelerForm(null))
        }
        viewModel.travelerEditCommand.observe(viewLifecycleOwner) {
            findNavController().navigate(TravelerFormDirections2.travelerForm(it))
        }
        viewModel.travelerCompanionAddCommand.observe(viewLifecycleOwner) {
            findNavController().navigate(TravelerFormDirections2.travelerFormCompanion(null))
        }
        viewModel.travelerCompanionEditCommand.observe(viewLifecycleOwner) {
            findNavController().navigate(TravelerFormDirections2.travelerFormCompanion(it))
        }
        viewModel.loadData()
    }

    private fun setupDialogs() {
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(true)
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog(true)
        }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showExpectedErrorDialog(it)
        }
        viewModel.showValidationErrorDialogCommand.observe(viewLifecycleOwner) {
            // The payload is a pair holding an error code and a message.
            val errorCode = it.first
            val message = it.second
            // In debug mode the dialog shows the message text; otherwise only the code goes to the
            // expected-error dialog.
            if (applicationSettings.isDebugMode) {
                addPendingAction {
                    ExpectedErrorDialog.withMessage(errorCode, message)
                        .show(childFragmentManager, "ExpectedErrorDialog.TAG")
                }
            } else {
                showExpectedErrorDialog(errorCode)
            }
        }
    }

    private fun setupToolBar() {
        viewModel.regularContentVisible.observe(viewLifecycleOwner) {
            // A null value hides the item, since only true makes it visible.
            addMenuItem?.isVisible = it == true
        }

        toolbar.inflateMenu(AppResources.MenuResources.actionbar_account_traveler_menu)
        addMenuItem = toolbar.menu.findItem(AppResources.NavigationIds.add)

        // Toolbar clicks go through onOptionsItemSelected, so menu and toolbar share one handler.
        toolbar.setOnMenuItemClickListener { menuItem ->
            onOptionsItemSelected(menuItem)
        }

        toolbar.setNavigationOnClickListener {
            // The navigation icon closes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }
}
