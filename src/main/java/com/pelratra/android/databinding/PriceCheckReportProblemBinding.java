/*
 * Binds the price-check report-a-problem list item: a frame root holding a description, an
 * illustration image, a call-to-action text, and a title. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind resolves the four children by id in field
 * order and throws on the first one it cannot find, naming it. Otherwise it returns an immutable
 * holder whose public fields are all non-null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

/**
 * Represents the layout file "elvavo_results_listitem_pricecheck_report_problem.xml".
 */
public final class PriceCheckReportProblemBinding implements ViewBinding {

    /**
     * bind casts the root to FrameLayout, so a different top element throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final ImageView illustration;

    /**
     * A text view used as the call to action, typed as MaterialTextView, so the layout must
     * declare that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MaterialTextView reportProblemCta;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public static PriceCheckReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceCheckReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this item's root, which bind requires.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_pricecheck_report_problem, parent, false);
        if (attachToParent) {
            // The root is added to parent only when requested, after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private PriceCheckReportProblemBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView description, @NonNull ImageView illustration, @NonNull MaterialTextView reportProblemCta, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.illustration = illustration;
        this.reportProblemCta = reportProblemCta;
        this.title = title;
    }

    @NonNull
    public static PriceCheckReportProblemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all four lookups a shared failure exit. id always holds the id
        // of the last lookup tried.
        missingId:
        {
            id = AppResources.ViewIds.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so later views are never searched once one is
            // missing.
            id = AppResources.ViewIds.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reportProblemCta;
            MaterialTextView reportProblemCta = ViewBindings.findChildViewById(rootView, id);
            if (reportProblemCta == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All four lookups succeeded at this point.
            return new PriceCheckReportProblemBinding((FrameLayout) rootView, description, illustration, reportProblemCta, title);
        }
        // Example: if description, illustration and reportProblemCta are found but title is not,
        // id is ViewIds.title and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
