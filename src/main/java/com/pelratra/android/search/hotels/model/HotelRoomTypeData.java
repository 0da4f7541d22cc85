/*
 * Describes a room type's amenities, bed layout and cancellation date; Gson fills it from JSON,
 * and it moves between components as a Parcelable. Amenity flags are nullable Booleans, and the
 * is-methods report false for both null and false. Bed types arrive as a JSON object mapping
 * bed-type name to count. The nested adapter turns that object into a list of BedTypeAndCount
 * entries, and the same list goes into parcels as a typed list. The parcel constructor must read
 * the ten fields in the order writeToParcel writes them.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelratra.android.core.io.IsoZonedDateTimeTypeAdapter;
import com.pelratra.android.core.util.ParcelUtils;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class HotelRoomTypeData implements Parcelable {

    /**
     * Constant names must match JSON keys exactly, because the adapter maps names with valueOf;
     * any other key falls back to OTHER.
     */
    public enum BedType {
        KING, QUEEN, DOUBLE, TWIN, SOFA, BUNK, OTHER
    }

    /**
     * One bed kind with its count; entries that the adapter builds from JSON carry a null
     * localized description.
     */
    public static class BedTypeAndCount implements Parcelable {

        public static final Creator<BedTypeAndCount> CREATOR = new Creator<BedTypeAndCount>() {
            @Override
            public BedTypeAndCount createFromParcel(Parcel in) {
                return new BedTypeAndCount(in);
            }

            @Override
            public BedTypeAndCount[] newArray(int size) {
                return new BedTypeAndCount[size];
            }
        };

        private final BedType bedType;

        private final int count;

        private final String localizedDescription;

        public BedTypeAndCount(BedType bedType, int count, String localizedDescription) {
            this.bedType = bedType;
            this.count = count;
            this.localizedDescription = localizedDescription;
        }

        /**
         * Reads in the same order as writeToParcel: the enum through ParcelUtils, then the count,
         * then the description.
         */
        private BedTypeAndCount(Parcel in) {
            bedType = ParcelUtils.readEnum(in, BedType.class);
            count = in.readInt();
            localizedDescription = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelUtils.writeEnum(dest, bedType);
            dest.writeInt(count);
            dest.writeString(localizedDescription);
        }

        public BedType getBedType() {
            return bedType;
        }

        public int getCount() {
            return count;
        }

        public String getLocalizedDescription() {
            return localizedDescription;
        }

    }

    // Reads bed types as a JSON object mapping bed type names to counts
    private static class BedTypeAdapter extends TypeAdapter<List<BedTypeAndCount>> {

        @Override
        public List<BedTypeAndCount> read(JsonReader in) throws IOException {
            // A JSON null, string, number or array is consumed with skipValue so the reader moves
            // past it, and the field ends up null.
            if (!in.hasNext() || !in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                if (in.hasNext()) {
                    in.skipValue();
                }
                return null;
            }

            in.beginObject();
            // An empty object {} is consumed and also yields null rather than an empty list.
            if (!in.hasNext() || in.peek().equals(JsonToken.END_OBJECT)) {
                if (in.peek().equals(JsonToken.END_OBJECT)) {
                    in.endObject();
                }
                return null;
            }

            List<BedTypeAndCount> bedList = new ArrayList<>();
            while (in.hasNext()) {
                String bedTypeName = in.nextName();
                // valueOf is case-sensitive and throws for unknown names. So {"KING":1,"futon":2}
                // gives [KING x1, OTHER x2], and "king" also becomes OTHER.
                BedType bedType = BedType.OTHER;
                try {
                    bedType = BedType.valueOf(bedTypeName);
                }catch (Exception ignored) {}

                // nextInt throws when the value is not an int, for example 1.5, and that exception
                // leaves read uncaught.
                int bedCount = in.nextInt();
                bedList.add(new BedTypeAndCount(bedType, bedCount, null));
            }
            in.endObject();

            return bedList;
        }

        @Override
        public void write(JsonWriter out, List<BedTypeAndCount> value) throws IOException {
            // Null and empty lists both become JSON null, matching read, which returns null for
            // both a null value and {}.
            if (value == null || value.isEmpty()) {
                out.nullValue();
                return;
            }

            out.beginObject();
            for (BedTypeAndCount bedTypeAndCount : value) {
                // Writes the enum name, so an entry read from an unknown key goes out as "OTHER",
                // and two entries with the same bed type produce a repeated key.
                out.name(bedTypeAndCount.getBedType().name());
                out.value(bedTypeAndCount.getCount());
            }
            out.endObject();
        }
    }

    /**
     * Parcel factory that rebuilds instances through the private Parcel constructor.
     */
    public static final Creator<HotelRoomTypeData> CREATOR = new Creator<HotelRoomTypeData>() {
        @Override
        public HotelRoomTypeData createFromParcel(Parcel in) {
            return new HotelRoomTypeData(in);
        }

        @Override
        public HotelRoomTypeData[] newArray(int size) {
            return new HotelRoomTypeData[size];
        }
    };

    @SerializedName("breakfastIncluded")
    private final Boolean freeBreakfast;

    @SerializedName("freeCancellation")
    private final Boolean freeCancellation;

    @SerializedName("internetIncluded")
    private final Boolean freeInternet;

    @SerializedName("freeParking")
    private final Boolean freeParking;

    @SerializedName("roomName")
    private final String roomName;

    @SerializedName("postPay")
    private final Boolean postPay;

    /**
     * Gson parses this field with BedTypeAdapter instead of reflective list parsing, so the
     * expected JSON shape is an object, not an array.
     */
    @SerializedName("bedTypes")
    @JsonAdapter(BedTypeAdapter.class)
    private final List<BedTypeAndCount> bedTypes;

    @SerializedName("isBedOr")
    private final Boolean bedTypesSelfExcludingOptions;

    @SerializedName("isoCancellationDate")
    @JsonAdapter(IsoZonedDateTimeTypeAdapter.class)
    private final ZonedDateTime isoCancellationDate;

    private final String localizedRoomSize;

    public HotelRoomTypeData(Boolean freeBreakfast, Boolean freeCancellation, Boolean freeInternet,
                             Boolean freeParking, String roomName, Boolean postPay, List<BedTypeAndCount> bedTypes,
                             Boolean bedTypesSelfExcludingOptions, String localizedRoomSize) {
        this.freeBreakfast = freeBreakfast;
        this.freeCancellation = freeCancellation;
        this.freeInternet = freeInternet;
        this.freeParking = freeParking;
        this.roomName = roomName;
        this.postPay = postPay;
        this.bedTypes = bedTypes;
        this.bedTypesSelfExcludingOptions = bedTypesSelfExcludingOptions;
        // No parameter carries a cancellation date, so objects built here always return null from
        // getIsoCancellationDate; only Gson or a parcel supplies one.
        this.isoCancellationDate = null;
        this.localizedRoomSize = localizedRoomSize;
    }

    /**
     * Leaves every field null, so all is-methods return false and all getters return null; it also
     * serves as Gson's no-argument constructor.
     */
    public HotelRoomTypeData() {
        freeBreakfast = null;
        freeCancellation = null;
        freeInternet = null;
        freeParking = null;
        roomName = null;
        postPay = null;
        bedTypes = null;
        bedTypesSelfExcludingOptions = null;
        isoCancellationDate = null;
        localizedRoomSize = null;
    }

    private HotelRoomTypeData(Parcel in) {
        freeBreakfast = ParcelUtils.readBooleanObject(in);
        freeCancellation = ParcelUtils.readBooleanObject(in);
        freeInternet = ParcelUtils.readBooleanObject(in);
        freeParking = ParcelUtils.readBooleanObject(in);
        roomName = in.readString();
        postPay = ParcelUtils.readBooleanObject(in);
        // createTypedArrayList reverses writeTypedList, including a null list, which Android
        // writes as length -1 and reads back as null.
        bedTypes = in.createTypedArrayList(BedTypeAndCount.CREATOR);
        bedTypesSelfExcludingOptions = ParcelUtils.readBooleanObject(in);
        isoCancellationDate = ParcelUtils.readZonedDateTime(in);
        localizedRoomSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBooleanObject(dest, freeBreakfast);
        ParcelUtils.writeBooleanObject(dest, freeCancellation);
        ParcelUtils.writeBooleanObject(dest, freeInternet);
        ParcelUtils.writeBooleanObject(dest, freeParking);
        dest.writeString(roomName);
        ParcelUtils.writeBooleanObject(dest, postPay);
        // Each element is written by its own writeToParcel without a class name, so reading back
        // depends on BedTypeAndCount.CREATOR.
        dest.writeTypedList(bedTypes);
        ParcelUtils.writeBooleanObject(dest, bedTypesSelfExcludingOptions);
        ParcelUtils.writeZonedDateTime(dest, isoCancellationDate);
        dest.writeString(localizedRoomSize);
    }

    public List<BedTypeAndCount> getBedTypes() {
        return bedTypes;
    }

    public ZonedDateTime getIsoCancellationDate() {
        return isoCancellationDate;
    }

    public String getLocalizedRoomSize() {
        return localizedRoomSize;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isFreeBreakfast() {
        // Unboxing a null Boolean would throw, so the null check comes first; a missing key reads
        // as false.
        return freeBreakfast != null && freeBreakfast;
    }

    public boolean isFreeCancellation() {
        return freeCancellation != null && freeCancellation;
    }

    public boolean isFreeInternet() {
        return freeInternet != null && freeInternet;
    }

    public boolean isFreeParking() {
        return freeParking != null && freeParking;
    }

    /**
     * True only when the "isBedOr" JSON value was true; null or false yields false.
     */
    public boolean isMultipleBedTypes() {
        return bedTypesSelfExcludingOptions != null && bedTypesSelfExcludingOptions;
    }

    public boolean isPostPay() {
        return postPay != null && postPay;
    }

}
