/*
 * Inflates a data-binding layout, binds the view model to it, and shows dialogs when the view
 * model's error commands fire. onCreateView creates the binding, and onViewCreated sets its
 * lifecycle owner and viewModel variable and registers the observers. onDestroyView then drops the
 * binding.
 */
package com.pelratra.android.appbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.pelratra.android.BR
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.errors.UnexpectedErrorDialog

abstract class BaseViewModelFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment() {

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    protected val binding: B get() = _binding!!

    protected abstract val viewModel: VM
    protected abstract val layoutId: Int

    private val unexpectedErrorDialogObserver = Observer<Unit?> {
        // The cast throws if the host activity is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(activity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }
    private val noInternetDialogObserver = Observer<Unit?> {
        showNoInternetDialog(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // The layout must declare a variable named viewModel, whose generated id is
            // BR.viewModel.
            setVariable(BR.viewModel, viewModel)
        }

        // Registered with viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, unexpectedErrorDialogObserver)
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner, noInternetDialogObserver)
    }
}
