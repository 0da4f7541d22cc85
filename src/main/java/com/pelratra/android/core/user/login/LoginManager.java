package com.pelratra.android.core.user.login;

import functions.Action;
import functions.ValueCallback2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import user.UserState;

/**
 * Manages the authenticated user.
 */
public interface LoginManager {

    /**
     * Performs a login in the specified email with the KAYAK login type.
     *
     * @param emailField  email of the user to login as
     * @param password    the Kayak password for the user account
     * @param loginReason the reason to be passed to the login request
     * @param onError     on login error (invoked with a localized error message)
     */
    void loginUsingKayak(String emailField, String password, String loginReason, ValueCallback2<String> onError);

    /**
     * Signs up on Kayak.
     *
     * @param emailField  the email of the user
     * @param password    a valid password for creating an account with the specified email
     * @param loginReason the reason to be passed to the registration request
     * @param optin       whether the user allowed sending their email address to marketing partners
     * @param onFinished  action to perform when this action has finished
     */
    void signupOnKayak(String emailField, String password, String loginReason, boolean optin, Action onFinished);

    /**
     * Performs a login in the specified email with using Google method.
     *
     * @param emailField email of the user to login as
     * @param idToken    the google authentication token
     * @param sticky     the sticky flag
     * @param onSuccess  once the login succeeded
     * @param onError    on login error
     */
    void loginUsingGoogle(String emailField, String idToken, boolean sticky, Action onSuccess, ValueCallback2<Throwable> onError);

    /**
     * Performs a login in the specified email with using Naver method.
     *
     * @param emailField  email of the user to login as
     * @param accessToken the Naver authentication token
     * @param sticky      the sticky flag
     * @param onSuccess   once the login succeeded
     * @param onError     on login error
     */
    void loginUsingNaver(String emailField, String accessToken, boolean sticky, Action onSuccess, ValueCallback2<Throwable> onError);

    /**
     * Link a google account to a Kayak one using the specified email and the password received in input.
     *
     * @param emailField the email of the kayak user to link
     * @param password   the password of the KAYAK account to be linked
     * @param reason     link google account reason
     * @param idToken    the Google id token
     * @param userId     the KAYAK user id
     * @param onFinished action to perform when this action has finished
     */
    void linkGoogleAccount(String emailField, String password, String reason, final String idToken, final String userId, final Action onFinished);

    /**
     * Returns true if a user is currently signed in.
     *
     * @return true if a user is currently signed in
     */
    boolean isUserSignedIn();

    /**
     * Returns the current user.
     *
     * @return the current user
     */
    UserState getCurrentUser();

    /**
     * Logs out the user.
     */
    void logout(boolean clearSystemCookies);

    /**
     * Takes a single completion Action with no error callback, so this call alone cannot
     * distinguish success from failure.
     */
    void loginFromUserInfoResponse(LoginResponse response, boolean autoRegister, String loginEmail, final Action onFinished);

    void loginFromMagicLink(boolean shouldLogoutPreviousUser, String rc, String uuid, LoginResponse loginResponse, Action onFinished);

    /**
     * Takes no callback and returns nothing; its outcome is not visible through this call.
     */
    void loginFromStorage();

    void loginUsingDataFromSession(String encodedUid, String username, boolean isTrusted, String pageHash, String pageUrl);

    /**
     * Like the method above, completion is reported only through onFinished, which carries no
     * result.
     */
    void reloginAfterPasswordChange(String loginEmail, String loginPassword, Action onFinished);

    void onServerChange();

    /**
     * The returned Completable can signal completion or an error, unlike the void onServerChange.
     */
    Completable onServerChangeFlow();

    void loginScreensClosed();

    void loginAborted();

    /**
     * Emits Long values.
     */
    Observable<Long> getLoginScreensClosedObservable();

    void attachUserIdToLogContext();

    void logoutNotificationPerformed();

    /**
     * Requests the forgot password instructions for the account.
     *
     * @param username the account's username
     */
    Completable sendForgotPasswordInstructions(String username);

    /**
     * The returned Completable can signal completion or an error, unlike the void logout with the
     * same flag.
     */
    Completable logoutFlow(boolean clearSystemCookies);

    /**
     * Returns a Completable, so callers can chain on its completion or error.
     */
    Completable prepareForLoginTypeDisabledRelogin();
}
