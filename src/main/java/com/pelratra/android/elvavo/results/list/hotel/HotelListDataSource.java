/*
 * Gives untyped item lookup by position plus an item count; implementations decide which positions
 * are valid.
 */
package com.pelratra.android.elvavo.results.list.hotel;

public interface HotelListDataSource {
    Object getDataObjectAt(int position);

    int getItemCount();
}
