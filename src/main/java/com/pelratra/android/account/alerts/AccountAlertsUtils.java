/*
 * Final class that declares no members, so it holds no state or behaviour.
 */
package com.pelratra.android.account.alerts;

public final class AccountAlertsUtils {

}
