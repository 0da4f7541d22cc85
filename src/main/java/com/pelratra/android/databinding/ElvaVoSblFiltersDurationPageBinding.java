/*
 * Binds the duration filter page, rooted in a DisablableScrollView, to fields for two parallel
 * blocks, one for layovers and one for legs. Each block has a container, minimum and maximum
 * TextViews and a HorizontalSlider, and the page also has a scrollRoot LinearLayout and a
 * FitTextView title. inflate creates the view from elvavo_sbl_filters_durationpage and passes it
 * to bind. bind resolves the ten child views in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first view it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ElvaVoSblFiltersDurationPageBinding implements ViewBinding {
    @NonNull
    private final DisablableScrollView rootView;

    @NonNull
    public final LinearLayout layoverContainer;

    @NonNull
    public final TextView layoverMaximum;

    @NonNull
    public final TextView layoverMinimum;

    @NonNull
    public final HorizontalSlider layoverSlider;

    @NonNull
    public final LinearLayout legContainer;

    @NonNull
    public final TextView legMaximum;

    @NonNull
    public final TextView legMinimum;

    @NonNull
    public final HorizontalSlider legSlider;

    @NonNull
    public final LinearLayout scrollRoot;

    @NonNull
    public final FitTextView title;

    @NonNull
    public static ElvaVoSblFiltersDurationPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false mean the page is inflated unattached and is not added anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ElvaVoSblFiltersDurationPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The third argument is always false, and attaching happens only through the addView below
        // when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.elvavo_sbl_filters_durationpage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public DisablableScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Arguments must come in the order bind resolves them, since several share a type and a swap
     * would still compile; the constructor only stores them.
     */
    private ElvaVoSblFiltersDurationPageBinding(@NonNull DisablableScrollView rootView, @NonNull LinearLayout layoverContainer, @NonNull TextView layoverMaximum, @NonNull TextView layoverMinimum, @NonNull HorizontalSlider layoverSlider, @NonNull LinearLayout legContainer, @NonNull TextView legMaximum, @NonNull TextView legMinimum, @NonNull HorizontalSlider legSlider, @NonNull LinearLayout scrollRoot, @NonNull FitTextView title) {
        this.rootView = rootView;
        this.layoverContainer = layoverContainer;
        this.layoverMaximum = layoverMaximum;
        this.layoverMinimum = layoverMinimum;
        this.layoverSlider = layoverSlider;
        this.legContainer = legContainer;
        this.legMaximum = legMaximum;
        this.legMinimum = legMinimum;
        this.legSlider = legSlider;
        this.scrollRoot = scrollRoot;
        this.title = title;
    }

    @NonNull
    public static ElvaVoSblFiltersDurationPageBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.layoverContainer;
        // Each lookup runs only if every earlier one succeeded, so the nesting order decides which
        // view a failure reports.
        LinearLayout layoverContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoverContainer);
        if (layoverContainer != null) {
            // id moves forward just before each lookup, so if this one returns null the throw
            // below reports layoverMaximum, and the views after it are never checked.
            id = R.id.layoverMaximum;
            TextView layoverMaximum = (TextView) ViewBindings.findChildViewById(view, R.id.layoverMaximum);
            if (layoverMaximum != null) {
                id = R.id.layoverMinimum;
                TextView layoverMinimum = (TextView) ViewBindings.findChildViewById(view, R.id.layoverMinimum);
                if (layoverMinimum != null) {
                    id = R.id.layoverSlider;
                    HorizontalSlider layoverSlider = (HorizontalSlider) ViewBindings.findChildViewById(view, R.id.layoverSlider);
                    if (layoverSlider != null) {
                        id = R.id.legContainer;
                        LinearLayout legContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.legContainer);
                        if (legContainer != null) {
                            id = R.id.legMaximum;
                            TextView legMaximum = (TextView) ViewBindings.findChildViewById(view, R.id.legMaximum);
                            if (legMaximum != null) {
                                id = R.id.legMinimum;
                                TextView legMinimum = (TextView) ViewBindings.findChildViewById(view, R.id.legMinimum);
                                if (legMinimum != null) {
                                    id = R.id.legSlider;
                                    HorizontalSlider legSlider = (HorizontalSlider) ViewBindings.findChildViewById(view, R.id.legSlider);
                                    if (legSlider != null) {
                                        id = R.id.scrollRoot;
                                        LinearLayout scrollRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scrollRoot);
                                        if (scrollRoot != null) {
                                            id = R.id.title;
                                            FitTextView title = (FitTextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (title != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. The root is cast to DisablableScrollView
                                                // last, so a root of another type fails with
                                                // ClassCastException only after every child was
                                                // found.
                                                return new ElvaVoSblFiltersDurationPageBinding((DisablableScrollView) view, layoverContainer, layoverMaximum, layoverMinimum, layoverSlider, legContainer, legMaximum, legMinimum, legSlider, scrollRoot, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if legContainer and title are both missing, the chain stops at legContainer. id
        // still holds R.id.legContainer, and the message names only that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
