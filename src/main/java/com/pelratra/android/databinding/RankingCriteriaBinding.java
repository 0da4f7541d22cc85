/*
 * Wraps elvavo_results_rankingcriteria. inflate loads it and hands its root to bind, which finds
 * message and then title by id, throwing a NullPointerException naming the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the title and message views of elvavo_results_rankingcriteria. The root must be a
 * LinearLayout.
 */
public final class RankingCriteriaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private RankingCriteriaBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind gets the inflated root, then adds it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_rankingcriteria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingCriteriaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // message is checked first, so when both views are absent only message is named in the
            // error.
            id = AppResources.ViewIds.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root of the wrong type throws
            // ClassCastException instead of the missing-id error.
            return new RankingCriteriaBinding((LinearLayout) rootView, message, title);
        }
        // id still holds the value set before the failed lookup, giving the resource name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
