/*
 * Binds a clickable disclaimer header row. The header text is a string resource from the view
 * model, formatted with the brand name. A tap queues a pending action on the hosting BaseActivity,
 * and that action shows the disclaimer dialog built from the same view model.
 */
package com.pelratra.android.elvavo.results.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder;
import com.pelratra.android.core.util.ContextUtils;

public class DisclaimerHeaderViewHolder extends ItemViewHolder<DisclaimerHeaderViewModel> {

    private final TextView headerText;

    @Override
    public void bind(DisclaimerHeaderViewModel item) {
        // The listener is replaced on every bind, so a recycled holder opens the dialog for the
        // item it currently shows.
        itemView.setOnClickListener(view -> onRankingCriteriaClick(item));
        headerText.setText(itemView.getContext().getString(item.getHeaderResId(),
                itemView.getContext().getString(R.string.BRAND_NAME)));
    }

    public DisclaimerHeaderViewHolder(@NonNull View view) {
        super(view);
        headerText = view.findViewById(R.id.header);
    }

    private BaseActivity getActivity() {
        return ContextUtils.castContextTo(itemView.getContext(), BaseActivity.class);
    }

    private void onRankingCriteriaClick(DisclaimerHeaderViewModel item) {
        BaseActivity activity = getActivity();
        activity.addPendingAction(() -> ElvaVoResultDisclaimerDialog.with(item)
                .show(activity.getSupportFragmentManager(), ElvaVoResultDisclaimerDialog.TAG));
    }
}
