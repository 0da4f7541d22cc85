/*
 * Turns each login state delivered by LoginSignupActivity into a UI reaction. Success states
 * finish the activity with RESULT_OK, error states show a dialog or a redirect step, and redirect
 * states open the password-confirm or connect dialogs. Dialogs are queued with the activity's
 * addPendingAction, and most non-success paths end by re-enabling the activity's buttons so the
 * user can try again. The login state current at construction is kept so that a re-login screen is
 * not closed by the session it was opened over.
 */
package com.pelratra.android.login;

import android.content.Intent;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.core.user.login.RedirectAction;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.login.dialogs.ConfirmPasswordDialog;
import com.pelratra.android.login.dialogs.ConnectWithGoogleDialog;
import com.pelratra.android.trips.common.jobs.TripRefreshJob;

import di.ServiceLocator;
import app.network.NetworkStatus;
import app.tracking3.TrackingEvent;

/**
 * Reacts to the login states observed by {@link LoginSignupActivity}: finishes on success, shows errors
 * and handles redirects such as password confirmation or account linking.
 */
public class LoginResponseHandler {
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    private final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);
    private final LoginSignupActivity activity;
    /**
     * Read once, when the activity builds this handler in onCreate; onLoginStateUpdated compares
     * later states against this exact object.
     */
    private final LoginState loginStateAtStart = ServiceLocator.get(LoginStateLiveData.class).getValue();

    public LoginResponseHandler(LoginSignupActivity loginSignupActivity) {
        activity = loginSignupActivity;
    }

    /**
     * A missing redirect action and NONE both end in the plain error dialog. For CONFIRM_PASSWORD,
     * only GOOGLE gets a dialog, which carries the server's message, and the other listed methods
     * throw; after the inner switch the buttons are re-enabled.
     */
    private void handleError(LoginState response) {
        RedirectAction redirectAction = response.getRedirectAction();
        String errorMessage = response.getErrorMessage();
        if (redirectAction == null) {
            onError(errorMessage);
        } else {
            LoginMethod loginMethod = response.getLoginMethod();
            String redirectKayakEmail = response.getRedirectKayakEmail();
            String redirectSocialEmail = response.getRedirectSocialEmail();
            String redirectToken = response.getRedirectToken();
            String encodedUid = response.getEncodedUid();
            switch (redirectAction) {
                case CONFIRM_PASSWORD:
                    switch (loginMethod) {
                        case GOOGLE:
                            activity.addPendingAction(() -> ConfirmPasswordDialog.showWith(loginMethod, activity.getSupportFragmentManager(), redirectSocialEmail, redirectToken, errorMessage));
                            break;
                        case NAVER:
                        case KAYAK:
                        case STORED:
                        case TOKEN:
                            throw new IllegalStateException("You must handle confirm password errors for: " + loginMethod);
                    }
                    activity.reEnableAllButtons();
                    break;
                case LINK_EXISTING_ACCOUNT:
                    SocialLoginController.SocialParams socialParams = new SocialLoginController.SocialParams(redirectSocialEmail, redirectToken);
                    // The link dialog is called directly here rather than through
                    // addPendingAction, unlike the other branches.
                    activity.getSocialLoginDelegate().showLinkDialog(loginMethod, redirectKayakEmail, socialParams, errorMessage);
                    activity.reEnableAllButtons();
                    break;
                case USER_ACCOUNT_LOCKED:
                    activity.addPendingAction(() -> {
                        // Uses the social email only when the other redirect email is null.
                        String email = redirectKayakEmail == null ? redirectSocialEmail : redirectKayakEmail;
                        new MagicFlowLoginAction.ShowAccountLockedSheet(email, encodedUid)
                                .execute(activity, null);
                        // Buttons are re-enabled inside the queued action, so this happens only
                        // once that action runs.
                        activity.reEnableAllButtons();
                    });
                    break;
                case NONE:
                    onError(errorMessage);
                    break;
                default:
                    throw new IllegalStateException("Unknown redirect action" + redirectAction);
            }
        }
    }

    /**
     * Unlike handleError, the password dialog gets no message, and GOOGLE returns early after
     * re-enabling the buttons. Under NONE every listed method throws, so only a method outside
     * that list reaches the re-enable below.
     */
    private void handleRedirect(LoginState response) {
        LoginMethod loginMethod = response.getLoginMethod();
        RedirectAction redirectAction = response.getRedirectAction();
        String redirectSocialEmail = response.getRedirectSocialEmail();
        String redirectToken = response.getRedirectToken();
        switch (redirectAction) {
            case CONFIRM_PASSWORD:
                switch (loginMethod) {
                    case GOOGLE:
                        activity.addPendingAction(() -> ConfirmPasswordDialog.showWith(loginMethod, activity.getSupportFragmentManager(), redirectSocialEmail, redirectToken, null));
                        activity.reEnableAllButtons();
                        return;
                    case NAVER:
                    case KAYAK:
                    case STORED:
                    case TOKEN:
                        throw new IllegalStateException("You must handle confirming password for: " + loginMethod);
                }
                activity.reEnableAllButtons();
                break;
            case LINK_EXISTING_ACCOUNT:
                // Only the social email is passed to this dialog; the redirect token is not used
                // here.
                activity.addPendingAction(() -> ConnectWithGoogleDialog.withEmail(redirectSocialEmail).show(activity.getFragmentManager(), ConnectWithGoogleDialog.TAG));
                activity.reEnableAllButtons();
                break;
            case NONE:
                switch (loginMethod) {
                    case GOOGLE:
                    case NAVER:
                    case KAYAK:
                    case STORED:
                    case TOKEN:
                        throw new IllegalStateException("You must handle showing a no account dialog for: " + loginMethod);
                }
                activity.reEnableAllButtons();
                break;
            default:
                throw new IllegalStateException("Unknown redirect action " + redirectAction);
        }
    }

    /**
     * Trips are refreshed only when the device is online, a user is logged in and the trips
     * feature is on. The result is dispatched either way, which finishes the activity with
     * RESULT_OK and an empty intent.
     */
    private void handleSuccessfulLogin() {
        if (networkStateManager.isDeviceOnline()) {
            if (activity.userIsLoggedIn() && appConfig.Feature_Trips()) {
                TripRefreshJob.refreshTripDetailsAndPrices(TrackingEvent.LOGIN_SCREEN);
            }
        }
        activity.dispatchResult(new Intent());
    }

    /**
     * Picks the first case that applies: the server's message if it has text, then the no-internet
     * dialog when offline, else the generic login error. In every case the attempt is then
     * aborted, which re-enables the buttons and resets the network fragment.
     */
    private void onError(final String errorMessage) {
        if (StringUtils.hasText(errorMessage)) {
            activity.addPendingAction(() -> SimpleDialog.showDialog(activity.getSupportFragmentManager(), errorMessage));
        } else if (networkStateManager.isDeviceOffline()) {
            activity.showNoInternetDialog();
        } else {
            activity.addPendingAction(() -> SimpleDialog.showDialog(
                    activity.getSupportFragmentManager(),
                    activity.getString(AppResources.StringResources.LOGIN_GENERAL_ERROR)
            ));
        }
        activity.onLoginAborted();
    }

    /**
     * Passing null skips the server-message branch, so the user sees either the offline dialog or
     * the generic error.
     */
    public void onGeneralError() {
        onError(null);
    }

    /**
     * Null states and any state not matched below are ignored. LOGIN_SUCCESS always finishes the
     * screen, while SIGNUP_SUCCESS and LOGGED_IN are first checked against the start state.
     */
    public void onLoginStateUpdated(LoginState response) {
        if (response == null) {
            return;
        }
        switch (response.getState()) {
            case LOGIN_ERROR:
            case LINK_ERROR:
            case SIGNUP_ERROR:
                handleError(response);
                break;
            case LOGIN_SUCCESS:
                handleSuccessfulLogin();
                break;
            case SIGNUP_SUCCESS:
            case LOGGED_IN:
                // During a re-login, the state that held when the screen opened (the known user's)
                // keeps the screen open; a new one finishes it.
                if (activity.isReLogin() && response == loginStateAtStart) {
                    break;
                }
                handleSuccessfulLogin();
                break;
            case REDIRECT:
                handleRedirect(response);
                break;
            default:
                break;
        }
    }

}
