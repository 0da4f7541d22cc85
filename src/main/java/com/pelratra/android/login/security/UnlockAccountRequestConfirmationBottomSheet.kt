/*
 * Shows a confirmation bottom sheet, opened by the locked-account sheet on its success command,
 * whose buttons only dismiss it. Whichever way it is dismissed, it posts an empty fragment result
 * to the parent fragment manager under the request key it was created with. Instances come from
 * newInstance and are shown through the companion's show extension with a fixed tag.
 */
package com.pelratra.android.login.security

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.UnlockAccountRequestConfirmationBottomSheetBinding

class UnlockAccountRequestConfirmationBottomSheet : BottomSheetDialogFragment() {
    private var _binding: UnlockAccountRequestConfirmationBottomSheetBinding? = null

    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Null when newInstance received a null key, in which case onDismiss posts nothing.
     */
    private val fragmentRequestKey get() = arguments?.getString(ARG_FRAGMENT_REQUEST_KEY)

    private fun setupBinding() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupViews() {
        // Both buttons share one listener; the result is sent from onDismiss, not from the click.
        val closeAction = View.OnClickListener { dismiss() }
        binding.closeButton.setOnClickListener(closeAction)
        binding.actionButton.setOnClickListener(closeAction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setExpandedWhenShown()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UnlockAccountRequestConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts an empty bundle once per dismissal, so button taps and swipes look the same to the
        // listener.
        fragmentRequestKey?.let {
            parentFragmentManager.setFragmentResult(it, Bundle.EMPTY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        setupViews()
    }

    companion object {
        /**
         * Shares its string value with the locked sheet's public ARG_FRAGMENT_REQUEST_KEY but is a
         * separate private constant; the key reaches this sheet only as a newInstance argument.
         */
        private const val ARG_FRAGMENT_REQUEST_KEY = "login.security.ARG_FRAGMENT_REQUEST_KEY"

        private const val TAG = "UnlockAccountRequestConfirmationBottomSheet"

        fun newInstance(requestKey: String?) = UnlockAccountRequestConfirmationBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_FRAGMENT_REQUEST_KEY, requestKey)
            }
        }
        /**
         * A member extension in the companion, so callers must import it, as the locked sheet
         * does, to show with TAG.
         */
        fun UnlockAccountRequestConfirmationBottomSheet.show(fragmentManager: FragmentManager) {
            show(fragmentManager, TAG)
        }
    }
}
