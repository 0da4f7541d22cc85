/*
 * Vertical container that shows a car details response as a provider list, an error layout, or
 * nothing, according to a three-value display state. initialize and readDetailsResponse set that
 * state and call updateUi, which rebuilds the children from scratch each time. Navigation clicks
 * from the list change the provider display index. The state, response and index go through saved
 * instance state, so the list can be rebuilt after restore. Most list callbacks are empty;
 * navigation is the only one that reaches the host activity.
 */
package com.pelratra.android.elvavo.results.details.car;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.ProviderListListener;

import java.util.List;

public class CarProvidersListLayout extends LinearLayout implements ProviderListListener {

    /**
     * DEFAULT hides the layout, SUCCESS shows the list when the response has providers, and ERROR
     * shows the error layout.
     */
    private enum DisplayState {
        DEFAULT,
        ERROR,
        SUCCESS
    }

    private CarProviderListRecyclerView carProvidersList;

    /**
     * Index into the response's provider displays that is currently shown; it starts at 0 and
     * changes only through navigation clicks or restored state.
     */
    private int providerDisplaysIndex;
    private DisplayState displayState;
    private CarDetailsResult response;

    /**
     * Only the two-argument constructor, the one layout inflation uses, is declared.
     */
    public CarProvidersListLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private void fillError() {
        inflate(getContext(), AppResources.Layout.elvavo_cars_details_providers_error, this);
    }

    /**
     * Returns to the hidden default state and clears the response; the display index is kept.
     */
    public void initialize() {
        displayState = DisplayState.DEFAULT;
        response = null;
        updateUi();
    }

    @Override
    public void onProviderListBookingClick(StreamingProvider provider, int providerDisplaysIndex) {
        // no-op
    }

    @Override
    public void onProviderListHeaderClick(HeaderProviderDisplayDataItem headerItem) {
        // no-op
    }

    @Override
    public void onProviderListNavigationClick(int newProviderDisplaysIndex) {
        // Looks for the navigation item pointing at the target index in the current display's
        // items; moving to a larger index counts as expanding rates. Tracking runs for every
        // navigation, whether or not an item matched.
        try {
            // A context that is not this activity, a null response, or an out-of-range current
            // index throws here or below, skipping tracking and landing in the catch.
            final StreamingCarResultDetailsActivity activity = ContextUtils.castContextTo(getContext(), StreamingCarResultDetailsActivity.class);

            final List<ProviderDisplayDataItem> providerDisplaysItems = response.getProviderDisplays().get(providerDisplaysIndex);
            for (ProviderDisplayDataItem item : providerDisplaysItems) {
                if (item instanceof NavigationProviderDisplayDataItem) {
                    NavigationProviderDisplayDataItem navigationItem = (NavigationProviderDisplayDataItem) item;
                    if (navigationItem.getProviderDisplaysIndex() == newProviderDisplaysIndex) {
                        // For example, moving from index 0 to 1 fires onExpandRatesClick, but
                        // moving back from 1 to 0 does not.
                        if (newProviderDisplaysIndex > this.providerDisplaysIndex) {
                            activity.onExpandRatesClick();
                        }
                        break;
                    }
                }
            }

            activity.trackDetailsSnapshot(newProviderDisplaysIndex);
        } catch (Exception e) {
            // ignored; the list index is still updated below
        }

        // Runs even when the block above threw, so the list always follows the click.
        carProvidersList.setProviderDisplaysIndex(newProviderDisplaysIndex);
        providerDisplaysIndex = newProviderDisplaysIndex;
    }

    @Override
    public void onProviderListPQSClick(StreamingProvider provider) {
        // no-op
    }

    @Override
    public void onProviderListProviderClick(StreamingProvider provider) {
        // no-op
    }

    @Override
    public void onProviderListProviderDisclaimerClick(StreamingProvider provider) {
        Toast.makeText(getContext(), "PriceFormatter disclaimer not yet implemented", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProviderListTaxesHintClick() {
        // no-op
    }

    @Override
    public void onProviderListWarningClick(WarningProviderDisplayDataItem warningItem) {
        // no-op
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState written by this class is unpacked; any other Parcelable goes straight
        // to the parent.
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            displayState = savedState.displayState;
            response = savedState.response;
            providerDisplaysIndex = savedState.providerDisplaysIndex;

            // The list is rebuilt from the restored fields, because updateUi recreates its
            // children on every call.
            updateUi();

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * A null or unsuccessful response switches to ERROR without replacing the stored response.
     */
    public void readDetailsResponse(final CarDetailsResult response) {
        if (response == null || !response.isSuccessful()) {
            displayState = DisplayState.ERROR;
        } else {
            displayState = DisplayState.SUCCESS;
            this.response = response;
        }

        updateUi();
    }

    public void setLanvoLorPending() {
        // Needs carProvidersList, which only the success branch of updateUi creates; before that
        // the field is null.
        carProvidersList.setLanvoLorPending();
    }

    public void updateUi() {
        // Clearing first keeps repeated calls from stacking lists or error layouts.
        removeAllViews();

        if (displayState == DisplayState.DEFAULT) {
            setVisibility(GONE);
        } else if (displayState == DisplayState.SUCCESS && response != null && !CollectionUtils.isEmpty(response.getProviders())) {

            // A new RecyclerView is made on each successful update, starting at the stored display
            // index; the two null arguments are passed as given.
            carProvidersList = new CarProviderListRecyclerView(getContext());
            carProvidersList.setResponse(response, providerDisplaysIndex, null, null);
            carProvidersList.setListClickListener(this);

            addView(carProvidersList);
            setVisibility(VISIBLE);

        } else {
            // Reached for ERROR and also for SUCCESS when the response has no providers.
            fillError();
            setVisibility(VISIBLE);
        }
    }

    /**
     * Carries the display state, response and index through instance state; writeToParcel must
     * write in the order the Parcel constructor reads: enum, response, then index.
     */
    private static class SavedState extends View.BaseSavedState {

        private final DisplayState displayState;
        private final int providerDisplaysIndex;
        private final CarDetailsResult response;

        private SavedState(Parcelable superState, CarProvidersListLayout carProvidersListLayout) {
            super(superState);
            this.displayState = carProvidersListLayout.displayState;
            this.response = carProvidersListLayout.response;
            providerDisplaysIndex = carProvidersListLayout.providerDisplaysIndex;
        }

        private SavedState(Parcel in) {
            super(in);
            displayState = ParcelUtils.readEnum(in, DisplayState.class);
            response = ParcelUtils.readParcelable(in, CarDetailsResult.CREATOR);
            providerDisplaysIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeEnum(out, displayState);
            ParcelUtils.writeParcelable(out, response, flags);
            out.writeInt(providerDisplaysIndex);
        }

        /**
         * The framework uses CREATOR to rebuild a SavedState from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
