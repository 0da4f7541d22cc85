/*
 * Parses a package search path, given as segments, into a StreamingPackageSearchRequest. Fixed
 * positions hold the destination, start date, return date or French flex count, duration pair,
 * adults, three child ages and origin airport, and each private parser reads one position.
 * buildRequest runs them in turn and lets any parse failure propagate as an exception. The
 * destination becomes null when its code is not supported.
 */
package com.pelratra.android.search.packages.model;

import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.smarty.model.DestinationCode;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;

import java.time.LocalDate;
import java.util.List;

/**
 * A builder class that builds a {@link StreamingPackageSearchRequest} instance from a list of path segments.
 */
public class PackageSearchRequestBuilder {

    /**
     * Zero-based positions in pathSegments; position 0 is not read here.
     */
    private static final int INDEX_ORIGIN = 7;
    private static final int INDEX_CHILDREN = 6;
    private static final int INDEX_ADULTS = 5;
    private static final int INDEX_DURATION = 4;
    private static final int INDEX_RETURN_DATE = 3;
    private static final int INDEX_START_DATE = 2;
    private static final int INDEX_DESTINATION = 1;

    /**
     * Turns '+' and '-' into spaces and adds a space after each comma.
     */
    private String cleanUpDisplayName(String displayName) {
        // E.g. "new+york,us" becomes "new york, us".
        return displayName.replace("+", " ").replace("-", " ").replace(",", ", ");
    }

    private int parseAdults(List<String> pathSegments) {
        return Integer.parseInt(pathSegments.get(INDEX_ADULTS));
    }

    private PackageSearchDestinationParams parseDestination(List<String> pathSegments) {
        String destination = pathSegments.get(INDEX_DESTINATION);
        // The lookahead matches only a hyphen followed by word characters up to the end, e.g.
        // "Palma+de+Mallorca-PMI" gives "Palma+de+Mallorca" and "PMI".
        String[] parts = destination.split("-(?=\\w+$)"); // Split at the last hyphen.
        // Without such a hyphen there is one part, which is rejected.
        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid package destination " + destination);
        }
        // Hyphens left in the name also become spaces.
        String displayName = cleanUpDisplayName(parts[0]);
        return new PackageSearchDestinationParams.Builder()
                .setDisplayName(displayName)
                .setSearchFormPrimary(displayName)
                .setDestinationCode(parts[1])
                .build();
    }

    private PackageFlexDateStrategy parseExactOrGermanFlexStrategy(List<String> pathSegments) {
        // On this path the return-date segment must be a canonical date.
        DateRange dateRange = DateRange.create(parseStartDate(pathSegments), parseReturnDate(pathSegments));
        String flexSegment = pathSegments.get(INDEX_DURATION);
        return PackageFlexDateStrategies.getExactOrGermanFlexDateStrategy(dateRange, flexSegment);
    }

    private PackageFlexDateStrategy parseFlexDateStrategy(List<String> pathSegments) {

        // matches needs the whole segment to be one digit, so 0 to 9 selects French flex; anything
        // else is read as a return date.
        boolean isFrenchType = pathSegments.get(INDEX_RETURN_DATE).matches("\\d");
        if (isFrenchType) {
            return parseFrenchFlexStrategy(pathSegments);
        } else {
            return parseExactOrGermanFlexStrategy(pathSegments);
        }
    }

    private PackageFlexDateStrategy parseFrenchFlexStrategy(List<String> pathSegments) {
        LocalDate startDate = parseStartDate(pathSegments);
        String duration = pathSegments.get(INDEX_DURATION);
        // Only the first comma-separated duration value sets the stay length, e.g. duration "7,7"
        // with flex segment "3" gives start to start plus 7 days with 3 flex days.
        int referenceNumDays = Integer.parseInt(duration.split(",")[0]);
        int flexDays = Integer.parseInt(pathSegments.get(INDEX_RETURN_DATE));
        LocalDate endDate = startDate.plusDays(referenceNumDays);
        return new FrenchFlexDaysStrategy(flexDays, DateRange.create(startDate, endDate));
    }

    private PackageSearchOriginParams parseOrigin(List<String> pathSegments) {
        String airport = pathSegments.get(INDEX_ORIGIN);
        // The one airport code fills the display name, form text and both code fields.
        return new PackageSearchOriginParams.PackageSearchOriginParamsBuilder().setDisplayName(airport)
                .setSearchFormPrimary(airport).setAirportCode(airport).setAirportApiCode(airport).build();
    }

    private LocalDate parseReturnDate(List<String> pathSegments) {
        return LocalDate.parse(pathSegments.get(INDEX_RETURN_DATE), CanonicalDateConverter.CANONICAL_DATE_FORMATTER);
    }

    private LocalDate parseStartDate(List<String> pathSegments) {
        return LocalDate.parse(pathSegments.get(INDEX_START_DATE), CanonicalDateConverter.CANONICAL_DATE_FORMATTER);
    }

    private final List<String> pathSegments;
    private final String encodedInitialFilterState;

    /**
     * Create a builder from a list of path segments.
     * @param pathSegments A list of path segments of a package search path.
     * @param encodedInitialFilterState The encoded initial filter state.
     */
    public PackageSearchRequestBuilder(List<String> pathSegments, String encodedInitialFilterState) {
        // The list is read only in buildRequest and must then hold at least eight segments.
        this.pathSegments = pathSegments;
        this.encodedInitialFilterState = encodedInitialFilterState;
    }

    /**
     * Build a StreamingPackageSearchRequest from path segments.
     * @return A StreamingPackageSearchRequest with reference dates.
     */
    public StreamingPackageSearchRequest buildRequest() {
        PackageSearchOriginParams origin = parseOrigin(pathSegments);

        PackageSearchDestinationParams destination = parseDestination(pathSegments);
        PackageFlexDateStrategy flexOption = parseFlexDateStrategy(pathSegments);
        int adults = parseAdults(pathSegments);
        // The destination is parsed first, so a malformed one throws even when its code would be
        // dropped; an unsupported code yields a null destination.
        PackageSearchDestinationParams normalized = !DestinationCode.isSupported(destination.getDestinationCode()) ? null : destination;

        String childAgesSegment = pathSegments.get(INDEX_CHILDREN);
        String[] childAgesSegments = childAgesSegment.split(",");
        // E.g. "0,5,0" gives ages 0, 5 and 0; two or four values throw.
        if (childAgesSegments.length != 3) {
            throw new IllegalArgumentException("should have ages for exactly 3 children, segment=" + childAgesSegment);
        }

        int child1 = Integer.parseInt(childAgesSegments[0]);
        int child2 = Integer.parseInt(childAgesSegments[1]);
        int child3 = Integer.parseInt(childAgesSegments[2]);

        return new StreamingPackageSearchRequest(origin, normalized, flexOption, adults, child1, child2, child3, encodedInitialFilterState);
    }

}
