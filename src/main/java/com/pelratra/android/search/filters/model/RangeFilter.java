/*
 * Holds a slider-style range filter: a server-supplied array of bucket values, with the lower and
 * upper selection stored as indices into that array. The effective selection comes from
 * selectionType, a SelectionState, whose constants are named after the server, user, stored and
 * pre-filtering index pairs this class keeps. The setters move selectionType so that a user choice
 * is not displaced by a pre-filtering or stored one, and a pre-filtering choice is not displaced
 * by a stored one. Static helpers apply single filters or per-leg lists without failing on null,
 * merge or proportionally transfer selections between filters with different bucket counts, and
 * build change records. Instances pass between Android components through Parcel, with the field
 * order fixed by the Parcel constructor and writeToParcel.
 */
package com.pelratra.android.search.filters.model;

import filterselection.FilterSelectionAction;

import filterselection.FilterSelectionPrototype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.pelratra.android.search.filters.model.SelectionState.PRE_FILTERING;
import static com.pelratra.android.search.filters.model.SelectionState.SERVER_CURRENT;
import static com.pelratra.android.search.filters.model.SelectionState.SERVER_DEFAULT;
import static com.pelratra.android.search.filters.model.SelectionState.STORED;
import static com.pelratra.android.search.filters.model.SelectionState.USER;
import static com.pelratra.android.search.filters.model.SelectionState.USER_NONE_ALL;

public class RangeFilter implements Parcelable {

    /**
     * Prefix of the IllegalStateException message thrown when per-leg lists differ in size; both
     * sizes are appended after it, for example "...: 2, 3".
     */
    public static final String CAN_T_APPLY_FILTERS = "can't apply filters; sizes don't match: ";

    /**
     * The five fields below are filled from the JSON keys given; minSelected and maxSelected are
     * used as positions in values, not as bucket values themselves.
     */
    @SerializedName("values")
    private final int[] values;
    @SerializedName("disabled")
    private final boolean disabled;
    @SerializedName("minSelected")
    private final int serverSelectedMinimum;
    @SerializedName("maxSelected")
    private final int serverSelectedMaximum;
    @SerializedName("averagePrice")
    private final int averagePrice;

    /**
     * Client-side choice of the user; null means that bound was never set, and the selection
     * setters fill the other bound with its default when only one is given.
     */
    private Integer userSelectedMinimum;
    private Integer userSelectedMaximum;

    /**
     * Decides what getSelectedMinimum and getSelectedMaximum report; every constructor except the
     * Parcel one sets it explicitly.
     */
    private SelectionState selectionType;
    /**
     * Index pairs for a restored selection and for pre-filtering, null while absent; their setters
     * save the value but change selectionType only when no higher-ranking state is in force.
     */
    private Integer storedSelectedMinimum;
    private Integer storedSelectedMaximum;
    private Integer preFilteringSelectedMinimum;
    private Integer preFilteringSelectedMaximum;

    /**
     * Leaves values null, so getValues returns an empty array and getDefaultMaximum is -1 until
     * values is filled; the client-only fields start unset under SERVER_CURRENT.
     */
    protected RangeFilter() {
        disabled = false;
        values = null;
        serverSelectedMinimum = 0;
        serverSelectedMaximum = 0;
        averagePrice = 0;

        userSelectedMinimum = null;
        userSelectedMaximum = null;

        selectionType = SERVER_CURRENT;
        storedSelectedMinimum = null;
        storedSelectedMaximum = null;
        preFilteringSelectedMinimum = null;
        preFilteringSelectedMaximum = null;
    }

    /**
     * A null filter copies to null instead of throwing.
     */
    public static RangeFilter deepCopy(RangeFilter input) {
        return input == null ? null : input.deepCopy();
    }

    /**
     * A null filter counts as inactive; isEnabled, isLowerBoundActive and isUpperBoundActive below
     * follow the same rule for null.
     */
    public static boolean isActive(RangeFilter input) {
        return (input != null && input.isActive());
    }

    public static boolean isEnabled(RangeFilter input) {
        return (input != null && input.isEnabled());
    }

    public static boolean isLowerBoundActive(RangeFilter input) {
        return (input != null && input.isLowerBoundActive());
    }

    public static boolean isUpperBoundActive(RangeFilter input) {
        return (input != null && input.isUpperBoundActive());
    }

    /**
     * Passes whenever there is nothing to test: a null filter or a null value never hides an item,
     * so only a present filter with a present value can reject it.
     */
    public static boolean shows(RangeFilter input, Integer value, FilterComparisonMode comparisonMode) {
        return (input == null || value == null || input.shows(value, comparisonMode));
    }

    public static boolean showsAllLegs(List<? extends RangeFilter> rangeFilters, List<Integer> values, FilterComparisonMode comparisonMode) {
        return showsAllLegs(rangeFilters, values, 0, comparisonMode);
    }

    /**
     * Checks leg i's value against leg i's filter and stops at the first rejection; legs below
     * indexTolerance are skipped, so a tolerance of 1 ignores the first leg. Null lists pass, but
     * lists of different sizes throw because legs are paired by position, and a null entry in
     * either list lets that leg pass.
     */
    public static boolean showsAllLegs(List<? extends RangeFilter> rangeFilters, List<Integer> values, int indexTolerance, FilterComparisonMode comparisonMode) {
        if (rangeFilters == null || values == null) {
            return true;
        }

        if (rangeFilters.size() != values.size()) {
            throw new IllegalStateException(CAN_T_APPLY_FILTERS + rangeFilters.size() + ", " + values.size());
        }

        for (int index = indexTolerance; index < rangeFilters.size(); ++index) {
            RangeFilter rangeFilter = rangeFilters.get(index);
            Integer value = values.get(index);
            if (value != null && rangeFilter != null && !rangeFilter.shows(value, comparisonMode)) {
                return false;
            }
        }
        return true;
    }

    public static void reset(RangeFilter input) {
        if (input != null) {
            input.reset();
        }
    }

    /**
     * Copies every field; values gets its own array, so the copy and the source do not share
     * buckets through getValues.
     */
    protected RangeFilter(RangeFilter toCopy) {
        disabled = toCopy.disabled;
        values = toCopy.values == null ? null : Arrays.copyOf(toCopy.values, toCopy.values.length);
        serverSelectedMinimum = toCopy.serverSelectedMinimum;
        serverSelectedMaximum = toCopy.serverSelectedMaximum;
        averagePrice = toCopy.averagePrice;

        userSelectedMinimum = toCopy.userSelectedMinimum;
        userSelectedMaximum = toCopy.userSelectedMaximum;

        selectionType = toCopy.selectionType;
        storedSelectedMinimum = toCopy.storedSelectedMinimum;
        storedSelectedMaximum = toCopy.storedSelectedMaximum;
        preFilteringSelectedMinimum = toCopy.preFilteringSelectedMinimum;
        preFilteringSelectedMaximum = toCopy.preFilteringSelectedMaximum;
    }

    /**
     * Like the copy constructor but replaces averagePrice; this one calls Arrays.copyOf on
     * toCopy.values directly, so toCopy must have a non-null values array.
     */
    protected RangeFilter(RangeFilter toCopy, int averagePrice) {
        disabled = toCopy.disabled;
        values = Arrays.copyOf(toCopy.values, toCopy.values.length);
        serverSelectedMinimum = toCopy.serverSelectedMinimum;
        serverSelectedMaximum = toCopy.serverSelectedMaximum;
        this.averagePrice = averagePrice;

        userSelectedMinimum = toCopy.userSelectedMinimum;
        userSelectedMaximum = toCopy.userSelectedMaximum;

        selectionType = toCopy.selectionType;
        storedSelectedMinimum = toCopy.storedSelectedMinimum;
        storedSelectedMaximum = toCopy.storedSelectedMaximum;
        preFilteringSelectedMinimum = toCopy.preFilteringSelectedMinimum;
        preFilteringSelectedMaximum = toCopy.preFilteringSelectedMaximum;
    }

    /**
     * Keeps the caller's values array itself rather than a copy, and starts with no client
     * selection under SERVER_CURRENT.
     */
    public RangeFilter(boolean disabled, int[] values, int minSelected, int maxSelected, int averagePrice) {
        this.disabled = disabled;
        this.values = values;
        this.serverSelectedMinimum = minSelected;
        this.serverSelectedMaximum = maxSelected;
        this.averagePrice = averagePrice;

        userSelectedMinimum = null;
        userSelectedMaximum = null;

        selectionType = SERVER_CURRENT;
        storedSelectedMinimum = null;
        storedSelectedMaximum = null;
        preFilteringSelectedMinimum = null;
        preFilteringSelectedMaximum = null;
    }

    /**
     * Starts with a user selection already in place: userMin and userMax are bucket indices and
     * selectionType is USER from the outset.
     */
    protected RangeFilter(boolean disabled, int[] values, int minSelected, int maxSelected, int averagePrice, int userMin, int userMax) {
        this.disabled = disabled;
        this.values = values;
        this.serverSelectedMinimum = minSelected;
        this.serverSelectedMaximum = maxSelected;
        this.averagePrice = averagePrice;
        userSelectedMinimum = userMin;
        userSelectedMaximum = userMax;

        selectionType = USER;
        storedSelectedMinimum = null;
        storedSelectedMaximum = null;
        preFilteringSelectedMinimum = null;
        preFilteringSelectedMaximum = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    protected RangeFilter(Parcel in) {
        disabled = ParcelUtils.readBoolean(in);
        values = in.createIntArray();
        serverSelectedMinimum = in.readInt();
        serverSelectedMaximum = in.readInt();
        averagePrice = in.readInt();
        userSelectedMinimum = ParcelUtils.readInteger(in);
        userSelectedMaximum = ParcelUtils.readInteger(in);
        selectionType = ParcelUtils.readEnum(in, SelectionState.class);
        storedSelectedMinimum = ParcelUtils.readInteger(in);
        storedSelectedMaximum = ParcelUtils.readInteger(in);
        preFilteringSelectedMinimum = ParcelUtils.readInteger(in);
        preFilteringSelectedMaximum = ParcelUtils.readInteger(in);
    }

    /**
     * Describes how the selection moved from paramFilter (before) to optimalFilterByDefault
     * (after) as one record per changed bound, minimum first. Example: values {100,200,300},
     * paramFilter minimum index 0, optimalFilterByDefault user minimum index 1 and server minimum
     * index 0 give MINIMUM_CHANGED_IN_RANGE with new "200", previous "100" and server "100".
     */
    public static List<FilterSelectionPrototype> generateFilterSelections(String internalName,
                                                                                Integer legNumber,
                                                                                RangeFilter paramFilter,
                                                                                RangeFilter optimalFilterByDefault) {

        List<FilterSelectionPrototype> filterChangeEvents = new ArrayList<>();

        // Arrays.equals compares contents, so equal buckets held in different arrays qualify;
        // filters with different buckets, or a null on either side, produce an empty list.
        if (paramFilter != null && optimalFilterByDefault != null && Arrays.equals(paramFilter.values, optimalFilterByDefault.values)) {

            // Only a selection in the USER state on optimalFilterByDefault is reported; any other
            // state returns the empty list.
            if (optimalFilterByDefault.selectionType != USER) {
                return filterChangeEvents;
            }
            // if nothing changed return empty list
            if (paramFilter.getSelectedMinimum() == optimalFilterByDefault.getSelectedMinimum() &&
                    paramFilter.getSelectedMaximum() == optimalFilterByDefault.getSelectedMaximum()) {
                return filterChangeEvents;
            }

            if (paramFilter.getSelectedMinimum() != optimalFilterByDefault.getSelectedMinimum()) {
                int optimalMinimum = optimalFilterByDefault.getSelectedMinimum();
                int paramMinimum = paramFilter.getSelectedMinimum();
                String value;
                // An index outside values gives a null string instead of an exception; -1, for
                // instance, maps to null.
                if (optimalMinimum >= 0 && optimalMinimum < optimalFilterByDefault.getValues().length) {
                    value = Integer.toString(optimalFilterByDefault.getValues()[optimalMinimum]);
                } else {
                    value = null;
                }

                String previousValue;
                if (paramMinimum >= 0 && paramMinimum < paramFilter.getValues().length) {
                    previousValue = Integer.toString(paramFilter.getValues()[paramMinimum]);
                } else {
                    previousValue = null;
                }

                // The server-chosen bucket is read from optimalFilterByDefault and reported next
                // to the new and previous buckets.
                String selectedValue = Integer.toString(optimalFilterByDefault.getValues()[optimalFilterByDefault.serverSelectedMinimum]);

                // Argument order is name, action, new bucket, null, previous bucket, server
                // bucket, leg; the fourth argument is always null for range records.
                filterChangeEvents.add(new FilterSelectionPrototype(internalName, FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE,
                        value, null, previousValue, selectedValue, legNumber));
            }


            // Mirrors the minimum branch for the upper bound, so one call can return two records.
            if (paramFilter.getSelectedMaximum() != optimalFilterByDefault.getSelectedMaximum()) {
                int optimalMaximum = optimalFilterByDefault.getSelectedMaximum();
                int paramMaximum = paramFilter.getSelectedMaximum();
                String value;
                if (optimalMaximum >= 0 && optimalMaximum < optimalFilterByDefault.getValues().length) {
                    value = Integer.toString(optimalFilterByDefault.getValues()[optimalMaximum]);
                } else {
                    value = null;
                }

                String previousValue;
                if (paramMaximum >= 0 && paramMaximum < paramFilter.getValues().length) {
                    previousValue = Integer.toString(paramFilter.getValues()[paramMaximum]);
                } else {
                    previousValue = null;
                }
                String selectedValue = Integer.toString(optimalFilterByDefault.getValues()[optimalFilterByDefault.serverSelectedMaximum]);

                filterChangeEvents.add(new FilterSelectionPrototype(internalName, FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE,
                        value, null, previousValue, selectedValue, legNumber));
            }
        }

        return filterChangeEvents;
    }

    /**
     * Counts non-null, enabled filters whose effective selection is narrower than the full index
     * range on either bound; a null list gives 0.
     */
    public static int getActiveFiltersCount(List<? extends RangeFilter> rangeFilters) {
        int active = 0;
        if (rangeFilters != null) {
            for (RangeFilter rangeFilter : rangeFilters) {
                if (isActive(rangeFilter)) {
                    active++;
                }
            }
        }
        return active;
    }

    /**
     * Stops at the first active filter; a null or empty list gives false.
     */
    public static boolean isAnyActive(List<? extends RangeFilter> rangeFilters) {
        if (rangeFilters != null) {
            for (RangeFilter rangeFilter : rangeFilters) {
                if (isActive(rangeFilter)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAnyEnabled(List<? extends RangeFilter> rangeFilters) {
        if (rangeFilters != null) {
            for (RangeFilter rangeFilter : rangeFilters) {
                if (isEnabled(rangeFilter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares effective selections, which depend on each filter's selectionType, not its raw user
     * indices; a null on either side gives false.
     */
    public static boolean isChanged(RangeFilter currentFilter, RangeFilter updatedFilter) {
        return (currentFilter != null && updatedFilter != null) &&
                (currentFilter.getSelectedMinimum() != updatedFilter.getSelectedMinimum() ||
                        currentFilter.getSelectedMaximum() != updatedFilter.getSelectedMaximum());
    }

    /**
     * A null on either side changes nothing and returns false.
     */
    public static boolean merge(RangeFilter source, RangeFilter input) {
        return (source != null && input != null) && source.mergeFrom(input);
    }

    /**
     * Pairs filters by position and uses |= rather than || so every leg is merged even after one
     * returns true. Mismatched sizes throw before any leg is changed.
     */
    public static <T extends RangeFilter> boolean mergeByLeg(List<T> source, List<T> input) {
        boolean updated = false;
        if (source != null && input != null) {
            if (source.size() != input.size()) {
                throw new IllegalStateException(CAN_T_APPLY_FILTERS + source.size() + ", " + input.size());
            }

            for (int i = 0; i < source.size(); ++i) {
                T toUpdate = source.get(i);
                T withData = input.get(i);
                updated |= merge(toUpdate, withData);
            }
        }
        return updated;
    }

    public static void resetAll(List<? extends RangeFilter> rangeFilters) {
        if (rangeFilters != null) {
            for (RangeFilter rangeFilter : rangeFilters) {
                reset(rangeFilter);
            }
        }
    }

    /**
     * Every bucket in the list must fall inside the filter's range; a null filter, a null list or
     * an empty list passes.
     */
    public static boolean showsAllBuckets(RangeFilter rangeFilter, List<Integer> buckets, FilterComparisonMode comparisonMode) {
        if (rangeFilter != null && buckets != null) {
            for (Integer bucket : buckets) {
                if (!rangeFilter.shows(bucket, comparisonMode)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies showsAllBuckets leg by leg and stops at the first leg with a rejected bucket; null
     * lists pass, mismatched sizes throw.
     */
    public static boolean showsAllLegsMultipleBuckets(List<? extends RangeFilter> rangeFilters, List<List<Integer>> values, FilterComparisonMode comparisonMode) {
        if (rangeFilters != null && values != null) {
            if (rangeFilters.size() != values.size()) {
                throw new IllegalStateException(CAN_T_APPLY_FILTERS + rangeFilters.size() + ", " + values.size());
            }

            for (int index = 0; index < rangeFilters.size(); ++index) {
                RangeFilter rangeFilter = rangeFilters.get(index);
                List<Integer> value = values.get(index);
                if (!showsAllBuckets(rangeFilter, value, comparisonMode)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A null on either side leaves toUpdate unchanged.
     */
    public static void transfer(RangeFilter toUpdate, RangeFilter withData) {
        if (toUpdate != null && withData != null) {
            toUpdate.transferFrom(withData);
        }
    }

    public RangeFilter deepCopy() {
        return new RangeFilter(this);
    }

    /**
     * Half-open test: the value must be at least the mode's minimum and strictly below its
     * maximum, so a value equal to the maximum is rejected; the bounds themselves come from
     * FilterComparisonMode.
     */
    public boolean shows(int value, FilterComparisonMode comparisonMode) {
        return value >= comparisonMode.getMinimum(this) && value < comparisonMode.getMaximum(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getAveragePrice() {
        return averagePrice;
    }

    /**
     * Highest valid index, or -1 when values is null, so a filter without buckets has a default
     * maximum below its default minimum of 0.
     */
    public int getDefaultMaximum() {
        return (values == null ? -1 : values.length - 1);
    }

    public int getDefaultMinimum() {
        return 0;
    }

    public Integer getPreFilteringSelectedMaximum() {
        return preFilteringSelectedMaximum;
    }

    public Integer getPreFilteringSelectedMinimum() {
        return preFilteringSelectedMinimum;
    }

    /**
     * Delegates to selectionType, so the same object reports a different bound after any setter
     * that moves the state, even if userSelectedMaximum is unchanged.
     */
    public int getSelectedMaximum() {
        return selectionType.getSelectedMaximum(this);
    }

    public int getSelectedMinimum() {
        return selectionType.getSelectedMinimum(this);
    }

    public int getServerSelectedMaximum() {
        return serverSelectedMaximum;
    }

    public int getServerSelectedMinimum() {
        return serverSelectedMinimum;
    }

    public Integer getStoredSelectedMaximum() {
        return storedSelectedMaximum;
    }

    public Integer getStoredSelectedMinimum() {
        return storedSelectedMinimum;
    }

    public Integer getUserSelectedMaximum() {
        return userSelectedMaximum;
    }

    public Integer getUserSelectedMinimum() {
        return userSelectedMinimum;
    }

    /**
     * Never returns null; otherwise it returns the filter's own array, not a copy, so writing to
     * it changes the buckets.
     */
    public int[] getValues() {
        return (values == null ? new int[0] : values);
    }

    public boolean isEnabled() {
        return !disabled;
    }

    public boolean isActive() {
        return isLowerBoundActive() || isUpperBoundActive();
    }

    /**
     * A disabled filter is never active; otherwise the lower bound is active whenever the
     * effective minimum index is not 0, so with 5 buckets a minimum of 1 is active and 0 is not.
     */
    public boolean isLowerBoundActive() {
        return !disabled &&
                getSelectedMinimum() != getDefaultMinimum();
    }

    /**
     * With 5 buckets the effective maximum must be index 4 for the upper bound to count as
     * inactive.
     */
    public boolean isUpperBoundActive() {
        return !disabled &&
                getSelectedMaximum() != getDefaultMaximum();
    }

    /**
     * Returns to SERVER_DEFAULT but writes the default indices into the user pair instead of
     * nulling them, unlike the selection setters; stored and pre-filtering pairs are kept.
     */
    public void reset() {
        selectionType = SERVER_DEFAULT;

        userSelectedMinimum = getDefaultMinimum();
        userSelectedMaximum = getDefaultMaximum();
    }

    /**
     * With equal bucket counts the client state is copied index for index; with different counts
     * it falls back to transferFrom, which rescales each index. The return compares the default
     * bounds taken before and after the copy.
     */
    public boolean mergeFrom(RangeFilter input) {
        if (getValues().length == input.getValues().length) {
            int oldDefaultMin = getDefaultMinimum();
            int oldDefaultMax = getDefaultMaximum();

            userSelectedMinimum = input.userSelectedMinimum;
            userSelectedMaximum = input.userSelectedMaximum;
            selectionType = input.selectionType;
            storedSelectedMinimum = input.storedSelectedMinimum;
            storedSelectedMaximum = input.storedSelectedMaximum;
            preFilteringSelectedMinimum = input.preFilteringSelectedMinimum;
            preFilteringSelectedMaximum = input.preFilteringSelectedMaximum;

            int newDefaultMin = getDefaultMinimum();
            int newDefaultMax = getDefaultMaximum();

            return oldDefaultMin != newDefaultMin || oldDefaultMax != newDefaultMax;
        } else {
            return transferFrom(input);
        }
    }

    /**
     * Overwrites all seven client-side fields at once with no checks or normalisation; nulls and
     * the given state are stored as passed.
     */
    public void internalUserSelectionStateFiddle(Integer userSelectedMinimum, Integer userSelectedMaximum, Integer storedSelectedMinimum, Integer storedSelectedMaximum, Integer preFilteringSelectedMinimum, Integer preFilteringSelectedMaximum, SelectionState selectionType) {
        this.userSelectedMinimum = userSelectedMinimum;
        this.userSelectedMaximum = userSelectedMaximum;
        this.storedSelectedMinimum = storedSelectedMinimum;
        this.storedSelectedMaximum = storedSelectedMaximum;
        this.preFilteringSelectedMinimum = preFilteringSelectedMinimum;
        this.preFilteringSelectedMaximum = preFilteringSelectedMaximum;
        this.selectionType = selectionType;
    }

    /**
     * Saves the pre-filtering bound, but switches to PRE_FILTERING only when the state is neither
     * USER nor USER_NONE_ALL, so a user choice stays in force while the value is kept.
     */
    public void setPreFilteringMaximum(int value) {
        preFilteringSelectedMaximum = value;
        if (selectionType != USER && selectionType != USER_NONE_ALL) {
            selectionType = PRE_FILTERING;
        }
    }

    public void setPreFilteringMinimum(int value) {
        preFilteringSelectedMinimum = value;
        if (selectionType != USER && selectionType != USER_NONE_ALL) {
            selectionType = PRE_FILTERING;
        }
    }

    /**
     * Ignored on a disabled filter. Picking the top index while the user minimum is unset or 0
     * clears the user pair and returns to SERVER_DEFAULT; any other value switches to USER and
     * fills a missing minimum with 0. With 5 buckets, setSelectedMaximum(4) with no user minimum
     * gives SERVER_DEFAULT, and setSelectedMaximum(3) gives user 0..3 under USER.
     */
    public void setSelectedMaximum(int value) {
        if (!disabled) {

            if (value == getDefaultMaximum() &&
                    (userSelectedMinimum == null || userSelectedMinimum == getDefaultMinimum())) {
                userSelectedMaximum = null;
                userSelectedMinimum = null;
                selectionType = SERVER_DEFAULT;
                return;
            }

            userSelectedMaximum = value;
            if (userSelectedMinimum == null) {
                userSelectedMinimum = getDefaultMinimum();
            }
            selectionType = USER;
        }
    }

    /**
     * Mirror of setSelectedMaximum for the lower bound: with 5 buckets, setSelectedMinimum(0)
     * while the user maximum is 4 or unset clears both bounds.
     */
    public void setSelectedMinimum(int value) {
        if (!disabled) {
            if (value == getDefaultMinimum() &&
                    (userSelectedMaximum == null || userSelectedMaximum == getDefaultMaximum())) {
                userSelectedMaximum = null;
                userSelectedMinimum = null;
                selectionType = SERVER_DEFAULT;
                return;
            }

            userSelectedMinimum = value;
            if (userSelectedMaximum == null) {
                userSelectedMaximum = getDefaultMaximum();
            }
            selectionType = USER;
        }
    }

    /**
     * Stored bounds rank below user and pre-filtering selections: the state becomes STORED only
     * from the remaining states, but the value is saved in every case.
     */
    public void setStoredMaximum(int value) {
        storedSelectedMaximum = value;
        if (selectionType != SelectionState.USER && selectionType != SelectionState.USER_NONE_ALL && selectionType != PRE_FILTERING) {
            selectionType = STORED;
        }
    }

    public void setStoredMinimum(int value) {
        storedSelectedMinimum = value;
        if (selectionType != SelectionState.USER && selectionType != SelectionState.USER_NONE_ALL && selectionType != PRE_FILTERING) {
            selectionType = STORED;
        }
    }

    /**
     * Rescales each index by the ratio of the two top indices and rounds to the nearest index.
     * Example: an input with 11 buckets (top index 10) and user maximum 5 gives 0.5, which on 5
     * buckets (top index 4) is round(2.0) = 2. When the input has one bucket or none its top index
     * is 0 or -1, every ratio becomes 0 and each non-null bound maps to index 0. Null bounds stay
     * null.
     */
    public boolean transferFrom(RangeFilter input) {
        int oldDefaultMin = getDefaultMinimum();
        int oldDefaultMax = getDefaultMaximum();

        float ourRangeMax = getValues().length - 1;
        float theirRangeMax = input.getValues().length - 1;

        // each selected index is mapped proportionally from the other filter's range onto this one
        {
            Integer theirInt = input.getUserSelectedMaximum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                userSelectedMaximum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                userSelectedMaximum = null;
            }
        }
        {
            Integer theirInt = input.getUserSelectedMinimum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                userSelectedMinimum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                userSelectedMinimum = null;
            }
        }

        {
            Integer theirInt = input.getStoredSelectedMaximum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                storedSelectedMaximum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                storedSelectedMaximum = null;
            }
        }

        {
            Integer theirInt = input.getStoredSelectedMinimum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                storedSelectedMinimum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                storedSelectedMinimum = null;
            }
        }

        {
            Integer theirInt = input.getPreFilteringSelectedMaximum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                preFilteringSelectedMaximum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                preFilteringSelectedMaximum = null;
            }
        }

        {
            Integer theirInt = input.getPreFilteringSelectedMinimum();
            if (theirInt != null) {
                float theirAbsolutePercentage = theirRangeMax <= 0 ? 0 : theirInt / theirRangeMax;
                preFilteringSelectedMinimum = Math.round(ourRangeMax * theirAbsolutePercentage);
            }
            else {
                preFilteringSelectedMinimum = null;
            }
        }

        // The state is taken over unchanged, so the rescaled pair it points at becomes the
        // effective selection.
        selectionType = input.selectionType;
        return oldDefaultMin != getDefaultMinimum() || oldDefaultMax != getDefaultMaximum();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; the nullable Integer and enum fields go through
        // ParcelUtils on both sides.
        ParcelUtils.writeBoolean(dest, disabled);
        dest.writeIntArray(values);
        dest.writeInt(serverSelectedMinimum);
        dest.writeInt(serverSelectedMaximum);
        dest.writeInt(averagePrice);

        ParcelUtils.writeInteger(dest, userSelectedMinimum);
        ParcelUtils.writeInteger(dest, userSelectedMaximum);

        ParcelUtils.writeEnum(dest, selectionType);
        ParcelUtils.writeInteger(dest, storedSelectedMinimum);
        ParcelUtils.writeInteger(dest, storedSelectedMaximum);
        ParcelUtils.writeInteger(dest, preFilteringSelectedMinimum);
        ParcelUtils.writeInteger(dest, preFilteringSelectedMaximum);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray lets Android create typed arrays
     * of this class when unparcelling.
     */
    public static final Creator<RangeFilter> CREATOR = new Creator<RangeFilter>() {
        @Override
        public RangeFilter createFromParcel(Parcel in) {
            return new RangeFilter(in);
        }

        @Override
        public RangeFilter[] newArray(int size) {
            return new RangeFilter[size];
        }
    };

    public SelectionState getSelectionType() {
        return selectionType;
    }

}
