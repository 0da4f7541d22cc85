/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.errors;

public final class ErrorDialogStrings {
}
