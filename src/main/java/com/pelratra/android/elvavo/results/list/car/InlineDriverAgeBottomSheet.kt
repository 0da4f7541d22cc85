/*
 * Bottom sheet for editing the driver age of the inline car search form. Its own view model drives
 * the layout and the keyboard. When that view model emits a close command, the value is passed to
 * the activity-scoped form view model and the sheet closes.
 */
package com.pelratra.android.elvavo.results.list.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.view.hideSoftKeyboard
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.databinding.FragmentDriverAgeBinding
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeHideKeyboard
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeShowKeyboard
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class InlineDriverAgeBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel: DriverAgeViewModel by viewModel()
    /**
     * Activity-scoped, so an age written here is seen by anything else in the activity that holds
     * this view model.
     */
    private val inlineFormViewModel: InlineCarsSearchFormViewModel by activityViewModel()

    /**
     * Nullable and cleared in onDestroyView, so the binding does not outlive the view while the
     * fragment itself remains.
     */
    private var binding: FragmentDriverAgeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDriverAgeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        // The action and command observers are registered before the age is seeded below.
        viewModel.action.bindTo(this)
        // The command decides whether the keyboard is hidden or shown for the age field
        viewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                DriverAgeHideKeyboard -> {
                    binding?.driverAge?.hideSoftKeyboard()
                }
                DriverAgeShowKeyboard -> {
                    binding?.driverAge?.let { editText ->
                        editText.post {
                            editText.requestFocus()
                            editText.showSoftKeyboard()
                        }
                    }
                }
            }
        }
        viewModel.closeDialogWithSelectedStopCommand.observe(viewLifecycleOwner) {
            inlineFormViewModel.changedDriverAge(it)
            // Dismisses even after state has been saved, so this dismissal may not be restored.
            dismissAllowingStateLoss()
        }

        // Seeds the sheet with the form's current age each time the view is created.
        viewModel.setDriverAge(inlineFormViewModel.driverAge)
    }
}
