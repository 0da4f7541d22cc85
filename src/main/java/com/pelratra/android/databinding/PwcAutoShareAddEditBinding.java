/*
 * Declares the typed data binding base for the trip auto-share add or edit screen. It ties that
 * screen's layout id to the close and save controls, the title, the top barrier and an included
 * email form field. All bind and inflate overloads resolve through ViewDataBinding with that one
 * layout id, and the short ones use DataBindingUtil's default component. The
 * AutoShareAddEditViewModel lives in mModel, which subclasses assign in setModel and getModel
 * reads back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel;
import com.pelratra.android.appbase.databinding.FormFieldBinding;

public abstract class PwcAutoShareAddEditBinding extends ViewDataBinding {
    public final TextView closeButton;
    /**
     * This is the binding of the included form field layout, not a plain view, so that layout's
     * child views are reached through it.
     */
    public final FormFieldBinding emailField;
    public final Button saveButton;
    public final TextView title;
    /**
     * A ConstraintLayout helper that positions other views and draws nothing itself.
     */
    public final Barrier topBarrier;
    protected AutoShareAddEditViewModel mModel;

    public static PwcAutoShareAddEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PwcAutoShareAddEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcAutoShareAddEditBinding bind(View view, Object component) {
        return (PwcAutoShareAddEditBinding) bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_add_edit_fragment);
    }

    @Deprecated
    public static PwcAutoShareAddEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PwcAutoShareAddEditBinding) inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_add_edit_fragment, root, attachToRoot, component);
    }

    public static PwcAutoShareAddEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PwcAutoShareAddEditBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and attach false: the returned root is detached and has no parent layout
        // params.
        return (PwcAutoShareAddEditBinding) inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_auto_share_add_edit_fragment, (ViewGroup) null, false, component);
    }

    /**
     * The view references are set here once and cannot change afterwards, since the fields are
     * final.
     */
    protected PwcAutoShareAddEditBinding(Object component, View root, int localFieldCount, TextView closeButton, FormFieldBinding emailField, Button saveButton, TextView title, Barrier topBarrier) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.emailField = emailField;
        this.saveButton = saveButton;
        this.title = title;
        this.topBarrier = topBarrier;
    }

    public abstract void setModel(AutoShareAddEditViewModel model);

    public AutoShareAddEditViewModel getModel() {
        return this.mModel;
    }
}
