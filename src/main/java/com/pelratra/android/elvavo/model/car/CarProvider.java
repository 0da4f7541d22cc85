/*
 * Describes one provider's offer for a car result: prices, fees, fuel and policy details, a score,
 * and several booking flags. Gson fills the fields from the JSON names in the annotations. The
 * Parcel constructor and writeToParcel copy the same fields after the StreamingProvider state.
 * Every getter returns its stored field unchanged.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.io.RawJsonTypeAdapter;
import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.elvavo.CarPolicyOverview;
import com.pelratra.android.elvavo.model.StreamingProvider;
import iris.CompanyCreators;

import java.math.BigDecimal;
import java.util.List;

public class CarProvider extends StreamingProvider {

    /**
     * Recreates instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<CarProvider> CREATOR = new Parcelable.Creator<CarProvider>() {
        @Override
        public CarProvider createFromParcel(Parcel source) {
            return new CarProvider(source);
        }

        @Override
        public CarProvider[] newArray(int size) {
            return new CarProvider[size];
        }
    };

    @SerializedName("basePrice")
    private final BigDecimal basePrice;

    @SerializedName("totalPrice")
    private final BigDecimal totalPrice;

    /**
     * Returned by getProviderCode, which overrides the StreamingProvider method.
     */
    @SerializedName("providerCode")
    private final String providerCode;

    @SerializedName("fees")
    private final List<CarProviderFee> fees;

    /**
     * Filled from the JSON flag "checkoutProvider" and returned by isWhisky.
     */
    @SerializedName("checkoutProvider")
    private final boolean whisky;

    @SerializedName("isMobileRate")
    private final boolean mobileRate;

    @SerializedName("fuelPolicy")
    private final CarFuelPolicy fuelPolicy;

    /**
     * Read through RawJsonTypeAdapter instead of the default string handling, then parceled as a
     * plain string.
     */
    @JsonAdapter(RawJsonTypeAdapter.class)
    @SerializedName("bobinfo")
    private final String bobInfo;

    @SerializedName("policyOverview")
    private final CarPolicyOverview policyOverview;

    @SerializedName("carScore")
    private final CarScore carScore;

    @SerializedName("isDelivered")
    private final boolean isDelivered;

    /**
     * Filled from "isP2P" and read through isCarShareable; isFirstCarSharing is read the same way
     * through isFirstCarShareable.
     */
    @SerializedName("isP2P")
    private final boolean isCarSharing;

    @SerializedName("isFirstP2P")
    private final boolean isFirstCarSharing;

    @SerializedName("isFreeCancellation")
    private final boolean isFreeCancellation;

    @SerializedName("universalLinkUrl")
    private final IrisUrl universalLinkUrl;

    /**
     * Boxed, unlike the other flags, so a response without "isPayNow" leaves it null rather than
     * false. Callers of isPayNow must handle null.
     */
    @SerializedName("isPayNow")
    private final Boolean isPayNow;

    /**
     * Used by Gson. Fields missing from the JSON keep these null or false defaults.
     */
    private CarProvider() {
        super();
        basePrice = null;
        totalPrice = null;
        providerCode = null;
        fees = null;
        whisky = false;
        mobileRate = false;
        fuelPolicy = null;
        bobInfo = null;
        policyOverview = null;
        carScore = null;
        isDelivered = false;
        isCarSharing = false;
        isFirstCarSharing = false;
        isFreeCancellation = false;
        universalLinkUrl = null;
        isPayNow = null;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, after the superclass state. The two
     * methods must change together, or every later field is read from the wrong position.
     */
    private CarProvider(Parcel in) {
        super(in);
        basePrice = ParcelUtils.readBigDecimal(in);
        totalPrice = ParcelUtils.readBigDecimal(in);
        providerCode = in.readString();
        fees = in.createTypedArrayList(CarProviderFee.CREATOR);
        whisky = ParcelUtils.readBoolean(in);
        mobileRate = ParcelUtils.readBoolean(in);
        fuelPolicy = ParcelUtils.readParcelable(in, CarFuelPolicy.CREATOR);
        bobInfo = in.readString();
        policyOverview = ParcelUtils.readParcelable(in, ParcelableCreators.getCarPolicyOverviewCreator());
        carScore = ParcelUtils.readParcelable(in, ParcelableCreators.getCarScoreCreator());
        isDelivered = ParcelUtils.readBoolean(in);
        isCarSharing = ParcelUtils.readBoolean(in);
        isFirstCarSharing = ParcelUtils.readBoolean(in);
        isFreeCancellation = ParcelUtils.readBoolean(in);
        universalLinkUrl = ParcelUtils.readParcelable(in, CompanyCreators.getIrisUrlCreator());
        isPayNow = ParcelUtils.readBoolean(in);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public String getBobInfo() {
        return bobInfo;
    }

    public CarScore getCarScore() {
        return carScore;
    }

    public List<CarProviderFee> getFees() {
        return fees;
    }

    public CarFuelPolicy getFuelPolicy() {
        return fuelPolicy;
    }

    public CarPolicyOverview getPolicyOverview() {
        return policyOverview;
    }

    @Override
    public String getProviderCode() {
        return providerCode;
    }

    @Override
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public IrisUrl getUniversalLinkUrl() {
        return universalLinkUrl;
    }

    public boolean isCarShareable() {
        return isCarSharing;
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public boolean isFirstCarShareable() {
        return isFirstCarSharing;
    }

    public boolean isFreeCancellation() {
        return isFreeCancellation;
    }

    public boolean isMobileRate() {
        return mobileRate;
    }

    public Boolean isPayNow() {
        return isPayNow;
    }

    @Override
    public boolean isWhisky() {
        return whisky;
    }

    /**
     * Writes the superclass state first, then each field in the order the constructor reads them.
     * Booleans, BigDecimals and nested objects go through the ParcelUtils helpers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeBigDecimal(dest, basePrice);
        ParcelUtils.writeBigDecimal(dest, totalPrice);
        dest.writeString(providerCode);
        dest.writeTypedList(fees);
        ParcelUtils.writeBoolean(dest, whisky);
        ParcelUtils.writeBoolean(dest, mobileRate);
        ParcelUtils.writeParcelable(dest, fuelPolicy, flags);
        dest.writeString(bobInfo);
        ParcelUtils.writeParcelable(dest, policyOverview, flags);
        ParcelUtils.writeParcelable(dest, carScore, flags);
        ParcelUtils.writeBoolean(dest, isDelivered);
        ParcelUtils.writeBoolean(dest, isCarSharing);
        ParcelUtils.writeBoolean(dest, isFirstCarSharing);
        ParcelUtils.writeBoolean(dest, isFreeCancellation);
        ParcelUtils.writeParcelable(dest, universalLinkUrl, flags);
        ParcelUtils.writeBoolean(dest, isPayNow);
    }

}
