package com.pelratra.android.core.user.login;

/**
 * A redirect step involved when logging in.
 */
public enum LoginRedirect {
    /**
     * Get confirmation from the user before linking a social account to KAYAK.
     */
    CONFIRM_DIALOG_SHOWN("l", RedirectAction.CONFIRM_PASSWORD),
    /**
     * Linking a Google account to a non-existing KAYAK account.
     */
    NO_KAYAK_ACCOUNT("w", RedirectAction.NONE),
    /**
     * Linking a Facebook account to a KAYAK account.
     */
    LINK_FACEBOOK_ACCOUNT("n", RedirectAction.LINK_EXISTING_ACCOUNT);

    /**
     * Keys are matched exactly and case-sensitively by fromMessageKey. They must stay unique, or
     * the first constant in declaration order wins.
     */
    private final String redirectMessageKey;
    private final RedirectAction loginStateRedirectAction;

    LoginRedirect(String redirectMessageKey, RedirectAction loginStateRedirectAction) {
        this.redirectMessageKey = redirectMessageKey;
        this.loginStateRedirectAction = loginStateRedirectAction;
    }

    /**
     * Returns the redirect step for the specified message.
     *
     * @param redirectMessage the redirect message identifier
     * @return the corresponding redirect step
     * @throws IllegalArgumentException if the specified redirect message is null or invalid
     */
    public static LoginRedirect fromMessageKey(String redirectMessage) {
        // Null is rejected here, so callers get IllegalArgumentException rather than a
        // NullPointerException.
        if (redirectMessage == null) {
            throw new IllegalArgumentException("Invalid redirect message: null");
        }
        // Linear scan over the constants; any key not listed, including an empty string, falls
        // through to the exception.
        for (LoginRedirect step : values()) {
            if (step.redirectMessageKey.equals(redirectMessage)) {
                return step;
            }
        }
        throw new IllegalArgumentException("Invalid redirect message: " + redirectMessage);
    }

    public RedirectAction getLoginStateRedirectAction() {
        return loginStateRedirectAction;
    }
}
