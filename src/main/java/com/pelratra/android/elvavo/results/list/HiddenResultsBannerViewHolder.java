/*
 * Binds the banner telling the user that filters hide cheaper results. Each bind records an
 * impression with the tracker, builds an HTML hint from the hidden count and the cheapest price,
 * and wires the reset view to the item's own click action.
 */
package com.pelratra.android.elvavo.results.list;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import di.ServiceLocator;
import app.tracking2.HiddenResultsTracker;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;

public class HiddenResultsBannerViewHolder extends ItemViewHolder<HiddenResultsBanner> {

    private final LannenexActivityExtractor lannenexActivityInfoExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
    private final HiddenResultsTracker lannenexHiddenResultsBannerTracker = ServiceLocator.get(HiddenResultsTracker.class);
    private final TextView hintView;
    private final View reset;

    @Override
    public void bind(HiddenResultsBanner item) {
        int cheaperResultsCount = item.getCheaperCount();
        String cheapestResult = item.getCheapestHiddenPrice();
        // Tracking happens in bind, so a banner that scrolls back into view is counted again. The
        // cast requires the item view's context to be an Activity.
        lannenexHiddenResultsBannerTracker.trackHiddenResultsBannerImpression(
                lannenexActivityInfoExtractor.extractActivityInfo((Activity) itemView.getContext()));
        String messageHtml;
        // With a count of 3, the plural form for 3 is used and 3 fills its number placeholder.
        // With 0, the plain string carries only the price.
        if (cheaperResultsCount > 0) {
            messageHtml = itemView.getResources().getQuantityString(R.plurals.CHEAPER_RESULTS_FILTERED_COUNT_HINT,
                    cheaperResultsCount, cheaperResultsCount, cheapestResult);
        } else {
            messageHtml = itemView.getResources().getString(R.string.CHEAPER_BOOKING_OPTIONS_FILTERED_HINT, cheapestResult);
        }

        Spanned message = StringUtils.fromHtml(messageHtml);
        hintView.setText(message);

        reset.setOnClickListener(item.getClickAction());
    }

    public HiddenResultsBannerViewHolder(@NonNull View view) {
        super(view);
        hintView = view.findViewById(R.id.hint);
        reset = view.findViewById(R.id.reset);
    }
}
