/*
 * A runtime exception for a credential that could not be parsed, with the given text as its
 * message.
 */
package com.pelratra.android.core.user.login

internal class CredentialParseException(rawBody: String) : RuntimeException(rawBody)
