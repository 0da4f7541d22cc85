// Stand-in for the MobileAppTracker (Tune) SDK's com.mobileapptracker.MATEvent, not served on Maven Central.
// Only the members that com.drarivel.mobile calls: an event name with its attributes and dates.
package com.mobileapptracker;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each with-method stores its value under a fixed key in call order and returns the same event for
 * chaining; toString shows the name, then that map.
 */
public class MATEvent {
    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public MATEvent(String name) {
        this.name = name;
    }

    public String getEventName() {
        return name;
    }

    public MATEvent withAttribute1(String value) {
        values.put("attribute1", value);
        return this;
    }

    public MATEvent withAttribute2(String value) {
        values.put("attribute2", value);
        return this;
    }

    public MATEvent withAttribute3(String value) {
        values.put("attribute3", value);
        return this;
    }

    public MATEvent withAttribute4(String value) {
        values.put("attribute4", value);
        return this;
    }

    public MATEvent withAttribute5(String value) {
        values.put("attribute5", value);
        return this;
    }

    public MATEvent withDate1(Date value) {
        values.put("date1", value);
        return this;
    }

    public MATEvent withDate2(Date value) {
        values.put("date2", value);
        return this;
    }

    @Override
    public String toString() {
        return name + " " + values;
    }
}
