/*
 * Models one selectable category option, combining read-only server values (from Gson, a Parcel or
 * a constructor) with client selection state. The effective selection is delegated to
 * selectionType.isSelected(this). The setters move selectionType between server, user, stored and
 * pre-filtering sources with fixed precedence, so stored or pre-filtering values never replace a
 * user choice. Static helpers wrap the instance methods with null handling and compare a before
 * and an after copy to decide whether a change is reported. writeToParcel and the Parcel
 * constructor share one fixed field order.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.Collection;

import filterselection.FilterSelectionPrototype;
import filterselection.FilterSelectionAction;

public class CategoryFilter implements Parcelable {

    public static final Parcelable.Creator<CategoryFilter> CREATOR = new Parcelable.Creator<CategoryFilter>() {
        @Override
        public CategoryFilter createFromParcel(Parcel in) {
            return new CategoryFilter(in);
        }

        @Override
        public CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    };
    @SerializedName("count")
    private final Integer count;
    @SerializedName("disabled")
    private final boolean disabled;
    /**
     * id has no SerializedName, so Gson maps it under its Java field name; the six-argument
     * constructor leaves it null.
     */
    private final String id;
    @SerializedName("displayValue")
    private final String label;
    @SerializedName("price")
    private final Integer price;
    @SerializedName("defaultValue")
    private final boolean serverDefaultSelectionState;
    @SerializedName("value")
    private final boolean serverSelectionState;
    /**
     * These stay null until setPreFilteringSelected, setStoredSelected, mergeFrom,
     * internalUserSelectionStateFiddle, the copy constructor or the Parcel constructor fills them.
     */
    protected Boolean preFilteringSelectionState;
    protected Boolean storedSelectionState;
    /**
     * isSelected delegates to this value. Every constructor except the copy constructor starts it
     * at SERVER_CURRENT.
     */
    private SelectionState selectionType;
    private Boolean userSelectionState;

    /**
     * Private no-argument constructor with empty or false server values and SERVER_CURRENT
     * selection, matching the defaults of the public constructors.
     */
    private CategoryFilter() {
        this.disabled = false;
        this.label = null;
        this.price = null;
        this.count = null;
        this.serverSelectionState = false;
        this.serverDefaultSelectionState = false;
        this.userSelectionState = null;
        this.selectionType = SelectionState.SERVER_CURRENT;
        this.storedSelectionState = null;
        this.preFilteringSelectionState = null;
        this.id = null;
    }

    /**
     * Copies all fields, including selection state, so setters called on a deepCopy do not affect
     * the source. label, price and count are immutable types shared by reference.
     */
    protected CategoryFilter(CategoryFilter source) {
        this.disabled = source.disabled;
        this.label = source.label;
        this.price = source.price;
        this.count = source.count;
        this.serverSelectionState = source.serverSelectionState;
        this.serverDefaultSelectionState = source.serverDefaultSelectionState;
        this.userSelectionState = source.userSelectionState;
        this.selectionType = source.selectionType;
        this.storedSelectionState = source.storedSelectionState;
        this.preFilteringSelectionState = source.preFilteringSelectionState;
        this.id = source.id;
    }

    public CategoryFilter(boolean disabled, String label, Integer price, Integer count, boolean serverSelectionState, boolean serverDefaultSelectionState) {
        this(disabled, label, price, count, serverSelectionState, serverDefaultSelectionState, null);
    }

    public CategoryFilter(boolean disabled, String label, Integer price, Integer count, boolean serverSelectionState, boolean serverDefaultSelectionState, String id) {
        this.disabled = disabled;
        this.label = label;
        this.price = price;
        this.count = count;
        this.serverSelectionState = serverSelectionState;
        this.serverDefaultSelectionState = serverDefaultSelectionState;
        this.userSelectionState = null;
        this.selectionType = SelectionState.SERVER_CURRENT;
        this.storedSelectionState = null;
        this.preFilteringSelectionState = null;
        this.id = id;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone misaligns every
     * later field. A null enum read falls back to SERVER_CURRENT.
     */
    private CategoryFilter(Parcel in) {
        this.disabled = ParcelUtils.readBoolean(in);
        this.label = in.readString();
        this.price = ParcelUtils.readInteger(in);
        this.count = ParcelUtils.readInteger(in);
        this.serverSelectionState = ParcelUtils.readBoolean(in);
        this.serverDefaultSelectionState = ParcelUtils.readBoolean(in);
        this.userSelectionState = ParcelUtils.readBooleanObject(in);
        SelectionState readSelectionType = ParcelUtils.readEnum(in, SelectionState.class);
        this.selectionType = readSelectionType == null ? SelectionState.SERVER_CURRENT : readSelectionType;
        this.storedSelectionState = ParcelUtils.readBooleanObject(in);
        this.preFilteringSelectionState = ParcelUtils.readBooleanObject(in);
        this.id = in.readString();
    }

    public static boolean isActive(CategoryFilter categoryFilter) {
        return categoryFilter != null && categoryFilter.isActive();
    }

    public static boolean isEnabled(CategoryFilter categoryFilter) {
        return categoryFilter != null && categoryFilter.isEnabled();
    }

    /**
     * A null filter or a null condition counts as shown. Otherwise the instance checks whether the
     * view model's selection equals the condition.
     */
    public static boolean shows(CategoryFilter categoryFilter, Boolean includeCondition, FilterComparisonMode viewModel) {
        return categoryFilter == null || includeCondition == null || categoryFilter.shows(includeCondition.booleanValue(), viewModel);
    }

    public static void reset(CategoryFilter categoryFilter) {
        if (categoryFilter != null) {
            categoryFilter.reset();
        }
    }

    /**
     * Returns a prototype only when the selection flipped between the two copies and the after
     * copy holds a USER selection; a true isChanged also guarantees afterFilter is non-null here.
     * Example: default false, before unselected, user toggles on, giving USER and FILTER_SELECTED
     * with Boolean false as the default argument. Toggling back to the default switches to
     * SERVER_DEFAULT, so that change returns null.
     */
    public static FilterSelectionPrototype generateFilterSelections(String filterKey, Integer priority, CategoryFilter beforeFilter, CategoryFilter afterFilter) {
        if (!isChanged(beforeFilter, afterFilter) || afterFilter.selectionType != SelectionState.USER) {
            return null;
        }
        return new FilterSelectionPrototype(filterKey, afterFilter.isSelected() ? FilterSelectionAction.FILTER_SELECTED : FilterSelectionAction.FILTER_UNSELECTED, null, Boolean.valueOf(afterFilter.isSelectedByDefault()), null, null, priority);
    }

    /**
     * Stops at the first active entry. Null entries count as inactive, an empty collection gives
     * false, and a null collection throws NullPointerException.
     */
    public static boolean isAnyActive(Collection<CategoryFilter> filter) {
        for (CategoryFilter f : filter) {
            if (isActive(f)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyEnabled(Collection<CategoryFilter> filter) {
        for (CategoryFilter f : filter) {
            if (isEnabled(f)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null on either side counts as unchanged. Only the effective isSelected values are compared,
     * not the source that produced them.
     */
    public static boolean isChanged(CategoryFilter beforeFilter, CategoryFilter afterFilter) {
        return (beforeFilter == null || afterFilter == null || beforeFilter.isSelected() == afterFilter.isSelected()) ? false : true;
    }

    /**
     * Nothing is merged and false is returned when either side is null.
     */
    public static boolean merge(CategoryFilter currentFilter, CategoryFilter savedFilter) {
        if (currentFilter == null || savedFilter == null) {
            return false;
        }
        return currentFilter.mergeFrom(savedFilter);
    }

    /**
     * Null filter or null condition still returns true, as in shows; only the instance result is
     * negated when both are present.
     */
    public static boolean showsWithInvertedLogic(CategoryFilter categoryFilter, Boolean showWhenCondition, FilterComparisonMode viewModel) {
        return categoryFilter == null || showWhenCondition == null || !categoryFilter.shows(showWhenCondition.booleanValue(), viewModel);
    }

    public CategoryFilter deepCopy() {
        return new CategoryFilter(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public Boolean getPreFilteringSelectionState() {
        return this.preFilteringSelectionState;
    }

    public Integer getPrice() {
        return this.price;
    }

    public SelectionState getSelectionType() {
        return this.selectionType;
    }

    public Boolean getStoredSelectionState() {
        return this.storedSelectionState;
    }

    public Boolean getUserSelectionState() {
        return this.userSelectionState;
    }

    /**
     * Replaces all four selection fields at once, skipping the disabled check and the precedence
     * rules the setters apply.
     */
    public void internalUserSelectionStateFiddle(Boolean userSelectionState, Boolean storedSelectionState, Boolean preFilteringSelectionState, SelectionState selectionType) {
        this.userSelectionState = userSelectionState;
        this.storedSelectionState = storedSelectionState;
        this.preFilteringSelectionState = preFilteringSelectionState;
        this.selectionType = selectionType;
    }

    /**
     * Active means enabled and selected differently from the server default. For example, default
     * true and currently unselected is active, while default false and unselected is not.
     */
    public boolean isActive() {
        return !this.disabled && isSelected() != this.serverDefaultSelectionState;
    }

    public boolean isEnabled() {
        return !this.disabled;
    }

    public boolean isSelected() {
        return this.selectionType.isSelected(this);
    }

    public boolean isSelectedByDefault() {
        return this.serverDefaultSelectionState;
    }

    public boolean isServerSelected() {
        return this.serverSelectionState;
    }

    /**
     * Copies only the four selection fields, leaving server values and disabled untouched, and
     * reports whether the effective selection flipped. savedFilter must be non-null.
     */
    public boolean mergeFrom(CategoryFilter savedFilter) {
        boolean wasSelected = isSelected();
        this.userSelectionState = savedFilter.userSelectionState;
        this.storedSelectionState = savedFilter.storedSelectionState;
        this.preFilteringSelectionState = savedFilter.preFilteringSelectionState;
        this.selectionType = savedFilter.selectionType;
        return wasSelected != isSelected();
    }

    /**
     * Forces a USER selection equal to the server default, even on a disabled filter. setSelected
     * with the same value would instead clear the user value and use SERVER_DEFAULT.
     */
    public void reset() {
        this.selectionType = SelectionState.USER;
        this.userSelectionState = this.serverDefaultSelectionState;
    }

    /**
     * The value is always recorded. The source switches to PRE_FILTERING only when the filter is
     * enabled and no USER or USER_NONE_ALL choice is in effect.
     */
    public void setPreFilteringSelected(boolean isSelected) {
        this.preFilteringSelectionState = isSelected;
        if (!this.disabled && this.selectionType != SelectionState.USER && this.selectionType != SelectionState.USER_NONE_ALL) {
            this.selectionType = SelectionState.PRE_FILTERING;
        }
    }

    /**
     * Disabled filters ignore the call. Picking the server default clears the user value and
     * switches to SERVER_DEFAULT; any other value becomes a USER choice. Example: with default
     * false, setSelected(true) stores USER with true, and a later setSelected(false) returns to
     * SERVER_DEFAULT with null.
     */
    public void setSelected(boolean isSelected) {
        if (!this.disabled) {
            if (isSelected == this.serverDefaultSelectionState) {
                this.userSelectionState = null;
                this.selectionType = SelectionState.SERVER_DEFAULT;
                return;
            }
            this.userSelectionState = Boolean.valueOf(isSelected);
            this.selectionType = SelectionState.USER;
        }
    }

    /**
     * Stored state ranks below user and pre-filtering choices. It is always recorded, but it
     * becomes the source only when the filter is enabled and none of USER, USER_NONE_ALL or
     * PRE_FILTERING is active.
     */
    public void setStoredSelected(boolean isSelected) {
        this.storedSelectionState = Boolean.valueOf(isSelected);
        if (!this.disabled && this.selectionType != SelectionState.USER && this.selectionType != SelectionState.USER_NONE_ALL && this.selectionType != SelectionState.PRE_FILTERING) {
            this.selectionType = SelectionState.STORED;
        }
    }

    /**
     * Uses the view model's notion of selection, which can differ from isSelected.
     */
    public boolean shows(boolean includeCondition, FilterComparisonMode viewModel) {
        return viewModel.isSelected(this) == includeCondition;
    }

    /**
     * Goes through setSelected, so a disabled filter stays unchanged and toggling back to the
     * default lands in SERVER_DEFAULT.
     */
    public void toggle() {
        setSelected(!isSelected());
    }

    /**
     * The write order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, this.disabled);
        dest.writeString(this.label);
        ParcelUtils.writeInteger(dest, this.price);
        ParcelUtils.writeInteger(dest, this.count);
        ParcelUtils.writeBoolean(dest, this.serverSelectionState);
        ParcelUtils.writeBoolean(dest, this.serverDefaultSelectionState);
        ParcelUtils.writeBooleanObject(dest, this.userSelectionState);
        ParcelUtils.writeEnum(dest, this.selectionType);
        ParcelUtils.writeBooleanObject(dest, this.storedSelectionState);
        ParcelUtils.writeBooleanObject(dest, this.preFilteringSelectionState);
        dest.writeString(this.id);
    }
}
