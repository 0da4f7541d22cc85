/*
 * Holds an immutable set of seven passenger counts (adults, students, seniors, youths, children,
 * seat infants and lap infants). It converts that set to and from Parcels, JobDataStore entries
 * and price alert details. The nested Builder gathers counts, checks them against the per-type and
 * total limits from PassengerType, and only then calls the private Builder constructor; the other
 * constructors copy counts without checking them. Parcel and JobDataStore round trips depend on
 * the writer and the reader agreeing on field order and key names. The counts feed equals,
 * hashCode, a localized summary and a URL path fragment.
 */
package com.pelratra.android.search.flight.data.model.ptc;

import app.ptc.PtcParamsBuilder;
import app.preferences.AppPreferences;
import di.ServiceLocator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.pricealerts.model.FlightsPriceAlertDetails;
import com.pelratra.android.search.flight.FlightResourceIds;

/**
 * Immutable value type for keeping track of the number of passengers of various types.
 */
@Deprecated
public class PtcParamsLegacy implements AbstractPTCParams {

    @Deprecated
    public static final class Builder implements PtcParamsBuilder {

        /**
         * All counts start at 0, so a builder that has no setter calls fails validate because the
         * total of 0 is below the minimum of 1.
         */
        private int adultsCount = 0;
        private int childrenCount = 0;
        private int lapInfantsCount = 0;
        private int seatInfantsCount = 0;
        private int seniorsCount = 0;
        private int studentsCount = 0;
        private int youthsCount = 0;

        /**
         * create builder
         */
        public Builder() {
        }

        /**
         * This copies all seven counts from any implementation without checking them; checks
         * happen only when a build method runs.
         */
        public Builder(AbstractPTCParams ptcParams) {
            this.adultsCount = ptcParams.getAdultsCount();
            this.studentsCount = ptcParams.getStudentsCount();
            this.seniorsCount = ptcParams.getSeniorsCount();
            this.youthsCount = ptcParams.getYouthsCount();
            this.childrenCount = ptcParams.getChildrenCount();
            this.seatInfantsCount = ptcParams.getSeatInfantsCount();
            this.lapInfantsCount = ptcParams.getLapInfantsCount();
        }

        @Override
        public PtcParamsLegacy buildUnsafe() {
            validate();
            return new PtcParamsLegacy(this);
        }

        @Override
        public AbstractPTCParams buildSafe(AbstractPTCParams defaultValue) {
            try {
                AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
                // Folding happens before validation and changes this builder's own fields, so a
                // later build call sees the merged counts. For example, 8 adults and 2 seniors
                // with seniors disabled become 10 adults, which exceeds the maximum of 9, so
                // defaultValue is returned.
                if (!appPreferences.isEnableSeniorForPTC()) {
                    adultsCount += seniorsCount;
                    seniorsCount = 0;
                }

                // Students fold into adults in the same way; if both preferences are off, seniors
                // are added first and then students.
                if (!appPreferences.isEnableStudentForPTC()) {
                    adultsCount += studentsCount;
                    studentsCount = 0;
                }

                validate();
                return new PtcParamsLegacy(this);

            } catch (Exception e) {
                AppLog.crashlytics(e);
                return defaultValue;
            }
        }

        @Override
        public Builder setAdultsCount(int adultsCount) {
            this.adultsCount = adultsCount;
            return this;
        }

        @Override
        public Builder setChildrenCount(int childrenCount) {
            this.childrenCount = childrenCount;
            return this;
        }

        @Override
        public Builder setLapInfantsCount(int lapInfantsCount) {
            this.lapInfantsCount = lapInfantsCount;
            return this;
        }

        @Override
        public Builder setSeatInfantsCount(int seatInfantsCount) {
            this.seatInfantsCount = seatInfantsCount;
            return this;
        }

        @Override
        public Builder setSeniorsCount(int seniorsCount) {
            this.seniorsCount = seniorsCount;
            return this;
        }

        @Override
        public Builder setStudentsCount(int studentsCount) {
            this.studentsCount = studentsCount;
            return this;
        }

        @Override
        public Builder setYouthsCount(int youthsCount) {
            this.youthsCount = youthsCount;
            return this;
        }

        /**
         * The minimum is checked before the maximum, and the message names the field, its value
         * and the bound it broke; with a minimum of 0 for every type, a negative count fails here.
         */
        private static void checkMinMax(String parameterName, int parameterValue, PassengerType passengerType) {
            if (parameterValue < passengerType.getMinimum()) {
                throw new IllegalStateException(parameterName + " (" + parameterValue + ") is below minimum (" + passengerType.getMinimum() + ")");
            }
            if (parameterValue > passengerType.getMaximum()) {
                throw new IllegalStateException(parameterName + " (" + parameterValue + ") is above maximum (" + passengerType.getMaximum() + ")");
            }
        }

        /**
         * The checks run in a fixed order: per-type ranges, then the total, then minors without
         * majors, then lap infants against majors. The first failing check is the one reported.
         * For example, 9 adults and 9 students each pass their range, but their total of 18
         * exceeds 16.
         */
        public void validate() {
            checkMinMax("adultsCount", adultsCount, PassengerType.ADULTS);
            checkMinMax("studentsCount", studentsCount, PassengerType.STUDENTS);
            checkMinMax("seniorsCount", seniorsCount, PassengerType.SENIORS);
            checkMinMax("youthsCount", youthsCount, PassengerType.YOUTHS);
            checkMinMax("childrenCount", childrenCount, PassengerType.CHILDREN);
            checkMinMax("seatInfantsCount", seatInfantsCount, PassengerType.SEAT_INFANTS);
            checkMinMax("lapInfantsCount", lapInfantsCount, PassengerType.LAP_INFANTS);
            int total = adultsCount + studentsCount + seniorsCount + youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
            if (total < PassengerType.TOTAL_MINIMUM) {
                throw new IllegalStateException("total (" + total + ") is below minimum (" + PassengerType.TOTAL_MINIMUM + ")");
            }
            if (total > PassengerType.TOTAL_MAXIMUM) {
                throw new IllegalStateException("total (" + total + ") is above maximum (" + PassengerType.TOTAL_MAXIMUM + ")");
            }
            int totalMajors = adultsCount + studentsCount + seniorsCount;
            int totalMinors = youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
            // Minors need at least one adult, student or senior; for example, 2 children alone
            // give 0 majors and are rejected.
            if (totalMajors == 0 && totalMinors > 0) {
                throw new IllegalStateException("non-zero number of minors (" + totalMinors + ") with 0 majors");
            }
            // Each lap infant needs its own major. One adult with 2 lap infants gives a total of 3
            // and passes the range checks, but it fails here because 2 is greater than 1.
            if (lapInfantsCount > totalMajors) {
                throw new IllegalStateException("more lap infants (" + lapInfantsCount + ") than majors (" + totalMajors + ")");
            }
        }

    }

    /**
     * The JobDataStore constructor and writeToPersistableBundle must use these same keys, so
     * renaming one breaks reading of entries that were written before.
     */
    private static final String KEY_ADULTS = "PtcParams.KEY_ADULTS";
    private static final String KEY_CHILDREN = "PtcParams.KEY_CHILDREN";
    private static final String KEY_LAP_INFANTS = "PtcParams.KEY_LAP_INFANTS";
    private static final String KEY_SEAT_INFANTS = "PtcParams.KEY_SEAT_INFANTS";
    private static final String KEY_SENIORS = "PtcParams.KEY_SENIORS";
    private static final String KEY_STUDENTS = "PtcParams.KEY_STUDENTS";
    private static final String KEY_YOUTHS = "PtcParams.KEY_YOUTHS";

    public static final Parcelable.Creator<PtcParamsLegacy> CREATOR = new Parcelable.Creator<PtcParamsLegacy>() {
        @Override
        public PtcParamsLegacy createFromParcel(Parcel source) {
            return new PtcParamsLegacy(source);
        }

        @Override
        public PtcParamsLegacy[] newArray(int size) {
            return new PtcParamsLegacy[size];
        }
    };

    /**
     * These hold the counts as supplied; only the Builder path guarantees that they passed
     * validate.
     */
    private final int adultsCount;
    private final int studentsCount;
    private final int seniorsCount;
    private final int youthsCount;
    private final int childrenCount;
    private final int seatInfantsCount;
    private final int lapInfantsCount;

    /**
     * This reads the seven ints in exactly the order that writeToParcel writes them, so changing
     * either order alone shifts values between fields.
     */
    private PtcParamsLegacy(Parcel in) {
        adultsCount = in.readInt();
        studentsCount = in.readInt();
        seniorsCount = in.readInt();
        youthsCount = in.readInt();
        childrenCount = in.readInt();
        seatInfantsCount = in.readInt();
        lapInfantsCount = in.readInt();
    }

    /**
     * Counts are taken from the store as they are, with no range checks.
     */
    public PtcParamsLegacy(JobDataStore dataStore) {
        adultsCount = dataStore.getInt(KEY_ADULTS);
        studentsCount = dataStore.getInt(KEY_STUDENTS);
        seniorsCount = dataStore.getInt(KEY_SENIORS);
        youthsCount = dataStore.getInt(KEY_YOUTHS);
        childrenCount = dataStore.getInt(KEY_CHILDREN);
        seatInfantsCount = dataStore.getInt(KEY_SEAT_INFANTS);
        lapInfantsCount = dataStore.getInt(KEY_LAP_INFANTS);
    }

    /**
     * The price alert counts are copied without validation.
     */
    public PtcParamsLegacy(FlightsPriceAlertDetails details) {
        adultsCount = details.getAdultCount();
        studentsCount = details.getStudentCount();
        seniorsCount = details.getSeniorCount();
        youthsCount = details.getYouthCount();
        childrenCount = details.getChildCount();
        seatInfantsCount = details.getSeatInfantCount();
        lapInfantsCount = details.getLapInfantCount();
    }

    private PtcParamsLegacy(Builder builder) {
        adultsCount = builder.adultsCount;
        studentsCount = builder.studentsCount;
        seniorsCount = builder.seniorsCount;
        youthsCount = builder.youthsCount;
        childrenCount = builder.childrenCount;
        seatInfantsCount = builder.seatInfantsCount;
        lapInfantsCount = builder.lapInfantsCount;
    }

    /**
     * One adult passes every check in validate: the total is 1 and there is 1 major.
     */
    public static PtcParamsLegacy singleAdult() {
        return new Builder().setAdultsCount(1).buildUnsafe();
    }

    /**
     * Values outside 1 to 9 throw IllegalStateException. A value of 0 fails the total minimum, and
     * 10 fails the adult maximum.
     */
    public static PtcParamsLegacy withAdultsCount(int adultsCount) {
        return new Builder().setAdultsCount(adultsCount).buildUnsafe();
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means that an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PtcParamsLegacy ptcParams = (PtcParamsLegacy) o;
        return Equality.eq(adultsCount, ptcParams.adultsCount) &&
                Equality.eq(studentsCount, ptcParams.studentsCount) &&
                Equality.eq(seniorsCount, ptcParams.seniorsCount) &&
                Equality.eq(youthsCount, ptcParams.youthsCount) &&
                Equality.eq(childrenCount, ptcParams.childrenCount) &&
                Equality.eq(seatInfantsCount, ptcParams.seatInfantsCount) &&
                Equality.eq(lapInfantsCount, ptcParams.lapInfantsCount);
    }

    @Override
    public int getAdultsCount() {
        return adultsCount;
    }

    @Override
    public int getAdultsPlusStudentsCount() {
        // This groups adults and students only; seniors are left out.
        return adultsCount + studentsCount;
    }

    @Override
    public int getChildrenCount() {
        return childrenCount;
    }

    @Override
    public int getLapInfantsCount() {
        return lapInfantsCount;
    }

    @Override
    public int getMinorsTotal() {
        // This uses the same grouping as totalMinors in validate.
        return youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
    }

    @Override
    public int getSeatInfantsCount() {
        return seatInfantsCount;
    }

    @Override
    public int getSeniorsCount() {
        return seniorsCount;
    }

    @Override
    public int getStudentsCount() {
        return studentsCount;
    }

    @Override
    public int getTotal() {
        return adultsCount + studentsCount + seniorsCount + youthsCount + childrenCount + seatInfantsCount + lapInfantsCount;
    }

    @Override
    public int getYouthsCount() {
        return youthsCount;
    }

    @Override
    public int hashCode() {
        // This is a base-31 polynomial over the same seven fields that equals compares, so equal
        // objects hash alike. For example, 1 adult with every other count at 0 gives 31 to the
        // sixth power, 887503681.
        int result = adultsCount;
        result = 31 * result + studentsCount;
        result = 31 * result + seniorsCount;
        result = 31 * result + youthsCount;
        result = 31 * result + childrenCount;
        result = 31 * result + seatInfantsCount;
        result = 31 * result + lapInfantsCount;
        return result;
    }

    @Override
    public String toHumanString(Context context) {
        StringBuilder result = new StringBuilder();

        if (getSeniorsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            // getQuantityString picks the plural form by count and also formats the count into the
            // text.
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_SENIORS_LOWERCASE, getSeniorsCount(), getSeniorsCount()));
        }

        if (getAdultsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_ADULTS_LOWERCASE, getAdultsCount(), getAdultsCount()));
        }
        if (getStudentsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_STUDENTS_LOWERCASE, getStudentsCount(), getStudentsCount()));
        }

        if (getYouthsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_YOUTHS_LOWERCASE, getYouthsCount(), getYouthsCount()));
        }

        if (getChildrenCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_CHILDREN_LOWERCASE, getChildrenCount(), getChildrenCount()));
        }

        if (getSeatInfantsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_SEAT_INFANTS_LOWERCASE, getSeatInfantsCount(), getSeatInfantsCount()));
        }

        if (getLapInfantsCount() > 0) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(context.getResources().getQuantityString(FlightResourceIds.PluralIds.PTC_LAP_INFANTS_LOWERCASE, getLapInfantsCount(), getLapInfantsCount()));
        }

        return result.toString();
    }

    @Override
    public String toUrlPathComponents() {
        StringBuilder result = new StringBuilder();

        if (adultsCount > 0) {
            result.append('/').append(adultsCount).append("adults");
        }

        if (studentsCount > 0) {
            result.append('/').append(studentsCount).append("students");
        }

        if (seniorsCount > 0) {
            result.append('/').append(seniorsCount).append("seniors");
        }

        // All minors share one "/children" segment, built from the youth, child, seat-infant and
        // lap-infant counts in that order, and it is written only when at least one minor exists.
        if (getMinorsTotal() > 0) {
            result.append('/').append("children").append(StringUtils.repeat("-17", youthsCount)).append(StringUtils.repeat("-11", childrenCount)).append(StringUtils.repeat("-1S", seatInfantsCount)).append(StringUtils.repeat("-1L", lapInfantsCount));
        }

        return result.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adultsCount);
        dest.writeInt(studentsCount);
        dest.writeInt(seniorsCount);
        dest.writeInt(youthsCount);
        dest.writeInt(childrenCount);
        dest.writeInt(seatInfantsCount);
        dest.writeInt(lapInfantsCount);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore dataStore) {
        dataStore.putInt(KEY_ADULTS, adultsCount);
        dataStore.putInt(KEY_STUDENTS, studentsCount);
        dataStore.putInt(KEY_SENIORS, seniorsCount);
        dataStore.putInt(KEY_YOUTHS, youthsCount);
        dataStore.putInt(KEY_CHILDREN, childrenCount);
        dataStore.putInt(KEY_SEAT_INFANTS, seatInfantsCount);
        dataStore.putInt(KEY_LAP_INFANTS, lapInfantsCount);
    }
}
