/*
 * Static factories that turn stored text or a request path's flex segment into a
 * PackageFlexDateStrategy, and turn a strategy back into text. The external form is the type name,
 * a colon, then that type's own payload, which PackageFlexDateType parses. Path decoding reads two
 * comma-separated numbers and picks exact dates, one week of German flex, or German flex counted
 * in nights.
 */
package com.pelratra.android.search.packages.model;

public class PackageFlexDateStrategies {

    private static PackageFlexDateStrategy getDefaultPackageFlexDateStrategy(DateRange dates) {
        // More than 7 days between the dates, e.g. 10, gives one week of German flex; 7 or fewer
        // stays exact.
        if (dates.daysBetween() > 7) {
            return new GermanFlexDaysStrategy(1, FlexDateUnit.WEEKS, dates);
        } else {
            return new ExactDatesStrategy(dates);
        }
    }

    public static PackageFlexDateStrategy fromExternalForm(String externalStrategyForm, DateRange dateRange) {
        // Limit 2 splits only at the first colon, so "FLEX_GERMAN:WEEKS:1" leaves "WEEKS:1" for
        // the type to split again.
        String[] tokens = externalStrategyForm.split(":", 2);
        try {
            PackageFlexDateType strategyType = PackageFlexDateType.valueOf(tokens[0]);
            return strategyType.fromExternalForm(tokens[1], dateRange);
        } catch (IllegalArgumentException ignore) {
            return new ExactDatesStrategy(dateRange);
        }
    }

    public static String toExternalForm(PackageFlexDateStrategy strategy) {
        PackageFlexDateType strategyType = strategy.getType();
        return strategyType.toExternalForm(strategy);
    }

    /**
     * Decodes the flex part of a request path.
     * -1,-1 means exact dates; 0,0 or differing values fall back to the default strategy.
     */
    public static PackageFlexDateStrategy getExactOrGermanFlexDateStrategy(DateRange dateRange, String flexPart) {
        String[] flexDays = flexPart.split(",");
        int referenceFlexDays = Integer.parseInt(flexDays[0]);
        int matchingFlexDays = Integer.parseInt(flexDays[1]);

        if (referenceFlexDays == -1 && matchingFlexDays == -1) {
            return new ExactDatesStrategy(dateRange);
        }

        if (referenceFlexDays == 0 && matchingFlexDays == 0) {
            return getDefaultPackageFlexDateStrategy(dateRange);
        }

        if (referenceFlexDays == matchingFlexDays) {
            // Equal values mean that many flex nights unless they cover the whole stay: "3,3" over
            // 7 days gives German 3 nights, "7,7" gives exact dates.
            boolean getExactDatesStrategy = referenceFlexDays >= dateRange.daysBetween();
            if (getExactDatesStrategy) {
                return new ExactDatesStrategy(dateRange);
            } else {
                return new GermanFlexDaysStrategy(referenceFlexDays, FlexDateUnit.NIGHTS, dateRange);
            }
        }
        return getDefaultPackageFlexDateStrategy(dateRange);
    }

}
