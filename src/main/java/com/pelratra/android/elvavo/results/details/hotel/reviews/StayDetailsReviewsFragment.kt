/*
 * Shows a hotel's reviews and, in the no-reviews area, an email sign-up block. It links the
 * activity-scoped HotelResultDetailsViewModel to its own reviews view model through LiveData in
 * both directions. Reviews, hotel rating data, sort type and clear signals go down to the reviews
 * model, while page count and retry requests go back up. A third view model, created with the
 * activity's stayId, drives the sign-up widget and its outcome. Observers are registered in
 * onViewCreated, once the binding exists, and the binding is dropped in onDestroyView.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.StayDetailsReviewsFragmentBinding
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage
import com.pelratra.android.search.details.stays.ui.StayDetailsEmailSignUpOutcomeFragment
import com.pelratra.android.search.details.stays.ui.bindTo
import com.pelratra.android.search.details.stays.ui.setup
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionViewModel
import com.pelratra.android.search.details.stays.ui.model.orEmpty
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsViewModel
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewsSortOptionBottomSheet
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel
import app.search.amenities.PromotedBannerBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StayDetailsReviewsFragment : BaseFragment() {

    private var _binding: StayDetailsReviewsFragmentBinding? = null
    /**
     * Non-null access to the binding; it is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    private val reviewsViewModel: StayResultDetailsReviewsViewModel by viewModel()
    private val activityModel: HotelResultDetailsViewModel by activityViewModel()
    /**
     * Created lazily with activityModel.stayId, so that id is read on first access, which happens
     * in setupObservers.
     */
    private val emailCollectionViewModel: StaysDetailsEmailCollectionViewModel by viewModel { parametersOf(activityModel.stayId) }
    private val stayDetailsStyleFormatter by inject<PromotedBannerBinder>()

    /**
     * A success notifies the activity model before any UI appears. A success or a non-null message
     * opens the outcome fragment; a failure with no message shows an indefinite Snackbar that
     * stays until it is dismissed.
     */
    private fun onEmailSubscription(message: SignUpMessage?, isSuccess: Boolean) {
        if (isSuccess) {
            activityModel.onEmailSubscriptionSuccess()
        }
        if (message != null || isSuccess) {
            StayDetailsEmailSignUpOutcomeFragment.showIfPossible(childFragmentManager, message, activityModel.getZensaRenColorPalette())
        } else {
            Snackbar.make(binding.root, getString(R.string.KAYAK_HOTEL_EMAIL_SIGN_UP_ERROR_MESSAGE), Snackbar.LENGTH_INDEFINITE).show()
        }
    }

    private fun setupObservers() {
        activityModel.irisReviewsResponse.observe(viewLifecycleOwner) { reviewsViewModel.onReviewsReceived(it) }
        activityModel.hotelSearchResult.observe(viewLifecycleOwner) { hotelResult ->
            reviewsViewModel.populateScoreChart(hotelResult?.ratingData, activityModel.irisReviewsResponse.value)
        }
        // postValue delivers the update on the main thread later rather than right away.
        reviewsViewModel.currentPageCount.observe(viewLifecycleOwner) { activityModel.irisReviewsPageCount.postValue(it) }
        activityModel.irisReviewsSortType.observe(viewLifecycleOwner) { reviewsViewModel.currentSortOption.postValue(it) }
        activityModel.clearIrisReviewBuckets.observe(viewLifecycleOwner) { reviewsViewModel.clearBuckets() }
        reviewsViewModel.selectSortTypeCommand.observe(viewLifecycleOwner) {
            // The sheet gets the sorts from the latest reviews response, or null if none has
            // loaded.
            StayDetailsReviewsSortOptionBottomSheet.show(parentFragmentManager, it, activityModel.irisReviewsResponse.value?.availableSorts)
        }
        reviewsViewModel.retryCommand.observe(viewLifecycleOwner) { activityModel.retryGetIrisReviews(it) }
        activityModel.hotelModular.observe(viewLifecycleOwner) {
            // A null modular response or missing message sets the message to null.
            emailCollectionViewModel.modularEmailCollectionMessage.value = it?.modularResponse?.noReviewsMessage

            it?.modularResponse?.zensaRenDetails?.palette?.let { palette ->
                stayDetailsStyleFormatter.bindStaysDetailsEmailCollection(binding.noReviewEmailSignup, palette)
            }
        }
        activityModel.emailSubscriptionCompleted.observe(viewLifecycleOwner) { complete ->
            emailCollectionViewModel.changeEnabled.value = complete == null || !complete
        }
        // Links the sign-up view to emailCollectionViewModel before its outcome and state
        // observers are attached.
        binding.noReviewEmailSignup.setup(emailCollectionViewModel)
        emailCollectionViewModel.subscriptionOutcomeCommand.observe(viewLifecycleOwner) { pair ->
            onEmailSubscription(pair.first, pair.second)
        }
        emailCollectionViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.emailCollectionAlternativeContent.visibility = if ((state == null) || !state.isVisible) View.VISIBLE else View.GONE
            binding.noReviewEmailSignup.root.visibility = if ((state != null) && state.isVisible) View.VISIBLE else View.GONE
            // A null state binds empty content through orEmpty.
            binding.noReviewEmailSignup.bindTo(state?.content.orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.stay_details_reviews_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so no code may touch views once the view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData for the life of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = reviewsViewModel
        setupObservers()
    }

    companion object {

        const val TAG = "StaysDetailsReviewsFragment"
    }
}
