package com.pelratra.android.core.user.login;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * The status of an ongoing or completed login request, including its result in the end if it's done.
 */
public final class LoginState {

    /**
     * Immutable value: the class and all fields are final. Any field may be null, depending on
     * which constructor built it.
     */
    private final LoginMethod loginMethod;
    private final AuthState state;

    private final String errorMessage;

    /**
     * The redirect fields are filled only by the REDIRECT constructor or the package-private full
     * constructor. The public constructor leaves them null.
     */
    private final String redirectKayakEmail;
    private final String redirectSocialEmail;
    private final String redirectToken;
    private final RedirectAction redirectAction;
    /**
     * Neither encodedUid nor eventInvoker is part of equals, hashCode or toString. Two states
     * differing only in these compare equal.
     */
    private final String encodedUid;
    private final String eventInvoker;

    /**
     * Initializes a new state with the given authentication state and other data (nullable depending on the auth state).
     *
     * @param loginMethod         the login type that was used
     * @param state               the authentication state
     * @param errorMessage        an optional error message describing errors
     * @param redirectKayakEmail  the KAYAK email associated to the redirect
     * @param redirectSocialEmail the social email if the user was trying to login that way
     * @param redirectToken       the token associated to the login attempt if the user was trying to login that way
     * @param redirectAction      the action to take next if in REDIRECT state
     * @param encodedUid          the User uid
     * @param eventInvoker        the invoker/caller of this event
     */
    LoginState(LoginMethod loginMethod, AuthState state,
            String errorMessage, String redirectKayakEmail, String redirectSocialEmail, String redirectToken,
            RedirectAction redirectAction, String encodedUid, String eventInvoker) {
        this.loginMethod = loginMethod;
        this.state = state;
        this.errorMessage = errorMessage;
        this.redirectKayakEmail = redirectKayakEmail;
        this.redirectSocialEmail = redirectSocialEmail;
        this.redirectToken = redirectToken;
        this.redirectAction = redirectAction;
        this.encodedUid = encodedUid;
        this.eventInvoker = eventInvoker;
    }

    /**
     * Initializes a new state with the given authentication state and no data.
     *
     * @param method       the login method that was used
     * @param state        the authentication state
     * @param eventInvoker the invoker/caller of this event
     */
    public LoginState(LoginMethod method, AuthState state, String eventInvoker) {
        // Every field except method, state and invoker is null.
        this(method, state, null, null, null, null, null, null, eventInvoker);
    }

    /**
     * Initializes a new state with the {@link AuthState#REDIRECT} state and some data.
     *
     * @param loginMethod         the kind of login that was done
     * @param redirectKayakEmail  the email associated to the login attempt if the user was trying to login that way, nullable
     * @param redirectSocialEmail the social email if the user was trying to login that way, nullable
     * @param redirectToken       the token associated to the login attempt if the user was trying to login that way, nullable
     * @param redirectAction      the action to take next
     * @param eventInvoker        the invoker/caller of this event
     */
    LoginState(LoginMethod loginMethod,
            String redirectKayakEmail, String redirectSocialEmail, String redirectToken,
            RedirectAction redirectAction, String eventInvoker) {
        // Always REDIRECT, with errorMessage and encodedUid null.
        this(loginMethod, AuthState.REDIRECT, null, redirectKayakEmail, redirectSocialEmail, redirectToken, redirectAction, null, eventInvoker);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes. With a final class this rejects only other types and
        // null.
        if (o == null || LoginState.class != o.getClass()) {
            return false;
        }

        LoginState loginState = (LoginState) o;

        // Compares the same seven fields that hashCode mixes, so equal states hash equally.
        return Equality.eq(loginMethod, loginState.loginMethod)
                && Equality.eq(state, loginState.state)
                && Equality.eq(errorMessage, loginState.errorMessage)
                && Equality.eq(redirectKayakEmail, loginState.redirectKayakEmail)
                && Equality.eq(redirectSocialEmail, loginState.redirectSocialEmail)
                && Equality.eq(redirectToken, loginState.redirectToken)
                && Equality.eq(redirectAction, loginState.redirectAction);
    }

    /**
     * Returns the User uid.
     *
     * @return the User uid
     */
    public String getEncodedUid() {
        return encodedUid;
    }

    /**
     * Returns an error string representing the reason login failed, or null if none is available.
     *
     * @return an error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the invoker/caller of this event.
     *
     * @return the invoker/caller of this event
     */
    public String getEventInvoker() {
        return eventInvoker;
    }

    /**
     * Returns the kind of login that was done.
     *
     * @return the login method
     */
    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    /**
     * Returns the action to take next.
     *
     * @return the action to take next
     */
    public RedirectAction getRedirectAction() {
        return redirectAction;
    }

    /**
     * Returns the KAYAK email associated to the redirect.
     *
     * @return the KAYAK email associated to the redirect
     */
    public String getRedirectKayakEmail() {
        return redirectKayakEmail;
    }

    /**
     * Returns the social email if the user was trying to login that way.
     *
     * @return the social email
     */
    public String getRedirectSocialEmail() {
        return redirectSocialEmail;
    }

    /**
     * Returns the token associated to the login attempt if the user was trying to login that way.
     *
     * @return the associated token
     */
    public String getRedirectToken() {
        return redirectToken;
    }

    /**
     * Returns the state of authentication this refers to.
     *
     * @return the state of authentication this refers to
     */
    public AuthState getState() {
        return state;
    }

    @Override
    public int hashCode() {
        // Must cover exactly the fields equals compares. A field added to one must be added to the
        // other, or hashed collections break.
        int result = Hashing.hashCode(loginMethod);
        result = Hashing.updateHash(result, state);
        result = Hashing.updateHash(result, errorMessage);
        result = Hashing.updateHash(result, redirectKayakEmail);
        result = Hashing.updateHash(result, redirectSocialEmail);
        result = Hashing.updateHash(result, redirectToken);
        result = Hashing.updateHash(result, redirectAction);
        return result;
    }

    @Override
    public String toString() {
        // Prints the error message, both redirect emails and the redirect token, but not
        // encodedUid or eventInvoker.
        return "LoginState{" +
                "loginMethod=" + loginMethod +
                ", state=" + state +
                ", errorMessage='" + errorMessage + '\'' +
                ", redirectKayakEmail='" + redirectKayakEmail + '\'' +
                ", redirectSocialEmail='" + redirectSocialEmail + '\'' +
                ", redirectToken='" + redirectToken + '\'' +
                ", redirectAction='" + redirectAction + '\'' +
                '}';
    }

    /**
     * The possible authentication states.
     */
    public enum AuthState {
        /**
         * The LOGIN and SIGNUP outcomes are separate constants, so callers can tell which flow
         * succeeded or failed.
         */
        LOGIN_SUCCESS,
        SIGNUP_SUCCESS,
        LOGIN_ERROR,
        SIGNUP_ERROR,
        LINK_ERROR,
        /**
         * The user needs to take some action to link an account, further redirect data is provided.
         */
        REDIRECT,
        /**
         * There was no user logged in on application startup.
         */
        NOT_LOGGED_IN,
        LOGOUT_SUCCESS,
        /**
         * A user was already logged in on application startup.
         */
        LOGGED_IN
    }
}
