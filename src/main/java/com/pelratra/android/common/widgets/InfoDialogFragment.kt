/*
 * Shows a data-bound info dialog whose view model arrives as a parcelable argument set by
 * newInstance. onViewCreated loads that model, wires its button to dismiss, and hands it to the
 * binding, which is held only between onCreateView and onDestroyView.
 */
package com.pelratra.android.common.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelratra.android.databinding.FragmentInfoDialogBinding2

class InfoDialogFragment : DialogFragment() {

    private var _binding: FragmentInfoDialogBinding2? = null
    private val binding: FragmentInfoDialogBinding2
        get() = _binding!!

    private lateinit var viewModel: InfoDialogFragmentViewModel

    private fun loadViewModel() {
        // Missing arguments fall back to an empty view model with no icon.
        viewModel = arguments?.getParcelable(VIEW_MODEL) ?: InfoDialogFragmentViewModel("", "", "")

        // With no context, init and the dismiss callback are skipped, so the button does nothing.
        context?.let { context ->
            viewModel.init(context)
            viewModel.onButtonClicked = {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInfoDialogBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Loading before assigning lets the binding read the resolved icon once it receives the
        // view model.
        loadViewModel()
        binding.viewModel = viewModel
    }

    companion object {
        const val TAG = "com.pelratra.android.common.widgets.InfoDialogFragment"
        private const val VIEW_MODEL = "VIEW_MODEL"

        @JvmStatic
        fun newInstance(viewModel: InfoDialogFragmentViewModel) = InfoDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VIEW_MODEL, viewModel)
            }
        }
    }
}
