/*
 * View binding for the progress ring button layout, holding its root layout, progress bar, button
 * image and touch overlay. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and then calls bind. bind looks up each child by id in a fixed order and
 * builds the binding only if all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.talralio.TalralioResourceIds;

public final class ProgressRingButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView progressBarButton;

    @NonNull
    public final FrameLayout progressTouchOverlay;

    @NonNull
    public static ProgressRingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressRingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent for layout params but defers attachment to the addView
        // below. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(TalralioResourceIds.TalralioLayoutIds.progress_ring_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ProgressRingButtonBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ProgressBar progressBar, @NonNull ImageView progressBarButton,
                                      @NonNull FrameLayout progressTouchOverlay) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarButton = progressBarButton;
        this.progressTouchOverlay = progressTouchOverlay;
    }

    @NonNull
    public static ProgressRingButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the id that
        // was missing. For example, if progressBarButton is absent, id is that id when the block
        // exits.
        missingId: {
            id = TalralioResourceIds.TalralioId.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = TalralioResourceIds.TalralioId.progressBarButton;
            ImageView progressBarButton = ViewBindings.findChildViewById(rootView, id);
            if (progressBarButton == null) {
                break missingId;
            }

            id = TalralioResourceIds.TalralioId.progressTouchOverlay;
            FrameLayout progressTouchOverlay = ViewBindings.findChildViewById(rootView, id);
            if (progressTouchOverlay == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root must be a
            // ConstraintLayout, or this cast throws.
            return new ProgressRingButtonBinding((ConstraintLayout) rootView, progressBar,
                    progressBarButton, progressTouchOverlay);
        }
        // The numeric id is turned into its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
