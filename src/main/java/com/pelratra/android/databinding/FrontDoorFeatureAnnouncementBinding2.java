/*
 * Abstract data-binding base for the front door feature announcement screen: a close button, a
 * title, a ViewPager2 of features and a TabLayout used as the dot indicator. The static inflate
 * and bind methods delegate to ViewDataBinding with the front_door_feature_announcement layout,
 * which yields the concrete subclass. setViewModel in that subclass stores the
 * AnnouncementViewModel in mViewModel and updates the views from it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.featureannouncement.AnnouncementViewModel;

public abstract class FrontDoorFeatureAnnouncementBinding2 extends ViewDataBinding {
    protected AnnouncementViewModel mViewModel;
    /**
     * Typed as a plain View, so callers can attach a click listener but get no widget-specific
     * methods.
     */
    public final View closeButton;
    public final TabLayout dotIndicator;
    public final ViewPager2 featuresList;
    public final TextView title;

    public AnnouncementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the generated subclass. getViewModel returns whatever was last passed here,
     * or null before the first call.
     */
    public abstract void setViewModel(AnnouncementViewModel viewModel);

    public static FrontDoorFeatureAnnouncementBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrontDoorFeatureAnnouncementBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both the two- and three-argument overloads route to the deprecated component-taking
        // forms, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorFeatureAnnouncementBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FrontDoorFeatureAnnouncementBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_feature_announcement, root, attachToRoot, component);
    }

    @Deprecated
    public static FrontDoorFeatureAnnouncementBinding2 inflate(LayoutInflater inflater, Object component) {
        return (FrontDoorFeatureAnnouncementBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_feature_announcement, null, false, component);
    }

    public static FrontDoorFeatureAnnouncementBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorFeatureAnnouncementBinding2 bind(View view, Object component) {
        // The cast holds only if view was inflated from front_door_feature_announcement.
        return (FrontDoorFeatureAnnouncementBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.front_door_feature_announcement);
    }

    protected FrontDoorFeatureAnnouncementBinding2(Object context, View root, int len, View closeButton, TabLayout dotIndicator, ViewPager2 featuresList, TextView title) {
        super(context, root, len);
        this.closeButton = closeButton;
        this.dotIndicator = dotIndicator;
        this.featuresList = featuresList;
        this.title = title;
    }
}
