/*
 * Binds the confirmation layout to a PasswordDoneViewModel and finishes the host activity when the
 * view model emits closeCommand. Koin creates the view model lazily from the host's source, so the
 * fragment must be attached to a ResetPasswordConfirmationActivity before viewModel is first read.
 * onCreateView must run before onActivityCreated, because the lateinit binding is only assigned
 * there.
 */
package com.pelratra.android.login.magiclink.password

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ResetPasswordConfirmationBinding
import com.pelratra.android.databinding.ResetPasswordConfirmationFragmentBinding
import com.pelratra.android.login.password.PasswordDoneViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordConfirmationFragment : BaseFragment() {
    private val viewModel: PasswordDoneViewModel by viewModel {
        parametersOf(params.source)
    }
    private lateinit var binding: ResetPasswordConfirmationBinding
    private val params: ResetPasswordConfirmationActivity
        get() = activity as ResetPasswordConfirmationActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResetPasswordConfirmationBinding.inflate(inflater, container, false)
        // Below API 23 the root is set to fit system windows, so it is padded clear of the system
        // bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) binding.root.fitsSystemWindows = true
        return binding.root
    }
}
