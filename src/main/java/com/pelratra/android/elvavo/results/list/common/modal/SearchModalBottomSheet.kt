/*
 * Shows a SearchModal in a bottom sheet whose layout is data-bound to a SearchModalViewModel.
 * show() puts the modal in the fragment arguments; the view model is built from that parcelable
 * the first time it is used. The sheet dismisses itself whenever the view model's
 * closeDialogCommand emits.
 */
package com.pelratra.android.elvavo.results.list.common.modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.elvavo.modal.SearchModalViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.SearchModalBottomSheetBinding
import com.pelratra.android.elvavo.model.SearchModal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchModalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created lazily from the fragment arguments. requireArguments() throws if the fragment was
     * created without arguments, which show() always supplies.
     */
    private val viewModel: SearchModalViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<SearchModal>(KEY_SEARCH_MODAL))
    }
    private lateinit var binding: SearchModalBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applied to the dialog from super before it is returned, so it is in place before the
            // dialog is shown.
            setExpandedWhenShown()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchModalBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle owner lets bound expressions observe LiveData and update the views. The view
        // lifecycle is used because the binding lives only as long as the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Unlike dismiss(), dismissAllowingStateLoss() does not throw if the command arrives
            // after the fragment's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "SearchModalBottomSheet"
        private const val KEY_SEARCH_MODAL = "SearchModalBottomSheet.KEY_SEARCH_MODAL"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, searchModal: SearchModal) {
            SearchModalBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SEARCH_MODAL, searchModal)
                }
            }.also {
                it.show(fragmentManager, TAG)
            }
        }
    }
}
