/*
 * Binds the summary row showing whom a trip is shared with. With summary text, it shows a fixed
 * label followed by that text in the brand colour. If the row is expandable, it also adds an arrow
 * and a tap that notifies the listener. With empty or null text, it shows a not-shared message
 * instead. setDividerVisibility applies the divider state, and an AppConfig check can override it.
 */
package com.pelratra.android.trips.share.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.share.items.SharedWithItem;

import androidx.core.content.ContextCompat;
import di.ServiceLocator;

public class SharedWithViewHolder extends RecyclerView.ViewHolder implements Bindable<SharedWithItem> {

    private final TextView sharedWith;
    private final View divider;

    public SharedWithViewHolder(View view) {
        super(view);
        sharedWith = (TextView) view.findViewById(AppResources.ViewIds.sharedWith);
        divider = view.findViewById(AppResources.ViewIds.divider);
    }

    @Override
    public void bindTo(SharedWithItem item) {
        Context context = itemView.getContext();
        // Steps 471-473 clear the arrow, the click handler and clickability first, so a recycled
        // holder does not keep them for a non-expandable item.
        sharedWith.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        sharedWith.setOnClickListener(null);
        sharedWith.setClickable(false);
        if (!TextUtils.isEmpty(item.getSharedWithText())) {
            Resources resources = context.getResources();
            if (item.isSharedWithExpandable()) {
                // The showDivider flag picks the icon: true gives the plain triangle and false
                // gives the rotated one.
                Drawable arrow = ContextCompat.getDrawable(context, item.shouldShowDivider() ? AppResources.DrawableResources.ic_blue_triangle : AppResources.DrawableResources.ic_blue_triangle_rotated);
                if (arrow != null) {
                    // Wrapped with DrawableCompat so that it can be tinted consistently across
                    // platform versions.
                    sharedWith.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableCompat.wrap(arrow), null);
                }

                // Setting a click listener makes the view clickable again, which undoes the reset
                // above.
                sharedWith.setOnClickListener(view -> item.getListener().onSharedWithTextViewPressed());
            }

            // setText replaces the old content, then a space and the coloured text are appended.
            // For text "3 people", the row reads the label, a space, then "3 people" in the
            // text_brand colour.
            sharedWith.setText(AppResources.StringResources.TRIPS_SHARED_WITH_USERS);
            sharedWith.append(" ");
            SpannableString bluePart = new SpannableString(item.getSharedWithText());
            // The span covers the whole string, from index 0 to its length. Its exclusive ends
            // stop it from spreading onto text inserted at either edge.
            bluePart.setSpan(new ForegroundColorSpan(resources.getColor(AppResources.ColorIds.text_brand)), 0, bluePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sharedWith.append(bluePart);
            setDividerVisibility(item.shouldShowDivider() ? View.VISIBLE : View.GONE);
        } else {
            // With no summary text, the row shows only this label, and the arrow and click handler
            // stay cleared.
            sharedWith.setText(AppResources.StringResources.TRIP_SHARE_NOT_SHARED_WITH_ANYONE);
            setDividerVisibility(View.GONE);
        }
    }

    /**
     * When the AppConfig flag checked here is true, the divider is always visible and the
     * requested visibility is ignored.
     */
    private void setDividerVisibility(int visibility) {
        if (ServiceLocator.get(AppConfig.class).isMomondo()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(visibility);
        }
    }
}
