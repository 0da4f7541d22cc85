/*
 * Base binding for the front_door_explore_discovery layout that exposes no individual views, only
 * the root kept by ViewDataBinding and an ExploreDiscoveryViewModel. Static factories inflate the
 * layout or bind an already inflated view, with the short overloads supplying DataBindingUtil's
 * default component and the deprecated ones passing the layout id to ViewDataBinding and casting
 * the result. A subclass attaches the model by implementing setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.explore.ExploreDiscoveryViewModel;

public abstract class AbstractFrontdoorExploreBinding extends ViewDataBinding {

    protected ExploreDiscoveryViewModel mViewModel;

    public static AbstractFrontdoorExploreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractFrontdoorExploreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractFrontdoorExploreBinding bind(View view, Object obj) {
        return (AbstractFrontdoorExploreBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.front_door_explore_discovery);
    }

    @Deprecated
    public static AbstractFrontdoorExploreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (AbstractFrontdoorExploreBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.front_door_explore_discovery, viewGroup, attachToParent, obj);
    }

    public static AbstractFrontdoorExploreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractFrontdoorExploreBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and no attaching, the caller must add the returned root to a
        // hierarchy itself.
        return (AbstractFrontdoorExploreBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.front_door_explore_discovery, null, false, obj);
    }

    /**
     * Only the component, root view and observed-field count are passed, since no named views are
     * exposed here.
     */
    protected AbstractFrontdoorExploreBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    /**
     * Null until a subclass's setViewModel has stored a model.
     */
    public ExploreDiscoveryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ExploreDiscoveryViewModel exploreDiscoveryViewModel);
}
