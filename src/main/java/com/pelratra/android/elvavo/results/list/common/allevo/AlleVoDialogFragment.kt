/*
 * Shows a dialog with a subtitle and a list of strings, built from a data-bound layout backed by a
 * view model. The companion's show() puts both values into the fragment's arguments bundle and
 * shows the fragment under a fixed tag. The view model is created lazily, with those arguments as
 * its parameters. onCreateDialog binds the view model to the inflated layout, points its close
 * callback at dismiss, and wraps the view in a branded alert dialog.
 */
package com.pelratra.android.elvavo.results.list.common.allevo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.allevo.list.AlleVoSheetViewModel
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.databinding.AlleVoDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlleVoDialogFragment : DialogFragment() {

    /**
     * Resolved lazily on first access, so the arguments must be set before the dialog is created.
     * Parameters are passed in order: subtitle first, then items.
     */
    private val viewModel: AlleVoSheetViewModel by viewModel { parametersOf(getSubtitle(), getItems()) }

    /**
     * Returns null when there are no arguments or no entry for the key.
     */
    private fun getItems(): ArrayList<String>? = arguments?.getStringArrayList(KEY_POLICY_ITEMS)
    private fun getSubtitle(): String? = arguments?.getString(KEY_SUBTITLE)

    companion object {
        private const val TAG = "AlleVoDialogFragment.TAG"
        private const val KEY_SUBTITLE = "AlleVoDialogFragment.KEY_SUBTITLE"
        private const val KEY_POLICY_ITEMS = "AlleVoDialogFragment.KEY_POLICY_ITEMS"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, subtitle: String, policyItems: List<String>) {
            val alleVoTagDialog = AlleVoDialogFragment()
            alleVoTagDialog.arguments = Bundle().apply {
                putString(KEY_SUBTITLE, subtitle)
                // Copied into an ArrayList because putStringArrayList accepts only ArrayList.
                putStringArrayList(KEY_POLICY_ITEMS, ArrayList(policyItems))
            }
            alleVoTagDialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null and attachToParent is false because the alert dialog supplies the
        // container.
        val dialogBinding: AlleVoDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.travel_policy_dialog,
            null,
            false
        )
        dialogBinding.viewModel = viewModel
        // Reassigned on each dialog creation, so closing from the view model dismisses this
        // fragment instance.
        viewModel.closeCallback = { dismiss() }
        return BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
            .setView(dialogBinding.root)
            .create()
    }
}
