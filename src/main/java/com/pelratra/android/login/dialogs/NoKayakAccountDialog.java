/*
 * Shows an alert dialog saying no account matches the user's social sign-in, and offers to create
 * a new account or link an existing one. The static show methods pack the login method, email and
 * token into fragment arguments. onCreateDialog reads them back into fields before it builds the
 * buttons, so the button handlers and onCancel rely on that call having run. Both buttons log a
 * tracking event and pass control to the host activity's social login delegate. Cancelling tells
 * the activity the login was aborted and, for GOOGLE, clears the social token off the main thread.
 */
package com.pelratra.android.login.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.login.LoginSignupActivity;
import com.pelratra.android.login.SocialLoginController;

import app.tracking.events.AppTrackingEvent;

import io.reactivex.rxjava3.core.Completable;

import schedulers.SchedulersProvider;

import auth.SocialTokenUtils;

import di.ServiceLocator;

/**
 * The host must be a LoginSignupActivity, because every handler casts getActivity() to it and a
 * different host throws ClassCastException.
 */
public class NoKayakAccountDialog extends DialogFragment {

    public static final String KEY_LOGIN_METHOD = "NoKayakAccountDialog.KEY_LOGIN_METHOD";
    public static final String KEY_SOCIAL_EMAIL = "NoKayakAccountDialog.KEY_SOCIAL_EMAIL";
    public static final String KEY_SOCIAL_ACCESS_TOKEN = "NoAccountDialog.KEY_SOCIAL_ACCESS_TOKEN";

    private static final String TAG = "NoKayakAccountDialog.TAG";

    /**
     * These three fields are filled from the arguments in onCreateDialog and are null before that
     * call.
     */
    private LoginMethod loginMethod;
    private String socialEmail;
    private String socialToken;

    public static void showWith(
        final LoginMethod loginMethodToUse, final FragmentManager fm,
        final String socialEmailToUse,
        final String socialAccessTokenToUse) {

        // Reorders the arguments to fit show, which takes the token before the email.
        show(fm, loginMethodToUse, socialAccessTokenToUse, socialEmailToUse);
    }

    public static void showWith(final LoginMethod loginMethodToUse, final FragmentManager fm,
        final String socialAccessTokenToUse) {

        // No email is given, so the message and the SocialParams built for linking both get a null
        // email.
        show(fm, loginMethodToUse, socialAccessTokenToUse, null);
    }

    public static void show(FragmentManager fm, LoginMethod loginMethod, String socialToken,
        String socialEmail) {
        final Bundle bundle = new Bundle();
        // Stored by enum name so onCreateDialog can restore it with valueOf; a null loginMethod
        // throws NullPointerException here.
        bundle.putString(KEY_LOGIN_METHOD, loginMethod.name());
        bundle.putString(KEY_SOCIAL_EMAIL, socialEmail);
        bundle.putString(KEY_SOCIAL_ACCESS_TOKEN, socialToken);

        final NoKayakAccountDialog dialog = new NoKayakAccountDialog();
        dialog.setArguments(bundle);

        // Each call adds a new dialog under the fixed tag and does not check whether one is
        // already showing.
        dialog.show(fm, TAG);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);

        SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

        // A detached fragment gets null here and skips both the abort callback and the token
        // clearing.
        final LoginSignupActivity activity = (LoginSignupActivity) getActivity();

        if (activity != null) {
            activity.onLoginAborted();

            // Only a GOOGLE login has its token cleared; other methods just report the abort.
            if (loginMethod == LoginMethod.GOOGLE) {
                // The clearing runs on the IO scheduler and is observed on main; success is
                // ignored and any error is only logged.
                Completable.fromAction(() -> {
                        try {
                            SocialTokenUtils.clearSocialToken(activity, socialToken);
                        } catch (Exception e) {
                            // Wraps the checked exception so the Completable fails and the error
                            // reaches the logging consumer.
                            throw new RuntimeException(e);
                        }
                    })
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // valueOf throws if the stored name is missing or matches no LoginMethod constant.
        loginMethod = LoginMethod.valueOf(getArguments().getString(KEY_LOGIN_METHOD));
        socialEmail = getArguments().getString(KEY_SOCIAL_EMAIL);
        socialToken = getArguments().getString(KEY_SOCIAL_ACCESS_TOKEN);

        final AlertDialog.Builder builder = new BrandedAlertDialog.BrandedAlertDialogBuilder(
            getActivity());

        // The brand name and the social email fill the message's format arguments.
        final String noAccountFoundMessage = getString(AppResources.Strings.NO_ACCOUNT_FOUND,
            getString(AppResources.Strings.BRAND_NAME), socialEmail);
        builder.setMessage(noAccountFoundMessage)

            .setNegativeButton(
                AppResources.Strings.CREATE_ACCOUNT_BUTTON,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-createNewKayakAccount-button", loginMethod.getTrackingLabel());
                    confirmCreateAndLinkNewAccount();
                })

            .setPositiveButton(
                AppResources.Strings.LINK_EXISTING_ACCOUNT,
                (dialog, which) -> {
                    AppTrackingEvent.SIGN_IN.trackEvent("tap-startLinkingExistingKayakAccount-button",
                        loginMethod.getTrackingLabel());
                    startLinkExistingKayakAccount();
                });

        return builder.create();
    }

    private void confirmCreateAndLinkNewAccount() {
        final LoginSignupActivity activity = (LoginSignupActivity) getActivity();

        if (activity != null) {
            switch (loginMethod) {
                case GOOGLE:
                    // Hands the stored token back to the delegate; the link path uses
                    // showLinkDialog instead.
                    activity.getSocialLoginDelegate().startGoogleLoginWithR9(socialToken, true);
                    break;
                case NAVER:
                    activity.getSocialLoginDelegate().startNaverLoginWithR9(socialToken, true);
                    break;
                // These methods have no create-and-link flow here, so reaching them throws instead
                // of silently doing nothing.
                case STORED:
                case KAYAK:
                case TOKEN:
                    throw new UnsupportedOperationException("You must handle creating a new account for this login method" +
                        loginMethod);
                // Any other login method leaves the dialog without further action.
                default:
                    break;
            }
        }
    }

    private void startLinkExistingKayakAccount() {
        final LoginSignupActivity activity = (LoginSignupActivity) getActivity();

        if (activity != null) {
            final SocialLoginController.SocialParams socialParams = new SocialLoginController.SocialParams(
                socialEmail, socialToken);
            // Only the login method and the social params are passed; the other two arguments are
            // null.
            activity.getSocialLoginDelegate().showLinkDialog(loginMethod, null, socialParams, null);
        }
    }

}
