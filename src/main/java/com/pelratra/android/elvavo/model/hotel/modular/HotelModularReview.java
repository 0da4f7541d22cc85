/*
 * Holds one hotel review as read from JSON through Gson key names and passed between Android
 * components as a Parcelable. The outer review carries a logo title, a numeric score, a score
 * label, a date-time string, a review URL and a nested ProsCons text block. ProsCons is itself
 * Parcelable and is written inside the outer parcel through ParcelUtils. All fields are final and
 * exposed through plain getters, except that ProsCons hides its neutral text whenever pros or cons
 * text is present. For both classes, the order of reads and writes on the parcel must match field
 * by field.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.ParcelUtils;

public class HotelModularReview implements Parcelable {

    /**
     * Review text split into pros and cons, with a neutral text taken from the JSON key text.
     */
    public static class ProsCons implements Parcelable {

        public static final Creator<ProsCons> CREATOR = new Creator<ProsCons>() {
            public ProsCons createFromParcel(Parcel in) {
                return new ProsCons(in);
            }

            public ProsCons[] newArray(int size) {
                return new ProsCons[size];
            }
        };
        @SerializedName("pros")
        private final String pros;
        @SerializedName("cons")
        private final String cons;
        @SerializedName("text")
        private final String neutral;

        /**
         * Leaves all fields null; instances with values come from deserialization or from the
         * parcel constructor.
         */
        private ProsCons() {
            pros = null;
            cons = null;
            neutral = null;
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them; reordering either
         * side silently swaps fields.
         */
        private ProsCons(final Parcel in) {
            pros = in.readString();
            cons = in.readString();
            neutral = in.readString();
        }

        public String getCons() {
            return cons;
        }

        /**
         * Get pros/cons neutral text, if there isn't pros/cons
         *
         * @return the neutral text
         */
        public String getNeutral() {
            // Example: pros "Quiet" with neutral "Nice stay" yields null, while pros and cons that
            // both fail StringUtils.hasText yield "Nice stay".
            if (!StringUtils.hasText(pros) && !StringUtils.hasText(cons)) {
                return neutral;
            }
            return null;
        }

        public String getPros() {
            return pros;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(pros);
            dest.writeString(cons);
            dest.writeString(neutral);
        }
    }

    public static final Creator<HotelModularReview> CREATOR = new Creator<HotelModularReview>() {
        public HotelModularReview createFromParcel(Parcel in) {
            return new HotelModularReview(in);
        }

        public HotelModularReview[] newArray(int size) {
            return new HotelModularReview[size];
        }
    };
    /**
     * Either spelling of the key is accepted when reading JSON.
     */
    @SerializedName(value = "logotitle", alternate = "logoTitle")
    private final String logotitle;
    @SerializedName("score")
    private final int score;
    @SerializedName("scoreLabel")
    private final String scoreLabel;
    @SerializedName("cDateTime")
    private final String cDateTime;
    @SerializedName("textMap")
    private final ProsCons textMap;
    @SerializedName(value = "reviewurl", alternate = "reviewUrl")
    private final String reviewurl;

    /**
     * Leaves score at 0 and every reference field null.
     */
    public HotelModularReview() {
        logotitle = null;
        score = 0;
        scoreLabel = null;
        cDateTime = null;
        textMap = null;
        reviewurl = null;
    }

    private HotelModularReview(Parcel in) {
        logotitle = in.readString();
        score = in.readInt();
        scoreLabel = in.readString();
        cDateTime = in.readString();
        // ProsCons is read through ParcelUtils, so it must stay paired with the
        // ParcelUtils.writeParcelable call at the same position in writeToParcel.
        textMap = ParcelUtils.readParcelable(in, ProsCons.CREATOR);
        reviewurl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDateTime() {
        return cDateTime;
    }

    public String getLogoTitle() {
        return logotitle;
    }

    public ProsCons getProsCons() {
        return textMap;
    }

    public String getReviewUrl() {
        return reviewurl;
    }

    public int getScore() {
        return score;
    }

    public String getScoreLabel() {
        return scoreLabel;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(logotitle);
        dest.writeInt(score);
        dest.writeString(scoreLabel);
        dest.writeString(cDateTime);
        ParcelUtils.writeParcelable(dest, textMap, flags);
        dest.writeString(reviewurl);
    }
}
