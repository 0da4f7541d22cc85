/*
 * Binds a dropdown row layout whose root is itself the only view: a TextView that holds the search
 * type text.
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

public final class ElvaVoTypeDropdownRowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView searchTypeText;

    @NonNull
    public static ElvaVoTypeDropdownRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ElvaVoTypeDropdownRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added to viewGroup only when z is true, which needs a non-null
        // viewGroup in that case.
        View inflate = layoutInflater.inflate(R.layout.elvavo_inlinesearch_search_type_dropdown_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    private ElvaVoTypeDropdownRowBinding(@NonNull TextView rootView, @NonNull TextView searchTypeText) {
        this.rootView = rootView;
        this.searchTypeText = searchTypeText;
    }

    @NonNull
    public static ElvaVoTypeDropdownRowBinding bind(@NonNull View view) {
        // No child lookup is needed because the row is a single TextView. The null check turns a
        // null view into a NullPointerException with the message rootView.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView fills both rootView and searchTypeText, so both fields refer to
            // one view. An argument that is not a TextView fails with ClassCastException at the
            // cast above.
            return new ElvaVoTypeDropdownRowBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
