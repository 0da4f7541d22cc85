package com.pelratra.android.core.lannenex.model.payload

/**
 * Different "objects" being acted upon in the log in flow (e.g. "sign in", "create account", etc).
 * Needs to be used in conjunction with other properties (e.g. eventValue, eventInvoker).
 */
enum class LannenexLoginPayloadEventObject(val jsonValue: String) {
    /**
     * CREATE_ACCOUNT is sent as "create", not as its constant name.
     */
    CREATE_ACCOUNT("create"),
    SIGN_IN("signin"),
    SIGN_OUT("signout"),
}
