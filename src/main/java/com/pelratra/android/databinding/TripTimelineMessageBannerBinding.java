/*
 * Declares the three text views and the model slot of the stacked trip-timeline message banner,
 * together with the static factories that produce it. setViewModel is abstract, so any instance
 * returned by inflate or bind is a subclass that implements it. The non-deprecated factories take
 * the default data-binding component and delegate to deprecated overloads that take it explicitly.
 * All of them use the same banner layout id.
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
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.viewholders.TripDisplayMessageItem;

public abstract class TripTimelineMessageBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView messageBullet;

    @NonNull
    public final MaterialTextView text;

    @Bindable
    protected TripDisplayMessageItem mViewModel;

    /**
     * Stores the header, bullet and text views so that callers and the subclass reach them
     * directly, without lookups.
     */
    protected TripTimelineMessageBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView header, MaterialTextView messageBullet,
            MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.messageBullet = messageBullet;
        this.text = text;
    }

    /**
     * Abstract: the concrete binding supplies the code that stores the message item and updates
     * the views.
     */
    public abstract void setViewModel(@Nullable TripDisplayMessageItem viewModel);

    @Nullable
    public TripDisplayMessageItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TripTimelineMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripTimelineMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripTimelineMessageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripTimelineMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates the banner layout through ViewDataBinding.inflateInternal. The type argument
        // only fixes the return type.
        return ViewDataBinding.<TripTimelineMessageBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TripTimelineMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<TripTimelineMessageBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item, null, false, component);
    }

    @Deprecated
    public static TripTimelineMessageBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated banner view instead of inflating a new one. The cast gives the
        // result this class's type.
        return (TripTimelineMessageBannerBinding)bind(component, view, AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item);
    }
}
