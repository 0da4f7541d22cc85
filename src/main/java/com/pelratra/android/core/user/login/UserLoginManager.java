/*
 * Manages the user's login session: it runs email, social-token and stored logins, signup, account
 * linking and logout, and publishes the outcome to the app. Each login call builds one RxJava
 * chain that runs on the io scheduler. The chain sends the request, rejects error or invalid
 * responses, records the user through LoginResultConsumer and onLogin, refreshes the session, and
 * finally posts a LoginState through loginStateUpdateFlow. The in-memory currentUser is kept in
 * step with LoginSessionStore and the user live data, and most public methods read it to decide
 * whether a login or logout should run. Failures in any chain go to standardErrorHandling, which
 * logs them and posts an error state.
 */
package com.pelratra.android.core.user.login;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import user.MutableBooleanStateLiveData;
import user.UserProfileClearer;
import user.UserProfileRepository;
import user.UserState;
import user.UserViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import functions.Action;
import functions.ValueCallback2;

import di.ServiceLocator;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.analytics.DataCollectionHelper;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.preferences.SettingsReader;
import com.pelratra.android.preferences.SettingsWriter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import schedulers.SchedulersProvider;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class UserLoginManager implements LoginManager {

    private static final String TAG = "com.pelratra.android.core.user.login.y0";
    /**
     * Upper bound for the session-id polling in triggerLoginSessionRenewLiveData; polling every
     * 500 ms gives roughly twenty reads before it gives up.
     */
    private static final int MAXIMUM_LOGIN_SESSION_RENEW_WAIT_TIME_SECONDS = 10;

    private final Lazy<DataCollectionHelper> dataCollectionHelper = ServiceLocator.inject(DataCollectionHelper.class);
    private final Lazy<SessionManager3> sessionManager = ServiceLocator.inject(SessionManager3.class);

    private final MutableLiveData<UserState> userLiveData;
    private final DistinctLoginStateLiveData loginStateLiveData;
    private final MutableBooleanStateLiveData logoutNotificationRequiredLiveData;
    private final LoginService loginRetrofitService;
    private final SchedulersProvider schedulersProvider;
    private final SettingsWriter coreSettingsRepository;
    private final SettingsReader coreSettings;
    private final LoginSessionStore userStorage;
    private final DistinctStringLiveData loginSessionRenewLiveData;
    private final UserProfileClearer userProfileExtrasController;
    private final UserProfileRepository userProfileController;
    private final PublishSubject<Long> loginScreensClosedSubject;
    private final ExpectedLoginErrorRecorder authMetricRecorder;
    /**
     * In-memory copy of the user that the login and logout decisions read; null until the first
     * login or logout writes it, and each write is also saved to userStorage and posted to
     * userLiveData.
     */
    private UserState currentUser;

    public UserLoginManager(LoginService loginRetrofitService,
                            LoginSessionStore userStorage,
                            UserViewModel userLiveData,
                            DistinctLoginStateLiveData loginStateLiveData,
                            MutableBooleanStateLiveData logoutNotificationRequiredLiveData,
                            SettingsReader coreSettings,
                            SchedulersProvider schedulersProvider,
                            DistinctStringLiveData loginSessionRenewLiveData,
                            UserProfileClearer userProfileExtrasController,
                            SettingsWriter coreSettingsRepository,
                            UserProfileRepository userProfileController,
                            ExpectedLoginErrorRecorder authMetricRecorder) {
        this.loginRetrofitService = loginRetrofitService;
        this.userStorage = userStorage;
        // The UserViewModel argument is stored as a MutableLiveData<UserState>, so it has to be a
        // subtype of it.
        this.userLiveData = userLiveData;
        this.loginStateLiveData = loginStateLiveData;
        this.logoutNotificationRequiredLiveData = logoutNotificationRequiredLiveData;
        this.coreSettings = coreSettings;
        this.schedulersProvider = schedulersProvider;
        this.loginSessionRenewLiveData = loginSessionRenewLiveData;
        this.userProfileExtrasController = userProfileExtrasController;
        this.coreSettingsRepository = coreSettingsRepository;
        this.userProfileController = userProfileController;
        this.currentUser = null;
        // A PublishSubject, so only observers subscribed at the moment loginScreensClosed runs
        // receive its timestamp.
        this.loginScreensClosedSubject = PublishSubject.create();
        this.authMetricRecorder = authMetricRecorder;
    }

    /**
     * Clearing runs in this order: profile extras, then business-mode settings, then the session
     * id, token, remote log user id and user state. An error in an earlier step ends the
     * Completable before the later steps run, and the empty UserState is saved and posted only at
     * the end.
     */
    private Completable clearUserState() {
        return userProfileExtrasController.clearUserProfile()
                .andThen(coreSettingsRepository.clearBusinessModeSettings())
                .andThen(Completable.fromAction(() -> {
                    coreSettingsRepository.setSessionId(null);
                    coreSettingsRepository.setSessionToken(null);
                    AppLog.setRemoteUserId(null);
                    setUser(new UserState());
                    userStorage.setUser(currentUser);
                    // postValue rather than setValue, because logoutFlow can subscribe to this
                    // chain off the main thread.
                    userLiveData.postValue(currentUser);
                }));
    }

    /**
     * Package-level static pass-through that lets the inner LoginResultConsumer call the private
     * onLogin.
     */
    static void dispatchLogin(UserLoginManager manager, LoginMethod loginMethod, String email, String userId, boolean signedIn, String userInitial, String obfuscatedUserId) {
        manager.onLogin(loginMethod, email, userId, signedIn, userInitial, obfuscatedUserId);
    }

    /**
     * Account creation takes priority: with createAccount true the result is CONFIRM_PASSWORD even
     * when the error reports a locked account. A locked LoginResponseException maps to
     * USER_ACCOUNT_LOCKED, and every other error maps to NONE.
     */
    private RedirectAction getRedirectAction(boolean createAccount, Throwable error) {
        if (createAccount) {
            return RedirectAction.CONFIRM_PASSWORD;
        }
        if (error instanceof LoginResponseException && ((LoginResponseException) error).isUserAccountLocked()) {
            return RedirectAction.USER_ACCOUNT_LOCKED;
        }
        return RedirectAction.NONE;
    }

    @SuppressLint("CheckResult")
    private void internalKayakLogin(String email, String password, String eventInvoker, @Nullable ValueCallback2<String> redirectCallback) {
        // The steps run in this order: the status check turns ERROR into a failure, the validator
        // requires SUCCESS plus a session token and user id, and LoginResultConsumer then records
        // the signed-in user.
        Single<LoginResponse> loginSingle = loginRetrofitService.doKayakLogin(email, password, true)
                .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                .flatMap(new LoginResponseValidator(coreSettings))
                .doOnSuccess(new LoginResultConsumer(LoginMethod.KAYAK, email));
        // Added after LoginResultConsumer, so the callback receives the business redirect URL only
        // once currentUser has been set.
        loginSingle = redirectCallback == null ? loginSingle : loginSingle.doOnSuccess((Consumer<? super LoginResponse>) response -> redirectCallback.call(response.getBusinessRedirectUrl()));
        // The session refresh must complete before LOGIN_SUCCESS is posted. A failure at any step,
        // including the refresh, posts LOGIN_ERROR.
        loginSingle
                .flatMapCompletable((Function<LoginResponse, Completable>) response -> loadSessionDataAfterLogin())
                .subscribeOn(schedulersProvider.io())
                .subscribe(() -> onLoginSuccess(email, eventInvoker),
                        error -> standardErrorHandling(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_ERROR, null, null, eventInvoker, null, null, error));
    }

    @SuppressLint("CheckResult")
    private void internalLogin(Maybe<UserState> maybe) {
        // If the Maybe is empty, for example because the store returned no user to
        // Maybe.fromCallable, neither the user update nor a login state happens.
        maybe
                .subscribeOn(schedulersProvider.io())
                .doOnSuccess(user -> {
                    // STORED is excluded from the session-renew polling in onLogin, so restoring a
                    // user does not start the polling.
                    onLogin(LoginMethod.STORED, user.getEmail(), user.getUserId(), user.isSignedIn(), user.getUserInitial(), user.getObfuscatedUserId());
                })
                .flatMapCompletable(user -> loginStateUpdateFlow(new LoginState(LoginMethod.STORED,
                        user.isSignedIn()
                                ? LoginState.AuthState.LOGGED_IN
                                : LoginState.AuthState.NOT_LOGGED_IN,
                        userStorage.getEventInvoker())))
                .observeOn(schedulersProvider.io())
                .subscribe(RxUtils.RX3_DO_NOTHING,
                        error -> standardErrorHandling(LoginMethod.STORED, LoginState.AuthState.LOGIN_ERROR, null, null, userStorage.getEventInvoker(), null, null, error));
    }

    private void setUser(UserState currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Any exception from reading the response becomes an error Single instead of being thrown
     * inside flatMap. A response with ERROR status becomes a LoginResponseException whose message
     * falls back to a fixed text when the formatted message is null.
     */
    private static final Function<LoginResponse, Single<LoginResponse>> STANDARD_LOGIN_RESPONSE_ERROR_HANDLING = value -> {
        try {
            if (value.getStatus() == LoginStatus.ERROR) {
                String message = value.getFormattedMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                return Single.error(new LoginResponseException(message, value, true));
            }
        } catch (Exception e) {
            return Single.error(e);
        }
        return Single.just(value);
    };

    /**
     * Only SUCCESS and REDIRECT pass. Since the standard handler runs first and has already
     * rejected ERROR, this step rejects every remaining status as an
     * InvalidLoginResponseException.
     */
    private static final Function<LoginResponse, Single<LoginResponse>> SOCIAL_NETWORK_LOGIN_RESPONSE_ERROR_HANDLING = value -> {
        LoginResponse loginResponse = value;
        if (loginResponse.getStatus() == LoginStatus.SUCCESS || loginResponse.getStatus() == LoginStatus.REDIRECT) {
            try {
                if (loginResponse.getStatus() == LoginStatus.REDIRECT) {
                    // a failure reading the redirect message is passed on as an error
                    loginResponse.getRedirectMessage();
                }
            } catch (Exception e) {
                return Single.error(e);
            }
            return Single.just(loginResponse);
        }
        return Single.error(new InvalidLoginResponseException(value));
    };

    /**
     * Utility function for common error handling
     * @param method the login method used to source this operation
     * @param authState the state of authorization
     * @param email the email associated
     * @param error the error encountered
     * @param eventInvoker the invoker that caused this error.
     * @param redirectAction the redirect action
     * @param userId  user id
     */
    private void standardErrorHandling(LoginMethod method,
                                       LoginState.AuthState authState,
                                       @Nullable String email,
                                       @Nullable String userId,
                                       @Nullable String eventInvoker,
                                       @Nullable String formToken,
                                       @Nullable RedirectAction redirectAction,
                                       Throwable error) {
        // Only LoginResponseException instances count as handled. They alone supply a message,
        // form token, uid and encoded uid, while other throwables post a state with a null message
        // and a null social network id.
        boolean handledExceptions = error instanceof LoginResponseException;
        // Short-circuit evaluation means the recorder is consulted only for expected
        // LoginResponseExceptions. When it returns true the generic error log below is skipped.
        boolean errorLogged = handledExceptions
                && ((LoginResponseException) error).isExpectedError()
                && authMetricRecorder.recordExpectedLoginError(
                ((LoginResponseException) error).getErrorCode(), "standardErrorHandling", method, authState);

        if (!errorLogged) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, null, error, errorLogExtras -> {
                // UID and FORMTOKEN extras are attached only when remote logging of personally
                // identifiable information is allowed at the time of the error.
                if (error instanceof LoginResponseException && dataCollectionHelper.getValue().isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                    errorLogExtras.addExtra("UID", ((LoginResponseException) error).getUid());
                    errorLogExtras.addExtra("FORMTOKEN", ((LoginResponseException) error).getFormToken());
                }
                return Unit.INSTANCE;
            });
        }

        String errorMessage = handledExceptions
                ? error.getMessage()
                : null;
        String socialNetworkId = handledExceptions
                ? ((LoginResponseException) error).getEncodedUid()
                : null;
        // Goes through loginStateUpdateFlow, so an error state is followed by NOT_LOGGED_IN and
        // the stored event invoker is cleared.
        postLoginState(new LoginState(method, authState, errorMessage, email, userId, formToken, redirectAction, socialNetworkId, eventInvoker));
    }

    private void onLogin(LoginMethod loginMethod, String email, String userId, boolean signedIn, String userInitial, String obfuscatedUserId) {
        // Session-renew polling starts only for interactive methods. STORED and TOKEN logins reuse
        // the existing session.
        if (!loginMethod.equals(LoginMethod.STORED) && !loginMethod.equals(LoginMethod.TOKEN)) {
            triggerLoginSessionRenewLiveData();
        }
        AppLog.remoteLogNavigation("UserLogin, loginMethod: " + loginMethod);
        // When a signed-in user is still present and auth is disabled in settings, this login logs
        // out without a notification instead of replacing the user.
        if (currentUser != null && currentUser.isSignedIn() && coreSettings.isAuthDisabled()) {
            logout(false);
        } else {
            setUser(new UserState(email, userId, signedIn, userInitial, obfuscatedUserId));
            userStorage.setUser(currentUser);
            userLiveData.postValue(currentUser);
            // Runs after currentUser is replaced, so the remote log context gets the new user id.
            attachUserIdToLogContext();
        }
    }

    /**
     * Records the email as the last login for the email/password method, then posts LOGIN_SUCCESS,
     * which loginStateUpdateFlow follows with LOGGED_IN.
     */
    private void onLoginSuccess(String email, String eventInvoker) {
        LastLoginInfo loginInfo = new LastLoginInfo(email, LoginMethod.KAYAK);
        userStorage.setLastLoginInfo(loginInfo);
        postLoginState(new LoginState(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_SUCCESS, eventInvoker));
    }

    /**
     * Always posted as STORED with the saved event invoker. loginStateUpdateFlow turns it into
     * NOT_LOGGED_IN and clears that invoker.
     */
    private void onLogout(boolean notificationRequired) {
        postLoginState(new LoginState(LoginMethod.STORED, LoginState.AuthState.LOGOUT_SUCCESS, userStorage.getEventInvoker()));
        logoutNotificationRequiredLiveData.postValue(notificationRequired);
    }

    /**
     * Error path of logoutFlow: the error consumer from RxUtils.rx3LogExceptions is given a
     * handler that calls onLogout with the same flag as the success path.
     */
    private Consumer<Throwable> onLogoutError(boolean notificationRequired) {
        return RxUtils.rx3LogExceptions(error -> onLogout(notificationRequired));
    }


    private void onSignupSuccess(String email, String eventInvoker) {
        LastLoginInfo loginInfo = new LastLoginInfo(email, LoginMethod.KAYAK);
        userStorage.setLastLoginInfo(loginInfo);
        postLoginState(new LoginState(LoginMethod.KAYAK, LoginState.AuthState.SIGNUP_SUCCESS, eventInvoker));
    }

    private void onSocialLoginSuccess(LoginResponse loginResponse,
                                      String email,
                                      String userId,
                                      String eventInvoker,
                                      String formToken,
                                      LoginMethod loginMethod) {
        switch (loginResponse.getStatus()) {
            case SUCCESS:
                // The stored username falls back to userId when email is empty. For example, a
                // social login with email "" and userId "u1" saves "u1".
                String username = StringUtils.isEmpty(email) ? userId : email;
                userStorage.setLastLoginInfo(new LastLoginInfo(username, loginMethod));
                postLoginState(new LoginState(loginMethod, LoginState.AuthState.LOGIN_SUCCESS, eventInvoker));
                break;
            case REDIRECT:
                // A redirect posts a state that carries the redirect action from the response's
                // redirect message. The response's form token is preferred, and the caller's token
                // is used only when the response has none.
                LoginState state = new LoginState(
                        loginMethod,
                        email,
                        userId,
                        loginResponse.getFormToken() != null
                                ? loginResponse.getFormToken()
                                : formToken,
                        loginResponse.getRedirectMessage().getLoginStateRedirectAction(),
                        eventInvoker);
                postLoginState(state);
                break;
            // Other statuses post nothing; the social response check has already turned them into
            // errors.
            default:
                break;
        }
    }

    /**
     * Fire-and-forget: the subscription is not kept, and errors inside the flow are already logged
     * and completed by loginStateUpdateFlow.
     */
    @SuppressLint("CheckResult")
    private void postLoginState(LoginState loginState) {
        loginStateUpdateFlow(loginState)
                .subscribe(RxUtils.RX3_DO_NOTHING,
                        RxUtils.rx3LogExceptions());
    }

    @SuppressLint("CheckResult")
    private void triggerLoginSessionRenewLiveData() {
        // Captured once, so the ten-second limit is measured from the start of polling and not
        // from each repeat.
        final LocalDateTime localDateTimeNow = LocalDateTime.now();

        // fromCallable emits once and completes. repeatWhen resubscribes 500 ms after each
        // completion, and an absent session id is read as "" so the empty check below covers both
        // cases.
        Observable.fromCallable(() -> {
                    String sessionIdFetchResult = coreSettings.getSessionId();
                    return sessionIdFetchResult == null ? "" : sessionIdFetchResult;
                }).repeatWhen(completed -> completed.flatMap(ignoreComplete -> Observable.timer(500, TimeUnit.MILLISECONDS)))
                .takeUntil(sessionId -> !StringUtils.isEmpty(sessionId)
                        || localDateTimeNow.until(LocalDateTime.now(), ChronoUnit.SECONDS) >= MAXIMUM_LOGIN_SESSION_RENEW_WAIT_TIME_SECONDS)
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils::doNothingWith,
                        RxUtils.rx3LogExceptions(),
                        () -> {
                            // The id is read again on completion, and nothing is published if
                            // polling timed out with no session id.
                            String sessionId = coreSettings.getSessionId();
                            if (!StringUtils.isEmpty(sessionId)) {
                                loginSessionRenewLiveData.setValue(sessionId);
                            }
                        });
    }

    @Override
    public void attachUserIdToLogContext() {
        // When PII logging is not allowed the remote user id is left unchanged rather than
        // cleared.
        if (dataCollectionHelper.getValue().isPersonIdentifiableInformationRemoteLoggingAllowed()) {
            AppLog.setRemoteUserId(currentUser != null ? currentUser.getUserId() : null);
        }
    }

    @Override
    @Nullable
    public UserState getCurrentUser() {
        return currentUser;
    }

    @Override
    public Observable<Long> getLoginScreensClosedObservable() {
        return loginScreensClosedSubject;
    }

    /**
     * A null current user, as before the first login, counts as not signed in.
     */
    @Override
    public boolean isUserSignedIn() {
        UserState user = getCurrentUser();
        return user != null && user.isSignedIn();
    }

    @SuppressLint("CheckResult")
    @Override
    public void linkGoogleAccount(String googleToken,
                                  String email,
                                  @Nullable String obfuscatedEmail,
                                  String eventInvoker,
                                  @Nullable String formToken,
                                  @Nullable Action redirectCallback) {
        // The re-login type is saved before the request, so it is set even if linking fails.
        coreSettingsRepository.setLoginMethodForReLogin(LoginType.GOOGLE);
        Single<LoginResponse> loginSingle =
                loginRetrofitService
                        .linkGoogleAccount("login", "default", obfuscatedEmail, formToken, googleToken, null)
                        .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                        .flatMap(SOCIAL_NETWORK_LOGIN_RESPONSE_ERROR_HANDLING)
                        .flatMap(ignore -> loginRetrofitService.doGoogleLogin(1, googleToken, true))
                        .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                        .flatMap(SOCIAL_NETWORK_LOGIN_RESPONSE_ERROR_HANDLING)
                        .doOnSuccess(new LoginResultConsumer(LoginMethod.GOOGLE, email));
        loginSingle = redirectCallback == null ? loginSingle : loginSingle.doOnSuccess((Consumer<? super LoginResponse>) response -> redirectCallback.call());
        loginSingle
                .flatMap(response -> loadSessionDataAfterLogin().andThen(Single.just(response)))
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        loginResponse -> onSocialLoginSuccess(loginResponse, obfuscatedEmail, email, eventInvoker, googleToken, LoginMethod.GOOGLE),
                        error -> standardErrorHandling(LoginMethod.GOOGLE,
                                LoginState.AuthState.LINK_ERROR,
                                obfuscatedEmail,
                                email,
                                eventInvoker,
                                googleToken,
                                RedirectAction.LINK_EXISTING_ACCOUNT,
                                error));
    }

    @Override
    public void loginAborted() {
        // Posting null clears the published login state without going through
        // loginStateUpdateFlow, so the stored event invoker is kept.
        loginStateLiveData.postValue(null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loginFromMagicLink(boolean isSignUp,
                                   String email,
                                   String eventInvoker,
                                   LoginResponse loginResponse,
                                   @Nullable Action redirectCallback) {
        coreSettingsRepository.setLoginMethodForReLogin(LoginType.EMAIL);
        // Uses a response already received elsewhere and runs it through the same checks as the
        // email/password login. isSignUp only chooses which success state is posted.
        Single.just(loginResponse)
                .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                .flatMap(new LoginResponseValidator(coreSettings))
                .doOnSuccess(new LoginResultConsumer(LoginMethod.KAYAK, email))
                .doOnSuccess(value -> {
                    if (redirectCallback != null) {
                        redirectCallback.call();
                    }
                }).flatMapCompletable(r -> loadSessionDataAfterLogin())
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        () -> {
                            if (isSignUp) {
                                onSignupSuccess(email, eventInvoker);
                            } else {
                                onLoginSuccess(email, eventInvoker);
                            }
                        },
                        error -> standardErrorHandling(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_ERROR, null, null, eventInvoker, null, null, error)
                );
    }

    @Override
    public void loginFromStorage() {
        // fromCallable defers the storage read until internalLogin subscribes on the io scheduler.
        internalLogin(Maybe.fromCallable(userStorage::getUser));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loginFromUserInfoResponse(LoginResponse loginResponse,
                                          boolean isSignUp,
                                          String eventInvoker,
                                          @Nullable Action redirectCallback) {
        coreSettingsRepository.setLoginMethodForReLogin(LoginType.EMAIL);
        Single.just(loginResponse)
                .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                .flatMap(new LoginResponseValidator(coreSettings))
                .flatMap(r -> {
                    // The email for the user and for the success state comes from the response's
                    // user info, not from a parameter, and is null when the user info is absent.
                    if (r.getStatus() == LoginStatus.ERROR) {
                        return Single.error(new MissingUserInfoException(r));
                    } else {
                        LoginResponseUserInfo userInfo = r.getUserInfo();
                        String userEmail = userInfo != null ? userInfo.getUserEmail() : null;
                        return Single.just(new Pair<>(r, userEmail));
                    }
                })
                .doOnSuccess(pair -> new LoginResultConsumer(LoginMethod.KAYAK, pair.getSecond()).accept(pair.getFirst()))
                .doOnSuccess(pair -> {
                    if (redirectCallback != null) {
                        redirectCallback.call();
                    }
                }).flatMap(pair -> loadSessionDataAfterLogin().andThen(Single.just(new Pair<>(pair.getSecond(), eventInvoker))))
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        pair -> {
                            if (isSignUp) {
                                onSignupSuccess(pair.getFirst(), pair.getSecond());
                            } else {
                                onLoginSuccess(pair.getFirst(), pair.getSecond());
                            }
                        },
                        error -> standardErrorHandling(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_ERROR, null, null, eventInvoker, null, null, error)
                );
    }

    @Override
    public void loginScreensClosed() {
        loginScreensClosedSubject.onNext(System.currentTimeMillis());
    }

    @Override
    public void loginUsingDataFromSession(String email, String userId, boolean signedIn, String userInitial, String obfuscatedUserId) {
        // Builds the user from values the caller supplies and follows the stored-login path, so no
        // network call and no session-renew polling happen.
        UserState user = new UserState(email, userId, signedIn, userInitial, obfuscatedUserId);
        internalLogin(Maybe.just(user));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loginUsingGoogle(String googleToken,
                                 String eventInvoker,
                                 boolean createAccount,
                                 @Nullable Action redirectCallback,
                                 @Nullable ValueCallback2<Throwable> erroredCallback) {
        coreSettingsRepository.setLoginMethodForReLogin(LoginType.GOOGLE);
        Single<Pair<LoginResponse, String>> standardHandling =
                loginRetrofitService.doGoogleLogin(createAccount ? 1 : 0, googleToken, true)
                        .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                        .flatMap(SOCIAL_NETWORK_LOGIN_RESPONSE_ERROR_HANDLING)
                        .flatMap(r -> {
                            if (r.getStatus() == LoginStatus.ERROR) {
                                return Single.error(new MissingUserInfoException(r));
                            } else {
                                LoginResponseUserInfo userInfo = r.getUserInfo();
                                String userEmail = userInfo != null ? userInfo.getUserEmail() : null;
                                return Single.just(new Pair<>(r, userEmail));
                            }
                        })
                        .doOnSuccess(pair -> new LoginResultConsumer(LoginMethod.GOOGLE, pair.getSecond()).accept(pair.getFirst()));

        Single<Pair<LoginResponse, String>> pairSingle =
                redirectCallback == null
                        ? standardHandling
                        : standardHandling.doOnSuccess(pair -> {
                            // The redirect callback runs only for non-redirect responses, which
                            // means after LoginResultConsumer has set the user.
                            if (pair.getFirst().getStatus() != LoginStatus.REDIRECT) {
                                redirectCallback.call();
                            }
                        });

        Single<Pair<LoginResponse, String>> socialNetworkHandling =
                erroredCallback == null
                        ? pairSingle
                        : pairSingle.doOnError(throwable -> erroredCallback.call(throwable));

        socialNetworkHandling
                .flatMap(pair -> loadSessionDataAfterLogin().andThen(Single.just(pair)))
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        pair -> onSocialLoginSuccess(pair.getFirst(), null, pair.getSecond(), eventInvoker, googleToken, LoginMethod.GOOGLE),
                        error -> {
                            // The redirect action depends on whether an account was being created
                            // and on whether the error reports a locked account.
                            RedirectAction redirectAction = getRedirectAction(createAccount, error);
                            standardErrorHandling(LoginMethod.GOOGLE, LoginState.AuthState.LOGIN_ERROR, null, null, eventInvoker, googleToken, redirectAction, error);
                        }
                );
    }

    @Override
    public void loginUsingKayak(String email, String password, String eventInvoker, @Nullable ValueCallback2<String> redirectCallback) {
        // When a user is already signed in the call does nothing: no request is sent and no login
        // state is posted.
        if (currentUser == null || !currentUser.isSignedIn()) {
            coreSettingsRepository.setLoginMethodForReLogin(LoginType.EMAIL);
            internalKayakLogin(email, password, eventInvoker, redirectCallback);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loginUsingNaver(String naverToken,
                                String eventInvoker,
                                boolean createAccount,
                                @Nullable Action redirectCallback,
                                @Nullable ValueCallback2<Throwable> erroredCallback) {
        coreSettingsRepository.setLoginMethodForReLogin(LoginType.NAVER);
        Single<LoginResponse> standardHandling =
                loginRetrofitService.doNaverLogin(createAccount ? 1 : 0, naverToken, true)
                .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                .flatMap(SOCIAL_NETWORK_LOGIN_RESPONSE_ERROR_HANDLING)
                .doOnSuccess(new LoginResultConsumer(LoginMethod.NAVER, null));

        Single<LoginResponse> redirectHandling =
                redirectCallback == null
                        ? standardHandling
                        : standardHandling.doOnSuccess(response -> {
                            if (response.getStatus() != LoginStatus.REDIRECT) {
                                redirectCallback.call();
                            }
                        });

        Single<LoginResponse> socialNetworkHandling =
                erroredCallback == null
                        ? redirectHandling
                        : redirectHandling.doOnError(throwable -> erroredCallback.call(throwable));

        socialNetworkHandling
                .flatMap(pair -> loadSessionDataAfterLogin().andThen(Single.just(pair)))
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        response -> onSocialLoginSuccess(response, null, "", eventInvoker, naverToken, LoginMethod.NAVER),
                        error -> standardErrorHandling(LoginMethod.NAVER, LoginState.AuthState.LOGIN_ERROR, null, null, eventInvoker, naverToken,
                                createAccount ? RedirectAction.CONFIRM_PASSWORD : RedirectAction.NONE,
                                error)
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void logout(boolean notificationRequired) {
        logoutFlow(notificationRequired)
                .subscribe(RxUtils.RX3_DO_NOTHING,
                        RxUtils.rx3LogExceptions());
    }

    @Override
    public Completable logoutFlow(boolean notificationRequired) {
        // The signed-in check runs at subscription time, so only a signed-in user triggers the
        // server logout. A failure in that call skips clearUserState and takes the error path.
        return Single.fromCallable(() -> currentUser != null && currentUser.isSignedIn())
                .flatMapCompletable(loggedIn -> loggedIn ? loginRetrofitService.doLogout() : Completable.complete())
                .andThen(clearUserState())
                .doOnComplete(() -> onLogout(notificationRequired))
                .doOnError(onLogoutError(notificationRequired));
    }

    @Override
    public void logoutNotificationPerformed() {
        // Resets the notification flag that onLogout set.
        logoutNotificationRequiredLiveData.postValue(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onServerChange() {
        // The same decision as onServerChangeFlow but fire-and-forget: a signed-in user with auth
        // disabled is logged out with a notification, and any other case downloads the user
        // profile.
        if (currentUser != null && currentUser.isSignedIn() && coreSettings.isAuthDisabled()) {
            logout(true);
        } else {
            userProfileController.downloadUserProfile()
                    .subscribe(RxUtils.RX3_DO_NOTHING,
                            RxUtils.rx3LogExceptions());
        }
    }

    @Override
    public Completable onServerChangeFlow() {
        // defer evaluates currentUser and the settings at subscription time, not when the
        // Completable is built.
        return Completable.defer(() -> {
            if (currentUser != null && currentUser.isSignedIn() && coreSettings.isAuthDisabled()) {
                return logoutFlow(true);
            } else {
                return userProfileController.downloadUserProfile();
            }
        });
    }

    @Override
    public Completable prepareForLoginTypeDisabledRelogin() {
        // Unlike clearUserState, this keeps the session id and profile data and clears only the
        // session token and user. It also marks the recovery mode in storage and clears the
        // published login state.
        return Completable.fromAction(() -> {
            coreSettingsRepository.setSessionToken(null);
            currentUser = new UserState();
            userStorage.setUser(currentUser);
            userStorage.setLoginTypeDisabledRecoveryActive(true);
            userLiveData.postValue(currentUser);
            loginStateLiveData.postValue(null);
        }).subscribeOn(schedulersProvider.io());
    }

    @Override
    public void reloginAfterPasswordChange(String email, String password, @Nullable Action callback) {
        // Skips the signed-in check and the re-login type update that loginUsingKayak performs. It
        // tags the state with the PROFILE invoker and ignores the redirect URL, reducing the
        // callback to a plain Action.
        internalKayakLogin(email, password, LannenexLoginPayloadEventInvoker.PROFILE.name(), redirectUrl -> {
            if (callback != null) {
                callback.call();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public Completable sendForgotPasswordInstructions(String email) {
        // Completes on any response whose status is not ERROR, and fails with a
        // LoginResponseException otherwise. The caller must subscribe for the request to be sent.
        return
                loginRetrofitService.sendForgotPasswordInstructions(email, true)
                        .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                        .ignoreElement();
    }

    @SuppressLint("CheckResult")
    @Override
    public void signupOnKayak(String email, String password, String eventInvoker, boolean generateNewsletter, @Nullable Action redirectCallback) {
        // Ignored when a user is signed in, as with loginUsingKayak. On failure it posts
        // SIGNUP_ERROR instead of LOGIN_ERROR.
        if (currentUser == null || !currentUser.isSignedIn()) {
            coreSettingsRepository.setLoginMethodForReLogin(LoginType.EMAIL);
            Single<LoginResponse> loginSingle =
                    loginRetrofitService
                            .doKayakSignup(email, password, generateNewsletter)
                            .flatMap(STANDARD_LOGIN_RESPONSE_ERROR_HANDLING)
                            .flatMap(new LoginResponseValidator(coreSettings))
                            .doOnSuccess(new LoginResultConsumer(LoginMethod.KAYAK, email));
            if (redirectCallback != null) {
                loginSingle = loginSingle.doOnSuccess((Consumer<? super LoginResponse>) response -> redirectCallback.call());
            }
            loginSingle
                    .flatMapCompletable((Function<LoginResponse, Completable>) response -> loadSessionDataAfterLogin())
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(
                            () -> onSignupSuccess(email, eventInvoker),
                            error -> standardErrorHandling(LoginMethod.KAYAK, LoginState.AuthState.SIGNUP_ERROR, null, null, eventInvoker, null, null, error)
                    );
        }
    }

    private Completable loadSessionDataAfterLogin() {
        // Every login path waits for this before posting its success state.
        return sessionManager.getValue().refreshSessionInfo().subscribeOn(schedulersProvider.io());
    }

    private Completable loginStateUpdateFlow(LoginState loginState) {
        // Runs on the main scheduler because setValue on live data requires the main thread. Each
        // state is set first as received, and observers then see a follow-up state.
        return Completable.fromAction(() -> {
            loginStateLiveData.setValue(loginState);
            switch (loginState.getState()) {
                case LOGIN_SUCCESS:
                case SIGNUP_SUCCESS:
                    // A success is followed at once by LOGGED_IN, keeping the method and event
                    // invoker.
                    loginStateLiveData.setValue(new LoginState(loginState.getLoginMethod(),
                            LoginState.AuthState.LOGGED_IN,
                            loginState.getEventInvoker()));
                    break;
                case LOGOUT_SUCCESS:
                case LINK_ERROR:
                case LOGIN_ERROR:
                case SIGNUP_ERROR:
                    // Logout and every error state clear the saved event invoker and then publish
                    // NOT_LOGGED_IN with a null invoker. Any other state is published only once.
                    userStorage.setEventInvoker(null);
                    loginStateLiveData.setValue(new LoginState(loginState.getLoginMethod(),
                            LoginState.AuthState.NOT_LOGGED_IN,
                            null));
                    break;
            }
        }).subscribeOn(schedulersProvider.main())
                .onErrorComplete(throwable -> {
                    AppLog.error(null, "Failure to update login state", throwable);
                    return true;
                });
    }

    /**
     * Side-effect step placed after the response checks in each login chain. It turns a
     * non-redirect response into a signed-in user through onLogin.
     */
    private class LoginResultConsumer implements Consumer<LoginResponse> {

        private final LoginMethod loginMethod;
        private final String email;

        private LoginResultConsumer(LoginMethod loginMethod, @Nullable String email) {
            this.loginMethod = loginMethod;
            this.email = email;
        }

        @Override
        public void accept(LoginResponse loginResponse) {
            if (loginResponse.getStatus() != LoginStatus.REDIRECT) {
                // Prefers the initial from the response's user info and derives one from the email
                // only when the user info is absent.
                String accountInitial = loginResponse.getUserInfo() != null
                        ? loginResponse.getUserInfo().getAccountInitial()
                        : UserState.initialFromEmail(email);
                dispatchLogin(UserLoginManager.this, loginMethod, email, loginResponse.getUserId(), true, accountInitial, loginResponse.getObfuscatedUserId());
            }
        }

    }

    /**
     * Checks run in order and the first failure decides the exception: the status must be SUCCESS,
     * the settings must hold a session token with text, and the response must carry a user id.
     */
    private record LoginResponseValidator(SettingsReader coreSettings) implements Function<LoginResponse, Single<LoginResponse>> {

        @Override
        public Single<LoginResponse> apply(LoginResponse response) {
            if (!(response.getStatus() == LoginStatus.SUCCESS)) {
                return Single.error(new InvalidLoginResponseException(response));
            }
            if (!StringUtils.hasText(coreSettings.getSessionToken())) {
                return Single.error(new EmptyTokenLoginException(response));
            }
            if (response.getUserId() == null) {
                return Single.error(new EmptyUidLoginException(response));
            }
            return Single.just(response);
        }

    }

}
