/*
 * These are the kinds of login challenge passed to LoginChallengeLauncher; LOGIN_TYPE_DISABLED
 * also has its own suspend launcher method there.
 */
package com.pelratra.android.appbase

enum class LoginChallengeType {
    HOTEL_PRIVATE_DEALS,
    CAR_PRIVATE_DEALS,
    WATCH_LIST,
    LOG_IN,
    MAIN_LOG_IN,
    SWITCH_ACCOUNTS,
    CONNECT_RESERVATION,
    SIGN_UP,
    CASHBACK,
    TRIPS,
    ON_LAUNCH,
    NOTIFICATIONS,
    LOGIN_TYPE_DISABLED,
    ONBOARDING,
    CONTEXTUAL_PRICE_ALERT,
    PRICE_ALERTS
}
