/*
 * Row offering the current location. bindTo shows a text taken from a resource id, and a tap
 * anywhere on the row dispatches NoResultsItem.INSTANCE to the SmartyEventDispatcher given at
 * construction.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.smarty.model.StringResourceId;

public class CurrentLocationViewHolder extends RecyclerView.ViewHolder implements Bindable<StringResourceId> {

    private final TextView text;

    public CurrentLocationViewHolder(View itemView, SmartyEventDispatcher intentDispatcher) {
        super(itemView);
        text = itemView.findViewById(AppResources.ViewIds.smarty_current_location_text_view);
        // The click listener is set once in the constructor because the dispatched item is a
        // single shared instance that does not depend on the bound value.
        itemView.setOnClickListener(v -> intentDispatcher.dispatch(NoResultsItem.INSTANCE));

        // The icon is only styled and never rebound, so no field keeps a reference to it.
        SearchFormColors.decorateSmartyIcon((ImageView) itemView.findViewById(AppResources.ViewIds.current_location_icon));
        SearchFormColors.decorateSmartyTextView(text);
    }

    @Override
    public void bindTo(StringResourceId stringResourceId) {
        // An int id is passed, so setText loads the string from resources in the view's context.
        text.setText(stringResourceId.getStringId());
    }
}
