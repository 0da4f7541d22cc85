/*
 * An abstract base for streaming details responses parsed from JSON by Gson, with subclasses
 * supplying the provider list through getProviders. It holds an error flag with optional error
 * details, the index of the primary booking provider, a preferred list, provider logos keyed by
 * string, provider display rows and optional approval details. Each error predicate needs both the
 * flag and matching details. isSuccessful looks only at the flag. The three plain constructors
 * cover a full response, an error-only response and an empty instance for deserialization. Parcel
 * reading and writing go through ParcelUtils in one fixed field order.
 */
package com.pelratra.android.elvavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.net.client.SessionErrorAware;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;

import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public abstract class StreamingDetailsResponse<PROVIDER extends StreamingProvider> implements Parcelable, SessionErrorAware {

    /**
     * This flag alone decides isSuccessful. A response with the flag false counts as successful
     * even if errorDetails is present, and then no error predicate matches.
     */
    @SerializedName("err")
    private final boolean error;

    @SerializedName("errorDetails")
    private final ErrorDetails errorDetails;

    @SerializedName("ischeapestprivate")
    private final boolean ischeapestprivate;

    @SerializedName("preferredList")
    private final int[] preferredList;

    /**
     * An index into getProviders(), not a provider id. It is 0 when unset.
     */
    @SerializedName("primaryBookingProvider")
    private final int primaryProvider;

    @SerializedName("providerLogos")
    private final Map<String, ProviderLogo> providerLogos;

    /**
     * The only non-final field, so setApprovalDetails can replace it after parsing.
     */
    @SerializedName("approvalDetails")
    @Nullable
    private LanvoLorDetails approvalDetails;

    @SerializedName("providerDisplays")
    @Nullable
    private final List<List<ProviderDisplayDataItem>> providerDisplays;

    protected StreamingDetailsResponse(boolean error, ErrorDetails errorDetails, int[] preferredList, int primaryProvider,
            boolean ischeapestprivate, Map<String, ProviderLogo> providerLogos, @Nullable LanvoLorDetails approvalDetails,
            @Nullable List<List<ProviderDisplayDataItem>> providerDisplays) {
        this.error = error;
        this.errorDetails = errorDetails;
        this.preferredList = preferredList;
        this.primaryProvider = primaryProvider;
        this.ischeapestprivate = ischeapestprivate;
        this.providerLogos = providerLogos;
        this.approvalDetails = approvalDetails;
        this.providerDisplays = providerDisplays;
    }

    /**
     * Builds an error-only response: the flag is true and every other field is null, 0 or false.
     * The error predicates then depend only on the details passed in.
     */
    protected StreamingDetailsResponse(ErrorDetails error) {
        this.error = true;
        this.errorDetails = error;
        this.preferredList = null;
        this.primaryProvider = 0;
        this.ischeapestprivate = false;
        this.providerLogos = null;
        this.providerDisplays = null;
        this.approvalDetails = null;
    }

    /**
     * An empty, non-error instance whose fields are left for Gson to fill.
     */
    protected StreamingDetailsResponse() {
        this.error = false;
        this.errorDetails = null;
        this.preferredList = null;
        this.primaryProvider = 0;
        this.ischeapestprivate = false;
        this.providerLogos = null;
        this.providerDisplays = null;
        this.approvalDetails = null;
    }

    protected StreamingDetailsResponse(Parcel source) {
        // The field order here must mirror writeToParcel exactly: error, errorDetails,
        // preferredList, primaryProvider, ischeapestprivate, providerLogos, providerDisplays,
        // approvalDetails.
        error = ParcelUtils.readBoolean(source);
        errorDetails = ParcelUtils.readParcelable(source, ErrorDetails.CREATOR);
        preferredList = source.createIntArray();
        primaryProvider = source.readInt();
        ischeapestprivate = ParcelUtils.readBoolean(source);
        providerLogos = ParcelUtils.createTypedStringHashMap(source, ProviderLogo.CREATOR);
        providerDisplays = ParcelUtils.createTypedListArrayList(source, ProviderDisplayDataItem.CREATOR);
        approvalDetails = ParcelUtils.readParcelable(source, LanvoLorDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public LanvoLorDetails getApprovalDetails() {
        return approvalDetails;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public int[] getPreferredList() {
        return preferredList;
    }

    @Nullable
    public PROVIDER getPrimaryProvider() {
        List<PROVIDER> providers = getProviders();
        // Returns null when the subclass list is null or empty. Otherwise the stored index must be
        // below the list size: with two providers and index 2, get throws
        // IndexOutOfBoundsException.
        return providers != null && providers.size() > 0 ? providers.get(primaryProvider) : null;
    }

    public int getPrimaryProviderIndex() {
        return primaryProvider;
    }

    @Nullable
    public List<List<ProviderDisplayDataItem>> getProviderDisplays() {
        return providerDisplays;
    }

    public Map<String, ProviderLogo> getProviderLogos() {
        return providerLogos;
    }

    /**
     * Returns the list of providers.
     *
     * @return the list of providers
     */
    public abstract List<PROVIDER> getProviders();

    public boolean isCaptchaRedirectError() {
        // The check requires the flag, non-null details and the matching code. The same three-part
        // check is used by the other error predicates below.
        return error && errorDetails != null && errorDetails.isCaptchaRedirectError();
    }

    public boolean isCheapestPrivate() {
        return ischeapestprivate;
    }

    public boolean isResultNotFoundError() {
        return error && errorDetails != null && errorDetails.isResultNotFoundError();
    }

    public boolean isSaveForLaterEnabled() {
        // Returns true for every response, whatever its fields hold.
        return true;
    }

    public boolean isSearchExpiredError() {
        return error && errorDetails != null && errorDetails.isSearchExpiredError();
    }

    /**
     * Comes from SessionErrorAware. It is true only when the flag is set and the details carry one
     * of the session codes.
     */
    @Override
    public boolean isSessionError() {
        return error && errorDetails != null && errorDetails.isSessionError();
    }

    public boolean isSuccessful() {
        return !error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, error);
        ParcelUtils.writeParcelable(dest, errorDetails, flags);
        dest.writeIntArray(preferredList);
        dest.writeInt(primaryProvider);
        ParcelUtils.writeBoolean(dest, ischeapestprivate);
        ParcelUtils.writeTypedStringMap(dest, providerLogos, flags);
        ParcelUtils.writeTypedListList(dest, providerDisplays);
        ParcelUtils.writeParcelable(dest, approvalDetails, flags);
    }

    /**
     * Replaces the approval details in place. This is the only state that changes after
     * construction.
     */
    public void setApprovalDetails(LanvoLorDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }
}
