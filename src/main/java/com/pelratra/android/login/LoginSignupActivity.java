/*
 * Starts the sign-in screen from intent extras. It builds the view model from the challenge type
 * and re-login data, loads the content fragment, adds the retained LoginNetworkFragment once, and
 * wires view-model commands to email, Naver or Google login or to closing the screen. Google and
 * Naver results come back through onActivityResult and go to the network fragment, whose calls
 * reach SocialLoginController. The resulting LoginStateLiveData updates go to
 * LoginResponseHandler, which either finishes the activity or calls back onLoginAborted and
 * reEnableAllButtons. onCreate must run before the other callbacks, since they use the view model,
 * delegates and binding it creates.
 */
package com.pelratra.android.login;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;

import android.content.Intent;
import com.pelratra.android.appbase.LoginChallengeType;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.user.login.LoginSessionStore;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.core.user.login.LoginType;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.databinding.LoginSignupActivityBinding;
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationCallbacks;
import com.pelratra.android.userprompts.UserPrompts;

import di.ServiceLocator;
import app.tracking.events.AppTrackingEvent;
import app.explore.search.SignInTracker;
import org.koin.android.compat.ViewModelCompat;

/**
 * Hosts the sign-in and sign-up screens, loads their content fragment into
 * {@link LoginSignupActivityBinding#loginContentLayout} and returns the login result to the caller.
 */

public class LoginSignupActivity extends BaseActivity implements PushAuthorizationCallbacks {

    public static final String ARG_PREVIEW_ACTIVITY_TYPE = "com.pelratra.android.previewActivityType";
    public static final String ARG_EVENT_INVOKER = "com.pelratra.android.eventInvoker";
    public static final String ARG_RE_LOGIN = "com.pelratra.android.reLogin";
    public static final String ARG_RE_LOGIN_EMAIL = "com.pelratra.android.reLoginEmail";
    public static final String ARG_RE_LOGIN_COMPANY = "com.pelratra.android.reLoginCompany";
    public static final String ARG_RE_LOGIN_METHOD = "com.pelratra.android.reLoginMethod";

    /**
     * Argument key under which the content fragment gets the challenge type's name in onCreate.
     */
    private final String TYPE = "TYPE";
    /**
     * The lambda passes the activity itself to the sheet host as a construction parameter.
     */
    private final CredentialsSheetHost credentialManagerDelegate = ServiceLocator.get(CredentialsSheetHost.class,
            null,
            () -> parametersOf(this));
    private final SignInTracker lannenexTracker = ServiceLocator.get(SignInTracker.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final LegalRepository legalConfig = ServiceLocator.get(LegalRepository.class);
    private final LoginStateLiveData loginStateLiveData = ServiceLocator.get(LoginStateLiveData.class);
    private final LoginSessionStore userStorage = ServiceLocator.get(LoginSessionStore.class);
    /**
     * Set from ARG_EVENT_INVOKER in onCreate and also stored in LoginSessionStore; it is null when
     * the extra is absent.
     */
    private String eventInvoker = null;
    private LoginSignupViewModel loginSignupViewModel;
    private SocialLoginController socialLoginDelegate;
    private LoginResponseHandler responseHandlerDelegate;
    private LoginSignupContentFragment loginSignupContentFragment;
    private boolean reLogin;
    private LoginSignupActivityBinding binding;

    /**
     * Disables only the email option; reEnableAllButtons turns it back on along with the social
     * buttons.
     */
    public void disableButtonsForSocialLogin() {
        loginSignupViewModel.getEmailEnabled().setValue(false);
    }

    /**
     * LoginResponseHandler calls this after a successful login, and finish() closes the screen
     * right after the result is set.
     */
    public void dispatchResult(final Intent resultIntent) {
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public String getEventInvoker() {
        return eventInvoker;
    }

    public LoginNetworkFragment getLoginNetworkFragment() {
        return (LoginNetworkFragment) getSupportFragmentManager().findFragmentByTag(LoginNetworkFragment.TAG);
    }

    public SocialLoginController getSocialLoginDelegate() {
        return socialLoginDelegate;
    }

    public String getTrackingLabel() {
        return loginSignupViewModel.getTrackingLabel();
    }

    public SignInTracker getLannenexTracker() {
        return lannenexTracker;
    }

    /**
     * Google login needs Play services that are present or recoverable, the ENABLE_GOOGLE_PLUS
     * resource set to true, and a legal config that does not block Google. If any one of these
     * fails, Google login is disabled.
     */
    public boolean isGoogleLoginEnabled() {
        return (isGooglePlayServicesAvailable() || isGooglePlayServicesRecoverable())
                && getResources().getBoolean(AppResources.BoolIds.ENABLE_GOOGLE_PLUS)
                && !legalConfig.isGoogleBlocked();
    }

    public boolean isReLogin() {
        return reLogin;
    }

    /**
     * On RESULT_OK the access token is read from the web login's extra and forwarded. Any other
     * result code, such as a cancelled web view, aborts the attempt and re-enables the buttons.
     */
    private void handleNaverSignIn(final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            final String token = data.getStringExtra("com.pelratra.android.web.WebViewLoginActivity.NAVER_ACCESS_TOKEN_KEY");
            getLoginNetworkFragment().forwardNaverTokenToR9(token);

        } else {
            onLoginAborted();
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; in that case the status
     * code is logged and the attempt is aborted. Otherwise the account's ID token goes to the
     * network fragment.
     */
    private void handleGoogleSignIn(final Intent data) {
        final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            final GoogleSignInAccount account = task.getResult(ApiException.class);
            getLoginNetworkFragment().passIdToken(account);
        } catch (final ApiException e) {
            AppLog.debug(LoginNetworkFragment.TAG, "Couldn't start google login, ApiException: " + e.getStatusCode(), e);
            onLoginAborted();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The keyboard is hidden first for every result, including request codes this method does
        // not handle, which only reach super.
        ViewExtensionsKt.hideSoftKeyboard(binding.getRoot());
        if (requestCode == getResources().getInteger(AppResources.IntegerResources.REQUEST_CODE_PICK_NAVER_LOGIN)) {
            handleNaverSignIn(resultCode, data);
        } else if (requestCode == getResources().getInteger(AppResources.IntegerResources.REQUEST_CODE_PICK_GOOGLE_ACCOUNT)) {
            handleGoogleSignIn(data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the view model forbids going back, the press is swallowed and the screen stays
        // open. Otherwise the result is set to RESULT_CANCELED and LoginManager is told before
        // super finishes the activity.
        if (loginSignupViewModel.isBackNavigationAllowed()) {
            setResult(RESULT_CANCELED);
            getLoginNetworkFragment().notifyLoginScreensClosed();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reLogin = getIntent().getBooleanExtra(ARG_RE_LOGIN, false);
        // There is nothing to do when the user is already logged in without a re-login, or when
        // the no-personal-data feature is on. finish() does not return, so the rest of onCreate
        // still runs.
        if ((userIsLoggedIn() && !reLogin)
                || appConfig.Feature_Server_NoPersonalData()) {
            setResult(RESULT_OK);
            finish();
        }

        final String reLoginMethod = getIntent().getStringExtra(ARG_RE_LOGIN_METHOD);

        // ARG_PREVIEW_ACTIVITY_TYPE is required, because LoginChallengeType.valueOf throws on a null
        // or unknown name. The re-login method is optional and becomes null when absent.
        loginSignupViewModel = ViewModelCompat.getViewModel(this, LoginSignupViewModel.class, null, null,
                () -> parametersOf(
                        LoginChallengeType.valueOf(getIntent().getStringExtra(ARG_PREVIEW_ACTIVITY_TYPE)),
                        new ReLoginData(reLogin,
                                getIntent().getStringExtra(ARG_RE_LOGIN_EMAIL),
                                reLoginMethod != null ? LoginType.valueOf(reLoginMethod) : null,
                                getIntent().getStringExtra(ARG_RE_LOGIN_COMPANY))
                )
        );
        eventInvoker = getIntent().getStringExtra(ARG_EVENT_INVOKER);
        userStorage.setEventInvoker(eventInvoker);

        // LiveData delivers values only once the activity is started, so responseHandlerDelegate,
        // created below, is set before the first callback.
        loginStateLiveData.observe(this, loginState -> responseHandlerDelegate.onLoginStateUpdated(loginState));

        binding = LoginSignupActivityBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setModel(loginSignupViewModel);

        final Bundle contentFragmentArguments = new Bundle();
        // The content fragment gets the raw challenge type name under TYPE, the same extra that is
        // parsed for the view model above.
        contentFragmentArguments.putString(TYPE, getIntent().getStringExtra(ARG_PREVIEW_ACTIVITY_TYPE));

        loginSignupContentFragment = loginSignupViewModel.createContentFragment(contentFragmentArguments);

        // The content fragment is replaced on every onCreate, including after recreation, so the
        // field refers to the fragment being put into the layout.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.loginContentLayout.getId(), loginSignupContentFragment)
                .commit();

        setContentView(binding.getRoot());

        // The network fragment is added only on first creation. After recreation the fragment
        // manager brings the retained one back, and getLoginNetworkFragment finds it by tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new LoginNetworkFragment(), LoginNetworkFragment.TAG)
                    .commit();

            UserPrompts.setSignInPromptShown();
        }

        socialLoginDelegate = new SocialLoginController(this, loginSignupViewModel);
        responseHandlerDelegate = new LoginResponseHandler(this);

        // Each command from the view model starts one login path or closes the screen. The close
        // and skip commands both set RESULT_CANCELED after telling LoginManager the screens were
        // closed, but only close is reported to the sign-in tracker.
        loginSignupViewModel.getEmailOptionCommand().observe(this, emailLoginAction -> emailLoginAction.execute(this, socialLoginDelegate));
        loginSignupViewModel.getNaverOptionCommand().observe(this, nothing -> socialLoginDelegate.startNaverWebViewLogin());
        loginSignupViewModel.getGoogleOptionCommand().observe(this, nothing -> socialLoginDelegate.startGoogleLogin());
        loginSignupViewModel.getFinishActivityCommand().observe(this, nothing -> {
            AppTrackingEvent.SIGN_IN.trackEvent("tap-close-button", getTrackingLabel());
            getLannenexTracker().trackSignInClose();
            getLoginNetworkFragment().notifyLoginScreensClosed();
            setResult(RESULT_CANCELED);
            finish();
        });
        loginSignupViewModel.getSkipCommand().observe(this, nothing -> {
            AppTrackingEvent.SIGN_IN.trackEvent("tap-skip-button", getTrackingLabel());
            getLoginNetworkFragment().notifyLoginScreensClosed();
            setResult(RESULT_CANCELED);
            finish();
        });

        loginSignupViewModel.getStandardAction().observe(this, loginContentAction -> loginContentAction.execute(this, loginSignupContentFragment));

        if (buildConfigHelper.isMomondo()) {
            makeStatusBarTransparent();
        } else {
            // In dark mode only the light-status-bar flag is cleared and the other flags are kept.
            // In light mode the flag is set by replacing the whole visibility value.
            if (applicationSettings.isDarkMode(this)) {
                View decor = getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(ContextCompat.getColor(this, AppResources.ColorIds.elevation_app_surface));
        }

        // The parent view is padded by the system bar insets and the insets are consumed, so views
        // inside it do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parent, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        getLannenexTracker().trackSignInShow(eventInvoker);
        socialLoginDelegate.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recorded again on every destroy, not only on first creation as in onCreate.
        UserPrompts.setSignInPromptShown();
    }

    public void onGeneralError() {
        responseHandlerDelegate.onGeneralError();
    }

    /**
     * Called from failed Google or Naver results and from LoginResponseHandler's error path. The
     * null check covers the case where the network fragment is not in the fragment manager, since
     * its add transaction is committed asynchronously.
     */
    public void onLoginAborted() {
        reEnableAllButtons();
        if (getLoginNetworkFragment() != null) {
            getLoginNetworkFragment().resetParams();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first-time login replays the current login state, so a state that already holds, such
        // as LOGGED_IN, is handled when the screen returns to the foreground. A re-login skips
        // this so that the existing session does not close the screen.
        if (!reLogin) {
            responseHandlerDelegate.onLoginStateUpdated(loginStateLiveData.getValue());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The saved-credentials sheet is offered on every first-time login, but on a re-login only
        // when the earlier method was Google.
        if (!reLogin || loginSignupViewModel.getReLoginMethod() == LoginType.GOOGLE) {
            credentialManagerDelegate.showCredentialsSheetIfPossible();
        }
        loginSignupViewModel.trackViewIfNecessary();
    }

    /**
     * Re-enables both the social buttons, through SocialLoginController, and the email option.
     */
    public void reEnableAllButtons() {
        socialLoginDelegate.enableButtonsAfterLogin();
        loginSignupViewModel.getEmailEnabled().setValue(true);
    }
}
