package com.pelratra.android.core.lannenex.model.payload

/**
 * Different values of event invoker (the screens or actions from which the login flow was invoked).
 * Needs to be used in conjunction with the eventObject.
 */
enum class LannenexLoginPayloadEventInvoker(val jsonValue: String) {
    /**
     * These jsonValue strings are what gets written as eventInvoker. Renaming a constant leaves
     * the output unchanged, but editing a string changes the sent value.
     */
    UNDEFINED("undefined"),
    APP_LAUNCH("applaunch"),
    GOOGLE("google"),
    ONE_TAP("onetap"),
    PASSKEYS("passkeys"),
    MENU("menu"),
    WHISKY("whisky"),
    TRIPS("trips"),
    SAVING("saving"),
    WISHLIST("wishlist"),
    PRICE_ALERTS("pricealerts"),
    PRIVATE_DEALS("privatedeals"),
    FD_NEWSLETTER("fdnewsletter"),
    HIDE_AIRLINE("hideairline"),
    RECENT_SEARCHES("recentsearches"),
    PROFILE("profile"),
    ROAD_TRIPS("roadtrips"),
    RESERVATION("reservation"),
    SMARTY("smarty"),
    SEARCH("search"),
    AIRPORTS("airports"),
    SESSION_INVALID("sessioninvalid"),
    ONBOARDING("onboarding"),
    REAUTHENTICATION("reauthentication")
}
