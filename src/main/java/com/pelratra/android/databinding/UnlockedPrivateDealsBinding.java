/*
 * Binds the private-deals row from R.layout.elvavo_results_listitem_unlocked_private_deals.
 * inflate creates the row and optionally attaches it to the given parent. bind checks that the
 * text and unlockedIcon children exist before storing them with the ConstraintLayout root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class UnlockedPrivateDealsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView text;
    public final ImageView unlockedIcon;

    private UnlockedPrivateDealsBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.text = textView;
        this.unlockedIcon = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static UnlockedPrivateDealsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so the returned view is the row itself. z
     * decides whether addView is called, and that call needs a non-null viewGroup.
     */
    public static UnlockedPrivateDealsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.elvavo_results_listitem_unlocked_private_deals, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UnlockedPrivateDealsBinding bind(View view) {
        // i names the id being looked for; if text exists but unlockedIcon does not, i is
        // R.id.unlockedIcon when the throw is reached. The root cast happens only after both
        // lookups succeed.
        int i = R.id.text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (textView != null) {
            i = R.id.unlockedIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.unlockedIcon);
            if (imageView != null) {
                return new UnlockedPrivateDealsBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
