/*
 * Holds one on/off option of a search filter as the server sent it, plus client-side selection
 * layers (user, stored, pre-filtering) that the current SelectionState resolves into an effective
 * selection. Server fields are final and come from the field constructor, a Parcel or a
 * JobDataStore. Selection fields change only through the setters, reset and mergeFrom. The static
 * helpers apply these operations null-safely to single filters, flat lists and lists grouped by
 * leg, where outer index i of one list always pairs with index i of the other. Parcel and
 * JobDataStore round trips must read fields in the same order and under the same keys they were
 * written.
 */
package com.pelratra.android.search.filters.model;

import filterselection.FilterSelectionAction;

import filterselection.FilterSelectionPrototype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.Collection;
import java.util.List;

/**
 * Base class for filters backed by boolean options.
 */
public class OptionFilter implements Parcelable, Comparable<OptionFilter> {

    /**
     * Key suffixes used by writeToPersistableBundle and the JobDataStore constructor. Each is
     * appended to a caller-supplied prefix so several filters can share one store without key
     * clashes. Each KEY_HAS_ key records whether the matching nullable value was present.
     */
    private static final String KEY_DISABLED = "_KEY_DISABLED";
    private static final String KEY_VALUE = "_KEY_VALUE";
    private static final String KEY_LABEL = "_KEY_LABEL";
    private static final String KEY_HAS_PRICE = "_KEY_HAS_PRICE";
    private static final String KEY_PRICE = "_KEY_PRICE";
    private static final String KEY_SERVER_SELECTION_STATE = "_KEY_SERVER_SELECTION_STATE";
    private static final String KEY_SERVER_DEFAULT_SELECTION_STATE = "_KEY_SERVER_DEFAULT_SELECTION_STATE";
    private static final String KEY_USER_SELECTION_STATE = "_KEY_USER_SELECTION_STATE";
    private static final String KEY_STORED_SELECTION_STATE = "_KEY_STORED_SELECTION_STATE";
    private static final String KEY_SELECTION_TYPE = "_KEY_SELECTION_TYPE";
    private static final String KEY_IMAGE_URL = "_KEY_IMAGE_URL";
    private static final String KEY_PRE_FILTERING_SELECTION_STATE = "_KEY_PRE_FILTERING_SELECTION_STATE";
    private static final String KEY_HAS_USER_SELECTION_STATE = "_KEY_HAS_USER_SELECTION_STATE";
    private static final String KEY_HAS_STORED_SELECTION_STATE = "_KEY_HAS_STORED_SELECTION_STATE";
    private static final String KEY_HAS_PRE_FILTERING_SELECTION_STATE = "_KEY_HAS_PRE_FILTERING_SELECTION_STATE";
    private static final String KEY_COUNT = "_KEY_COUNT";
    private static final String KEY_HAS_COUNT = "_KEY_HAS_COUNT";
    private static final String KEY_HIDDEN = "_KEY_HIDDEN";

    /**
     * A disabled filter ignores setSelected, toggle and setAllOrNone, and is never active. It
     * keeps its selection type when pre-filtering or stored values arrive.
     * setSelectedOverrideDisabled, setAllNoneOverrideDisabled, reset and
     * internalUserSelectionStateFiddle do not check it.
     */
    @SerializedName("disabled")
    private final boolean disabled;
    @SerializedName("value")
    private final String value;
    @SerializedName("valueDisplay")
    private final String label;
    /**
     * Null means no price. The bundle writes KEY_HAS_PRICE so that this null survives a round
     * trip.
     */
    @SerializedName("price")
    private final Integer price;
    @SerializedName("selected")
    private final boolean serverSelectionState;
    /**
     * Baseline used by isActive, reset and setSelectedOverrideDisabled.
     */
    @SerializedName("defaultValue")
    private final boolean serverDefaultSelectionState;
    /**
     * Client-side selection layers, where null means the layer holds no value. Which layer matters
     * to isSelected depends on selectionType.
     */
    protected Boolean userSelectionState;
    protected Boolean storedSelectionState;
    protected Boolean preFilteringSelectionState;
    /**
     * Null when absent; getCount reports that as 0.
     */
    @SerializedName("count")
    private final Integer count;
    /**
     * Chooses how isSelected resolves the effective state. Each constructor here sets a non-null
     * value, falling back to a default when a parcel or store yields none.
     */
    protected SelectionState selectionType;
    @SerializedName("imageUrl")
    private final String imageUrl;
    private final boolean isHidden;

    /**
     * Leaves every server field empty and starts in SERVER_CURRENT with no client layers.
     */
    protected OptionFilter() {
        disabled = false;
        value = null;
        label = null;
        price = null;
        serverSelectionState = false;
        serverDefaultSelectionState = false;
        userSelectionState = null;
        count = null;
        selectionType = SelectionState.SERVER_CURRENT;
        imageUrl = null;
        storedSelectionState = null;
        preFilteringSelectionState = null;
        isHidden = false;
    }

    /**
     * Same as the no-argument constructor, but keeps the given count, which may be null.
     */
    protected OptionFilter(Integer count) {
        disabled = false;
        value = null;
        label = null;
        price = null;
        serverSelectionState = false;
        serverDefaultSelectionState = false;
        userSelectionState = null;
        this.count = count;
        selectionType = SelectionState.SERVER_CURRENT;
        imageUrl = null;
        storedSelectionState = null;
        preFilteringSelectionState = null;
        isHidden = false;
    }

    /**
     * Carries over every field, including all three selection layers and selectionType, so the
     * copy resolves isSelected the same way; deepCopy relies on this.
     */
    protected OptionFilter(final OptionFilter optionFilter) {
        // copy constructor.
        disabled = optionFilter.disabled;
        value = optionFilter.value;
        label = optionFilter.label;
        price = optionFilter.price;
        serverSelectionState = optionFilter.serverSelectionState;
        serverDefaultSelectionState = optionFilter.serverDefaultSelectionState;
        userSelectionState = optionFilter.userSelectionState;
        count = optionFilter.count;
        selectionType = optionFilter.selectionType;
        imageUrl = optionFilter.imageUrl;
        storedSelectionState = optionFilter.storedSelectionState;
        preFilteringSelectionState = optionFilter.preFilteringSelectionState;
        this.isHidden = optionFilter.isHidden;
    }

    /**
     * Defaults isHidden to false.
     */
    public OptionFilter(final boolean disabled,
                        final String value,
                        final String label,
                        final Integer price,
                        final boolean serverSelectionValue,
                        final boolean serverDefaultSelectionState,
                        final Integer count,
                        final String imageUrl) {
        this(disabled, value, label, price, serverSelectionValue, serverDefaultSelectionState, count, imageUrl, false);
    }

    /**
     * Builds a filter from server values with no client layers and SERVER_CURRENT as the selection
     * type, so no client choice affects it yet.
     */
    public OptionFilter(final boolean disabled,
                        final String value,
                        final String label,
                        final Integer price,
                        final boolean serverSelectionValue,
                        final boolean serverDefaultSelectionState,
                        final Integer count,
                        final String imageUrl, boolean isHidden) {
        this.disabled = disabled;
        this.value = value;
        this.label = label;
        this.price = price;
        this.serverSelectionState = serverSelectionValue;
        this.serverDefaultSelectionState = serverDefaultSelectionState;
        this.count = count;
        this.imageUrl = imageUrl;
        this.userSelectionState = null;
        this.storedSelectionState = null;
        this.preFilteringSelectionState = null;
        this.selectionType = SelectionState.SERVER_CURRENT;
        this.isHidden = isHidden;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other misreads every later field. If the enum reads back as null, SERVER_CURRENT is used.
     */
    protected OptionFilter(final Parcel in) {
        disabled = ParcelUtils.readBoolean(in);
        value = in.readString();
        label = in.readString();
        price = ParcelUtils.readInteger(in);
        serverSelectionState = ParcelUtils.readBoolean(in);
        serverDefaultSelectionState = ParcelUtils.readBoolean(in);
        userSelectionState = ParcelUtils.readBooleanObject(in);
        count = ParcelUtils.readInteger(in);
        SelectionState temp = ParcelUtils.readEnum(in, SelectionState.class);
        selectionType = temp == null ? SelectionState.SERVER_CURRENT : temp;
        imageUrl = in.readString();
        storedSelectionState = ParcelUtils.readBooleanObject(in);
        preFilteringSelectionState = ParcelUtils.readBooleanObject(in);
        this.isHidden = ParcelUtils.readBoolean(in);
    }

    /**
     * Reverses writeToPersistableBundle under the same prefix. Each nullable value is read only
     * when its KEY_HAS_ flag is true; otherwise it becomes null. Unlike the Parcel path, a missing
     * selection type falls back to SERVER_DEFAULT here, not SERVER_CURRENT.
     */
    public OptionFilter(final JobDataStore data, String prefix) {
        disabled = data.getBoolean(prefix + KEY_DISABLED);
        value = data.getString(prefix + KEY_VALUE);
        label = data.getString(prefix + KEY_LABEL);
        price = data.getBoolean(prefix + KEY_HAS_PRICE) ? Integer.valueOf(data.getInt(prefix + KEY_PRICE)) : null;
        serverSelectionState = data.getBoolean(prefix + KEY_SERVER_SELECTION_STATE);
        serverDefaultSelectionState = data.getBoolean(prefix + KEY_SERVER_DEFAULT_SELECTION_STATE);
        userSelectionState = data.getBoolean(prefix + KEY_HAS_USER_SELECTION_STATE) ? data.getBoolean(prefix + KEY_USER_SELECTION_STATE) : null;
        count = data.getBoolean(prefix + KEY_HAS_COUNT) ? data.getInt(prefix + KEY_COUNT) : null;
        imageUrl = data.getString(prefix + KEY_IMAGE_URL);
        SelectionState temp = data.getEnum(prefix + KEY_SELECTION_TYPE, SelectionState.class);
        selectionType = temp == null ? SelectionState.SERVER_DEFAULT : temp;
        storedSelectionState = data.getBoolean(prefix + KEY_HAS_STORED_SELECTION_STATE) ? data.getBoolean(prefix + KEY_STORED_SELECTION_STATE) : null;
        preFilteringSelectionState = data.getBoolean(prefix + KEY_HAS_PRE_FILTERING_SELECTION_STATE) ? data.getBoolean(prefix + KEY_PRE_FILTERING_SELECTION_STATE) : null;
        this.isHidden = data.getBoolean(prefix + KEY_HIDDEN);
    }

    /**
     * Checks every leg, starting from leg 0.
     */
    public static <T extends OptionFilter> boolean showsByLeg(
            final List<List<T>> filterListByLeg,
            final List<List<Integer>> resultDataDerivedValuesByLeg,
            final FilterSetting.FilterType type,
            final FilterComparisonMode comparisonMode) {
        return showsByLeg(filterListByLeg, resultDataDerivedValuesByLeg, type, 0, comparisonMode);
    }

    /**
     * Returns true only when each leg from showRoundTripLeg to the end passes shows for its own
     * filter list and result values; earlier legs are skipped. Example: with three legs and
     * showRoundTripLeg 1, legs 1 and 2 are checked and leg 0 is ignored. Any null input means no
     * filtering, so the result is true. Unequal outer sizes throw, because legs would otherwise
     * pair with the wrong values.
     */
    public static <T extends OptionFilter> boolean showsByLeg(
            final List<List<T>> filterListByLeg,
            final List<List<Integer>> resultDataDerivedValuesByLeg,
            final FilterSetting.FilterType type,
            final int showRoundTripLeg,
            final FilterComparisonMode comparisonMode) {

        if (filterListByLeg == null || resultDataDerivedValuesByLeg == null || type == null) {
            return true;
        } else if (filterListByLeg.size() != resultDataDerivedValuesByLeg.size()) {
            throw new IllegalStateException("can't apply filters; sizes don't match: " + filterListByLeg.size()
                    + ", " + resultDataDerivedValuesByLeg.size());
        }

        for (int i = showRoundTripLeg; i < filterListByLeg.size(); i++) {
            if (!OptionFilter.shows(filterListByLeg.get(i),
                    resultDataDerivedValuesByLeg.get(i),
                    type,
                    comparisonMode)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null-safe: a null filter counts as inactive here and as disabled in isEnabled.
     */
    public static boolean isActive(OptionFilter optionFilter) {
        return (optionFilter != null) && optionFilter.isActive();
    }

    public static boolean isEnabled(OptionFilter optionFilter) {
        return (optionFilter != null) && optionFilter.isEnabled();
    }

    /**
     * Returns true as soon as one non-null filter is enabled; a null or empty collection gives
     * false.
     */
    public static boolean isAnyEnabled(final Collection<? extends OptionFilter> filters) {
        if (filters != null) {
            for (final OptionFilter filter : filters) {
                if (isEnabled(filter)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True if any leg holds an enabled filter. A null outer list or a null inner list contributes
     * false.
     */
    public static <T extends OptionFilter> boolean isAnyEnabledList(final List<List<T>> filterListByLeg) {

        if (filterListByLeg != null) {

            for (final List<T> filterList : filterListByLeg) {
                if (isAnyEnabled(filterList)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when both filters are non-null and their effective selections differ. For example,
     * an old filter that is selected and a new one that is unselected gives true.
     */
    public static boolean isChanged(OptionFilter oldFilter, OptionFilter newFilter) {
        return (oldFilter != null && newFilter != null) && (oldFilter.isSelected() == !newFilter.isSelected());
    }

    /**
     * Builds a tracking event only for a selection change whose type is exactly USER on newFilter.
     * A null oldFilter, an unchanged selection, or any other type, USER_NONE_ALL included, yields
     * null. newFilter must be non-null because it is read first. The action follows newFilter's
     * new state, and the event carries its value and server default.
     */
    static FilterSelectionPrototype createChangeEvent(String category, Integer legIndex, OptionFilter oldFilter,
                                                            OptionFilter newFilter) {
        FilterSelectionPrototype event = null;
        if (newFilter.isUserSelected() && isChanged(oldFilter, newFilter)) {
            FilterSelectionAction eventType = newFilter.isSelected() ?
                    FilterSelectionAction.FILTER_SELECTED : FilterSelectionAction.FILTER_UNSELECTED;
            event = new FilterSelectionPrototype(
                    category,
                    eventType,
                    newFilter.getValue(),
                    newFilter.isSelectedByDefault(),
                    null,
                    null,
                    legIndex);
        }
        return event;
    }

    /**
     * Copies the selection layers from source only when both filters are non-null and Equality.eq
     * finds their values equal. Returns whether destination's effective selection flipped, and
     * false when nothing was merged.
     */
    public static boolean mergeIfValuesMatch(final OptionFilter destination, final OptionFilter source) {
        if ((destination == null) || (source == null) || !Equality.eq(destination.value, source.value)) {
            return false;
        } else {
            return destination.mergeFrom(source);
        }
    }

    /**
     * Compares every filter with every source filter, so a value appearing twice in sourceFilters
     * is merged twice and the last match wins. The merge call sits left of the || so it still runs
     * after the flag is set; swapping the operands would short-circuit and skip all later merges.
     * Returns true if any merge flipped a selection.
     */
    public static boolean mergeListsWhereValuesMatch(final List<? extends OptionFilter> filters, final List<? extends OptionFilter> sourceFilters) {

        if ((filters == null) || (sourceFilters == null)) {
            return false;
        }

        boolean atLeastOneMatchedAndMerged = false;
        for (final OptionFilter filter : filters) {
            for (final OptionFilter sourceFilter : sourceFilters) {
                if (mergeIfValuesMatch(filter, sourceFilter) || atLeastOneMatchedAndMerged) {
                    atLeastOneMatchedAndMerged = true;
                }
            }
        }

        return atLeastOneMatchedAndMerged;
    }

    /**
     * Pairs legs by index and merges each pair. As above, the merge call comes first in the
     * condition, so every leg is merged even after a change is found. Null input returns false,
     * and unequal leg counts throw.
     */
    public static <T extends OptionFilter> boolean mergeListsWhereValuesMatchByLeg(
            final List<List<T>> filterListByLeg, final List<List<T>> updatedFilterListByLeg) {

        if ((filterListByLeg == null) || (updatedFilterListByLeg == null)) {
            return false;
        } else if (filterListByLeg.size() != updatedFilterListByLeg.size()) {
            throw new IllegalStateException("can't merge; sizes don't match: " + filterListByLeg.size()
                    + ", " + updatedFilterListByLeg.size());
        }

        boolean atLeastOneMatched = false;

        for (int i = 0; i < filterListByLeg.size(); i++) {
            if (mergeListsWhereValuesMatch(filterListByLeg.get(i), updatedFilterListByLeg.get(i)) || atLeastOneMatched) {
                atLeastOneMatched = true;
            }
        }

        return atLeastOneMatched;
    }

    /**
     * Null-safe. The list variants below skip null filters and null lists.
     */
    public static void reset(final OptionFilter optionFilter) {
        if (optionFilter != null) {
            optionFilter.reset();
        }
    }

    public static void resetAll(final List<? extends OptionFilter> filters) {
        if (filters != null) {
            for (final OptionFilter filter : filters) {
                reset(filter);
            }
        }
    }

    public static <T extends OptionFilter> void resetAllLists(final List<List<T>> filterListByLeg) {
        if (filterListByLeg != null) {
            for (final List<T> filterList : filterListByLeg) {
                resetAll(filterList);
            }
        }
    }

    /**
     * Null inputs show everything. Otherwise the filter type decides how the option filters match
     * the derived values under the comparison mode.
     */
    public static boolean shows(
            final List<? extends OptionFilter> optionFilters,
            final List<Integer> resultDataDerivedValues,
            final FilterSetting.FilterType type,
            final FilterComparisonMode comparisonMode) {
        if ((optionFilters == null) || (resultDataDerivedValues == null) || (type == null)) {
            return true;
        } else {
            return type.shows(optionFilters, resultDataDerivedValues, comparisonMode);
        }
    }

    @Override
    public int compareTo(OptionFilter to) {
        if (label == null) {
            if (to.label == null) {
                return 0;
            } else {
                return -1;
            }
        } else if (to.label == null) {
            return 1;
        } else {
            return label.compareToIgnoreCase(to.label);
        }
    }

    /**
     * Active means enabled, with an effective selection that differs from the server default. For
     * example, default false and selected true gives true.
     */
    public boolean isActive() {
        return !disabled && (isSelected() != serverDefaultSelectionState);
    }

    public boolean isEnabled() {
        return !disabled;
    }

    /**
     * Records a user choice equal to the server default. Unlike setSelected, it ignores disabled
     * and keeps the USER type rather than falling back to SERVER_DEFAULT, so createChangeEvent
     * still treats the result as user-made.
     */
    public void reset() {
        selectionType = SelectionState.USER;
        userSelectionState = serverDefaultSelectionState;
    }

    /**
     * Returns a new plain OptionFilter built by the copy constructor. A subclass instance copied
     * here becomes a plain OptionFilter unless the subclass overrides this.
     */
    public OptionFilter deepCopy() {
        return new OptionFilter(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the server fields, the three selection layers and isHidden, but not count or
     * selectionType, so two filters differing only in those are equal. Instances of different
     * classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || Equality.differentClasses(this, o)) return false;

        OptionFilter that = (OptionFilter) o;

        return !(!Equality.eq(disabled, that.disabled) ||
                !Equality.eq(value, that.value) ||
                !Equality.eq(label, that.label) ||
                !Equality.eq(price, that.price) ||
                !Equality.eq(serverSelectionState, that.serverSelectionState) ||
                !Equality.eq(serverDefaultSelectionState, that.serverDefaultSelectionState) ||
                !Equality.eq(userSelectionState, that.userSelectionState) ||
                !Equality.eq(imageUrl, that.imageUrl) ||
                !Equality.eq(storedSelectionState, that.storedSelectionState) ||
                !Equality.eq(preFilteringSelectionState, that.preFilteringSelectionState) ||
                !Equality.eq(isHidden, that.isHidden));

    }

    /**
     * An absent count reads as 0.
     */
    public int getCount() {
        return count == null ? 0 : count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public Boolean getPreFilteringSelectionState() {
        return preFilteringSelectionState;
    }

    public Integer getPrice() {
        return price;
    }

    public SelectionState getSelectionType() {
        return selectionType;
    }

    public boolean getServerSelectionDefaultState() {
        return serverDefaultSelectionState;
    }

    public boolean getServerSelectionState() {
        return serverSelectionState;
    }

    public Boolean getStoredSelectionState() {
        return storedSelectionState;
    }

    public Boolean getUserSelectionState() {
        return userSelectionState;
    }

    public String getValue() {
        return value;
    }

    /**
     * Hashes exactly the fields equals compares, which keeps the two consistent; a field added to
     * one must be added to the other.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash = Hashing.updateHash(hash, disabled);
        hash = Hashing.updateHash(hash, value);
        hash = Hashing.updateHash(hash, label);
        hash = Hashing.updateHash(hash, price);
        hash = Hashing.updateHash(hash, serverSelectionState);
        hash = Hashing.updateHash(hash, serverDefaultSelectionState);
        hash = Hashing.updateHash(hash, imageUrl);
        hash = Hashing.updateHash(hash, userSelectionState);
        hash = Hashing.updateHash(hash, storedSelectionState);
        hash = Hashing.updateHash(hash, preFilteringSelectionState);
        hash = Hashing.updateHash(hash, isHidden);
        return hash;
    }

    /**
     * Leaves preFilteringSelectionState and every server field untouched. Applies the values
     * without the disabled check that the setters make.
     */
    public void internalUserSelectionStateFiddle(Boolean userSelectionState, Boolean storedSelectionState, SelectionState selectionType) {
        // sets some but not all internal state.
        this.userSelectionState = userSelectionState;
        this.storedSelectionState = storedSelectionState;
        this.selectionType = selectionType;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Delegates to the current SelectionState, passing this filter. The setters change the result
     * by changing selectionType and the layers.
     */
    public boolean isSelected() {
        return selectionType.isSelected(this);
    }

    public boolean isSelectedByDefault() {
        return serverDefaultSelectionState;
    }

    public boolean isServerSelected() {
        return serverSelectionState;
    }

    /**
     * Only USER counts; the USER_NONE_ALL type set by setAllOrNone does not.
     */
    public boolean isUserSelected() {
        return selectionType == SelectionState.USER;
    }

    /**
     * Takes the user and stored layers and the selection type from the other filter, but keeps
     * this filter's pre-filtering layer and server fields. Returns true when the effective
     * selection changed; for example, unselected before and selected after gives true.
     */
    public boolean mergeFrom(final OptionFilter from) {
        boolean isOldSelected = isSelected();
        this.userSelectionState = from.userSelectionState;
        this.storedSelectionState = from.storedSelectionState;
        this.selectionType = from.selectionType;
        return (isOldSelected != isSelected());
    }

    /**
     * Same as setAllOrNone, but applies even when the filter is disabled.
     */
    public void setAllNoneOverrideDisabled(final boolean allOrNone) {
        userSelectionState = allOrNone;
        selectionType = SelectionState.USER_NONE_ALL;
    }

    /**
     * Bulk select or clear. setPreFilteringSelected and setStoredSelected leave the resulting
     * USER_NONE_ALL type in place. A disabled filter is left unchanged.
     */
    public void setAllOrNone(final boolean allOrNone) {
        if (!disabled) {
            userSelectionState = allOrNone;
            selectionType = SelectionState.USER_NONE_ALL;
        }
    }

    /**
     * Always records the value, but switches the type to PRE_FILTERING only on an enabled filter
     * without a USER or USER_NONE_ALL type, so user choices outrank pre-filtering.
     */
    public void setPreFilteringSelected(final boolean selected) {
        preFilteringSelectionState = selected;
        if (!disabled) {
            if (selectionType != SelectionState.USER && selectionType != SelectionState.USER_NONE_ALL) {
                selectionType = SelectionState.PRE_FILTERING;
            }
        }
    }


    /**
     * Does nothing on a disabled filter.
     */
    public void setSelected(final boolean selected) {
        if (!disabled) {
            setSelectedOverrideDisabled(selected);
        }
    }

    /**
     * Example with server default true: setting true clears the user layer under SERVER_DEFAULT,
     * while setting false stores false under USER. So returning an option to its default gives no
     * event from createChangeEvent.
     */
    public void setSelectedOverrideDisabled(final boolean selected) {
        // when we set selected state, we either delete user selection state or store it, based on whether it is the same as the server default.
        if (selected == serverDefaultSelectionState) {
            userSelectionState = null;
            selectionType = SelectionState.SERVER_DEFAULT;
        } else {
            userSelectionState = selected;
            selectionType = SelectionState.USER;
        }
    }

    public void setSelectionType(SelectionState selectionType) {
        this.selectionType = selectionType;
    }

    /**
     * Always records the value, but moves to STORED only when the filter is enabled and no USER,
     * USER_NONE_ALL or PRE_FILTERING type is set. Stored state therefore ranks below both user and
     * pre-filtering choices.
     */
    public void setStoredSelected(final boolean selected) {
        storedSelectionState = selected;
        if (!disabled) {
            if (selectionType != SelectionState.USER && selectionType != SelectionState.USER_NONE_ALL &&
                    selectionType != SelectionState.PRE_FILTERING) {
                selectionType = SelectionState.STORED;
            }
        }
    }

    /**
     * Flips the effective selection. A disabled filter stays as it is, because setSelected ignores
     * it.
     */
    public void toggle() {
        setSelected(!isSelected());
    }


    /**
     * The write order here must match the Parcel constructor's read order, field for field.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ParcelUtils.writeBoolean(dest, disabled);
        dest.writeString(value);
        dest.writeString(label);
        ParcelUtils.writeInteger(dest, price);
        ParcelUtils.writeBoolean(dest, serverSelectionState);
        ParcelUtils.writeBoolean(dest, serverDefaultSelectionState);
        ParcelUtils.writeBooleanObject(dest, userSelectionState);
        ParcelUtils.writeInteger(dest, count);
        ParcelUtils.writeEnum(dest, selectionType);
        dest.writeString(imageUrl);
        ParcelUtils.writeBooleanObject(dest, storedSelectionState);
        ParcelUtils.writeBooleanObject(dest, preFilteringSelectionState);
        ParcelUtils.writeBoolean(dest, isHidden);
    }

    /**
     * Writes each field under the prefix plus its key. For price, count and the three selection
     * layers, a KEY_HAS_ flag is written first and the value only when non-null, so the
     * JobDataStore constructor can restore null.
     */
    public void writeToPersistableBundle(final JobDataStore data, String prefix) {
        data.putBoolean(prefix + KEY_DISABLED, disabled);
        data.putString(prefix + KEY_VALUE, value);
        data.putString(prefix + KEY_LABEL, label);
        if (price == null) {
            data.putBoolean(prefix + KEY_HAS_PRICE, false);
        } else {
            data.putBoolean(prefix + KEY_HAS_PRICE, true);
            data.putInt(prefix + KEY_PRICE, price);
        }
        data.putBoolean(prefix + KEY_SERVER_SELECTION_STATE, serverSelectionState);
        data.putBoolean(prefix + KEY_SERVER_DEFAULT_SELECTION_STATE, serverDefaultSelectionState);
        if (userSelectionState == null) {
            data.putBoolean(prefix + KEY_HAS_USER_SELECTION_STATE, false);
        } else {
            data.putBoolean(prefix + KEY_HAS_USER_SELECTION_STATE, true);
            data.putBoolean(prefix + KEY_USER_SELECTION_STATE, userSelectionState);
        }
        if (count == null) {
            data.putBoolean(prefix + KEY_HAS_COUNT, false);
        } else {
            data.putBoolean(prefix + KEY_HAS_COUNT, true);
            data.putInt(prefix + KEY_COUNT, count);
        }
        data.putString(prefix + KEY_IMAGE_URL, imageUrl);
        data.putEnum(prefix + KEY_SELECTION_TYPE, selectionType);
        if (storedSelectionState == null) {
            data.putBoolean(prefix + KEY_HAS_STORED_SELECTION_STATE, false);
        } else {
            data.putBoolean(prefix + KEY_HAS_STORED_SELECTION_STATE, true);
            data.putBoolean(prefix + KEY_STORED_SELECTION_STATE, storedSelectionState);
        }
        if (preFilteringSelectionState == null) {
            data.putBoolean(prefix + KEY_HAS_PRE_FILTERING_SELECTION_STATE, false);
        } else {
            data.putBoolean(prefix + KEY_HAS_PRE_FILTERING_SELECTION_STATE, true);
            data.putBoolean(prefix + KEY_PRE_FILTERING_SELECTION_STATE, preFilteringSelectionState);
        }
        data.putBoolean(prefix + KEY_HIDDEN, isHidden);
    }

    /**
     * Rebuilds a plain OptionFilter through the Parcel constructor.
     */
    public static final Creator<OptionFilter> CREATOR = new Creator<OptionFilter>() {
        @Override
        public OptionFilter createFromParcel(final Parcel in) {
            return new OptionFilter(in);
        }

        @Override
        public OptionFilter[] newArray(final int size) {
            return new OptionFilter[size];
        }
    };

}
