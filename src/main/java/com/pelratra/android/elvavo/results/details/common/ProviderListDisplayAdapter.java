/*
 * Holds the data behind a provider list and handles that list's clicks for subclasses that render
 * the rows. The adapter keeps one ProviderListDisplayAdapterState holding the latest response, the
 * request, the index of the chosen provider-display group and a string payload. Each setter writes
 * into that state and then calls the abstract updateDisplay so the subclass rebuilds its rows.
 * Getters read the same state and return null or an empty list when the response is absent or the
 * index is out of range. Row clicks go on to one optional listener, with booking and provider
 * clicks sharing a one-second debounce window, and the nested state is Parcelable so it can be
 * saved and later restored through setState.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.BusinessLanvoLorKt;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are plain Objects in the inherited list; this class also acts as the ProviderListListener
 * for its rows and passes their events on.
 */
public abstract class ProviderListDisplayAdapter extends ItemListAdapter<Object> implements ProviderListListener {

    // The duration of time, in milliseconds, after a user clicks on a widget where further clicks are considered invalid.
    private static final int DEBOUNCE_TIME_MSEC = 1000;

    /**
     * Bit flags given to the constructor; only the lowest bit is read here, e.g. 3 & 1 = 1 sets
     * hideTaxesHint while 2 & 1 = 0 leaves it false.
     */
    private final int adapterSwitches;
    /**
     * Elapsed-realtime time of the last click that passed the debounce check; starting at 0 lets
     * the first click pass once the device has been up longer than the window.
     */
    private long lastClickTimeMSec = 0;
    protected final boolean hideTaxesHint;

    // state code from last provider data update
    private ProviderListDisplayAdapterState state;

    // listener to provider list interactions
    private ProviderListListener listClickListener;

    public ProviderListDisplayAdapter(final int adapterSwitches) {
        this.adapterSwitches = adapterSwitches;
        // the lowest switch bit hides the taxes hint
        hideTaxesHint = (adapterSwitches & 1) > 0;

        // The state, the inherited dataObjects list and the delegate manager all exist before any
        // updateDisplay call; the constructor itself does not render.
        state = new ProviderListDisplayAdapterState();
        dataObjects = new ArrayList<>();
        listClickListener = null;
        initializeManager();
    }

    /**
     * Clears the state and refreshes the display.
     */
    void resetState() {
        // Clears the existing state object in place, so anyone holding the result of getState sees
        // the cleared values.
        ProviderListDisplayAdapterState.resetState(state);
        updateDisplay();
    }

    ProviderListDisplayAdapterState getState() {
        return state;
    }

    /**
     * Set a listener for when provider list items are clicked.
     *
     * @param listClickListener
     */
    void setListClickListener(ProviderListListener listClickListener) {
        this.listClickListener = listClickListener;
    }

    /**
     * Pass in an updated response, the index of the provider displays to show and the request; the display is
     * then updated.
     *
     * @param professionalServerResponse
     * @param providerDisplaysIndex
     * @param request
     * @param extraPayload               optional additions to the payload used for display
     */
    void setResponseState(StreamingDetailsResponse<?> professionalServerResponse, int providerDisplaysIndex,
                          Parcelable request, Map<String, String> extraPayload) {

        // All fields are written before the single updateDisplay call, so the subclass never
        // renders a new response with an old index or request.
        ProviderListDisplayAdapterState.setResponse(state, professionalServerResponse);
        ProviderListDisplayAdapterState.setProviderDisplaysIndex(state, providerDisplaysIndex);
        ProviderListDisplayAdapterState.setRequest(state, request);
        // Cleared first so keys from an earlier call do not survive; a null extraPayload leaves
        // the payload empty.
        ProviderListDisplayAdapterState.getExtraPayload(state).clear();

        if (extraPayload != null) {
            ProviderListDisplayAdapterState.getExtraPayload(state).putAll(extraPayload);
        }

        updateDisplay();
    }

    /**
     * Pass in a complete state object
     *
     * @param state
     */
    void setState(ProviderListDisplayAdapterState state) {
        // Swaps the object rather than copying fields, so the previous state object no longer
        // follows this adapter; this is how state read from a Parcel is put back.
        this.state = state;
        updateDisplay();
    }

    public StreamingProvider findProvider(ProviderProviderDisplayDataItem providerDataItem) {
        // Uses the item's index as a position in the response's provider list; returns null when
        // there is no response, no provider list, or the index falls outside it (e.g. index 3 with
        // 3 providers).
        if (ProviderListDisplayAdapterState.getResponse(state) != null &&
                        ProviderListDisplayAdapterState.getResponse(state).getProviders() != null &&
                        providerDataItem.getIndex() >= 0 &&
                        providerDataItem.getIndex() < ProviderListDisplayAdapterState.getResponse(state).getProviders().size()) {
            // The cast is needed because getResponse returns the raw response type.
            return (StreamingProvider) ProviderListDisplayAdapterState.getResponse(state).getProviders().get(providerDataItem.getIndex());
        }

        return null;
    }

    public List<ProviderDisplayDataItem> getCurrentProviderDisplays() {
        List<List<ProviderDisplayDataItem>> providerDisplays = null;
        // Raw type, because the state accessor returns StreamingDetailsResponse without a type
        // argument.
        final StreamingDetailsResponse professionalServerResponse = ProviderListDisplayAdapterState.getResponse(state);
        if (professionalServerResponse != null) {
            providerDisplays = professionalServerResponse.getProviderDisplays();
        }

        // Picks the group at the stored index; with 2 groups and index 2, or with no response, the
        // result is an empty list instead of an exception.
        if (providerDisplays != null &&
                        !providerDisplays.isEmpty() &&
                        ProviderListDisplayAdapterState.getProviderDisplaysIndex(state) >= 0 &&
                        ProviderListDisplayAdapterState.getProviderDisplaysIndex(state) < providerDisplays.size()) {
            return providerDisplays.get(ProviderListDisplayAdapterState.getProviderDisplaysIndex(state));
        }
        return Collections.emptyList();
    }

    /**
     * Get an extra payload value
     *
     * @param key
     */
    public String getExtraPayloadValue(String key) {
        // Returns null for an absent key; the cast is needed because the state hands back a raw
        // Map.
        return (String) ProviderListDisplayAdapterState.getExtraPayload(state).get(key);
    }

    public Object getRequest() {
        return ProviderListDisplayAdapterState.getRequest(state);
    }

    public StreamingDetailsResponse<?> getResponse() {
        return ProviderListDisplayAdapterState.getResponse(state);
    }

    public LanvoLorDetails getLanvoLorDetails() {
        LanvoLorDetails approvalDetails = null;
        // Returns null while no response is set.
        if (ProviderListDisplayAdapterState.getResponse(state) != null) {
            approvalDetails = ProviderListDisplayAdapterState.getResponse(state).getApprovalDetails();
        }
        return approvalDetails;
    }

    /**
     * Once data has been set, update internal lists for rendering. Subclasses should call initializeManager before this.
     */
    protected abstract void updateDisplay();

    /**
     * Reuses an existing manager and only drops its delegates, so a subclass can register a fresh
     * set before rebuilding its rows.
     */
    protected void initializeManager() {
        if (manager != null) {
            manager.clearDelegates();
        } else {
            manager = new DelegateManager<>();
        }
    }

    /**
     * Example: with the last passing click at 10,000 ms, a click at 10,800 gives 800, which is not
     * over 1000, so it is rejected and the stored time stays 10,000; a click at 11,001 passes and
     * becomes the new reference. Exactly 1000 ms is still rejected, and rejected clicks do not
     * extend the window.
     */
    public boolean isDebounceIntervalPassed() {
        final boolean isDebounceIntervalPassed;
        final long clickTimeMSec = SystemClock.elapsedRealtime();
        final long timeSinceLastClickMSec = clickTimeMSec - lastClickTimeMSec;
        if (timeSinceLastClickMSec > DEBOUNCE_TIME_MSEC) {
            lastClickTimeMSec = clickTimeMSec;
            isDebounceIntervalPassed = true;
        } else {
            isDebounceIntervalPassed = false;
        }
        return isDebounceIntervalPassed;
    }

    @Override
    public void onProviderListBookingClick(final StreamingProvider provider, final int bookingId) {
        // The debounce check runs first, so a passing click uses up the window even when no
        // listener is set; provider clicks share the same window.
        if (isDebounceIntervalPassed() && listClickListener != null) {
            listClickListener.onProviderListBookingClick(provider, bookingId);
        }
    }

    @Override
    public void onProviderListHeaderClick(final HeaderProviderDisplayDataItem item) {
        // Header, navigation, PQS, disclaimer, taxes-hint and warning clicks are forwarded without
        // debouncing.
        if (listClickListener != null) {
            listClickListener.onProviderListHeaderClick(item);
        }
    }

    @Override
    public void onProviderListNavigationClick(final int targetSearchType) {
        if (listClickListener != null) {
            listClickListener.onProviderListNavigationClick(targetSearchType);
        }
    }

    @Override
    public void onProviderListPQSClick(final StreamingProvider providerItem) {
        if (listClickListener != null) {
            listClickListener.onProviderListPQSClick(providerItem);
        }
    }

    @Override
    public void onProviderListProviderClick(final StreamingProvider provider) {
        if (isDebounceIntervalPassed() && listClickListener != null) {
            listClickListener.onProviderListProviderClick(provider);
        }
    }

    @Override
    public void onProviderListProviderDisclaimerClick(final StreamingProvider provider) {
        if (listClickListener != null) {
            listClickListener.onProviderListProviderDisclaimerClick(provider);
        }
    }

    @Override
    public void onProviderListTaxesHintClick() {
        if (listClickListener != null) {
            listClickListener.onProviderListTaxesHintClick();
        }
    }

    @Override
    public void onProviderListWarningClick(final WarningProviderDisplayDataItem providerWarning) {
        if (listClickListener != null) {
            listClickListener.onProviderListWarningClick(providerWarning);
        }
    }

    /**
     * Returns true if the data in the response is valid (enough) to be displayed.
     */
    protected boolean providerDisplaysDataIsValid() {
        // Has a side effect: an index at or past the end of the groups is reset to 0, e.g. index 5
        // with 3 groups becomes 0 and the data counts as valid. A negative index is kept and makes
        // the result false. An empty group list also resets to 0 and returns true.
        boolean providerDisplaysDataIsValid = false;
        // at a minimum, make sure we have a list of search results. if we don't, then we can't display this data.
        if (ProviderListDisplayAdapterState.getResponse(state) != null &&
                        ProviderListDisplayAdapterState.getResponse(state).getProviderDisplays() != null) {
            if (ProviderListDisplayAdapterState.getProviderDisplaysIndex(state) >= ProviderListDisplayAdapterState.getResponse(state).getProviderDisplays().size()) {
                ProviderListDisplayAdapterState.setProviderDisplaysIndex(state, 0);
            }
            providerDisplaysDataIsValid = ProviderListDisplayAdapterState.getProviderDisplaysIndex(state) >= 0;
        }
        return providerDisplaysDataIsValid;
    }

    /**
     * Set the index to display from the size of providerDisplays
     *
     * @param providerDisplaysIndex
     */
    protected void setProviderDisplaysIndex(int providerDisplaysIndex) {
        // Not bounds-checked here; providerDisplaysDataIsValid and getCurrentProviderDisplays deal
        // with an out-of-range index.
        ProviderListDisplayAdapterState.setProviderDisplaysIndex(state, providerDisplaysIndex);
        updateDisplay();
    }

    public void setLanvoLorPending(Context context) {
        if (state != null && ProviderListDisplayAdapterState.getResponse(state) != null) {
            // Replaces the approval details on the current response, then calls
            // notifyDataSetChanged rather than updateDisplay, so the rows rebind without the row
            // list being rebuilt; nothing happens without a response.
            ProviderListDisplayAdapterState.getResponse(state).setApprovalDetails(BusinessLanvoLorKt.createPendingApprovalDetails(context));
            notifyDataSetChanged();
        }
    }

    /**
     * Contains data that is often used when generating provider list data.
     */
    static final class ProviderListDisplayAdapterState implements Parcelable {

        /**
         * Creates instances of ProviderListDisplayAdapterState from a Parcel.
         */
        public static final Creator<ProviderListDisplayAdapterState> CREATOR = new Creator<ProviderListDisplayAdapterState>() {
            @Override
            public ProviderListDisplayAdapterState createFromParcel(final Parcel in) {
                // Delegates to the Parcel constructor, which reads the fields in the order
                // writeToParcel wrote them.
                return new ProviderListDisplayAdapterState(in);
            }

            @Override
            public ProviderListDisplayAdapterState[] newArray(final int size) {
                return new ProviderListDisplayAdapterState[size];
            }
        };
        /**
         * Generic payload that may be displayed directly in the adapter
         */
        private final Map<String, String> extraPayload;
        /**
         * Latest results
         */
        private StreamingDetailsResponse<?> response;
        /**
         * Index in the current response displays indicating which group of prices to fetch from the response
         */
        private int providerDisplaysIndex;
        /**
         * Latest request
         */
        private Parcelable request;

        /**
         * Default constructor.
         */
        private ProviderListDisplayAdapterState() {
            super();
            // The payload map is final and created once, so clearing and refilling it keeps the
            // same map instance.
            extraPayload = new HashMap<>();

            response = null;
            providerDisplaysIndex = 0;
            request = null;
        }

        /**
         * Constructor that parcels data up.
         *
         * @param in
         */
        private ProviderListDisplayAdapterState(Parcel in) {
            super();

            // The read order must match writeToParcel exactly (response, index, request, payload),
            // or the fields come back shifted.
            response = in.readParcelable(ProviderListDisplayAdapterState.class.getClassLoader());
            providerDisplaysIndex = in.readInt();
            request = in.readParcelable(ProviderListDisplayAdapterState.class.getClassLoader());
            extraPayload = ParcelUtils.createStringHashMap(in);
        }

        /**
         * The state's fields are reached only through these static accessors, which take the state
         * object as their argument.
         */
        static Map getExtraPayload(ProviderListDisplayAdapterState providerListDisplayAdapterState) {
            return providerListDisplayAdapterState.extraPayload;
        }

        static int getProviderDisplaysIndex(ProviderListDisplayAdapterState providerListDisplayAdapterState) {
            return providerListDisplayAdapterState.providerDisplaysIndex;
        }

        static Parcelable getRequest(ProviderListDisplayAdapterState providerListDisplayAdapterState) {
            return providerListDisplayAdapterState.request;
        }

        private void clear() {
            // Returns the state to the values the default constructor sets: no response or
            // request, index 0 and an empty payload.
            response = null;
            providerDisplaysIndex = 0;
            request = null;

            extraPayload.clear();
        }

        static StreamingDetailsResponse getResponse(ProviderListDisplayAdapterState providerListDisplayAdapterState) {
            return providerListDisplayAdapterState.response;
        }

        static void setProviderDisplaysIndex(ProviderListDisplayAdapterState providerListDisplayAdapterState, int index) {
            providerListDisplayAdapterState.providerDisplaysIndex = index;
        }

        static void setRequest(ProviderListDisplayAdapterState providerListDisplayAdapterState, Parcelable request) {
            providerListDisplayAdapterState.request = request;
        }

        static void setResponse(ProviderListDisplayAdapterState providerListDisplayAdapterState, StreamingDetailsResponse response) {
            providerListDisplayAdapterState.response = response;
        }

        static void resetState(ProviderListDisplayAdapterState providerListDisplayAdapterState) {
            providerListDisplayAdapterState.clear();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Write order here is the order the Parcel constructor reads; changing one requires
            // changing the other.
            dest.writeParcelable(response, flags);
            dest.writeInt(providerDisplaysIndex);
            dest.writeParcelable(request, flags);
            ParcelUtils.writeStringMap(dest, extraPayload);
        }
    }
}
