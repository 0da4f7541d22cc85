/*
 * Immutable snapshot of the distance slider state that the view model publishes and the slider
 * layout renders. It carries the range bounds, the current selection and the list of distance
 * values the slider indexes into. It also holds two callbacks: one commits new limits and one
 * formats a distance for display. The no-argument form describes an unavailable slider.
 */
package com.pelratra.android.elvavo.results.filters.hotel.location;

import functions.ActionTwoArgs;
import functions.Converter;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterSliderModel {

    private final boolean available;
    private final boolean active;
    /**
     * Boxed, unlike available and active; the layout unboxes it when enabling its views.
     */
    private final Boolean enabled;
    private final Integer defaultMinimum;
    private final Integer defaultMaximum;
    private final Integer currentMinimum;
    private final Integer currentMaximum;

    /**
     * Slider positions are indexes into this list, and its entries are the actual distances shown
     * in the labels.
     */
    private final List<Integer> distanceValues;
    /**
     * Called with the maximum first, then the minimum.
     */
    private final ActionTwoArgs<Integer, Integer> distanceLimitsChangeAction;
    private final Converter<Integer, String> distanceFormatter;

    LocationFilterSliderModel(
            boolean available,
            boolean active,
            Boolean enabled,
            Integer defaultMinimum,
            Integer defaultMaximum,
            Integer currentMinimum,
            Integer currentMaximum,
            List<Integer> distanceValues,
            ActionTwoArgs<Integer, Integer> distanceLimitsChangeAction,
            Converter<Integer, String> distanceFormatter
    ) {
        this.available = available;
        this.active = active;
        this.enabled = enabled;
        this.defaultMinimum = defaultMinimum;
        this.defaultMaximum = defaultMaximum;
        this.currentMinimum = currentMinimum;
        this.currentMaximum = currentMaximum;
        this.distanceValues = distanceValues;
        this.distanceLimitsChangeAction = distanceLimitsChangeAction;
        this.distanceFormatter = distanceFormatter;
    }

    /**
     * Unavailable state with zero bounds, an empty list and null callbacks; the layout wires
     * callbacks only when a model is available, so these nulls are not reached there.
     */
    LocationFilterSliderModel() {
        this.available = false;
        this.active = false;
        this.enabled = false;
        this.defaultMinimum = 0;
        this.defaultMaximum = 0;
        this.currentMinimum = 0;
        this.currentMaximum = 0;
        this.distanceValues = new ArrayList<>();
        this.distanceLimitsChangeAction = null;
        this.distanceFormatter = null;
    }

    Integer getCurrentMaximum() {
        return currentMaximum;
    }

    Integer getCurrentMinimum() {
        return currentMinimum;
    }

    Converter<Integer, String> getDistanceFormatter() {
        return distanceFormatter;
    }

    ActionTwoArgs<Integer, Integer> getDistanceLimitsChangeAction() {
        return distanceLimitsChangeAction;
    }

    List<Integer> getDistanceValues() {
        return distanceValues;
    }

    /**
     * Compares the eight value fields but not the two callbacks, so two models with equal values
     * and different callbacks are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationFilterSliderModel that = (LocationFilterSliderModel) o;

        return Equality.eq(available, that.available) &&
                Equality.eq(active, that.active) &&
                Equality.eq(enabled, that.enabled) &&
                Equality.eq(defaultMinimum, that.defaultMinimum) &&
                Equality.eq(defaultMaximum, that.defaultMaximum) &&
                Equality.eq(currentMinimum, that.currentMinimum) &&
                Equality.eq(currentMaximum, that.currentMaximum) &&
                Equality.eq(distanceValues, that.distanceValues);
    }

    public Integer getDefaultMaximum() {
        return defaultMaximum;
    }

    public Integer getDefaultMinimum() {
        return defaultMinimum;
    }

    @Override
    public int hashCode() {
        // Chains the same eight fields as equals, so equal models get equal hash codes; the
        // callbacks are excluded here too.
        return Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(
                Hashing.hashCode(available), active), enabled), defaultMinimum), defaultMaximum), currentMinimum), currentMaximum), distanceValues);
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
