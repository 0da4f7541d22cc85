/*
 * View binding for a layout of six ConstraintLayout Guidelines that mark the left and right edges
 * of three columns. inflate adds the layout's contents directly into a required parent and then
 * binds against that parent. The parent therefore becomes the root, and the guidelines are looked
 * up among its children. bind looks up each guideline by id, and the first one it cannot find
 * aborts with an exception that names that id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class PricealertListitemGuidelinesBinding implements ViewBinding {
    /**
     * For a binding made by inflate this is the parent view group, not a view created by this
     * layout.
     */
    private final View rootView;

    @NonNull
    public final Guideline column1Left;

    @NonNull
    public final Guideline column1Right;

    @NonNull
    public final Guideline column2Left;

    @NonNull
    public final Guideline column2Right;

    @NonNull
    public final Guideline column3Left;

    @NonNull
    public final Guideline column3Right;

    private PricealertListitemGuidelinesBinding(@NonNull View rootView, @NonNull Guideline column1Left, @NonNull Guideline column1Right,
                                                @NonNull Guideline column2Left, @NonNull Guideline column2Right, @NonNull Guideline column3Left,
                                                @NonNull Guideline column3Right) {
        this.rootView = rootView;
        this.column1Left = column1Left;
        this.column1Right = column1Right;
        this.column2Left = column2Left;
        this.column2Right = column2Right;
        this.column3Left = column3Left;
        this.column3Right = column3Right;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PricealertListitemGuidelinesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because both inflating into the parent and binding against it need
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null root attaches the inflated content to parent,
        // so no addView call is needed.
        inflater.inflate(AppResources.LayoutIds.pricealert_listitem_guidelines, parent);
        return bind(parent);
    }

    @NonNull
    public static PricealertListitemGuidelinesBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id before its lookup. A break out of this labeled block therefore
        // leaves id holding the first guideline that was not found.
        missingId: {
            id = AppResources.ViewIds.column1Left;
            Guideline column1Left = ViewBindings.findChildViewById(rootView, id);
            if (column1Left == null) {
                break missingId;
            }

            id = AppResources.ViewIds.column1Right;
            Guideline column1Right = ViewBindings.findChildViewById(rootView, id);
            if (column1Right == null) {
                break missingId;
            }

            id = AppResources.ViewIds.column2Left;
            Guideline column2Left = ViewBindings.findChildViewById(rootView, id);
            if (column2Left == null) {
                break missingId;
            }

            id = AppResources.ViewIds.column2Right;
            Guideline column2Right = ViewBindings.findChildViewById(rootView, id);
            if (column2Right == null) {
                break missingId;
            }

            id = AppResources.ViewIds.column3Left;
            Guideline column3Left = ViewBindings.findChildViewById(rootView, id);
            if (column3Left == null) {
                break missingId;
            }

            id = AppResources.ViewIds.column3Right;
            Guideline column3Right = ViewBindings.findChildViewById(rootView, id);
            if (column3Right == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new PricealertListitemGuidelinesBinding(rootView, column1Left, column1Right, column2Left, column2Right, column3Left, column3Right);
        }
        // Example: if column2Left is absent, the loop breaks with id set to column2Left. The
        // message then ends with that id's full resource name, of the form package:id/column2Left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
