/*
 * Holds one subcategory's score, display text and raw sentiment code, and splits the text around a
 * percentage so the number can be shown on its own. The three piece getters share
 * extractTextPieces. It fills the transient cache fields once and uses a non-null textStart to
 * mean the split is done. Parceling carries only score, text and code, so the pieces are worked
 * out again on demand.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Information about a top/flop subcategory.
 */
public class TopsFlopsSubCategory implements Parcelable {

    /**
     * Group 1 is optional, greedy and must end in whitespace; group 2 is digits followed by the
     * percent sign (\x25); group 3 is the rest. "Clean rooms 85% of guests" splits into "Clean
     * rooms ", "85%" and " of guests". With two percentages, as in "a 10% b 20% c", the greedy
     * group 1 makes the later one group 2.
     */
    private static final Pattern TEXT_WITH_PERCENT_PATTERN = Pattern.compile("(.+\\s)?([0-9]+\\x25)(.*)");

    public static final Creator<TopsFlopsSubCategory> CREATOR = new Creator<TopsFlopsSubCategory>() {

        @Override
        public TopsFlopsSubCategory createFromParcel(Parcel source) {
            return new TopsFlopsSubCategory(source);
        }

        @Override
        public TopsFlopsSubCategory[] newArray(int size) {
            return new TopsFlopsSubCategory[size];
        }
    };

    @SerializedName("score")
    private final int score;

    @SerializedName("text")
    private final String text;

    @SerializedName("sentiment")
    private final String sentimentCode;

    public int getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    private transient Sentiment sentiment;
    private transient String textStart;
    private transient String textPercent;
    private transient String textEnd;

    private TopsFlopsSubCategory() {
        score = 0;
        text = null;
        sentimentCode = null;
    }

    /**
     * Clears the cached pieces so the first getter call splits the freshly read text.
     */
    private TopsFlopsSubCategory(Parcel parcel) {
        score = parcel.readInt();
        text = parcel.readString();
        sentimentCode = parcel.readString();

        textStart = null;
        textPercent = null;
        textEnd = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeString(text);
        dest.writeString(sentimentCode);

        // Resetting the cache after writing makes the next getter call run the split again on this
        // instance.
        textStart = null;
        textPercent = null;
        textEnd = null;
    }

    /**
     * All three pieces are set to empty strings first, so a null text leaves textStart non-null
     * and the split is not retried.
     */
    private void extractTextPieces() {
        if (textStart == null) {
            textStart = "";
            textEnd = "";
            textPercent = "";

            if (text != null) {
                Matcher matcher = TEXT_WITH_PERCENT_PATTERN.matcher(text);
                // matches() must cover the whole text. "x85%" fails, because digits cannot follow
                // a non-space prefix, and so does text with a line break, because the dots do not
                // match line terminators.
                if (matcher.matches()) {
                    textPercent = matcher.group(2);
                    textStart = (matcher.group(1) == null) ? "" : matcher.group(1);
                    textEnd = (matcher.group(3) != null) ? matcher.group(3) : "";
                } else {
                    // When nothing matches, the whole text goes in textStart and the percent and
                    // end pieces stay empty.
                    textStart = text;
                }
            }
        }
    }

    /**
     * The three getters return empty strings rather than null, even when text is null.
     */
    public String getTextStart() {
        extractTextPieces();
        return textStart;
    }

    public String getTextPercent() {
        extractTextPieces();
        return textPercent;
    }

    public String getTextEnd() {
        extractTextPieces();
        return textEnd;
    }
}
