package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

/**
 * A view binding class for the layout file {@code elvavo_filters_pricesbar.xml}.
 *
 */
public final class FiltersPricesBarBinding implements ViewBinding {
    /**
     * The layout has no child views with ids, so only the root is held.
     */
    @NonNull
    private final FrameLayout rootView;

    private FiltersPricesBarBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates FiltersPricesBarBinding using the given inflater.
     * @param inflater
     *   The LayoutInflater used as {@link LayoutInflater#inflate}
     * @return The newly inflated view binding.
     */
    @NonNull
    public static FiltersPricesBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FiltersPricesBarBinding from an {@link LayoutInflater}.
     * @param inflater
     *   The LayoutInflater instance.
     * @param parent
     *   The parent used as {@link LayoutInflater#inflate}
     * @param attachToParent
     *   The attachToParent used as {@link LayoutInflater#inflate}
     * @return The newly inflated view binding
     * @throws NullPointerException if attachToParent is true and parent is null
     */
    @NonNull
    public static FiltersPricesBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the bar itself. The parent only lends layout
        // params until addView below.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_filters_pricesbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} with FiltersPricesBarBinding
     *
     * @param view
     *   The view to bind to
     *
     * @return The newly bound view binding.
     * @throws NullPointerException if the request view is null.
     */
    @NonNull
    public static FiltersPricesBarBinding bind(@NonNull View view) {
         // The explicit check makes a null view fail with a named message before the cast.
         if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a FrameLayout; any other view type throws ClassCastException here.
        return new FiltersPricesBarBinding((FrameLayout) view);
    }
}
