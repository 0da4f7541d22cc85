/*
 * Implements SocialConnectionsView on a BaseActivity held through a weak reference, so this router
 * does not keep the activity alive. Each operation looks the activity up at call time and throws
 * NullPointerException if it has already been collected. Error dialogs and unlink confirmations
 * are queued through addPendingAction or showWithPendingAction. Google, Naver and token flows
 * start activities for result, with request codes read from integer resources, and their results
 * return through SocialConnectionsActivity.onActivityResult. A throwable is first mapped by its
 * type to a specific message, then to a no-internet dialog when offline, and otherwise to a
 * generic error dialog.
 */
package com.pelratra.android.preferences.social

import android.content.Intent
import com.pelratra.android.AppResources.IntegerResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.errors.ExpectedErrorDialog.ExpectedErrorDialogBuilder
import com.pelratra.android.errors.UnexpectedErrorDialog.UnexpectedErrorDialogBuilder
import com.pelratra.android.trips.dialogs.TripsConfirmationDialog
import app.network.NetworkStatus
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import user.UserAuthException
import user.UserProfileException

class SocialConnectionsViewImpl(activity: BaseActivity) : SocialConnectionsView, KoinComponent {

    private val activityWeakRef: WeakReference<BaseActivity> = WeakReference(activity)

    /**
     * Throws NullPointerException when the activity has been garbage collected. Every view
     * operation goes through this lookup.
     */
    private fun getOrCrash(reference: WeakReference<BaseActivity>): BaseActivity {
        return reference.get()!!
    }

    private fun showConfirmationDialog(activity: BaseActivity, stringRes: Int, tag: String) {
        // The dialog is built and shown inside the pending action, so its strings are read only
        // when the action runs.
        activity.addPendingAction {
            val resources = activity.resources
            val title = resources.getString(StringResources.SOCIAL_CONNECTIONS_UNLINK)
            // The message resource takes the brand name as its format argument.
            val message = resources.getString(stringRes, resources.getString(StringResources.BRAND_NAME))
            val okBtnText = resources.getString(StringResources.SOCIAL_CONNECTIONS_UNLINK)
            val confirmationDialogFragment = TripsConfirmationDialog.newInstance(title, message, okBtnText)

            // SocialConnectionsActivity receives this tag in onDialogOK or onDialogCancel, which
            // tells the view model which network's unlink was answered.
            confirmationDialogFragment.show(activity.supportFragmentManager, tag)
        }
    }

    private val networkStateManager: NetworkStatus by inject()

    override fun showErrorDialog(message: String) {
        val activity = getOrCrash(activityWeakRef)
        ExpectedErrorDialogBuilder(activity)
            .setMessage(message)
            .showWithPendingAction()
    }

    override fun showErrorFromThrowable(throwable: Throwable) {
        // Every throwable is reported before it is classified, including the expected auth and
        // profile errors.
        AppLog.crashlytics(throwable)
        val context = getOrCrash(activityWeakRef)
        // Branch order matters. The two user exception types are checked before the offline state,
        // so an auth error while offline still shows its specific message.
        when {
            throwable is UserAuthException -> {
                val errorMessage = context.getString(StringResources.SOCIAL_CONNECTIONS_ACCOUNT_ALREADY_LINKED_ERROR, context.getString(StringResources.BRAND_NAME))
                this.showErrorDialog(errorMessage)
            }
            throwable is UserProfileException -> {
                val errorMessage = context.getString(StringResources.SOCIAL_CONNECTIONS_VERIFY_ACCOUNT_ERROR, context.getString(StringResources.BRAND_NAME))
                this.showErrorDialog(errorMessage)
            }
            // Reached only for other throwables. The offline state is read when the error is
            // handled.
            networkStateManager.isDeviceOffline -> this.showNoInternetDialog()
            else -> this.showUnexpectedErrorDialog()
        }
    }

    override fun showGoogleLoginDialog(intent: Intent) {
        val activity = getOrCrash(activityWeakRef)
        // The activity routes the result for this request code back to the view model's
        // onActivityResult.
        activity.startActivityForResult(intent, activity.applicationContext.resources.getInteger(IntegerResources.REQUEST_CODE_PICK_GOOGLE_ACCOUNT))
    }

    override fun showNaverLoginDialog(intentFactory: (BaseActivity) -> Intent) {
        val activity = getOrCrash(activityWeakRef)
        val resources = activity.applicationContext.resources
        // The intent is built by the caller's factory from the live activity.
        activity.startActivityForResult(intentFactory(activity), resources.getInteger(IntegerResources.REQUEST_CODE_PICK_NAVER_LOGIN))
    }

    override fun showNoInternetDialog() {
        val activity = getOrCrash(activityWeakRef)
        activity.showNoInternetDialog()
    }

    override fun showRequestGoogleTokenDialog(intent: Intent) {
        val activity = getOrCrash(activityWeakRef)
        activity.startActivityForResult(intent, activity.applicationContext.resources.getInteger(IntegerResources.REQUEST_CODE_TOKEN_AUTH))
    }

    override fun showUnexpectedErrorDialog() {
        val activity = getOrCrash(activityWeakRef)
        UnexpectedErrorDialogBuilder(activity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }

    override fun showUnlinkGoogleConfirmationDialog() {
        showConfirmationDialog(getOrCrash(activityWeakRef), StringResources.SOCIAL_CONNECTIONS_UNLINK_GOOGLE_CONFIRMATION_DIALOG_MESSAGE, SocialConnectionsActivity.TAG_UNLINK_GOOGLE_CONFIRMATION_DIALOG)
    }

    override fun showUnlinkNaverConfirmationDialog() {
        showConfirmationDialog(getOrCrash(activityWeakRef), StringResources.SOCIAL_CONNECTIONS_UNLINK_NAVER_CONFIRMATION_DIALOG_MESSAGE, SocialConnectionsActivity.TAG_UNLINK_NAVER_CONFIRMATION_DIALOG)
    }

}
