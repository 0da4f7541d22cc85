package com.pelratra.android.core.session

/**
 * When a session error happens, we use this enum to describe the reason.
 */
enum class SessionErrorReason {
    /** The response body was an empty one */
    NULL_BODY,

    /** An invalid user token or session */
    INVALID_TOKEN,

    /** If the user was deleted while using an existing token */
    USER_DELETED,

    /**
     * A session failure whose HTTP status was not 401.
     */
    NON_401_ERROR,

    /** We are using a login type that's disabled */
    LOGIN_TYPE_DISABLED,

    /** We had a session error that isn't clearly identifiable */
    OTHER
}
