/*
 * Models a transit event (a multi-leg trip of travel and layover segments) that Gson fills from
 * JSON and that round-trips through an Android Parcel. Start and end times, time zones, origin,
 * destination and sort keys are read from the first and last travel segments of the legs. Airline
 * names and logo URLs are built from the distinct marketing codes found across all legs. For TRAIN
 * events, empty airline and logo maps are filled on first access and kept in their fields. The
 * base-class price accessors throw, so callers use the per-person and all-travelers getters
 * instead.
 */
package com.pelratra.android.trips.models.details.events;

import kotlin.Unit;

import com.pelratra.android.core.util.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.trips.common.TransitDetailsAirlinesKt;
import com.pelratra.android.trips.models.base.TripSortable;
import com.pelratra.android.trips.models.details.OriginDestinationPlaces;
import app.datetime.DateTimeUtils;
import app.preferences.AppPreferences;
import di.ServiceLocator;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.pelratra.android.core.util.CollectionUtils.getSize;
import static com.pelratra.android.core.util.CollectionUtils.gt;
import static com.pelratra.android.core.util.CollectionUtils.isEmpty;

public class TransitDetails extends EventDetails implements Parcelable, TripSortable, OriginDestinationPlaces {

    /**
     * Rebuilds an instance through the single-argument Parcel constructor, which reads the
     * superclass fields first and then this class's fields.
     */
    public static final Parcelable.Creator<TransitDetails> CREATOR = new Parcelable.Creator<TransitDetails>() {
        public TransitDetails createFromParcel(Parcel source) {
            return new TransitDetails(source);
        }

        public TransitDetails[] newArray(int size) {
            return new TransitDetails[size];
        }
    };

    /**
     * Starts as an empty list, so a default-constructed instance can be looped over before any
     * legs are set.
     */
    @SerializedName("legs")
    protected List<TransitLeg> legs = new ArrayList<>();

    /**
     * Maps an airline code to a display name; getAirlineNames looks names up by the codes found in
     * the segments.
     */
    @SerializedName("airlines")
    private Map<String, String> airlines;

    @SerializedName("airlineLogos")
    private Map<String, String> airlineLogos;

    /**
     * Per-code host prefix; getAirlineLogoUrl prepends it to the logo path stored under the same
     * code.
     */
    @SerializedName("airlineLogosHosts")
    private Map<String, String> airlineLogosHosts;

    /**
     * Only the first character is read, case-insensitively, by getCabinClass.
     */
    @SerializedName("cabinClassCode")
    private String cabinClassCode;

    @SerializedName("tripType")
    private TripType tripType;

    /**
     * Boxed so that a value missing from the JSON stays null; the getters turn null into 0.
     */
    @SerializedName("carryOnBaggageCount")
    private Integer carryOnBaggageCount;

    @SerializedName("checkedBaggageCount")
    private Integer checkedBaggageCount;

    /**
     * Boxed for the same reason; isCarryOnBaggageProhibited treats null as false.
     */
    @SerializedName("carryOnBaggageProhibited")
    private Boolean carryOnBaggageProhibited;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass has read
     * its own part.
     */
    protected TransitDetails(Parcel in) {
        super(in);
        this.legs = in.createTypedArrayList(TransitLeg.CREATOR);
        this.airlines = ParcelUtils.createStringHashMap(in);
        this.airlineLogos = ParcelUtils.createStringHashMap(in);
        this.airlineLogosHosts = ParcelUtils.createStringHashMap(in);
        this.cabinClassCode = in.readString();
        this.tripType = ParcelUtils.readEnum(in, TripType.class);
        this.carryOnBaggageCount = ParcelUtils.readInteger(in);
        this.checkedBaggageCount = ParcelUtils.readInteger(in);
        this.carryOnBaggageProhibited = ParcelUtils.readBooleanObject(in);
    }

    /**
     * Same read order as the other Parcel constructor; only the superclass call differs, receiving
     * the category.
     */
    protected TransitDetails(Parcel in, EventCategory category) {
        super(in, category);
        this.legs = in.createTypedArrayList(TransitLeg.CREATOR);
        this.airlines = ParcelUtils.createStringHashMap(in);
        this.airlineLogos = ParcelUtils.createStringHashMap(in);
        this.airlineLogosHosts = ParcelUtils.createStringHashMap(in);
        this.cabinClassCode = in.readString();
        this.tripType = ParcelUtils.readEnum(in, TripType.class);
        this.carryOnBaggageCount = ParcelUtils.readInteger(in);
        this.checkedBaggageCount = ParcelUtils.readInteger(in);
        this.carryOnBaggageProhibited = ParcelUtils.readBooleanObject(in);
    }

    public TransitDetails() {
        // Default constructor
    }

    private String getAirlineLogoUrl(String airlineCode) {
        String url = getAirlineLogosMap().get(airlineCode);
        if (isEmpty(airlineLogosHosts) && type == EventCategory.TRAIN) {
            AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
            return appPreferences.getServerImageUrl(url);
        }

        return airlineLogosHosts.get(airlineCode) + url;
    }

    /**
     * Returns one name per distinct code, in order of first appearance across the legs, or null
     * when there is no airlines map.
     */
    private List<String> getAirlineNames() {
        if (getAirlinesMap() == null) {
            return null;
        }

        List<String> airlineCodes = new ArrayList<>(getAirlinesMap().size());
        for (String airlineCode : getUniqueAirlineCodes()) {
            airlineCodes.add(getAirlinesMap().get(airlineCode));
        }
        return airlineCodes;
    }

    /**
     * Walks every leg and segment and skips layovers. Non-layover segments are cast to
     * TransitTravelSegment. The marketing airline code is preferred, with the marketing carrier
     * code as a fallback, and a segment with neither adds nothing. The LinkedHashSet drops repeats
     * but keeps first-seen order, so legs AA, BA, AA yield AA, BA.
     */
    private Iterable<String> getUniqueAirlineCodes() {
        Set<String> airlineCodes = new LinkedHashSet<>();
        for (TransitLeg leg : legs) {
            for (TransitSegment segment : leg.getSegments()) {
                if (!segment.isLayover()) {
                    TransitTravelSegment travelSegment = (TransitTravelSegment) segment;
                    if (!TextUtils.isEmpty(travelSegment.getMarketingAirlineCode())) {
                        airlineCodes.add(travelSegment.getMarketingAirlineCode());
                    }
                    else if (!TextUtils.isEmpty(travelSegment.getMarketingCarrierCode())) {
                        airlineCodes.add(travelSegment.getMarketingCarrierCode());
                    }
                }
            }
        }
        return airlineCodes;
    }

    /**
     * Builds a placeholder with a fresh BookingDetail and one leg holding one empty travel
     * segment; both lists are immutable singletons.
     */
    public static TransitDetails EMPTY(TripEventDetails parentDetails) {
        TransitTravelSegment segment = TransitTravelSegment.EMPTY(parentDetails);
        TransitLeg leg = new TransitLeg();
        leg.setSegments(Collections.<TransitSegment>singletonList(segment));
        TransitDetails details = new TransitDetails();
        details.setBookingDetail(new BookingDetail());
        details.setLegs(Collections.singletonList(leg));
        return details;
    }

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * URLs come out in the same code order as getAirlineNames, one per distinct code; returns null
     * when there is no airlines map.
     */
    public List<String> getAirlineLogoUrls() {
        if (getAirlinesMap() == null) {
            return null;
        }

        List<String> logoUrls = new ArrayList<>(getAirlinesMap().size());
        for (String airlineCode : getUniqueAirlineCodes()) {
            logoUrls.add(getAirlineLogoUrl(airlineCode));
        }
        return logoUrls;
    }

    /**
     * For trains, an empty map is replaced by the populated one and cached in the field, so later
     * calls and writeToParcel see the filled map.
     */
    public Map<String, String> getAirlineLogosMap() {
        if (isEmpty(airlineLogos) && type == EventCategory.TRAIN) {
            airlineLogos = TransitDetailsAirlinesKt.populateAirlineLogosMap(this);
        }
        return airlineLogos;
    }

    /**
     * With more than one map entry, joins the names of the distinct segment codes with " / ", e.g.
     * "American / British". With exactly one entry it returns that single value, and with a null
     * or empty map it returns "".
     */
    public String getAirlineName() {
        if ((getAirlinesMap() != null) && (getAirlinesMap().size() > 1)) {
            return StringUtils.join(" / ", getAirlineNames());
        }
        return (getAirlinesMap() != null) && (getAirlinesMap().size() != 0) ? getAirlinesMap().values().iterator().next() : "";
    }

    /**
     * Lazily fills and caches the map for trains, in the same way as getAirlineLogosMap.
     */
    public Map<String, String> getAirlinesMap() {
        if (isEmpty(airlines) && type == EventCategory.TRAIN) {
            airlines = TransitDetailsAirlinesKt.populateAirlinesMap(this);
        }
        return airlines;
    }

    @Override
    public BigDecimal getBasePrice() {
        throw new UnsupportedOperationException("flights aren't really priceable; " +
                "they only support total prices (potentially multiplied by #travelers");
    }

    /**
     * Picks the type from the first letter: 'b' or 'B' gives BUSINESS, 'P' gives PREMIUM_ECONOMY
     * and 'F' gives FIRST. 'E', any other letter, or a null code give ECONOMY.
     */
    public CabinClassType getCabinClass() {
        if (cabinClassCode == null) {
            // default to economy
            return CabinClassType.ECONOMY;
        }

        switch (Character.toUpperCase(cabinClassCode.charAt(0))) {
            case 'B':
                return CabinClassType.BUSINESS;
            case 'P':
                return CabinClassType.PREMIUM_ECONOMY;
            case 'F':
                return CabinClassType.FIRST;
            case 'E':
            default:
                return CabinClassType.ECONOMY;
        }
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public int getCarryOnBaggageCount() {
        return carryOnBaggageCount != null ? carryOnBaggageCount : 0;
    }

    public int getCheckedBaggageCount() {
        return checkedBaggageCount != null ? checkedBaggageCount : 0;
    }

    @Override
    public Place getDestinationPlace() {
        return getDestinationSegment().arrivalPlace;
    }

    /**
     * Uses the last travel segment of the first leg, i.e. the outbound arrival, not the end of the
     * whole trip as getLastSegment does. Throws when there are no legs or that leg has no travel
     * segment.
     */
    public TransitTravelSegment getDestinationSegment() {
        TransitLeg firstLeg = CollectionUtils.firstOrNull(getLegs());
        if (firstLeg == null) {
            throw new RuntimeException(getClass().getName() + " doesn't have valid transit legs.");
        }

        TransitTravelSegment lastSegment = (TransitTravelSegment) CollectionUtils.lastMatchingOrNull(firstLeg.getSegments(), segment -> segment instanceof TransitTravelSegment);
        if (lastSegment == null) {
            throw new RuntimeException(getClass().getName() + " doesn't have valid segments " +
                    "or doesn't have segments of type " + TransitTravelSegment.class.getName());
        }

        return lastSegment;
    }

    /**
     * Parses the zoned arrival timestamp of the last leg's last travel segment and keeps its local
     * date-time, i.e. the wall clock at arrival. Returns null when no such segment exists.
     */
    @Override
    public LocalDateTime getEndTime() {
        TransitTravelSegment lastSegment = getLastSegment();

        if (lastSegment == null) {
            return null;
        }

        return DateTimeUtils.parseZonedDateTime(lastSegment.arrivalTimestamp).toLocalDateTime();
    }

    /**
     * Time zone of the same arrival place used by getEndTime, so the two can be combined for date
     * arithmetic.
     */
    @Override
    public String getEndTimeZoneId() {
        TransitTravelSegment lastSegment = getLastSegment();

        if (lastSegment == null) {
            return null;
        }

        return lastSegment.arrivalPlace.getTimeZoneIdForArithmetic();
    }

    /**
     * Null-safe form: null when there are no legs, when the first leg has no segments, or when it
     * has only layovers.
     */
    public TransitTravelSegment getFirstSegment() {
        if (isEmpty(legs)) {
            return null;
        }
        TransitLeg firstLeg = legs.get(0);
        if (isEmpty(firstLeg.getSegments())) {
            return null;
        }
        TransitTravelSegment firstSegment = firstLeg.getFirstSegment();
        if (firstSegment == null) {
            return null;
        }
        return firstSegment;
    }

    /**
     * Mirror of getFirstSegment on the last leg: takes its last travel segment, or null on empty
     * input.
     */
    public TransitTravelSegment getLastSegment() {
        if (isEmpty(legs)) {
            return null;
        }
        TransitLeg lastLeg = legs.get(legs.size() - 1);
        if (isEmpty(lastLeg.getSegments())) {
            return null;
        }
        TransitTravelSegment lastSegment = lastLeg.getLastSegment();
        if (lastSegment == null) {
            return null;
        }
        return lastSegment;
    }

    public List<TransitLeg> getLegs() {
        return legs;
    }

    @Override
    public Place getOriginPlace() {
        TransitTravelSegment firstSegment = getFirstSegment();
        return firstSegment != null ? firstSegment.getDeparturePlace() : null;
    }

    @Override
    public PriceSummary getOriginalPriceable() {
        throw new UnsupportedOperationException("flights aren't really priceable; they only support total prices (potentially multiplied by #travelers");
    }

    /**
     * Returns updatedTotalPrice, which is held by the superclass.
     */
    public BigDecimal getPriceForAllTravelers() {
        return updatedTotalPrice;
    }

    public BigDecimal getPricePerPerson() {
        return updatedUnitPrice;
    }

    /**
     * Takes the first travel segment of the last leg; for a one-leg trip this is that leg's first
     * travel segment. Throws under the same conditions as getDestinationSegment.
     */
    public TransitTravelSegment getReturnSegment() {
        TransitLeg lastLeg = CollectionUtils.lastOrNull(getLegs());
        if (lastLeg == null) {
            throw new RuntimeException(getClass().getName() + " doesn't have valid transit legs.");
        }

        TransitTravelSegment returnSegment = (TransitTravelSegment) CollectionUtils.firstMatchingOrNull(lastLeg.getSegments(), segment -> segment instanceof TransitTravelSegment);
        if (returnSegment == null) {
            throw new RuntimeException(getClass().getName() + " doesn't have valid segments " +
                    "or doesn't have segments of type " + TransitTravelSegment.class.getName());
        }

        return returnSegment;
    }

    /**
     * Treats the create date as epoch milliseconds.
     */
    @Override
    public Instant getSortableCreationInstant() {
        return Instant.ofEpochMilli(getCreateDate());
    }

    /**
     * Sort key is the arrival city of the first leg's last travel segment; null when there are no
     * legs or the first leg is empty.
     */
    @Override
    public String getSortableDestination() {
        if (isEmpty(legs)) {
            return null;
        }
        TransitLeg firstLeg = legs.get(0);
        if (isEmpty(firstLeg.getSegments())) {
            return null;
        }

        Place landingPlace = firstLeg.getLastSegment().getArrivalPlace();
        return landingPlace != null ? landingPlace.getCity() : null;
    }

    /**
     * Departure date of the first leg's first travel segment; null on empty legs or segments.
     */
    @Override
    public LocalDate getSortableStartDate() {
        if (isEmpty(legs)) {
            return null;
        }
        TransitLeg firstLeg = legs.get(0);
        if (isEmpty(firstLeg.getSegments())) {
            return null;
        }
        return firstLeg.getFirstSegment().getDepartureDate();
    }

    /**
     * Same parsing as getEndTime, applied to the departure timestamp of the first travel segment.
     */
    @Override
    public LocalDateTime getStartTime() {
        TransitTravelSegment firstSegment = getFirstSegment();

        if (firstSegment == null) {
            return null;
        }

        return DateTimeUtils.parseZonedDateTime(firstSegment.departureTimestamp).toLocalDateTime();
    }

    @Override
    public String getStartTimeZoneId() {
        TransitTravelSegment firstSegment = getFirstSegment();

        if (firstSegment == null) {
            return null;
        }

        return firstSegment.getDeparturePlace().getTimeZoneIdForArithmetic();
    }

    @Override
    public String getSuggestedTripName() {
        // Delegates to the first leg, which names the trip after its final arrival place; null
        // when there are no legs.
        return !legs.isEmpty() ? legs.get(0).getSuggestedTripName() : null;
    }

    /**
     * i indexes legs and j indexes segments, layovers included. A travel segment yields its
     * departure place name and a layover yields "". An index that fails the gt check logs an error
     * with the index and list size, then returns "".
     */
    @Override
    public String getTitle(int i, int j) {
        String result = "";

        if (gt(legs, i)) {
            List<TransitSegment> segments = legs.get(i).getSegments();
            if (gt(segments, j)) {
                TransitSegment segment = segments.get(j);
                if (segment instanceof TransitTravelSegment) {
                    result = ((TransitTravelSegment) segment).getDeparturePlace().getName();
                }
            }
            else {
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Segment number exceeds segment list size", null, extras -> {
                    extras.addExtra("segNum", j);
                    extras.addExtra("segmentListSize", getSize(segments));
                    return Unit.INSTANCE;
                });
            }
        }
        else {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Leg number exceeds leg list size", null, extras -> {
                extras.addExtra("legNum", i);
                extras.addExtra("listListSize", getSize(legs));
                return Unit.INSTANCE;
            });
        }
        return result;
    }

    @Override
    public BigDecimal getTotalPrice() {
        throw new UnsupportedOperationException("flights aren't really priceable; they only support total prices (potentially multiplied by #travelers");
    }

    public TripType getTripType() {
        return tripType;
    }

    public boolean isCarryOnBaggageProhibited() {
        return carryOnBaggageProhibited != null && carryOnBaggageProhibited;
    }

    /**
     * Keeps the given list itself; EMPTY passes an immutable singleton list here.
     */
    public void setLegs(List<TransitLeg> legs) {
        this.legs = legs;
    }

    /**
     * Writes in the order both Parcel constructors read; changing one side without the other
     * misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.legs);
        ParcelUtils.writeStringMap(dest, this.airlines);
        ParcelUtils.writeStringMap(dest, this.airlineLogos);
        ParcelUtils.writeStringMap(dest, this.airlineLogosHosts);
        dest.writeString(this.cabinClassCode);
        ParcelUtils.writeEnum(dest, this.tripType);
        ParcelUtils.writeInteger(dest, this.carryOnBaggageCount);
        ParcelUtils.writeInteger(dest, this.checkedBaggageCount);
        ParcelUtils.writeBooleanObject(dest, this.carryOnBaggageProhibited);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
