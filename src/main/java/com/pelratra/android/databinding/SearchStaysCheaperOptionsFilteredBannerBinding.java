/*
 * Abstract data-binding base for a stays results banner row, holding its hint text, icon and reset
 * text views plus a bindable HiddenResultsBannerViewModel. Each static bind or inflate overload
 * forwards to ViewDataBinding.bind or inflateInternal with the
 * search_stays_results_listitem_cheaper_options_filtered_banner layout id. The default component
 * from DataBindingUtil is supplied when none is passed, and the result is cast to this type. A
 * concrete subclass provides setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel;

public abstract class SearchStaysCheaperOptionsFilteredBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView reset;
    /**
     * Returned by getModel and null until the subclass's setModel stores a model.
     */
    @Bindable
    protected HiddenResultsBannerViewModel mModel;
    protected SearchStaysCheaperOptionsFilteredBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hint, ImageView icon, TextView reset) {
        // The field count goes to ViewDataBinding unchanged; the three views are stored exactly as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.icon = icon;
        this.reset = reset;
    }
    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding inflate(
  @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads differ from the deprecated ones only by filling in the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding bind(@NonNull View view,
  @Nullable Object component) {
        // The cast relies on the binding created for this banner layout being a subclass of this
        // type.
        return (SearchStaysCheaperOptionsFilteredBannerBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner);
    }

    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding inflate(
  @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding inflate(
  @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach false the inflated banner is returned detached.
        return (SearchStaysCheaperOptionsFilteredBannerBinding)inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchStaysCheaperOptionsFilteredBannerBinding inflate(
  @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
  @Nullable Object component) {
        return (SearchStaysCheaperOptionsFilteredBannerBinding)inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner, root, attachToRoot, component);
    }

    @Nullable
    public HiddenResultsBannerViewModel getModel() {
        return mModel;
    }

    /**
     * Implemented by the concrete subclass; getModel only reflects what that implementation stores
     * in mModel.
     */
    public abstract void setModel(@Nullable HiddenResultsBannerViewModel model);
}
