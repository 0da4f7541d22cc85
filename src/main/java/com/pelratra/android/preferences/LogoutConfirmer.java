/*
 * Shows a sign-out confirmation dialog and, when confirmed, signs the user out of Google and out
 * of the app's own login. The one-argument call forwards to the full version with no custom title
 * and no cancel callback. The positive button calls performLogout. It starts the Google sign-out
 * on the calling thread, runs the login-manager logout on the io scheduler, and records a sign-out
 * event on the main scheduler once that completes. Errors go to the shared Rx exception logger.
 */
package com.pelratra.android.preferences;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo;
import com.pelratra.android.login.SocialLoginController;
import io.reactivex.rxjava3.core.Completable;
import di.ServiceLocator;
import logout.LogoutConfirmation;
import schedulers.SchedulersProvider;
import app.explore.search.SignInTracker;

public class LogoutConfirmer implements LogoutConfirmation {

    @Override
    public void confirmLogout(FragmentActivity activity) {
        confirmLogout(activity, null, null);
    }

    @Override
    public void confirmLogout(final FragmentActivity activity, Integer title, DialogInterface.OnClickListener callback) {
        // Nothing is shown, and no callback ever runs, when the activity is null or already
        // finishing.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder dialogBuilder;
            // The config flag read here picks a branded builder. The same flag, read again below,
            // places the text as a title rather than as the message.
            if (ServiceLocator.get(AppConfig.class).isMomondo()) {
                dialogBuilder = new BrandedAlertDialog.BrandedAlertDialogBuilder(activity);
            } else {
                dialogBuilder = new AlertDialog.Builder(activity);
            }

            // Use the provided string if given instead of the default:
            final int signOutTitle = title != null ? title : AppResources.StringResources.SIGN_OUT_DIALOG_LABEL_SIGN_OUT_QUESTION;
            if (ServiceLocator.get(AppConfig.class).isMomondo()) {
                dialogBuilder.setTitle(signOutTitle);
            } else {
                dialogBuilder.setMessage(signOutTitle);
            }
            // The caller's callback, which may be null, is attached only to the cancel button;
            // confirm ignores it and performs the logout instead.
            dialogBuilder
                    .setNegativeButton(AppResources.StringResources.CANCEL, callback)
                    .setPositiveButton(AppResources.StringResources.SIGN_OUT_DIALOG_LABEL_SIGN_OUT_CONFIRM, (dialog, which) -> performLogout(activity))
                    .show();
        }
    }

    private void performLogout(final FragmentActivity activity) {
        // Google sign-out is started first and its result is not awaited before the app logout
        // begins.
        SocialLoginController.getGoogleSignInClient(activity).signOut();

        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        // The app logout runs on the io scheduler, and completion is delivered on the main
        // scheduler. The tracking step therefore runs on the main thread.
        Completable.fromAction(() -> ServiceLocator.get(LoginManager.class).logout(false))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(() -> {
                    // Tracking happens only when logout succeeds. A failure is passed to the Rx
                    // logger instead, and no sign-out is recorded.
                    final LannenexActivityInfo activityInfo = ServiceLocator.get(LannenexActivityExtractor.class).extractActivityInfo(activity);
                    ServiceLocator.get(SignInTracker.class).trackSignOutSucceeded(activityInfo);
                }, RxUtils.rx3LogExceptions());
    }
}
