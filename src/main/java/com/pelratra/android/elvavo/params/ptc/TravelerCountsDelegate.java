/*
 * Keeps seven traveler counters taken from a PTC params object and changes them one step at a
 * time. Each step changes the counter, checks the whole set of counts and undoes the change if a
 * rule fails; the rule's message comes back to the caller, and null means the change was kept.
 * Adults, students and seniors count as majors, and the four remaining kinds count as minors.
 * saveInstanceState and restoreInstanceState carry the counts through a Bundle, and buildPtcParams
 * turns the current counts back into a params object.
 */
package com.pelratra.android.elvavo.params.ptc;

import android.content.Context;
import android.os.Bundle;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;

public class TravelerCountsDelegate {

    /**
     * One Bundle key for each counter; saveInstanceState and restoreInstanceState must use the
     * same key for a given counter.
     */
    private static final String KEY_ADULTS_COUNT = "TravelerCountsDelegate.KEY_ADULTS_COUNT";
    private static final String KEY_STUDENTS_COUNT = "TravelerCountsDelegate.KEY_STUDENTS_COUNT";
    private static final String KEY_SENIORS_COUNT = "TravelerCountsDelegate.KEY_SENIORS_COUNT";
    private static final String KEY_YOUTHS_COUNT = "TravelerCountsDelegate.KEY_YOUTHS_COUNT";
    private static final String KEY_CHILDREN_COUNT = "TravelerCountsDelegate.KEY_CHILDREN_COUNT";
    private static final String KEY_SEAT_INFANTS_COUNT = "TravelerCountsDelegate.KEY_SEAT_INFANTS_COUNT";
    private static final String KEY_LAP_INFANTS_COUNT = "TravelerCountsDelegate.KEY_LAP_INFANTS_COUNT";

    /**
     * Used only to resolve the error strings in validateCounts.
     */
    private final Context context;

    /**
     * Not final because restoreInstanceState replaces every counter; a Counter obtained from a
     * getter before a restore keeps the old object and stops following the delegate.
     */
    private Counter adultsCount;
    private Counter studentsCount;
    private Counter seniorsCount;
    private Counter youthsCount;
    private Counter childrenCount;
    private Counter seatInfantsCount;
    private Counter lapInfantsCount;

    public TravelerCountsDelegate(Context context, AbstractPTCParams ptcParams) {
        this.context = context;
        adultsCount = new Counter(ptcParams.getAdultsCount());
        studentsCount = new Counter(ptcParams.getStudentsCount());
        seniorsCount = new Counter(ptcParams.getSeniorsCount());
        youthsCount = new Counter(ptcParams.getYouthsCount());
        childrenCount = new Counter(ptcParams.getChildrenCount());
        seatInfantsCount = new Counter(ptcParams.getSeatInfantsCount());
        lapInfantsCount = new Counter(ptcParams.getLapInfantsCount());
    }

    /**
     * A counter already at zero is left as it is and yields null, so this path never takes a count
     * below zero. A decrement can still be refused: with one adult and one lap infant,
     * decrementing adults gives majors 0, which is less than lap infants 1, so the error comes
     * back and adults returns to 1.
     */
    private String checkAndDecrement(Counter counter) {
        if (counter.value > 0) {
            counter.value--;
            String error = validateCounts();
            if (error != null) {
                counter.value++;
            }
            return error;
        }
        return null;
    }

    /**
     * No limit is checked here; the rules in validateCounts set the bounds. With 9 majors,
     * incrementAdults makes 10, which is over 9, so the message comes back and the count returns
     * to 9.
     */
    private String checkAndIncrement(Counter counter) {
        counter.value++;
        String error = validateCounts();
        if (error != null) {
            counter.value--;
        }
        return error;
    }

    // Returns an error message for the current counts, or null if they are valid
    private String validateCounts() {
        // Rules are tried in order and only the first failure is reported. For example, 10 majors
        // and 7 minors fail on the total of 17 before the majors limit is checked; 9 majors and 7
        // minors make exactly 16 and pass.
        int majorsCount = getMajorsCount();
        int minorsCount = getMinorsCount();

        // The limit of 16 is also passed as a format argument, so the message shows the number.
        if (majorsCount + minorsCount > 16) {
            return context.getString(AppResources.StringResources.TRAVELERS_ERROR_TOO_MANY_TRAVELERS,
                    String.valueOf(16));
        } else if (majorsCount > 9) {
            return context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_ERROR_TOO_MANY_MAJORS);
        } else if (minorsCount > 7) {
            return context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_ERROR_TOO_MANY_MINORS);
        } else if (lapInfantsCount.value > majorsCount) {
            return context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_ERROR_TOO_MANY_LAP_INFANTS);
        } else if (majorsCount == 0 && minorsCount > 0) {
            return context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_ERROR_UNACCOMPANIED_MINORS,
                    context.getString(AppResources.StringResources.BRAND_NAME));
        }
        return null;
    }

    /**
     * Copies each counter's current value into a new builder, with no checks made here.
     */
    public AbstractPTCParams buildPtcParams() {
        return PTCParams.builder()
                .setAdultsCount(adultsCount.value)
                .setStudentsCount(studentsCount.value)
                .setSeniorsCount(seniorsCount.value)
                .setYouthsCount(youthsCount.value)
                .setChildrenCount(childrenCount.value)
                .setSeatInfantsCount(seatInfantsCount.value)
                .setLapInfantsCount(lapInfantsCount.value)
                .buildUnsafe();
    }

    public String decrementAdults() {
        return checkAndDecrement(adultsCount);
    }

    public String decrementChildren() {
        return checkAndDecrement(childrenCount);
    }

    public String decrementLapInfants() {
        return checkAndDecrement(lapInfantsCount);
    }

    public String decrementSeatInfants() {
        return checkAndDecrement(seatInfantsCount);
    }

    public String decrementSeniors() {
        return checkAndDecrement(seniorsCount);
    }

    public String decrementStudents() {
        return checkAndDecrement(studentsCount);
    }

    public String decrementYouths() {
        return checkAndDecrement(youthsCount);
    }

    public Counter getAdultsCount() {
        return adultsCount;
    }

    public Counter getChildrenCount() {
        return childrenCount;
    }

    public Counter getLapInfantsCount() {
        return lapInfantsCount;
    }

    public int getMajorsCount() {
        return adultsCount.value + studentsCount.value + seniorsCount.value;
    }

    public int getMinorsCount() {
        return youthsCount.value + childrenCount.value + seatInfantsCount.value + lapInfantsCount.value;
    }

    public Counter getSeatInfantsCount() {
        return seatInfantsCount;
    }

    public Counter getSeniorsCount() {
        return seniorsCount;
    }

    public Counter getStudentsCount() {
        return studentsCount;
    }

    public Counter getYouthsCount() {
        return youthsCount;
    }

    public String incrementAdults() {
        return checkAndIncrement(adultsCount);
    }

    public String incrementChildren() {
        return checkAndIncrement(childrenCount);
    }

    public String incrementLapInfants() {
        return checkAndIncrement(lapInfantsCount);
    }

    public String incrementSeatInfants() {
        return checkAndIncrement(seatInfantsCount);
    }

    public String incrementSeniors() {
        return checkAndIncrement(seniorsCount);
    }

    public String incrementStudents() {
        return checkAndIncrement(studentsCount);
    }

    public String incrementYouths() {
        return checkAndIncrement(youthsCount);
    }

    /**
     * A null bundle keeps the counts from the constructor, and a missing key reads as 0 through
     * getInt.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            adultsCount = new Counter(savedInstanceState.getInt(KEY_ADULTS_COUNT));
            studentsCount = new Counter(savedInstanceState.getInt(KEY_STUDENTS_COUNT));
            seniorsCount = new Counter(savedInstanceState.getInt(KEY_SENIORS_COUNT));
            youthsCount = new Counter(savedInstanceState.getInt(KEY_YOUTHS_COUNT));
            childrenCount = new Counter(savedInstanceState.getInt(KEY_CHILDREN_COUNT));
            seatInfantsCount = new Counter(savedInstanceState.getInt(KEY_SEAT_INFANTS_COUNT));
            lapInfantsCount = new Counter(savedInstanceState.getInt(KEY_LAP_INFANTS_COUNT));
        }
    }

    public void saveInstanceState(Bundle outState) {
        outState.putInt(KEY_ADULTS_COUNT, adultsCount.value);
        outState.putInt(KEY_STUDENTS_COUNT, studentsCount.value);
        outState.putInt(KEY_SENIORS_COUNT, seniorsCount.value);
        outState.putInt(KEY_YOUTHS_COUNT, youthsCount.value);
        outState.putInt(KEY_CHILDREN_COUNT, childrenCount.value);
        outState.putInt(KEY_SEAT_INFANTS_COUNT, seatInfantsCount.value);
        outState.putInt(KEY_LAP_INFANTS_COUNT, lapInfantsCount.value);
    }

    /**
     * Adults and seniors both count as majors, so the majors total stays the same and no
     * validation rule changes outcome. For example, 2 adults and 3 seniors become 5 adults and 0
     * seniors.
     */
    public void transferSeniorsToAdults() {
        adultsCount.value += seniorsCount.value;
        seniorsCount.value = 0;
    }

    /**
     * Students also count as majors, so the move leaves every validation result as it was.
     */
    public void transferStudentsToAdults() {
        adultsCount.value += studentsCount.value;
        studentsCount.value = 0;
    }

    /**
     * Only the delegate can create a Counter because the constructor is private, but value is
     * public and any holder can read or write it.
     */
    public static class Counter {

        public int value;

        private Counter(int initialCount) {
            this.value = initialCount;
        }

    }

}
