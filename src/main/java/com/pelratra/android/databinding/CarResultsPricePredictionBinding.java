/*
 * Provides view-binding access to the elvavo_car_results_listitem_priceprediction_revamp layout: a
 * MaterialCardView that holds advice, loading and prediction texts and icons, an info icon, and a
 * price-alert switch. inflate always inflates without attaching and then passes the root to bind.
 * bind looks up each required child by id and builds the binding only when all of them are found.
 * Nothing is observed or rebound here: the class holds final references, and callers set the views
 * themselves.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class CarResultsPricePredictionBinding implements ViewBinding {
    public final MaterialTextView adviceText;
    public final Barrier bottomBarrier;
    public final View divider;
    public final ImageView infoIcon;
    public final ImageView loadingIcon;
    public final MaterialTextView loadingText;
    public final ImageView predictionIcon;
    public final MaterialTextView predictionText;
    public final MaterialTextView priceAlertInfo;
    public final SwitchCompat priceAlertToggle;
    public final MaterialCardView pricePredictionContainer;
    /**
     * The card that was passed to bind; it is also exposed as pricePredictionContainer, so both
     * fields refer to the same object.
     */
    private final MaterialCardView rootView;

    public static CarResultsPricePredictionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the card comes back unattached and its
        // layout_ attributes are not applied against any parent.
        return inflate(layoutInflater, null, false);
    }

    public static CarResultsPricePredictionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and then calling addView lets the parent generate layout params
        // while the binding still wraps the card rather than the parent. When attachToParent is
        // true, viewGroup must not be null, or addView throws NullPointerException.
        View root = layoutInflater.inflate(AppResources.LayoutIds.elvavo_car_results_listitem_priceprediction_revamp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    private CarResultsPricePredictionBinding(MaterialCardView rootView, MaterialTextView adviceText, Barrier bottomBarrier, View divider, ImageView infoIcon, ImageView loadingIcon, MaterialTextView loadingText, ImageView predictionIcon, MaterialTextView predictionText, MaterialTextView priceAlertInfo, SwitchCompat priceAlertToggle, MaterialCardView pricePredictionContainer) {
        this.rootView = rootView;
        this.adviceText = adviceText;
        this.bottomBarrier = bottomBarrier;
        this.divider = divider;
        this.infoIcon = infoIcon;
        this.loadingIcon = loadingIcon;
        this.loadingText = loadingText;
        this.predictionIcon = predictionIcon;
        this.predictionText = predictionText;
        this.priceAlertInfo = priceAlertInfo;
        this.priceAlertToggle = priceAlertToggle;
        this.pricePredictionContainer = pricePredictionContainer;
    }

    public static CarResultsPricePredictionBinding bind(View view) {
        // id is reassigned before each required lookup, so when a lookup returns null, the
        // exception at the end names the view that is missing. For example, if adviceText is found
        // but infoIcon is absent, id still holds infoIcon's id.
        int id = AppResources.ViewIds.adviceText;
        MaterialTextView adviceText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (adviceText != null) {
            // bottomBarrier and divider are optional in this layout
            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(view, AppResources.ViewIds.bottomBarrier);
            View divider = ViewBindings.findChildViewById(view, AppResources.ViewIds.divider);
            id = AppResources.ViewIds.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (infoIcon != null) {
                id = AppResources.ViewIds.loadingIcon;
                ImageView loadingIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (loadingIcon != null) {
                    id = AppResources.ViewIds.loadingText;
                    MaterialTextView loadingText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (loadingText != null) {
                        id = AppResources.ViewIds.predictionIcon;
                        ImageView predictionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (predictionIcon != null) {
                            id = AppResources.ViewIds.predictionText;
                            MaterialTextView predictionText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (predictionText != null) {
                                id = AppResources.ViewIds.priceAlertInfo;
                                MaterialTextView priceAlertInfo = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (priceAlertInfo != null) {
                                    id = AppResources.ViewIds.priceAlertToggle;
                                    SwitchCompat priceAlertToggle = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                    if (priceAlertToggle != null) {
                                        // The root view is itself the container; if the root is
                                        // not a MaterialCardView, this cast throws
                                        // ClassCastException instead of the NullPointerException
                                        // below.
                                        MaterialCardView pricePredictionContainer = (MaterialCardView) view;
                                        return new CarResultsPricePredictionBinding(pricePredictionContainer, adviceText, bottomBarrier, divider, infoIcon, loadingIcon, loadingText, predictionIcon, predictionText, priceAlertInfo, priceAlertToggle, pricePredictionContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
