/*
 * Declares the holder for the profile features card: a CardView, three included ProfileItemBinding
 * fields and the ProfileViewModel bound to them. Subclasses implement setViewModel, and
 * getViewModel returns whatever mViewModel holds. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the profile_features_section layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.profile.ProfileViewModel;

public abstract class ProfileFeaturesSectionBinding extends ViewDataBinding {
    @NonNull
    public final ProfileItemBinding askKayak;
    @NonNull
    public final CardView featuresSection;
    @NonNull
    public final ProfileItemBinding priceAlerts;
    @NonNull
    public final ProfileItemBinding priceCheck;

    /**
     * Only subclass code can assign this, so it stays null until setViewModel runs there.
     */
    protected ProfileViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views are final and assigned
     * once here.
     */
    protected ProfileFeaturesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileItemBinding askKayak, CardView featuresSection, ProfileItemBinding priceAlerts, ProfileItemBinding priceCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askKayak = askKayak;
        this.featuresSection = featuresSection;
        this.priceAlerts = priceAlerts;
        this.priceCheck = priceCheck;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ProfileFeaturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, so the result is cast to this type.
        return ((ProfileFeaturesSectionBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_features_section, root, attachToRoot, component));
    }

    @NonNull
    public static ProfileFeaturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload above, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileFeaturesSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that takes a component, so the view is inflated with no parent
        // and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileFeaturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ProfileFeaturesSectionBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_features_section, null, false, component));
    }

    @NonNull
    @Deprecated
    public static ProfileFeaturesSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (ProfileFeaturesSectionBinding)bind(component, view, AppResources.LayoutIds.profile_features_section);
    }

    @NonNull
    public static ProfileFeaturesSectionBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
