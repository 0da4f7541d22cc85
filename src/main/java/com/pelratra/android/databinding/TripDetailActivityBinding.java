/*
 * Abstract data-binding class for the trip detail screen. It holds the toolbar, fragment
 * container, root layout, progress indicator and notifications tooltip views, plus a
 * TripDetailsViewModel slot. The bind and inflate overloads without a component use
 * DataBindingUtil's default component. They forward to deprecated versions that let
 * ViewDataBinding create the binding for the trip detail layout and cast it to this type.
 * setViewModel is left to a subclass, which decides how the model reaches the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.trips.details.TripNotificationsTooltipView;
import com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel;

public abstract class TripDetailActivityBinding extends ViewDataBinding {
    public final View progressIndicator;
    /**
     * Protected so that setViewModel in a subclass can store the model, since nothing in this
     * class assigns it.
     */
    protected TripDetailsViewModel mViewModel;
    public final R9Toolbar toolbar;
    public final FrameLayout tripDetailsFragment;
    public final ConstraintLayout tripDetailsRootView;
    public final TripNotificationsTooltipView tripNotificationsTooltip;

    public abstract void setViewModel(TripDetailsViewModel tripDetailsViewModel);

    public static TripDetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TripDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailActivityBinding bind(View view, Object obj) {
        return (TripDetailActivityBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.trip_detail_activity);
    }

    @Deprecated
    public static TripDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TripDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.trip_detail_activity, viewGroup, z, obj);
    }

    public static TripDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Detached inflate with a null parent and attach set to false, so the caller must add
        // getRoot to a container itself.
        return (TripDetailActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.trip_detail_activity, null, false, obj);
    }

    /**
     * obj, view and i go straight to ViewDataBinding, and each view field is set once here and
     * never reassigned.
     */
    protected TripDetailActivityBinding(Object obj, View view, int i, View view2, R9Toolbar toolbar2, FrameLayout frameLayout, ConstraintLayout constraintLayout, TripNotificationsTooltipView tripNotificationsTooltipView) {
        super(obj, view, i);
        this.progressIndicator = view2;
        this.toolbar = toolbar2;
        this.tripDetailsFragment = frameLayout;
        this.tripDetailsRootView = constraintLayout;
        this.tripNotificationsTooltip = tripNotificationsTooltipView;
    }

    /**
     * Returns the stored model as is, which stays null until a subclass assigns mViewModel.
     */
    public TripDetailsViewModel getViewModel() {
        return this.mViewModel;
    }
}
