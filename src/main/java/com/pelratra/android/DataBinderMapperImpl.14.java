package com.pelratra.android;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding property IDs to their property names.
    private static class BindingPropertyNames {
        /**
         * The initial capacity of 60 equals the number of entries put below, so the array never
         * has to grow. A lookup of an ID outside 0 to 59 returns null from SparseArray.get.
         */
        final static SparseArray<String> propertyNames = new SparseArray<>(60);

        static {
            // ID 0 is the data binding "_all" entry, which signals that every property changed
            // rather than one named property. The remaining IDs run densely upward in alphabetical
            // order of name.
            propertyNames.put(0, "_all");
            // Keys are put in ascending order, so each put lands at the end of SparseArray's
            // sorted key array and shifts no existing entries. Each ID must stay unique, because a
            // repeated put replaces the earlier name.
            propertyNames.put(1, "anyStopsIcon");
            propertyNames.put(2, "anyStopsLayoutBackground");
            propertyNames.put(3, "anyStopsTextColor");
            propertyNames.put(4, "badgeContainerPaddingTop");
            propertyNames.put(5, "bottomSheetViewModel");
            propertyNames.put(6, "buttonText");
            propertyNames.put(7, "card");
            propertyNames.put(8, "cheapestDatesViewModel");
            propertyNames.put(9, "covidInfoViewModel");
            propertyNames.put(10, "dateRangeVisibility");
            propertyNames.put(11, "dateSubtitleText");
            propertyNames.put(12, "displaySummary");
            propertyNames.put(13, "emailAddress");
            propertyNames.put(14, "endDateTimeViewModel");
            propertyNames.put(15, "endFlexOptionsViewModel");
            propertyNames.put(16, "flexChecked");
            propertyNames.put(17, "header");
            propertyNames.put(18, "hotelsViewModel");
            propertyNames.put(19, "iconDrawable");
            propertyNames.put(20, "iconGone");
            propertyNames.put(21, "image");
            propertyNames.put(22, "inProgress");
            propertyNames.put(23, "item");
            propertyNames.put(24, "itemSize");
            propertyNames.put(25, "items");
            propertyNames.put(26, "locationModel");
            propertyNames.put(27, "logoRes");
            propertyNames.put(28, "message");
            propertyNames.put(29, "model");
            propertyNames.put(30, "nonStopIcon");
            propertyNames.put(31, "nonStopLayoutBackground");
            propertyNames.put(32, "nonStopTextColor");
            propertyNames.put(33, "onDoneClickListener");
            propertyNames.put(34, "oneStopIcon");
            propertyNames.put(35, "oneStopLayoutBackground");
            propertyNames.put(36, "oneStopTextColor");
            propertyNames.put(37, "packageOptionViewViewModel");
            propertyNames.put(38, "personsTitleText");
            propertyNames.put(39, "photoGalleryViewModel");
            propertyNames.put(40, "priceAlertViewModel");
            propertyNames.put(41, "priceChangeViewModel");
            propertyNames.put(42, "returnFlexOptionsVisibility");
            propertyNames.put(43, "roomCountTitleText");
            propertyNames.put(44, "scheduleInfoViewModel");
            propertyNames.put(45, "searchThisAreaModel");
            propertyNames.put(46, "selectedItemPosition");
            propertyNames.put(47, "selectorViewModel");
            propertyNames.put(48, "sharedViewModel");
            propertyNames.put(49, "showColorCodedLegend");
            propertyNames.put(50, "specialRateModel");
            propertyNames.put(51, "startDateTimeViewModel");
            propertyNames.put(52, "startFlexOptionsViewModel");
            propertyNames.put(53, "title");
            propertyNames.put(54, "titleGone");
            propertyNames.put(55, "titleText");
            propertyNames.put(56, "topCardViewModel");
            propertyNames.put(57, "upcomingDeparturesViewModel");
            propertyNames.put(58, "viewModel");
            propertyNames.put(59, "weatherViewModel");
        }
    }
}
