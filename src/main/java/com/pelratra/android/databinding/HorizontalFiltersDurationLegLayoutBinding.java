/*
 * Binds the duration filter layout, which holds two matching slider groups, one for layover time
 * and one for leg time. Each group has a container, a title, minimum and maximum FitTextViews and
 * a HorizontalSlider, and one slider title is shared. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up all eleven child views by id and fails on the first
 * one it cannot find. The fields are set once in the private constructor, so a binding either
 * holds every view or is never created.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalFiltersDurationLegLayoutBinding implements ViewBinding {
    /**
     * Each layover field has a leg counterpart with the same suffix and the same view type.
     */
    public final ConstraintLayout layoverContainer;
    public final FitTextView layoverMaximum;
    public final FitTextView layoverMinimum;
    public final HorizontalSlider layoverSlider;
    public final TextView layoverTitle;
    public final ConstraintLayout legContainer;
    public final FitTextView legMaximum;
    public final FitTextView legMinimum;
    public final HorizontalSlider legSlider;
    public final TextView legTitle;
    /**
     * Kept private and exposed through getRoot as a LinearLayout, which narrows ViewBinding's View
     * return type.
     */
    private final LinearLayout rootView;
    public final TextView sliderTitle;

    /**
     * Detached inflate with no parent. The caller adds getRoot to a container later if needed.
     */
    public static HorizontalFiltersDurationLegLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that parent can set layout params. If attachToParent is true
     * with a null parent, addView throws. bind then runs on the new root.
     */
    public static HorizontalFiltersDurationLegLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_horizontal_filters_duration_leglayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after every view was found, so no field is ever null.
     */
    private HorizontalFiltersDurationLegLayoutBinding(LinearLayout rootView2, ConstraintLayout layoverContainer2, FitTextView layoverMaximum2, FitTextView layoverMinimum2, HorizontalSlider layoverSlider2, TextView layoverTitle2, ConstraintLayout legContainer2, FitTextView legMaximum2, FitTextView legMinimum2, HorizontalSlider legSlider2, TextView legTitle2, TextView sliderTitle2) {
        this.rootView = rootView2;
        this.layoverContainer = layoverContainer2;
        this.layoverMaximum = layoverMaximum2;
        this.layoverMinimum = layoverMinimum2;
        this.layoverSlider = layoverSlider2;
        this.layoverTitle = layoverTitle2;
        this.legContainer = legContainer2;
        this.legMaximum = legMaximum2;
        this.legMinimum = legMinimum2;
        this.legSlider = legSlider2;
        this.legTitle = legTitle2;
        this.sliderTitle = sliderTitle2;
    }

    public static HorizontalFiltersDurationLegLayoutBinding bind(View rootView2) {
        // id always holds the view id last looked up, so the error names the missing view
        int id = AppResources.ViewIds.layoverContainer;
        // Each lookup searches below rootView2 by id. The cast throws ClassCastException if the
        // view found there is of another type.
        ConstraintLayout layoverContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
        if (layoverContainer2 != null) {
            id = AppResources.ViewIds.layoverMaximum;
            FitTextView layoverMaximum2 = (FitTextView) ViewBindings.findChildViewById(rootView2, id);
            if (layoverMaximum2 != null) {
                id = AppResources.ViewIds.layoverMinimum;
                FitTextView layoverMinimum2 = (FitTextView) ViewBindings.findChildViewById(rootView2, id);
                if (layoverMinimum2 != null) {
                    id = AppResources.ViewIds.layoverSlider;
                    HorizontalSlider layoverSlider2 = (HorizontalSlider) ViewBindings.findChildViewById(rootView2, id);
                    if (layoverSlider2 != null) {
                        id = AppResources.ViewIds.layoverTitle;
                        TextView layoverTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (layoverTitle2 != null) {
                            id = AppResources.ViewIds.legContainer;
                            ConstraintLayout legContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (legContainer2 != null) {
                                id = AppResources.ViewIds.legMaximum;
                                FitTextView legMaximum2 = (FitTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (legMaximum2 != null) {
                                    id = AppResources.ViewIds.legMinimum;
                                    FitTextView legMinimum2 = (FitTextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (legMinimum2 != null) {
                                        id = AppResources.ViewIds.legSlider;
                                        HorizontalSlider legSlider2 = (HorizontalSlider) ViewBindings.findChildViewById(rootView2, id);
                                        if (legSlider2 != null) {
                                            id = AppResources.ViewIds.legTitle;
                                            TextView legTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (legTitle2 != null) {
                                                id = AppResources.ViewIds.sliderTitle;
                                                TextView sliderTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (sliderTitle2 != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root itself must be a LinearLayout, or this
                                                    // cast throws.
                                                    return new HorizontalFiltersDurationLegLayoutBinding((LinearLayout) rootView2, layoverContainer2, layoverMaximum2, layoverMinimum2, layoverSlider2, layoverTitle2, legContainer2, legMaximum2, legMinimum2, legSlider2, legTitle2, sliderTitle2);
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
        }
        // Any failed lookup falls through to here with id still set to that view's id. For
        // example, if legTitle is absent, id was last set to ViewIds.legTitle, so getResourceName
        // puts legTitle's resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
