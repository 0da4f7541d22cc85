/*
 * Holds the views of the save-to-trips search shortcuts layout: a title, a Flow and four
 * MaterialTextView shortcuts. It also keeps a SearchShortcutsItem that subclasses store through
 * setModel. Every static bind and inflate overload resolves through ViewDataBinding with
 * save_to_trips_cart_search_shortcuts. Overloads without a component use DataBindingUtil's
 * default. Each result is cast to this type, which holds only for views of that layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.symetor.SearchShortcutsItem;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

/**
 * Base binding class for save_to_trips_cart_search_shortcuts.xml.
 */
public abstract class ShortcutsBindingBase extends ViewDataBinding {
    /**
     * Car search shortcut.
     */
    @NonNull
    public final MaterialTextView carSearchShortcut;
    /**
     * Flight search shortcut.
     */
    @NonNull
    public final MaterialTextView flightSearchShortcut;
    /**
     * The flow that holds the shortcuts.
     */
    @NonNull
    public final Flow flow;
    /**
     * Ground transfer shortcut.
     */
    @NonNull
    public final MaterialTextView symeTorShortcut;
    /**
     * Stay search shortcut.
     */
    @NonNull
    public final MaterialTextView staySearchShortcut;
    /**
     * Title.
     */
    @NonNull
    public final MaterialTextView title;
    /**
     * A data model.
     */
    @Nullable
    protected SearchShortcutsItem mModel;

    @NonNull
    public static ShortcutsBindingBase bind(@NonNull View view) {
        // Passes the default component, null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortcutsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortcutsBindingBase bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of save_to_trips_cart_search_shortcuts for the cast to
        // succeed.
        return (ShortcutsBindingBase) bind(bindingComponent, view,
                AppResources.LayoutIds.save_to_trips_cart_search_shortcuts);
    }

    @Deprecated
    @NonNull
    public static ShortcutsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates the layout and adds it to parent only when attachToParent is true; parent may
        // be null only when it is false.
        return (ShortcutsBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.save_to_trips_cart_search_shortcuts, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ShortcutsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortcutsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the parent-taking overload with null and false, so the caller decides where the
        // root goes.
        return (ShortcutsBindingBase) inflateInternal(inflater,
                AppResources.LayoutIds.save_to_trips_cart_search_shortcuts, null, false, bindingComponent);
    }

    protected ShortcutsBindingBase(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull MaterialTextView carSearchShortcut,
            @NonNull MaterialTextView flightSearchShortcut, @NonNull Flow flow,
            @NonNull MaterialTextView symeTorShortcut,
            @NonNull MaterialTextView staySearchShortcut, @NonNull MaterialTextView title) {
        // localFieldCount tells the base class how many observable slots the subclass will use.
        super(bindingComponent, root, localFieldCount);
        this.carSearchShortcut = carSearchShortcut;
        this.flightSearchShortcut = flightSearchShortcut;
        // The Flow is kept alongside the shortcuts so callers can reach the container that
        // arranges them.
        this.flow = flow;
        // The field name is kept as declared, and callers must use it exactly.
        this.symeTorShortcut = symeTorShortcut;
        this.staySearchShortcut = staySearchShortcut;
        this.title = title;
    }

    /**
     * Return the <code>model</code> argument.
     */
    @Nullable
    public SearchShortcutsItem getModel() {
        // Returns mModel, null until a subclass's setModel stores a value.
        return mModel;
    }

    /**
     * Subclasses store the shortcuts item and schedule a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable SearchShortcutsItem model);
}
