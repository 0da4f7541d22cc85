/*
 * Display item carrying a single warning text under the WARNING type. The text is the only field
 * added to the parcel after the base type tag, and equality and hashing extend the base type check
 * with it.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * A warning item with text.
 */
public class WarningProviderDisplayDataItem extends ProviderDisplayDataItem {

    private final String text;

    public WarningProviderDisplayDataItem(String text) {
        super(ProviderDisplayDataItemType.WARNING);

        this.text = text;
    }

    /**
     * Parcel constructor for the data after the type tag; it reads the one string that
     * writeAdditionalContentToParcel writes.
     */
    WarningProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.WARNING);

        text = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // super.equals handles null and other item types before the cast.
        if (!super.equals(o) || !(o instanceof WarningProviderDisplayDataItem)) {
            return false;
        }

        WarningProviderDisplayDataItem that = (WarningProviderDisplayDataItem) o;
        return Equality.eq(text, that.text);
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, text);
        return result;
    }


    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
