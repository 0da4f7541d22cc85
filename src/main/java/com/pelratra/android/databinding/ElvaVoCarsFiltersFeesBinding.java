/*
 * Gathers the four fee filter controls of the car filters fees layout, namely after-hours,
 * one-way, senior-driver and young-driver, under a scrolling root. The inflate overloads build the
 * tree from the layout resource and then call bind. bind resolves each control by id in a fixed
 * order and fails fast if any is absent. Because construction happens only in bind, every instance
 * holds four non-null controls plus the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;

/**
 * Represents the layout file "elvavo_cars_filters_feesfragment.xml".
 */
public final class ElvaVoCarsFiltersFeesBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView because bind casts the root to it. Inflating a layout whose top
     * element is not that widget makes bind throw ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CategoryFilterLayout afterHoursFee;

    @NonNull
    public final CategoryFilterLayout oneWayFee;

    @NonNull
    public final CategoryFilterLayout seniorDriverFee;

    @NonNull
    public final CategoryFilterLayout youngDriverFee;

    @NonNull
    public static ElvaVoCarsFiltersFeesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElvaVoCarsFiltersFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root itself rather
        // than the parent. The parent, if given, only supplies layout params.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_feesfragment, parent, false);
        if (attachToParent) {
            // Attaches manually after inflation when asked, so the root is added to parent exactly
            // once.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every field is
     * non-null.
     */
    private ElvaVoCarsFiltersFeesBinding(@NonNull NestedScrollView rootView, @NonNull CategoryFilterLayout afterHoursFee, @NonNull CategoryFilterLayout oneWayFee, @NonNull CategoryFilterLayout seniorDriverFee, @NonNull CategoryFilterLayout youngDriverFee) {
        this.rootView = rootView;
        this.afterHoursFee = afterHoursFee;
        this.oneWayFee = oneWayFee;
        this.seniorDriverFee = seniorDriverFee;
        this.youngDriverFee = youngDriverFee;
    }

    @NonNull
    public static ElvaVoCarsFiltersFeesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for all four failed lookups. A break skips the
        // constructor and lands on the error path with id set to the id that failed.
        missingId:
        {
            id = AppResources.ViewIds.afterHoursFee;
            CategoryFilterLayout afterHoursFee = ViewBindings.findChildViewById(rootView, id);
            if (afterHoursFee == null) {
                break missingId;
            }

            // Lookups run in field order. If several views are missing, only the earliest, for
            // example afterHoursFee before oneWayFee, appears in the exception.
            id = AppResources.ViewIds.oneWayFee;
            CategoryFilterLayout oneWayFee = ViewBindings.findChildViewById(rootView, id);
            if (oneWayFee == null) {
                break missingId;
            }

            id = AppResources.ViewIds.seniorDriverFee;
            CategoryFilterLayout seniorDriverFee = ViewBindings.findChildViewById(rootView, id);
            if (seniorDriverFee == null) {
                break missingId;
            }

            id = AppResources.ViewIds.youngDriverFee;
            CategoryFilterLayout youngDriverFee = ViewBindings.findChildViewById(rootView, id);
            if (youngDriverFee == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new ElvaVoCarsFiltersFeesBinding((NestedScrollView) rootView, afterHoursFee, oneWayFee, seniorDriverFee, youngDriverFee);
        }
        // Example: with afterHoursFee and oneWayFee present but seniorDriverFee absent, the third
        // break leaves id at ViewIds.seniorDriverFee, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
