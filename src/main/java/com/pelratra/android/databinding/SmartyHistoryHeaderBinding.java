/*
 * View binding for the search history header: a ConstraintLayout root holding a clear button, a
 * divider and a "recent searches" label. inflate builds the view without attaching it, adds it to
 * the parent on request, then calls bind. bind looks up the three children in order with nested
 * checks and throws on the first one it cannot find. The root itself is exposed both as the
 * binding root and as smartyHeaderLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SmartyHistoryHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView clear;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView recentSearchesText;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout smartyHeaderLayout;

    private SmartyHistoryHeaderBinding(ConstraintLayout rootView, TextView clear, View divider, TextView recentSearchesText,
                                       ConstraintLayout smartyHeaderLayout) {
        this.rootView = rootView;
        this.clear = clear;
        this.divider = divider;
        this.recentSearchesText = recentSearchesText;
        this.smartyHeaderLayout = smartyHeaderLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SmartyHistoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so the parent only supplies layout parameters. With
     * attachToParent true the view is added explicitly, and parent must then be non-null.
     */
    public static SmartyHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.smarty_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmartyHistoryHeaderBinding bind(View rootView) {
        // id is updated before each lookup, so when a nested check fails it still holds the id
        // that was not found.
        int id = AppResources.ViewIds.clear;
        TextView clear = ViewBindings.findChildViewById(rootView, id);
        if (clear != null) {
            id = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = AppResources.ViewIds.recentSearchesText;
                TextView recentSearchesText = ViewBindings.findChildViewById(rootView, id);
                if (recentSearchesText != null) {
                    // The header layout is the root view itself, so it is cast rather than looked
                    // up by id. A root of any other type throws ClassCastException.
                    ConstraintLayout smartyHeaderLayout = (ConstraintLayout) rootView;

                    return new SmartyHistoryHeaderBinding((ConstraintLayout) rootView, clear, divider, recentSearchesText, smartyHeaderLayout);
                }
            }
        }
        // Reached only when one of the three children is missing. Example: with no divider the
        // message carries the divider id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
