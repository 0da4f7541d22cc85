/*
 * Shows a bottom sheet for editing the driver age, connecting its own DriverAgeViewModel to the
 * inflated layout through data binding. The activity-scoped CarSearchFormViewModel supplies the
 * starting age and receives the chosen one, so the value outlives this sheet. Keyboard commands
 * from the view model either focus the age field and open the keyboard or hide it. A close command
 * writes the age back to the form and dismisses the sheet.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import ui.action.bindTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.view.hideSoftKeyboard
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.databinding.FragmentDriverAgeBinding
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DriverAgeBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel: DriverAgeViewModel by viewModel()
    private val carFormViewModel: CarSearchFormViewModel by activityViewModel()

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so calls while no
     * view exists do nothing.
     */
    private var binding: FragmentDriverAgeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDriverAgeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Lets LiveData bound in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@DriverAgeBottomSheet.viewModel
        }

        with(viewModel) {

            action.bindTo(this@DriverAgeBottomSheet)

            command.observe(viewLifecycleOwner) {
                when (it) {
                    DriverAgeShowKeyboard -> {
                        binding?.driverAge?.apply {
                            // Focus and keyboard are queued to run later on the UI thread, after
                            // the current pass, instead of immediately.
                            post {
                                requestFocus()
                                showSoftKeyboard()
                            }
                        }
                    }
                    DriverAgeHideKeyboard -> {
                        binding?.driverAge?.apply {
                            hideSoftKeyboard()
                        }
                    }
                }
            }

            closeDialogWithSelectedStopCommand.observe(viewLifecycleOwner) {
                carFormViewModel.updateDriverAge(it)
                // Dismisses without throwing even if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }

            // Seeds the sheet with the form's current age, after the observers above are
            // registered.
            setDriverAge(carFormViewModel.getDriverAge())
        }
    }
}
