/*
 * Drives a login or signup screen whose email, Google and Naver buttons are each built from three
 * flags (visible, enabled, loading), combined by a MediatorLiveData into one LoginButtonItem. Taps
 * are reported through one-shot SingleLiveEvent commands that the screen observes to start a login
 * flow, skip or close. Titles, subtitle, image, tracking label and close or skip behaviour come
 * from the LoginSignupType together with AppConfig. When the re-login data names email as the
 * earlier method, the regular email button is hidden and disabled and two re-login buttons appear;
 * both await the login manager's re-login preparation before emitting anything.
 */
package com.pelratra.android.login

import com.pelratra.android.appbase.LoginChallengeType as LoginSignupType
import ui.action.UiAction
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.appbase.ui.component.LoginButtonItem
import com.pelratra.android.appbase.ui.component.UrlSpan
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.LoginChallengeAction
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginType
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.preferences.SettingsWriter
import app.dialog.DialogButton
import app.dialog.ShowMaterialDialogAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import com.pelratra.android.core.user.login.LoginSessionStore
import app.explore.search.SignInTracker

/**
 * Re-login data and the stored last login are read only while fields initialise; neither
 * constructor argument is kept as a property.
 */
public class LoginSignupViewModel(
    app: Application,
    private val legalConfig: LegalRepository,
    private val appConfig: AppConfig,
    private val lannenexLoginTracker: SignInTracker,
    private val loginSignupType: LoginSignupType,
    kayakUserStorage: LoginSessionStore,
    reLoginData: ReLoginData,
    private val loginController: LoginManager,
    private val coreSettingsRepository: SettingsWriter,
) : BaseViewModel(app) {

    /**
     * The re-login button sends submitOnStart = true with REAUTHENTICATION, while the regular
     * email button sets only reLoginEmail.
     */
    public val emailOptionCommand: SingleLiveEvent<EmailLoginAction> = SingleLiveEvent()
    public val naverOptionCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    public val googleOptionCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    public val skipCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries both the "view more" confirmation dialog and, after confirmation, the
     * LoginChallengeAction.
     */
    public val standardAction: SingleLiveEvent<UiAction> = SingleLiveEvent()
    public val isReLogin: Boolean = reLoginData.isReLogin
    public val reLoginMethod: LoginType? = reLoginData.reLoginMethod
    /**
     * An explicit re-login email wins; otherwise the last stored login's email is used, and null
     * if neither exists. Both the subtitle and the email actions receive this value.
     */
    private val reLoginEmail: String? = reLoginData.reLoginEmail ?: kayakUserStorage.lastLoginInfo?.email

    /**
     * True only for an email re-login: with isReLogin true and method GOOGLE this is false, so the
     * regular email button stays and both re-login items are hidden.
     */
    private val isEmailReLogin = isReLogin && reLoginMethod == LoginType.EMAIL

    public val emailVisible: MutableLiveData<Boolean> = MutableLiveData(!isEmailReLogin)
    /**
     * Naver and Google start hidden but enabled, while email's visible and enabled flags both
     * follow isEmailReLogin.
     */
    public val naverVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    public val googleVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    public val emailEnabled: MutableLiveData<Boolean> = MutableLiveData(!isEmailReLogin)
    public val naverEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    public val googleEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    public val emailLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    public val naverLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    public val googleLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The label names the company when reLoginCompany has text; for null or "" it falls back to
     * the plain continue-with-email string.
     */
    public val reloginViewModel: LoginButtonItem =
        if (isEmailReLogin) {
            LoginButtonItem(
                isEnabled = true,
                isLoading = false,
                isVisible = true,
                buttonText = if (reLoginData.reLoginCompany.isNullOrEmpty()) {
                    context.getString(AppResources.StringResources.CONTINUE_WITH_EMAIL)
                } else {
                    context.getString(AppResources.StringResources.LOGIN_TYPE_DISABLED_CONTINUE_WITH_EMAIL, reLoginData.reLoginCompany)
                },
            ) {
                // The email action is only sent after the re-login preparation finishes. If that
                // call fails, the failure is caught, the coroutine stops and no email action is sent.
                viewModelScope.launch {
                    if (runCatching { onReLoginScreenDismiss() }.isFailure) return@launch
                    emailOptionCommand.value = EmailLoginAction(
                        submitOnStart = true,
                        reLoginEmail = reLoginEmail,
                        eventInvoker = LannenexLoginPayloadEventInvoker.REAUTHENTICATION,
                    )
                }
            }
        } else {
            // An invisible item with a no-op click keeps the property non-null outside email
            // re-login.
            LoginButtonItem(isVisible = false) {}
        }

    /**
     * Opens a confirmation dialog instead of acting directly; only the confirm button leads to a
     * new login challenge.
     */
    public val reloginSecondaryViewModel: LoginButtonItem =
        if (isEmailReLogin) {
            LoginButtonItem(
                isEnabled = true,
                isLoading = false,
                isVisible = true,
                buttonTextResId = AppResources.StringResources.LOGIN_TYPE_DISABLED_VIEW_MORE,
            ) {
                standardAction.value = ShowMaterialDialogAction(
                    titleText = context.getString(AppResources.StringResources.LOGIN_TYPE_DISABLED_VIEW_MORE),
                    bodyText = context.getString(AppResources.StringResources.BUSINESS_AUTH_RESELECT_CONFIRMATION_DIALOG_BODY),
                    confirmButton = DialogButton(
                        title = context.getString(AppResources.StringResources.BUSINESS_AUTH_RESELECT_CONFIRMATION_DIALOG_CONFIRM),
                        clickListener = { dialog, _ ->
                            dialog.dismiss()
                            viewModelScope.launch {
                                // The dialog is already dismissed, so if preparation fails the
                                // user is left on this screen with nothing emitted.
                                if (runCatching { onReLoginScreenDismiss() }.isFailure) return@launch
                                // The LOG_IN challenge is posted before skipCommand, so the new
                                // login flow is requested before this screen is skipped.
                                standardAction.value = LoginChallengeAction(
                                    challengeType = LoginChallengeType.LOG_IN,
                                    eventInvoker = LannenexLoginPayloadEventInvoker.REAUTHENTICATION,
                                )
                                skipCommand.call()
                            }
                        },
                    ),
                    cancelButton = DialogButton(
                        title = context.getString(AppResources.StringResources.BUSINESS_AUTH_RESELECT_CONFIRMATION_DIALOG_CANCEL),
                        clickListener = { dialog, _ -> dialog.dismiss() },
                    ),
                )
            }
        } else {
            LoginButtonItem(isVisible = false) {}
        }

    /**
     * The concrete content fragment is chosen by the LoginSignupType, which receives the caller's
     * bundle.
     */
    public fun createContentFragment(bundle: Bundle): LoginSignupContentFragment =
        loginSignupType.contentFragment(bundle)

    /**
     * Each source passes only the flag that changed; the other two are filled by
     * onEmailViewModelUpdated's defaults from the current LiveData values. As MediatorLiveData
     * sources, they only deliver while the mediator has an active observer.
     */
    public val emailViewModel: LiveData<LoginButtonItem> = MediatorLiveData<LoginButtonItem>().apply {
        addSource(emailVisible) { onEmailViewModelUpdated(emailVisible = it) }
        addSource(emailEnabled) { onEmailViewModelUpdated(emailEnabled = it) }
        addSource(emailLoading) { onEmailViewModelUpdated(emailLoading = it) }
    }

    public fun getHeadingText(context: Context): CharSequence = loginSignupType.getTitleString(context, appConfig)

    /**
     * The sentence gets two clickable spans, the first for the terms-of-use path and the second
     * for the privacy-policy path.
     */
    public fun getPrivacyDisclaimerText(context: Context): CharSequence {
        val text = context.getString(AppResources.StringResources.SIGNUP_TERMS_CONDITION_TEXT_SENTENCE_CASE)

        return SpanTextUtils.makeDoubleSpanTextClickable(
            text,
            context,
            UrlSpan(legalConfig.getTermsOfUsePath(), false),
            UrlSpan(legalConfig.getPrivacyPolicyPath(), false),
            AppResources.StyleResources.SignupTermsAndConditions,
        )
    }

    /**
     * The TextView showing the disclaimer needs this movement method for its URL spans to respond
     * to taps.
     */
    public val privacyDisclaimerMovementMethod: MovementMethod
        get() = LinkMovementMethod.getInstance()

    public val trackingLabel: String?
        get() = loginSignupType.trackingLabel

    /**
     * reLoginEmail may be null here when neither the re-login data nor the stored last login has
     * an email.
     */
    public fun getSubtitleText(context: Context): CharSequence =
        loginSignupType.getSubtitleString(context, appConfig, reLoginEmail)

    public fun isSubtitleVisible(): Boolean = loginSignupType.isSubtitleAvailable(appConfig)

    public val loginImageResId: Int
        get() = loginSignupType.getImageResId(appConfig)

    public val googleViewModel: LiveData<LoginButtonItem> = MediatorLiveData<LoginButtonItem>().apply {
        addSource(googleVisible) { onGoogleViewModelUpdated(googleVisible = it) }
        addSource(googleEnabled) { onGoogleViewModelUpdated(googleEnabled = it) }
        addSource(googleLoading) { onGoogleViewModelUpdated(googleLoading = it) }
    }

    public val naverViewModel: LiveData<LoginButtonItem> = MediatorLiveData<LoginButtonItem>().apply {
        addSource(naverVisible) { onNaverViewModelUpdated(naverVisible = it) }
        addSource(naverEnabled) { onNaverViewModelUpdated(naverEnabled = it) }
        addSource(naverLoading) { onNaverViewModelUpdated(naverLoading = it) }
    }

    /**
     * Both flags compare the same dismissalBehavior against different values, so at most one of
     * them is true.
     */
    public val activitySkipButtonVisible: Boolean =
        loginSignupType.dismissalBehavior == ActivityCloseBehavior.SKIP_FROM_ACTIVITY

    public val activityCloseButtonVisible: Boolean =
        loginSignupType.dismissalBehavior == ActivityCloseBehavior.CLOSE_FROM_ACTIVITY

    /**
     * Back navigation is blocked for any re-login, whatever the earlier method was.
     */
    public val isBackNavigationAllowed: Boolean
        get() = !isReLogin

    public val isSkipOnStartSide: Boolean
        get() = loginSignupType.isSkipOnStartSide

    /**
     * Parameters are nullable because LiveData values can be null; "== true" maps null to false,
     * so a null emailLoading gives isLoading = false. The cast works because the MediatorLiveData
     * is a MutableLiveData subclass.
     */
    private fun onEmailViewModelUpdated(
        emailVisible: Boolean? = this.emailVisible.value,
        emailEnabled: Boolean? = this.emailEnabled.value,
        emailLoading: Boolean? = this.emailLoading.value,
    ) {
        (emailViewModel as MutableLiveData).value = LoginButtonItem(
            isEnabled = emailEnabled == true,
            isLoading = emailLoading == true,
            isVisible = emailVisible == true,
            buttonTextResId = AppResources.StringResources.CONTINUE_WITH_EMAIL,
            isIconVisible = true,
            iconResId = AppResources.DrawableResources.ic_email,
        ) {
            // Onboarding screens record the click and mark that the auth challenge started from
            // onboarding before the email command is sent.
            if (loginSignupType == LoginSignupType.ONBOARDING) {
                lannenexLoginTracker.trackOnboardingEmailSignInClick()
                coreSettingsRepository.setExternalAuthChallengeLaunchedFromOnboarding()
            }
            // The regular path leaves submitOnStart and eventInvoker at EmailLoginAction's
            // defaults.
            emailOptionCommand.value = EmailLoginAction(
                reLoginEmail = reLoginEmail,
            )
        }
    }

    /**
     * Same merge pattern as email, with Google text and icon; a null flag counts as false.
     */
    private fun onGoogleViewModelUpdated(
        googleVisible: Boolean? = this.googleVisible.value,
        googleEnabled: Boolean? = this.googleEnabled.value,
        googleLoading: Boolean? = this.googleLoading.value,
    ) {
        (googleViewModel as MutableLiveData).value = LoginButtonItem(
            isEnabled = googleEnabled == true,
            isLoading = googleLoading == true,
            isVisible = googleVisible == true,
            buttonTextResId = AppResources.StringResources.GOOGLE_BUTTON_LONG,
            isIconVisible = true,
            iconResId = AppResources.DrawableResources.ic_login_type_google,
        ) {
            // Only onboarding screens report the Google click before the command fires.
            if (loginSignupType == LoginSignupType.ONBOARDING) {
                lannenexLoginTracker.trackOnboardingGoogleSignInClick()
            }
            googleOptionCommand.call()
        }
    }

    /**
     * Same merge pattern as email, with Naver text and icon; a null flag counts as false.
     */
    private fun onNaverViewModelUpdated(
        naverVisible: Boolean? = this.naverVisible.value,
        naverEnabled: Boolean? = this.naverEnabled.value,
        naverLoading: Boolean? = this.naverLoading.value,
    ) {
        (naverViewModel as MutableLiveData).value = LoginButtonItem(
            isEnabled = naverEnabled == true,
            isLoading = naverLoading == true,
            isVisible = naverVisible == true,
            buttonTextResId = AppResources.StringResources.NAVER_BUTTON_LONG,
            isIconVisible = true,
            iconResId = AppResources.DrawableResources.ic_naver_login_button,
        ) {
            // Only onboarding screens report the Naver click before the command fires.
            if (loginSignupType == LoginSignupType.ONBOARDING) {
                lannenexLoginTracker.trackOnboardingNaverSignInClick()
            }
            naverOptionCommand.call()
        }
    }

    /**
     * Suspends until the login manager's Rx result completes; an Rx error is thrown here, and both
     * re-login callers catch it with runCatching.
     */
    private suspend fun onReLoginScreenDismiss() {
        loginController.prepareForLoginTypeDisabledRelogin().await()
    }

    /**
     * finishActivityCommand comes from BaseViewModel; onboarding screens log a dismissal first.
     */
    public fun onCloseButtonClicked() {
        if (loginSignupType == LoginSignupType.ONBOARDING) {
            lannenexLoginTracker.trackOnboardingSignInDismiss()
        }
        finishActivityCommand.call()
    }

    /**
     * Skipping logs the same onboarding dismissal event as closing, then emits skipCommand instead
     * of finishing.
     */
    public fun onSkipButtonClicked() {
        if (loginSignupType == LoginSignupType.ONBOARDING) {
            lannenexLoginTracker.trackOnboardingSignInDismiss()
        }
        skipCommand.call()
    }

    /**
     * The page view is logged only for onboarding screens, and only when the caller invokes this
     * method.
     */
    public fun trackViewIfNecessary() {
        if (loginSignupType == LoginSignupType.ONBOARDING) {
            lannenexLoginTracker.trackOnboardingPageView()
        }
    }
}
