/*
 * Display item for one provider: an index, whether its logo is shown, and a book button type
 * string, under the PROVIDER type. Gson maps the fields from providerIndex, useLogo and
 * bookButtonType, and the parcel stores them after the base type tag in that same order.
 * isBookButton turns the button type string into a yes or no against the one known value.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * A provider item, optionally displayed with its logo and with a book button type.
 */
public class ProviderProviderDisplayDataItem extends ProviderDisplayDataItem {

    private static final String BOOK_BUTTON_TYPE_BOOK = "book";

    /**
     * The JSON keys differ from the field names here, so the annotations decide which keys are
     * read and written.
     */
    @SerializedName("providerIndex")
    private final int index;
    @SerializedName("useLogo")
    private final boolean logoDisplayed;
    @SerializedName("bookButtonType")
    private final String bookButtonType;

    public ProviderProviderDisplayDataItem(int index, boolean logoDisplayed, String bookButtonType) {
        super(ProviderDisplayDataItemType.PROVIDER);

        this.index = index;
        this.logoDisplayed = logoDisplayed;
        this.bookButtonType = bookButtonType;
    }

    /**
     * Reads the index, then the logo flag, then the button type, mirroring
     * writeAdditionalContentToParcel.
     */
    ProviderProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.PROVIDER);

        index = in.readInt();
        logoDisplayed = ParcelUtils.readBoolean(in);
        bookButtonType = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!super.equals(o) || !(o instanceof ProviderProviderDisplayDataItem)) {
            return false;
        }

        ProviderProviderDisplayDataItem that = (ProviderProviderDisplayDataItem) o;
        return Equality.eq(index, that.index)
                && Equality.eq(logoDisplayed, that.logoDisplayed)
                && Equality.eq(bookButtonType, that.bookButtonType);
    }

    public String getBookButtonType() {
        return bookButtonType;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, index);
        result = Hashing.updateHash(result, logoDisplayed);
        result = Hashing.updateHash(result, bookButtonType);
        return result;
    }

    /**
     * Calls equals on the constant, so a null button type returns false instead of throwing; the
     * match is case-sensitive, so "Book" also returns false.
     */
    public boolean isBookButton() {
        return BOOK_BUTTON_TYPE_BOOK.equals(bookButtonType);
    }

    public boolean isLogoDisplayed() {
        return logoDisplayed;
    }

    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        ParcelUtils.writeBoolean(dest, logoDisplayed);
        dest.writeString(bookButtonType);
    }
}
