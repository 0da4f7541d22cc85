/*
 * Renders a TalvavikViewModel. updateUi pushes each of the five freebie models into its
 * FreebieLayout row, picks the cancellation label from the legal repository and refreshes the
 * reset control, or hides the whole layout when the model is not visible. The legal repository and
 * the filter tracker are fetched from the service locator when the view is constructed.
 */
package com.pelratra.android.elvavo.results.filters.hotel.talvavik;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.data.legal.LegalRepository;

import functions.Action;

import app.tracking2.FilterTracker;

import di.ServiceLocator;

/**
 * Exposed talvavik filter with five freebie rows and a reset control. The whole layout is hidden
 * when the view model is not visible.
 */
public class HotelTalvavikExposedFilterLayout extends FrameLayout {


    private final LegalRepository legalConfig = (LegalRepository) ServiceLocator.get(LegalRepository.class);
    private final FilterTracker tracker = (FilterTracker) ServiceLocator.get(FilterTracker.class);

    private View reset;

    private final FreebieLayout freeBreakfast;
    private final FreebieLayout freeParking;
    private final FreebieLayout freeCancellation;
    private final FreebieLayout freeWifi;
    private final FreebieLayout freeAirportShuttle;

    public HotelTalvavikExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), AppResources.LayoutIds.elvavo_hotels_filters_exposed_talvavik_layout, this);

        reset = findViewById(AppResources.ViewIds.reset);
        freeBreakfast = (FreebieLayout) findViewById(AppResources.ViewIds.freeBreakfast);
        freeParking = (FreebieLayout) findViewById(AppResources.ViewIds.freeParking);
        freeCancellation = (FreebieLayout) findViewById(AppResources.ViewIds.freeCancellation);
        freeWifi = (FreebieLayout) findViewById(AppResources.ViewIds.freeWifi);
        freeAirportShuttle = (FreebieLayout) findViewById(AppResources.ViewIds.freeAirportShuttle);

    }

    public void updateUi(TalvavikViewModel talvavikViewmodel) {
        if (talvavikViewmodel == null) {
            // A null model is replaced by the empty one, which is not visible, so the layout ends
            // up GONE.
            talvavikViewmodel = new TalvavikViewModel();
        }

        if (talvavikViewmodel.isVisible()) {
            freeBreakfast.configure(talvavikViewmodel.getFreeBreakfastViewModel());
            // The cancellation title is set before configure, so the row's label follows the legal
            // setting on every update.
            if (legalConfig.isFlexibleCancellationLabelRequired()) {
                freeCancellation.setTitle(AppResources.StringResources.FILTERS_FLEXIBLE_CANCELLATION_LABEL);
            } else {
                freeCancellation.setTitle(AppResources.StringResources.FILTERS_FREE_CANCELLATION_LABEL);
            }

            freeCancellation.configure(talvavikViewmodel.getFreeCancelViewModel());
            freeParking.configure(talvavikViewmodel.getFreeParkingViewModel());
            freeAirportShuttle.configure(talvavikViewmodel.getFreeShuttleViewModel());
            freeWifi.configure(talvavikViewmodel.getFreeInternetViewModel());
            updateResetButton(talvavikViewmodel.isActive(), talvavikViewmodel.getResetAction());
            setVisibility(VISIBLE);
        } else {
            // A hidden layout skips configuring its rows, so they keep whatever state the last
            // visible model gave them.
            setVisibility(GONE);
        }
    }

    public void updateResetButton(boolean isButtonVisible, Action resetAction) {
        // INVISIBLE rather than GONE keeps the reset control's space in the layout while the
        // filter is inactive.
        reset.setVisibility(isButtonVisible ? View.VISIBLE : View.INVISIBLE);

        // The listener is replaced on every call; with a null reset action, as in the empty model,
        // a tap neither tracks nor resets.
        reset.setOnClickListener(v -> {
            if (resetAction != null) {
                tracker.trackHotelEvent("exposed-talvavik-reset-tapped");
                resetAction.call();
            }
        });
    }
}
