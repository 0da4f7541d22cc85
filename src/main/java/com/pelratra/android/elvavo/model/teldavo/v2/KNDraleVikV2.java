/*
 * One V2 ad as parsed by Gson: display strings, URL templates, price classes and a product type
 * key. Click and impression URLs are produced by filling a template through
 * TemplateVariableReplacer, using an origin string taken from the ProductType resolved from the
 * key. The ProductType is looked up lazily and cached in a transient field, so it is not parcelled
 * and is rebuilt after unparcelling. writeToParcel and the Parcel constructor mirror each other
 * field for field.
 */
package com.pelratra.android.elvavo.model.teldavo.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.teldavo.KNDraleVik;
import com.pelratra.android.elvavo.model.teldavo.ProductType;
import navigation.TemplateVariableReplacer;

import java.util.List;

public class KNDraleVikV2 implements KNDraleVik {

    @SerializedName("smart")
    private final boolean smart;
    @SerializedName("backgroundImage")
    private final String backgroundImage;
    @SerializedName("clickURLTemplate")
    private final String clickURLTemplate;
    @SerializedName("description")
    private final String description;
    @SerializedName("headline")
    private final String headline;
    @SerializedName("impressionURLTemplate")
    private final String impressionURLTemplate;
    @SerializedName("mobileLogo")
    private final String mobileLogoURL;
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("price")
    private final String price;
    @SerializedName("priceClasses")
    private final List<String> priceClasses;
    @SerializedName("productType")
    private final String productTypeKey;
    @SerializedName("seekerProvider")
    private final String seekerProvider;
    @SerializedName("site")
    private final String siteURL;
    @SerializedName("providerName")
    private final String providerName;

    /**
     * Cache for getProductType; it stays null until first resolved, and both constructors set it
     * to null.
     */
    private transient ProductType productType;

    /**
     * Returns an empty string when the product type is unknown, so template replacement still gets
     * a non-null origin.
     */
    private String generateOrigin(final int listPosition) {
        final ProductType productType = getProductType();
        return productType == null ? "" : productType.generateOrigin(listPosition);
    }

    /**
     * Shared by both URL builders: computes the origin via generateOrigin, then passes the
     * template, origin and all position values to TemplateVariableReplacer.INSTANCE.
     */
    private String processVariables(final String template, final int total, final int group, final int listPosition, final int reviewsIndex) {
        final String origin = generateOrigin(total);
        return TemplateVariableReplacer.INSTANCE.replaceTemplateVariables(template, origin, total, group, listPosition, reviewsIndex);
    }

    @Override
    public String generateClickURL(final int total, final int group, final int listPosition, final int reviewsIndex) {
        return processVariables(this.clickURLTemplate, total, group, listPosition, reviewsIndex);
    }

    @Override
    public String generateImpressionURL(final int total, final int group, final int listPosition) {
        // Passes 0 as the review index, because the impression method takes none.
        return processVariables(this.impressionURLTemplate, total, group, listPosition, 0);
    }

    @Override
    public boolean isSmart() {
        return smart;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadline() {
        return headline;
    }

    public String getMobileLogoURL() {
        return mobileLogoURL;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public List<String> getPriceClasses() {
        return priceClasses;
    }

    @Override
    public ProductType getProductType() {
        // Resolves only when a key exists, and a null key returns null without any lookup; if
        // fromKey returns null, the field stays null and the lookup repeats on each call.
        if (this.productType == null && this.productTypeKey != null) {
            this.productType = ProductType.fromKey(productTypeKey);
        }
        return this.productType;
    }

    @Override
    public String getProductTypeKey() {
        return productTypeKey;
    }

    public String getProviderName() {
        return providerName;
    }

    @Override
    public String getSeekerProvider() {
        return seekerProvider;
    }

    public String getSiteURL() {
        return siteURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order must match the Parcel constructor: the boolean first, then the strings and price
        // class list in declaration order; productType is derived and not written.
        ParcelUtils.writeBoolean(dest, this.smart);
        dest.writeString(this.backgroundImage);
        dest.writeString(this.clickURLTemplate);
        dest.writeString(this.description);
        dest.writeString(this.headline);
        dest.writeString(this.impressionURLTemplate);
        dest.writeString(this.mobileLogoURL);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.price);
        dest.writeStringList(this.priceClasses);
        dest.writeString(this.productTypeKey);
        dest.writeString(this.seekerProvider);
        dest.writeString(this.siteURL);
        dest.writeString(this.providerName);
    }

    /**
     * Gson uses this constructor and then sets fields from JSON, so a missing key leaves null or
     * false.
     */
    private KNDraleVikV2() {
        this.smart = false;
        this.backgroundImage = null;
        this.clickURLTemplate = null;
        this.description = null;
        this.headline = null;
        this.impressionURLTemplate = null;
        this.mobileLogoURL = null;
        this.phoneNumber = null;
        this.price = null;
        this.priceClasses = null;
        this.productTypeKey = null;
        this.seekerProvider = null;
        this.siteURL = null;
        this.providerName = null;
        this.productType = null;
    }

    /**
     * Reads in exactly the order writeToParcel writes; inserting a field on one side only shifts
     * every later read.
     */
    private KNDraleVikV2(final Parcel in) {
        this.smart = ParcelUtils.readBoolean(in);
        this.backgroundImage = in.readString();
        this.clickURLTemplate = in.readString();
        this.description = in.readString();
        this.headline = in.readString();
        this.impressionURLTemplate = in.readString();
        this.mobileLogoURL = in.readString();
        this.phoneNumber = in.readString();
        this.price = in.readString();
        this.priceClasses = in.createStringArrayList();
        this.productTypeKey = in.readString();
        this.seekerProvider = in.readString();
        this.siteURL = in.readString();
        this.providerName = in.readString();
        this.productType = null;
    }

    /**
     * KNDraleVikResponseV2 also uses this CREATOR to rebuild its ad list with
     * createTypedArrayList.
     */
    public static final Creator<KNDraleVikV2> CREATOR = new Creator<KNDraleVikV2>() {
        public KNDraleVikV2 createFromParcel(final Parcel source) {
            return new KNDraleVikV2(source);
        }

        public KNDraleVikV2[] newArray(final int size) {
            return new KNDraleVikV2[size];
        }
    };

}
