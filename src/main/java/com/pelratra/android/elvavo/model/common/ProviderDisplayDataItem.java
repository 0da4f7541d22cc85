/*
 * Abstract base for the items of a provider display list, each tagged with a
 * ProviderDisplayDataItemType. Gson picks the concrete subclass from a JSON "type" field through
 * the factory from generateProviderDisplayDataItemAdapterFactory, and the nested adapter converts
 * the type enum to and from its string key. For parcels, writeToParcel writes the type tag and
 * then lets the subclass append its fields. CREATOR reads the tag back and hands the rest of the
 * parcel to that type's newInstance.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.io.IOException;

public abstract class ProviderDisplayDataItem implements Parcelable {

    /**
     * Reads a JSON null as a null type and any string through ProviderDisplayDataItemType.fromKey;
     * writes either the key string or a JSON null.
     */
    public static class ProviderDisplayDataItemTypeAdapter extends TypeAdapter<ProviderDisplayDataItemType> {

        @Override
        public ProviderDisplayDataItemType read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            return ProviderDisplayDataItemType.fromKey(reader.nextString());
        }

        @Override
        public void write(JsonWriter writer, ProviderDisplayDataItemType value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(value.getKey());
            }
        }
    }

    /**
     * The enum tag must come first in the parcel, as writeToParcel puts it, because it decides
     * which subclass reads the remaining fields.
     */
    public static final Creator<ProviderDisplayDataItem> CREATOR = new Creator<ProviderDisplayDataItem>() {
        @Override
        public ProviderDisplayDataItem createFromParcel(Parcel source) {
            ProviderDisplayDataItemType type = ParcelUtils.readEnum(source, ProviderDisplayDataItemType.class);
            return type.newInstance(source);
        }

        @Override
        public ProviderDisplayDataItem[] newArray(int size) {
            return new ProviderDisplayDataItem[size];
        }
    };

    /**
     * Set once by each subclass constructor; it is the only state the base equals and hashCode
     * use.
     */
    private final ProviderDisplayDataItemType type;

    protected ProviderDisplayDataItem(ProviderDisplayDataItemType type) {
        this.type = type;
    }

    /**
     * A registered class is chosen when the JSON "type" value equals its type's key; a subclass
     * left out of this list cannot be read from JSON through this factory.
     */
    public static RuntimeTypeAdapterFactory<ProviderDisplayDataItem> generateProviderDisplayDataItemAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(ProviderDisplayDataItem.class, "type")
                .registerSubtype(ProviderProviderDisplayDataItem.class, ProviderDisplayDataItemType.PROVIDER.getKey())
                .registerSubtype(HeaderProviderDisplayDataItem.class, ProviderDisplayDataItemType.HEADER.getKey())
                .registerSubtype(NavigationProviderDisplayDataItem.class, ProviderDisplayDataItemType.NAVIGATION.getKey())
                .registerSubtype(WarningProviderDisplayDataItem.class, ProviderDisplayDataItemType.WARNING.getKey())
                .registerSubtype(TabListProviderDisplayDataItem.class, ProviderDisplayDataItemType.TAB_LIST.getKey())
                .registerSubtype(TabProviderDisplayDataItem.class, ProviderDisplayDataItemType.TAB.getKey());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Subclasses call this first, so the type check runs before their own fields are compared.
        if (o == null || !(o instanceof ProviderDisplayDataItem)) {
            return false;
        }

        ProviderDisplayDataItem that = (ProviderDisplayDataItem) o;
        return type == that.type;
    }

    public ProviderDisplayDataItemType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(type);
    }

    protected abstract void writeAdditionalContentToParcel(Parcel dest, int flags);

    /**
     * Final, so every subclass parcel starts with the type tag. For example, a header with text
     * Flights and level 2 is written as the HEADER tag, then "Flights", then 2.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeEnum(dest, type);

        writeAdditionalContentToParcel(dest, flags);
    }
}
