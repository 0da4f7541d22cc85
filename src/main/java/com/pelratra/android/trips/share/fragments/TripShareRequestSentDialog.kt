/*
 * Shows a confirmation bottom sheet in which either button dismisses the sheet and finishes the
 * host activity. The binding is held only from onCreateView to onDestroyView and is then cleared,
 * so the destroyed view isn't kept alive.
 */
package com.pelratra.android.trips.share.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.databinding.TripShareRequestSentDialogBinding

class TripShareRequestSentDialog : BottomSheetDialogFragment() {

    private var binding: TripShareRequestSentDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = TripShareRequestSentDialogBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here, since the binding was set on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with this message if the binding was cleared by onDestroyView.
        val binding = requireNotNull(this.binding) { "binding is already cleared" }

        binding.closeButton.setOnClickListener {
            dismiss()
            // Finishing the activity ends the whole request flow along with the sheet.
            activity?.finish()
        }

        binding.gotItButton.setOnClickListener {
            dismiss()
            activity?.finish()
        }
    }

    companion object {
        const val TAG = "TripShareRequestSentDialog.TAG"
    }
}
