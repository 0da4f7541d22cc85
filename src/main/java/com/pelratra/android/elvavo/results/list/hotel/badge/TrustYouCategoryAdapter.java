/*
 * Binds a TrustYouCategory to the category layout. The ItemDelegate base gets the layout and item
 * class, and createViewHolder builds a holder that finds the optional text view once.
 * onBindViewHolder passes through the holder's static bindItem to the private bindTo.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;

public class TrustYouCategoryAdapter extends ItemDelegate<TrustYouCategory, TrustYouCategoryAdapter.TrustYouCategoryViewHolder> {

    public TrustYouCategoryAdapter() {
        super(AppResources.Layouts.elvavo_result_listitem_hotelresult_badge_trustyou_category_details, TrustYouCategory.class);
    }

    @Override
    public TrustYouCategoryViewHolder createViewHolder(View itemView) {
        return new TrustYouCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrustYouCategoryViewHolder holder, TrustYouCategory trustYouCategory) {
        TrustYouCategoryViewHolder.bindItem(holder, trustYouCategory);
    }

    static class TrustYouCategoryViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private final TextView badgeText;

        private TrustYouCategoryViewHolder(View itemView) {
            super(itemView);
            this.badgeText = (TextView) itemView.findViewById(AppResources.ViewIds.badgeText);
        }

        /**
         * Static bridge from the adapter to the private bindTo.
         */
        static void bindItem(TrustYouCategoryViewHolder holder, TrustYouCategory trustYouCategory) {
            holder.bindTo(trustYouCategory);
        }

        /**
         * Only the text is set; when the layout has no text view, binding does nothing.
         */
        private void bindTo(TrustYouCategory trustYouCategory) {
            if (badgeText != null) {
                badgeText.setText(trustYouCategory.getText());
            }
        }
    }
}
