/*
 * Gives typed access to the divider and text views of an inflated pricealert_addalert_dialogitem
 * layout, whose root must be a LinearLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class PricealertAddalertDialogitemBinding implements ViewBinding {
    public final View divider;
    private final LinearLayout rootView;
    public final TextView text;

    public static PricealertAddalertDialogitemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PricealertAddalertDialogitemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches to viewGroup here; when z is true the view is added afterwards,
        // so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.pricealert_addalert_dialogitem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private PricealertAddalertDialogitemBinding(LinearLayout linearLayout, View view, TextView textView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.text = textView;
    }

    public static PricealertAddalertDialogitemBinding bind(View view) {
        // The variable i always holds the id being looked up, so the exception below names the
        // first view not found; with a divider present but no text view, it reports R.id.text.
        int i = R.id.divider;
        View findRequiredView = ViewBindings.findChildViewById(view, i);
        if (findRequiredView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast throws ClassCastException if the root view is not a LinearLayout.
                return new PricealertAddalertDialogitemBinding((LinearLayout) view, findRequiredView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
