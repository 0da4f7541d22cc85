/*
 * Drives the strong opt-in dialog's screen state through four visibility flags, of which each show
 * method leaves exactly one true, plus a close event. checkIfStrongOptedin loads the opt-in status
 * and then either closes or shows content. onResendClick requests a confirmation email and shows
 * success or error.
 */
package com.pelratra.android.pricealerts.strongoptin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.subscriptions.repository.SubscriptionRepository
import schedulers.SchedulersProvider
import app.user.account.UserProfileExtrasController

class StrongOptinViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val subscriptionRepository: SubscriptionRepository,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
) : BaseViewModel(app) {

    /**
     * Starts true so the dialog shows loading before the first check finishes.
     */
    val loadingVisible = MutableLiveData(true)
    val contentVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val successVisible = MutableLiveData(false)
    /**
     * Observed by the fragment, which dismisses the dialog and notifies its host.
     */
    val closeCallback = SingleLiveEvent<Unit>()

    private fun showContent() {
        contentVisible.value = true
        loadingVisible.value = false
        errorVisible.value = false
        successVisible.value = false
    }

    private fun showError() {
        errorVisible.value = true
        contentVisible.value = false
        loadingVisible.value = false
        successVisible.value = false
    }

    private fun showLoading() {
        loadingVisible.value = true
        contentVisible.value = false
        errorVisible.value = false
        successVisible.value = false
    }

    private fun showSuccess() {
        successVisible.value = true
        errorVisible.value = false
        contentVisible.value = false
        loadingVisible.value = false
    }

    fun checkIfStrongOptedin() {
        showLoading()
        addSubscription(
            subscriptionRepository.getStrongOptin()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    if (it) {
                        closeCallback.call()
                    } else {
                        showContent()
                    }
                }, RxUtils.rx3LogExceptions { closeCallback.call() })
        )
    }

    fun onCloseClick() {
        closeCallback.call()
    }

    fun onResendClick() {
        showLoading()
        // No subscribeOn here, so the request runs on whatever scheduler resendConfirmationEmail
        // uses; results switch to main before any LiveData is set.
        addSubscription(kayakUserProfileExtrasController.resendConfirmationEmail()
            .observeOn(schedulers.main())
            .subscribe({ showSuccess() }, RxUtils.rx3LogExceptions { showError() }))
    }
}
