/*
 * Holds a filter rule name from the server and resolves it to a FilterType. Each FilterType's
 * shows method takes an option list, the indices that apply and a FilterComparisonMode reporting
 * each option's selection, and decides whether to show. The name is kept as a string for Gson and
 * Parcel. The enum is resolved lazily and cached in a transient field. Each constant also carries
 * a preChecked flag, which is true for the two CHECKED constants.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.AppLog;

import java.util.List;

public class FilterSetting implements Parcelable {

    public static final Parcelable.Creator<FilterSetting> CREATOR = new Parcelable.Creator<FilterSetting>() {
        @Override
        public FilterSetting createFromParcel(Parcel in) {
            return new FilterSetting(in);
        }

        @Override
        public FilterSetting[] newArray(int size) {
            return new FilterSetting[size];
        }
    };
    private transient FilterType type;
    @SerializedName("type")
    private final String typeString;

    public enum FilterType {
        /**
         * Shows only when every option at the listed indices is selected. An empty index list
         * gives true, and an index outside the list throws.
         */
        CHECKED_AND(true) {
            @Override
            boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel) {
                for (Integer i : indices) {
                    if (!viewModel.isSelected(list.get(i.intValue()))) {
                        return false;
                    }
                }
                return true;
            }
        },
        /**
         * Shows unless some selected option lies outside indices. Example with three options and
         * indices [0, 1]: selecting 0 and 1 shows, selecting 2 hides, and selecting nothing shows.
         */
        UNCHECKED_AND(false) {
            @Override
            boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (viewModel.isSelected(list.get(i)) && !indices.contains(Integer.valueOf(i))) {
                        return false;
                    }
                }
                return true;
            }
        },
        /**
         * Shows when a selected option is in indices, or when no option is selected at all.
         * Example with indices [1]: nothing selected gives true, only 0 selected gives false, and
         * 0 and 1 selected gives true because index 1 returns early.
         */
        UNCHECKED_OR(false) {
            @Override
            boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel) {
                int size = list.size();
                boolean allSelected = true;
                for (int i = 0; i < size; i++) {
                    if (viewModel.isSelected(list.get(i))) {
                        if (indices.contains(Integer.valueOf(i))) {
                            return true;
                        }
                        allSelected = false;
                    }
                }
                return allSelected;
            }
        },
        /**
         * Shows when at least one indexed option is selected; empty indices give false.
         */
        CHECKED_OR(true) {
            @Override
            boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel) {
                for (Integer i : indices) {
                    if (viewModel.isSelected(list.get(i.intValue()))) {
                        return true;
                    }
                }
                return false;
            }
        },
        /**
         * Uses the same test as CHECKED_OR, but its preChecked flag is false.
         */
        RADIO(false) {
            @Override
            boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel) {
                for (Integer i : indices) {
                    if (viewModel.isSelected(list.get(i.intValue()))) {
                        return true;
                    }
                }
                return false;
            }
        };

        private final boolean preChecked;

        abstract boolean shows(List<? extends OptionFilter> list, List<Integer> indices, FilterComparisonMode viewModel);

        public boolean isPreChecked() {
            return this.preChecked;
        }

        private FilterType(boolean preChecked) {
            this.preChecked = preChecked;
        }
    }

    protected FilterSetting() {
        this.typeString = null;
    }

    public FilterSetting(String typeString) {
        this.typeString = typeString;
    }

    protected FilterSetting(Parcel in) {
        this.typeString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Resolves the name once and caches the result. A null or unknown name is logged and null is
     * returned; nothing is cached, so the lookup and the logging repeat on the next call.
     */
    public FilterType getType() {
        if (this.type == null) {
            try {
                this.type = FilterType.valueOf(this.typeString);
            } catch (NullPointerException | IllegalArgumentException e) {
                AppLog.crashlytics(e);
                return this.type;
            }
        }
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeString);
    }
}
