package com.pelratra.android.trips.events.editing.timezones;

import android.content.Context;

/**
 * Common interface for {@link TimeZoneHeaderItem} and {@link TimeZoneItem}. This acts as a
 * virtual super type so that a {@link com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter}
 * can handle two different types of list items.
 */
public interface ZoneListItem extends Comparable<ZoneListItem> {

    /**
     * Returns the ordinal of a TimeZoneAdapter.ItemType, which the adapter uses directly as the
     * row's view type.
     */
    int getItemType();

    String getLongDisplayName(Context context);

    String getShortDisplayName(Context context);

    String getTimeZoneId();
}
