/*
 * Wraps the views of the account_trips_settings_pwc_auto_share layout as typed fields: an
 * add-email button, description and title texts, and a RecyclerView of emails, plus an
 * AutoShareModel variable. Callers either inflate the layout or bind a view that is already
 * inflated. Every static entry point ends in ViewDataBinding.bind or inflateInternal with that one
 * layout id. The data binding mapper supplies the concrete subclass, which implements setModel,
 * and getModel reads the model back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AutoShareModel;

public abstract class AutoShareSettingsBinding extends ViewDataBinding {
    public final Button autoShareAddEmailButton;
    public final TextView autoShareDescription;
    public final RecyclerView autoShareEmails;
    public final TextView autoShareTitle;
    /**
     * Holds the last model given to the subclass's setModel, and is null until then.
     */
    protected AutoShareModel mModel;

    /**
     * Uses DataBindingUtil.getDefaultComponent() so the caller does not have to supply a binding
     * component.
     */
    public static AutoShareSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the deprecated overload with the component from DataBindingUtil.getDefaultComponent(), so both
     * paths use the same layout id.
     */
    public static AutoShareSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoShareSettingsBinding bind(View view, Object bindingComponent) {
        // The object returned is the concrete subclass the mapper registers for this layout id,
        // cast to this abstract type.
        return (AutoShareSettingsBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.account_trips_settings_pwc_auto_share);
    }

    @Deprecated
    public static AutoShareSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (AutoShareSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share, viewGroup, attachToParent, bindingComponent);
    }

    public static AutoShareSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoShareSettingsBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the root's layout_ attributes are not
        // applied against a parent and the caller must add the root to a hierarchy.
        return (AutoShareSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share, null, false, bindingComponent);
    }

    /**
     * Stores views the concrete subclass has already found; localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected AutoShareSettingsBinding(Object bindingComponent, View view, int localFieldCount, Button autoShareAddEmailButton, TextView autoShareDescription, RecyclerView autoShareEmails, TextView autoShareTitle) {
        super(bindingComponent, view, localFieldCount);
        this.autoShareAddEmailButton = autoShareAddEmailButton;
        this.autoShareDescription = autoShareDescription;
        this.autoShareEmails = autoShareEmails;
        this.autoShareTitle = autoShareTitle;
    }

    public AutoShareModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(AutoShareModel autoShareModel);
}
