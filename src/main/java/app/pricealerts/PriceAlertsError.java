/*
 * Names the ways a price-alert operation can fail and pairs most cases with title and message
 * string resources. fromThrowable maps a caught throwable to a case. A network error while
 * offline, an invalid session, or an HTTP 400 whose body reports duplicate alerts overrides the
 * case the caller passes, and everything else falls back to that case.
 */
package app.pricealerts;

import app.network.NetworkErrors;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.error.ApiErrorResponse;
import com.pelratra.android.core.session.InvalidSessionException;
import com.pelratra.android.core.util.AppLog;

import retrofit2.HttpException;
import retrofit2.Response;

public enum PriceAlertsError {

    /**
     * OFFLINE and INVALID_LOGIN hold 0 for both ids, so they carry no title or message text of
     * their own.
     */
    OFFLINE(0, 0),
    INVALID_LOGIN(0, 0),
    ADD(AppResources.StringResources.PRICE_ALERTS_CREATION_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_CREATION_FAILED_MESSAGE),
    DUPLICATE(AppResources.StringResources.PRICE_ALERTS_CREATION_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_CREATION_DUPLICATE_ERROR_MESSAGE),
    EDIT(AppResources.StringResources.PRICE_ALERTS_EDITING_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_EDITING_FAILED_MESSAGE),
    FETCH(AppResources.StringResources.PRICE_ALERTS_FETCHING_FAILED_TITLE,AppResources.StringResources.PRICE_ALERTS_FETCHING_FAILED_MESSAGE),
    DELETE(AppResources.StringResources.PRICE_ALERTS_DELETION_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_DELETION_FAILED_MESSAGE),
    PAUSE(AppResources.StringResources.PRICE_ALERTS_PAUSING_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_PAUSING_FAILED_MESSAGE),
    UNPAUSE(AppResources.StringResources.PRICE_ALERTS_UNPAUSING_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_UNPAUSING_FAILED_MESSAGE),
    RENEW(AppResources.StringResources.PRICE_ALERTS_RENEW_FAILED_TITLE, AppResources.StringResources.PRICE_ALERTS_RENEW_FAILED_MESSAGE);

    private final int errorTitleId;
    private final int errorMessageId;

    PriceAlertsError(int errorTitleId, int errorMessageId) {
        this.errorTitleId = errorTitleId;
        this.errorMessageId = errorMessageId;
    }

    /**
     * Checks run in order: offline network error, then invalid session, then HTTP status. An
     * HttpException with code 400 and a body containing DUPLICATE_ALERTS returns DUPLICATE. A 400
     * with any other body attaches that body to the next log message and returns errorCase, and a
     * 500 simply returns errorCase.
     */
    public static PriceAlertsError fromThrowable(final boolean isOffline, final Throwable throwable, final PriceAlertsError errorCase) {
        // Both conditions must hold, so a retrofit error while online skips OFFLINE and goes on to
        // the later checks.
        if (NetworkErrors.isRetrofitError(throwable) && isOffline) {
            return OFFLINE;
        } else if (throwable instanceof InvalidSessionException) {
            return INVALID_LOGIN;
        } else if (throwable instanceof HttpException) {
            final Response<?> response = ((HttpException) throwable).response();
            final int httpErrorNo = response.code();
            if (httpErrorNo == 400) {
                final ApiErrorResponse errorBody = ApiErrorResponse.fromResponse(response);
                if (errorBody != null && errorBody.containsError("DUPLICATE_ALERTS")) {
                    return DUPLICATE;
                }
                if (errorBody != null) {
                    // Only a parsed 400 body without the duplicate error is attached, under the
                    // HTTP_REPORT key, and it rides along with the next log message instead of
                    // being logged here.
                    AppLog.attachObjectToNextMessage("HTTP_REPORT", errorBody);
                }
            }
        }

        return errorCase;
    }

    public String getErrorMessage(Context context) {
        return context.getString(errorMessageId);
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }

    public String getErrorTitle(Context context) {
        return context.getString(errorTitleId);
    }

    public int getErrorTitleId() {
        return errorTitleId;
    }
}
