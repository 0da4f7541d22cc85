/*
 * Base full-screen bottom sheet for trip saved items; each subclass supplies the PriteNorViewModel
 * and the data binding. Each time the sheet resumes, it asks the view model to load saved items.
 * Once the view exists, it connects the view model's close, CTA and error signals to dismissal,
 * the CTA handler and the activity's error dialog, then binds the view model to the layout. The
 * companion's show chooses the concrete subclass and passes it the search info bundle as an
 * argument.
 */
package com.pelratra.android.trips.pritenor

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import di.ServiceLocator
import app.preferences.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.dialog.setFullScreen
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.tracking.LannenexSearchInfoBundle

abstract class SavedItemsBottomSheetDialog : BottomSheetDialogFragment() {

    protected abstract val viewModel: PriteNorViewModel
    /**
     * The subclass must assign this before this class's onViewCreated runs, because that method
     * reads it; otherwise a lateinit access error is thrown.
     */
    protected lateinit var binding: ViewDataBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { this.setFullScreen() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the sheet reloads the
        // saved items.
        viewModel.onLoadTripSavedItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers use the view's lifecycle owner, so they stop with the view;
        // dismissAllowingStateLoss closes the sheet even after its state has been saved.
        viewModel.closeAction.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        // The fragment itself is passed back so the view model's CTA handling can act through it.
        viewModel.handleCtaAction.observe(viewLifecycleOwner) { viewModel.onCtaClicked(this) }
        // This assumes the host activity is a BaseActivity; the cast throws otherwise.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { (requireActivity() as BaseActivity).showUnexpectedErrorDialog() }

        // This lets LiveData bound in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // data-binding variable id of the view model
        binding.setVariable(29, viewModel)
    }

    companion object {
        private const val TAG = "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog"
        /**
         * Key under which show stores the search info bundle in the fragment arguments.
         */
        const val PARAMETER_BUNDLE = "$TAG.PARAMETER_BUNDLE"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, bundle: LannenexSearchInfoBundle) {
            val args = Bundle().apply { putParcelable(PARAMETER_BUNDLE, bundle) }

            // The cart preference is checked first, so when it is on, the cart sheet is shown for
            // any vertical, e.g. FLIGHTS opens the cart sheet rather than the flights one; when it
            // is off, any vertical other than flights, hotels or cars throws.
            val dialog: SavedItemsBottomSheetDialog = when {
                ServiceLocator.get<AppPreferences>(AppPreferences::class.java).isPwCCartEnabled() ->
                    CartSavedItemsBottomSheetDialog()
                bundle.searchVertical == SearchVertical.FLIGHTS ->
                    FlightsSavedItemsBottomSheetDialog()
                bundle.searchVertical == SearchVertical.HOTELS ->
                    StaysSavedItemsBottomSheetDialog()
                bundle.searchVertical == SearchVertical.CARS ->
                    CarsSavedItemsBottomSheetDialog()
                else -> throw IllegalStateException("${bundle.vertical} is not supported by Save To Trips")
            }

            dialog.arguments = args
            // The private TAG also serves as the fragment transaction tag.
            dialog.show(fragmentManager, TAG)
        }
    }
}
