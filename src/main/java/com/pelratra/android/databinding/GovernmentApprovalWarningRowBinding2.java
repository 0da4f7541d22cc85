/*
 * Wraps an inflated layout whose root is a single TextView with no data expressions. inflate
 * builds the view and hands it to bind, which only checks and casts the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class GovernmentApprovalWarningRowBinding2 implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public static GovernmentApprovalWarningRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GovernmentApprovalWarningRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the parent still supplies layout params. The
        // view is added below only when asked, and parent must then be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_row_revamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    private GovernmentApprovalWarningRowBinding2(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GovernmentApprovalWarningRowBinding2 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView.
        return new GovernmentApprovalWarningRowBinding2((TextView) rootView);
    }
}
