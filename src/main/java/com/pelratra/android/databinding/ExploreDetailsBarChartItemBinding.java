/*
 * Binding for the explore_details_bar_chart_item layout that exposes nine of its views as public
 * final fields and carries an ExploreBarChartBar as its view model. The protected constructor
 * first hands the component, root and local field count to ViewDataBinding, then stores each view
 * once. The inflate and bind overloads resolve through the library with this layout id. Callers
 * therefore reach the views through the returned object rather than looking them up. setViewModel
 * is left to a concrete subclass, and getViewModel returns mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.ExploreBarChartBar;
import com.pelratra.android.explore.details.ExploreBarChartBarView;

public abstract class ExploreDetailsBarChartItemBinding extends ViewDataBinding {

    /**
     * These view references are final and fixed at construction, so they point at the same views
     * for the whole life of the binding.
     */
    public final ExploreBarChartBarView bar;
    public final View bottomAnchor;
    public final LinearLayout drops;
    public final FitTextView extraText;
    public final TextView monthText;
    public final FitTextView primaryText;
    public final FitTextView secondaryText;
    public final LinearLayout tooltip;
    public final ImageView tooltipTriangle;

    /**
     * The view arguments map one to one onto the fields. super comes first because Java requires
     * it before any field assignment.
     */
    protected ExploreDetailsBarChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ExploreBarChartBarView bar, View bottomAnchor, LinearLayout drops, FitTextView extraText, TextView monthText, FitTextView primaryText, FitTextView secondaryText, LinearLayout tooltip, ImageView tooltipTriangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.bottomAnchor = bottomAnchor;
        this.drops = drops;
        this.extraText = extraText;
        this.monthText = monthText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tooltip = tooltip;
        this.tooltipTriangle = tooltipTriangle;
    }

    public abstract void setViewModel(@Nullable ExploreBarChartBar viewModel);

    @Nullable
    public ExploreBarChartBar getViewModel() {
        return mViewModel;
    }

    /**
     * Java allows a field to be declared after the accessor that reads it. The field stays null
     * until a setViewModel implementation assigns it.
     */
    protected ExploreBarChartBar mViewModel;

    @NonNull
    public static ExploreDetailsBarChartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning this binding type for this layout id; if it
        // does not, a ClassCastException is thrown.
        return ((ExploreDetailsBarChartItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_item, root, attachToRoot, component));
    }

    @NonNull
    public static ExploreDetailsBarChartItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must place the returned root view.
        return ((ExploreDetailsBarChartItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_item, null, false, component));
    }

    @NonNull
    public static ExploreDetailsBarChartItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreDetailsBarChartItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return ((ExploreDetailsBarChartItemBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_item));
    }
}
