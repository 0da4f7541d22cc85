/*
 * Shows a page of onboarding cards that advance on their own. display sizes the root view, loads
 * the cards, links the dot indicators and attaches the listeners, then starts an RxJava interval
 * that moves the pager forward every four seconds on the main scheduler. Any touch on the pager
 * disposes that subscription and stops the scrolling for this binding. onViewRecycled detaches the
 * dot mediator and also disposes the subscription. isPagerAutoScrollAnimationRunning keeps display
 * from starting a second timer while one is still live.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.summaries.adapters.items.GetStartedItem;

import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.SchedulersProvider;

import java.util.concurrent.TimeUnit;

public class OnBoardingViewHolder extends RecyclerView.ViewHolder implements RecyclableViewHolder {
    private final com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter<AdapterItem> adapter = new DefaultMutableAnyAdapter<>();
    private final ViewPager2 pager;
    private final View getStartedButton;
    private final View.OnClickListener onGetStartedListener;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Null before the first display and disposed after a touch or a recycle; the running check
     * treats both states as not running.
     */
    private Disposable pagerAutoScrollSubscription;

    public OnBoardingViewHolder(View itemView, View.OnClickListener onGetStartedListener) {
        super(itemView);

        pager = itemView.findViewById(R.id.onBoardingCardPager);
        pager.setAdapter(adapter);

        getStartedButton = itemView.findViewById(R.id.getStartedButton);

        this.onGetStartedListener = onGetStartedListener;
    }

    private boolean isPagerAutoScrollAnimationRunning() {
        return pagerAutoScrollSubscription != null && !pagerAutoScrollSubscription.isDisposed();
    }

    private void setupListeners(GetStartedItem item) {
        // Listens on the pager's first child view; returning false leaves the event unconsumed, so
        // the user's swipe still moves the pager after the timer is stopped.
        pager.getChildAt(0).setOnTouchListener((v, event) -> {
            if (isPagerAutoScrollAnimationRunning())
                pagerAutoScrollSubscription.dispose();

            return false;
        });
        getStartedButton.setOnClickListener(onGetStartedListener);
    }

    // Advances the pager every 4 seconds until the user touches it
    private void startPagerAutoScrollAnimation() {
        if (!isPagerAutoScrollAnimationRunning()) {
            // interval emits 0, 1, 2 and so on, and each tick selects (tick + 1) modulo the card
            // count. With three cards the pages go 1, 2, 0, 1, so the pager loops no matter where
            // the user left it. observeOn moves setCurrentItem onto the main scheduler, because
            // interval ticks on a background scheduler.
            pagerAutoScrollSubscription = io.reactivex.rxjava3.core.Observable
                    .interval(4L, TimeUnit.SECONDS)
                    .takeWhile(integer -> !pagerAutoScrollSubscription.isDisposed())
                    .observeOn(ServiceLocator.get(SchedulersProvider.class).main())
                    .subscribe(integer -> pager.setCurrentItem((int) (integer + 1) % adapter.getItemCount()),
                            RxUtils.rx3LogExceptions());
            // Registers the subscription with the hosting BaseActivity, so the item view's context
            // has to resolve to that activity type.
            ContextUtils.castContextTo(itemView.getContext(), BaseActivity.class).addSubscription(pagerAutoScrollSubscription);
        }
    }

    private void updateViewsHeight(GetStartedItem item) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = item.getHeight();
        itemView.setLayoutParams(params);
    }

    public void display(GetStartedItem item) {
        updateViewsHeight(item);

        adapter.updateItems(item.getCards());

        final TabLayout tabLayout = itemView.findViewById(R.id.tabDots);
        // autoRefresh is true, so the dots follow later changes to the adapter's items; the
        // configurer is empty because the tabs carry no text.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
            // no-op
        });
        tabLayoutMediator.attach();

        setupListeners(item);
        startPagerAutoScrollAnimation();
    }

    @Override
    public void onViewRecycled() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Disposing here keeps the timer from moving the pager of a holder that is about to be
        // rebound to another item.
        if (isPagerAutoScrollAnimationRunning()) {
            pagerAutoScrollSubscription.dispose();
        }
    }
}
