/*
 * Promo block that invites the user to forward booking emails to their trips address and, when
 * allowed, offers a button to connect an inbox. The constructor reads the compactView XML
 * attribute to choose between two layouts, inflates it, finds the "or" label and the button, and
 * fills the promo text once. updateContentInViews picks which text view and string to fill based
 * on an AppConfig flag. update shows or hides the button and the "or" label, and sets the button's
 * click handler when shown. The button opens the connect-inbox bottom sheet on the hosting
 * TravelStatsActivity.
 */
package com.pelratra.android.trips.summaries.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import di.ServiceLocator;
import app.preferences.AppPreferences;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet;
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity;

public class UnlockMoreStatsPromoView extends LinearLayout {

    private final TextView orLabel;
    private final TextView connectYourInboxLabelButton;

    public UnlockMoreStatsPromoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // compactView defaults to false when the XML does not set it; the TypedArray is recycled
        // right after reading.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.UnlockMoreStatsPromoView);
        final boolean useCompactView = typedArray.getBoolean(AppResources.styleable.UnlockMoreStatsPromoView_compactView, false);
        typedArray.recycle();

        // The layout must be inflated before the findViewById calls below, since they search the
        // inflated children.
        inflate(context, getLayoutIdToInflate(useCompactView), this);
        setOrientation(VERTICAL);

        orLabel = (TextView) findViewById(AppResources.id.orLabel);
        connectYourInboxLabelButton = (TextView) findViewById(AppResources.id.connectYourInboxLabelButton);
        connectYourInboxLabelButton.setText(AppResources.string.TRIP_TIMELINE_FOOTER_CARD_AUTOPILOT_ENABLE_SYNC_BUTTON_LABEL_BRANDED);

        updateContentInViews();
    }

    /**
     * The click handler needs the host as TravelStatsActivity to get its FragmentManager.
     */
    private TravelStatsActivity getActivity() {
        return ContextUtils.castContextTo(getContext(), TravelStatsActivity.class);
    }

    private int getLayoutIdToInflate(boolean useCompactView) {
        return useCompactView ? AppResources.layout.travel_stats_unlock_more_stats_promo_compact :
                AppResources.layout.travel_stats_unlock_more_stats_promo;
    }

    /**
     * Run once from the constructor, so an address change later is not reflected.
     */
    private void updateContentInViews() {
        final String tripsEmailAdr = ServiceLocator.get(AppPreferences.class).getTripsEmailAddress();

        if (ServiceLocator.get(AppConfig.class).isMomondo()) {
            final TextView momondoConnectYourInboxSubtitle = (TextView) findViewById(AppResources.id.connectYourInboxSubtitle);
            final String subtitle = getContext().getString(AppResources.string.MM_TRAVEL_STATS_FORWARD_BOOKING_EMAILS_PROMO_SUBTITLE, tripsEmailAdr);
            // The subtitle view is null-checked because the chosen layout may not contain it.
            if (momondoConnectYourInboxSubtitle != null) {
                momondoConnectYourInboxSubtitle.setText(subtitle);
            }
        } else {
            final TextView connectYourInboxLabel = (TextView) findViewById(AppResources.id.connectYourInboxLabel);
            final String html = getContext().getString(AppResources.string.TRAVEL_STATS_FORWARD_BOOKING_EMAILS_PROMO_LABEL, tripsEmailAdr);
            // This branch expects connectYourInboxLabel in the layout and formats the string as
            // HTML.
            connectYourInboxLabel.setText(StringUtils.fromHtml(html));
        }
    }

    public void update(boolean isEmailSyncOn) {
        // When true, the listener is set, and the button and "or" label become visible together.
        if (isEmailSyncOn) {
            connectYourInboxLabelButton.setOnClickListener(view -> TripsConnectYourInboxBottomSheet.show(getActivity().getSupportFragmentManager()));
            connectYourInboxLabelButton.setVisibility(VISIBLE);
            orLabel.setVisibility(VISIBLE);
        } else {
            // Hiding leaves any earlier click listener in place, but a GONE view cannot be tapped.
            connectYourInboxLabelButton.setVisibility(GONE);
            orLabel.setVisibility(GONE);
        }
    }
}
