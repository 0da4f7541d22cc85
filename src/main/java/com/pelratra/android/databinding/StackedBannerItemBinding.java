/*
 * Declares the typed base for the stacked banner item layout: three MaterialTextView references
 * filled by a subclass's constructor, plus the @Bindable view model that the subclass's
 * setViewModel stores. The static inflate and bind methods are the entry points. The
 * non-deprecated ones only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads inflate or bind
 * R.layout.trips_display_message_stacked_banner_item through ViewDataBinding, which builds the
 * binding for that layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.trips.summaries.adapters.viewholders.StackedBannerViewModel;

public abstract class StackedBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView messageBullet;

    @NonNull
    public final MaterialTextView text;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as stored and is null
     * until a view model has been set.
     */
    @Bindable
    protected StackedBannerViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
     * observed fields; the three view references are stored as given.
     */
    protected StackedBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView header, MaterialTextView messageBullet, MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.messageBullet = messageBullet;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable StackedBannerViewModel viewModel);

    public StackedBannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackedBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding created for it, typed as this class.
        return ViewDataBinding.<StackedBannerItemBinding>inflateInternal(inflater, R.layout.trips_display_message_stacked_banner_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<StackedBannerItemBinding>inflateInternal(inflater, R.layout.trips_display_message_stacked_banner_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StackedBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated, looking up the binding by this layout's id,
        // and casts the result to this type.
        return (StackedBannerItemBinding)bind(component, view, R.layout.trips_display_message_stacked_banner_item);
    }
}
