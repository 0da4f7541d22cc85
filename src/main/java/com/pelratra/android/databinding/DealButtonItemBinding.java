/*
 * Binds the search_stays_results_listitem_inline_ad layout to a SponsoredStayAdItem model and
 * exposes the layout's CardView as hotelResultListItem. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and go through the deprecated overloads, which inflate or
 * bind that layout id with ViewDataBinding. setModel is left to a concrete subclass, which fills
 * mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem;

public abstract class DealButtonItemBinding extends ViewDataBinding {

    public final CardView hotelResultListItem;
    /**
     * Read back by getModel; null until a subclass's setModel assigns it.
     */
    protected SponsoredStayAdItem mModel;

    protected DealButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView hotelResultListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelResultListItem = hotelResultListItem;
    }

    public abstract void setModel(SponsoredStayAdItem Model);

    public SponsoredStayAdItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated card is added to root; with false, root only supplies
     * layout parameters.
     */
    public static DealButtonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DealButtonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DealButtonItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealButtonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_inline_ad, root, attachToRoot, component);
    }

    @Deprecated
    public static DealButtonItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DealButtonItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_inline_ad, null, false, component);
    }

    @Deprecated
    public static DealButtonItemBinding bind(View view, Object component) {
        // The cast requires view to be the root of search_stays_results_listitem_inline_ad.
        return (DealButtonItemBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_inline_ad);
    }
}
