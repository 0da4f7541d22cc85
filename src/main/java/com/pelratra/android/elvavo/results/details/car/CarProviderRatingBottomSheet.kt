/*
 * Shows a bottom sheet with a car provider's price, rating and policy details and a booking
 * button. The companion show function packs the provider, logo, day count, policies, score
 * rankings and result position into arguments. After the view is created, setViewModel reads them
 * back (from saved state when present), builds a CarRatingBottomSheetItem, binds it and observes
 * its close and book commands. A book command reaches openProviderSite, which ignores repeated
 * taps, reports the click to the hosting StreamingCarResultDetailsActivity and dismisses the
 * sheet. onSaveInstanceState writes the same keys so a recreated sheet can restore them.
 */
package com.pelratra.android.elvavo.results.details.car

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.ElvavoCarDetailsProviderRatingBottomsheetBinding
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.elvavo.getActionLabel
import com.pelratra.android.elvavo.model.car.CarPolicy
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking

class CarProviderRatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; setViewModel uses it, so setViewModel only works after the view is
     * inflated.
     */
    private lateinit var binding: ElvavoCarDetailsProviderRatingBottomsheetBinding

    private var provider: CarResultProvider? = null
    private var providerLogo: String? = null
    private var lannenexResultPosition: Int? = null
    /**
     * Nullable because reading or casting the stored array can yield null; these start empty until
     * setViewModel assigns them.
     */
    private var carPolicies: Array<CarPolicy>? = emptyArray()
    private var carPolicyScoreRankings: Array<CarPolicyScoreRanking>? = emptyArray()
    private var daysCount: Int = 0
    /**
     * Holds the close and book commands that setViewModel observes.
     */
    private var viewModel: CarRatingBottomSheetItem? = null
    /**
     * Elapsed-realtime timestamp of the last accepted booking tap, used to drop repeat taps within
     * DEBOUNCE_TIME_MSEC.
     */
    private var lastClickTimeMillis: Long = 0

    /**
     * The host is used only when it casts to StreamingCarResultDetailsActivity; otherwise the
     * click report is skipped but the sheet still dismisses.
     */
    private fun openProviderSite() {
        val activity: StreamingCarResultDetailsActivity? = ContextUtils.castContextTo(this.activity, StreamingCarResultDetailsActivity::class.java)
        val currentTime = SystemClock.elapsedRealtime()
        // Example: last accepted tap at 20000 ms and a new one at 20600 ms gives 600, not above
        // 1000, so the tap is ignored entirely, dismiss included.
        if (currentTime - lastClickTimeMillis > DEBOUNCE_TIME_MSEC) {
            lastClickTimeMillis = currentTime
            // The click is reported only when a result position is known, and the provider is then
            // expected to be set.
            lannenexResultPosition?.let {
                activity?.onProviderClick(provider!!, it)
            }
            // Allowing state loss lets the sheet close even after its state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * The suppressions cover the deprecated untyped getParcelable calls and the unchecked array
     * casts below.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun setViewModel(savedInstanceState: Bundle?) {
        // Saved state takes precedence over arguments, so values kept across recreation are used
        // instead of the originals.
        if (savedInstanceState != null) {
            provider = savedInstanceState.getParcelable(KEY_CAR_PROVIDER)
            providerLogo = savedInstanceState.getString(KEY_PROVIDER_LOGO)
            daysCount = savedInstanceState.getInt(KEY_DAYS_COUNT)
            // An unparcelled array holds plain Parcelables, so its items are filtered by type. A
            // missing array yields null, so the view model must accept null arrays.
            carPolicies = savedInstanceState.getParcelableArray(KEY_CAR_POLICIES)?.filterIsInstance<CarPolicy>()?.toTypedArray()
            carPolicyScoreRankings = savedInstanceState.getParcelableArray(KEY_CAR_POLICY_SCORE_RANKINGS)?.filterIsInstance<CarPolicyScoreRanking>()?.toTypedArray()
            lannenexResultPosition = savedInstanceState.getInt(EXTRA_LANNENEX_RESULT_POSITION)
        } else {
            provider = requireArguments().getParcelable(KEY_CAR_PROVIDER)
            providerLogo = requireArguments().getString(KEY_PROVIDER_LOGO)
            daysCount = requireArguments().getInt(KEY_DAYS_COUNT)
            // The safe cast yields null rather than throwing when the stored array is not of the
            // expected type.
            carPolicies = requireArguments().getParcelableArray(KEY_CAR_POLICIES) as? Array<CarPolicy>
            carPolicyScoreRankings = requireArguments().getParcelableArray(KEY_CAR_POLICY_SCORE_RANKINGS) as? Array<CarPolicyScoreRanking>
            lannenexResultPosition = requireArguments().getInt(EXTRA_LANNENEX_RESULT_POSITION)
        }

        // Price and button are filled directly from the provider; the rest of the sheet comes from
        // the bound view model.
        binding.providerPrice.configure(provider, daysCount)
        provider?.let {
            // The label text depends on the provider's isWhisky flag through getActionLabel.
            binding.bookingButton.configure(getActionLabel(it.isWhisky))
        }
        viewModel = CarRatingBottomSheetItem(
            provider?.policyOverview,
            provider?.carScore,
            carPolicies,
            carPolicyScoreRankings,
            providerLogo
        )
        // Lets LiveData in the view model update the bound views only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        // 58 is the generated binding variable id for the view model
        binding.setVariable(58, viewModel)
        viewModel?.let {
            // The observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are added again for each new view.
            it.closeDialogCommand?.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
            it.bookDialogCommand?.observe(viewLifecycleOwner) { openProviderSite() }
        }
    }

    /**
     * Applies setExpandedWhenShown to the dialog before returning it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setExpandedWhenShown() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ElvavoCarDetailsProviderRatingBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(KEY_CAR_PROVIDER, provider)
            putString(KEY_PROVIDER_LOGO, providerLogo)
            putInt(KEY_DAYS_COUNT, daysCount)
            putParcelableArray(KEY_CAR_POLICIES, carPolicies)
            putParcelableArray(KEY_CAR_POLICY_SCORE_RANKINGS, carPolicyScoreRankings)
            // The position is written only when it is known, so a restore without it reads the
            // Bundle default of zero.
            lannenexResultPosition?.let { putInt(EXTRA_LANNENEX_RESULT_POSITION, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because it needs viewLifecycleOwner and the
        // inflated binding.
        setViewModel(savedInstanceState)
    }

    companion object {
        private const val TAG = "com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBottomSheet"
        private const val KEY_CAR_PROVIDER = "KEY_CAR_PROVIDER"
        private const val KEY_PROVIDER_LOGO = "KEY_PROVIDER_LOGO"
        private const val KEY_DAYS_COUNT = "KEY_DAYS_COUNT"
        private const val DEBOUNCE_TIME_MSEC = 1000
        private const val KEY_CAR_POLICIES = "KEY_CAR_POLICIES"
        private const val KEY_CAR_POLICY_SCORE_RANKINGS = "KEY_CAR_POLICY_SCORE_RANKINGS"
        private const val EXTRA_LANNENEX_RESULT_POSITION = "EXTRA_LANNENEX_RESULT_POSITION"

        /**
         * The lists become typed arrays because a Bundle stores Parcelables in arrays. Keeping the
         * data in arguments lets the framework recreate the sheet with it.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager,
                 carProvider: CarResultProvider,
                 providerLogo: String?,
                 daysCount: Int,
                 carPolicies: List<CarPolicy>,
                 carPolicyScoreRankings: List<CarPolicyScoreRanking>,
                 resultPosition: Int) {
            val sheet = CarProviderRatingBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CAR_PROVIDER, carProvider)
                    putString(KEY_PROVIDER_LOGO, providerLogo)
                    putInt(KEY_DAYS_COUNT, daysCount)
                    putParcelableArray(KEY_CAR_POLICIES, carPolicies.toTypedArray())
                    putParcelableArray(KEY_CAR_POLICY_SCORE_RANKINGS, carPolicyScoreRankings.toTypedArray())
                    putInt(EXTRA_LANNENEX_RESULT_POSITION, resultPosition)
                }
            }
            // TAG identifies the sheet in the fragment manager.
            sheet.show(fragmentManager, TAG)
        }
    }
}
