/*
 * Represents a group header row whose label comes from the TimeZoneGroup constant named by
 * timezoneType. It reports the HEADER view type, sorts ahead of items and has no timezone id.
 */
package com.pelratra.android.trips.events.editing.timezones;

import android.content.Context;

/**
 * Holds the information for a header item in the {@link com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter}.
 */
class TimeZoneHeaderItem implements ZoneListItem {

    /**
     * Must equal a TimeZoneGroup constant name, such as "GMT_TIMEZONES", or valueOf throws
     * IllegalArgumentException when the label is requested.
     */
    private final String timezoneType;

    public TimeZoneHeaderItem(String timezoneType) {
        this.timezoneType = timezoneType;
    }

    public static TimeZoneHeaderItem create(String timezoneType) {
        return new TimeZoneHeaderItem(timezoneType);
    }

    @Override
    public int compareTo(ZoneListItem zoneListItem) {
        // Always -1, so sorting puts the header first in its group; TimeZoneItem returns 1 against
        // a header, which agrees.
        return -1;
    }

    @Override
    public int getItemType() {
        return TimeZoneAdapter.ItemType.HEADER.ordinal();
    }

    @Override
    public String getLongDisplayName(Context context) {
        return TimeZoneAdapter.TimeZoneGroup.valueOf(timezoneType).displayString(context);
    }

    @Override
    public String getShortDisplayName(Context context) {
        return TimeZoneAdapter.TimeZoneGroup.valueOf(timezoneType).displayString(context);
    }

    @Override
    public String getTimeZoneId() {
        // Callers must check the item type first, because a header has no id to return.
        throw new IllegalStateException("TimeZoneHeaderItem does not have a timezone id");
    }
}
