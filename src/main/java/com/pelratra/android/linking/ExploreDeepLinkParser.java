/*
 * Builds an ExploreRequest from an explore deep link. Duration, budget, the nonStop flag and the
 * stops filter come from query parameters. Path segments are then scanned in order: a segment like
 * "ABC-XYZ" sets origin and destination, and a segment of comma-separated eight-digit dates sets
 * the first and last month. A later matching segment overwrites values set by an earlier one, and
 * segments matching neither pattern are ignored.
 */
package com.pelratra.android.linking;

import android.net.Uri;
import android.text.TextUtils;

import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.explore.ExploreOptions.StopsFilter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExploreDeepLinkParser {

    /**
     * Requires eight digits followed by a comma, so a single date with no comma never matches.
     * "yyyyMMdd," with nothing after the comma still does match.
     */
    private static final Pattern DATE_PATTERN = Pattern.compile("[0-9]{4}[0-9]{2}[0-9]{2}[,].*");
    /**
     * Three uppercase letters, a hyphen, then at least one more character, all matched against the
     * whole segment. "ABC-XYZ" matches, but "ABC" alone or "abc-XYZ" does not.
     */
    private static final Pattern AIRPORT_CODE_PATTERN = Pattern.compile("([A-Z]{3})(?:\\x2D.+)");
    /**
     * Digits only, so signed or decimal values yield null. A digit string too large for an int
     * still matches, and Integer.parseInt then throws NumberFormatException out of
     * generateExploreDeepLinkParams.
     */
    private static final Pattern ONLY_NUMBER_PATTERN = Pattern.compile("[0-9]+");
    private static final String PARAM_DURATION = "duration";
    private static final String PARAM_BUDGET = "budget";
    private static final String PARAM_NON_STOP = "nonStop";
    private static final String PARAM_STOPS = "stops";

    private Integer extractBudget(Uri uri) {
        return hasIntegerType(uri.getQueryParameter(PARAM_BUDGET)) ?
                Integer.parseInt(uri.getQueryParameter(PARAM_BUDGET)) : null;
    }

    private Integer extractDuration(Uri uri) {
        return hasIntegerType(uri.getQueryParameter(PARAM_DURATION)) ?
                Integer.parseInt(uri.getQueryParameter(PARAM_DURATION)) : null;
    }

    private boolean extractIsNonStop(Uri uri) {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so "1" or "yes"
        // gives false.
        return uri.getQueryParameter(PARAM_NON_STOP) != null ? Boolean.parseBoolean(uri.getQueryParameter(PARAM_NON_STOP)) : false;
    }

    private LocalDate extractMonth(String pathSegment) {
        // Parses a full yyyyMMdd date and keeps the day. An invalid value such as month 13 throws
        // DateTimeParseException.
        return LocalDate.parse(pathSegment, DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    private StopsFilter extractStops(Uri uri) {
        String stops = uri.getQueryParameter(PARAM_STOPS);
        if (!TextUtils.isEmpty(stops)) {
            // "0" maps to NONSTOP and "1" to ONE_STOP. Any other value, such as "2", maps to ANY,
            // just as a missing parameter does. This filter is set separately from the nonStop
            // flag.
            switch (stops) {
                case "0":
                    return StopsFilter.NONSTOP;
                case "1":
                    return StopsFilter.ONE_STOP;
                default:
                    return StopsFilter.ANY;
            }
        }

        return StopsFilter.ANY;
    }

    private boolean hasIntegerType(String source) {
        return source != null && ONLY_NUMBER_PATTERN.matcher(source).matches();
    }

    public ExploreRequest generateExploreDeepLinkParams(Uri handledUri) {
        ExploreRequest.Builder builder = new ExploreRequest.Builder()
                .duration(extractDuration(handledUri))
                .budget(extractBudget(handledUri))
                .nonStop(extractIsNonStop(handledUri))
                .stops(extractStops(handledUri));

        for (String fromPath : handledUri.getPathSegments()) {
            Matcher matcher = AIRPORT_CODE_PATTERN.matcher(fromPath);
            if (matcher.matches()) {
                // group(0) is the whole segment, because matches() succeeded on it.
                String outputMatcher = matcher.group(0);
                if (outputMatcher != null) {
                    // "ABC-XYZ-Q" splits into three pieces, and only the first two are used,
                    // giving origin "ABC" and destination "XYZ". getOrNull keeps a missing piece
                    // null instead of throwing.
                    String[] airportsArray = outputMatcher.split("-");
                    builder.originAirportCode(kotlin.collections.ArraysKt.getOrNull(airportsArray, 0));
                    builder.destinationId(kotlin.collections.ArraysKt.getOrNull(airportsArray, 1));
                }
            } else {
                // Date parsing is tried only for segments that are not airport segments.
                matcher = DATE_PATTERN.matcher(fromPath);
                if (matcher.matches()) {
                    // A trailing empty piece is dropped by split, so "yyyyMMdd," gives a
                    // one-element array and no last month.
                    String[] dateArray = fromPath.split(",");
                    try {
                        // Both dates are parsed before anything is set on the builder. If the
                        // second date is unreadable, the first month is not applied either.
                        LocalDate firstMonth = extractMonth(dateArray[0]);
                        LocalDate lastMonth = dateArray.length > 1 ? extractMonth(dateArray[1]) : null;
                        builder.firstMonth(firstMonth);
                        if (lastMonth != null) {
                            builder.lastMonth(lastMonth);
                        }
                    } catch (DateTimeParseException ignored) {
                        // A segment with an unreadable date is skipped.
                    }
                }
            }
        }
        return builder.build();
    }
}
