/*
 * Shows one flight-status card in the trip summary list and opens its details when the card is
 * tapped. The constructor looks up the card's views once and keeps the caller's callback. bindTo
 * then fills those views from a CaltaRixItem each time the holder is reused, and it resets the
 * swipe offset and overlays first. The three getters return the same content and overlay views to
 * the base holder, so the views that bindTo resets are the ones the base holder receives.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import di.ServiceLocator;
import app.tracking3.CaltaRixAnalytics;
import image.transform.AdaptiveScrimTransformation;
import kotlin.jvm.functions.Function2;

import com.fullstory.FS;
import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CaltaRixViewHolder extends TripSummaryBaseViewHolder implements Bindable<CaltaRixItem> {

    private final TextView flightDirection;
    private final TextView shareLabel;
    private final TextView flightInfo;
    private final View flightInfoBackgroundView;
    private final View content;
    private final View removeOverlay;
    private final View shareOverlay;
    private final ImageView backgroundImage;

    /**
     * Receives a view and the encoded flight data; it is invoked only from the click listener set
     * in bindTo.
     */
    private final Function2<View, String, Unit> openCaltaRixDetailsCallback;

    public CaltaRixViewHolder(@NonNull View view, Function2<View, String, Unit> openCaltaRixDetailsCallback) {
        super(view, true);
        flightDirection = view.findViewById(ViewIds.flightDirection);
        shareLabel = view.findViewById(ViewIds.shareLabel);
        flightInfo = view.findViewById(ViewIds.flightInfo);
        flightInfoBackgroundView = view.findViewById(ViewIds.flightInfoBackgroundView);
        content = view.findViewById(ViewIds.caltaRixContainer);
        removeOverlay = view.findViewById(ViewIds.removeOverlay);
        shareOverlay = view.findViewById(ViewIds.shareOverlay);
        backgroundImage = view.findViewById(ViewIds.backgroundImage);
        this.openCaltaRixDetailsCallback = openCaltaRixDetailsCallback;
    }

    @Override
    public void bindTo(CaltaRixItem item) {
        // A recycled holder may still carry the offset and visible overlays left by an earlier
        // item, so these three steps return the card to its resting state before the new data is
        // shown.
        content.setTranslationX(0.0F);
        removeOverlay.setVisibility(View.GONE);
        shareOverlay.setVisibility(View.GONE);
        final CaltaRixResponse flightStats = item.getFlightStats();
        flightDirection.setText(item.getDirectionLabel());
        shareLabel.setText(item.getShareLabel());
        flightInfo.setText(item.getFlightInfo());
        // valueOf builds a list with one color for every state, so the tint does not change when
        // the view is pressed or disabled.
        final ColorStateList tint = ColorStateList.valueOf(item.getStatusColor());
        ViewCompat.setBackgroundTintList(flightInfoBackgroundView, tint);
        // The listener is replaced on every bind and captures this item's flightStats, so a tap
        // always reports the item bound last, never an earlier one. Analytics is recorded before
        // the callback runs.
        itemView.setOnClickListener((v) -> {
            CaltaRixAnalytics.onViewFlightDetailsClicked();
            // flightInfoBackgroundView, not the tapped itemView, is passed as the view argument.
            openCaltaRixDetailsCallback.invoke(flightInfoBackgroundView, flightStats.generateEncodedString());
        });
        setBackgroundImage(item.getBackground());
    }


    /**
     * Chooses between two image sources by an AppConfig flag that is read again on every call.
     */
    private void setBackgroundImage(int imageId) {
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // In this branch imageId is unused: the same placeholder drawable is loaded and
        // transformed, and it is also the error image, so a failed load still shows it.
        if (appConfig.isMomondo()) {
            Picasso PICASSO = Picasso.get();
            RequestCreator pB = PICASSO
                    .load(DrawableResources.trip_destination_placeholder)
                    .transform(new AdaptiveScrimTransformation(0.0F))
                    .error(DrawableResources.trip_destination_placeholder);
            pB.into(backgroundImage);
        } else {
            // Otherwise the item's resource id is passed with the image view to
            // FS.Resources_setImageResource.
            FS.Resources_setImageResource(backgroundImage, imageId);
        }
    }

    @Override
    public View getContentView() {
        return content;
    }

    @Override
    public View getRemoveOverlayView() {
        return removeOverlay;
    }

    @Override
    public View getShareOverlayView() {
        return shareOverlay;
    }

}
