package com.pelratra.android.elvavo.results.list.flight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.databinding.BaggageFeeCalculatorBottomSheetBinding

/**
 * Bottom sheet of the fee assistant (baggage fee calculator), opened from the horizontal filters' bags button.
 */
class FeeAssistantBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: BaggageFeeCalculatorBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaggageFeeCalculatorBottomSheetBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private val TAG = FeeAssistantBottomSheetFragment::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            FeeAssistantBottomSheetFragment().show(fragmentManager, TAG)
        }
    }
}
