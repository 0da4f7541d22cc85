/*
 * Immutable description of a rental car, covering its brand, class, images, feature labels,
 * capacity and an optional class message, parsed by Gson and carried as a Parcelable. Fields
 * written in writeToParcel are read back in the same sequence by the Parcel constructor.
 * getTotalBags is the only accessor that derives a value rather than returning a field.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class CarData implements Parcelable {

    @SerializedName("brand")
    private final String brand;
    @SerializedName("carclass")
    private final String carclass;
    @SerializedName("thumb")
    private final String thumb;
    @SerializedName("thumbLarge")
    private final String thumbLarge;
    @SerializedName("featurelabels")
    private final List<String> featurelabels;
    @SerializedName("passengers")
    private final int passengers;
    /**
     * Bag counts are boxed Integers so a missing JSON key stays null, whereas passengers is a
     * primitive and falls back to 0.
     */
    @SerializedName("bags")
    private final Integer bags;
    @SerializedName("smallbags")
    private final Integer smallbags;
    @SerializedName("showSpecialClassMessage")
    private final boolean showSpecialClassMessage;
    @SerializedName("specialClassMessage")
    private final String specialClassMessage;
    @SerializedName("isExternalCarImage")
    private final boolean isExternalCarImage;

    /**
     * Gson constructs through this and then overwrites the defaults reflectively with whatever
     * keys are present.
     */
    private CarData() {
        this.brand = null;
        this.carclass = null;
        this.thumb = null;
        this.thumbLarge = null;
        this.featurelabels = null;
        this.passengers = 0;
        this.bags = null;
        this.smallbags = null;
        this.showSpecialClassMessage = false;
        this.specialClassMessage = null;
        this.isExternalCarImage = false;
    }

    /**
     * Each read mirrors the write at the same position in writeToParcel, so adding a field means
     * inserting it at the same position on both sides.
     */
    private CarData(Parcel in) {
        brand = in.readString();
        carclass = in.readString();
        thumb = in.readString();
        thumbLarge = in.readString();
        // Pairs with writeStringList, and a null list is read back as null rather than as an empty
        // list.
        featurelabels = in.createStringArrayList();
        passengers = in.readInt();
        // The nullable counts use ParcelUtils.readInteger, matching the ParcelUtils.writeInteger
        // calls in the same slots, rather than a plain readInt.
        bags = ParcelUtils.readInteger(in);
        smallbags = ParcelUtils.readInteger(in);
        showSpecialClassMessage = ParcelUtils.readBoolean(in);
        specialClassMessage = in.readString();
        isExternalCarImage = ParcelUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getBags() {
        return bags;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarClass() {
        return carclass;
    }

    public List<String> getFeatureLabels() {
        return featurelabels;
    }

    /**
     * Returns thumbLarge, the larger image, while getThumbnailPath returns the small thumb.
     */
    public String getFullImagePath() {
        return thumbLarge;
    }

    public int getPassengers() {
        return passengers;
    }

    public Integer getSmallBags() {
        return smallbags;
    }

    public String getSpecialClassMessage() {
        return specialClassMessage;
    }

    public String getThumbnailPath() {
        return thumb;
    }

    /**
     * A null count is treated as zero, so with bags 2 and smallbags null the result is 2 + 0 = 2,
     * and with both null it is 0.
     */
    public int getTotalBags() {
        int bagsCount = bags == null ? 0 : bags;
        int smallBagsCount = smallbags == null ? 0 : smallbags;
        return bagsCount + smallBagsCount;
    }

    public boolean isExternalCarImage() {
        return isExternalCarImage;
    }

    public boolean isShowSpecialClassMessage() {
        return showSpecialClassMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brand);
        parcel.writeString(carclass);
        parcel.writeString(thumb);
        parcel.writeString(thumbLarge);
        parcel.writeStringList(featurelabels);
        parcel.writeInt(passengers);
        ParcelUtils.writeInteger(parcel, bags);
        ParcelUtils.writeInteger(parcel, smallbags);
        ParcelUtils.writeBoolean(parcel, showSpecialClassMessage);
        parcel.writeString(specialClassMessage);
        ParcelUtils.writeBoolean(parcel, isExternalCarImage);
    }

    public static final Parcelable.Creator<CarData> CREATOR = new Creator<CarData>() {
        @Override
        public CarData createFromParcel(Parcel in) {
            return new CarData(in);
        }

        @Override
        public CarData[] newArray(int size) {
            return new CarData[size];
        }
    };

}
