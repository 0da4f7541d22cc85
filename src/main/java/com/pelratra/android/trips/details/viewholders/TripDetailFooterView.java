/*
 * Custom frame view for the trip detail footer card that inflates its own content in both
 * constructors, after which each bindTo fills the title and message from a FooterItem. The enable
 * and reject buttons follow one visibility rule from shouldHideButtons. Both forward clicks to the
 * EmailSyncListener found from the view's context, looked up again on every click. A
 * DontStopThereFooterItem also makes the whole card copy the trips email address from
 * AppPreferences to the clipboard and show a toast naming it.
 */
package com.pelratra.android.trips.details.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import footer.DontStopThereFooterItem;
import footer.FooterItem;
import di.ServiceLocator;
import app.platform.ClipboardHelper;
import app.preferences.AppPreferences;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.trips.emailsync.EmailSyncListener;

public class TripDetailFooterView extends FrameLayout {

    private TextView cardTitleView;
    private TextView cardMessageView;

    private TextView enableEmailSyncButton;
    private View rejectEmailSyncButton;

    /**
     * Resolves the host from the current context on each call. The click handlers skip the
     * callback when this returns null.
     */
    private EmailSyncListener getActionHost() {
        return ContextUtils.castContextTo(getContext(), EmailSyncListener.class);
    }

    public TripDetailFooterView(Context context) {
        super(context);
        init();
    }

    public TripDetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.trip_detail_list_footer_card_content, this);
        cardTitleView = (TextView) findViewById(AppResources.ViewIds.cardTitle);
        cardMessageView = (TextView) findViewById(AppResources.ViewIds.cardMessage);
        enableEmailSyncButton = (TextView) findViewById(AppResources.ViewIds.enableEmailSyncButton);
        rejectEmailSyncButton = findViewById(AppResources.ViewIds.rejectEmailSyncButton);

        // The label is set once here rather than in bindTo, so every bound item shows the same
        // enable label.
        enableEmailSyncButton.setText(AppResources.StringResources.TRIP_TIMELINE_FOOTER_CARD_AUTOPILOT_ENABLE_SYNC_BUTTON_LABEL_BRANDED);
    }

    public void bindTo(FooterItem item) {
        cardTitleView.setText(item.getCardTitle(getContext()));
        cardMessageView.setText(item.getCardMessage(getContext()));

        enableEmailSyncButton.setVisibility(item.shouldHideButtons() ? View.GONE : View.VISIBLE);
        enableEmailSyncButton.setOnClickListener(view -> {
            EmailSyncListener actionHost = getActionHost();
            if (actionHost != null) {
                actionHost.onIxdeFenPressed();
            }
        });

        rejectEmailSyncButton.setVisibility(item.shouldHideButtons() ? View.GONE : View.VISIBLE);
        rejectEmailSyncButton.setOnClickListener(view -> {
            EmailSyncListener actionHost = getActionHost();
            if (actionHost != null) {
                actionHost.onNoThanksPressed();
            }
        });

        if (item instanceof DontStopThereFooterItem) {
            setOnClickListener(view -> {
                Context context = view.getContext();
                // Reads the address when the card is tapped, so it reflects the preference value
                // at that moment rather than at bind time.
                String tripsEmailAddress = ServiceLocator.get(AppPreferences.class).getTripsEmailAddress();
                ClipboardHelper.pushToClipboard(context, tripsEmailAddress);
                Toast.makeText(context, context.getString(AppResources.StringResources.TRIPS_MESSAGE_COPIED, tripsEmailAddress), Toast.LENGTH_SHORT)
                        .show();
            });
        }
    }
}
