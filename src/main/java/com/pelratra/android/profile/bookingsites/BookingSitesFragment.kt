/*
 * Hosts the booking-sites screen: it inflates the data binding, hands it the activity-scoped view
 * model and lays out the preferred and avoided provider lists as wrapping rows. The view model
 * drives the UI through command LiveData, which this fragment turns into error dialogs, keyboard
 * hiding and launches of the search activity. A picked site comes back through onActivityResult
 * and is routed to the preferred or avoided handler by request code.
 */
package com.pelratra.android.profile.bookingsites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelratra.android.R
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.AbstractBookingSitesBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.profile.bookingsites.search.SearchBookingSitesActivity
import app.ktx.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingSitesFragment() : BaseFragment() {

    private var _binding: AbstractBookingSitesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view and is shared
     * with anything else that asks the activity for it.
     */
    private val viewModel: BookingSitesViewModel by viewModel(ownerProducer = { requireActivity() })
    private val noInternetDialogObserver = Observer<Unit?> {
        showNoInternetDialog(true)
    }

    private val showExpectedErrorDialogObserver =
        Observer<Int> { errorMessageStringRes: Int ->
            ExpectedErrorDialog.withMessage(errorMessageStringRes)
                .show(requireActivity().supportFragmentManager, "ExpectedErrorDialog.TAG")
        }

    private val unexpectedErrorDialogObserver = Observer<Unit?> {
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }

    private val hideKeyboardObserver = Observer<Unit?> {
        activity?.hideKeyboard()
    }

    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AbstractBookingSitesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Fetches only when there is no saved state, so recreation does not reload the providers.
        savedInstanceState ?: viewModel.fetchBookingProviders()

        viewModel.showUnexpectedErrorDialogCommand.observe(
            viewLifecycleOwner,
            unexpectedErrorDialogObserver
        )

        viewModel.showNoInternetDialogCommand.observe(
            viewLifecycleOwner,
            noInternetDialogObserver
        )

        viewModel.showExpectedErrorDialogCommand.observe(
            viewLifecycleOwner,
            showExpectedErrorDialogObserver
        )

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner, hideKeyboardObserver)

        // The pair carries the current sites as the list extra and an integer resource whose value
        // becomes the request code.
        viewModel.launchSearchBeltaVioPageCommand.observe(viewLifecycleOwner) {
            val intent = Intent(activity, SearchBookingSitesActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "EXTRA_BOOKING_SITES",
                    it.first
                )
            }

            // Started from the activity, so the result arrives in the activity's onActivityResult
            // first.
            requireActivity().startActivityForResult(
                intent,
                resources.getInteger(it.second)
            )
        }

        // Each list gets its own manager, because one LayoutManager cannot serve two
        // RecyclerViews; row direction with wrapping lets items flow onto new lines.
        binding.rvAvoidedBookingProviders.layoutManager = createLayoutManager()
        binding.rvPreferredBookingProviders.layoutManager = createLayoutManager()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            // Assumes a successful result always carries this extra; without it the !! throws.
            val beltaVio =
                data.getParcelableExtra<BeltaVio>("EXTRA_SELECTED_BOOKING_SITE")!!
            // Codes are compared against the integer resources, and any other code leaves the view
            // model untouched.
            if (requestCode == resources.getInteger(R.integer.REQUEST_SEARCH_PREFERRED_BOOKING_SITES)) {
                viewModel.onPreferredBookingProviderSelected(beltaVio)
            } else if (requestCode == resources.getInteger(R.integer.REQUEST_SEARCH_AVOID_BOOKING_SITES)) {
                viewModel.onAvoidedBookingProviderSelected(beltaVio)
            }
        }
    }
}
