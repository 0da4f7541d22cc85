/*
 * Shows the business account details screen and turns the view model's one-shot commands into
 * dialogs and navigation. The BusinessAccountViewModel is scoped to the accountFragment back stack
 * entry, so the add-arranger screen can reach the same instance. Details are reloaded on every
 * resume, so coming back from the add or delete arranger destinations refreshes the data. The
 * binding exists only between onCreateView and onDestroyView, and every view access goes through
 * it.
 */
package com.pelratra.android.profile.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.pelratra.android.R
import com.pelratra.android.account.business.BusinessAccount
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.AccountPwcFragmentBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPwCFragment : BaseFragment() {

    /**
     * Throws on the !! if it is read before onCreateView or after onDestroyView, because _binding
     * is null outside that window.
     */
    private val binding get() = _binding!!

    // Scoped to the account destination's back stack entry
    private val viewModel: BusinessAccountViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.accountFragment) })

    private var _binding: AccountPwcFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options menu; toolbar item clicks are sent to onOptionsItemSelected in
        // onViewCreated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountPwcFragmentBinding.inflate(inflater, container, false).apply {
            model = viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only once, so the account data is fetched again after a
        // pushed destination is popped.
        viewModel.loadAccountDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle lets LiveData in the layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            // The cast fails with a ClassCastException if the host activity is not a BaseActivity.
            // Closing the dialog finishes the whole activity.
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
                .setFinishActivityOnClose(true)
                .showWithPendingAction()
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog(true)
        }
        viewModel.addTravelArrangerCommand.observe(viewLifecycleOwner) {
            addTravelArranger()
        }
        viewModel.removeTravelArrangerCommand.observe(viewLifecycleOwner) {
            // A null payload is ignored, so no navigation happens.
            it?.let { deleteTravelArranger(it) }
        }

        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        toolbar.setNavigationOnClickListener {
            // The navigation icon closes the host activity instead of popping the nav back stack.
            activity?.finish()
        }
    }

    private fun addTravelArranger() {
        findNavController().navigate(R.id.accountToAddArranger)
    }

    private fun deleteTravelArranger(arranger: BusinessAccount) {
        // The delete destination must read the arranger back under the same "arranger" key.
        findNavController().navigate(R.id.accountToDeleteArranger, Bundle().apply { putParcelable("arranger", arranger) })
    }

    /**
     * Looked up on each access inside the included toolbar layout, so it is only valid while the
     * binding is.
     */
    val toolbar: Toolbar get() = binding.toolbarFragment.findViewById(R.id.toolbar)

}
