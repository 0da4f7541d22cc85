/*
 * Gives typed access to the profile settings section: a CardView holding currency, dark mode and
 * region rows with their value texts, plus two included items exposed as ProfileItemBinding. It
 * also holds the ProfileViewModel the layout binds against. Instances come from the inflate
 * overloads, which build the tree from profile_settings_section, or from bind, which wraps a tree
 * that already exists. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProfileSettingsSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout currencyRow;
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView currencyRowValue;
    @NonNull
    public final android.widget.LinearLayout darkModeRow;
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView darkModeStateValue;
    /**
     * A binding for an included layout, not a view; its own views are reached through it, and the
     * same holds for trips.
     */
    @NonNull
    public final com.pelratra.android.appbase.databinding.ProfileItemBinding notifications;
    @NonNull
    public final android.widget.LinearLayout regionRow;
    @NonNull
    public final androidx.cardview.widget.CardView settingsSection;
    @NonNull
    public final com.pelratra.android.appbase.databinding.ProfileItemBinding trips;
    /**
     * Stays null until a subclass's setViewModel assigns it, because setViewModel is abstract
     * here.
     */
    protected com.pelratra.android.profile.ProfileViewModel mViewModel;

    protected ProfileSettingsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout currencyRow
        , com.pelratra.android.core.uicomponents.FitTextView currencyRowValue
        , android.widget.LinearLayout darkModeRow
        , com.pelratra.android.core.uicomponents.FitTextView darkModeStateValue
        , com.pelratra.android.appbase.databinding.ProfileItemBinding notifications
        , android.widget.LinearLayout regionRow
        , androidx.cardview.widget.CardView settingsSection
        , com.pelratra.android.appbase.databinding.ProfileItemBinding trips
    ) {
        // The superclass records the component, the root and the observed-field count before the
        // view and included-binding references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyRow = currencyRow;
        this.currencyRowValue = currencyRowValue;
        this.darkModeRow = darkModeRow;
        this.darkModeStateValue = darkModeStateValue;
        this.notifications = notifications;
        this.regionRow = regionRow;
        this.settingsSection = settingsSection;
        this.trips = trips;
    }

    public abstract void setViewModel(@Nullable com.pelratra.android.profile.ProfileViewModel ViewModel);
    @Nullable
    public com.pelratra.android.profile.ProfileViewModel getViewModel() {
        // Returns null before any view model is set, and also after setViewModel(null).
        return mViewModel;
    }
    // inflate
    @NonNull
    public static ProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so component settings made there apply here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the section is detached and has no container layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ProfileSettingsSectionBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.profile_settings_section, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ProfileSettingsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be the container that the section is added to.
        return androidx.databinding.ViewDataBinding.<ProfileSettingsSectionBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.profile_settings_section, root, attachToRoot, component);
    }
    public static ProfileSettingsSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileSettingsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from profile_settings_section for the cast to hold.
        return (ProfileSettingsSectionBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.profile_settings_section);
    }
}
