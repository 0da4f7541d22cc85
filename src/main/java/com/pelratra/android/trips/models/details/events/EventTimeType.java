/*
 * Names the kind of moment an event time marks, such as check-in, pickup, a layover or an all-day
 * span. Every constant has a matching predicate that tests identity with ==.
 */
package com.pelratra.android.trips.models.details.events;

import com.google.gson.annotations.SerializedName;

public enum EventTimeType {
    /**
     * Each annotation repeats the constant's own name, so JSON values must match these spellings
     * exactly, including CHECKOUT without an underscore.
     */
    @SerializedName("CHECK_IN")
    CHECK_IN,
    @SerializedName("CHECKOUT")
    CHECKOUT,
    @SerializedName("PICKUP")
    PICKUP,
    @SerializedName("DROP_OFF")
    DROP_OFF,
    @SerializedName("LAYOVER")
    LAYOVER,
    @SerializedName("BEGIN")
    BEGIN,
    @SerializedName("END")
    END,
    @SerializedName("ALL_DAY")
    ALL_DAY;

    public boolean isAllDay() {
        return this == ALL_DAY;
    }

    public boolean isBegin() {
        return this == BEGIN;
    }

    public boolean isCheckin() {
        return this == CHECK_IN;
    }

    public boolean isCheckout() {
        return this == CHECKOUT;
    }

    public boolean isDropOff() {
        return this == DROP_OFF;
    }

    public boolean isEnd() {
        return this == END;
    }

    public boolean isLayover() {
        return this == LAYOVER;
    }

    public boolean isPickUp() {
        return this == PICKUP;
    }
}
