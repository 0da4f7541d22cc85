/*
 * Base RecyclerView for a provider list whose subclass supplies the adapter. Construction reads an
 * adapterSwitches integer from XML, builds the adapter from it and sets a one-column vertical
 * grid. Public methods forward responses, listeners, the display index and LanvoLor state to the
 * adapter, most skipping silently when no adapter is set. Saving wraps RecyclerView's own state
 * together with the adapter's state in a SavedState, and restoring unwraps both, handing the
 * adapter state back through setState.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter.ProviderListDisplayAdapterState;

import java.util.Map;

public abstract class ProviderListRecyclerView extends RecyclerView {

    public ProviderListRecyclerView(Context context) {
        super(context);
        initialize(context, null);
    }

    public ProviderListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProviderListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Called from every constructor through initialize, before the subclass's own field
     * initialisers run, so implementations must not rely on subclass instance fields.
     */
    protected abstract ProviderListDisplayAdapter createAdapter(int adapterSwitches);

    /**
     * adapterSwitches defaults to 0 when the attribute is absent or attrs is null; recycling in
     * finally frees the TypedArray even if the read throws.
     */
    protected void initialize(Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray taa = theme.obtainStyledAttributes(attrs, R.styleable.ProviderListRecyclerView, 0, 0);
        int adapterSwitches;
        try {
            adapterSwitches = taa.getInteger(R.styleable.ProviderListRecyclerView_adapterSwitches, 0);
        } finally {
            taa.recycle();
        }
        // Turned off so this list does not take part in nested scrolling with an enclosing scroll
        // container.
        setNestedScrollingEnabled(false);
        setAdapter(createAdapter(adapterSwitches));
        // A span count of 1 makes the grid behave as a single vertical list.
        setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState carries adapter state, and its super state must be restored first; any
        // other Parcelable goes to RecyclerView unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            getProviderListDisplayAdapter().setState(SavedState.getAdapterState(savedState));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable currentState = super.onSaveInstanceState();
        // The adapter state is captured from the current adapter at save time, so an adapter must
        // be set when saving.
        return new SavedState(currentState, this);
    }

    protected ProviderListDisplayAdapter getProviderListDisplayAdapter() {
        return (ProviderListDisplayAdapter) getAdapter();
    }

    public void clearResponse() {
        ProviderListDisplayAdapter providerListDisplayAdapter = getProviderListDisplayAdapter();
        if (providerListDisplayAdapter != null) {
            providerListDisplayAdapter.resetState();
        }
    }

    /**
     * Forces every row to rebind; requires the adapter set in initialize.
     */
    public void reloadUi() {
        getProviderListDisplayAdapter().notifyDataSetChanged();
    }

    public void setListClickListener(ProviderListListener listClickListener) {
        ProviderListDisplayAdapter providerListDisplayAdapter = getProviderListDisplayAdapter();
        if (providerListDisplayAdapter != null) {
            providerListDisplayAdapter.setListClickListener(listClickListener);
        }
    }

    public void setProviderDisplaysIndex(int providerDisplaysIndex) {
        ProviderListDisplayAdapter providerListDisplayAdapter = getProviderListDisplayAdapter();
        if (providerListDisplayAdapter != null) {
            providerListDisplayAdapter.setProviderDisplaysIndex(providerDisplaysIndex);
        }
    }

    /**
     * Returns true only when the adapter holds at least one item after taking the response, and
     * false when there is no adapter.
     */
    public boolean setResponse(StreamingDetailsResponse<?> streamingDetailsResponse, int searchTimeoutSeconds, Parcelable providerLogoLoaderState, Map<String, String> providerNames) {
        boolean hasDisplayedItems = false;
        ProviderListDisplayAdapter providerListDisplayAdapter = getProviderListDisplayAdapter();
        if (providerListDisplayAdapter != null) {
            providerListDisplayAdapter.setResponseState(streamingDetailsResponse, searchTimeoutSeconds, providerLogoLoaderState, providerNames);
            hasDisplayedItems = providerListDisplayAdapter.getItemCount() > 0;
        }
        return hasDisplayedItems;
    }

    public void setLanvoLorPending() {
        if (getProviderListDisplayAdapter() != null) {
            getProviderListDisplayAdapter().setLanvoLorPending(getContext());
        }
    }

    /**
     * Parcel layout is the super state first, then the adapter state; the Parcel constructor reads
     * them back in the same order.
     */
    private static class SavedState extends AbsSavedState {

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
        private ProviderListDisplayAdapterState providerListDisplayAdapterState;

        protected SavedState(Parcelable superState, ProviderListRecyclerView providerListRecyclerView) {
            super(superState);
            providerListDisplayAdapterState = providerListRecyclerView.getProviderListDisplayAdapter().getState();
        }

        protected SavedState(Parcel in) {
            // RecyclerView's class loader is used so the superclass state can be unparcelled.
            super((Parcelable) in.readParcelable(RecyclerView.class.getClassLoader()));
            providerListDisplayAdapterState = ParcelUtils.readParcelable(in, ProviderListDisplayAdapterState.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeParcelable(out, providerListDisplayAdapterState, flags);
        }

        static ProviderListDisplayAdapterState getAdapterState(SavedState savedState) {
            return savedState.providerListDisplayAdapterState;
        }
    }
}
