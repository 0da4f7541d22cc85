/*
 * Inflates or binds the filter hint list item layout and exposes its hint text, icon and reset
 * view as fields. Both inflate overloads end in bind, which looks up each required child by id and
 * fails with the name of the first one missing, so an instance is only constructed with all three
 * views found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElvavoCarsResultsListitemFilterhintBinding implements ViewBinding {
    @NotNull
    private final LinearLayout rootView;
    
    @NotNull
    public final TextView hint;
    
    @NotNull
    public final ImageView icon;
    
    @NotNull
    public final MaterialTextView reset;
    
    /**
     * Private so instances come only from bind, after every view has been found.
     */
    private ElvavoCarsResultsListitemFilterhintBinding(@NotNull LinearLayout rootView,
            @NotNull TextView hint, @NotNull ImageView icon, @NotNull MaterialTextView reset) {
        this.rootView = rootView;
        this.hint = hint;
        this.icon = icon;
        this.reset = reset;
    }
    
    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NotNull
    public static ElvavoCarsResultsListitemFilterhintBinding inflate(
            @NotNull LayoutInflater inflater) {
        // No parent, so the inflated root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }
    
    @NotNull
    public static ElvavoCarsResultsListitemFilterhintBinding inflate(
            @NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent's layout params are applied
        // while inflate still returns the layout root that bind needs; attaching is then done by
        // hand. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.elvavo_cars_results_listitem_filterhint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NotNull
    public static ElvavoCarsResultsListitemFilterhintBinding bind(@NotNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and landing on the
        // throw with id still set to the missing view; if icon is absent, id holds R.id.icon and
        // the message names it.
        missingId: {
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.reset;
            MaterialTextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws a ClassCastException.
            return new ElvavoCarsResultsListitemFilterhintBinding((LinearLayout) rootView, hint, icon,
                    reset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
