/*
 * Shows the map legend as a bottom sheet that opens fully expanded. show() puts the cases ranges
 * into the fragment arguments, and the Koin view model is built lazily from those arguments. The
 * sheet therefore has to be opened through show() or otherwise given that argument. The data-bound
 * layout reads the view model, and the view model's close command dismisses the sheet.
 */
package com.pelratra.android.explore.covid

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.ExploreMapLegendBinding
import com.pelratra.android.explore.net.CasesRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

internal class ExploreMapLegendBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "FrontDoorBagsBottomSheet"
        private const val KEY_CASES_RANGE = "KEY_CASES_RANGE"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, casesRange: List<CasesRange>) {
            val bottomSheetFragment = ExploreMapLegendBottomSheet().apply {
                this.arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList takes that type.
                    // Because the ranges live in the arguments, they are still available when the
                    // fragment is recreated.
                    putParcelableArrayList(KEY_CASES_RANGE, ArrayList(casesRange))
                }
            }
            bottomSheetFragment.show(fragmentManager, TAG)
        }
    }

    private val viewModel by viewModel<ExploreMapLegendViewModel> {
        // The !! throws if the sheet was created without the ranges argument.
        parametersOf(requireArguments().getParcelableArrayList<CasesRange>(KEY_CASES_RANGE)!!)
    }

    private var _binding: ExploreMapLegendBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: ExploreMapLegendBinding
        get() = _binding!!

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setExpandedWhenShown() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ExploreMapLegendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismiss run even after the fragment's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
