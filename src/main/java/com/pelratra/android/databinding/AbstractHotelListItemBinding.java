/*
 * Gives typed access to the views of the custom_toolbar_search_hotel_results_activity layout and
 * holds a bindable SearchHeaderViewModel for them. Each static inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the result to this type. A subclass implements the abstract setViewModel, and getViewModel just
 * returns the mViewModel field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.SearchHeaderViewModel;

public abstract class AbstractHotelListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bedIconView;

    @NonNull
    public final TextView bedTitleView;

    @NonNull
    public final FitTextView datesSubtitleView;

    @NonNull
    public final ImageView editSearchIcon;

    @NonNull
    public final ImageView personsIconView;

    @NonNull
    public final TextView personsTitleView;

    @NonNull
    public final LinearLayout subtitleBlock;

    @NonNull
    public final TextView titleTextView;

    @Bindable
    protected SearchHeaderViewModel mViewModel;

    /**
     * Called by a subclass with views it has already located in the inflated layout.
     * _localFieldCount, the number of observable fields that subclass tracks, goes straight to
     * ViewDataBinding.
     */
    protected AbstractHotelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView bedIconView, TextView bedTitleView, FitTextView datesSubtitleView, ImageView editSearchIcon,
                                           ImageView personsIconView, TextView personsTitleView, LinearLayout subtitleBlock, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bedIconView = bedIconView;
        this.bedTitleView = bedTitleView;
        this.datesSubtitleView = datesSubtitleView;
        this.editSearchIcon = editSearchIcon;
        this.personsIconView = personsIconView;
        this.personsTitleView = personsTitleView;
        this.subtitleBlock = subtitleBlock;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable SearchHeaderViewModel viewModel);

    @Nullable
    public SearchHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static AbstractHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent, boolean attachToParent,
                                                       @Nullable Object bindingComponent) {
        return (AbstractHotelListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.custom_toolbar_search_hotel_results_activity, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static AbstractHotelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return (AbstractHotelListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.custom_toolbar_search_hotel_results_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, for example by a plain LayoutInflater,
     * instead of inflating a new one.
     */
    public static AbstractHotelListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractHotelListItemBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        return (AbstractHotelListItemBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.custom_toolbar_search_hotel_results_activity);
    }
}
