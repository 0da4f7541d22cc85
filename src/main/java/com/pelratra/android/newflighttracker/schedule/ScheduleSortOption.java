/*
 * Models the schedule list's sort state as one enum constant for each combination of sort field,
 * order and tab. Four fields (date-time, airport code, status, flight number), two orders and two
 * tabs give the 16 constants. Each constant builds a Comparator over CaltaRixResponse from
 * FieldComparator keys through ComparatorBuilder, and only the primary key is passed through
 * sortOrder.applyTo. State never changes in place: applySortKey and toggleDisplayTab work out the
 * new field, order and tab and look up the matching constant with from, so callers replace the
 * option they hold.
 */
package com.pelratra.android.newflighttracker.schedule;

import static com.pelratra.android.newflighttracker.schedule.DisplayTab.ARRIVALS;
import static com.pelratra.android.newflighttracker.schedule.DisplayTab.DEPARTURES;
import static com.pelratra.android.newflighttracker.schedule.FieldComparator.ARRIVAL_DATETIME;
import static com.pelratra.android.newflighttracker.schedule.FieldComparator.DEPARTURE_DATETIME;
import static com.pelratra.android.newflighttracker.schedule.FieldComparator.DESTINATION_AIRPORT_CODE;
import static com.pelratra.android.newflighttracker.schedule.FieldComparator.FLIGHT_NUMBER;
import static com.pelratra.android.newflighttracker.schedule.FieldComparator.ORIGIN_AIRPORT_CODE;
import static com.pelratra.android.newflighttracker.schedule.SortField.AIRPORT_CODE;
import static com.pelratra.android.newflighttracker.schedule.SortField.DATE_TIME;
import static com.pelratra.android.newflighttracker.schedule.SortField.STATUS;
import static com.pelratra.android.newflighttracker.schedule.SortOrder.ASCENDING;
import static com.pelratra.android.newflighttracker.schedule.SortOrder.DESCENDING;

import android.content.Context;

import com.pelratra.android.core.util.Comparators.ComparatorBuilder;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.Comparator;

public enum ScheduleSortOption {

    /**
     * The ascending and descending bodies are identical. The direction comes only from sortOrder,
     * which wraps the primary key alone, while the tie-breakers are passed as they are.
     */
    DATETIME_ASCENDING_DEPARTURESTAB(DATE_TIME, ASCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            // On departures a date-time tie is broken by destination code, then flight number. The
            // arrivals constants use the origin code instead.
            return new ComparatorBuilder<>(sortOrder.applyTo(DEPARTURE_DATETIME))
                    .thenComparing(DESTINATION_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    DATETIME_ASCENDING_ARRIVALSTAB(DATE_TIME, ASCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(ARRIVAL_DATETIME))
                    .thenComparing(ORIGIN_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    DATETIME_DESCENDING_DEPARTURESTAB(DATE_TIME, DESCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(DEPARTURE_DATETIME))
                    .thenComparing(DESTINATION_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    DATETIME_DESCENDING_ARRIVALSTAB(DATE_TIME, DESCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(ARRIVAL_DATETIME))
                    .thenComparing(ORIGIN_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    AIRPORTCODE_ASCENDING_DEPARTURESTAB(AIRPORT_CODE, ASCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            // An airport sort on departures compares destination codes first, then departure time,
            // then flight number.
            return new ComparatorBuilder<>(sortOrder.applyTo(DESTINATION_AIRPORT_CODE))
                    .thenComparing(DEPARTURE_DATETIME)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    AIRPORTCODE_ASCENDING_ARRIVALSTAB(AIRPORT_CODE, ASCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(ORIGIN_AIRPORT_CODE))
                    .thenComparing(ARRIVAL_DATETIME)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    AIRPORTCODE_DESCENDING_DEPARTURESTAB(AIRPORT_CODE, DESCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(DESTINATION_AIRPORT_CODE))
                    .thenComparing(DEPARTURE_DATETIME)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    AIRPORTCODE_DESCENDING_ARRIVALSTAB(AIRPORT_CODE, DESCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return new ComparatorBuilder<>(sortOrder.applyTo(ORIGIN_AIRPORT_CODE))
                    .thenComparing(ARRIVAL_DATETIME)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    STATUS_ASCENDING_DEPARTURESTAB(STATUS, ASCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            // Each call builds a new CaltaRixComparator from the context. Only the status
            // constants use the Context argument.
            CaltaRixComparator statusComparator = new CaltaRixComparator(c);
            return new ComparatorBuilder<>(sortOrder.applyTo(statusComparator))
                    .thenComparing(DEPARTURE_DATETIME)
                    .thenComparing(DESTINATION_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    /**
     * SortField.STATUS here is the same constant as the statically imported STATUS that the other
     * status options use.
     */
    STATUS_ASCENDING_ARRIVALSTAB(SortField.STATUS, ASCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            CaltaRixComparator statusComparator = new CaltaRixComparator(c);
            return new ComparatorBuilder<>(sortOrder.applyTo(statusComparator))
                    .thenComparing(ARRIVAL_DATETIME)
                    .thenComparing(ORIGIN_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    STATUS_DESCENDING_DEPARTURESTAB(STATUS, DESCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            CaltaRixComparator statusComparator = new CaltaRixComparator(c);
            return new ComparatorBuilder<>(sortOrder.applyTo(statusComparator))
                    .thenComparing(DEPARTURE_DATETIME)
                    .thenComparing(DESTINATION_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    STATUS_DESCENDING_ARRIVALSTAB(STATUS, DESCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            CaltaRixComparator statusComparator = new CaltaRixComparator(c);
            return new ComparatorBuilder<>(sortOrder.applyTo(statusComparator))
                    .thenComparing(ARRIVAL_DATETIME)
                    .thenComparing(ORIGIN_AIRPORT_CODE)
                    .thenComparing(FLIGHT_NUMBER)
                    .build();
        }
    },

    /**
     * Written as SortField.FLIGHT_NUMBER because the unqualified FLIGHT_NUMBER imported here is
     * the FieldComparator constant used inside the bodies.
     */
    FLIGHTNUMBER_ASCENDING_DEPARTURESTAB(SortField.FLIGHT_NUMBER, ASCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            // Flight-number options sort on that one key with no tie-breakers. Flights with equal
            // numbers are left in whatever order the sorting routine keeps.
            return sortOrder.applyTo(FLIGHT_NUMBER);
        }
    },

    FLIGHTNUMBER_ASCENDING_ARRIVALSTAB(SortField.FLIGHT_NUMBER, ASCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return sortOrder.applyTo(FLIGHT_NUMBER);
        }
    },

    FLIGHTNUMBER_DESCENDING_DEPARTURESTAB(SortField.FLIGHT_NUMBER, DESCENDING, DEPARTURES) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return sortOrder.applyTo(FLIGHT_NUMBER);
        }
    },

    FLIGHTNUMBER_DESCENDING_ARRIVALSTAB(SortField.FLIGHT_NUMBER, DESCENDING, ARRIVALS) {
        @Override
        public Comparator<CaltaRixResponse> getComparator(Context c) {
            return sortOrder.applyTo(FLIGHT_NUMBER);
        }
    };

    private final SortField sortKey;
    /**
     * Not private, because the constant bodies are subclasses of the enum and read this field by
     * its simple name. A private field would not be reachable from them that way.
     */
    final SortOrder sortOrder;
    private final DisplayTab displayTab;

    ScheduleSortOption(SortField sortKey, SortOrder sortOrder, DisplayTab displayTab) {
        this.sortKey = sortKey;
        this.sortOrder = sortOrder;
        this.displayTab = displayTab;
    }

    /**
     * Linear scan of values() for the constant that matches all three fields. With 16 constants
     * this takes at most 16 comparisons.
     */
    public static ScheduleSortOption from(SortField sortKey, SortOrder sortOrder, DisplayTab displayTab) {
        for (ScheduleSortOption sortOption : values()) {
            if (sortOption.sortKey == sortKey &&
                    sortOption.sortOrder == sortOrder &&
                    sortOption.displayTab == displayTab) {
                return sortOption;
            }
        }
        // Reached only if no constant matches, for instance when an argument is null or holds a
        // value that no constant was declared with.
        throw new AssertionError("enum constants cover all possible combinations");
    }

    /**
     * Choosing the current key again flips its order through sortOrder.toggle(), and any other key
     * starts ascending. For example, applySortKey(STATUS) on DATETIME_ASCENDING_DEPARTURESTAB
     * returns STATUS_ASCENDING_DEPARTURESTAB. The tab is kept in both cases.
     */
    public ScheduleSortOption applySortKey(SortField sortKey) {
        if (this.sortKey == sortKey) {
            return from(this.sortKey, sortOrder.toggle(), displayTab);
        } else {
            return from(sortKey, ASCENDING, displayTab);
        }
    }

    /**
     * Every constant implements this. Only the status options need the Context.
     */
    public abstract Comparator<CaltaRixResponse> getComparator(Context c);

    public DisplayTab getDisplayTab() {
        return displayTab;
    }

    /**
     * Only the active key's header gets the order's drawable. Every other key gets 0, which
     * Android treats as no resource.
     */
    public int getSortOrderDrawableId(SortField sortKey) {
        if (this.sortKey == sortKey) {
            return sortOrder.drawableId;
        } else {
            return 0;
        }
    }

    /**
     * Keeps the key and order and replaces only the tab with displayTab.toggle(), so the chosen
     * sort carries over when the tab is switched.
     */
    public ScheduleSortOption toggleDisplayTab() {
        return from(sortKey, sortOrder, displayTab.toggle());
    }

}
