/*
 * Shows a bottom sheet for editing package search traveller options, including child ages, with
 * its layout bound to a fragment-scoped PackageTravelersViewModel. The sheet acts on that view
 * model's commands. A plain close dismisses it, and a close with a result first passes the result
 * to the activity-scoped PackageFormViewModel. An age request opens a child-age picker, whose
 * choice goes back into the sheet's view model. The form's ptcDelegate is handed over in
 * onViewCreated, before the commands are observed.
 */
package com.pelratra.android.frontdoor.searchforms.packages.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.ChildrenAgesBindingBase
import com.pelratra.android.frontdoor.searchforms.symetor.parameters.PackageSearchOptionsChildAgeDialogFragment
import com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageTravelersBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: ChildrenAgesBindingBase? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, while _binding is null.
     */
    private val binding: ChildrenAgesBindingBase
        get() = _binding!!

    private val viewModel: PackageTravelersViewModel by viewModel()
    /**
     * Shared with the activity, so search options written here are kept after the sheet is
     * dismissed.
     */
    private val packageFormViewModel: PackageFormViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChildrenAgesBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy while the fragment instance may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the sheet's view model the same delegate the form uses, before the layout binds to
        // it.
        viewModel.setPtcDelegate(packageFormViewModel.ptcDelegate)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismissal go ahead even after the fragment's state has
            // been saved.
            this@PackageTravelersBottomSheet.dismissAllowingStateLoss()
        }

        viewModel.closeDialogWithResult.observe(viewLifecycleOwner) {
            packageFormViewModel.updateSearchOptions(it)
            this@PackageTravelersBottomSheet.dismissAllowingStateLoss()
        }

        viewModel.showAgeSelectorDialogCommand.observe(viewLifecycleOwner) {
            val (position: Int, age: Int) = it

            val ptcDelegate = packageFormViewModel.ptcDelegate

            // The picker's upper bound comes from the delegate's childMaxAge. The chosen position
            // and age are sent back to the view model.
            PackageSearchOptionsChildAgeDialogFragment.show(
                requireFragmentManager(),
                position,
                age,
                ptcDelegate.childMaxAge,
                viewLifecycleOwner
            ) { (childPosition, childAge) -> viewModel.onChildAgeSelected(childPosition, childAge) }
        }
    }
}
