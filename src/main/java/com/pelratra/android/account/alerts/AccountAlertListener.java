package com.pelratra.android.account.alerts;

/**
 * Implemented by the context hosting AccountAlertsAlertLayout rows: told when a row's switch is toggled.
 */
public interface AccountAlertListener {
    void onAccountAlertSubscriptionChanged(AccountAlertsAlertLayout alertLayout, boolean isChecked);
}
