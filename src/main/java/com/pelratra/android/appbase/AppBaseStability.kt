/*
 * Declares an empty class with no members or behavior.
 */
package com.pelratra.android.appbase

class AppBaseStability
