/*
 * Edits the user's first and last name through an activity-scoped RealNameViewModel that the
 * layout binds to directly. The fragment observes three view-model signals: an expected error (a
 * flag paired with a message id), an unexpected error and success. Each error signal is reset as
 * soon as it is seen, so its dialog shows once and the save button is re-enabled for a retry.
 * Success returns the typed names to the caller in a RESULT_OK intent and finishes the activity.
 */
package com.pelratra.android.profile.account.realname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ChangeNameFragmentBinding
import com.pelratra.android.databinding.ChangeNameNamesBinding

class ChangeRealNameFragment : BaseFragment() {

    private var _binding: ChangeNameFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var _namesBinding: ChangeNameNamesBinding? = null
    private val namesBinding get() = _namesBinding!!

    private lateinit var viewModel: RealNameViewModel

    private fun setResultAndFinish() {
        activity?.let {
            val intent = Intent().apply {
                // The names are read from the input fields at finish time, so the result holds
                // exactly what was typed.
                putExtra(ChangeRealNameActivity.EXTRA_FIRST_NAME, namesBinding.firstNameInput?.text.toString())
                putExtra(ChangeRealNameActivity.EXTRA_LAST_NAME, namesBinding.lastNameInput?.text.toString())
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    private fun showErrorDialog(messageId: Int) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(AppResources.StringResources.NAME_CHANGE_ERROR_TITLE)
                .setMessage(messageId)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show()
        }
    }

    private fun subscribeOnViewModelEventsUpdates() {
        // The pair's first value says whether to show a dialog, and the second is the string
        // resource id of the message.
        viewModel.showExpectedErrorDialog.observe(viewLifecycleOwner) {
            if (it != null && it.first) {
                // The flag is cleared before the dialog opens, because a new observer receives the
                // latest value again after the view is recreated and would otherwise repeat the
                // dialog.
                viewModel.showExpectedErrorDialog.value = Pair(false, 0)
                binding.save.isEnabled = true
                showErrorDialog(it.second)
            }
        }

        viewModel.showUnexpectedErrorDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.showUnexpectedErrorDialog.value = false
                binding.save.isEnabled = true
                showErrorDialog(AppResources.StringResources.UNEXPECTED_ERROR_BODY)
            }
        }

        // Success is not reset, since the activity finishes right after it.
        viewModel.updateRealNameSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                setResultAndFinish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeNameFragmentBinding.inflate(inflater, container, false)
        _namesBinding = binding.changeNameNames
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _namesBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // The view model is scoped to the activity, so it and its pending flags outlive this
        // fragment's view.
        viewModel = ViewModelProvider(activity)[RealNameViewModel::class.java]

        // This lifecycle owner lets the layout's binding expressions observe the view model's
        // LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This call must come after viewModel is assigned, because the lateinit property is read
        // inside it.
        subscribeOnViewModelEventsUpdates()
    }
}
