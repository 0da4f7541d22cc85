/*
 * Whether the user is currently signed in or signed out.
 */
package com.pelratra.android.elvavo.results;

public enum SignInState {

    SIGNED_IN, SIGNED_OUT

}
