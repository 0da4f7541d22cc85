/*
 * Shows a reward program screen whose view model is scoped to the rewards program nav graph and
 * built with the loyalty program from the navigation arguments. Once the view exists, the fragment
 * binds the model and wires the error dialogs and the toolbar. It then registers command observers
 * and calls loadData. A chosen program is returned through setNavigationResult before navigating
 * up. Leaving by the toolbar or by finishActivityCommand asks the user to confirm discarding
 * changes only while saveEnabled is true.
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
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.RewardProgramFragmentBinding
import com.pelratra.android.common.view.tab.BaseFragment
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class TravelersPwCRewardsProgramFragment : BaseFragment() {
    private lateinit var binding: RewardProgramFragmentBinding
    private val safeArgs: TravelersPwCRewardsProgramFragmentArgs by navArgs()
    /**
     * The view model is tied to that graph's back stack entry rather than to this fragment.
     * safeArgs is read only when the view model is first created.
     */
    private val viewModel by koinNavGraphViewModel<TravelerRewardsProgramViewModel>(
        navGraphId = R.id.travelersRewardsProgramFragment
    ) { parametersOf(safeArgs.loyaltyProgram) }

    private fun setupDialogs() {
        viewModel.run {
            showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
                showExpectedErrorDialog(it)
            }
            showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
                // Only the expected-error command passes its emitted value on. This command and
                // the no-internet one just trigger their dialogs.
                showUnexpectedErrorDialog(false)
            }
            showNoInternetDialogCommand.observe(viewLifecycleOwner) {
                showNoInternetDialog(false)
            }
        }
    }

    private fun setupToolBar() {
        binding.toolbarFragment.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view ->
            leaveWithoutSave(view.context)
        }
    }

    override fun isNavigable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RewardProgramFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the model so that LiveData bound in the layout only updates while this view's
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        setupDialogs()
        setupToolBar()

        viewModel.run {
            // Hands the chosen program back to the previous screen
            rewardProgramChoiceCommand.observe(viewLifecycleOwner) {
                setNavigationResult(it)
                navigateUp()
            }
            finishActivityCommand.observe(viewLifecycleOwner) { leaveWithoutSave(requireContext()) }

            // Called after every observer is attached, so commands emitted while loading reach
            // this view.
            loadData()
        }
    }

    private fun leaveWithoutSave(context: Context) {
        viewModel.apply {
            // A null saveEnabled counts as false, so an uninitialised flag leaves without
            // prompting. Otherwise the dialog is queued through addPendingAction. Discard
            // navigates up, and Cancel only closes the dialog.
            if (saveEnabled.value == true) {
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
    }

}
