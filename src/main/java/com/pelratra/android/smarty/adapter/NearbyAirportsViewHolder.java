/*
 * Row with a switch for including nearby airports, bound to a mutable SmartyNearbyAirportsItem.
 * Flipping the switch, or tapping anywhere on the row, which toggles it, writes the new state back
 * into the item, sets the label color again and reapplies styling.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.smarty.model.SmartyNearbyAirportsItem;
import di.ServiceLocator;

public class NearbyAirportsViewHolder extends RecyclerView.ViewHolder implements Bindable<SmartyNearbyAirportsItem> {

    @Nullable
    private final TextView text;
    private final SwitchCompat includeNearbySwitch;

    public NearbyAirportsViewHolder(View view) {
        super(view);
        text = view.findViewById(AppResources.ViewIds.text);
        includeNearbySwitch = view.findViewById(AppResources.ViewIds.includeNearbySwitch);
    }

    @Override
    public void bindTo(@NonNull SmartyNearbyAirportsItem item) {
        // Both listeners are cleared before setChecked so that restoring the bound item's state
        // does not fire onCheckedChange on the new item; the new listeners are attached only after
        // the state is set.
        includeNearbySwitch.setOnCheckedChangeListener(null);
        itemView.setOnClickListener(null);
        text.setTextColor(getTextColor(item.isChecked()));
        includeNearbySwitch.setChecked(item.isChecked());
        includeNearbySwitch.setOnCheckedChangeListener((v, isChecked) -> onCheckedChange(item, isChecked));
        itemView.setOnClickListener((v) -> includeNearbySwitch.toggle());
        // Styling is reapplied after the text color is set, both here and in onCheckedChange.
        decorateViews();
    }

    private void decorateViews() {
        SearchFormColors.decorateSmartyTextView(text);
        SearchFormColors.decorateSmartySwitch(includeNearbySwitch);
    }

    private int getTextColor(boolean isChecked) {
        // The color resource is picked by a flag from AppConfig and then resolved against the
        // row's context.
        int color = ((AppConfig) ServiceLocator.get(AppConfig.class)).isMomondo() ? AppResources.ColorIds.elevation_app_content : AppResources.ColorIds.text_black;
        return ContextCompat.getColor(itemView.getContext(), color);
    }

    /**
     * The item itself is changed, so the checked state outlives recycling and the next bindTo
     * restores it from the item.
     */
    private void onCheckedChange(SmartyNearbyAirportsItem item, boolean isChecked) {
        item.setChecked(isChecked);
        text.setTextColor(getTextColor(isChecked));
        decorateViews();
    }
}
