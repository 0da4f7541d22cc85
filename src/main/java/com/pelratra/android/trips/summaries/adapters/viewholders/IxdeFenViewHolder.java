/*
 * Binds a card made of a page of swipeable cards with dot indicators and two action buttons. The
 * constructor finds the views, gives the pager its own adapter and sets the connect button's
 * label. bindTo sizes the root view from the item, loads the item's cards into the adapter, links
 * the dots to the pager and wires both click listeners. onViewRecycled detaches the dot mediator
 * when the holder is recycled.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxNoTripsItem;

public class IxdeFenViewHolder extends RecyclerView.ViewHolder implements Bindable<ConnectYourInboxNoTripsItem>, RecyclableViewHolder {
    /**
     * Owned by this holder and set on the pager once in the constructor; bindTo only replaces its
     * items.
     */
    private final com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter<AdapterItem> adapter = new DefaultMutableAnyAdapter<>();
    private final ViewPager2 pager;
    private final TextView btnConnectYourInbox;
    private final View btnForwardEmail;
    private final View.OnClickListener onConnectYourInboxOkPressed;
    private final View.OnClickListener onForwardEmailPressed;
    /**
     * Assigned in bindTo and null until then, which is why onViewRecycled checks it before
     * detaching.
     */
    private TabLayoutMediator tabLayoutMediator;

    public IxdeFenViewHolder(View itemView, View.OnClickListener onConnectYourInboxOkPressed, View.OnClickListener onForwardEmailPressed) {
        super(itemView);

        pager = itemView.findViewById(R.id.onBoardingCardPager);
        pager.setAdapter(adapter);

        btnConnectYourInbox = itemView.findViewById(R.id.connectYourInbox);
        btnConnectYourInbox.setText(R.string.TRIP_TIMELINE_FOOTER_CARD_AUTOPILOT_ENABLE_SYNC_BUTTON_LABEL_BRANDED);

        btnForwardEmail = itemView.findViewById(R.id.btnForwardEmail);

        this.onConnectYourInboxOkPressed = onConnectYourInboxOkPressed;
        this.onForwardEmailPressed = onForwardEmailPressed;
    }

    private void updateViewsHeight(ConnectYourInboxNoTripsItem item) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // The height comes from the item, so the caller that builds the item decides how tall this
        // card is.
        params.height = item.getHeight();
        itemView.setLayoutParams(params);
    }

    @Override
    public void bindTo(ConnectYourInboxNoTripsItem item) {
        updateViewsHeight(item);
        adapter.updateItems(item.getCards());

        final TabLayout tabLayout = itemView.findViewById(R.id.tabDots);
        // autoRefresh is true, so the dots are rebuilt when the adapter's items change; the
        // configurer is empty because the tabs are plain dots with no text.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
            // no-op
        });
        // attach needs the pager to have an adapter already, which the constructor guarantees.
        tabLayoutMediator.attach();

        btnConnectYourInbox.setOnClickListener(onConnectYourInboxOkPressed);
        btnForwardEmail.setOnClickListener(onForwardEmailPressed);
    }

    @Override
    public void onViewRecycled() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }
}
