/*
 * PtcParams holds an immutable set of seven passenger counts by type (adults, students, seniors,
 * youths, children, seat infants, lap infants). The Builder checks each count against its
 * PassengerType range and then checks rules across types; buildUnsafe throws on any failure, while
 * buildSafe first folds seniors into adults when the preference disables seniors. Instances
 * restored from a Parcel, a JobDataStore or a FlightsPriceAlertDetails take the stored counts as
 * they are, without calling validate. The counts are rendered as URL path segments or as a
 * comma-separated localized phrase, and written back to a Parcel or JobDataStore.
 */
package com.pelratra.android.elvavo.params.ptc;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarivel.mobile.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.jobs.JobDataStore;
import app.preferences.AppPreferences;
import com.pelratra.android.search.flight.data.model.ptc.PassengerType;
import di.ServiceLocator;
import com.pelratra.android.pricealerts.model.FlightsPriceAlertDetails;

public class PtcParams implements Parcelable {

    /**
     * Goes through buildUnsafe, so validate runs and any rule failure surfaces as an
     * IllegalStateException instead of being logged.
     */
    public static PtcParams singleAdult() {
        return new Builder().setAdultsCount(1).buildUnsafe();
    }

    /**
     * A count of 0 throws, either from the ADULTS range check or, if that passes, because the
     * total of 0 is below 1; counts above the range or above 16 throw too.
     */
    public static PtcParams withAdultsCount(int count) {
        return new Builder().setAdultsCount(count).buildUnsafe();
    }

    /**
     * Age tokens used by toUrlPathComponents, one per minor; the youth token is appended there as
     * the literal "-17", which has the same text as AGE_YOUTH.
     */
    public static final String AGE_CHILD = "11";

    public static final String AGE_YOUTH = "17";

    public static final String AGE_LAP_INFANT = "1L";

    public static final String AGE_SEAT_INFANT = "1S";

    /**
     * These keys are shared by writeToPersistableBundle and the JobDataStore constructor, so
     * changing one string stops previously stored jobs from being read back under it.
     */
    private static final String KEY_ADULTS = "PtcParams.KEY_ADULTS";
    private static final String KEY_STUDENTS = "PtcParams.KEY_STUDENTS";
    private static final String KEY_SENIORS = "PtcParams.KEY_SENIORS";
    private static final String KEY_YOUTHS = "PtcParams.KEY_YOUTHS";
    private static final String KEY_CHILDREN = "PtcParams.KEY_CHILDREN";
    private static final String KEY_SEAT_INFANTS = "PtcParams.KEY_SEAT_INFANTS";
    private static final String KEY_LAP_INFANTS = "PtcParams.KEY_LAP_INFANTS";

    private final int adultsCount;
    private final int studentsCount;
    private final int seniorsCount;
    private final int youthsCount;
    private final int childrenCount;
    private final int seatInfantsCount;
    private final int lapInfantsCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        PtcParams p = (PtcParams) o;
        // True only when none of the seven count pairs is reported unequal.
        return !(!Equality.eq(adultsCount, p.adultsCount) ||
            !Equality.eq(studentsCount, p.studentsCount) ||
            !Equality.eq(seniorsCount, p.seniorsCount) ||
            !Equality.eq(youthsCount, p.youthsCount) ||
            !Equality.eq(childrenCount, p.childrenCount) ||
            !Equality.eq(seatInfantsCount, p.seatInfantsCount) ||
            !Equality.eq(lapInfantsCount, p.lapInfantsCount));
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, so equal instances hash
        // equally; for one adult and nothing else the result is 1 * 31^6 = 887503681.
        int hash = adultsCount;
        hash = 31 * hash + studentsCount;
        hash = 31 * hash + seniorsCount;
        hash = 31 * hash + youthsCount;
        hash = 31 * hash + childrenCount;
        hash = 31 * hash + seatInfantsCount;
        hash = 31 * hash + lapInfantsCount;
        return hash;
    }

    /**
     * Zero counts are left out, and all zeros yield an empty string. Example: 2 adults, 1 youth
     * and 1 lap infant give "/2adults/children-17-1L".
     */
    public String toUrlPathComponents() {
        StringBuilder sb = new StringBuilder();

        if (adultsCount > 0) {
            sb.append("/").append(adultsCount).append("adults");
        }
        if (studentsCount > 0) {
            sb.append("/").append(studentsCount).append("students");
        }
        if (seniorsCount > 0) {
            sb.append("/").append(seniorsCount).append("seniors");
        }
        // Minors share one "children" segment, with one age token per passenger in the fixed order
        // youths, children, seat infants, lap infants, rather than a count prefix.
        if (getMinorsTotal() > 0) {
            sb.append("/").append("children");
            sb.append(StringUtils.repeat("-17", youthsCount));
            sb.append(StringUtils.repeat("-" + AGE_CHILD, childrenCount));
            sb.append(StringUtils.repeat("-" + AGE_SEAT_INFANT, seatInfantsCount));
            sb.append(StringUtils.repeat("-" + AGE_LAP_INFANT, lapInfantsCount));
        }

        return sb.toString();
    }


    /**
     * The order here (seniors, adults, students, youths, children, seat infants, lap infants)
     * differs from the URL order. The length check before each part keeps ", " only between parts,
     * never leading. Each count both selects the plural form and fills its placeholder. All zeros
     * give "".
     */
    public String toHumanString(Context context) {
        StringBuilder builder = new StringBuilder();

        if (getSeniorsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_SENIORS_LOWERCASE, getSeniorsCount(), getSeniorsCount()));
        }
        if (getAdultsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_ADULTS_LOWERCASE, getAdultsCount(), getAdultsCount()));
        }
        if (getStudentsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_STUDENTS_LOWERCASE, getStudentsCount(), getStudentsCount()));
        }
        if (getYouthsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_YOUTHS_LOWERCASE, getYouthsCount(), getYouthsCount()));
        }
        if (getChildrenCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_CHILDREN_LOWERCASE, getChildrenCount(), getChildrenCount()));
        }
        if (getSeatInfantsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_SEAT_INFANTS_LOWERCASE, getSeatInfantsCount(),
                            getSeatInfantsCount()));
        }
        if (getLapInfantsCount() > 0) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(context.getResources()
                    .getQuantityString(R.plurals.PTC_LAP_INFANTS_LOWERCASE, getLapInfantsCount(),
                            getLapInfantsCount()));
        }

        return builder.toString();
    }

    public int getAdultsCount() {
        return adultsCount;
    }

    /**
     * Seniors are not part of this sum.
     */
    public int getAdultsPlusStudentsCount() {
        return adultsCount + studentsCount;
    }

    public int getStudentsCount() {
        return studentsCount;
    }

    public int getSeniorsCount() {
        return seniorsCount;
    }

    public int getYouthsCount() {
        return youthsCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public int getSeatInfantsCount() {
        return seatInfantsCount;
    }

    public int getLapInfantsCount() {
        return lapInfantsCount;
    }

    /**
     * Same grouping of minors that validate uses; a value above zero makes toUrlPathComponents
     * emit the children segment.
     */
    public int getMinorsTotal() {
        return youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
    }

    /**
     * For instances made by the Builder this lies in 1..16, because validate rejects totals
     * outside that range.
     */
    public int getTotal() {
        return adultsCount + studentsCount + seniorsCount + youthsCount + childrenCount + seatInfantsCount
            + lapInfantsCount;
    }


    // Parcelable

    public static final Creator<PtcParams> CREATOR = new Creator<PtcParams>() {
        // Delegates to the private Parcel constructor, which reads the fields in write order.
        @Override
        public PtcParams createFromParcel(Parcel in) {
            return new PtcParams(in);
        }

        @Override
        public PtcParams[] newArray(int size) {
            return new PtcParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, because Parcel
        // values carry no names; swapping two lines would swap two counts on restore.
        dest.writeInt(adultsCount);
        dest.writeInt(studentsCount);
        dest.writeInt(seniorsCount);
        dest.writeInt(youthsCount);
        dest.writeInt(childrenCount);
        dest.writeInt(seatInfantsCount);
        dest.writeInt(lapInfantsCount);
    }


    // Persistable bundle

    public void writeToPersistableBundle(JobDataStore bundle) {
        bundle.putInt(KEY_ADULTS, adultsCount);
        bundle.putInt(KEY_STUDENTS, studentsCount);
        bundle.putInt(KEY_SENIORS, seniorsCount);
        bundle.putInt(KEY_YOUTHS, youthsCount);
        bundle.putInt(KEY_CHILDREN, childrenCount);
        bundle.putInt(KEY_SEAT_INFANTS, seatInfantsCount);
        bundle.putInt(KEY_LAP_INFANTS, lapInfantsCount);
    }


    // Parcel

    private PtcParams(Parcel in) {
        // Reads in exactly the order writeToParcel writes.
        adultsCount = in.readInt();
        studentsCount = in.readInt();
        seniorsCount = in.readInt();
        youthsCount = in.readInt();
        childrenCount = in.readInt();
        seatInfantsCount = in.readInt();
        lapInfantsCount = in.readInt();
    }

    /**
     * Copies the builder's ints, so later setter calls on that Builder do not change this
     * instance.
     */
    private PtcParams(Builder builder) {
        adultsCount = builder.adultsCount;
        studentsCount = builder.studentsCount;
        seniorsCount = builder.seniorsCount;
        youthsCount = builder.youthsCount;
        childrenCount = builder.childrenCount;
        seatInfantsCount = builder.seatInfantsCount;
        lapInfantsCount = builder.lapInfantsCount;
    }

    /**
     * Reads back the keys written by writeToPersistableBundle; validate is not run here.
     */
    public PtcParams(JobDataStore bundle) {
        adultsCount = bundle.getInt(KEY_ADULTS);
        studentsCount = bundle.getInt(KEY_STUDENTS);
        seniorsCount = bundle.getInt(KEY_SENIORS);
        youthsCount = bundle.getInt(KEY_YOUTHS);
        childrenCount = bundle.getInt(KEY_CHILDREN);
        seatInfantsCount = bundle.getInt(KEY_SEAT_INFANTS);
        lapInfantsCount = bundle.getInt(KEY_LAP_INFANTS);
    }

    /**
     * Copies each count from the alert as is, without the Builder's range or cross-type checks.
     */
    public PtcParams(FlightsPriceAlertDetails alert) {
        adultsCount = alert.getAdultCount();
        studentsCount = alert.getStudentCount();
        seniorsCount = alert.getSeniorCount();
        youthsCount = alert.getYouthCount();
        childrenCount = alert.getChildCount();
        seatInfantsCount = alert.getSeatInfantCount();
        lapInfantsCount = alert.getLapInfantCount();
    }

    /**
     * Mutable accumulator whose counts start at 0; setters chain and nothing is checked until
     * validate or a build method runs.
     */
    public static final class Builder {
        private int adultsCount;
        private int studentsCount;
        private int seniorsCount;
        private int youthsCount;
        private int childrenCount;
        private int seatInfantsCount;
        private int lapInfantsCount;

        public Builder setAdultsCount(int adultsCount) {
            this.adultsCount = adultsCount;
            return this;
        }

        public Builder setStudentsCount(int studentsCount) {
            this.studentsCount = studentsCount;
            return this;
        }

        public Builder setSeniorsCount(int seniorsCount) {
            this.seniorsCount = seniorsCount;
            return this;
        }

        public Builder setYouthsCount(int youthsCount) {
            this.youthsCount = youthsCount;
            return this;
        }

        public Builder setChildrenCount(int childrenCount) {
            this.childrenCount = childrenCount;
            return this;
        }

        public Builder setSeatInfantsCount(int seatInfantsCount) {
            this.seatInfantsCount = seatInfantsCount;
            return this;
        }

        public Builder setLapInfantsCount(int lapInfantsCount) {
            this.lapInfantsCount = lapInfantsCount;
            return this;
        }

        /**
         * Order of checks: each per-type range first, then the total within 1..16, then minors
         * requiring at least one major, then lap infants not exceeding majors. The first failing
         * rule throws.
         */
        public void validate() {
            checkMinMax("adultsCount", adultsCount, PassengerType.ADULTS);
            checkMinMax("studentsCount", studentsCount, PassengerType.STUDENTS);
            checkMinMax("seniorsCount", seniorsCount, PassengerType.SENIORS);
            checkMinMax("youthsCount", youthsCount, PassengerType.YOUTHS);
            checkMinMax("childrenCount", childrenCount, PassengerType.CHILDREN);
            checkMinMax("seatInfantsCount", seatInfantsCount, PassengerType.SEAT_INFANTS);
            checkMinMax("lapInfantsCount", lapInfantsCount, PassengerType.LAP_INFANTS);

            int totalCount = adultsCount + studentsCount + seniorsCount + youthsCount + childrenCount
                + seatInfantsCount + lapInfantsCount;
            if (totalCount < 1) {
                throw new IllegalStateException("total (" + totalCount + ") is below minimum (1)");
            }
            if (totalCount > 16) {
                throw new IllegalStateException("total (" + totalCount + ") is above maximum (16)");
            }

            int majorsCount = adultsCount + studentsCount + seniorsCount;
            int minorsCount = youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
            // Example: 0 adults, 0 students, 0 seniors and 1 child gives majors 0 and minors 1, so
            // this throws even though the total of 1 is within range.
            if (majorsCount == 0 && minorsCount > 0) {
                throw new IllegalStateException("non-zero number of minors (" + minorsCount + ") with 0 majors");
            }

            // Example: 1 adult with 2 lap infants, if the per-type ranges allow them, passes the
            // total check at 3 but fails here with "more lap infants (2) than majors (1)".
            if (lapInfantsCount > majorsCount) {
                throw new IllegalStateException("more lap infants (" + lapInfantsCount + ") than majors (" + majorsCount + ")");
            }
        }

        /**
         * Bounds are inclusive: a value equal to getMinimum or getMaximum passes.
         */
        private static void checkMinMax(String elementName, int elementValue, PassengerType range) {
            if (elementValue < range.getMinimum()) {
                throw new IllegalStateException(elementName + " (" + elementValue + ") is below minimum (" + range.getMinimum() + ")");
            }
            if (elementValue > range.getMaximum()) {
                throw new IllegalStateException(elementName + " (" + elementValue + ") is above maximum (" + range.getMaximum() + ")");
            }
        }

        /**
         * Builds exactly the counts set, with no senior folding, and lets validate's
         * IllegalStateException propagate.
         */
        public PtcParams buildUnsafe() {
            validate();
            return new PtcParams(this);
        }

        /**
         * This never throws. If any rule fails, the failure goes to AppLog.crashlytics and
         * defaultParams is returned as given, which may be null.
         */
        public PtcParams buildSafe(PtcParams defaultParams) {
            // The lookup of AppPreferences is inside the try as well, so a failure there is also
            // logged and yields defaultParams.
            try {
                if (!ServiceLocator.get(AppPreferences.class).isEnableSeniorForPTC()) {
                    // Seniors are disabled, so count them as adults.
                    adultsCount += seniorsCount;
                    seniorsCount = 0;
                }
                // Runs after folding, so the ADULTS range is checked against the combined adult
                // and senior count.
                validate();
                return new PtcParams(this);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
            return defaultParams;
        }
    }
}
