/*
 * Bottom sheet that shows carbon emission details for a banner passed in its arguments. The banner
 * is read from the argument bundle and passed to the view model as a Koin parameter. The view
 * model then drives the layout through data binding, and its close command dismisses the sheet.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.search.flight.ui.results

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.search.flight.databinding.CarbonEmissionBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CarbonEmissionBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CarbonEmissionBottomSheetFragment.TAG"
        const val KEY_CARBON_EMISSION_DATA = "KEY_CARBON_EMISSION_DATA"
    }

    private var _binding: CarbonEmissionBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: CarbonEmissionBottomSheetViewModel by viewModel {
        // The arguments must hold a banner under KEY_CARBON_EMISSION_DATA, because the view model
        // takes a non-null CarbonEmissionBanner. requireArguments throws when there is no bundle
        // at all.
        parametersOf(
            requireArguments().let { bundle ->
                // The typed getParcelable overload is only available from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(KEY_CARBON_EMISSION_DATA, Parcelable::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(KEY_CARBON_EMISSION_DATA)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CarbonEmissionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle lets LiveData bound in the layout update only while the view
        // exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        updateViewModel()
    }

    private fun updateViewModel() =
        with(viewModel) {
            closeBottomSheetCommand.observe(viewLifecycleOwner) {
                // Allowing state loss keeps the dismiss from throwing if the command arrives after
                // the state has been saved.
                dismissAllowingStateLoss()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }
}
