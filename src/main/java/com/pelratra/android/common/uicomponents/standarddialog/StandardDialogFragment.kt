/*
 * Turns a StandardDialogParams into a dialog with a title, a message and two buttons, each view
 * hidden when its text is blank. The binding is inflated in onCreateView, filled in onViewCreated
 * and cleared in onDestroyView, so it is only usable between those calls. The fragment implements
 * DialogInterface itself and passes itself to the button listeners, whose cancel call dismisses
 * it.
 */
package com.pelratra.android.common.uicomponents.standarddialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelratra.android.databinding.StandardDialogBinding

/**
 * A dialog with a title, a message and positive/negative buttons, all set up from [StandardDialogParams].
 */
abstract class StandardDialogFragment(private val params: StandardDialogParams) : DialogFragment(), DialogInterface {

    private var _binding: StandardDialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: StandardDialogBinding
        get() = _binding!!

    override fun cancel() {
        // Dismisses even after the host's state has been saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return com.pelratra.android.R.style.StandardDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StandardDialogBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(params.title)
        // The divider follows the title, so a null or blank title such as "  " hides both.
        val isTitleEmpty: Boolean = params.title.isNullOrBlank()
        binding.title.setVisibility(if (isTitleEmpty) View.GONE else View.VISIBLE)
        binding.divider.setVisibility(if (isTitleEmpty) View.GONE else View.VISIBLE)
        binding.message.setText(params.message)
        binding.message.setVisibility(if (params.message.isNullOrBlank()) View.GONE else View.VISIBLE)
        binding.positiveButton.setText(params.positiveButtonTitle)
        // A button needs both a non-blank title and a listener; for example, title "OK" with a
        // null listener stays hidden.
        val showPositiveButton: Boolean = !params.positiveButtonTitle.isNullOrBlank()
                && params.positiveButtonClickListener != null
        binding.positiveButton.setVisibility(if (showPositiveButton) View.VISIBLE else View.GONE)
        val positiveButtonClickListener = params.positiveButtonClickListener
        if (positiveButtonClickListener != null) {
            // The listener receives this fragment, and clicking does not dismiss on its own, so
            // the listener must call cancel or dismiss itself.
            binding.positiveButton.setOnClickListener({ positiveButtonClickListener(this) })
        }
        binding.negativeButton.setText(params.negativeButtonTitle)
        val showNegativeButton: Boolean = !params.negativeButtonTitle.isNullOrBlank()
                && params.negativeButtonClickListener != null
        binding.negativeButton.setVisibility(if (showNegativeButton) View.VISIBLE else View.GONE)
        val negativeButtonClickListener = params.negativeButtonClickListener
        if (negativeButtonClickListener != null) {
            binding.negativeButton.setOnClickListener({ negativeButtonClickListener(this) })
        }
    }
}
