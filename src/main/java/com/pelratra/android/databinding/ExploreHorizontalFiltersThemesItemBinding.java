/*
 * Base binding for an item layout that holds one CheckBox and an EntertainmentItem variable, which
 * subclasses apply by implementing setItem. Every static bind and inflate overload resolves to the
 * same layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. getItem returns whatever a
 * subclass last stored in mItem, and it is null before one is stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.explore.ui.EntertainmentItem;

import com.pelratra.android.AppResources;

public abstract class ExploreHorizontalFiltersThemesItemBinding extends ViewDataBinding {
    protected EntertainmentItem mItem;
    public final CheckBox checkBox;

    public static ExploreHorizontalFiltersThemesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z says whether the inflated root is attached to viewGroup, as with LayoutInflater.inflate.
     */
    public static ExploreHorizontalFiltersThemesItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalFiltersThemesItemBinding bind(View view, Object dataBindingComponent) {
        return (ExploreHorizontalFiltersThemesItemBinding) ViewDataBinding.bind(dataBindingComponent, view, AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item);
    }

    @Deprecated
    public static ExploreHorizontalFiltersThemesItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (ExploreHorizontalFiltersThemesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item, viewGroup, z, dataBindingComponent);
    }

    public static ExploreHorizontalFiltersThemesItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalFiltersThemesItemBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // With no parent and false, the view comes back unattached, and the caller adds it where
        // it is needed.
        return (ExploreHorizontalFiltersThemesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item, null, false, dataBindingComponent);
    }

    /**
     * The int is passed to ViewDataBinding as the number of observable fields the subclass tracks,
     * and checkBox2 is kept as the public checkBox field.
     */
    protected ExploreHorizontalFiltersThemesItemBinding(Object obj, View view, int i, CheckBox checkBox2) {
        super(obj, view, i);
        this.checkBox = checkBox2;
    }

    public EntertainmentItem getItem() {
        return this.mItem;
    }

    public abstract void setItem(EntertainmentItem entertainmentItem);
}
