/*
 * Binds the empty-trips card: a page of swipeable cards with dot indicators and two buttons. The
 * constructor connects the pager to its own adapter. bindTo sizes the root view from the item,
 * loads the cards, shows the dots only when there is more than one card, replaces any earlier
 * mediator with a newly attached one and sets both click listeners. onViewRecycled detaches the
 * current mediator.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.trips.summaries.adapters.items.StartPlanningTripItem;

public class TripsEmptyStateViewHolder extends RecyclerView.ViewHolder implements Bindable<StartPlanningTripItem>, RecyclableViewHolder {
    private final com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter<AdapterItem> adapter = new DefaultMutableAnyAdapter<>();
    private final ViewPager2 pager;
    private final View exploreButton;
    private final View startPlanningTripButton;
    private final View.OnClickListener onStartPlanningPressed;
    private final View.OnClickListener onExplorePressed;
    private TabLayoutMediator tabLayoutMediator;

    public TripsEmptyStateViewHolder(View itemView, View.OnClickListener onStartPlanningPressed, View.OnClickListener onExplorePressed) {
        super(itemView);

        pager = itemView.findViewById(R.id.onBoardingCardPager);
        pager.setAdapter(adapter);

        startPlanningTripButton = itemView.findViewById(R.id.startPlanningTripButton);

        exploreButton = itemView.findViewById(R.id.exploreButton);
        this.onStartPlanningPressed = onStartPlanningPressed;
        this.onExplorePressed = onExplorePressed;
    }

    private void updateRootViewHeight(StartPlanningTripItem item) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = item.getHeight();
        itemView.setLayoutParams(params);
    }

    @Override
    public void bindTo(StartPlanningTripItem item) {
        updateRootViewHeight(item);
        adapter.updateItems(item.getCards());

        final TabLayout tabLayout = itemView.findViewById(R.id.tabDots);
        // Example: one card hides the dots and two or more show them; the mediator is attached in
        // both cases.
        final boolean hasDots = item.getCards().size() > 1;
        tabLayout.setVisibility(hasDots ? View.VISIBLE : View.GONE);

        // Detaching the mediator from a previous bind keeps a single mediator linked to this tab
        // layout and pager when the holder is bound again without being recycled.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // autoRefresh is true, so the dots are rebuilt when the adapter's items change; the empty
        // configurer leaves the dots without text.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
            // no-op
        });
        tabLayoutMediator.attach();

        startPlanningTripButton.setOnClickListener(onStartPlanningPressed);
        exploreButton.setOnClickListener(onExplorePressed);
    }

    @Override
    public void onViewRecycled() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }
}
