/*
 * Bottom sheet showing the trip-selection layout bound to an activity-shared view model. The view
 * model's close action dismisses the sheet, and every dismissal is reported back through
 * onDismissed.
 */
package com.pelratra.android.trips.pritenor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.PriteNorSelectTripDialogBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectTripBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * The view model is scoped to the activity, so the host and this sheet share one instance.
     */
    private val viewModel: SelectTripBottomSheetViewModel by activityViewModel()
    private lateinit var binding: PriteNorSelectTripDialogBinding

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDialogDismissed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each closeAction emission dismisses the sheet; observing with the view lifecycle stops
        // delivery once the view is gone.
        viewModel.closeAction.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setExpandedWhenShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PriteNorSelectTripDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The sheet is dismissed whenever it stops; allowing state loss avoids an exception if state
     * was already saved.
     */
    override fun onStop() {
        dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside apply the binding's own viewModel
            // property would shadow the fragment's.
            viewModel = this@SelectTripBottomSheetDialog.viewModel
        }
    }

    companion object {
        const val TAG = "com.pelratra.android.trips.pritenor.SelectTripBottomSheetDialog"
    }
}
