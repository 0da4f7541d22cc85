/*
 * Wraps a layout that is inflated straight into a given parent, keeping that parent as the root
 * and holding the required formParent child. inflate attaches the layout and then binds the
 * parent, so the parent must exist before the call. bind fails fast if formParent cannot be found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

public final class InlineSearchCarsFormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the parent passed to inflate, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout formParent;

    private InlineSearchCarsFormBinding(@NonNull View rootView, @NonNull ConstraintLayout formParent) {
        this.rootView = rootView;
        this.formParent = formParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InlineSearchCarsFormBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for a missing child: break jumps to the error code
        // after the block, and success returns from inside it.
        missingId: {
            id = AppResources.ViewIds.formParent;
            // Searches the children of rootView for the id.
            ConstraintLayout formParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (formParent == null) {
                break missingId;
            }

            return new InlineSearchCarsFormBinding((View) rootView, formParent);
        }
        // Turns the id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InlineSearchCarsFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout is always attached to it; there is no detached
        // inflate for this binding.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, and the binding is then built on parent itself,
        // so formParent is searched for under it.
        inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_cars_form, parent);
        return InlineSearchCarsFormBinding.bind(parent);
    }
}
