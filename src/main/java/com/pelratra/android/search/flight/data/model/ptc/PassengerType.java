/*
 * Describes each passenger category with a short code, an allowed count range, a label string, an
 * age-scope string and an analytics key, plus shared limits on totals.
 * PtcParamsLegacy.Builder.validate reads getMinimum, getMaximum, TOTAL_MINIMUM and TOTAL_MAXIMUM
 * to check counts. Each adult-type category allows 0 to 9, and each minor category allows 0 to 7.
 */
package com.pelratra.android.search.flight.data.model.ptc;

import androidx.annotation.StringRes;

import com.pelratra.android.search.flight.FlightResourceIds;

@Deprecated
public enum PassengerType {

    /**
     * This shares its label resource with ADULTS and differs only in its code, age scope and
     * analytics key.
     */
    ADULTS_NO_SENIORS("ANS", 0, 9, FlightResourceIds.StringIds.FLIGHT_PTC_ADULTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_ADULTS_WITHOUT_SENIOR, "adults-no-seniors"),
    ADULTS("ADT", 0, 9, FlightResourceIds.StringIds.FLIGHT_PTC_ADULTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_ADULTS, "adults"),
    STUDENTS("STD", 0, 9, FlightResourceIds.StringIds.FLIGHT_PTC_STUDENTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_STUDENTS, "students"),
    SENIORS("SNR", 0, 9, FlightResourceIds.StringIds.FLIGHT_PTC_SENIORS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_SENIORS, "seniors"),
    YOUTHS("YTH", 0, 7, FlightResourceIds.StringIds.FLIGHT_PTC_YOUTHS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_YOUTHS, "youths"),
    CHILDREN("CHD", 0, 7, FlightResourceIds.StringIds.FLIGHT_PTC_CHILDREN_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_CHILDREN, "children"),
    /**
     * Seat and lap infants use the same age-scope string and differ in their code, label and key.
     */
    SEAT_INFANTS("INS", 0, 7, FlightResourceIds.StringIds.FLIGHT_PTC_SEAT_INFANTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_INFANTS, "seat-infants"),
    LAP_INFANTS("INL", 0, 7, FlightResourceIds.StringIds.FLIGHT_PTC_LAP_INFANTS_LABEL, FlightResourceIds.StringIds.PTC_SCOPE_INFANTS, "lap-infants");

    /**
     * Sixteen is the sum of the two group limits below, 9 plus 7, and validate compares it with
     * the sum of all seven counts.
     */
    public static final int TOTAL_MAXIMUM = 16;
    public static final int TOTAL_MAXIMUM_MINORS = 7;
    public static final int TOTAL_MAXIMUM_MAJORS = 9;
    /**
     * A minimum total of 1 means that a set of counts that are all zero is rejected.
     */
    public static final int TOTAL_MINIMUM = 1;
    private final String code;
    private final int minimum;
    private final int maximum;
    @StringRes
    private final int uppercaseLabelId;
    @StringRes
    private final int defaultAgeScopeId;
    private final String googleAnalyticsKey;

    PassengerType(String code, int minimum, int maximum, @StringRes int uppercaseLabelId, @StringRes int defaultAgeScopeId, String googleAnalyticsKey) {
        this.code = code;
        this.minimum = minimum;
        this.maximum = maximum;
        this.uppercaseLabelId = uppercaseLabelId;
        this.defaultAgeScopeId = defaultAgeScopeId;
        this.googleAnalyticsKey = googleAnalyticsKey;
    }

    public String getCode() {
        return code;
    }

    public int getDefaultAgeScopeId() {
        return defaultAgeScopeId;
    }

    public String getGoogleAnalyticsKey() {
        return googleAnalyticsKey;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getUppercaseLabelStringId() {
        return uppercaseLabelId;
    }

}
