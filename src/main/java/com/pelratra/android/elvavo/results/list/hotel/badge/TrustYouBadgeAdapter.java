/*
 * Binds a TrustYouBadge to the TrustYou badge layout. The ItemDelegate base receives the layout
 * and item class, and createViewHolder wraps the inflated view in a holder that looks up the
 * optional icon and text once. onBindViewHolder forwards to the holder's static bindItem, which
 * calls the private bindTo.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;

public class TrustYouBadgeAdapter extends ItemDelegate<TrustYouBadge, TrustYouBadgeAdapter.TrustYouBadgeViewHolder> {

    public TrustYouBadgeAdapter() {
        super(AppResources.Layouts.elvavo_result_listitem_hotelresult_badge_trustyou_details, TrustYouBadge.class);
    }

    @Override
    public TrustYouBadgeViewHolder createViewHolder(View itemView) {
        return new TrustYouBadgeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrustYouBadgeViewHolder holder, TrustYouBadge trustYouDetails) {
        TrustYouBadgeViewHolder.bindItem(holder, trustYouDetails);
    }

    static class TrustYouBadgeViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private final ImageView badgeIcon;
        @Nullable
        private final TextView badgeText;

        private TrustYouBadgeViewHolder(View itemView) {
            super(itemView);
            this.badgeIcon = itemView.findViewById(AppResources.ViewIds.badgeIcon);
            this.badgeText = (TextView) itemView.findViewById(AppResources.ViewIds.badgeText);
        }

        /**
         * Static entry point that lets the outer adapter reach the private bindTo.
         */
        static void bindItem(TrustYouBadgeViewHolder holder, TrustYouBadge trustYouDetails) {
            holder.bindTo(trustYouDetails);
        }

        /**
         * Sets the text and the fixed dark trophy icon. Missing views are skipped and nothing is
         * hidden, so a layout lacking one view still shows the other.
         */
        private void bindTo(TrustYouBadge trustYouDetails) {
            if (badgeText != null) {
                badgeText.setText(trustYouDetails.getText());
            }
            if (badgeIcon != null) {
                FS.Resources_setImageResource(badgeIcon, trustYouDetails.getDarkIconResId());
            }
        }
    }
}
