/*
 * Binds the confirmation layout to a Koin-provided `PasswordDoneViewModel` and closes the host
 * activity when the view model emits its close command. The view is inflated in `onCreateView`,
 * and data binding and observers are set up afterwards in `onActivityCreated`. The view model is
 * built with the source taken from the hosting `ResetPasswordConfirmationActivity`.
 */
package com.pelratra.android.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ResetPasswordConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordConfirmationFragment : BaseFragment() {

    private lateinit var binding: ResetPasswordConfirmationBinding

    /**
     * Resolved lazily on first access, in `onActivityCreated`. The host must be a
     * `ResetPasswordConfirmationActivity`, or the cast throws.
     */
    private val viewModel: PasswordDoneViewModel by viewModel(parameters = { parametersOf((activity as ResetPasswordConfirmationActivity).source) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // `binding` is assigned in `onCreateView`, which runs before this. Touching it earlier
        // would throw, because it is `lateinit`.
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ResetPasswordConfirmationFragment.viewModel
        }
        // Finishing the activity, not just popping the fragment, dismisses the whole confirmation
        // screen.
        viewModel.closeCommand.observe(viewLifecycleOwner) { requireActivity().finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResetPasswordConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }
}
