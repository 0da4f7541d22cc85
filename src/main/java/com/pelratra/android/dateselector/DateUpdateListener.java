/*
 * Two callbacks through which date changes reach listeners as epoch milliseconds.
 */
package com.pelratra.android.dateselector;

public interface DateUpdateListener {

    void onDepartureUpdated(long departureTimeMillis);

    void onReturnUpdated(long returnTimeMillis);
}
