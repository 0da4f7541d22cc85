/*
 * Wraps the layout elvavo_results_phoenix_filterslayout_filtersview in a binding that holds its
 * LinearLayout root together with the activeCount text view and the icon image view. Both inflate
 * methods end in bind. bind looks up the two children by id and either returns a binding with all
 * three references set or throws when one is absent, so a binding never holds a null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * Interface to bindings for view corresponding to layout 'elvavo_results_phoenix_filterslayout_filtersview'.
 */
public final class ActiveFiltersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activeCount;

    @NonNull
    public final ImageView icon;

    @NonNull
    public static ActiveFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveFiltersBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so its layout params apply. attachToRoot stays false and
        // attaching is done by hand below, so attachToParent true needs a non-null parent or
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.elvavo_results_phoenix_filterslayout_filtersview,
            parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActiveFiltersBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final TextView activeCount,
        @NonNull final ImageView icon
    ) {
        this.rootView = rootView;
        this.activeCount = activeCount;
        this.icon = icon;
    }

    /**
     * Bind a view hierarchy corresponding to layout 'elvavo_results_phoenix_filterslayout_filtersview' to
     * the provided rootView parameter.
     *
     * @param rootView The unbound view hierarchy.
     * @return A valid binding interface instance.
     * @throws NullPointerException When a view in the hierarchy is not available.
     */
    @NonNull
    public static ActiveFiltersBinding bind(@NonNull final View rootView) {
        // id always holds the last id looked up, so the message thrown below names the first
        // missing view. For example, it is R.id.icon when activeCount exists but icon does not.
        int id = R.id.activeCount;
        TextView activeCount = ViewBindings.findChildViewById(rootView, id);
        if (activeCount != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // The cast throws ClassCastException if rootView is not a LinearLayout.
                return new ActiveFiltersBinding((LinearLayout) rootView, activeCount, icon);
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
