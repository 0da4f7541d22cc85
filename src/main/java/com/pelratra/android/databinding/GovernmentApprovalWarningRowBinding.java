/*
 * Binds a warning row whose whole layout is a single TextView. inflate creates the row and hands
 * it to bind, which checks and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class GovernmentApprovalWarningRowBinding implements ViewBinding {
    private final TextView rootView;

    public static GovernmentApprovalWarningRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GovernmentApprovalWarningRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching so that parent can still supply layout params.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    private GovernmentApprovalWarningRowBinding(TextView rootView2) {
        this.rootView = rootView2;
    }

    public static GovernmentApprovalWarningRowBinding bind(View rootView2) {
        if (rootView2 != null) {
            // The cast throws ClassCastException if the root is not a TextView.
            return new GovernmentApprovalWarningRowBinding((TextView) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
