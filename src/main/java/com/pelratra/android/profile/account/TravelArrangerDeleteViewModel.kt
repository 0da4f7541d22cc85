/*
 * Backs the confirmation dialog for removing one travel arranger, which is passed in at
 * construction. The dialog text embeds the arranger's title, close finishes the activity, and
 * delete sends a removal request keyed by email, reporting through removeSuccessCommand or
 * removeFailureCommand on the main thread.
 */
package com.pelratra.android.profile.account

import app.travel.account.BusinessAccountAddRemoveArrangerRequest
import app.travel.account.BusinessAccountService
import android.app.Application
import android.content.Context
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.account.business.BusinessAccount
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import di.ServiceLocator
import schedulers.SchedulersProvider

class TravelArrangerDeleteViewModel(
    app: Application,
    private val arranger: BusinessAccount,
    private val schedulersProvider: SchedulersProvider
) : BaseViewModel(app) {

    /**
     * Looked up from the service locator on each access.
     */
    val accountService: BusinessAccountService
        get() = ServiceLocator.get(BusinessAccountService::class.java)

    fun getExplanation(context: Context): CharSequence {
        return context.getString(StringResources.ACCOUNT_PWC_TRAVEL_ARRANGER_DELETE_DIALOG_BODY, arranger.title)
    }

    val removeFailureCommand = SingleLiveEvent<Unit>()

    val removeSuccessCommand = SingleLiveEvent<Unit>()

    fun onCloseClicked() {
        finishActivityCommand.call()
    }

    fun onDeleteClicked() {
        // The request is keyed by email, so an arranger with a null or empty email is logged with
        // the account attached and reported as a failure without any network call.
        if (arranger.email.isNullOrEmpty()) {
            AppLog.errorWithExtras(message = "Arranger without email") {
                addExtra("arranger", arranger)
            }
            removeFailureCommand.call()
            return
        }
        // Success is signalled with an event rather than by finishing the activity, leaving the
        // next step to the observer.
        autoDispose(
            accountService.removeTravelArranger(BusinessAccountAddRemoveArrangerRequest(arranger.email!!))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { removeSuccessCommand.call() },
                    RxUtils.rx3LogExceptionsConditionally(
                        {
                            // The condition lambda attaches the arranger to the next log message
                            // and always returns true; the failure command fires afterwards in
                            // either case.
                            AppLog.attachObjectToNextMessage("arranger", arranger)
                            true
                        },
                        { removeFailureCommand.call() }
                    )
                )
        )
    }
}
