/*
 * Abstract binding for the tooltip layout, exposing its eight views and the view model slot that
 * the concrete tooltip binding in this package fills. All static bind and inflate overloads funnel
 * into ViewDataBinding.bind or inflateInternal with the tooltip layout id. They use
 * DataBindingUtil's default component when none is given. The concrete class hands the views in
 * through the protected constructor in a fixed parameter order.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.ui.tooltip.TooltipViewModel;

public abstract class TooltipBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView resetFilters;
    @NonNull
    public final ImageView tooltipArrow;
    @NonNull
    public final ConstraintLayout tooltipBox;
    @NonNull
    public final FrameLayout tooltipCloseButton;
    @NonNull
    public final ConstraintLayout tooltipContainer;
    @NonNull
    public final MaterialTextView tooltipMessage;
    @NonNull
    public final TextView tooltipTitle;
    @NonNull
    public final TextView tooltipUrl;
    /**
     * Set by the subclass in setViewModel and read in its executeBindings. getViewModel returns
     * it, possibly null.
     */
    protected TooltipViewModel mViewModel;
    /**
     * The parameter order must match the subclass's casts from its bindings array, because each
     * view is assigned to the field of the same name. _localFieldCount is the number of observed
     * slots the subclass uses.
     */
    protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView resetFilters, ImageView tooltipArrow, ConstraintLayout tooltipBox,
            FrameLayout tooltipCloseButton, ConstraintLayout tooltipContainer,
            MaterialTextView tooltipMessage, TextView tooltipTitle, TextView tooltipUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetFilters = resetFilters;
        this.tooltipArrow = tooltipArrow;
        this.tooltipBox = tooltipBox;
        this.tooltipCloseButton = tooltipCloseButton;
        this.tooltipContainer = tooltipContainer;
        this.tooltipMessage = tooltipMessage;
        this.tooltipTitle = tooltipTitle;
        this.tooltipUrl = tooltipUrl;
    }

    public static TooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TooltipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an inflated tooltip layout so that the cast to
        // this type holds.
        return (TooltipBinding)bind(component, view, AppResources.LayoutIds.kayak_tooltip_layout);
    }

    @Deprecated
    @NonNull
    public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TooltipBinding)inflateInternal(inflater, AppResources.LayoutIds.kayak_tooltip_layout, root, attachToRoot, component);
    }

    public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TooltipBinding)inflateInternal(inflater, AppResources.LayoutIds.kayak_tooltip_layout, null, false, component);
    }

    public TooltipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so the subclass can register the model for change callbacks and mark it dirty
     * before requesting a rebind.
     */
    public abstract void setViewModel(@Nullable TooltipViewModel viewModel);
}
