/*
 * Drives the informational step of account deletion. It holds the confirmation checkbox state,
 * three benefit texts with bold substrings, and one-shot events for the fragment. Pressing
 * continue asks the repository to start a deletion confirmation. The response then picks the
 * event: a verification-code event with request id, phone number and SMS flag, or an email-link
 * event with request id and email. Close, repository errors and a missing mail app go through the
 * inherited navigator commands.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import account.delete.DeleteAccountRequest
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import deleteaccount.DeleteAccountRepository
import schedulers.SchedulersProvider
import ui.action.UiAction

class DeleteAccountInfoViewModel(
    app: Application,
    navigationViewModelDelegate: Navigator,
    i18NUtils: StringResources,
    private val schedulersProvider: SchedulersProvider,
    private val deleteAccountRepository: DeleteAccountRepository,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    val checkBoxState = MutableLiveData<Boolean>()
    val commandAction = SingleLiveEvent<UiAction>()
    /**
     * Carries the request id, the phone number and whether the code went by SMS; the flag is false
     * when only an email code was sent.
     */
    val continueVerificationCode = SingleLiveEvent<Triple<String?, String?, Boolean>>()
    val continueEmailLink = SingleLiveEvent<Pair<String?,String?>>()

    val firstBenefit = i18NUtils.getString(AppResources.StringResources.DELETE_ACCOUNT_FIRST_BENEFIT_EXPLANATION).makeSubstringBold()
    val secondBenefit = i18NUtils.getString(AppResources.StringResources.DELETE_ACCOUNT_SECOND_BENEFIT_EXPLANATION).makeSubstringBold()
    val thirdBenefit = i18NUtils.getString(AppResources.StringResources.DELETE_ACCOUNT_THIRD_BENEFIT_EXPLANATION).makeSubstringBold()

    /**
     * Opens the main screen of an installed email app; NEW_TASK is set because the intent is
     * started from a caller-supplied Context that need not be an Activity.
     */
    private val emailIntent: Intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    fun onCheckBoxStateChanged(isChecked: Boolean) {
        checkBoxState.value = isChecked
    }

    fun onCloseClicked() {
        finishActivityCommand.call()
    }

    fun onContinueClicked() {
        deleteAccountRepository.deleteAccountConfirmationStart(DeleteAccountRequest())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    if (response.smsCodeSent || response.emailCodeSent) {
                        // Code delivery wins: if a code went by SMS or email, the email link is
                        // ignored even when it was also sent; if nothing was sent, no event fires.
                        continueVerificationCode.postValue(
                            Triple(response.requestId, response.phoneNumber, response.smsCodeSent)
                        )
                    } else if (response.emailLinkSent) {
                        continueEmailLink.postValue(Pair(response.requestId, response.email))
                    }
                },
                RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() }
            )
    }

    fun openMailClick(context: Context) {
        try {
            context.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            showUnexpectedErrorDialogCommand.call()
            AppLog.error(throwable = e)
        }
    }
}
