/*
 * Shows fare families in a ViewPager with tab indicators as an overlay. populateOverlay builds or
 * refreshes the pager adapter and styles the pager. It must run before showOverlay, which reads
 * that adapter to jump to a fare family by code. showOverlay makes the overlay visible and arms a
 * click listener on the overlay that hides it again, as hideOverlay does. Only the view's
 * visibility survives save and restore, through SavedState. readDetailsResponse hides the overlay
 * when a response reports no branded fares.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarivel.mobile.R;
import com.pelratra.android.elvavo.model.flight.FareFamily;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.FlightProvider;

import java.util.List;

public class BrandedFaresOverlay extends LinearLayout {

    /**
     * Null until the first populateOverlay call creates it. showOverlay uses it directly, so
     * populate must come first.
     */
    private BrandedFaresPagerAdapter adapter;

    private ViewPager overlayViewPager;

    /**
     * Kept in a field so the padding listener is registered with the view tree only once, however
     * often populateOverlay runs.
     */
    private ViewTreeObserver.OnGlobalLayoutListener paddingListener;

    public BrandedFaresOverlay(Context context) {
        this(context, null);
    }

    public BrandedFaresOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.elvavo_flights_details_brandedfares_overlay, this);
        overlayViewPager = (ViewPager) findViewById(R.id.overlayPager);
    }

    /**
     * The first call creates the adapter and binds it to the pager. Later calls hand the new lists
     * to the same adapter, so the pager binding and the dialog reference stay as first given.
     */
    private void setupAdapter(List<FareFamily> brandedFares, List<FlightProvider> providers, CoreFlightsProviderListRecyclerView dialog) {
        if (adapter == null) {
            adapter = new BrandedFaresPagerAdapter(brandedFares, providers, dialog, this);
            overlayViewPager.setAdapter(adapter);
        } else {
            adapter.updateDataSet(brandedFares, providers);
        }
    }

    private void setupOverlay() {
        // Keeps every fare page alive so swiping never rebuilds one. ViewPager raises limits below
        // 1 to 1, so an empty fare list still gives a limit of 1.
        overlayViewPager.setOffscreenPageLimit(adapter.getCount());
        // With clipping off, neighbouring pages draw into the side padding and peek in beside the
        // centred page.
        overlayViewPager.setClipToPadding(false);
        // The centering padding needs the pager's measured width, which exists only after layout.
        // The listener is added once and kept for later populate calls.
        if (paddingListener == null) {
            paddingListener = () -> {
                    int overlayWidth = getResources().getDimensionPixelSize(R.dimen.brandedFaresOverlayWidth);
                    // Centres one overlay-width page inside the pager. For example, a pager 1080
                    // px wide and an overlay width of 800 px give (1080 - 800) / 2 = 140 px of
                    // padding on each side. This runs on every global layout, so the padding
                    // follows width changes.
                    int widthStartPadding = (overlayViewPager.getWidth() - overlayWidth) / 2;
                    overlayViewPager.setPadding(widthStartPadding, overlayViewPager.getPaddingTop(), widthStartPadding, overlayViewPager.getPaddingBottom());
            };
            overlayViewPager.getViewTreeObserver().addOnGlobalLayoutListener(paddingListener);
        }
        int pageMargin = getResources().getDimensionPixelSize(R.dimen.brandedFaresOverlayPageMargin);
        overlayViewPager.setPageMargin(pageMargin);
        TabLayout indicators = (TabLayout) findViewById(R.id.overlayIndicators);
        // Rebinds the tabs on each populate so the indicator count matches the adapter's current
        // page count.
        indicators.setupWithViewPager(overlayViewPager);
    }

    /**
     * INVISIBLE keeps the overlay's space in the layout. Clearing the listener stops the hidden
     * overlay from taking clicks.
     */
    public void hideOverlay() {
        setVisibility(View.INVISIBLE);
        setOnClickListener(null);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState carries a visibility. Any other state is passed to the superclass
        // unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            setVisibility(savedState.visibility);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void populateOverlay(List<FareFamily> brandedFares, List<FlightProvider> providers, CoreFlightsProviderListRecyclerView moreProviders) {
        setupAdapter(brandedFares, providers, moreProviders);
        setupOverlay();
    }

    public void readDetailsResponse(FlightDetailsResponse flightDetailsResponse) {
        // A null response leaves the overlay as it is. Only a response that says it has no branded
        // fares hides it.
        if (flightDetailsResponse != null && !flightDetailsResponse.hasBrandedFares()) {
            hideOverlay();
        }
    }

    public void showOverlay(String fareFamilyCode) {
        int currentItem = adapter.getTabPosition(fareFamilyCode);
        adapter.setCurrentTabPosition(currentItem);
        // Setting the adapter again makes the pager drop its existing pages and rebuild them, so
        // they pick up the new current tab position before the jump.
        overlayViewPager.setAdapter(adapter);
        overlayViewPager.setCurrentItem(currentItem);
        setVisibility(View.VISIBLE);
        // A click that reaches the overlay itself hides it and removes this listener, the same
        // effect as hideOverlay.
        setOnClickListener(v -> {
            v.setVisibility(View.INVISIBLE);
            v.setOnClickListener(null);
        });
    }

    /**
     * Holds only the visibility. writeToParcel must write fields in the same order the Parcel
     * constructor reads them.
     */
    private static class SavedState extends BaseSavedState {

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

        private final int visibility;

        public SavedState(Parcelable superState, BrandedFaresOverlay overlay) {
            super(superState);
            this.visibility = overlay.getVisibility();
        }

        public SavedState(Parcel in) {
            super(in);
            this.visibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.visibility);
        }
    }

}
