/*
 * Holds one flight's status, either read from JSON by Gson or built from an OAG result or a trip's
 * transit segment, and passes it between Android components as a Parcelable. Times are kept as
 * epoch milliseconds and turned into ZonedDateTime values in the departure or arrival time zone
 * when asked for; Integer.MAX_VALUE marks a delay with no value. The status code is not taken at
 * face value: StatusType.getStatusType moves an active or scheduled flight on to landed or active
 * once the best known arrival or departure time has passed, and the progress, countdown and
 * is-methods read that derived status. Equality, hashing and the encoded key rest on airline code,
 * flight number, departure airport and scheduled departure date. The with method builds a merged
 * copy that keeps live data and takes OAG's schedule, and writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.pelratra.android.trips.models.caltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormatter;
import app.datetime.ZonedDateTimes;
import app.trips.flights.FlightMatcher;

import static java.time.temporal.ChronoUnit.HOURS;
import static java.time.temporal.ChronoUnit.MINUTES;

public class CaltaRixResponse implements Parcelable {

    /**
     * Joins the four identity parts in generateEncodedString.
     */
    private static final String DELIMITER = "-";

    /**
     * Raw status codes as they arrive in statusCode; StatusType maps each to one constant, while
     * isActiveOrScheduled and the inaccuracy checks compare against these strings directly.
     */
    private static final String ACTIVE_STATUS_CODE = "A";
    private static final String SCHEDULED_STATUS_CODE = "S";
    private static final String LANDED_STATUS_CODE = "L";
    private static final String CANCELED_STATUS_CODE = "C";
    private static final String UNKNOWN_STATUS_CODE = "U";
    private static final String REDIRECTED_STATUS_CODE = "R";
    private static final String DIVERTED_STATUS_CODE = "D";
    /**
     * The only two-letter code; fromCode matches it by exact string equality, like the others.
     */
    private static final String NOT_OPERATIONAL_STATUS_CODE = "NO";

    /**
     * Minutes until a CaltaRixResponse is out of date.
     */
    private static final int CACHE_MINUTES = 5;

    /**
     * Gson fills these public fields by their serialized names; primitive fields stay 0 when the
     * JSON lacks them, while boxed fields stay null so that absence can be told apart from a
     * value.
     */
    @SerializedName("airlineCode") public String airlineCode = null;
    @SerializedName("airlineDispName") public String airlineDisplayName = null;
    /**
     * Gson accepts either flightNumber or flightNumberString for this field.
     */
    @SerializedName(value = "flightNumber", alternate = "flightNumberString") public String flightNumber = null;
    @SerializedName("statusCode") public String statusCode = null;
    @SerializedName("departureCity") public String departureCity = null;
    @SerializedName("departureAirport") public String departureAirportCode = null;
    @SerializedName("departureAirportName") public String departureAirportName = null;
    /**
     * Primitive coordinates are 0 when absent; the getters box them, so they never return null.
     */
    @SerializedName("departureAirportLatitude") public double departureAirportLatitude = 0d;
    @SerializedName("departureAirportLongitude") public double departureAirportLongitude = 0d;
    @SerializedName("departureTerminal") public String departureTerminal = null;
    @SerializedName("departureGate") public String departureGate = null;
    /**
     * Primitive, so a missing value reads as 0 and isDepartureDelayed then reports no delay;
     * negative values mean early.
     */
    @SerializedName("departureDelay") public int departureDelayMinutes = 0;
    /**
     * Null and Integer.MAX_VALUE both mean no gate delay is known: getDepartureGateDelayMinutes
     * maps null to MAX_VALUE and hasDepartureGateDelay rejects both.
     */
    @SerializedName("departureGateDelay") public Integer departureGateDelayMinutes = null;
    /**
     * Single-letter GateTimeType code; getActualOrEstimatedTime uses it to decide whether the gate
     * time is used as is or shifted by the delay.
     */
    @SerializedName("departureGateTimeType") public String departureGateTimeType = null;
    @SerializedName("departureRunwayTime") public Long departureRunwayTime = null;
    @SerializedName("departureRunwayTimeType") public String departureRunwayTimeType = null;
    @SerializedName("departureRunwayDelay") public Integer departureRunwayDelayMinutes = null;
    /**
     * Updated departure gate time in epoch milliseconds; null when none is known, in which case
     * getUpdatedDepartureGateDateTime returns null and callers fall back to the scheduled time.
     */
    @SerializedName("departureGateTime") public Long updatedDepatureGateTime = null;
    /**
     * Zone id string, resolved through TimeFormatter.getTimeZoneId whenever a departure-side epoch
     * is turned into a zoned time.
     */
    @SerializedName("departureTimeZoneId") public String departureTimeZoneId = null;
    @SerializedName("arrivalCity") public String arrivalCity = null;
    @SerializedName("arrivalAirport") public String arrivalAirportCode = null;
    @SerializedName("arrivalAirportName") public String arrivalAirportName = null;
    @SerializedName("arrivalAirportLatitude") public double arrivalAirportLatitude = 0d;
    @SerializedName("arrivalAirportLongitude") public double arrivalAirportLongitude = 0d;
    @SerializedName("arrivalTerminal") public String arrivalTerminal = null;
    @SerializedName("arrivalGate") public String arrivalGate = null;
    @SerializedName("arrivalDelay") public int arrivalDelayMinutes = 0;
    @SerializedName("arrivalGateTime") public Long updatedArrivalGateTime = null;
    @SerializedName("arrivalGateDelay") public Integer arrivalGateDelayMinutes = null;
    @SerializedName("arrivalGateTimeType") public String arrivalGateTimeType = null;
    @SerializedName("arrivalRunwayTime") public Long arrivalRunwayTime = null;
    @SerializedName("arrivalRunwayTimeType") public String arrivalRunwayTimeType = null;
    @SerializedName("arrivalRunwayDelay") public Integer arrivalRunwayDelayMinutes = null;
    @SerializedName("arrivalTimeZoneId") public String arrivalTimeZoneId = null;
    @SerializedName("baggageClaim") public String baggageClaim = null;
    /**
     * Airplane position, null until a live location is reported; written with ParcelUtils so that
     * null survives parceling.
     */
    @SerializedName("latitude") public Double airplaneLatitude = null;
    @SerializedName("longitude") public Double airplaneLongitude = null;
    /**
     * Scheduled gate times in epoch milliseconds. writeToParcel writes them as primitive longs,
     * and the identity methods read the departure time, so both must be set before those are used.
     */
    @SerializedName("departureGateScheduled") public Long scheduledDepartureGateTime = null;
    @SerializedName("arrivalGateScheduled") public Long scheduledArrivalGateTime = null;
    @SerializedName("estimatedTsaWait") public String estimatedTSAWaitTime = null;
    @SerializedName("airlineLogoURL") public String airlineLogoURL = null;
    /**
     * Nullable live flight data that with copies into merged objects.
     */
    @SerializedName("altitude") public Integer altitude = null;
    @SerializedName("speed") public Integer speed = null;
    @SerializedName("queryID") public Integer queryId = null;
    /**
     * Epoch milliseconds of the last airplane position, read in UTC by
     * getLocationLastUpdatedDateTime.
     */
    @SerializedName("locationLastUpdatedTime") public Long locationLastUpdatedTime = null;
    /**
     * Local creation time. It is transient, so Gson neither reads nor writes it, and final, so
     * each constructor sets it exactly once; getUpdated prefers responseTimestamp over it.
     */
    public final transient ZonedDateTime updated;
    /**
     * Server response time in epoch milliseconds; when present it replaces updated for cache
     * expiry.
     */
    @SerializedName("responseTimestamp") public Long responseTimestamp = null;
    @SerializedName("flightHistoryId") public String flightHistoryId = null;

    /**
     * Trip this flight belongs to; set by the constructors, with and setTripId.
     */
    public String tripId = null;

    /**
     * Kept as given; hasFlightDuration treats both null and 0 as missing, and a parcel round trip
     * turns null into 0.
     */
    @SerializedName("flightDuration") public Integer flightDuration = null;
    @SerializedName("aircraftTypeName") public String aircraftTypeName = null;

    /**
     * Diverted-airport details, all nullable and copied through unchanged by with.
     */
    @SerializedName("divertedCity") public String divertedCity = null;
    @SerializedName("divertedAirport") public String divertedAirport = null;
    @SerializedName("divertedAirportName") public String divertedAirportName = null;
    @SerializedName("divertedAirportCity") public String divertedAirportCity = null;
    @SerializedName("divertedAirportState") public String divertedAirportState = null;
    @SerializedName("divertedAirportCountry") public String divertedAirportCountry = null;
    @SerializedName("divertedAirportLatitude") public Double divertedAirportLatitude = null;
    @SerializedName("divertedAirportLongitude") public Double divertedAirportLongitude = null;
    @SerializedName("divertedTimezoneID") public String divertedTimezoneID = null;
    @SerializedName("divertedTimezoneOffset") public Integer divertedTimezoneOffset = null;

    /**
     * Cached identity key from generateEncodedString; written first to the parcel so the cached
     * value survives a round trip.
     */
    public String encodedString = null;

    /**
     * Threshold used by isExtrapolateFlightLocation, as a percent of the flight duration.
     */
    private static final int PREDICT_LOCATION_FLIGHT_DURATION_PERCENT = 5;

    /**
     * Gson needs a no-argument constructor; updated records when the response was parsed.
     */
    public CaltaRixResponse() {
        // For Gson
        this.updated = ZonedDateTime.now();
    }

    /**
     * Builds a scheduled placeholder from an OAG result: status S, scheduled gate time types, and
     * both zones set to UTC, so every derived time is shown in UTC. The OAG departure and arrival
     * timestamps fill both the scheduled and the updated gate times.
     */
    public CaltaRixResponse(OagResult o, String tripId) {
        this.airlineCode = o.getAirlineCode();
        this.airlineDisplayName = o.getAirlineName();
        this.flightNumber = o.getFlightNumber();
        this.statusCode = SCHEDULED_STATUS_CODE;

        // The city fields take the airport names, because no city is read from the OAG result.
        this.departureCity = o.getDepartureAirportName();
        this.departureAirportCode = o.getDepartureAirportCode();
        this.departureAirportName = o.getDepartureAirportName();
        // No coordinates come from OAG, so both airport positions stay at 0,0.
        this.departureAirportLatitude = 0d;
        this.departureAirportLongitude = 0d;
        this.departureTerminal = null;
        this.departureGate = null;
        this.departureDelayMinutes = 0;
        // A gate delay of 0 counts as a known delay for hasDepartureGateDelay, while a runway
        // delay of MAX_VALUE counts as none.
        this.departureGateDelayMinutes = 0;
        this.departureGateTimeType = GateTimeType.toCode(GateTimeType.SCHEDULED);
        this.departureRunwayTime = null;
        this.departureRunwayTimeType = null;
        // MAX_VALUE is the no-runway-delay marker that hasDepartureRunwayDelay checks and
        // getDepartureRunwayDelayMinutes returns.
        this.departureRunwayDelayMinutes = Integer.MAX_VALUE;
        this.updatedDepatureGateTime = o.getDepartureTimestamp();
        this.departureTimeZoneId = ZoneOffset.UTC.getId();
        this.arrivalCity = o.getArrivalAirportName();
        this.arrivalAirportCode = o.getArrivalAirportCode();
        this.arrivalAirportName = o.getArrivalAirportName();
        this.arrivalAirportLatitude = 0d;
        this.arrivalAirportLongitude = 0d;
        this.arrivalTerminal = null;
        this.arrivalGate = null;
        this.arrivalDelayMinutes = 0;
        this.updatedArrivalGateTime = o.getArrivalTimestamp();
        this.arrivalGateDelayMinutes = 0;
        this.arrivalGateTimeType = GateTimeType.toCode(GateTimeType.SCHEDULED);
        this.arrivalRunwayTime = null;
        this.arrivalRunwayTimeType = null;
        this.arrivalRunwayDelayMinutes = Integer.MAX_VALUE;
        this.arrivalTimeZoneId = ZoneOffset.UTC.getId();
        this.baggageClaim = null;
        this.airplaneLatitude = null;
        this.airplaneLongitude = null;
        this.scheduledDepartureGateTime = o.getDepartureTimestamp();
        this.scheduledArrivalGateTime = o.getArrivalTimestamp();
        this.estimatedTSAWaitTime = null;
        this.airlineLogoURL = null;
        this.altitude = null;
        this.speed = null;
        this.queryId = null;
        this.locationLastUpdatedTime = null;
        this.updated = ZonedDateTime.now();
        this.responseTimestamp = null;
        this.flightHistoryId = null;
        this.tripId = tripId;
        this.flightDuration = null;
        this.aircraftTypeName = null;

        this.divertedCity = null;
        this.divertedAirport = null;
        this.divertedAirportName = null;
        this.divertedAirportCity = null;
        this.divertedAirportState = null;
        this.divertedAirportCountry = null;
        this.divertedAirportLatitude = null;
        this.divertedAirportLongitude = null;
        this.divertedTimezoneID = null;
        this.divertedTimezoneOffset = null;
    }

    /**
     * Builds a scheduled placeholder from a trip's transit segment. Airport names, coordinates and
     * zones come from one AirportLocation per side, and the airline fields come from the marketing
     * carrier; the segment timestamps fill both the scheduled and the updated gate times.
     */
    public CaltaRixResponse(TransitTravelSegment transitTravelSegment, String tripId) {
        // Each side's place is wrapped once and then read for city, code, name, coordinates and
        // zone.
        AirportLocation departureAirportLocation = new AirportLocation(transitTravelSegment.getDeparturePlace());
        AirportLocation arrivalAirportLocation = new AirportLocation(transitTravelSegment.getArrivalPlace());

        this.airlineCode = transitTravelSegment.getMarketingAirlineCode();
        this.airlineDisplayName = transitTravelSegment.getMarketingCarrierName();
        this.flightNumber = transitTravelSegment.getMarketingCarrierNumber();
        this.statusCode = SCHEDULED_STATUS_CODE;

        this.departureCity = departureAirportLocation.getCityName();
        this.departureAirportCode = departureAirportLocation.getAirportCode();
        this.departureAirportName = departureAirportLocation.getAirportName();
        this.departureAirportLatitude = departureAirportLocation.getLatitude();
        this.departureAirportLongitude = departureAirportLocation.getLongitude();
        this.departureTerminal = null;
        this.departureGate = null;
        this.departureDelayMinutes = 0;
        this.departureGateDelayMinutes = 0;
        this.departureGateTimeType = GateTimeType.toCode(GateTimeType.SCHEDULED);
        this.departureRunwayTime = null;
        this.departureRunwayTimeType = null;
        // Uses the same delay markers as the OAG constructor: gate delay 0, and runway delay
        // MAX_VALUE meaning none.
        this.departureRunwayDelayMinutes = Integer.MAX_VALUE;
        this.updatedDepatureGateTime = transitTravelSegment.getDepartureTimestamp();
        this.departureTimeZoneId = departureAirportLocation.getTimezoneId();
        this.arrivalCity = arrivalAirportLocation.getCityName();
        this.arrivalAirportCode = arrivalAirportLocation.getAirportCode();
        this.arrivalAirportName = arrivalAirportLocation.getAirportName();
        this.arrivalAirportLatitude = arrivalAirportLocation.getLatitude();
        this.arrivalAirportLongitude = arrivalAirportLocation.getLongitude();
        this.arrivalTerminal = null;
        this.arrivalGate = null;
        this.arrivalDelayMinutes = 0;
        this.updatedArrivalGateTime = transitTravelSegment.getArrivalTimestamp();
        this.arrivalGateDelayMinutes = 0;
        this.arrivalGateTimeType = GateTimeType.toCode(GateTimeType.SCHEDULED);
        this.arrivalRunwayTime = null;
        this.arrivalRunwayTimeType = null;
        this.arrivalRunwayDelayMinutes = Integer.MAX_VALUE;
        this.arrivalTimeZoneId = arrivalAirportLocation.getTimezoneId();
        this.baggageClaim = null;
        this.airplaneLatitude = null;
        this.airplaneLongitude = null;
        this.scheduledDepartureGateTime = transitTravelSegment.getDepartureTimestamp();
        this.scheduledArrivalGateTime = transitTravelSegment.getArrivalTimestamp();
        this.estimatedTSAWaitTime = null;
        // Unlike the OAG constructor, this one takes the logo from the segment.
        this.airlineLogoURL = transitTravelSegment.getLogoURL();
        this.altitude = null;
        this.speed = null;
        this.queryId = null;
        this.locationLastUpdatedTime = null;
        this.updated = ZonedDateTime.now();
        this.responseTimestamp = null;
        this.flightHistoryId = null;
        this.flightDuration = null;
        this.tripId = tripId;
        this.aircraftTypeName = null;

        this.divertedCity = null;
        this.divertedAirport = null;
        this.divertedAirportName = null;
        this.divertedAirportCity = null;
        this.divertedAirportState = null;
        this.divertedAirportCountry = null;
        this.divertedAirportLatitude = null;
        this.divertedAirportLongitude = null;
        this.divertedTimezoneID = null;
        this.divertedTimezoneOffset = null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parceled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of CaltaRixResponse(Parcel); a field added, removed or
        // moved must change in both places the same way, or every later field is read into the
        // wrong member.
        dest.writeString(encodedString);
        dest.writeString(airlineCode);
        dest.writeString(airlineDisplayName);
        dest.writeString(flightNumber);
        // ParcelUtils handles boxed values so that nulls can be restored; the plain write calls
        // handle primitives.
        ParcelUtils.writeDouble(dest, airplaneLatitude);
        ParcelUtils.writeDouble(dest, airplaneLongitude);
        // Written as a primitive long, so this must not be null here; the OAG and transit-segment
        // constructors set it from their timestamps.
        dest.writeLong(scheduledDepartureGateTime);
        ParcelUtils.writeLong(dest, updatedDepatureGateTime);
        dest.writeInt(departureDelayMinutes);
        dest.writeString(departureAirportCode);
        dest.writeString(departureAirportName);
        dest.writeString(departureCity);
        dest.writeDouble(departureAirportLatitude);
        dest.writeDouble(departureAirportLongitude);
        dest.writeString(departureTerminal);
        dest.writeString(departureGate);
        ParcelUtils.writeInteger(dest, departureRunwayDelayMinutes);
        ParcelUtils.writeInteger(dest, departureGateDelayMinutes);
        dest.writeString(departureGateTimeType);
        ParcelUtils.writeLong(dest, departureRunwayTime);
        dest.writeString(departureRunwayTimeType);
        dest.writeLong(scheduledArrivalGateTime);
        ParcelUtils.writeLong(dest, updatedArrivalGateTime);
        dest.writeInt(arrivalDelayMinutes);
        dest.writeString(arrivalAirportCode);
        dest.writeString(arrivalAirportName);
        dest.writeString(arrivalCity);
        dest.writeDouble(arrivalAirportLatitude);
        dest.writeDouble(arrivalAirportLongitude);
        dest.writeString(arrivalTerminal);
        dest.writeString(arrivalGate);
        ParcelUtils.writeInteger(dest, arrivalRunwayDelayMinutes);
        ParcelUtils.writeInteger(dest, arrivalGateDelayMinutes);
        dest.writeString(arrivalGateTimeType);
        ParcelUtils.writeLong(dest, arrivalRunwayTime);
        dest.writeString(arrivalRunwayTimeType);
        dest.writeString(baggageClaim);
        dest.writeString(statusCode);
        // updated is parceled so that a restored object keeps its original creation time rather
        // than the time of the restore.
        ParcelUtils.writeZonedDateTime(dest, updated);
        ParcelUtils.writeLong(dest, responseTimestamp);
        dest.writeString(airlineLogoURL);
        dest.writeString(departureTimeZoneId);
        dest.writeString(arrivalTimeZoneId);
        dest.writeString(estimatedTSAWaitTime);
        ParcelUtils.writeInteger(dest, altitude);
        ParcelUtils.writeInteger(dest, speed);
        ParcelUtils.writeInteger(dest, queryId);
        ParcelUtils.writeLong(dest, locationLastUpdatedTime);
        dest.writeString(flightHistoryId);
        // A null duration is written as 0, so it comes back as 0 after a round trip;
        // hasFlightDuration treats both the same way.
        dest.writeInt(flightDuration == null ? 0 : flightDuration);
        dest.writeString(tripId);
        dest.writeString(aircraftTypeName);
        dest.writeString(divertedCity);
        dest.writeString(divertedAirport);
        dest.writeString(divertedAirportName);
        dest.writeString(divertedAirportCity);
        dest.writeString(divertedAirportState);
        dest.writeString(divertedAirportCountry);
        ParcelUtils.writeDouble(dest, divertedAirportLatitude);
        ParcelUtils.writeDouble(dest, divertedAirportLongitude);
        dest.writeString(divertedTimezoneID);
        ParcelUtils.writeInteger(dest, divertedTimezoneOffset);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected CaltaRixResponse(Parcel in) {
        encodedString = in.readString();
        airlineCode = in.readString();
        airlineDisplayName = in.readString();
        flightNumber = in.readString();
        airplaneLatitude = ParcelUtils.readDouble(in);
        airplaneLongitude = ParcelUtils.readDouble(in);
        scheduledDepartureGateTime = in.readLong();
        updatedDepatureGateTime = ParcelUtils.readLong(in);
        departureDelayMinutes = in.readInt();
        departureAirportCode = in.readString();
        departureAirportName = in.readString();
        departureCity = in.readString();
        departureAirportLatitude = in.readDouble();
        departureAirportLongitude = in.readDouble();
        departureTerminal = in.readString();
        departureGate = in.readString();
        departureRunwayDelayMinutes = ParcelUtils.readInteger(in);
        departureGateDelayMinutes = ParcelUtils.readInteger(in);
        departureGateTimeType = in.readString();
        departureRunwayTime = ParcelUtils.readLong(in);
        departureRunwayTimeType = in.readString();
        scheduledArrivalGateTime = in.readLong();
        updatedArrivalGateTime = ParcelUtils.readLong(in);
        arrivalDelayMinutes = in.readInt();
        arrivalAirportCode = in.readString();
        arrivalAirportName = in.readString();
        arrivalCity = in.readString();
        arrivalAirportLatitude = in.readDouble();
        arrivalAirportLongitude = in.readDouble();
        arrivalTerminal = in.readString();
        arrivalGate = in.readString();
        arrivalRunwayDelayMinutes = ParcelUtils.readInteger(in);
        arrivalGateDelayMinutes = ParcelUtils.readInteger(in);
        arrivalGateTimeType = in.readString();
        arrivalRunwayTime = ParcelUtils.readLong(in);
        arrivalRunwayTimeType = in.readString();
        baggageClaim = in.readString();
        statusCode = in.readString();
        // This constructor is the only writer of the final updated field on this path, so the
        // assignment is allowed here.
        updated = ParcelUtils.readZonedDateTime(in);
        responseTimestamp = ParcelUtils.readLong(in);
        airlineLogoURL = in.readString();
        departureTimeZoneId = in.readString();
        arrivalTimeZoneId = in.readString();
        estimatedTSAWaitTime = in.readString();
        altitude = ParcelUtils.readInteger(in);
        speed = ParcelUtils.readInteger(in);
        queryId = ParcelUtils.readInteger(in);
        locationLastUpdatedTime = ParcelUtils.readLong(in);
        flightHistoryId = in.readString();
        // Always yields a non-null Integer; 0 stands for a duration that was null when written.
        flightDuration = in.readInt();
        tripId = in.readString();
        aircraftTypeName = in.readString();
        divertedCity = in.readString();
        divertedAirport = in.readString();
        divertedAirportName = in.readString();
        divertedAirportCity = in.readString();
        divertedAirportState = in.readString();
        divertedAirportCountry = in.readString();
        divertedAirportLatitude = ParcelUtils.readDouble(in);
        divertedAirportLongitude = ParcelUtils.readDouble(in);
        divertedTimezoneID = in.readString();
        divertedTimezoneOffset = ParcelUtils.readInteger(in);
    }

    /**
     * Merges a previous response with an OAG result. Live status, gates, delays, position and
     * diverted data stay from response, while airport names and both the scheduled and the updated
     * gate times come from result. updated is reset to now, but responseTimestamp is copied, so
     * getUpdated, and with it cacheHasExpired, still reflects the older server time when one was
     * present.
     */
    private CaltaRixResponse(CaltaRixResponse response, OagResult result, String tripId) {
        // Keep most old data, but update with fresher data from OAG when available
        this.airlineCode = response.getAirlineCode();
        // getAirlineDisplayName falls back to the code, so a missing display name is stored as the
        // airline code in the merged object.
        this.airlineDisplayName = response.getAirlineDisplayName();
        this.flightNumber = response.getFlightNumber();
        this.statusCode = response.getStatusCode();
        this.departureCity = response.getDepartureCity();
        this.departureAirportCode = response.getDepartureAirportCode();
        // Airport names are taken from OAG even though the codes and cities are kept from the old
        // response.
        this.departureAirportName = result.getDepartureAirportName();
        this.departureAirportLatitude = response.getDepartureAirportLatitude();
        this.departureAirportLongitude = response.getDepartureAirportLongitude();
        this.departureTerminal = response.getDepartureTerminal();
        this.departureGate = response.getDepartureGate();
        this.departureDelayMinutes = response.getDepartureDelayMinutes();
        // The delay fields are read directly rather than through getters, so null stays null
        // instead of becoming MAX_VALUE.
        this.departureGateDelayMinutes = response.departureGateDelayMinutes;
        this.departureGateTimeType = response.departureGateTimeType;
        this.departureRunwayTime = response.getDepartureRunwayTime();
        this.departureRunwayTimeType = response.departureRunwayTimeType;
        this.departureRunwayDelayMinutes = response.departureRunwayDelayMinutes;
        // Both the updated and the scheduled departure gate times are replaced by the OAG
        // timestamp, so any live gate time the old response held is dropped.
        this.updatedDepatureGateTime = result.getDepartureTimestamp();
        this.departureTimeZoneId = response.getDepartureTimeZoneId();
        this.arrivalCity = response.getArrivalCity();
        this.arrivalAirportCode = response.getArrivalAirportCode();
        this.arrivalAirportName = result.getArrivalAirportName();
        this.arrivalAirportLatitude = response.getArrivalAirportLatitude();
        this.arrivalAirportLongitude = response.getArrivalAirportLongitude();
        this.arrivalTerminal = response.getArrivalTerminal();
        this.arrivalGate = response.getArrivalGate();
        this.arrivalDelayMinutes = response.getArrivalDelayMinutes();
        this.updatedArrivalGateTime = result.getArrivalTimestamp();
        this.arrivalGateDelayMinutes = response.arrivalGateDelayMinutes;
        this.arrivalGateTimeType = response.arrivalGateTimeType;
        this.arrivalRunwayTime = response.getArrivalRunwayTime();
        this.arrivalRunwayTimeType = response.arrivalRunwayTimeType;
        this.arrivalRunwayDelayMinutes = response.arrivalRunwayDelayMinutes;
        this.arrivalTimeZoneId = response.getArrivalTimeZoneId();
        this.baggageClaim = response.getBaggageClaim();
        this.airplaneLatitude = response.getAirplaneLatitude();
        this.airplaneLongitude = response.getAirplaneLongitude();
        this.scheduledDepartureGateTime = result.getDepartureTimestamp();
        this.scheduledArrivalGateTime = result.getArrivalTimestamp();
        this.estimatedTSAWaitTime = response.getEstimatedTSAWaitTime();
        this.airlineLogoURL = response.getAirlineLogoURL();
        this.altitude = response.getAltitude();
        this.speed = response.getSpeed();
        this.queryId = response.queryId;
        this.locationLastUpdatedTime = response.locationLastUpdatedTime;
        this.updated = ZonedDateTime.now();
        this.responseTimestamp = response.responseTimestamp;
        this.flightHistoryId = response.flightHistoryId;
        this.flightDuration = response.flightDuration;
        this.tripId = tripId;
        this.aircraftTypeName = response.getAircraftTypeName();

        this.divertedCity = response.getDivertedCity();
        this.divertedAirport = response.getDivertedAirport();
        this.divertedAirportName = response.getDivertedAirportName();
        this.divertedAirportCity = response.getDivertedAirportCity();
        this.divertedAirportState = response.getDivertedAirportState();
        this.divertedAirportCountry = response.getDivertedAirportCountry();
        this.divertedAirportLatitude = response.getDivertedAirportLatitude();
        this.divertedAirportLongitude = response.getDivertedAirportLongitude();
        this.divertedTimezoneID = response.getDivertedTimezoneID();
        this.divertedTimezoneOffset = response.getDivertedTimezoneOffset();
    }

    /**
     * Shorthand that always uses the departure gate time type, so it fits only departure times.
     */
    private ZonedDateTime getActualOrEstimatedTime(ZonedDateTime gateDateTime, ZonedDateTime scheduledDateTime, int delayMinutes) {
        return getActualOrEstimatedTime(gateDateTime, scheduledDateTime, delayMinutes, getDepartureGateTimeType());
    }

    /**
     * Picks the best time. With no gate time or no time type it returns scheduled plus delay; with
     * a gate time marked actual or estimated it returns that gate time as is; otherwise it returns
     * the gate time plus the delay. Example: scheduled 10:00, gate 10:05 marked S and a delay of
     * 15 give 10:20, while the same gate time marked E gives 10:05.
     */
    private ZonedDateTime getActualOrEstimatedTime(ZonedDateTime gateDateTime, ZonedDateTime scheduledDateTime, int delayMinutes, GateTimeType timeType) {
        ZonedDateTime actualOrEstimatedTime;
        if (gateDateTime == null || timeType == null) {
            actualOrEstimatedTime = scheduledDateTime.plusMinutes(delayMinutes);
        } else {
            if (timeType != GateTimeType.ACTUAL && timeType != GateTimeType.ESTIMATED) {
                actualOrEstimatedTime = gateDateTime.plusMinutes(delayMinutes);
            } else {
                actualOrEstimatedTime = gateDateTime;
            }
        }

        return actualOrEstimatedTime;
    }

    /**
     * Resolves the stored zone id string used to convert arrival epochs.
     */
    private ZoneId getArrivalTimeZone() {
        return TimeFormatter.getTimeZoneId(arrivalTimeZoneId);
    }

    private ZoneId getDepartureTimeZone() {
        return TimeFormatter.getTimeZoneId(departureTimeZoneId);
    }

    /**
     * Returns the percent of the way from from to to, measured at the current time, for an active
     * flight; landed and canceled give 100 and every other status gives 0. Example: from 10:00, to
     * 12:00 and now 11:30 give a duration of 120 and an elapsed time of 120 minus 30, which is 90,
     * so 75.
     */
    private int getProgressPercent(ZonedDateTime from, ZonedDateTime to) {

        int progressPercent = 0;

        // Uses the derived status, so a scheduled flight whose departure has passed is treated as
        // active here.
        switch (getStatusType()) {
            case ACTIVE:
                // Minutes are truncated to whole minutes. With a zero duration the division yields
                // NaN or an infinity; the int cast turns NaN into 0 and an infinity into an int
                // bound, which the clamp below makes 0 or 100.
                double durationInMinutes = MINUTES.between(from, to);
                double minutesElapsed = durationInMinutes - MINUTES.between(ZonedDateTime.now(), to);
                double progressPercentDouble = (minutesElapsed / durationInMinutes) * 100d;
                // Clamp to 0% (future departure) and 100% (overdue arrival)
                progressPercent = (int) progressPercentDouble;
                if (progressPercent < 0) {
                    progressPercent = 0;
                } else if (progressPercent > 100) {
                    progressPercent = 100;
                }
                break;
            case LANDED:
            case CANCELED:
                progressPercent = 100;
                break;
            // SCHEDULED, and UNKNOWN, REDIRECTED, DIVERTED and NOT_OPERATIONAL, which have no
            // case, all keep the initial 0.
            case SCHEDULED:
                // Progress percent is 0 if flight is scheduled. So there is no need to calculate it.
        }

        return progressPercent;
    }

    /**
     * @return true if the flight is still listed as active although its actual or estimated arrival time has passed
     */
    public boolean arrivalTimeInaccurate() {
        // Passes the arrival gate time type explicitly, unlike the three-argument overload, so an
        // actual or estimated arrival gate time is taken as is.
        final ZonedDateTime updatedArrivalTime = getActualOrEstimatedTime(getUpdatedArrivalGateDateTime(),
                getScheduledArrivalGateDateTime(), arrivalDelayMinutes, getArrivalGateTimeType());
        // between truncates toward zero, so the time counts as past only once at least one full
        // minute has gone by.
        boolean scheduledArrivalIsPastDue = MINUTES.between(ZonedDateTime.now(), updatedArrivalTime) < 0;
        // Checks the raw status code rather than the derived StatusType.
        boolean isActive = getStatusCode().equals(ACTIVE_STATUS_CODE);
        return scheduledArrivalIsPastDue && isActive;
    }

    public boolean cacheHasExpired() {
        // Expired once the update time is more than CACHE_MINUTES old. Example: with updated 12:00
        // and now 12:06 the cutoff is 12:01, and 12:00 is before it, so true; at 12:04 the cutoff
        // is 11:59, which is not after 12:00, so false.
        return getUpdated().isBefore(ZonedDateTime.now().minusMinutes(CACHE_MINUTES));
    }

    /**
     * @return true if the flight's actual or estimated departure time has passed yet it is still listed as scheduled.
     */
    public boolean departureTimeInaccurate() {
        // The three-argument overload applies the departure gate time type.
        final ZonedDateTime updatedDepartureTime = getActualOrEstimatedTime(getUpdatedDepartureGateDateTime(),
                getScheduledDepartureGateDateTime(), departureDelayMinutes);
        boolean scheduledDeparturePastDue = MINUTES.between(ZonedDateTime.now(), updatedDepartureTime) < 0;
        boolean isScheduled = getStatusCode().equals(SCHEDULED_STATUS_CODE);
        return scheduledDeparturePastDue && isScheduled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }

        CaltaRixResponse that = (CaltaRixResponse) o;

        // The double negation reduces to this: equal when airline code, flight number, status
        // code, departure airport code and formatted scheduled departure date all match. hashCode
        // leaves out the status code, which stays consistent because equal objects still share the
        // other four parts.
        return !(!Equality.eq(airlineCode, that.airlineCode) || !Equality.eq(flightNumber, that.flightNumber) ||
                !Equality.eq(statusCode, that.statusCode) || !Equality.eq(departureAirportCode, that.departureAirportCode) ||
                !Equality.eq(getDepartureDateServerFormatted(), that.getDepartureDateServerFormatted()));
    }

    public boolean flightStatusIsEstimated() {
        // True when the derived status differs from the one the code names, such as a scheduled
        // flight reported active because its departure time has passed. fromCode throws
        // IllegalArgumentException for a code that matches no StatusType.
        return getStatusType() != StatusType.fromCode(statusCode);
    }

    /**
     * @return concatenated string uniquely representing the flight
     */
    public String generateEncodedString() {
        // Built once and then cached, so later changes to the four parts do not change a key that
        // is already cached, and a parceled object brings its cached key along. Example: airline
        // AA, flight 100 and departure JFK give AA-100-JFK- followed by the server-formatted date.
        if (encodedString == null) {
            encodedString = airlineCode + DELIMITER + flightNumber + DELIMITER + departureAirportCode + DELIMITER + getDepartureDateServerFormatted();
        }

        return encodedString;
    }

    /**
     * @return the type of the aircraft
     */
    public String getAircraftTypeName() {
        return aircraftTypeName;
    }

    /**
     * @return the airline code
     */
    public String getAirlineCode() {
        return airlineCode;
    }

    /**
     * @return the airline display name, or the airline code if no display name is available
     */
    public String getAirlineDisplayName() {
        return airlineDisplayName == null ? airlineCode : airlineDisplayName;
    }

    /**
     * @return the airline logo URL
     */
    public String getAirlineLogoURL() {
        return airlineLogoURL;
    }

    /**
     * @return the current latitude of the airplane
     */
    public Double getAirplaneLatitude() {
        return airplaneLatitude;
    }

    /**
     * @return the current longitude of the airplane
     */
    public Double getAirplaneLongitude() {
        return airplaneLongitude;
    }

    /**
     * @return the current altitude of the airplane
     */
    public Integer getAltitude() {
        return altitude;
    }

    /**
     * @return the arrival airport code
     */
    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    /**
     * @return the arrival airport latitude
     */
    public Double getArrivalAirportLatitude() {
        // Returns the primitive field boxed, so never null; a missing coordinate reads as 0.
        return arrivalAirportLatitude;
    }

    /**
     * @return the arrival airport longitude
     */
    public Double getArrivalAirportLongitude() {
        return arrivalAirportLongitude;
    }

    /**
     * The name of the arrival airport.
     */
    public String getArrivalAirportName() {
        return arrivalAirportName;
    }

    /**
     * The city where the arrival airport is located.
     */
    public String getArrivalCity() {
        return arrivalCity;
    }

    /**
     * The minutes the arrival has been or is predicted to be delayed.
     */
    public int getArrivalDelayMinutes() {
        return arrivalDelayMinutes;
    }

    /**
     * The arrival gate.
     */
    public String getArrivalGate() {
        return arrivalGate;
    }

    /**
     * The minutes the arrival gate time has been/is predicted to be delayed.
     */
    public int getArrivalGateDelayMinutes() {
        // Maps null to MAX_VALUE, the same marker that hasArrivalGateDelay treats as no delay.
        return arrivalGateDelayMinutes == null ? Integer.MAX_VALUE : arrivalGateDelayMinutes;
    }

    /**
     * @return arrival gate time type. ex. Scheduled, etc...
     */
    public GateTimeType getArrivalGateTimeType() {
        // A null code gives null, and an unrecognized code gives SCHEDULED.
        return GateTimeType.fromCode(arrivalGateTimeType);
    }

    /**
     * @return the Runway time of flight's arrival, if this time is not available yet, null will be returned
     */
    public ZonedDateTime getArrivalRunwayDateTime() {
        // Converted in the arrival zone; for responses built from OAG that zone is UTC.
        return arrivalRunwayTime == null ? null : ZonedDateTimes.ofMillisInZone(arrivalRunwayTime, getArrivalTimeZone());
    }

    /**
     * The minutes the runway time has been/is predicted to be delayed.
     */
    public int getArrivalRunwayDelayMinutes() {
        return arrivalRunwayDelayMinutes == null ? Integer.MAX_VALUE : arrivalRunwayDelayMinutes;
    }

    /**
     * @return arrivalRunwayTime epoch or null if the time is not available
     */
    public Long getArrivalRunwayTime() {
        return arrivalRunwayTime;
    }

    /**
     * @return arrival runway time type of the flight. ex. Scheduled, etc...
     */
    public GateTimeType getArrivalRunwayTimeType() {
        return GateTimeType.fromCode(arrivalRunwayTimeType);
    }

    /**
     * The arrival terminal.
     */
    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    /**
     * @return the timezone Id of where the arriving airport is located
     */
    public String getArrivalTimeZoneId() {
        return arrivalTimeZoneId;
    }

    /**
     * @return the baggage claim number of the flight if available
     */
    public String getBaggageClaim() {
        return baggageClaim;
    }

    /**
     * @return the departure airport code
     */
    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    /**
     * @return the departure airport latitude
     */
    public Double getDepartureAirportLatitude() {
        return departureAirportLatitude;
    }

    /**
     * @return the departure airport longitude
     */
    public Double getDepartureAirportLongitude() {
        return departureAirportLongitude;
    }

    /**
     * The departure airport name.
     */
    public String getDepartureAirportName() {
        return departureAirportName;
    }

    /**
     * The city where the departure airport is located.
     */
    public String getDepartureCity() {
        return departureCity;
    }

    /**
     * @return The scheduled gate departure date in the server date format
     */
    public String getDepartureDateServerFormatted() {
        // Formats the scheduled departure in the departure zone, so the local fields at the
        // departure airport are used; this string feeds equals, hashCode and the encoded key.
        return getScheduledDepartureGateDateTime().format(FlightMatcher.getServerDateFormat());
    }

    /**
     * The minutes the departure has been or is predicted to be delayed.
     */
    public int getDepartureDelayMinutes() {
        return departureDelayMinutes;
    }

    /**
     * The departure gate.
     */
    public String getDepartureGate() {
        return departureGate;
    }

    /**
     * The minutes the departure gate time has been/is predicted to be delayed.
     */
    public int getDepartureGateDelayMinutes() {
        // Like the arrival version, maps null to the MAX_VALUE marker.
        return departureGateDelayMinutes == null ? Integer.MAX_VALUE : departureGateDelayMinutes;
    }

    /**
     * @return departure gate time type. ex. Scheduled, etc...
     */
    public GateTimeType getDepartureGateTimeType() {
        return GateTimeType.fromCode(departureGateTimeType);
    }

    /**
     * @return the Runway time of flight's departure, if this time is not available yet, null will be returned
     */
    public ZonedDateTime getDepartureRunwayDateTime() {
        return departureRunwayTime == null ? null : ZonedDateTimes.ofMillisInZone(departureRunwayTime, getDepartureTimeZone());
    }

    /**
     * The minutes the departure runway time has been/is predicted to be delayed.
     */
    public int getDepartureRunwayDelayMinutes() {
        return departureRunwayDelayMinutes == null ? Integer.MAX_VALUE : departureRunwayDelayMinutes;
    }

    /**
     * @return departureRunwayTime epoch time or null if the time isn't available
     */
    public Long getDepartureRunwayTime() {
        return departureRunwayTime;
    }

    /**
     * @return departure runway time type of the flight. ex. Scheduled, etc...
     */
    public GateTimeType getDepartureRunwayTimeType() {
        return GateTimeType.fromCode(departureRunwayTimeType);
    }

    /**
     * The departure terminal.
     */
    public String getDepartureTerminal() {
        return departureTerminal;
    }

    /**
     * @return the timezone Id of where the departing airport is located
     */
    public String getDepartureTimeZoneId() {
        return departureTimeZoneId;
    }

    /**
     * @return the diverted airport code
     */
    public String getDivertedAirport() {
        return divertedAirport;
    }

    /**
     * @return the city where the diverted airport is located
     */
    public String getDivertedAirportCity() {
        return divertedAirportCity;
    }

    /**
     * @return the country where the diverted airport is located
     */
    public String getDivertedAirportCountry() {
        return divertedAirportCountry;
    }

    /**
     * @return the diverted airport latitude or null if the latitude isn't available
     */
    public Double getDivertedAirportLatitude() {
        return divertedAirportLatitude;
    }

    /**
     * @return the diverted airport longitude or null if the longitude isn't available
     */
    public Double getDivertedAirportLongitude() {
        return divertedAirportLongitude;
    }

    /**
     * @return the diverted airport name
     */
    public String getDivertedAirportName() {
        return divertedAirportName;
    }

    /**
     * @return the state where the diverted airport is located
     */
    public String getDivertedAirportState() {
        return divertedAirportState;
    }

    /**
     * @return the city where the flight has diverted to
     */
    public String getDivertedCity() {
        return divertedCity;
    }

    /**
     * @return the timezone ID or null if the time zone ID isn't available
     */
    public String getDivertedTimezoneID() {
        return divertedTimezoneID;
    }

    /**
     * @return the offset of the diverted airport's time zone or null if the offset isn't available
     */
    public Integer getDivertedTimezoneOffset() {
        return divertedTimezoneOffset;
    }

    /**
     * @return the estimated security check wait time if available
     */
    public String getEstimatedTSAWaitTime() {
        return estimatedTSAWaitTime;
    }

    /**
     * May be null; see hasFlightDuration.
     */
    public Integer getFlightDuration() {
        return flightDuration;
    }

    /**
     * @return the flight history ID
     */
    public String getFlightHistoryId() {
        return flightHistoryId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public int getFlightProgressPercent() {
        // The departure end of progress is the runway time, else the updated gate time, else the
        // scheduled gate time.
        ZonedDateTime from = getDepartureRunwayDateTime() == null ? getUpdatedDepartureGateDateTime() : getDepartureRunwayDateTime();
        if (from == null) {
            from = getScheduledDepartureGateDateTime();
        }
        // Progress runs from the chosen departure to the arrival picked by
        // getProgressArrivalDateTime; getProgressPercent does the arithmetic.
        return getProgressPercent(from, getProgressArrivalDateTime());
    }

    /**
     * The arrival that progress runs to: the runway time, else the updated gate time, else the
     * scheduled gate time.
     */
    private ZonedDateTime getProgressArrivalDateTime() {
        // Prefers the runway time here, whereas StatusType.getBestArrivalTime prefers the updated
        // gate time, so the two can pick different arrivals.
        ZonedDateTime to = getArrivalRunwayDateTime() == null ? getUpdatedArrivalGateDateTime() : getArrivalRunwayDateTime();
        if (to == null) {
            to = getScheduledArrivalGateDateTime();
        }
        return to;
    }

    public ZonedDateTime getLocationLastUpdatedDateTime() {
        // Location times are read in UTC whatever the airport zones are; only instants are
        // compared, so the zone does not change the minute differences.
        return locationLastUpdatedTime == null ? null : ZonedDateTimes.ofMillisInZone(locationLastUpdatedTime, ZoneOffset.UTC);
    }

    /**
     * Uses the same formula as getFlightProgressPercent but starts from the last location update,
     * giving the share of the span from that update to arrival that has already elapsed. An active
     * flight needs a location time here, because between does not accept null.
     */
    public int getProgressPercentFromLastKnownLocation() {
        ZonedDateTime from = getLocationLastUpdatedDateTime();
        return getProgressPercent(from, getProgressArrivalDateTime());
    }

    /**
     * @return the scheduled flight arrival date time in the arrival time zone
     */
    public ZonedDateTime getScheduledArrivalGateDateTime() {
        // Interprets the scheduled arrival epoch in the arrival zone.
        return ZonedDateTimes.ofMillisInZone(scheduledArrivalGateTime, getArrivalTimeZone());
    }

    public LocalDate getScheduledArrivalGateLocalDate() {
        return DateTimeUtils.parseLocalDate(scheduledArrivalGateTime);
    }

    /**
     * @return the scheduled flight arrival gate time (in epoch milliseconds)
     */
    public Long getScheduledArrivalGateTime() {
        return scheduledArrivalGateTime;
    }

    /**
     * @return the scheduled flight departure date time in the departure time zone
     */
    public ZonedDateTime getScheduledDepartureGateDateTime() {
        return ZonedDateTimes.ofMillisInZone(scheduledDepartureGateTime, getDepartureTimeZone());
    }

    public LocalDate getScheduledDepartureGateLocalDate() {
        return DateTimeUtils.parseLocalDate(scheduledDepartureGateTime);
    }

    public LocalDateTime getScheduledDepartureGateLocalDateTime() {
        return DateTimeUtils.parseLocalDateTime(scheduledDepartureGateTime);
    }

    /**
     * @return the scheduled flight departure gate time (in epoch milliseconds)
     */
    public Long getScheduledDepartureGateTime() {
        return scheduledDepartureGateTime;
    }

    /**
     * @return the speed of the airplane
     */
    public Integer getSpeed() {
        return speed;
    }

    /**
     * @return the flight status code
     */
    public String getStatusCode() {
        return statusCode;
    }

    public StatusType getStatusType() {
        // Derived status, which can differ from statusCode; see StatusType.getStatusType.
        return StatusType.getStatusType(this);
    }

    public String getTripId() {
        return tripId;
    }

    public ZonedDateTime getUpdated() {
        // Prefers the server's responseTimestamp and falls back to the local creation time when
        // the response had none.
        return responseTimestamp == null ? updated : ZonedDateTimes.ofMillis(responseTimestamp);
    }

    /**
     * @return the updated arrival gate date time, or null if not available
     */
    public ZonedDateTime getUpdatedArrivalGateDateTime() {
        return updatedArrivalGateTime == null ? null : ZonedDateTimes.ofMillisInZone(updatedArrivalGateTime, getArrivalTimeZone());
    }

    /**
     * @return the updated arrival gate time (in epoch milliseconds)
     */
    public Long getUpdatedArrivalGateTime() {
        return updatedArrivalGateTime;
    }

    /**
     * @return the updated departure gate date time, or null if not available
     */
    public ZonedDateTime getUpdatedDepartureGateDateTime() {
        return updatedDepatureGateTime == null ? null : ZonedDateTimes.ofMillisInZone(updatedDepatureGateTime, getDepartureTimeZone());
    }

    /**
     * @return the updated departure gate time (in epoch milliseconds)
     */
    public Long getUpdatedDepatureGateTime() {
        return updatedDepatureGateTime;
    }

    /**
     * @return true if the flight has an arrival gate delay
     */
    public boolean hasArrivalGateDelay() {
        // Both null and MAX_VALUE mean no delay; 0 counts as a delay that is present.
        return arrivalGateDelayMinutes != null && arrivalGateDelayMinutes != Integer.MAX_VALUE;
    }

    /**
     * @return true if the flight has an arrival runway delay
     */
    public boolean hasArrivalRunwayDelay() {
        return arrivalRunwayDelayMinutes != null && arrivalRunwayDelayMinutes != Integer.MAX_VALUE;
    }

    /**
     * @return true if the flight has a departure gate delay
     */
    public boolean hasDepartureGateDelay() {
        return departureGateDelayMinutes != null && departureGateDelayMinutes != Integer.MAX_VALUE;
    }

    /**
     * @return true if the flight has a departure runway delay
     */
    public boolean hasDepartureRunwayDelay() {
        return departureRunwayDelayMinutes != null && departureRunwayDelayMinutes != Integer.MAX_VALUE;
    }

    public boolean hasFlightDuration() {
        // Treats zero the same as missing, which also covers a null that went through a parcel.
        return flightDuration != null && flightDuration != 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same identity parts as equals except the status code, so equal objects always
        // hash alike.
        int result = 1;
        result = Hashing.updateHash(result, airlineCode);
        result = Hashing.updateHash(result, flightNumber);
        result = Hashing.updateHash(result, departureAirportCode);
        result = Hashing.updateHash(result, getDepartureDateServerFormatted());
        return result;
    }

    public boolean isActiveOrScheduled() {
        // Checks raw codes only, so a scheduled flight that getStatusType reports as landed still
        // counts here.
        return ACTIVE_STATUS_CODE.equals(statusCode) || SCHEDULED_STATUS_CODE.equals(statusCode);
    }

    /**
     * @return true if the flight is currently delayed when arriving
     */
    public boolean isArrivalDelayed() {
        // Excludes MAX_VALUE so the marker value is not shown as a delay; negative values are left
        // to isArrivalEarly.
        return arrivalDelayMinutes != Integer.MAX_VALUE && arrivalDelayMinutes > 0;
    }

    /**
     * @return true if the flight has arrived early
     */
    public boolean isArrivalEarly() {
        // Any negative value counts as early; the MAX_VALUE marker is positive, so it needs no
        // check.
        return arrivalDelayMinutes < 0;
    }

    /**
     * @return true if the flight's arrival gate time is delayed.
     */
    public boolean isArrivalGateDelayed() {
        return arrivalGateDelayMinutes != null && arrivalGateDelayMinutes > 0;
    }

    /**
     * @return true if the flight's arrival gate time is early.
     */
    public boolean isArrivalGateEarly() {
        return arrivalGateDelayMinutes != null && arrivalGateDelayMinutes < 0;
    }

    public boolean isCanceled() {
        // Uses the derived status; only the C code ever yields CANCELED, because flipping applies
        // to A and S alone.
        return getStatusType() == StatusType.CANCELED;
    }

    /**
     * @return true if the flight is currently delayed when departing
     */
    public boolean isDepartureDelayed() {
        return departureDelayMinutes != Integer.MAX_VALUE && departureDelayMinutes > 0;
    }

    /**
     * @return true if the flight has departed early
     */
    public boolean isDepartureEarly() {
        return departureDelayMinutes < 0;
    }

    /**
     * @return true if the flight's departure gate time is delayed.
     */
    public boolean isDepartureGateDelayed() {
        return departureGateDelayMinutes != null && departureGateDelayMinutes > 0;
    }

    /**
     * @return true if the flight's departure gate time is early.
     */
    public boolean isDepartureGateEarly() {
        return departureGateDelayMinutes != null && departureGateDelayMinutes < 0;
    }

    public boolean isDiverted() {
        // Only the D code yields DIVERTED, because flipping never produces it.
        return getStatusType() == StatusType.DIVERTED;
    }

    /**
     * For an active flight, true when the time since the last known location is at least
     * PREDICT_LOCATION_FLIGHT_DURATION_PERCENT percent of the flight duration, so the airplane's position
     * should be extrapolated.
     */
    public boolean isExtrapolateFlightLocation() {
        boolean extrapolate = false;

        // Only active flights with a location time are considered. Departure and arrival prefer
        // runway times over updated gate times and have no scheduled fallback, so at least one of
        // each must be set.
        if (getLocationLastUpdatedDateTime() != null && getStatusType() == StatusType.ACTIVE) {
            ZonedDateTime departure = getDepartureRunwayDateTime() == null ? getUpdatedDepartureGateDateTime() : getDepartureRunwayDateTime();
            ZonedDateTime arrival = getArrivalRunwayDateTime() == null ? getUpdatedArrivalGateDateTime() : getArrivalRunwayDateTime();
            double durationInMinutes = MINUTES.between(departure, arrival);
            double lastKnownLocation = MINUTES.between(getLocationLastUpdatedDateTime(), ZonedDateTime.now());
            // Example: a 240-minute flight whose position is 15 minutes old gives 6.25, cast to 6,
            // which reaches the threshold of 5; a position 10 minutes old gives 4, so no
            // extrapolation.
            double progressPercentDouble = (lastKnownLocation / durationInMinutes) * 100d;
            int progressPercent = (int) progressPercentDouble;
            if (progressPercent >= PREDICT_LOCATION_FLIGHT_DURATION_PERCENT) {
                extrapolate = true;
            }
        }

        return extrapolate;
    }

    /**
     * True when the flight's scheduled departure time is at least 24 hours away and the departure gate
     * time type is null or scheduled.
     */
    public boolean isFlightScheduledInactive() {
        boolean isFlightScheduledInactive = false;
        // HOURS.between truncates, so a departure 23 hours 59 minutes away gives 23 and the flight
        // is not treated as inactive.
        if (HOURS.between(ZonedDateTime.now(), getScheduledDepartureGateDateTime()) >= 24) {
            // A null type counts like scheduled; an actual or estimated departure gate time means
            // the flight is not inactive even when the departure is far ahead.
            if (getDepartureGateTimeType() == null || getDepartureGateTimeType() == GateTimeType.SCHEDULED) {
                isFlightScheduledInactive = true;
            }
        }
        return isFlightScheduledInactive;
    }

    public boolean isLanded() {
        // True for an L code, and also for an A or S flight whose best arrival time has passed.
        return getStatusType() == StatusType.LANDED;
    }

    public boolean isScheduled() {
        // True only for an S code whose best departure and arrival times have not yet passed.
        return getStatusType() == StatusType.SCHEDULED;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public boolean showCountdown() {
        // Uses the derived status; the countdown shows for every other status, landed included.
        return !getStatusType().isCanceled() && !getStatusType().isDiverted();
    }

    public CaltaRixResponse with(OagResult result, String tripId) {
        // Returns a new merged object and leaves this one unchanged.
        return new CaltaRixResponse(this, result, tripId);
    }

    /**
     * Kind of a gate or runway time, parsed from its single-letter code.
     */
    public enum GateTimeType {
        ACTUAL(
                "A"),
        ESTIMATED(
                "E"),
        SCHEDULED(
                "S");

        private final String code;

        GateTimeType(String code) {
            this.code = code;
        }

        /**
         * Null means no type is known and stays distinct from SCHEDULED; getActualOrEstimatedTime
         * relies on this to fall back to the scheduled time.
         */
        public static GateTimeType fromCode(final String code) {
            if (code == null) {
                // No time type available
                return null;
            }

            for (GateTimeType type : GateTimeType.values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            // Unknown codes fall back to scheduled
            return SCHEDULED;
        }

        /**
         * Package-private; the constructors use it to store SCHEDULED as its code.
         */
        static String toCode(GateTimeType type) {
            return type.code;
        }
    }

    /**
     * Interpreted flight status; getStatusType can report a later stage than the raw code once the
     * best known times have passed.
     */
    public enum StatusType {
        ACTIVE(ACTIVE_STATUS_CODE),
        SCHEDULED(SCHEDULED_STATUS_CODE),
        LANDED(LANDED_STATUS_CODE),
        CANCELED(CANCELED_STATUS_CODE),
        UNKNOWN(UNKNOWN_STATUS_CODE),
        REDIRECTED(REDIRECTED_STATUS_CODE),
        DIVERTED(DIVERTED_STATUS_CODE),
        NOT_OPERATIONAL(NOT_OPERATIONAL_STATUS_CODE);

        private final String statusCode;

        StatusType(String statusCode) {
            this.statusCode = statusCode;
        }

        /**
         * @return true if the best known departure time has already passed
         */
        private static boolean flipStatusToDeparted(CaltaRixResponse caltaRixResponse) {
            ZonedDateTime departure = getBestDepartureTime(caltaRixResponse);
            // True only when now is at least one full minute past the departure, because between
            // truncates.
            return MINUTES.between(ZonedDateTime.now(), departure) < 0;
        }

        /**
         * @return true if the best known arrival time has already passed
         */
        private static boolean flipStatusToLanded(CaltaRixResponse caltaRixResponse) {
            ZonedDateTime arrival = getBestArrivalTime(caltaRixResponse);
            return MINUTES.between(ZonedDateTime.now(), arrival) < 0;
        }

        /**
         * @param statusCode a OAG CaltaRixResponse status code.
         * @return a StatusType corresponding to the CaltaRixResponse status code provided.
         */
        public static StatusType fromCode(String statusCode) {
            // Exact, case-sensitive match against each constant's code; the loop never matches
            // null, so null also throws.
            for (StatusType statusType : StatusType.values()) {
                if (statusType.statusCode.equals(statusCode)) {
                    return statusType;
                }
            }

            throw new IllegalArgumentException("no FlightStatusType matching string: " + statusCode);
        }

        /**
         * Arrival order is updated gate time, then runway time, then scheduled gate time, so the
         * result is never null while the scheduled arrival is set.
         */
        private static ZonedDateTime getBestArrivalTime(CaltaRixResponse caltaRixResponse) {
            // Attempt to get the updated arrival time
            if (caltaRixResponse.getUpdatedArrivalGateDateTime() != null) {
                return caltaRixResponse.getUpdatedArrivalGateDateTime();
            } else if (caltaRixResponse.getArrivalRunwayDateTime() != null) {
                return caltaRixResponse.getArrivalRunwayDateTime();
            } else {
                return caltaRixResponse.getScheduledArrivalGateDateTime();
            }
        }

        /**
         * Same order on the departure side: updated gate time, then runway time, then scheduled
         * gate time.
         */
        private static ZonedDateTime getBestDepartureTime(CaltaRixResponse caltaRixResponse) {
            // Attempt to get the updated departure time
            if (caltaRixResponse.getUpdatedDepartureGateDateTime() != null) {
                return caltaRixResponse.getUpdatedDepartureGateDateTime();
            } else if (caltaRixResponse.getDepartureRunwayDateTime() != null) {
                return caltaRixResponse.getDepartureRunwayDateTime();
            } else {
                return caltaRixResponse.getScheduledDepartureGateDateTime();
            }
        }

        /**
         * Only A and S can change. If the best arrival has passed the result is LANDED; otherwise
         * a scheduled flight whose best departure has passed is ACTIVE; otherwise the code maps
         * directly. Example: with code S, departure 09:00 and arrival 11:00, this gives ACTIVE at
         * 10:00 and LANDED at 11:30. A null code makes the switch throw NullPointerException.
         */
        public static StatusType getStatusType(CaltaRixResponse caltaRixResponse) {
            String statusCode = caltaRixResponse.getStatusCode();

            switch (statusCode) {
                case ACTIVE_STATUS_CODE:
                case SCHEDULED_STATUS_CODE:
                    if (flipStatusToLanded(caltaRixResponse)) {
                        return LANDED;
                    } else if (statusCode.equals(SCHEDULED_STATUS_CODE) && flipStatusToDeparted(caltaRixResponse)) {
                        return ACTIVE;
                    } else {
                        return fromCode(statusCode);
                    }
            }

            // Every other code maps directly, and an unknown one throws from fromCode.
            return fromCode(statusCode);
        }

        public boolean isActive() {
            return this == ACTIVE;
        }

        public boolean isCanceled() {
            return this == CANCELED;
        }

        public boolean isDiverted() {
            return this == DIVERTED;
        }

        public boolean isLanded() {
            return this == LANDED;
        }
    }

    /**
     * Android calls this to rebuild instances through the Parcel constructor, as Parcelable
     * requires.
     */
    public static final Parcelable.Creator<CaltaRixResponse> CREATOR
            = new Parcelable.Creator<CaltaRixResponse>() {
        @Override
        public CaltaRixResponse createFromParcel(Parcel in) {
            return new CaltaRixResponse(in);
        }

        @Override
        public CaltaRixResponse[] newArray(int size) {
            return new CaltaRixResponse[size];
        }
    };
}
