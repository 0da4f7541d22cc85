/*
 * Shows a static private-deals row whose tap starts a login challenge for car private deals.
 * Binding does nothing because the row carries no per-item data.
 */
package com.pelratra.android.elvavo.results.list.car;

import android.view.View;

import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import di.ServiceLocator;

public class PrivateDealsViewHolder extends ItemViewHolder<PrivateDealsItem> {

    public PrivateDealsViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(v -> onPrivateDealsLoginClick());
    }

    @Override
    protected void bind(PrivateDealsItem item) {

    }

    private void onPrivateDealsLoginClick() {
        // The view's context is cast directly to the base activity, so the row must be inflated
        // with such an activity as its context or the cast throws.
        BaseActivity activity = (BaseActivity) itemView.getContext();
        LoginChallengeLauncher loginChallengeLauncher = ServiceLocator.get(LoginChallengeLauncher.class);
        loginChallengeLauncher.launchLoginChallenge(activity, LoginChallengeType.CAR_PRIVATE_DEALS, LannenexLoginPayloadEventInvoker.PRIVATE_DEALS, null, null);
    }
}
