/*
 * View binding for a bottom sheet with a close button, a title and a RecyclerView. Both inflate
 * overloads end in bind, which looks up each required child by ID and throws, naming the ID, if
 * any is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripShareBottomSheetBinding2
        implements ViewBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView tripSharedInfoRecyclerView;

    private TripShareBottomSheetBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull TextView shareTitle, @NonNull RecyclerView tripSharedInfoRecyclerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.shareTitle = shareTitle;
        this.tripSharedInfoRecyclerView = tripSharedInfoRecyclerView;
    }

    
    /**
     * Inflates without a parent, so the layout params are not resolved against one.
     */
    public static TripShareBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static TripShareBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trip_share_bottom_sheet_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripShareBottomSheetBinding2 bind(@NonNull View rootView) {

        // id always holds the ID being looked up, so after a break it names the missing view.
        int id = AppResources.ViewIds.closeBtn;
        // Each failed lookup breaks out of this labeled block to the exception below; returning
        // from inside it means every view was found.
        missingId: {
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = AppResources.ViewIds.shareTitle;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.tripSharedInfoRecyclerView;
            RecyclerView tripSharedInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tripSharedInfoRecyclerView != null) {
                // The root must be a RelativeLayout, or the cast throws ClassCastException.
                return new TripShareBottomSheetBinding2((RelativeLayout) rootView, closeBtn, shareTitle, tripSharedInfoRecyclerView);
            }
        }
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));

    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
