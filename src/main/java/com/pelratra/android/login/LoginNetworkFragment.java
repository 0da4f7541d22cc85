/*
 * Keeps the login flow's network work in a retained, view-less fragment. The activity finds it by
 * TAG and hands it Google ID tokens and Naver access tokens, which it passes straight to the
 * activity's social login controller. It also sends forgot-password requests through LoginManager
 * on the IO scheduler. Back on the main scheduler, it either queues a confirmation dialog or
 * reports the failure to the activity. The Google account email and fetch count survive recreation
 * through the saved-state bundle, and resetParams clears them when a login is aborted.
 */
package com.pelratra.android.login;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginResponseException;
import com.pelratra.android.core.util.RxUtils;

import di.ServiceLocator;
import io.reactivex.rxjava3.core.Completable;
import schedulers.SchedulersProvider;

/**
 * Runs the network side of the login flow and forwards Google and Naver tokens to the hosting
 * {@link LoginSignupActivity}.
 */
public class LoginNetworkFragment extends BaseFragment {

    /**
     * LoginSignupActivity adds this fragment under this tag and later looks it up by the same tag,
     * so both sides must use this value.
     */
    public static final String TAG = "LoginNetworkFragment.TAG";
    private static final String KEY_GOOGLE_ACCOUNT_EMAIL = "com.pelratra.android.login.LoginNetworkFragmet.KEY_GOOGLE_ACCOUNT_EMAIL";
    private static final String KEY_GOOGLE_TOKEN_FETCH_RUN = "com.pelratra.android.login.LoginNetworkFragmet.KEY_GOOGLE_TOKEN_FETCH_RUN";

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    private String googleAccountEmail;
    private int googleTokenFetchRunCount = 0;

    private LoginSignupActivity getLoginActivity() {
        return (LoginSignupActivity) getActivity();
    }

    /**
     * Does nothing when the fragment is detached, so a token that arrives with no activity is
     * dropped.
     */
    public void forwardNaverTokenToR9(String token) {
        if (getLoginActivity() != null) {
            getLoginActivity().getSocialLoginDelegate().startNaverLoginWithR9(token, false);
        }
    }

    void showInstructionsSentDialog() {
        addPendingAction(() -> SimpleDialog.showDialog(getChildFragmentManager(), getString(AppResources.StringResources.TRANSPARENT_MESSAGE_BOX_TITTLE_LABEL), getString(AppResources.StringResources.TRANSPARENT_MESSAGE_BOX_BODY_MESSAGE)));
    }

    /**
     * Calls the activity without a null check, so callers must make sure the fragment is attached,
     * as the forgot-password error handler does.
     */
    void handleNoMatchingEmail() {
        addPendingAction(() -> SimpleDialog.showDialog(getFragmentManager(), getString(AppResources.StringResources.LOGIN_SCREEN_MESSAGE_EMAIL_NO_MATCH)));
        getLoginActivity().reEnableAllButtons();
    }

    /**
     * Tells the login manager that the login screens were closed.
     */
    public void notifyLoginScreensClosed() {
        final LoginManager loginManager = ServiceLocator.get(LoginManager.class);
        loginManager.loginScreensClosed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields across configuration changes, and the bundle
        // below covers a restart where the fragment is rebuilt.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            googleAccountEmail = savedInstanceState.getString(KEY_GOOGLE_ACCOUNT_EMAIL);
            googleTokenFetchRunCount = savedInstanceState.getInt(KEY_GOOGLE_TOKEN_FETCH_RUN);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_GOOGLE_ACCOUNT_EMAIL, googleAccountEmail);
        outState.putInt(KEY_GOOGLE_TOKEN_FETCH_RUN, googleTokenFetchRunCount);
    }

    public void passIdToken(@NonNull final GoogleSignInAccount account) {
        final String idToken = account.getIdToken();
        if (getLoginActivity() != null) {
            getLoginActivity().getSocialLoginDelegate().startGoogleLoginWithR9(idToken, false);
        }
    }

    /**
     * Called from the activity's onLoginAborted. It drops the remembered Google email, sets the
     * fetch count to 1 and tells LoginManager that the attempt was aborted.
     */
    public void resetParams() {
        googleAccountEmail = null;
        googleTokenFetchRunCount = 1;
        final LoginManager loginManager = ServiceLocator.get(LoginManager.class);
        loginManager.loginAborted();
    }

    public void sendForgotPasswordInstructions(@NonNull final String email) {
        final Completable request = ((LoginManager) ServiceLocator.get(LoginManager.class))
                .sendForgotPasswordInstructions(email)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main());

        // On success the sent dialog is queued. A LoginResponseException is treated as an email
        // that matched no account, and any other error falls back to the activity's general error
        // dialog. Both error paths are skipped when the fragment is no longer attached.
        addSubscription(request
                .subscribe(this::showInstructionsSentDialog,
                        RxUtils.rx3LogExceptions(throwable -> {
                            if (getLoginActivity() != null) {
                                if (throwable instanceof LoginResponseException) {
                                    handleNoMatchingEmail();
                                } else {
                                    getLoginActivity().onGeneralError();
                                }
                            }
                        })));
    }
}
