/*
 * Row holding a clear-history control. A tap dispatches ClearSearchHistoriesDialogAction, and
 * SearchHistoryFooterItem.INSTANCE is sent to the event dispatcher only when the callback handed
 * to that action is invoked.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.smarty.ClearSearchHistoriesDialogAction;
import ui.action.ActionDispatcher;
import kotlin.Unit;

public class ClearHistoryViewHolder extends RecyclerView.ViewHolder {
    public ClearHistoryViewHolder(View view, ActionDispatcher actionDispatcher, SmartyEventDispatcher eventDispatcher) {
        super(view);
        view.findViewById(AppResources.ViewIds.clear)
                .setOnClickListener(v -> actionDispatcher.dispatch(new ClearSearchHistoriesDialogAction(() -> {
                    eventDispatcher.dispatch(SearchHistoryFooterItem.INSTANCE);
                    return Unit.INSTANCE;
                })));
    }
}
