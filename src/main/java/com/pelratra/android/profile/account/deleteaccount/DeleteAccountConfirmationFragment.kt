/*
 * Shows the screen where the user enters the verification code that confirms account deletion. A
 * view model, shared through this destination's back stack entry and built from the navigation
 * arguments, holds the code and issues commands. When the code went out by SMS, a broadcast
 * receiver registered from onStart to onStop catches the SMS Retriever broadcast and opens the
 * system consent screen. onActivityResult then passes the digits of the message to the view model.
 * Observers turn view model commands into focus, keyboard and finish actions. They also set the
 * explanation text with the phone number or email in bold.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.databinding.DeleteAccountConfirmationFragmentBinding
import com.pelratra.android.frontdoor.FrontDoorState
import com.pelratra.android.frontdoor.IntentFactory
import app.ktx.hideKeyboard
import navigation.NavigationButtonType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountConfirmationFragment : BaseFragment(), NavigationHost by NavigationDelegate(NavigationButtonType.NAVIGATION_BACK) {

    /**
     * Non-null only from onCreateView to onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DeleteAccountConfirmationFragmentBinding? = null
    private val binding get() = _binding!!

    private val safeArgs: DeleteAccountConfirmationFragmentArgs by navArgs()

    /**
     * Scoped to this destination's back stack entry rather than the fragment, so one instance
     * serves every fragment view created while that entry lives; Koin passes the request id, phone
     * number and SMS flag as parameters.
     */
    private val viewModel by viewModel<DeleteAccountViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.ViewIds.deleteAccountConfirmationFragment) },
        parameters = {
            parametersOf(safeArgs.requestId, safeArgs.phoneNumber, safeArgs.smsCodeSent)
        })

    private val frontDoorIntentFactory: IntentFactory by inject()

    /**
     * Registered only when smsCodeSent is true; on a successful retrieval it starts the consent
     * activity, whose result returns through onActivityResult under SMS_USER_CONSENT_REQUEST.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent = intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        if (consentIntent != null) {
                            // Started for a result so the user's answer and the message text come
                            // back to this fragment.
                            startActivityForResult(consentIntent, SMS_USER_CONSENT_REQUEST)
                        }
                    } catch (exception: ActivityNotFoundException) {
                        AppLog.error(throwable = exception, message = "Cannot retrieve sms")
                    }
                }
            }
        }
    }

    /**
     * Passing null accepts a message from any sender; the message itself arrives through
     * smsVerificationReceiver, and a failure to start is only logged.
     */
    private fun initSmsListener() = SmsRetriever.getClient(requireContext()).startSmsUserConsent(null).addOnFailureListener {
        AppLog.error(throwable = it, message = "An error occurred while starting the SMS user consent flow")
    }

    private fun setupObservers() {
        // Clears the completion indicator each time a new view is set up, since the view model can
        // outlive the view.
        viewModel.verificationCodeViewModel.showCodeCompletion.postValue(false)

        viewModel.requestFocusCommand.observe(viewLifecycleOwner) {
            // Focus in touch mode must be enabled first, otherwise requestFocus can be ignored on
            // touch input.
            binding.verificationCodes.firstDigit.isFocusableInTouchMode = true
            binding.verificationCodes.firstDigit.requestFocus()
        }

        viewModel.hideKeyboardCommand.observe(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
        }

        viewModel.verificationCode.observe(viewLifecycleOwner) {
            val verificationCode = viewModel.verificationCode.value

            viewModel.errorMessageVisibility.postValue(verificationCode?.length == 6 && viewModel.finishActivityCommand.equals(false))
        }

        // The activity is finished and the front door is then started in its default state,
        // launched through the fragment.
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            requireActivity().apply {
                finish()
                this@DeleteAccountConfirmationFragment.startActivity(frontDoorIntentFactory.buildIntent(this, FrontDoorState.DefaultState(true)))
            }
        }

        binding.explanation.apply {
            // Names the phone number when the code went by SMS, otherwise the current profile's
            // email, and bolds whichever one is shown.
            text = if (safeArgs.smsCodeSent) {
                i18NUtils.getString(AppResources.StringResources.LOGIN_PHONE_CODE_SENT_EXPLANATION, safeArgs.phoneNumber)
                    .makeSubstringBold(safeArgs.phoneNumber)
            } else {
                i18NUtils.getString(
                    AppResources.StringResources.LOGIN_MAGIC_CODE_SENT_EXPLANATION,
                    viewModel.kayakContext.userResources.currentUserProfile?.email
                )
                    .makeSubstringBold(viewModel.kayakContext.userResources.currentUserProfile?.email)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a consent the user accepted; a cancel or missing data leaves the entered
        // code unchanged.
        if (requestCode == SMS_USER_CONSENT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Keeps only digits, so "Code: 123456." becomes "123456"; a null message becomes an
            // empty string.
            viewModel.setSmsVerificationCode(message.orEmpty().filter { it.isDigit() })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeleteAccountConfirmationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (safeArgs.smsCodeSent) {
            // SEND_PERMISSION limits delivery to senders holding that permission; the receiver is
            // exported because the broadcast comes from outside the app.
            ContextCompat.registerReceiver(
                requireContext(),
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (safeArgs.smsCodeSent) {
            // Uses the same condition as onStart, so every unregister matches an earlier
            // registration.
            requireContext().unregisterReceiver(smsVerificationReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs on each view creation, so every new view starts a fresh consent request.
        initSmsListener()
        setupObservers()
        // Connects the back navigation button from NavigationDelegate to this fragment's view
        // model and binding.
        registerNavigation(this, viewModel, binding)
    }

    companion object {
        /**
         * Matches the consent launch to its result in onActivityResult.
         */
        const val SMS_USER_CONSENT_REQUEST = 10557
    }
}
