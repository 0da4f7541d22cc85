/*
 * Shows a car agency's overall score, sentiment, review count, logo and per-category rating
 * breakdown in a bottom sheet. The companion `show` packs the three inputs into the fragment's
 * arguments under fixed keys. After the view is inflated, `onViewCreated` calls `setViewModel`,
 * which reads the same keys back, builds a `CarAgencyRatingBreakdown` and binds it to the layout.
 * `onSaveInstanceState` writes the fields back under those keys, so a recreated sheet restores
 * them from saved state instead of the arguments.
 */
package com.pelratra.android.elvavo.results.details.car

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.CarAgencyRatingBreakdownBottomsheetBinding
import com.pelratra.android.search.cars.elvavo.CarAgencyOverallScore
import java.util.HashMap

class CarAgencyRatingBottomSheet : BottomSheetDialogFragment() {

    private var viewModel: CarAgencyRatingBreakdown? = null
    private var overallScore: CarAgencyOverallScore? = null
    private var ratingBreakdown: HashMap<String, CarAgencyOverallScore>? = null
    private var agencyLogo: String? = null

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: CarAgencyRatingBreakdownBottomsheetBinding? = null

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so any call that uses the
     * binding must stay inside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Must run after `onCreateView`, because it uses `binding` and `viewLifecycleOwner`. Saved
     * state takes priority over the arguments.
     */
    private fun setViewModel(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            overallScore = savedInstanceState.getParcelable(KEY_OVERALL_SCORE)
            // `as?` turns a missing or differently typed value into null instead of throwing. The
            // generic cast itself is unchecked.
            ratingBreakdown = savedInstanceState.getSerializable(KEY_RATING_CATEGORIES) as? HashMap<String, CarAgencyOverallScore>
            agencyLogo = savedInstanceState.getString(KEY_AGENCY_LOGO)
        } else {
            overallScore = requireArguments().getParcelable(KEY_OVERALL_SCORE)
            ratingBreakdown = requireArguments().getSerializable(KEY_RATING_CATEGORIES) as? HashMap<String, CarAgencyOverallScore>
            agencyLogo = requireArguments().getString(KEY_AGENCY_LOGO)
        }

        viewModel = CarAgencyRatingBreakdown(
            rating = overallScore?.displayScore,
            agencyLogo = agencyLogo,
            ratingSentiment = overallScore?.description,
            numberOfReviews = overallScore?.numberOfReviews,
            ratingBreakDown = ratingBreakdown
        )

        binding.apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update only while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
            setVariable(58, viewModel)
        }

        // `dismissAllowingStateLoss` avoids the exception a plain `dismiss` would throw if the
        // command fires after the state has been saved.
        viewModel?.closeDialogCommand?.observe(viewLifecycleOwner, { this@CarAgencyRatingBottomSheet.dismissAllowingStateLoss() })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setExpandedWhenShown(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = CarAgencyRatingBreakdownBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_OVERALL_SCORE, overallScore)
        // The map is stored as Serializable, so the reads in `setViewModel` must use
        // `getSerializable` with the same key.
        outState.putSerializable(KEY_RATING_CATEGORIES, ratingBreakdown)
        outState.putString(KEY_AGENCY_LOGO, agencyLogo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModel(savedInstanceState)
    }

    companion object {
        /**
         * Used as the fragment manager tag in `show`.
         */
        private const val TAG =
            "com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBottomSheet"

        private const val KEY_OVERALL_SCORE = "KEY_OVERALL_SCORE"
        private const val KEY_RATING_CATEGORIES = "KEY_RATING_CATEGORIES"
        private const val KEY_AGENCY_LOGO = "KEY_AGENCY_LOGO"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            overallScore: CarAgencyOverallScore?,
            ratingBreakdown: HashMap<String, CarAgencyOverallScore>?,
            agencyLogo: String?
        ) {
            // A null argument is stored as a null entry, so the sheet still opens and simply binds
            // null fields.
            CarAgencyRatingBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_OVERALL_SCORE, overallScore)
                    putSerializable(KEY_RATING_CATEGORIES, ratingBreakdown)
                    putString(KEY_AGENCY_LOGO, agencyLogo)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
