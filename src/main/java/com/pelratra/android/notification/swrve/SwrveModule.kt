/*
 * Declares a class with no members and no behaviour here.
 */
package com.pelratra.android.notification.swrve

class SwrveModule
