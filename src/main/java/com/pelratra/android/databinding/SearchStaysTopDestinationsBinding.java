/*
 * Abstract data-binding base for the stays top-destinations list item, with no typed view fields
 * and a single bindable TopDestinationsSection in mModel. Its static bind and inflate overloads
 * call ViewDataBinding.bind or inflateInternal with the
 * search_stays_results_listitem_top_destinations layout id. When no component is given they use
 * DataBindingUtil's default one, and each result is cast to this type. A concrete subclass
 * implements setModel.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsSection;

public abstract class SearchStaysTopDestinationsBinding extends ViewDataBinding {
    /**
     * Returned by getModel; it stays null until the subclass's setModel stores a section.
     */
    @Bindable
    protected TopDestinationsSection mModel;
    /**
     * No views are passed in, so the layout's views are reachable only through getRoot.
     */
    protected SearchStaysTopDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SearchStaysTopDestinationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchStaysTopDestinationsBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationsBinding bind(@NonNull View view,
  @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (SearchStaysTopDestinationsBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_top_destinations);
    }

    @NonNull
    public static SearchStaysTopDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationsBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
        // A null root with attach false returns the inflated item detached from any parent.
        return (SearchStaysTopDestinationsBinding)inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_top_destinations, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchStaysTopDestinationsBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchStaysTopDestinationsBinding)inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_top_destinations, root, attachToRoot, component);
    }

    @Nullable
    public TopDestinationsSection getModel() {
        return mModel;
    }

    /**
     * Implemented by the concrete subclass; getModel reads only what that implementation keeps in
     * mModel.
     */
    public abstract void setModel(@Nullable TopDestinationsSection model);
}
