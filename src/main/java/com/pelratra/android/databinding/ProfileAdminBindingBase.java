/*
 * Holds the views of the profile admin section, plus a ProfileViewModel that subclasses store
 * through setViewModel. adminSettings is an included layout exposed as its own ProfileItemBinding
 * rather than as a View. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with profile_admin_section. Where no component is passed, DataBindingUtil's
 * default is used. The cast on each result holds only for views that belong to this layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.ProfileViewModel;

/**
 * Base binding class for profile_admin_section.xml.
 */
public abstract class ProfileAdminBindingBase extends ViewDataBinding {
    /**
     * Admin mode row.
     */
    @NonNull
    public final FitTextView adminModeRow;
    /**
     * Included admin settings binding.
     */
    @NonNull
    public final ProfileItemBinding adminSettings;
    /**
     * Admin settings card.
     */
    @NonNull
    public final CardView adminSettingsSection;
    /**
     * Admin mode switch.
     */
    @NonNull
    public final SwitchCompat adminToggle;
    /**
     * The data model.
     */
    @Nullable
    protected ProfileViewModel mViewModel;

    @NonNull
    public static ProfileAdminBindingBase bind(@NonNull View view) {
        // Passes the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileAdminBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileAdminBindingBase bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of profile_admin_section; otherwise the returned binding is
        // not of this type and the cast fails.
        return (ProfileAdminBindingBase) bind(bindingComponent, view,
                AppResources.LayoutIds.profile_admin_section);
    }

    @Deprecated
    @NonNull
    public static ProfileAdminBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true; with false, parent only supplies
        // layout params for the root.
        return (ProfileAdminBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.profile_admin_section, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ProfileAdminBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileAdminBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false so the returned binding's root stands alone until a caller adds
        // it.
        return (ProfileAdminBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.profile_admin_section, null, false, bindingComponent);
    }

    protected ProfileAdminBindingBase(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull FitTextView adminModeRow,
            @NonNull ProfileItemBinding adminSettings, @NonNull CardView adminSettingsSection,
            @NonNull SwitchCompat adminToggle) {
        // localFieldCount sets how many observable slots the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.adminModeRow = adminModeRow;
        // Nested binding for the included row; its own views are reached through it, not through
        // this class.
        this.adminSettings = adminSettings;
        this.adminSettingsSection = adminSettingsSection;
        this.adminToggle = adminToggle;
    }

    /**
     * Return the <code>ViewModel</code>.
     */
    @Nullable
    public ProfileViewModel getViewModel() {
        // Returns mViewModel as stored by a subclass, or null if none has been stored.
        return mViewModel;
    }

    /**
     * Subclasses store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
