/*
 * Keeps a date as ready-to-show text pieces (an upper-cased abbreviated weekday, an upper-cased
 * abbreviated month and a two-digit day of month) together with the millisecond timestamp they
 * came from. An instance is built from a timestamp, copied from another instance, created empty
 * for the fields to be filled later (such as by Gson through the serialized names), or rebuilt
 * from a Parcel. The text is fixed when the instance is built, so a later locale change does not
 * reformat an existing instance.
 */
package com.pelratra.android.trips.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.datetime.ZonedDateTimes;

public final class DisplayDate implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, and Parcelable only finds it as a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<DisplayDate> CREATOR = new Parcelable.Creator<DisplayDate>() {
        @Override
        public DisplayDate createFromParcel(Parcel source) {
            return new DisplayDate(source);
        }

        @Override
        public DisplayDate[] newArray(int size) {
            return new DisplayDate[size];
        }
    };
    @SerializedName("shortDayOfWeek")
    private String shortDayOfWeek;
    @SerializedName("shortMonth")
    private String shortMonth;
    @SerializedName("longDayOfMonth")
    private String longDayOfMonth;
    @SerializedName("dateTimestamp")
    private long dateTimestamp;

    /**
     * Leaves the strings null and the timestamp zero until the fields are set afterwards, for
     * example by Gson.
     */
    public DisplayDate() {
    }

    /**
     * Reads three strings and then the long in the same order writeToParcel writes them; any other
     * order would mix up the fields.
     */
    private DisplayDate(final Parcel source) {
        shortDayOfWeek = source.readString();
        shortMonth = source.readString();
        longDayOfMonth = source.readString();
        dateTimestamp = source.readLong();
    }

    /**
     * Formats the timestamp once in the default locale: the fifth day of a month yields "05", and
     * in an English locale the weekday and month become upper-case abbreviations such as "TUE" and
     * "MAR".
     */
    public DisplayDate(final long timestamp) {
        final ZonedDateTime zonedDateTime = ZonedDateTimes.ofMillis(timestamp);
        Locale defaultLocale = Locale.getDefault();
        shortDayOfWeek = zonedDateTime.format(DateTimeFormatter.ofPattern("E")).toUpperCase(defaultLocale);
        shortMonth = zonedDateTime.format(DateTimeFormatter.ofPattern("MMM")).toUpperCase(defaultLocale);
        longDayOfMonth = zonedDateTime.format(DateTimeFormatter.ofPattern("dd"));
        dateTimestamp = timestamp;
    }

    /**
     * Copies field by field through the getters, so passing null throws NullPointerException.
     */
    public DisplayDate(final DisplayDate otherDate) {
        shortDayOfWeek = otherDate.getShortDayOfWeek();
        shortMonth = otherDate.getShortMonth();
        longDayOfMonth = otherDate.getLongDayOfMonth();
        dateTimestamp = otherDate.getDateTimestamp();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public String getLongDayOfMonth() {
        return longDayOfMonth;
    }

    public String getShortDayOfWeek() {
        return shortDayOfWeek;
    }

    public String getShortMonth() {
        return shortMonth;
    }

    /**
     * The write order must stay in step with the Parcel constructor: three strings, then the long.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(shortDayOfWeek);
        dest.writeString(shortMonth);
        dest.writeString(longDayOfMonth);
        dest.writeLong(dateTimestamp);
    }
}
