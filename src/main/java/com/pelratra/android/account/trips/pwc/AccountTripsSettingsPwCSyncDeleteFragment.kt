/*
 * Shows a dialog whose view model is built from the subscription passed in the fragment arguments,
 * binds that view model to the layout, and reacts to its commands. The finish command navigates
 * up, expected errors show a dialog with the given message, and unexpected errors show a generic
 * error dialog tied to the host activity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelratra.android.account.trips.pwc

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.AccountTripsSyncDeleteBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountTripsSettingsPwCSyncDeleteFragment : BaseAccountTripsSettingsPwcDialogFragment() {

    private var _binding: AccountTripsSyncDeleteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: AccountTripsSettingsPwCSyncDeleteViewModel by viewModel {
        // Runs lazily on first viewModel access; a missing argument yields null, which is still
        // passed on.
        val subscription: Parcelable? = requireArguments().getParcelable(ARGUMENT_SUBSCRIPTION)
        parametersOf(subscription)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountTripsSyncDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after destruction.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.finishActivityCommand.observe(this) {
            this.findNavController().navigateUp()
        }

        viewModel.showExpectedErrorDialogCommand.observe(this) {
            ExpectedErrorDialog.withMessage(it).show(parentFragmentManager, "ExpectedErrorDialog.TAG")
        }

        viewModel.showUnexpectedErrorDialogCommand.observe(this) {
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(ContextUtils.castContextTo(requireActivity(), BaseActivity::class.java))
                .showWithPendingAction()
        }

        binding.model = viewModel
        // Lets LiveData used in the layout update the bound views.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        const val ARGUMENT_SUBSCRIPTION = "subscription"
    }
}
