/*
 * Gives typed access to the divider, duration slider, stops view and two labels of the
 * explore_horizontal_distance_filter layout, and holds a bindable ExploreFiltersViewModel for
 * them. Every factory without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated overload. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 * Setting the model is left to a subclass's setViewModel, and getViewModel returns the protected
 * field as last stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFlightStopsView;

import explore.filters.ExploreFiltersViewModel;

public abstract class DistanceFilterViewBinding extends ViewDataBinding {
    @NonNull
    public final View distanceLayoutDivider;

    @NonNull
    public final HorizontalSlider flightDurationFilterSlider;

    @NonNull
    public final ExploreHorizontalFlightStopsView flightStopsLayout;

    @NonNull
    public final TextView tvFlightDuration;

    @NonNull
    public final TextView tvStopsTitle;

    /**
     * Stays null until setViewModel runs in a subclass, so reads through getViewModel can return
     * null.
     */
    @Bindable
    protected ExploreFiltersViewModel mViewModel;

    /**
     * The subclass has already found these views, and they are stored unchanged. The three leading
     * arguments go to ViewDataBinding, which uses _localFieldCount to size its table of observed
     * fields.
     */
    protected DistanceFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View distanceLayoutDivider, HorizontalSlider flightDurationFilterSlider,
                                        ExploreHorizontalFlightStopsView flightStopsLayout, TextView tvFlightDuration, TextView tvStopsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceLayoutDivider = distanceLayoutDivider;
        this.flightDurationFilterSlider = flightDurationFilterSlider;
        this.flightStopsLayout = flightStopsLayout;
        this.tvFlightDuration = tvFlightDuration;
        this.tvStopsTitle = tvStopsTitle;
    }

    public abstract void setViewModel(@Nullable ExploreFiltersViewModel viewModel);

    @Nullable
    public ExploreFiltersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToParent decides whether the new root is added to parent or parent only provides its
     * layout parameters.
     */
    @NonNull
    public static DistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent,
                                                    @Nullable Object bindingComponent) {
        return (DistanceFilterViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_distance_filter, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates detached by passing null and false, so no container supplies layout parameters.
     */
    @NonNull
    public static DistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (DistanceFilterViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_distance_filter, null, false, bindingComponent);
    }

    /**
     * Use when the view already exists, for example inflated without data binding; no new view is
     * created.
     */
    public static DistanceFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent is handed to the binding so binding adapters declared as instance methods
     * can be found on it; null is accepted.
     */
    @Deprecated
    public static DistanceFilterViewBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (DistanceFilterViewBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.explore_horizontal_distance_filter);
    }
}
