/*
 * Abstract data-binding base for the profile_logout_section layout, holding two MaterialTextView
 * fields, tvEmailBottom and tvSignOut. Callers create it through the static inflate or bind
 * methods, which delegate to ViewDataBinding. They then hand a ProfileViewModel to setViewModel so
 * the concrete subclass can fill the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.profile.ProfileViewModel;

public abstract class LogoutSectionBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected ProfileViewModel mViewModel;
    public final MaterialTextView tvEmailBottom;
    public final MaterialTextView tvSignOut;

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

    public static LogoutSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoutSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LogoutSectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_logout_section, root, attachToRoot, component);
    }

    @Deprecated
    public static LogoutSectionBinding inflate(LayoutInflater inflater, Object component) {
        return (LogoutSectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_logout_section, null, false, component);
    }

    public static LogoutSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoutSectionBinding bind(View view, Object component) {
        // Binds a view already inflated from profile_logout_section; the cast holds only for that
        // layout.
        return (LogoutSectionBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.profile_logout_section);
    }

    /**
     * Stores the two text views that the subclass located in root.
     */
    protected LogoutSectionBinding(Object context, View root, int len, MaterialTextView tvEmailBottom, MaterialTextView tvSignOut) {
        super(context, root, len);
        this.tvEmailBottom = tvEmailBottom;
        this.tvSignOut = tvSignOut;
    }
}
