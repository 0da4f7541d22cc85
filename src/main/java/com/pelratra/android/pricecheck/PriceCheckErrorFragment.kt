/*
 * Shows an error screen in the price check flow, filling its title and description from navigation
 * arguments when they are present and keeping the layout's own text otherwise. It offers three
 * exits: go back up the navigation stack to try again, open the feedback activity, or start the
 * flight search form with the passed search form context. The view model comes from the price
 * check graph's back stack entry and supplies the toolbar title. The binding exists only between
 * view creation and view destruction.
 */
package com.pelratra.android.pricecheck

import alerts.PriceCheckTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.FragmentPriceCheckErrorBinding
import com.pelratra.android.feedback.ui.FeedbackActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.elvavo.params.FrontDoorHelper
import navigation.NavigationButtonType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceCheckErrorFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    private var _binding: FragmentPriceCheckErrorBinding? = null
    /**
     * Reading this outside that window throws IllegalArgumentException with the given message,
     * because requireNotNull fails on null.
     */
    private val binding get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    // Scoped to the back stack entry of the price check navigation graph
    private val viewModel: PriceCheckViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.ViewIds.price_check_navigation) },
    )

    private val priceCheckTracker: PriceCheckTracker by inject()
    private val args: PriceCheckErrorFragmentArgs by navArgs()

    /**
     * Touches the binding, so it must run after inflation, which is why onViewCreated calls it
     * last.
     */
    private fun initListeners() {
        binding.reportProblemButton.setOnClickListener { openFeedbackForm() }
        binding.tryAgainButton.setOnClickListener { navigateBackToUpload() }
        binding.searchForFlightsButton.setOnClickListener {
            // The click is tracked before the form is started, so it is recorded even if launching
            // the activity fails.
            priceCheckTracker.trackPriceCheckErrorScreenSearchForFlightsClicked()
            openInlineForm()
        }
        binding.toolbar.setTitle(viewModel.toolbarText)
    }

    private fun navigateBackToUpload() {
        // Uses up navigation, so the screen shown next is whatever precedes this one in the back
        // stack.
        findNavController().navigateUp()
    }

    private fun openFeedbackForm() {
        requireContext().let { startActivity(FeedbackActivity.createIntent(it)) }
    }

    private fun openInlineForm() {
        startActivity(
            FrontDoorHelper.getFlightSearchFormIntent(
                requireContext(),
                args.searchFormContext ?: FlightSearchFormContext.None,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPriceCheckErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on in the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model and binding to the NavigationHost delegate, which was built with
        // the back navigation button type.
        registerNavigation(this, viewModel, binding)

        // A null argument leaves the text from the layout in place.
        args.title?.let(binding.title::setText)
        args.description?.let(binding.description::setText)

        initListeners()
    }
}
