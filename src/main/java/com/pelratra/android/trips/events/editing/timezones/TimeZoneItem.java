/*
 * Represents one selectable timezone row keyed by a zone id. When the id is null, it is a
 * placeholder row that shows the generic timezone label instead. Items order by their current
 * offset and sort after headers, which lets the repository sort each group with the header on top.
 */
package com.pelratra.android.trips.events.editing.timezones;

import android.content.Context;

import com.pelratra.android.R;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;

import app.datetime.TimeFormatter;
import app.datetime.TimeZoneFormatter;
import app.trips.flights.TimezoneFormatter;

/**
 * Holds the information for a time zone item in the {@link com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter}.
 */
class TimeZoneItem implements ZoneListItem {

    private final String timeZoneId;

    private TimeZoneItem(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public static ZoneListItem create(String timeZoneId) {
        return new TimeZoneItem(timeZoneId);
    }

    @Override
    public int compareTo(ZoneListItem zoneListItem) {
        // A header always ranks first, so every item compares as greater than it.
        if (zoneListItem instanceof TimeZoneHeaderItem) {
            return 1;
        } else {
            // Offsets are taken for the current date-time, so the order can change with daylight
            // saving. For example, in January America/New_York gives -18000 and Europe/London
            // gives 0, so New York sorts first. Equal offsets return 0, and Collections.sort keeps
            // such items in their input order.
            int offset1 = TimeFormatter.getTimeZoneId(getTimeZoneId()).getRules().getOffset(LocalDateTime.now()).getTotalSeconds();
            int offset2 = TimeFormatter.getTimeZoneId(zoneListItem.getTimeZoneId()).getRules().getOffset(LocalDateTime.now()).getTotalSeconds();
            if (offset1 < offset2) {
                return -1;
            } else if (offset1 > offset2) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getItemType() {
        return TimeZoneAdapter.ItemType.TIMEZONE.ordinal();
    }

    @Override
    public String getLongDisplayName(Context context) {
        // The repository adds the null-id placeholder after sorting, so compareTo never runs on
        // it.
        if (timeZoneId == null) {
            return context.getResources().getString(R.string.TRIPS_TIMEZONE_LABEL);
        }
        // The long name is built by TimezoneFormatter around the full-style name from
        // getShortDisplayName.
        return TimezoneFormatter.getTimezoneDisplay(context, timeZoneId, getShortDisplayName(context));
    }

    @Override
    public String getShortDisplayName(Context context) {
        if (timeZoneId == null) {
            return context.getResources().getString(R.string.TRIPS_TIMEZONE_LABEL);
        }
        // Formatting needs a date-time in the zone, because the full zone name can depend on
        // whether daylight saving applies.
        final ZonedDateTime zoneDateTime = TimeFormatter.getZonedDateTime(timeZoneId);
        return TimeZoneFormatter.ofTimeZoneStyle(TextStyle.FULL).format(zoneDateTime);
    }

    @Override
    public String getTimeZoneId() {
        return timeZoneId;
    }
}
