/*
 * Typed data binding for the personal details section of the profile layout. It holds a CardView
 * for the section and four nested ProfileItemBinding objects for account, payment methods,
 * preferences and travelers. Each factory ends in a deprecated overload that passes
 * R.layout.profile_personal_details_section to the library and casts the result. The shorter
 * overloads add DataBindingUtil's default component. The ProfileViewModel sits in mViewModel,
 * written by a subclass's setViewModel and returned by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.profile.ProfileViewModel;

/**
 * Abstract; the library's concrete subclass for this layout implements setViewModel and performs
 * the binding.
 */
public abstract class ProfilePersonalDetailsSectionBinding extends ViewDataBinding {
    /**
     * These four fields are bindings, not views. Each carries its own views and variables, so
     * callers reach an item's contents through the nested binding.
     */
    public final ProfileItemBinding account;
    public final ProfileItemBinding paymentMethods;
    /**
     * The only plain view exposed here. It contains the section's item rows.
     */
    public final CardView personalDetailsSection;
    public final ProfileItemBinding preferences;
    public final ProfileItemBinding travelers;
    protected ProfileViewModel mViewModel;
    /**
     * Inflates without a parent and with the default binding component.
     */
    public static ProfilePersonalDetailsSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view, which must be the root of this layout for the cast to succeed.
     */
    public static ProfilePersonalDetailsSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot chooses between adding the hierarchy to root and only using root's layout
     * params.
     */
    public static ProfilePersonalDetailsSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfilePersonalDetailsSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                              boolean attachToRoot, Object bindingComponent) {
        return (ProfilePersonalDetailsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_personal_details_section, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ProfilePersonalDetailsSectionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProfilePersonalDetailsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_personal_details_section, null, false, bindingComponent);
    }
    @Deprecated
    public static ProfilePersonalDetailsSectionBinding bind(View view, Object bindingComponent) {
        return (ProfilePersonalDetailsSectionBinding)bind(bindingComponent, view, R.layout.profile_personal_details_section);
    }
    /**
     * The nested bindings and the card are created before this runs. The constructor only stores
     * them and passes the local field count up to ViewDataBinding.
     */
    protected ProfilePersonalDetailsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ProfileItemBinding account,
                                                  ProfileItemBinding paymentMethods,
                                                  CardView personalDetailsSection,
                                                  ProfileItemBinding preferences, ProfileItemBinding travelers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.paymentMethods = paymentMethods;
        this.personalDetailsSection = personalDetailsSection;
        this.preferences = preferences;
        this.travelers = travelers;
    }
    /**
     * Null is accepted. How the nested items react to a null model depends on the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
