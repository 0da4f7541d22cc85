/*
 * Holds the error list returned by an assisted check-in request and answers whether particular
 * error codes are in it. Gson fills it from JSON through fromString, mapping "responseError" to a
 * ResponseError whose "error" array becomes ErrorDetail objects, and the same nested shape can be
 * passed through a Parcel. Each single-code query scans that list through hasError, and the
 * grouping queries join several single-code queries with a logical or. Every query reads
 * responseError.getErrors() directly, so it needs a response that carried a "responseError" object
 * with an "error" array.
 */
package com.pelratra.android.trips.models.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class AssistedCheckInErrors implements Parcelable {

    /**
     * Error codes compared against ErrorDetail.getCode(). Matching is exact and case-sensitive
     * because String.equals is used.
     */
    private static final String ERROR_REFERENCE_NUMBER_MISSING = "BOOKING_REFERENCE_NUMBER_MISSING";
    private static final String ERROR_NO_TRAVELER_FOUND = "NO_TRAVELER_FOUND";
    private static final String ERROR_MISSING_FLIGHT_NUMBER = "SEGMENT_MISSING_FLIGHT_NUMBER";
    private static final String ERROR_MISSING_CONFIRMATION_NUMBER = "SEGMENT_MISSING_CONFIRMATION_NUMBER";
    private static final String ERROR_PROVIDER_NOT_SUPPORTED = "PROVIDER_NOT_SUPPORTED";
    private static final String ERROR_INVALID_JAVASCRIPT = "INVALID_JAVASCRIPT";
    private static final String ERROR_TRAVELER_MISSING_FIRST_NAME = "TRAVELER_PROFILE_MISSING_FIRST_NAME";
    private static final String ERROR_TRAVELER_MISSING_MIDDLE_NAME = "TRAVELER_PROFILE_MISSING_MIDDLE_NAME";
    private static final String ERROR_TRAVELER_MISSING_LAST_NAME = "TRAVELER_PROFILE_MISSING_LAST_NAME";
    private static final String ERROR_TRAVELER_MISSING_EMAIL_ADDRESS = "TRAVELER_PROFILE_MISSING_EMAIL_ADDRESS";

    /**
     * Stays null after the no-argument constructor. Gson sets it by reflection from the
     * "responseError" key even though the field is final.
     */
    @SerializedName("responseError")
    private final ResponseError responseError;
    
    /**
     * One entry of the server's error array. Only code and message have getters; type and
     * description are carried along when parceling.
     */
    public static class ErrorDetail implements Parcelable {
        @SerializedName("errorType")
        private final String type;
        @SerializedName("errorDescription")
        private final String description;
        @SerializedName("errorCode")
        private final String code;
        @SerializedName("errorMessage")
        private final String message;

        /**
         * Gson uses this constructor to create the instance, then writes the four final fields
         * from JSON. A key absent in the JSON leaves its field null.
         */
        public ErrorDetail() {
            type = null;
            description = null;
            code = null;
            message = null;
        }
        
        /**
         * Reads the four strings in the order writeToParcel writes them: type, description, code,
         * message. Changing one order without the other swaps fields.
         */
        protected ErrorDetail(Parcel in) {
            this.type = in.readString();
            this.description = in.readString();
            this.code = in.readString();
            this.message = in.readString();
        }

        public static final Creator<ErrorDetail> CREATOR = new Creator<ErrorDetail>() {
            @Override
            public ErrorDetail createFromParcel(Parcel source) {
                return new ErrorDetail(source);
            }

            @Override
            public ErrorDetail[] newArray(int size) {
                return new ErrorDetail[size];
            }
        };

        public final String getCode() {
            return code;
        }
        
        public final String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.description);
            dest.writeString(this.code);
            dest.writeString(this.message);
        }
    }

    /**
     * Wraps the "error" array. The list is null when that key is missing from the JSON.
     */
    public static class ResponseError implements Parcelable {
        @SerializedName("error")
        private final List<ErrorDetail> errors;

        public ResponseError() {
            errors = null;
        }

        /**
         * Pairs with writeTypedList in writeToParcel and rebuilds each entry through
         * ErrorDetail.CREATOR.
         */
        protected ResponseError(Parcel in) {
            this.errors = in.createTypedArrayList(ErrorDetail.CREATOR);
        }

        public static final Creator<ResponseError> CREATOR = new Creator<ResponseError>() {
            @Override
            public ResponseError createFromParcel(Parcel source) {
                return new ResponseError(source);
            }

            @Override
            public ResponseError[] newArray(int size) {
                return new ResponseError[size];
            }
        };

        public List<ErrorDetail> getErrors() {
            return errors;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.errors);
        }
    }
    
    public AssistedCheckInErrors() {
        this.responseError = null;
    }

    /**
     * Reads the nested ResponseError with ParcelUtils, matching the ParcelUtils.writeParcelable
     * call in writeToParcel. The two calls must stay paired.
     */
    protected AssistedCheckInErrors(Parcel in) {
        this.responseError = ParcelUtils.readParcelable(in, ResponseError.CREATOR);
    }

    public static final Creator<AssistedCheckInErrors> CREATOR = new Creator<AssistedCheckInErrors>() {
        @Override
        public AssistedCheckInErrors createFromParcel(Parcel source) {
            return new AssistedCheckInErrors(source);
        }

        @Override
        public AssistedCheckInErrors[] newArray(int size) {
            return new AssistedCheckInErrors[size];
        }
    };

    public boolean hasInvalidJavascriptError() {
        return hasError(responseError.getErrors(), ERROR_INVALID_JAVASCRIPT);
    }
    
    public boolean hasProviderNotSupportedError() {
        return hasError(responseError.getErrors(), ERROR_PROVIDER_NOT_SUPPORTED);
    }

    /**
     * True when any of the three booking codes is present: reference number, flight number or
     * confirmation number. Each check scans the list again, so up to three passes are made.
     */
    public boolean hasBookingInfoError() {
        return hasReferenceNumberError() || hasFlightNumberError() || hasConfirmationNumberError();
    }

    /**
     * Walks the list until a detail carries one of seven codes: no traveler found, missing first,
     * middle or last name, and the three booking codes. The email, provider and javascript codes
     * do not count. For example, [PROVIDER_NOT_SUPPORTED, TRAVELER_PROFILE_MISSING_LAST_NAME]
     * gives false on the first entry and true on the second, then stops and returns true. An empty
     * list returns false.
     */
    public boolean hasSupportedCheckInErrors() {
        boolean isSupportedError = false;
        for (ErrorDetail errorDetail: responseError.getErrors()) {
            final String errorCode = errorDetail.getCode();
            // The flag is reassigned for every entry, so the break below is what keeps a true
            // result from being replaced by a later false.
            isSupportedError =
                errorCode.equals(ERROR_NO_TRAVELER_FOUND) ||
                errorCode.equals(ERROR_TRAVELER_MISSING_FIRST_NAME) ||
                errorCode.equals(ERROR_TRAVELER_MISSING_MIDDLE_NAME) ||
                errorCode.equals(ERROR_TRAVELER_MISSING_LAST_NAME) ||
                errorCode.equals(ERROR_REFERENCE_NUMBER_MISSING) ||
                errorCode.equals(ERROR_MISSING_FLIGHT_NUMBER) ||
                errorCode.equals(ERROR_MISSING_CONFIRMATION_NUMBER);
            if (isSupportedError) {
                break;
            }
        }
        return isSupportedError;
    }

    /**
     * Covers the three name codes plus the email code but not NO_TRAVELER_FOUND.
     * hasTravelerInfoError is the reverse: it covers NO_TRAVELER_FOUND and the names but not
     * email.
     */
    public boolean hasTravelerOrEmailError() {
        return hasFirstNameMissingError() || hasMiddleNameMissingError() || hasLastNameMissingError() || hasEmailAddressError();
    }

    public boolean hasEmailAddressError() {
        return hasError(responseError.getErrors(), ERROR_TRAVELER_MISSING_EMAIL_ADDRESS);
    }

    public boolean hasTravelerInfoError() {
        return hasTravelerNoFoundError() || hasFirstNameMissingError() || hasMiddleNameMissingError() || hasLastNameMissingError();
    }

    public boolean hasTravelerNoFoundError() {
        return hasError(responseError.getErrors(), ERROR_NO_TRAVELER_FOUND);
    }

    public boolean hasFirstNameMissingError() {
        return hasError(responseError.getErrors(), ERROR_TRAVELER_MISSING_FIRST_NAME);
    }

    public boolean hasMiddleNameMissingError() {
        return hasError(responseError.getErrors(), ERROR_TRAVELER_MISSING_MIDDLE_NAME);
    }

    public boolean hasLastNameMissingError() {
        return hasError(responseError.getErrors(), ERROR_TRAVELER_MISSING_LAST_NAME);
    }

    public boolean hasReferenceNumberError() {
        return hasError(responseError.getErrors(), ERROR_REFERENCE_NUMBER_MISSING);
    }

    public boolean hasFlightNumberError() {
        return hasError(responseError.getErrors(), ERROR_MISSING_FLIGHT_NUMBER);
    }

    public boolean hasConfirmationNumberError() {
        return hasError(responseError.getErrors(), ERROR_MISSING_CONFIRMATION_NUMBER);
    }

    /**
     * A linear scan that returns true at the first detail whose code equals errorCode; an empty
     * list gives false. Each detail's code must be non-null, because equals is called on it.
     */
    private boolean hasError(final List<ErrorDetail> errors, final String errorCode) {
        boolean hasError = false;
        for (ErrorDetail error: errors) {
            if (error.getCode().equals(errorCode)) {
                hasError = true;
                break;
            }
        }
        return hasError;
    }

    /**
     * Parses JSON of the form {"responseError":{"error":[{"errorCode":...}]}} with a new Gson
     * instance on each call.
     */
    public static AssistedCheckInErrors fromString(final String errorsString) {
        final Gson gson = new Gson();
        return gson.fromJson(errorsString, AssistedCheckInErrors.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the nested ResponseError. The ErrorDetail list inside it is written by
        // ResponseError.writeToParcel.
        ParcelUtils.writeParcelable(dest, this.responseError, flags);
    }
}
