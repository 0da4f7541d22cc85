/*
 * Shows the explanation for opting out of selling personal information and answers view model
 * commands with dialogs. Once the view exists, it makes the explanation text clickable so that a
 * tap opens the privacy policy in a web view. It then observes two commands from
 * CcpaSettingsViewModel. The first asks for confirmation and, on yes, calls back into the view
 * model. The second shows a dialog with only an OK button.
 */
package com.pelratra.android.profile.ccpa

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import app.text.spans.SpanClickListener
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModelFragment
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.databinding.DoNotSellMyInformationFragmentBinding
import com.pelratra.android.web.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoNotSellMyInformationFragment : BaseViewModelFragment<CcpaSettingsViewModel, DoNotSellMyInformationFragmentBinding>() {

    override val layoutId: Int
        get() = R.layout.do_not_sell_my_information_fragment

    override val viewModel: CcpaSettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCCPAExplanationText()

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are not stacked when the view is recreated.
        viewModel.showDeletePersonalInfoConfirmationDialogCommand.observe(
            viewLifecycleOwner,
            showDeletePersonalInfoConfirmationDialogObserver
        )

        viewModel.showPersonalInfoDeletedDialogCommand.observe(
            viewLifecycleOwner,
            showPersonalInfoDeletedDialogObserver
        )
    }

    /**
     * Each observer is a property, so one instance is reused for every emission. Cancel only
     * closes the dialog; only the positive button starts deletion.
     */
    private val showDeletePersonalInfoConfirmationDialogObserver = Observer<Unit?> {
        BrandedAlertDialog.BrandedAlertDialogBuilder(requireActivity())
            .setMessage(R.string.CCPA_ARE_YOU_SURE)
            .setNegativeButton(R.string.CANCEL, { _, _ -> })
            .setPositiveButton(R.string.SPLASH_SCREEN_BUTTON_YES) { _, _ -> viewModel.onDeletePersonalInformationConfirmed() }
            .show()
    }

    private val showPersonalInfoDeletedDialogObserver = Observer<Unit?> {
        BrandedAlertDialog.BrandedAlertDialogBuilder(requireActivity())
            .setMessage(R.string.ACCOUNT_DELETE_ACCOUNT_DIALOG_MESSAGE_ANONYMOUS_USER)
            .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setupCCPAExplanationText() {
        binding.explanationViewOne.text = SpanTextUtils.makeSpanTextClickable(
            getString(R.string.CCPA_TITLE_V4),
            requireContext(),
            PrivacyPolicyClickListener(),
            R.style.DataSharingPrivacyText
        )
        // Without LinkMovementMethod, the TextView does not send taps to the clickable span.
        binding.explanationViewOne.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The class is inner so it can reach requireActivity, getString and the fragment's view model
     * when a tap arrives.
     */
    inner class PrivacyPolicyClickListener : SpanClickListener() {
        override fun onClick(v: View) {
            WebViewActivity.openURL(
                requireActivity(),
                viewModel.privacyUrl,
                getString(R.string.ABOUT_SCREEN_LABEL_PRIVACY_POLICY_NO_URL),
                true
            )
        }
    }
}
