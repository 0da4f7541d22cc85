/*
 * View binding for the travel_stats_unlock_more_stats_promo_compact layout, holding a FitTextView
 * label, a button and orLabel. inflate requires a parent and inflates the layout into it. bind
 * then looks up the three views beneath that parent, so the binding's root is the parent rather
 * than a view from the layout. bind stops at the first view it cannot find and throws an exception
 * that names that view's resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class TravelStatsUnlockMorePromoBinding implements ViewBinding {
    @NonNull
    public final FitTextView connectYourInboxLabel;

    @NonNull
    public final Button connectYourInboxLabelButton;

    @NonNull
    public final TextView orLabel;

    private TravelStatsUnlockMorePromoBinding(@NonNull View rootView, @NonNull FitTextView connectYourInboxLabel,
            @NonNull Button connectYourInboxLabelButton, @NonNull TextView orLabel) {
        this.rootView = rootView;
        this.connectYourInboxLabel = connectYourInboxLabel;
        this.connectYourInboxLabelButton = connectYourInboxLabelButton;
        this.orLabel = orLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    private final View rootView;

    @NonNull
    public static TravelStatsUnlockMorePromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The layout is always inflated into a parent, so a null parent is rejected before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent, so the layout's views become children of
        // parent and can be found from it next.
        inflater.inflate(AppResources.LayoutIds.travel_stats_unlock_more_stats_promo_compact, parent);
        return bind(parent);
    }

    @NonNull
    public static TravelStatsUnlockMorePromoBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Example: if connectYourInboxLabel is found but the button is not, id still holds
        // connectYourInboxLabelButton's id when the break jumps to the error.
        missingId: {
            id = AppResources.ViewIds.connectYourInboxLabel;
            FitTextView connectYourInboxLabel = ViewBindings.findChildViewById(rootView, id);
            if (connectYourInboxLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.connectYourInboxLabelButton;
            Button connectYourInboxLabelButton = ViewBindings.findChildViewById(rootView, id);
            if (connectYourInboxLabelButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.orLabel;
            TextView orLabel = ViewBindings.findChildViewById(rootView, id);
            if (orLabel == null) {
                break missingId;
            }

            return new TravelStatsUnlockMorePromoBinding(rootView, connectYourInboxLabel,
                    connectYourInboxLabelButton, orLabel);
        }
        // Reached only through a break; converts the last id tried into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
