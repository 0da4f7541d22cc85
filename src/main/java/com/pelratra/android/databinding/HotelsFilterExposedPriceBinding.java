/*
 * Wraps the inflated exposed-price filter layout and gives typed references to its nine child
 * views: three price labels, the price graph, the label container, the mode spinner, the reset
 * button, the slider and the title. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that was inflated elsewhere. bind looks up every child once, up front,
 * so each public field is non-null for the life of the binding. Nothing is looked up again later,
 * so a child that is swapped out afterwards is not reflected in these fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;

public final class HotelsFilterExposedPriceBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView averagePrice;

    @NonNull
    public final PriceGraphLayout graph;

    @NonNull
    public final LinearLayout labelsContainer;

    @NonNull
    public final TextView maximumPrice;

    @NonNull
    public final TextView minimumPrice;

    @NonNull
    public final AppCompatSpinner priceModeSpinner;

    @NonNull
    public final Button reset;

    @NonNull
    public final HorizontalSlider slider;

    @NonNull
    public final FitTextView title;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded; the references
     * are stored as given, with no further checks.
     */
    private HotelsFilterExposedPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView averagePrice,
            @NonNull PriceGraphLayout graph, @NonNull LinearLayout labelsContainer,
            @NonNull TextView maximumPrice, @NonNull TextView minimumPrice,
            @NonNull AppCompatSpinner priceModeSpinner, @NonNull Button reset,
            @NonNull HorizontalSlider slider, @NonNull FitTextView title) {
        this.rootView = rootView;
        this.averagePrice = averagePrice;
        this.graph = graph;
        this.labelsContainer = labelsContainer;
        this.maximumPrice = maximumPrice;
        this.minimumPrice = minimumPrice;
        this.priceModeSpinner = priceModeSpinner;
        this.reset = reset;
        this.slider = slider;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root from, and
     * the caller must attach the root itself.
     */
    @NonNull
    public static HotelsFilterExposedPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsFilterExposedPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root itself and can be
        // passed to bind; a non-null parent still lets the inflater build the root's layout
        // params.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_exposed_price_layout, parent, false);
        // Attaching happens here, after inflation instead of during it; a true flag with a null
        // parent throws a NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only if all nine children are found; the root is cast to LinearLayout, so
     * a root of another type throws ClassCastException even when every child exists.
     */
    @NonNull
    public static HotelsFilterExposedPriceBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, so id still holds
        // the first ID that was not found and later IDs are never checked. For example, if
        // averagePrice is found but graph is not, the error names graph even if title is also
        // absent.
        missingId: {
            id = AppResources.ViewIds.averagePrice;
            // findChildViewById searches below the root's children, so an ID that only the root
            // view carries is not found here.
            TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
            if (averagePrice == null) {
                break missingId;
            }

            id = AppResources.ViewIds.graph;
            PriceGraphLayout graph = ViewBindings.findChildViewById(rootView, id);
            if (graph == null) {
                break missingId;
            }

            id = AppResources.ViewIds.labelsContainer;
            LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.maximumPrice;
            TextView maximumPrice = ViewBindings.findChildViewById(rootView, id);
            if (maximumPrice == null) {
                break missingId;
            }

            id = AppResources.ViewIds.minimumPrice;
            TextView minimumPrice = ViewBindings.findChildViewById(rootView, id);
            if (minimumPrice == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceModeSpinner;
            AppCompatSpinner priceModeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (priceModeSpinner == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reset;
            Button reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = AppResources.ViewIds.slider;
            HorizontalSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            FitTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new HotelsFilterExposedPriceBinding((LinearLayout) rootView, averagePrice, graph,
                    labelsContainer, maximumPrice, minimumPrice, priceModeSpinner, reset, slider,
                    title);
        }
        // getResourceName turns the integer into the full resource name, of the form
        // package:id/name, for the message; an ID unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
