/*
 * Kinds of account alert a user can subscribe to, each with a short string key.
 * AccountAlertsAlertLayout picks a constant by its enum name through valueOf, not by this key.
 */
package com.pelratra.android.account.alerts;

public enum AccountAlertSubscriptionType {

    ANNOUNCEMENTS("product"),
    SPECIAL_OFFERS("spotlight"),
    TRAVEL_DEALS_NEWSLETTER("deals"),
    AIRHELP_NOTIFICATIONS("refund"),
    REVIEW_SURVEYS("review"),
    PERSONALIZED_RECCOMENDATIONS("personalall"),
    PERSONALIZED_RECCOMENDATIONS_HOTELS("personalhotel"),
    PERSONALIZED_RECCOMENDATIONS_FLIGHTS("personalflight"),
    PERSONALIZED_RECCOMENDATIONS_CARS("personalcar");

    public final String key;

    AccountAlertSubscriptionType(String key) {
        this.key = key;
    }
}
