/*
 * Shows the cart variant of the saved-items bottom sheet. It inflates the cart layout and uses a
 * view model built from the argument bundle. It routes each booked-item warning emission through
 * an approval dialog whose confirmation starts checkout.
 */
package com.pelratra.android.trips.pritenor

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.databinding.PriteNorCartItemDialogBinding
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class CartSavedItemsBottomSheetDialog : SavedItemsBottomSheetDialog() {

    /**
     * Resolved lazily through Koin on first access, which here is the first warning emission.
     */
    private val requestLanvoLorDialogHelper: ApprovalDialogs by inject()

    // Shared with the hosting activity, created from the parameters bundle passed in the arguments
    override val viewModel: SavedItemsViewModel2 by activityViewModel {
        // requireArguments throws if the dialog has no arguments, so the bundle must be set before
        // the view model is first read.
        parametersOf(requireArguments().getParcelable<Parcelable>("com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stores into the binding inherited from the base class, and the returned view is that
        // binding's root.
        binding = PriteNorCartItemDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base view setup before adding the cart-specific observer.
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.showBookedItemWarningDialog.observe(viewLifecycleOwner) { hasBookedItems ->
            requestLanvoLorDialogHelper.showCartApprovalWarningDialog(hasBookedItems!!, requireContext()) {
                // Checkout continues only from the dialog's callback, never directly from the
                // emission.
                viewModel.proceedWithCheckout()
            }
        }
    }
}
