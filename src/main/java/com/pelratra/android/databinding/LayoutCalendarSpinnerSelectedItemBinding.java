/*
 * Wraps a layout whose root is itself a TextView, the selected item shown in the calendar spinner;
 * there are no child views to look up, so bind only checks for null and casts the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class LayoutCalendarSpinnerSelectedItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static LayoutCalendarSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalendarSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when asked; that throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_calendar_spinner_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    private LayoutCalendarSpinnerSelectedItemBinding(@NonNull TextView rootView2) {
        this.rootView = rootView2;
    }

    @NonNull
    public static LayoutCalendarSpinnerSelectedItemBinding bind(@NonNull View rootView2) {
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // TextView throws ClassCastException.
        if (rootView2 != null) {
            return new LayoutCalendarSpinnerSelectedItemBinding((TextView) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
