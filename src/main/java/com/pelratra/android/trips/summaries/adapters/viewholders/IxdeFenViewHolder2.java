/*
 * Binds a card that offers to connect an inbox, with an enable button and a decline button. The
 * title and body come from the item, but the enable label and both click listeners are fixed. The
 * constructor receives the listeners, and bindTo attaches that same pair on every bind.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxItem;

public class IxdeFenViewHolder2 extends RecyclerView.ViewHolder implements Bindable<ConnectYourInboxItem> {

    private final TextView cardTitle;
    private final TextView cardExplanationText;
    private final View.OnClickListener onConnectYourInboxOkPressed;
    private final View.OnClickListener onConnectYourInboxCancelPressed;

    @Override
    public void bindTo(ConnectYourInboxItem item) {
        cardTitle.setText(item.getCardTitle());
        cardExplanationText.setText(item.getCardText());

        // Both buttons are looked up again on each bind rather than cached in fields like the
        // title and body.
        final TextView enable = itemView.findViewById(ViewIds.connectYourInbox);
        // The label comes from a fixed string resource, so it is the same for every item.
        enable.setText(StringResources.TRIP_TIMELINE_FOOTER_CARD_AUTOPILOT_ENABLE_SYNC_BUTTON_LABEL_BRANDED);
        enable.setOnClickListener(onConnectYourInboxOkPressed);

        itemView.findViewById(ViewIds.noThanks).setOnClickListener(onConnectYourInboxCancelPressed);
    }


    public IxdeFenViewHolder2(View itemView,
                                  View.OnClickListener enableInbox,
                                  View.OnClickListener noThanks) {
        super(itemView);
        this.cardTitle = (TextView) itemView.findViewById(ViewIds.cardTitle);
        this.cardExplanationText = (TextView) itemView.findViewById(ViewIds.cardExplanationText);
        this.onConnectYourInboxOkPressed = enableInbox;
        this.onConnectYourInboxCancelPressed = noThanks;
    }

}
