/*
 * Pairs a readable text with its numeric value, such as a distance. Gson fills both fields, and
 * the Parcelable form writes the string and then the long.
 */
package com.pelratra.android.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Data class representing a simple type of pair: the human readable format and its numeric value. */
public class TextValuePair implements Parcelable {

    @SerializedName("text")
    private final String text;
    @SerializedName("value")
    private final long value;

    /**
     * Gives Gson a starting object with null text and zero value; a field absent from the JSON
     * keeps that default.
     */
    public TextValuePair() {
        text = null;
        value = 0;
    }

    /**
     * Reads the string before the long, the same order writeToParcel uses.
     */
    protected TextValuePair(Parcel in) {
        text = in.readString();
        value = in.readLong();
    }

    public String getText() {
        return text;
    }

    public long getValue() {
        return value;
    }

    public static final Creator<TextValuePair> CREATOR = new Creator<TextValuePair>() {
        @Override
        public TextValuePair createFromParcel(Parcel in) {
            return new TextValuePair(in);
        }

        @Override
        public TextValuePair[] newArray(int size) {
            return new TextValuePair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeLong(value);
    }

}
