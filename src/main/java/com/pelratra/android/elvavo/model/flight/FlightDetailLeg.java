/*
 * Models one leg of a flight itinerary: its segments, a map of quality codes to warning text, and
 * a transport type string. The four segment-warning flags are transient caches that stay null
 * until a has...Segment call triggers cacheAllSegmentWarnings, which fills all four in a single
 * pass over segments. Gson fills the serialized fields through the private no-argument
 * constructor. Parceling carries only id, segments, the quality map and the transport type, so a
 * rebuilt leg recomputes the flags on demand.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.flight.data.model.SearchTransportType;

import java.util.List;
import java.util.Map;

public class FlightDetailLeg implements Parcelable {

    /**
     * Key in qualityCodesToMessages whose presence signals a carry-on baggage warning.
     */
    private static final String QUALITY_CODE_CARRYON = "d";

    public static final Creator<FlightDetailLeg> CREATOR = new Creator<FlightDetailLeg>() {

        @Override
        public FlightDetailLeg createFromParcel(Parcel parcel) {
            return new FlightDetailLeg(parcel);
        }

        @Override
        public FlightDetailLeg[] newArray(int i) {
            return new FlightDetailLeg[i];
        }
    };

    @SerializedName(value = "id")
    private final String id;

    @SerializedName(value = "segments")
    private final List<FlightDetailSegment> segments;

    @Nullable
    @SerializedName(value = "qualityMessages")
    private final Map<String, String> qualityCodesToMessages;

    /**
     * Null means not yet computed; these are Boolean rather than boolean so that this state can be
     * told apart from false.
     */
    private transient Boolean hasOvernightSegment;
    private transient Boolean hasLongLayoverSegment;
    private transient Boolean hasShortLayoverSegment;
    private transient Boolean hasSelfTransferSegment;

    @SerializedName(value = "transportType")
    private final String transportType;

    private FlightDetailLeg() {
        id = null;
        segments = null;
        qualityCodesToMessages = null;

        hasOvernightSegment = null;
        hasLongLayoverSegment = null;
        hasShortLayoverSegment = null;
        hasSelfTransferSegment = null;

        transportType = null;
    }

    /**
     * Leaves the four warning caches at null so they get recomputed, and reads in the order
     * writeToParcel writes.
     */
    private FlightDetailLeg(Parcel parcel) {
        id = parcel.readString();
        segments = parcel.createTypedArrayList(FlightDetailSegment.CREATOR);
        qualityCodesToMessages = ParcelUtils.createStringHashMap(parcel);

        transportType = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public List<FlightDetailSegment> getSegments() {
        return segments;
    }

    /**
     * Returns the carry-on baggage warning.
     */
    public String getCarryonWarningMessage() {
        return qualityCodesToMessages.get(QUALITY_CODE_CARRYON);
    }

    /**
     * Short-circuits left to right, but the first call already fills all four caches, so the later
     * checks are plain field reads.
     */
    public boolean anySegmentHasWarning() {
        return hasOvernightSegment() || hasLongLayoverSegment() || hasShortLayoverSegment() || hasSelfTransferSegment();
    }

    public boolean hasOvernightSegment() {
        if (hasOvernightSegment == null) {
            cacheAllSegmentWarnings();
        }
        return hasOvernightSegment;
    }

    public boolean hasLongLayoverSegment() {
        if (hasLongLayoverSegment == null) {
            cacheAllSegmentWarnings();
        }
        return hasLongLayoverSegment;
    }

    public boolean hasShortLayoverSegment() {
        if (hasShortLayoverSegment == null) {
            cacheAllSegmentWarnings();
        }
        return hasShortLayoverSegment;
    }

    public boolean hasSelfTransferSegment() {
        if (hasSelfTransferSegment == null) {
            cacheAllSegmentWarnings();
        }
        return hasSelfTransferSegment;
    }

    /**
     * Tests whether the carry-on code is present; getCarryonWarningMessage reads the text for the
     * same key.
     */
    public boolean hasCarryOnWarning() {
        return MapKeyChecks.containsKey(qualityCodesToMessages, QUALITY_CODE_CARRYON);
    }

    /**
     * Resets every flag to false before scanning, so each flag ends true exactly when at least one
     * segment has the matching property. For segments [overnight, short layover], overnight and
     * short come out true, while long and self-transfer stay false. Every flag is assigned, so one
     * call serves all four getters.
     */
    private void cacheAllSegmentWarnings() {
        hasOvernightSegment = false;
        hasLongLayoverSegment = false;
        hasShortLayoverSegment = false;
        hasSelfTransferSegment = false;

        for (FlightDetailSegment segment : segments) {
            if (segment.isOvernight()) {
                hasOvernightSegment = true;
            }
            if (segment.isLongLayover()) {
                hasLongLayoverSegment = true;
            }
            if (segment.isShortLayover()) {
                hasShortLayoverSegment = true;
            }
            if (segment.isSelfTransfer()) {
                hasSelfTransferSegment = true;
            }
        }
    }

    /**
     * Converts the stored string on every call; nothing is cached.
     */
    public SearchTransportType getTransportType() {
        return SearchTransportType.from(transportType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeTypedList(segments);
        ParcelUtils.writeStringMap(parcel, qualityCodesToMessages);

        parcel.writeString(transportType);
    }
}
