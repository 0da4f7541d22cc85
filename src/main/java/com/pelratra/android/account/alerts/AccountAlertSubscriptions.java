/*
 * Gson-mapped pair of alert key sets, one subscribed and one unsubscribed. The fields start as
 * null and are set only by Gson's reflection when JSON is parsed.
 */
package com.pelratra.android.account.alerts;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class AccountAlertSubscriptions {

    @SerializedName("subscriptions")
    private final Set<String> subscriptions = null;

    @SerializedName("unsubscribedSubscriptions")
    private final Set<String> unsubscribedSubscriptions = null;

    private AccountAlertSubscriptions() {
    }
}
