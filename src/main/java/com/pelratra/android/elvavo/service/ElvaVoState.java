/*
 * Abstract base for a search's state, holding the poll progress bar, an expiry flag and the
 * current fatal error, and choosing which error dialog to show. Subclasses supply the response
 * snapshot through getResponseAdapter, which isFatalOrPollError and showErrorDialog read. The copy
 * constructor shares the same ElvaVoProgress object, so a copied state drives the same bar. The
 * Parcel constructor and writeToParcel keep the fields in one order.
 */
package com.pelratra.android.elvavo.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import di.ServiceLocator;

import app.network.NetworkStatus;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.search.flight.data.model.FlightSearchState2;
import com.pelratra.android.elvavo.results.list.SearchFailedDialog;
import com.pelratra.android.elvavo.results.list.SearchStartErrorDialog;
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot;

public abstract class ElvaVoState implements Parcelable {

    private final ElvaVoProgress pollProgress;

    private boolean expired;

    @Nullable
    private SearchFatalError fatal;

    /**
     * Set to true once the NoInternetDialog has been shown, so that
     * {@link #showErrorDialog(FragmentManager, Throwable)} does not show it again until a new
     * fatal error is set.
     */
    private boolean offlineDialogAlreadyShown;

    protected ElvaVoState() {
        pollProgress = new ElvaVoProgress();

        expired = false;
        fatal = null;
        offlineDialogAlreadyShown = false;
    }

    protected ElvaVoState(@NonNull ElvaVoState state) {
        pollProgress = state.pollProgress;
        expired = state.expired;
        fatal = state.fatal;
        offlineDialogAlreadyShown = state.offlineDialogAlreadyShown;
    }

    protected ElvaVoState(Parcel in) {
        pollProgress = ParcelUtils.readParcelable(in, ElvaVoProgress.CREATOR);
        expired = ParcelUtils.readBoolean(in);
        fatal = ParcelUtils.readEnum(in, SearchFatalError.class);
        offlineDialogAlreadyShown = ParcelUtils.readBoolean(in);
    }

    /**
     * False when the state or its fatal error is null, otherwise whatever isSafe returns.
     */
    public static boolean isSafeFatal(@Nullable ElvaVoState searchState) {
        return searchState != null && searchState.fatal != null && searchState.fatal.isSafe();
    }


    @Nullable
    public SearchFatalError getFatal() {
        return fatal;
    }

    public ElvaVoProgress getPollProgress() {
        return pollProgress;
    }

    public abstract IrisSearchSnapshot getResponseAdapter();

    public boolean isExpired() {
        return expired;
    }

    /**
     * True for a stored fatal error, or, when there is none, for a poll error the response
     * snapshot reports.
     */
    public boolean isFatalOrPollError() {
        return fatal != null || getResponseAdapter().getHasSearchPollError();
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * Any new value, null included, re-arms the offline dialog so the next showErrorDialog may
     * show it again.
     */
    public void setFatal(@Nullable SearchFatalError fatal) {
        this.fatal = fatal;
        this.offlineDialogAlreadyShown = false;
    }

    public abstract boolean shouldHideInterstitial();

    /**
     * Checked in order: a user-facing message from the response wins, then offline (a stored
     * OFFLINE error or a device now offline), and anything else gets SearchFailedDialog with the
     * logging message and the throwable.
     */
    public void showErrorDialog(final FragmentManager fragmentManager, @Nullable final Throwable error) {
        IrisSearchSnapshot adapter = getResponseAdapter();

        final NetworkStatus networkStatus = (NetworkStatus) ServiceLocator.get(NetworkStatus.class);
        if (adapter.getShouldShowErrorUserMessage()) {
            boolean allowRetry = true;
            FlightSearchState2 currentPollState = adapter.getCurrentPollState();
            // A forbidden-country error is not solved by retrying, so that dialog is shown without
            // a retry option.
            if (currentPollState instanceof FlightSearchState2.SearchStateError) {
                if (((FlightSearchState2.SearchStateError) currentPollState).getErrorResponse().isForbiddenCountryError()) {
                    allowRetry = false;
                }
            }
            SearchStartErrorDialog.showWith(fragmentManager, adapter.buildErrorMessagesForUser(), allowRetry);
        } else if (fatal == SearchFatalError.OFFLINE || networkStatus.isDeviceOffline()) {
            if (!offlineDialogAlreadyShown) {
                NoInternetDialog.showWith(fragmentManager);
                offlineDialogAlreadyShown = true;
            }
        } else {
            SearchFailedDialog.showWith(fragmentManager, adapter.buildErrorMessageForLogging(), error);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: progress, expired, fatal, offline flag.
        ParcelUtils.writeParcelable(dest, pollProgress, flags);
        ParcelUtils.writeBoolean(dest, expired);
        ParcelUtils.writeEnum(dest, fatal);
        ParcelUtils.writeBoolean(dest, offlineDialogAlreadyShown);
    }
}
