/*
 * Drives the screen where a user types the emailed verification code, and lets them resend it or
 * open an email app. A completed code goes to one of three paths: register, log in, or confirm a
 * changed email address when the user is already signed in. Each path reports progress and errors
 * through LiveData fields and commands that the view observes. Network results are observed on the
 * main scheduler, but the countdown task runs on a Timer thread and so posts its values.
 * startCountdown must run again after each resend so the resend link stays disabled for sixty
 * seconds.
 */
package com.pelratra.android.login.magiccode

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.login.auth.LoginErrorCodes
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.user.login.ExpectedLoginErrorRecorder
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginSessionStore
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginState.AuthState
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.magiccode.repository.AuthenticationFailureException
import com.pelratra.android.login.magiccode.repository.AuthenticationRepository
import com.pelratra.android.login.magiccode.repository.MagicCodeAuthenticationException
import com.pelratra.android.phone.VerificationCodeState
import app.extensions.falseIfNull
import io.reactivex.rxjava3.core.Completable
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import app.user.account.UserProfileExtrasController
import schedulers.SchedulersProvider
import app.text.spans.NoUnderlineClickableSpan
import app.explore.search.SignInTracker

/**
 * The VerificationCodeState and Navigator members are delegated to the injected objects, so
 * callers reach the code input state and navigation through this view model.
 */
class MagicCodeViewModel(
    application: Application,
    private val email: String,
    private val requestId: String,
    private val newUser: Boolean,
    val verificationCodeViewModel: VerificationCodeState,
    private val authenticationRepository: AuthenticationRepository,
    private val schedulersProvider: SchedulersProvider,
    private val i18NUtils: StringResources,
    private val tracker: SignInTracker,
    val showLoading: Boolean,
    private val loginController: LoginManager,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val userStorage: LoginSessionStore,
    private val navigationViewModelDelegate: Navigator,
    private val irisErrorResponseParser: IrisErrorParser,
    private val authMetricRecorder: ExpectedLoginErrorRecorder,
) : BaseViewModel(application),
    VerificationCodeState by verificationCodeViewModel,
    Navigator by navigationViewModelDelegate {

    /**
     * Holds the current countdown timer so a restart or onCleared can cancel it; it is null until
     * startCountdown first runs.
     */
    private var timer: Timer? = null
    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val closeCommand = SingleLiveEvent<String>()
    val loadingVisible = MutableLiveData(false)
    val progressBar = MutableLiveData(false)

    /**
     * Opens an email app through its launcher category; FLAG_ACTIVITY_NEW_TASK lets the intent
     * start from a Context that is not an Activity.
     */
    private val mailIntent: Intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Built once from the email passed to the constructor, with that email shown in bold inside
     * the formatted message.
     */
    val explanationText: CharSequence =
        i18NUtils.getString(
            R.string.LOGIN_MAGIC_CODE_SENT_EXPLANATION,
            email,
        ).makeSubstringBold(email)

    /**
     * Inline error state, shown by the authentication error handlers and hidden again when the
     * user taps resend.
     */
    val errorMessageVisibility = MutableLiveData(false)
    /**
     * Only handleErrorMessages turns this off, for TOO_MANY_REQUESTS, and nothing shown here turns
     * it back on.
     */
    val resendVisibility = MutableLiveData(true)
    val errorMessageText = MutableLiveData("")
    /**
     * The text color and text appearance below switch between the idle and counting styles that
     * CountdownTask sets.
     */
    val resendEmailTextColor = MutableLiveData(R.color.elevation_app_content)
    val resendEmailTextAppearance = MutableLiveData(R.style.TextAppearance_Kayak_BodySmall)
    private val resendText = R.string.LOGIN_DID_NOT_GET_EMAIL_WITH_CODE

    /**
     * The clickable resend text is built once and kept, so CountdownTask can restore this same
     * instance when the countdown ends.
     */
    private val defaultResendEmailText: CharSequence =
        i18NUtils.getString(resendText).makeSpanTextClickable(
            context,
            object : NoUnderlineClickableSpan() {
                // Runs on a tap: it clears the old error and the entered code, disables resending
                // for the countdown, and then asks for a new code.
                override fun onClick(view: View) {
                    errorMessageVisibility.postValue(false)
                    verificationCodeViewModel.reset()
                    startCountdown()
                    resendCode()
                }
            },
            R.style.GenericSpanTextClickable,
        )

    val resendEmailText = MutableLiveData<CharSequence>(defaultResendEmailText)

    /**
     * Cancelling here stops the countdown task from posting to LiveData after the view model has
     * been cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    fun title(): CharSequence? {
        return i18NUtils.getString(R.string.LOGIN_MAGIC_CODE_SENT_TITLE)
    }

    fun verificationTitle(): CharSequence? {
        return i18NUtils.getString(R.string.LOGIN_VERIFICATION_CODE)
    }

    /**
     * A signed-in user is confirming an email change, not signing in, so that case takes its own
     * verification flow.
     */
    fun onCodeComplete() {
        if (loginController.isUserSignedIn) {
            authenticateEditEmailAddressVerificationCode()
        } else {
            authenticateVerificationCode()
        }
    }

    /**
     * Login or registration flow. Its success handler does nothing; the screen closes only when
     * onLoginStateUpdate receives a success state.
     */
    private fun authenticateVerificationCode() {
        hideKeyboardCommand.call()
        progressBar.postValue(true)

        // When no code has been entered yet, no request is made.
        verificationCodeViewModel.verificationCode.value?.let { code ->
            autoDispose(
                authenticateVerificationCode(code).doOnComplete {
                    hideKeyboardCommand.call()
                    loadingVisible.postValue(true)
                    progressBar.postValue(false)
                    verificationCodeViewModel.showCodeCompletion.postValue(true)
                }.subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    RxUtils.rx3LogExceptionsConditionally(
                        { error ->
                            progressBar.postValue(false)
                            loadingVisible.postValue(false)
                            // Parsed before the when so that its result can pick the branch; a
                            // MagicCodeAuthenticationException is still checked first, and never
                            // gets the inline message.
                            val errorResponse: IrisErrorResponse? = irisErrorResponseParser.parse(error)
                            // The Boolean from this block is passed to
                            // rx3LogExceptionsConditionally as its decision for this error.
                            when {
                                error is MagicCodeAuthenticationException -> {
                                    AppLog.attachObjectToNextMessage("response", error.response)
                                    true
                                }

                                errorResponse != null -> {
                                    verificationCodeViewModel.showCodeCompletion.postValue(false)
                                    errorMessageVisibility.postValue(true)
                                    errorMessageText.postValue(handleErrorMessages(errorResponse))

                                    // Only the first error code counts. If there are no codes, or
                                    // the first is not an expected error, the chain gives null;
                                    // otherwise it gives the recorder's result.
                                    val exemptFromMetrics = errorResponse.errorCodes.firstOrNull()
                                        ?.takeIf(LoginErrorCodes::isExpectedError)
                                        ?.let { errorCode ->
                                            authMetricRecorder.recordExpectedLoginError(
                                                errorCode,
                                                "authenticateVerificationCode",
                                            )
                                        }
                                    // Expected errors that were recorded are not logged again
                                    !exemptFromMetrics.falseIfNull()
                                }

                                else -> {
                                    // The error could not be parsed into a response, so a generic
                                    // dialog is shown in place of an inline message.
                                    showUnexpectedErrorDialogCommand.call()
                                    true
                                }
                            }
                        },
                    ),
                ),
            )
        }
    }

    /**
     * newUser picks the registration call over the login call; both use the same code, requestId
     * and event invoker, and deliver on the main scheduler.
     */
    private fun authenticateVerificationCode(code: String): Completable {
        return if (newUser) {
            authenticationRepository.authRegisterVerificationCode(
                code,
                requestId,
                userStorage.eventInvoker,
            ).observeOn(schedulersProvider.main())
        } else {
            authenticationRepository.authLoginVerificationCode(
                code,
                requestId,
                userStorage.eventInvoker,
            ).observeOn(schedulersProvider.main())
        }
    }

    /**
     * Confirms an email change. The completion UI runs in doOnComplete, then the success handler
     * closes the screen with the email as its result.
     */
    private fun authenticateEditEmailAddressVerificationCode() {
        progressBar.postValue(true)
        verificationCodeViewModel.verificationCode.value?.let { code ->
            autoDispose(
                kayakUserProfileExtrasController
                    .verifyEditEmailAddressVerificationCode(code, requestId)
                    .observeOn(schedulersProvider.main())
                    .doOnComplete {
                        hideKeyboardCommand.call()
                        loadingVisible.postValue(true)
                        progressBar.postValue(false)
                        verificationCodeViewModel.showCodeCompletion.postValue(
                            true,
                        )
                    }
                    .subscribe(
                        {
                            // Set with value, not postValue, which is allowed because
                            // observeOn(main) delivers this callback on the main thread.
                            closeCommand.value = email
                            loadingVisible.postValue(false)
                            finishActivityCommand.call()
                        },
                        RxUtils.rx3LogExceptions(
                            { throwable ->
                                progressBar.postValue(false)
                                loadingVisible.postValue(false)
                                // A parsed response gets the inline error; an unparseable error
                                // gets the unexpected-error dialog.
                                val errorResponse = irisErrorResponseParser.parse(throwable)
                                errorResponse?.let {
                                    verificationCodeViewModel.showCodeCompletion.postValue(
                                        false,
                                    )
                                    errorMessageVisibility.postValue(true)
                                    errorMessageText.postValue(handleErrorMessages(it))
                                } ?: showUnexpectedErrorDialogCommand.call()
                            },
                        ),
                    ),
            )
        }
    }

    /**
     * Maps only the first error code to a message. An empty list, or any code not listed below,
     * gets the generic message.
     */
    private fun handleErrorMessages(exception: IrisErrorResponse): String {
        exception.errorCodes.firstOrNull()?.let {
            when (it) {
                "MAGIC_CODE_EXPIRED", "EXPIRED_CREDENTIALS" -> {
                    return getString(R.string.LOGIN_MAGIC_CODE_EXPIRED_CODE_ERROR_MESSAGE)
                }

                "MAGIC_CODE_INVALID", "INVALID_CODE" -> {
                    return getString(R.string.LOGIN_MAGIC_CODE_INVALID_CODE_ERROR_MESSAGE)
                }

                "TOO_MANY_REQUESTS" -> {
                    // Too many requests hides the resend link as well, so the user cannot ask
                    // again from this screen.
                    resendVisibility.postValue(false)
                    return getString(R.string.LOGIN_MAGIC_CODE_TOO_MANY_REQUESTS_ERROR_MESSAGE)
                }

                "CAPTCHA_REQUIRED" -> {
                    // The inline text is always the sign-in variant, while the dialog picks the
                    // sign-up or sign-in text from newUser. Setting value needs the main thread,
                    // which the callers' observeOn(main) gives.
                    return getString(R.string.LOGIN_MAGIC_CODE_CAPTCHA_SIGN_IN_REQUIRED_ERROR_MESSAGE).also {
                        showExpectedErrorDialogCommand.value =
                            if (newUser) R.string.LOGIN_MAGIC_CODE_CAPTCHA_SIGN_UP_REQUIRED_ERROR_MESSAGE else R.string.LOGIN_MAGIC_CODE_CAPTCHA_SIGN_IN_REQUIRED_ERROR_MESSAGE
                    }
                }

                "INVALID_CREDENTIALS" -> {
                    return getString(R.string.LOGIN_MAGIC_CODE_INVALID_CREDENTIALS_ERROR_MESSAGE)
                }
            }
        }
        return getString(R.string.LOGIN_MAGIC_CODE_GENERIC_ERROR_MESSAGE)
    }

    /**
     * Resends the email-change code by asking to edit the address again; a success result is
     * ignored and any error shows the generic dialog.
     */
    private fun resendChangeEmailAddressVerification() {
        if (email.isNotEmpty()) {
            autoDispose(
                kayakUserProfileExtrasController.editEmailAddress(email)
                    .observeOn(schedulersProvider.main())
                    .ignoreElement()
                    .subscribe(
                        RxUtils.RX3_DO_NOTHING,
                        {
                            showUnexpectedErrorDialogCommand.call()
                        },
                    ),
            )
        }
    }

    /**
     * Order matters: a signed-in user takes the email-change path even when newUser is true, and
     * an empty email reaches no request at all.
     */
    private fun resendCode() {
        when {
            email.isNotEmpty() && loginController.isUserSignedIn -> {
                resendChangeEmailAddressVerification()
            }

            email.isNotEmpty() && newUser -> {
                resendMagicCodeRegistration()
            }

            email.isNotEmpty() -> {
                resendMagicCodeLogin()
            }

            else -> {
                AppLog.error(message = "email is null")
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }

    /**
     * The result of starting the login again is discarded; only failures are handled.
     */
    private fun resendMagicCodeLogin() {
        autoDispose(
            authenticationRepository.startMagicCodeLogin(
                email,
                requestId,
                false,
            )
                .observeOn(schedulersProvider.main())
                .ignoreElement()
                .subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    RxUtils.rx3LogExceptionsConditionally(
                        { exception ->
                            if (exception is AuthenticationFailureException) {
                                // The failure's response is attached so the next log message
                                // carries it; the handler then returns true for every error and
                                // shows the dialog in its second handler.
                                AppLog.attachObjectToNextMessage("response", exception.response)
                            }
                            true
                        },
                        {
                            showUnexpectedErrorDialogCommand.call()
                        },
                    ),
                ),
        )
    }

    /**
     * Mirrors resendMagicCodeLogin for new users, with checkPasswordAuth and optIn both set to
     * false.
     */
    private fun resendMagicCodeRegistration() {
        autoDispose(
            authenticationRepository.startMagicCodeRegistration(
                email,
                requestId,
                checkPasswordAuth = false,
                optIn = false,
            )
                .observeOn(schedulersProvider.main())
                .ignoreElement()
                .subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    RxUtils.rx3LogExceptionsConditionally(
                        { exception ->
                            if (exception is AuthenticationFailureException) {
                                AppLog.attachObjectToNextMessage("response", exception.response)
                            }
                            true
                        },
                        {
                            showUnexpectedErrorDialogCommand.call()
                        },
                    ),
                ),
        )
    }

    /**
     * Success for either login or signup closes the screen, a login error shows the generic
     * dialog, and every other state is ignored.
     */
    fun onLoginStateUpdate(loginState: LoginState) {
        when (loginState.state) {
            AuthState.LOGIN_SUCCESS, AuthState.SIGNUP_SUCCESS -> {
                finishActivityCommand.call()
            }

            AuthState.LOGIN_ERROR -> {
                showUnexpectedErrorDialogCommand.call()
            }

            else -> {}
        }
    }

    /**
     * The tracking event depends on newUser and is sent before the launch is attempted, even when
     * the launch then fails.
     */
    fun openMailClick(context: Context) {
        if (newUser) {
            tracker.trackSniperLinkCreateAccount()
        } else {
            tracker.trackSniperLinkSignIn()
        }
        try {
            context.startActivity(mailIntent)
        } catch (e: ActivityNotFoundException) {
            AppLog.error(throwable = e)
        }
    }

    /**
     * Each call makes a fresh counter and cancels the earlier timer, so a restart begins again at
     * COUNTDOWN_TIMER instead of sharing the old count.
     */
    fun startCountdown() {
        val counter = Ref.IntRef().apply { element = COUNTDOWN_TIMER }
        timer?.cancel()
        timer = Timer()
        // The first tick runs at once and then every 1000 ms. Example: starting at 60, the first
        // tick shows 59, the 60th tick shows 0, and the 61st, about 60 s after start, restores the
        // link.
        timer?.schedule(CountdownTask(counter, this), 0L, 1000L)
    }

    /**
     * Checked on each read, so it reflects the email apps installed now and stays false for an
     * empty email.
     */
    val sniperLinkVisibility: Boolean
        get() = mailIntent.resolveActivity(context.packageManager) != null && email.isNotEmpty()

    // Counts the resend delay down once per second, then restores the clickable resend text
    private class CountdownTask(private val counter: Ref.IntRef, private val viewModel: MagicCodeViewModel) :
        TimerTask() {
        override fun run() {

            // Decrementing before posting means the shown number runs from COUNTDOWN_TIMER - 1
            // down to 0.
            if (counter.element > 0) {
                --counter.element
                // Timer threads cannot call setValue, so every update here uses postValue.
                viewModel.resendEmailTextColor.postValue(R.color.foreground_disabled)
                viewModel.resendEmailTextAppearance.postValue(R.style.TextAppearance_Kayak_BodySmallEmphasis)
                viewModel.resendEmailText.postValue(
                    viewModel.i18NUtils.getString(
                        R.string.LOGIN_MAGIC_CODE_RESEND_MESSAGE,
                        counter.element,
                    ),
                )
            } else {
                // Restoring the prebuilt default text makes the resend link clickable again.
                viewModel.resendEmailTextColor.postValue(R.color.elevation_app_content)
                viewModel.resendEmailText.postValue(viewModel.defaultResendEmailText)
                viewModel.resendEmailTextAppearance.postValue(R.style.TextAppearance_Kayak_BodySmall)
                // Cancelling from inside the task stops further ticks, since the countdown is
                // done.
                viewModel.timer?.cancel()
            }
        }
    }

    companion object {
        /**
         * Length of the resend delay in one-second ticks, as the 1000 ms period in startCountdown
         * shows.
         */
        const val COUNTDOWN_TIMER = 60
    }
}
