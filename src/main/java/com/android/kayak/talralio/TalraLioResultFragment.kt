/*
 * Shows the result bottom sheet, bound to the same activity-scoped view model as the AR fragment,
 * and switches that model back to instructions when the sheet is cancelled. The dialog is set up
 * so nothing behind it is dimmed, dragging cannot hide the sheet, and the outside-touch view's
 * click handler is removed.
 */
package com.android.kayak.talralio

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.talralio.TalraLioViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.BR
import org.koin.androidx.viewmodel.ext.android.viewModel

class TalraLioResultFragment : BottomSheetDialogFragment() {

    /**
     * Same activity-scoped instance as TalraLioFragment, so closing here changes the state that
     * fragment observes.
     */
    private val viewModel: TalraLioViewModel by viewModel(
        ownerProducer = { requireActivity() }
    )

    private fun closeResult() {
        viewModel.showInstructions()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replacing the outside-touch click listener with null stops taps outside the sheet from
        // cancelling it through that view.
        dialog?.window?.decorView
            ?.findViewById<View>(R.id.touch_outside)
            ?.setOnClickListener(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Any cancel, such as back press, returns the shared view model to its instruction state.
        closeResult()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Deferred to the show listener so the sheet view is looked up after the dialog is
        // displayed.
        bottomSheetDialog.setOnShowListener { di -> makeBottomSheetNonHideable(di) }
        // Without the dim flag, the AR view behind the sheet stays at full brightness.
        bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.pelratra.android.talralio.R.layout.talralio_bottomsheet,
            container,
            false
        )
        // Exposes the shared view model to the layout's data bindings.
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    companion object {
        private fun makeBottomSheetNonHideable(di: DialogInterface) {
            // Assumes super.onCreateDialog returned a BottomSheetDialog; any other type throws
            // here.
            val dialog = di as BottomSheetDialog
            val sheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // If the sheet view is not found, the behaviour is left unchanged.
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from(sheet)
                // Non-hideable means dragging down cannot dismiss the sheet.
                behavior.isHideable = false
            }
        }
    }
}
