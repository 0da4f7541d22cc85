/*
 * Declares the display callbacks for a stays search form: updateUi sets destination, check-in and
 * check-out dates, guest and room counts and title together, and each other method refreshes one
 * part.
 */
package com.pelratra.android.elvavo.params.view;

import androidx.annotation.Nullable;

import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;

import java.time.LocalDate;

public interface StaysSearchParamsView {

    void updateUi(@Nullable StaysSearchRequestLocation destination,
                  @Nullable LocalDate checkIn,
                  @Nullable LocalDate checkOut,
                  int guests,
                  int rooms,
                  String title);

    void updateDestination(StaysSearchRequestLocation destination);

    void updateDates(@Nullable LocalDate checkin, @Nullable LocalDate checkout);

    void updateSearchOptions(int guests, int rooms);

}
