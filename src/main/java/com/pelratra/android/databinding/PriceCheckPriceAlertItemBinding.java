/*
 * Binds the price-alert list item layout, a ConstraintLayout, to typed fields for its description,
 * illustration, set-up button and title. Either inflate overload inflates the layout and hands it
 * to bind; bind also accepts a view inflated elsewhere. All four children are resolved once, when
 * the binding is created, and the object only holds those references afterwards.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class PriceCheckPriceAlertItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final ImageView illustration;

    @NonNull
    public final MaterialButton setupPriceAlert;

    @NonNull
    public final MaterialTextView title;

    /**
     * Reachable only from bind, which passes it four non-null children.
     */
    private PriceCheckPriceAlertItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView description, @NonNull ImageView illustration,
            @NonNull MaterialButton setupPriceAlert, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.illustration = illustration;
        this.setupPriceAlert = setupPriceAlert;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceCheckPriceAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached; if attachToParent is true, parent must be non-null, or the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static PriceCheckPriceAlertItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still gives the root layout params from that
        // parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_price_check_price_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout, so binding a view with a different root type throws
     * ClassCastException after all four lookups pass.
     */
    @NonNull
    public static PriceCheckPriceAlertItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Lookups run in field order; the first null breaks to the code after the block with id
        // still set to that view's ID, so at most one missing view is ever reported.
        missingId: {
            id = AppResources.ViewIds.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AppResources.ViewIds.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = AppResources.ViewIds.setupPriceAlert;
            MaterialButton setupPriceAlert = ViewBindings.findChildViewById(rootView, id);
            if (setupPriceAlert == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new PriceCheckPriceAlertItemBinding((ConstraintLayout) rootView, description,
                    illustration, setupPriceAlert, title);
        }
        // Resolves the ID to its full resource name, such as package:id/title when the title is
        // missing, so the message names the layout's ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
