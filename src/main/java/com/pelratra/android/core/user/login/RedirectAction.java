package com.pelratra.android.core.user.login;

/**
 * The possible redirect actions.
 */
public enum RedirectAction {
    /**
     * NONE is the action for LoginRedirect.NO_KAYAK_ACCOUNT. USER_ACCOUNT_LOCKED is used by no
     * LoginRedirect step.
     */
    CONFIRM_PASSWORD,
    LINK_EXISTING_ACCOUNT,
    USER_ACCOUNT_LOCKED,
    NONE
}
