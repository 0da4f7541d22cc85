/*
 * Declares a final class with no declared members.
 */
package com.pelratra.android.profile.payments.edit;

public final class PaymentsEditUtils {

}
