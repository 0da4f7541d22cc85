/*
 * Abstract data binding for a private deals teaser list item. It exposes the item's button, icon,
 * message and title views and keeps a PrivateDealsViewModel as its bindable model. Every static
 * factory resolves the binding through ViewDataBinding using this layout's id, so callers get the
 * concrete generated subclass, which supplies setModel. Factories without a component argument
 * pass DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewModel;

public abstract class SearchStaysPrivateDealsTeaserBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bannerButton;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final MaterialTextView bannerMessage;

    @NonNull
    public final MaterialTextView bannerTitle;
    /**
     * Holds whatever the subclass's setModel last stored. getModel reads it back, and it is null
     * before any set.
     */
    @Bindable
    protected PrivateDealsViewModel mModel;

    /**
     * The four views arrive already located, and the base keeps them as public final fields for
     * callers.
     */
    protected SearchStaysPrivateDealsTeaserBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton bannerButton,
            ImageView bannerIcon,
            MaterialTextView bannerMessage,
            MaterialTextView bannerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerButton = bannerButton;
        this.bannerIcon = bannerIcon;
        this.bannerMessage = bannerMessage;
        this.bannerTitle = bannerTitle;
    }

    @Deprecated
    public static SearchStaysPrivateDealsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only lends
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement, root, attachToRoot, component);
    }

    @NonNull
    public static SearchStaysPrivateDealsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchStaysPrivateDealsTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so callers must add the view themselves.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement, null, false, component);
    }

    @NonNull
    public static SearchStaysPrivateDealsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchStaysPrivateDealsTeaserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (SearchStaysPrivateDealsTeaserBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement);
    }

    public static SearchStaysPrivateDealsTeaserBinding bind(@NonNull View view) {
        // Same as the component overload, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable PrivateDealsViewModel model);

    @Nullable
    public PrivateDealsViewModel getModel() {
        return mModel;
    }
}
