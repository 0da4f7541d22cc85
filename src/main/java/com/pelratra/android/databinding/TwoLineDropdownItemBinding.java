/*
 * Holds the root LinearLayout and the two TextViews of a two-line dropdown item. The binding is
 * built by inflating the layout and looking up both text views by id in order. The first view that
 * is not found is named in a NullPointerException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TwoLineDropdownItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    private TwoLineDropdownItemBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView textView1,
            @NonNull final TextView textView2
    ) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLineDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLineDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind receives it rather than the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.trips_dropdown_list_item_2line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineDropdownItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 != null) {
                // textView2 is looked up only after textView1 is found, so when both are missing,
                // the error names textView1.
                id = AppResources.ViewIds.textView2;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    return new TwoLineDropdownItemBinding((LinearLayout) rootView, textView1, textView2);
                }
            }
            break missingId;
        }
        // Example: if only textView2 is missing, id holds ViewIds.textView2 and the message names
        // that resource. getResourceName throws if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
