/*
 * Abstract data-binding type for the search_display_message_stacked_banner_item layout. It exposes
 * the header, link, bullet and text views and a bindable SearchDisplayMessageBanner that
 * getViewModel returns. Instances come only from the static inflate and bind methods, which pass
 * the layout id to ViewDataBinding so the library creates the concrete subclass that implements
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageBanner;

public abstract class SearchMessageStackedBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final TextView link;
    @NonNull
    public final MaterialTextView messageBullet;
    @NonNull
    public final MaterialTextView text;
    /**
     * This class never writes the field; it stays null until something assigns it, and
     * getViewModel only reads it.
     */
    @Bindable
    protected SearchDisplayMessageBanner mViewModel;

    /**
     * The four views arrive already located in the inflated layout and are stored as given;
     * _localFieldCount goes to ViewDataBinding.
     */
    protected SearchMessageStackedBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView header, TextView link, MaterialTextView messageBullet, MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.link = link;
        this.messageBullet = messageBullet;
        this.text = text;
    }

    @NonNull
    public static SearchMessageStackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null, and attachToRoot decides whether the new
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchMessageStackedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the returned root stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchMessageStackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class the library builds for the inflated views.
        return ViewDataBinding.<SearchMessageStackedBannerItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_display_message_stacked_banner_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchMessageStackedBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchMessageStackedBannerItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_display_message_stacked_banner_item, null, false, component);
    }

    public static SearchMessageStackedBannerItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchMessageStackedBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type, so the layout id must be the one for this
        // binding.
        return (SearchMessageStackedBannerItemBinding) bind(component, view, AppResources.LayoutIds.search_display_message_stacked_banner_item);
    }

    public abstract void setViewModel(@Nullable SearchDisplayMessageBanner viewModel);

    @Nullable
    public SearchDisplayMessageBanner getViewModel() {
        return mViewModel;
    }
}
