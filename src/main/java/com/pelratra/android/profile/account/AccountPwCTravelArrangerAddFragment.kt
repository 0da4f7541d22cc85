/*
 * Adds a travel arranger, using two view models. One model is shared with the account screen
 * through its back stack entry. The other is scoped to this destination's own entry. The account
 * model's arrangers list is copied into the add model's existingTravelArrangers whenever that list
 * changes. The add model's commands become error dialogs or a navigate-up back to the account
 * screen.
 */
package com.pelratra.android.profile.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.AccountPwCTravelArrangerAddFragmentBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPwCTravelArrangerAddFragment : BaseFragment() {

    private val binding get() = _binding!!

    // Shared with the account screen through its back stack entry
    private val graphModel: BusinessAccountViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.accountFragment) })

    /**
     * Scoped to the addArrangerFragment entry, so the model lives as long as that destination is
     * on the back stack, not just this view.
     */
    private val viewModel: TravelArrangerAddViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.addArrangerFragment) })

    private var _binding: AccountPwCTravelArrangerAddFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountPwCTravelArrangerAddFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        graphModel.arrangers.observe(viewLifecycleOwner) {
            // Keeps the add model's copy in step with the shared list for as long as the view
            // exists.
            viewModel.existingTravelArrangers.value = it
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            showUnexpectedErrorDialog(false)
        }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            // The !! throws if the command emits null. The fragment tag is the literal string
            // shown.
            ExpectedErrorDialog.withMessage(it!!).show(parentFragmentManager, "ExpectedErrorDialog.TAG")
        }
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            // Going back resumes the account screen, whose onResume reloads the account details.
            findNavController().navigateUp()
        }
        viewModel.addFailureCommand.observe(viewLifecycleOwner) {
            // Cast to a nullable BaseActivity, so a detached fragment passes null. Closing this
            // dialog navigates up rather than finishing the activity.
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(activity as BaseActivity?)
                .setNavigateUpOnClose(true)
                .showWithPendingAction()
        }

        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    val toolbar: Toolbar get() = binding.toolbarFragment.findViewById(R.id.toolbar)
}
