/*
 * Shows a screen for removing a travel arranger and reacts to the outcome reported by its view
 * model. The arranger arrives as a Parcelable argument and is passed into the view model, which
 * the layout binds to directly. After a successful removal, the account details held by the
 * account-graph model are reloaded before the screen closes. A failure shows an error dialog
 * instead.
 */
package com.pelratra.android.profile.account

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pelratra.android.R
import com.pelratra.android.account.trips.pwc.BaseAccountTripsSettingsPwcDialogFragment
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.TravelArrangerDeleteBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class AccountPwCTravelArrangerDeleteFragment : BaseAccountTripsSettingsPwcDialogFragment() {

    private var _binding: TravelArrangerDeleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    // Scoped to the account graph so the account details can be reloaded after a removal
    private val graphModel: BusinessAccountViewModel by koinNavGraphViewModel(R.id.accountFragment)
    /**
     * requireArguments throws if the fragment was opened without arguments.
     */
    private val viewModel: TravelArrangerDeleteViewModel by koinNavGraphViewModel(R.id.arrangerDeleteFragment) {
        parametersOf(requireArguments().getParcelable<Parcelable>(ARGUMENT_ARRANGER))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TravelArrangerDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed.
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.removeFailureCommand.observe(viewLifecycleOwner) {
            // Closing the dialog navigates up, so this screen does not stay open after a failed
            // removal.
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(activity as BaseActivity?)
                .setNavigateUpOnClose(true)
                .showWithPendingAction()
        }
        viewModel.removeSuccessCommand.observe(viewLifecycleOwner) {
            // The graph-scoped model outlives this fragment, so the reload still lands after
            // popping.
            graphModel.loadAccountDetails()
            findNavController().popBackStack()
        }

        binding.model = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        const val ARGUMENT_ARRANGER = "arranger"
    }
}
