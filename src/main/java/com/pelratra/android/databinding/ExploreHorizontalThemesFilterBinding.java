/*
 * Holds typed references to the views of the explore_horizontal_themes_filter layout and a
 * view-model slot. It also offers static factories that either inflate that layout or bind a view
 * that has already been inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. getViewModel only
 * returns mViewModel, so what it gives depends on what a subclass's setViewModel stores there.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import explore.filters.ExploreFiltersViewModel;

public abstract class ExploreHorizontalThemesFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final RecyclerView rvThemesList;
    @NonNull
    public final View themesLayoutDivider;
    /**
     * Nothing in this class writes this field, so getViewModel returns null until a subclass
     * stores a value.
     */
    protected ExploreFiltersViewModel mViewModel;

    /**
     * Receives views that the caller has already located; the first three arguments pass to
     * ViewDataBinding unchanged.
     */
    protected ExploreHorizontalThemesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDone, RecyclerView rvThemesList, View themesLayoutDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.rvThemesList = rvThemesList;
        this.themesLayoutDivider = themesLayoutDivider;
    }

    @NonNull
    public static ExploreHorizontalThemesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreHorizontalThemesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreHorizontalThemesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflate chains end here or in the next overload with the same layout id, so
        // changing the layout means changing it in both places.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_themes_filter, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ExploreHorizontalThemesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ExploreHorizontalThemesFilterBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_themes_filter, null, false, component);
    }

    public static ExploreHorizontalThemesFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalThemesFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is asked for this layout's id; the view must come from
        // explore_horizontal_themes_filter.
        return (ExploreHorizontalThemesFilterBinding)bind(component, view, AppResources.LayoutIds.explore_horizontal_themes_filter);
    }

    /**
     * Abstract, so each implementation decides how a new view model is stored and when the bound
     * views refresh.
     */
    public abstract void setViewModel(@Nullable ExploreFiltersViewModel viewModel);

    @Nullable
    public ExploreFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
