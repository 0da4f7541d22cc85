/*
 * Gives typed access to the explore_discovery_card_adapter_item layout: one ImageView and an
 * ExploreDiscoveryCardItem slot that a concrete subclass's setViewModel fills. Factories without a
 * component argument take DataBindingUtil's default and forward to the component-taking overloads.
 * Those overloads inflate the layout or bind an existing view through ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.explore.ExploreDiscoveryCardItem;

public abstract class ExploreCardBaseBinding extends ViewDataBinding {

    public abstract void setViewModel(ExploreDiscoveryCardItem viewModel);

    public ExploreDiscoveryCardItem getViewModel() {
        return mViewModel;
    }

    public final ImageView exploreCardImage;

    /**
     * Backs getViewModel; nothing here assigns it, so it stays null until a subclass sets it.
     */
    protected ExploreDiscoveryCardItem mViewModel;

    protected ExploreCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView exploreCardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreCardImage = exploreCardImage;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated view to root.
     */
    public static ExploreCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreCardBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreCardBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_discovery_card_adapter_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ExploreCardBaseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and no attach, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_discovery_card_adapter_item, null, false, component);
    }

    @Deprecated
    public static ExploreCardBaseBinding bind(View view, Object component) {
        // The cast holds only when view was inflated from explore_discovery_card_adapter_item.
        return (ExploreCardBaseBinding) ViewDataBinding.bind(component, view, R.layout.explore_discovery_card_adapter_item);
    }
}
