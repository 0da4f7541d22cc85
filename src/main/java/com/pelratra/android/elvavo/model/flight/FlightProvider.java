/*
 * Holds one flight booking offer from a provider. Gson builds it from JSON, using the
 * @SerializedName keys, and Android passes it between components as a Parcelable. Prices arrive as
 * strings and become BigDecimal values only when a getter first asks for them; the results are
 * cached in transient fields that neither Gson nor the parcel carries. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, with the superclass state first. The
 * nested CancellationPolicy, ReceiptLine and ReceiptLineAllowance types follow the same pattern.
 * For split itineraries, splitProviders nests further FlightProvider instances, which are parceled
 * recursively through CREATOR.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter;
import com.pelratra.android.core.io.RawJsonTypeAdapter;
import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.UniversalLinkSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import iris.CompanyCreators;

public class FlightProvider extends StreamingProvider implements UniversalLinkSource {

    /**
     * Android calls this to rebuild instances from a Parcel. The Parcel constructor also passes it
     * to createTypedArrayList so that nested split providers come back as FlightProvider objects.
     */
    public static final Parcelable.Creator<FlightProvider> CREATOR = new Parcelable.Creator<FlightProvider>() {
        @Override
        public FlightProvider createFromParcel(Parcel in) {
            return new FlightProvider(in);
        }

        @Override
        public FlightProvider[] newArray(int size) {
            return new FlightProvider[size];
        }
    };

    /**
     * Holds the price text exactly as the JSON gives it. getBasePrice parses it on demand, and
     * only this string is written to the parcel.
     */
    @SerializedName("baseprice") private final String basePriceString;
    /**
     * Lazily filled cache for getBasePrice. Gson skips it because it is transient, and the parcel
     * code skips it too, so a rebuilt instance starts with null here and recomputes the value on
     * first use.
     */
    private transient BigDecimal basePrice;

    @SerializedName("totalPrice") private final String totalPriceString;
    private transient BigDecimal totalPrice;

    /**
     * Parsed by getTotalPriceForAllTravelers into totalPriceAllTravelers. Unlike the base and
     * total prices, no rounding is applied to it.
     */
    @SerializedName("totalPriceForAllTravelers") private final String totalPriceForAllTravelersString;
    private transient BigDecimal totalPriceAllTravelers;

    @SerializedName("pcode") private final String providerCode;
    /**
     * Read from the JSON key isCheckout and exposed through the overridden isWhisky.
     */
    @SerializedName("isCheckout") private final boolean whisky;
    @SerializedName("penalized") private final boolean penalized;
    @SerializedName("receipt") private final List<ReceiptLine> receipt;
    @SerializedName("receiptEstimated") private final List<ReceiptLine> receiptEstimated;
    @SerializedName("isSplit") private final boolean isSplit;
    @SerializedName("splitProviders") private final List<FlightProvider> splitProviders;
    @SerializedName("faringInfo") private final FlightFaringInfo faringInfo;
    @SerializedName("fareFamily") private final FareFamily fareFamily;
    @SerializedName("baggageFee") private final String baggageFeeString;
    /**
     * Not final, though only the constructors shown here assign it. Gson sets it from
     * goodProvider, or the parcel restores it.
     */
    @SerializedName("goodProvider") private boolean goodProvider;
    @SerializedName("numCarryOnBags") private final Integer numCarryOnBags;
    @SerializedName("numCheckedBags") private final Integer numCheckedBags;
    @SerializedName("carryOnProhibited") private final boolean carryOnProhibited;
    @SerializedName("addFirstCarryOnPriceFormatted") private final String addFirstCarryOnPriceFormatted;
    @SerializedName("addFirstCheckedBagPriceFormatted") private final String addFirstCheckedBagPriceFormatted;
    @SerializedName("bagFeeLinkUrl") private final String bagFeeLinkUrl;
    @SerializedName("bagFeeLinkText") private final String bagFeeLinkText;
    @SerializedName("cancellationPolicy") private final CancellationPolicy cancellationPolicy;
    /**
     * Deserialized through RawJsonTypeAdapter instead of Gson's default string handling, then
     * parceled as an ordinary string.
     */
    @JsonAdapter(RawJsonTypeAdapter.class)
    @SerializedName("bobinfo") private final String bobInfo;
    @SerializedName("website") private final String website;
    @SerializedName("frpPromotedResult") private boolean isPromotedResult;
    @SerializedName("goodSite") private final boolean goodSite;
    @SerializedName("isAirlineDirect") private final boolean directProvider;
    /**
     * Kept as text. isOtaFast treats only the exact string "true" as set.
     */
    @SerializedName("otaFast") private final String otaFast;
    @SerializedName("flexibilityLabel") private final String flexibilityLabel;
    /**
     * Boxed so that a missing JSON key stays null rather than false. isStudent folds null into
     * false.
     */
    @SerializedName("isStudent") private final Boolean isStudent;
    @SerializedName("providerBadges") private final List<FlightProviderBadge> providerBadges;
    @SerializedName("providerPriceBadges") private final List<FlightProviderPriceBadge> providerPriceBadges;
    @SerializedName("providerQualityScore") private final ProviderQualityScore providerQualityScore;
    @SerializedName("universalLinkUrl") private final IrisUrl universalLinkUrl;

    /**
     * Gson uses this no-argument constructor and then writes the JSON values into the fields
     * reflectively, final ones included. Any key absent from the JSON keeps the null or false set
     * here.
     */
    private FlightProvider() {
        basePriceString = null;
        totalPriceString = null;
        totalPriceForAllTravelersString = null;
        providerCode = null;
        whisky = false;
        penalized = false;
        receipt = null;
        receiptEstimated = null;
        isSplit = false;
        splitProviders = null;
        faringInfo = null;
        fareFamily = null;
        baggageFeeString = null;
        numCarryOnBags = null;
        numCheckedBags = null;
        carryOnProhibited = false;
        addFirstCarryOnPriceFormatted = null;
        addFirstCheckedBagPriceFormatted = null;
        bagFeeLinkUrl = null;
        bagFeeLinkText = null;
        cancellationPolicy = null;
        bobInfo = null;
        website = null;
        isPromotedResult = false;
        goodSite = false;
        directProvider = false;
        otaFast = null;
        flexibilityLabel = null;
        isStudent = null;
        providerBadges = null;
        providerPriceBadges = null;
        providerQualityScore = null;
        universalLinkUrl = null;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Reordering, adding or removing
     * a read without the matching write shifts every later field.
     */
    private FlightProvider(Parcel in) {
        super(in);
        basePriceString = in.readString();
        totalPriceString = in.readString();
        totalPriceForAllTravelersString = in.readString();
        providerCode = in.readString();
        whisky = ParcelUtils.readBoolean(in);
        penalized = ParcelUtils.readBoolean(in);
        receipt = in.createTypedArrayList(ReceiptLine.CREATOR);
        receiptEstimated = in.createTypedArrayList(ReceiptLine.CREATOR);
        isSplit = ParcelUtils.readBoolean(in);
        // Recursive: each split provider is itself a full FlightProvider read with this class's
        // CREATOR. A list written as null comes back as null.
        splitProviders = in.createTypedArrayList(CREATOR);
        faringInfo = ParcelUtils.readParcelable(in, FlightFaringInfo.CREATOR);
        fareFamily = ParcelUtils.readParcelable(in, FareFamily.CREATOR);
        baggageFeeString = in.readString();
        goodProvider = ParcelUtils.readBoolean(in);
        // readInteger is used instead of readInt so that a null bag count survives the round trip.
        numCarryOnBags = ParcelUtils.readInteger(in);
        numCheckedBags = ParcelUtils.readInteger(in);
        carryOnProhibited = ParcelUtils.readBoolean(in);
        addFirstCarryOnPriceFormatted = in.readString();
        addFirstCheckedBagPriceFormatted = in.readString();
        bagFeeLinkUrl = in.readString();
        bagFeeLinkText = in.readString();
        cancellationPolicy = ParcelUtils.readParcelable(in, CancellationPolicy.CREATOR);
        bobInfo = in.readString();
        website = in.readString();
        isPromotedResult = ParcelUtils.readBoolean(in);
        goodSite = ParcelUtils.readBoolean(in);
        directProvider = ParcelUtils.readBoolean(in);
        otaFast = in.readString();
        flexibilityLabel = in.readString();
        // Tri-state read that keeps the null/false/true distinction of isStudent.
        isStudent = ParcelUtils.readBooleanObject(in);
        // Creators for the badge and quality-score types come from shared factories rather than
        // from static CREATOR fields on those types.
        providerBadges = in.createTypedArrayList(ParcelableCreators.getFlightProviderBadgeTypeCreator());
        providerPriceBadges = in.createTypedArrayList(ParcelableCreators.getFlightProviderPriceBadgeTypeCreator());
        providerQualityScore = ParcelUtils.readParcelable(in, ParcelableCreators.getProviderQualityScoreCreator());
        universalLinkUrl = ParcelUtils.readParcelable(in, CompanyCreators.getIrisUrlCreator());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddFirstCarryOnPriceFormatted() {
        return addFirstCarryOnPriceFormatted;
    }

    public String getAddFirstCheckedBagPriceFormatted() {
        return addFirstCheckedBagPriceFormatted;
    }

    public String getBagFeeLinkText() {
        return bagFeeLinkText;
    }

    public String getBagFeeLinkUrl() {
        return bagFeeLinkUrl;
    }

    public String getBaggageFeeString() {
        return baggageFeeString;
    }

    @Override
    public BigDecimal getBasePrice() {
        // A missing price yields null rather than an exception. Text that is not a number still
        // makes the BigDecimal constructor throw NumberFormatException.
        if (basePriceString == null) {
            return null;
        }
        if (basePrice == null) {
            // Forces two decimals and rounds away from zero: "199.991" becomes 200.00, "199.5"
            // becomes 199.50 and "-3.001" becomes -3.01.
            basePrice = new BigDecimal(basePriceString).setScale(2, RoundingMode.UP);
        }
        return basePrice;
    }

    public String getBobInfo() {
        return bobInfo;
    }

    public CancellationPolicy getCancellationPolicy() {
        return cancellationPolicy;
    }

    public FareFamily getFareFamily() {
        return fareFamily;
    }

    public FlightFaringInfo getFaringInfo() {
        return faringInfo;
    }

    public String getFlexibilityLabel() {
        return flexibilityLabel;
    }

    public Integer getNumCarryOnBags() {
        return numCarryOnBags;
    }

    public Integer getNumCheckedBags() {
        return numCheckedBags;
    }

    public List<FlightProviderBadge> getProviderBadges() {
        return providerBadges;
    }

    @Override
    public String getProviderCode() {
        return providerCode;
    }

    public List<FlightProviderPriceBadge> getProviderPriceBadges() {
        return providerPriceBadges;
    }

    public ProviderQualityScore getProviderQualityScore() {
        return providerQualityScore;
    }

    public List<ReceiptLine> getReceipt() {
        return receipt;
    }

    public List<ReceiptLine> getReceiptEstimated() {
        return receiptEstimated;
    }

    public List<FlightProvider> getSplitProviders() {
        return splitProviders;
    }

    @Override
    public BigDecimal getTotalPrice() {
        if (totalPriceString == null) {
            return null;
        }
        if (totalPrice == null) {
            // Same parse-round-cache path as getBasePrice: "87.4" yields 87.40 and "87.401" yields
            // 87.41.
            totalPrice = new BigDecimal(totalPriceString).setScale(2, RoundingMode.UP);
        }
        return totalPrice;
    }

    public BigDecimal getTotalPriceForAllTravelers() {
        if (totalPriceForAllTravelersString == null) {
            return null;
        }
        if (totalPriceAllTravelers == null) {
            // The scale is taken straight from the string, so "450.5" stays 450.5 and "450.505"
            // keeps three decimals.
            totalPriceAllTravelers = new BigDecimal(totalPriceForAllTravelersString);
        }
        return totalPriceAllTravelers;
    }

    @Override
    public String getUniversalLinkUrl() {
        // Unwraps the parceled IrisUrl, returning null when the JSON had no universal link.
        return universalLinkUrl != null ? universalLinkUrl.getUrl() : null;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isCarryOnProhibited() {
        return carryOnProhibited;
    }

    public boolean isDirectProvider() {
        return directProvider;
    }

    public boolean isGoodProvider() {
        return goodProvider;
    }

    public boolean isGoodSite() {
        return goodSite;
    }

    /**
     * Walks every segment of every leg in order and compares each cabin class with the first
     * non-null one seen. For ECONOMY, ECONOMY, BUSINESS it returns true at the third segment. With
     * no faring info, or with all segments matching, it returns false.
     */
    public boolean isMixedCabin() {
        if (faringInfo != null) {
            String prevCabinClass = null;
            for (final FlightFaringLegInfo flightFaringLegInfo : faringInfo.getLegInfo()) {
                for (final FlightFaringSegmentInfo segmentInfo : flightFaringLegInfo.getSegmentInfo()) {
                    // A null cabin class at the start leaves the reference unset, so the next
                    // segment becomes the reference instead.
                    if (prevCabinClass == null) {
                        prevCabinClass = segmentInfo.getCabinClass();
                    } else {
                        // Any difference ends the search at once. A later null cabin class also
                        // counts as a difference, because equals(null) is false.
                        if (!prevCabinClass.equals(segmentInfo.getCabinClass())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isOtaFast() {
        // Compared as a case-sensitive literal with the constant first: null, "TRUE" or "1" all
        // give false.
        return "true".equals(otaFast);
    }

    @Override
    public boolean isPenalized() {
        return penalized;
    }

    public boolean isPromotedResult() {
        return isPromotedResult;
    }

    public boolean isSplit() {
        return isSplit;
    }

    public boolean isStudent() {
        // Unboxes safely: both null and false give false.
        return isStudent != null && isStudent;
    }

    @Override
    public boolean isWhisky() {
        return whisky;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields go first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeString(basePriceString);
        out.writeString(totalPriceString);
        out.writeString(totalPriceForAllTravelersString);
        out.writeString(providerCode);
        ParcelUtils.writeBoolean(out, whisky);
        ParcelUtils.writeBoolean(out, penalized);
        // writeTypedList records a null list differently from an empty one, so
        // createTypedArrayList restores null or empty as it was written.
        out.writeTypedList(receipt);
        out.writeTypedList(receiptEstimated);
        ParcelUtils.writeBoolean(out, isSplit);
        out.writeTypedList(splitProviders);
        // ParcelUtils.writeParcelable pairs with ParcelUtils.readParcelable on the read side. Both
        // must keep the same position in the sequence.
        ParcelUtils.writeParcelable(out, faringInfo, flags);
        ParcelUtils.writeParcelable(out, fareFamily, flags);
        out.writeString(baggageFeeString);
        ParcelUtils.writeBoolean(out, goodProvider);
        ParcelUtils.writeInteger(out, numCarryOnBags);
        ParcelUtils.writeInteger(out, numCheckedBags);
        ParcelUtils.writeBoolean(out, carryOnProhibited);
        out.writeString(addFirstCarryOnPriceFormatted);
        out.writeString(addFirstCheckedBagPriceFormatted);
        out.writeString(bagFeeLinkUrl);
        out.writeString(bagFeeLinkText);
        ParcelUtils.writeParcelable(out, cancellationPolicy, flags);
        out.writeString(bobInfo);
        out.writeString(website);
        ParcelUtils.writeBoolean(out, isPromotedResult);
        ParcelUtils.writeBoolean(out, goodSite);
        ParcelUtils.writeBoolean(out, directProvider);
        out.writeString(otaFast);
        out.writeString(flexibilityLabel);
        // Written as a nullable Boolean so that the read side's readBooleanObject can tell an
        // absent value from false.
        ParcelUtils.writeBooleanObject(out, isStudent);
        out.writeTypedList(providerBadges);
        out.writeTypedList(providerPriceBadges);
        ParcelUtils.writeParcelable(out, providerQualityScore, flags);
        ParcelUtils.writeParcelable(out, universalLinkUrl, flags);
    }

    /**
     * Title and body text of the fare's cancellation rules. It is read from the cancellationPolicy
     * JSON object and parceled as two strings in title-then-body order.
     */
    public static class CancellationPolicy implements Parcelable {
        public static final Parcelable.Creator<CancellationPolicy> CREATOR = new Parcelable.Creator<CancellationPolicy>() {
            @Override
            public CancellationPolicy createFromParcel(Parcel in) {
                return new CancellationPolicy(in);
            }

            @Override
            public CancellationPolicy[] newArray(int size) {
                return new CancellationPolicy[size];
            }
        };

        @SerializedName("title") private final String title;
        @SerializedName("body") private final String body;

        /**
         * Gson entry point. Fields missing from the JSON remain null.
         */
        private CancellationPolicy() {
            title = null;
            body = null;
        }

        private CancellationPolicy(Parcel in) {
            title = in.readString();
            body = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(title);
            out.writeString(body);
        }
    }

    /**
     * One line of a price breakdown, used by both receipt and receiptEstimated. It carries its
     * label texts, a fee category, a prohibited flag, per-airline allowances and a numeric price.
     */
    public static class ReceiptLine implements Parcelable {

        public static final Parcelable.Creator<ReceiptLine> CREATOR = new Parcelable.Creator<ReceiptLine>() {
            @Override
            public ReceiptLine createFromParcel(Parcel in) {
                return new ReceiptLine(in);
            }

            @Override
            public ReceiptLine[] newArray(int size) {
                return new ReceiptLine[size];
            }
        };

        @SerializedName("name") private final String name;
        @SerializedName("display") private final String display;
        @SerializedName("meta") private final String meta;
        @SerializedName("type") private final ReceiptFeeType feeType;
        @SerializedName("isProhibited") private final boolean prohibited;
        @SerializedName("allowance") private final List<ReceiptLineAllowance> allowances;
        /**
         * The numericPrice value is parsed by IrisSearchPriceTypeAdapter directly into a
         * BigDecimal, unlike the string-backed prices of the outer class.
         */
        @JsonAdapter(IrisSearchPriceTypeAdapter.class)
        @SerializedName("numericPrice") private final BigDecimal price;

        private ReceiptLine() {
            name = null;
            display = null;
            meta = null;
            feeType = null;
            prohibited = false;
            allowances = null;
            price = null;
        }

        /**
         * Field order here must match writeToParcel below: name, display, meta, fee type,
         * prohibited, allowances, price.
         */
        private ReceiptLine(Parcel in) {
            name = in.readString();
            display = in.readString();
            meta = in.readString();
            // Enum is read with ParcelUtils.readEnum, which pairs with ParcelUtils.writeEnum on
            // the write side.
            feeType = ParcelUtils.readEnum(in, ReceiptFeeType.class);
            prohibited = ParcelUtils.readBoolean(in);
            allowances = in.createTypedArrayList(ReceiptLineAllowance.CREATOR);
            // Price read back through ParcelUtils, which pairs with writeBigDecimal.
            price = ParcelUtils.readBigDecimal(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<ReceiptLineAllowance> getAllowances() {
            return allowances;
        }

        public String getDisplay() {
            return display;
        }

        public ReceiptFeeType getFeeType() {
            return feeType;
        }

        public String getMeta() {
            return meta;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public boolean isProhibited() {
            return prohibited;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name);
            out.writeString(display);
            out.writeString(meta);
            ParcelUtils.writeEnum(out, feeType);
            ParcelUtils.writeBoolean(out, prohibited);
            out.writeTypedList(allowances);
            ParcelUtils.writeBigDecimal(out, price);
        }

        /**
         * Fee categories whose JSON names equal the constant names. Gson's enum handling leaves
         * feeType null for a value not listed here, so callers of getFeeType must allow null.
         */
        public enum ReceiptFeeType {
            @SerializedName("TICKET_PRICE") TICKET_PRICE,
            @SerializedName("PAYMENT_FEE") PAYMENT_FEE,
            @SerializedName("PERSONAL_ITEM_FEE") PERSONAL_ITEM_FEE,
            @SerializedName("CARRY_ON_BAG_FEE") CARRY_ON_BAG_FEE,
            @SerializedName("CHECKED_BAGS_FEE") CHECKED_BAGS_FEE,
            @SerializedName("TOTAL") TOTAL
        }

    }

    /**
     * Per-airline baggage allowance detail attached to a receipt line. All four values are strings
     * that pass straight through from JSON to parcel in the order airline, allowance, missingData,
     * airlineUrl.
     */
    public static class ReceiptLineAllowance implements Parcelable {

        public static final Parcelable.Creator<ReceiptLineAllowance> CREATOR = new Parcelable.Creator<ReceiptLineAllowance>() {
            @Override
            public ReceiptLineAllowance createFromParcel(Parcel in) {
                return new ReceiptLineAllowance(in);
            }

            @Override
            public ReceiptLineAllowance[] newArray(int size) {
                return new ReceiptLineAllowance[size];
            }
        };

        @SerializedName("airline") private final String airline;
        @SerializedName("allowance") private final String allowance;
        @SerializedName("missingData") private final String missingData;
        @SerializedName("airlineUrl") private final String airlineUrl;

        /**
         * Used by Gson. Any key absent from the JSON leaves its field null.
         */
        private ReceiptLineAllowance() {
            airline = null;
            allowance = null;
            missingData = null;
            airlineUrl = null;
        }

        /**
         * Must keep the same four-string order as writeToParcel.
         */
        private ReceiptLineAllowance(Parcel in) {
            airline = in.readString();
            allowance = in.readString();
            missingData = in.readString();
            airlineUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAirline() {
            return airline;
        }

        public String getAirlineUrl() {
            return airlineUrl;
        }

        public String getAllowance() {
            return allowance;
        }

        public String getMissingData() {
            return missingData;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(airline);
            out.writeString(allowance);
            out.writeString(missingData);
            out.writeString(airlineUrl);
        }

    }

}
