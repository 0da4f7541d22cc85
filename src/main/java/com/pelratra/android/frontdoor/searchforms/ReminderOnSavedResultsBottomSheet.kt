/*
 * Shows a bottom sheet reminding the user about saved results, expanded as soon as it appears,
 * with its layout data-bound to SavedResultsReminderViewModel. Once the view exists, the view
 * model is initialized and its LiveData drive dismissal, the sign-in flow, the subtitle with the
 * trip name and the days-left text. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to the view lifecycle so it stops with the view.
 */
package com.pelratra.android.frontdoor.searchforms

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.databinding.ReminderOnSavedResultsBottomSheetBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReminderOnSavedResultsBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: SavedResultsReminderViewModel by viewModel()
    private val i18NUtils: StringResources by inject()

    private var _binding: ReminderOnSavedResultsBottomSheetBinding? = null
    /**
     * Reading binding outside that window throws IllegalArgumentException instead of returning
     * null.
     */
    private val binding
        get() = _binding ?: throw IllegalArgumentException("This property is only valid between onCreateView and onDestroyView")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setExpandedWhenShown()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReminderOnSavedResultsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.init()
        viewModel.cancelDialogCommand.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        viewModel.signInCommand.observe(viewLifecycleOwner) {
            // Sign-in is handed back to the view model with this fragment as the host to launch
            // from.
            viewModel.signInButtonClicked(this)
        }
        viewModel.tripNameLiveData.observe(viewLifecycleOwner) {
            binding.subtitle.text = getString(AppResources.StringIds.FREEMIUM_NOTIFICATION_BOTTOM_SHEET_SUBTITLE, it)
        }
        viewModel.messageDaysLeft.observe(viewLifecycleOwner) {
            // The days-left value picks the plural form and is also the format argument, so 3
            // picks the "other" form with 3 inserted; a null value throws.
            binding.description.text = i18NUtils.getQuantityString(
                AppResources.PluralResourceIds.FREEMIUM_NOTIFICATION_BOTTOM_SHEET_DAYS,
                it!!,
                it,
            )
        }
    }

    companion object {
        /**
         * The fragment manager records the sheet under this tag.
         */
        private const val TAG = "ReminderOnSavedResultsBottomSheet"

        fun show(fragmentManager: FragmentManager) {
            ReminderOnSavedResultsBottomSheet()
                .show(fragmentManager, TAG)
        }
    }
}
