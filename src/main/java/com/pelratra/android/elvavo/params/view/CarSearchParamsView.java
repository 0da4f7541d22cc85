/*
 * Declares what a car search form view must show. updateUi pushes every field at once, including
 * the page type, the driver-age settings, pickup and dropoff, dates, times and title. The narrower
 * methods each refresh one part. Locations, dates, times and the driver age are marked nullable in
 * the full update, so an implementation must be able to render each of them unset.
 */
package com.pelratra.android.elvavo.params.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.params.CarDropoffType;

import java.time.LocalDate;
import java.time.LocalTime;

public interface CarSearchParamsView {

    void updateUi(CarDropoffType pageType,
                  boolean isDriverAgeEnabled,
                  @Nullable Integer driverAge,
                  int minDriverAge,
                  int maxDriverAge,
                  @Nullable CarSearchLocationParams pickup,
                  @Nullable CarSearchLocationParams dropoff,
                  @Nullable LocalDate start,
                  @Nullable LocalDate end,
                  @Nullable LocalTime startTime,
                  @Nullable LocalTime endTime,
                  String title);

    void updatePickup(CarSearchLocationParams pickup);

    void updateDropoff(CarSearchLocationParams dropoff);

    void updateDates(@Nullable LocalDate start, @Nullable LocalDate end, @Nullable LocalTime startTime, @Nullable LocalTime endTime);

    /**
     * driverAge is a boxed Integer here, sent together with the enabled flag and the allowed
     * range, so the age control can be redrawn without touching the other fields.
     */
    void updateDriverAgeUi(boolean isDriverAgeEnabled, Integer driverAge, int minDriverAge, int maxDriverAge);

    View getSearchButtonTransitioningView();

    /**
     * Takes both the previous and the new page type, so an implementation can change only the
     * views that differ between the two types.
     */
    void showHidePageSpecificViews(CarDropoffType oldPageType, CarDropoffType newPageType, boolean hasFocus);

    void applyPageType(CarDropoffType pageType);
}
