/*
 * Wraps a badge layout whose root is a LinearLayout holding an icon and a text view, either by
 * inflating that layout or by binding a view already inflated. bind looks up both children by id
 * and throws a NullPointerException naming the first one it cannot find, so a finished binding
 * always holds both views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class HotelResultBadgeBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView badgeText;

    /**
     * Private, so instances come only from bind, after both views were found.
     */
    private HotelResultBadgeBinding2(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon, @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HotelResultBadgeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelResultBadgeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou_category_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelResultBadgeBinding2 bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.badgeIcon;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself; a view of another type with this id throws ClassCastException at this
            // assignment.
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new HotelResultBadgeBinding2((LinearLayout) rootView, badgeIcon, badgeText);
        }
        // getResourceName turns the numeric id into its resource name for the message, e.g. the
        // badgeText name when only the icon was present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
