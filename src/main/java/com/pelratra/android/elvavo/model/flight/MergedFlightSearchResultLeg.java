/*
 * Builds a display-ready flight leg by copying a leg's id and duration and wrapping each of its
 * segments in a MergedFlightSearchResultSegment, starting from either a poll response leg or a
 * GenericFlightResult leg. Derived getters read the first segment for origin and departure time,
 * and the last segment for destination, arrival time and station type. Other getters collect
 * distinct airline names and logos in segment order. The segment list, duration, id and transport
 * type are parceled in that order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.search.flight.data.model.GenericFlightResult;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class MergedFlightSearchResultLeg implements Parcelable {

    public static final Creator<MergedFlightSearchResultLeg> CREATOR =
            new Creator<MergedFlightSearchResultLeg>() {
                @Override
                public MergedFlightSearchResultLeg createFromParcel(Parcel source) {
                    return new MergedFlightSearchResultLeg(source);
                }

                @Override
                public MergedFlightSearchResultLeg[] newArray(int size) {
                    return new MergedFlightSearchResultLeg[size];
                }
            };

    /**
     * Kept in the order the source leg gives its segments; the first, last and origin or
     * destination getters assume at least one element.
     */
    private final List<MergedFlightSearchResultSegment> segments;
    private final int durationMinutes;
    private final String id;
    private final String transportType;

    /**
     * Sizes the list from the leg's segment id count, then fills it from
     * response.getSegments(leg), wrapping each segment together with the response. The capacity is
     * only a hint, so the list holds whatever getSegments returns.
     */
    public MergedFlightSearchResultLeg(FlightPollResponse response, FlightSearchResultLeg leg) {
        segments = new ArrayList<>(leg.getSegmentIds().size());
        transportType = leg.getTransportType();

        List<FlightSearchResultSegment> pollSegments = response.getSegments(leg);
        for (FlightSearchResultSegment segment : pollSegments) {
            segments.add(new MergedFlightSearchResultSegment(response, segment));
        }
        durationMinutes = leg.getDurationMinutes();
        id = leg.getId();
    }

    /**
     * The generic leg supplies no transport type, so it is set to null here and parceled as null.
     */
    public MergedFlightSearchResultLeg(GenericFlightResult.Leg leg) {
        segments = new ArrayList<>(leg.getSegments().size());
        for (GenericFlightResult.Segment segment : leg.getSegments()) {
            segments.add(new MergedFlightSearchResultSegment(segment));
        }
        transportType = null;
        durationMinutes = leg.getDurationMinutes();
        id = leg.getId();
    }

    private MergedFlightSearchResultLeg(Parcel in) {
        segments = in.createTypedArrayList(MergedFlightSearchResultSegment.CREATOR);
        durationMinutes = in.readInt();
        id = in.readString();
        transportType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the first occurrence of each logo URL in segment order using List.contains, which
     * compares with equals and accepts null. For example, segments with logos A, B, A yield [A,
     * B].
     */
    public List<String> getAirlineLogos() {
        List<String> airlineLogos = new ArrayList<>();
        for (MergedFlightSearchResultSegment segment : segments) {
            if (!airlineLogos.contains(segment.getAirlineLogoUrl())) {
                airlineLogos.add(segment.getAirlineLogoUrl());
            }
        }
        return airlineLogos;
    }

    /**
     * Applies the same first-seen de-duplication as the logos to airline names.
     */
    public List<String> getAirlineNames() {
        List<String> airlineNames = new ArrayList<>();
        for (MergedFlightSearchResultSegment segment : segments) {
            if (!airlineNames.contains(segment.getAirlineName())) {
                airlineNames.add(segment.getAirlineName());
            }
        }
        return airlineNames;
    }

    public String getAirportStationType() {
        // the last segment is used to determine the destination station type
        MergedFlightSearchResultSegment lastSegment = getLastSegment();
        return lastSegment.getStationType();
    }

    public LocalDateTime getArrivalDateTime() {
        return getLastSegment().getArrivalDateTime();
    }

    public LocalDateTime getDepartureDateTime() {
        return getFirstSegment().getDepartureDateTime();
    }

    public String getDestinationAirportCode() {
        return getLastSegment().getDestinationAirportCode();
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public MergedFlightSearchResultSegment getFirstSegment() {
        // we should always have a first element
        return segments.get(0);
    }

    public String getId() {
        return id;
    }

    public MergedFlightSearchResultSegment getLastSegment() {
        // we should always have a last element
        return segments.get(segments.size() - 1);
    }

    /**
     * Counts one layover between each pair of adjacent segments, so 3 segments give 2 and an empty
     * list would give -1.
     */
    public int getLayoverCount() {
        return segments.size() - 1;
    }

    /**
     * Labels each connection by the destination of every segment except the last. A two-segment
     * leg gets the city name of its single stop, while three or more segments switch to airport
     * codes; for example, A→B, B→C, C→D gives [B, C] as codes. A one-segment leg gives an empty
     * list.
     */
    public List<String> getLayoverLabels() {
        List<String> layovers = new ArrayList<>();
        for (int i = 0; i < segments.size() - 1; i++) {
            MergedFlightSearchResultSegment segment = segments.get(i);
            if (segments.size() == 2) {
                layovers.add(segment.getDestinationAirportCityName());
            } else {
                layovers.add(segment.getDestinationAirportCode());
            }
        }
        return layovers;
    }

    public String getOriginAirportCode() {
        return getFirstSegment().getOriginAirportCode();
    }

    public List<MergedFlightSearchResultSegment> getSegments() {
        return segments;
    }

    @Override
    public String toString() {
        // Concatenates entries as "segment 0: …segment 1: …" with no separator between segments,
        // relying on each segment's own toString.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            sb.append("segment ");
            sb.append(i);
            sb.append(": ");
            sb.append(segments.get(i).toString());
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.segments);
        dest.writeInt(this.durationMinutes);
        dest.writeString(this.id);
        dest.writeString(this.transportType);
    }
}
