/*
 * Declares the coachmark views and the view model for a concrete binding to fill in, along with
 * static factories. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins resolve the
 * talralio_coachmark layout through inflateInternal or ViewDataBinding.bind and cast the result.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talralio.TalraLioViewModel;
import com.pelratra.android.talralio.TalralioResourceIds;

/**
 * Base for the coachmark binding. It exposes the four views and the view model, and it ties
 * inflate and bind to the talralio_coachmark layout.
 */
public abstract class TalralioCoachmarkBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView arCoachIcon;
    @NonNull
    public final View arCoachIconPadding;
    @NonNull
    public final TextView arCoachPrompt;
    @NonNull
    public final Space arCoachSpacer;

    /**
     * Set only by a subclass's setViewModel. getViewModel returns it unchanged, which is null
     * until one is set.
     */
    protected TalraLioViewModel mViewModel;

    public abstract void setViewModel(@Nullable TalraLioViewModel ViewModel);
    public TalraLioViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount tells the base class how many observer slots to reserve. The coachmark
     * subclass passes 2.
     */
    protected TalralioCoachmarkBinding2(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView arCoachIcon, View arCoachIconPadding,
                                         TextView arCoachPrompt, Space arCoachSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arCoachIcon = arCoachIcon;
        this.arCoachIconPadding = arCoachIconPadding;
        this.arCoachPrompt = arCoachPrompt;
        this.arCoachSpacer = arCoachSpacer;
    }

    @NonNull
    public static TalralioCoachmarkBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalralioCoachmarkBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalralioCoachmarkBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalralioCoachmarkBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while talralio_coachmark resolves to a subclass of this type.
        return (TalralioCoachmarkBinding2)inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_coachmark, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TalralioCoachmarkBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the new view tree without a parent, so the
        // caller must attach it.
        return (TalralioCoachmarkBinding2)inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_coachmark, null, false, component);
    }

    @Deprecated
    public static TalralioCoachmarkBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, so the view must come from talralio_coachmark for
        // the mapping and the cast to work.
        return (TalralioCoachmarkBinding2)bind(component, view, TalralioResourceIds.TalralioLayoutIds.talralio_coachmark);
    }
}
