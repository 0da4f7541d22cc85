/*
 * Abstract binding for the front_door_recent_searches layout. It exposes the layout's root
 * FrameLayout and two TextViews and holds a RecentSearchesViewModel that subclasses set through
 * setViewModel. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesViewModel;

public abstract class FrontDoorRecentSearchesBinding2 extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned as-is by getViewModel; it is null until a
     * view model is set.
     */
    protected RecentSearchesViewModel mViewModel;

    public final FrameLayout recentSearchesRootView;
    public final TextView seeAll;
    public final TextView title;

    protected FrontDoorRecentSearchesBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout recentSearchesRootView
        , TextView seeAll
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentSearchesRootView = recentSearchesRootView;
        this.seeAll = seeAll;
        this.title = title;
    }

    //getters and setters
    public abstract void setViewModel(RecentSearchesViewModel ViewModel);
    public RecentSearchesViewModel getViewModel() {
      return mViewModel;
    }
//static methods
    @Deprecated
    public static FrontDoorRecentSearchesBinding2 bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not of this
        // type.
        return (FrontDoorRecentSearchesBinding2) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.front_door_recent_searches);
    }

    public static FrontDoorRecentSearchesBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorRecentSearchesBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (FrontDoorRecentSearchesBinding2) inflateInternal(inflater, AppResources.LayoutIds.front_door_recent_searches, root, attachToRoot,
      bindingComponent);
    }

    public static FrontDoorRecentSearchesBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorRecentSearchesBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
      // With a null root and attachToRoot false, the view is returned unattached and no parent
      // layout params are applied.
      return (FrontDoorRecentSearchesBinding2) inflateInternal(inflater, AppResources.LayoutIds.front_door_recent_searches, null, false,
      bindingComponent);
    }

    public static FrontDoorRecentSearchesBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
