package com.pelratra.android.login

import android.content.Context
import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import java.util.Locale

/**
 * What the sign-in screen shows and allows for each login challenge: the label the sign-in screen's tracking events carry for this challenge.
 */
val LoginChallengeType.trackingLabel: String
    get() = name.lowercase(Locale.ROOT)

/**
 * Onboarding and the contextual price alert use the redesigned content, which shows the views of
 * the type named in the bundle's TYPE argument; every other challenge uses the regular one.
 */
fun LoginChallengeType.contentFragment(bundle: Bundle): LoginSignupContentFragment {
    val fragment = when (this) {
        LoginChallengeType.ONBOARDING, LoginChallengeType.CONTEXTUAL_PRICE_ALERT -> RedesignLoginSignupContentFragment()
        else -> RegularLoginSignupContentFragment()
    }
    fragment.arguments = bundle
    return fragment
}

/**
 * How the sign-in activity may be left: skipped from the launch challenge, closed from the others;
 * the redesigned content's own skip (onboarding) and toolbar (contextual price alert) leave it for
 * those two; a disabled login type has to be signed in again.
 */
val LoginChallengeType.dismissalBehavior: ActivityCloseBehavior
    get() = when (this) {
        LoginChallengeType.ON_LAUNCH -> ActivityCloseBehavior.SKIP_FROM_ACTIVITY
        LoginChallengeType.LOGIN_TYPE_DISABLED -> ActivityCloseBehavior.HIDDEN
        LoginChallengeType.ONBOARDING, LoginChallengeType.CONTEXTUAL_PRICE_ALERT -> ActivityCloseBehavior.FRAGMENT_CONTROLLED
        else -> ActivityCloseBehavior.CLOSE_FROM_ACTIVITY
    }

/**
 * Only onboarding puts its skip button on the start side.
 */
val LoginChallengeType.isSkipOnStartSide: Boolean
    get() = this == LoginChallengeType.ONBOARDING

fun LoginChallengeType.getTitleString(context: Context, appConfig: AppConfig): CharSequence = when (this) {
    LoginChallengeType.LOGIN_TYPE_DISABLED -> context.getString(AppResources.StringResources.LOGIN_BLOCKED_TITLE)
    else -> context.getString(AppResources.StringResources.SIGN_IN_SCREEN_LABEL_SIGN_IN)
}

/**
 * A disabled login type names the email to sign in again with; the private deals and trips
 * challenges say what signing in unlocks.
 */
fun LoginChallengeType.getSubtitleString(context: Context, appConfig: AppConfig, email: String?): CharSequence = when (this) {
    LoginChallengeType.LOGIN_TYPE_DISABLED -> email.orEmpty()
    LoginChallengeType.HOTEL_PRIVATE_DEALS, LoginChallengeType.CAR_PRIVATE_DEALS ->
        context.getString(AppResources.StringResources.PRIVATE_DEAL_UNLOCK_HINT)
    LoginChallengeType.TRIPS -> context.getString(AppResources.StringResources.TRIPS_SIGN_IN_BANNER_MESSAGE)
    else -> ""
}

fun LoginChallengeType.isSubtitleAvailable(appConfig: AppConfig): Boolean = when (this) {
    LoginChallengeType.LOGIN_TYPE_DISABLED, LoginChallengeType.TRIPS -> true
    LoginChallengeType.HOTEL_PRIVATE_DEALS, LoginChallengeType.CAR_PRIVATE_DEALS -> appConfig.Feature_Private_Deals()
    else -> false
}

/**
 * 0 (no image) unless the challenge unlocks private deals.
 */
fun LoginChallengeType.getImageResId(appConfig: AppConfig): Int = when (this) {
    LoginChallengeType.HOTEL_PRIVATE_DEALS, LoginChallengeType.CAR_PRIVATE_DEALS -> AppResources.DrawableResources.ic_deal_locked
    else -> 0
}
