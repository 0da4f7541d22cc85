/*
 * Declares an empty final class with no members.
 */
package com.pelratra.android.account.trips.bookingreceiptsenders;

public final class BookingReceiptSendersPlaceholder {
}
