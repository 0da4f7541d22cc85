/*
 * Display item for a header, holding header text and an integer level under the HEADER type. It
 * parcels its two fields after the base type tag and adds them to the base equality and hash, so
 * two headers match only when type, text and level all match.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * A header item with text and a header level.
 */
public class HeaderProviderDisplayDataItem extends ProviderDisplayDataItem {

    private final String text;
    private final int level;

    public HeaderProviderDisplayDataItem(String text, int level) {
        super(ProviderDisplayDataItemType.HEADER);

        this.text = text;
        this.level = level;
    }

    /**
     * Parcel constructor for the data after the type tag; it reads text and then level, the same
     * order writeAdditionalContentToParcel writes them.
     */
    HeaderProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.HEADER);

        text = in.readString();
        level = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // super.equals already rejects null and items of another type before the cast below.
        if (!super.equals(o) || !(o instanceof HeaderProviderDisplayDataItem)) {
            return false;
        }

        HeaderProviderDisplayDataItem that = (HeaderProviderDisplayDataItem) o;
        return Equality.eq(text, that.text)
                && level == that.level;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, text);
        result = Hashing.updateHash(result, level);
        return result;
    }

    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(level);
    }
}
