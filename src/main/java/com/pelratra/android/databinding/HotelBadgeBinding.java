/*
 * Holds the views of a hotel badge layout: a linear-layout root containing one badge icon. inflate
 * builds the layout and delegates to bind, which looks up the icon by id and fails fast if it is
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

@SuppressWarnings("ALL")
public final class HotelBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // views
    @NonNull
    public final ImageView badgeIcon;

    private HotelBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the parent supplies layout params, then adds
        // the view explicitly below. Passing true here would return the parent instead of the
        // badge root.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_regular_map, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelBadgeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = AppResources.ViewIds.badgeIcon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new HotelBadgeBinding((LinearLayout) rootView, badgeIcon);
        }
        // The id is turned into its resource name so that the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
