/*
 * Declares an empty class with no members or companion values.
 */
package com.pelratra.android.common

class CommonConstants
