/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.core.user.login;

public final class LoginUtils {
}
