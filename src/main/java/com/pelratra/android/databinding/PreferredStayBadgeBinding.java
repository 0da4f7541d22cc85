/*
 * Abstract data-binding base for the hotel_preferred_badge layout, holding its badgeText view and
 * a bindable HotelBadgeViewState. A concrete subclass implements setViewModel and the binding
 * logic. The static inflate and bind methods build that subclass through ViewDataBinding from the
 * layout id, and the overloads without a component pass DataBindingUtil's default one.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelBadgeViewState;

public abstract class PreferredStayBadgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeText;

    @Bindable
    protected HotelBadgeViewState mViewModel;

    protected PreferredStayBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView badgeText) {
        // _localFieldCount tells ViewDataBinding how many observable slots to keep for tracking
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
    }

    /**
     * getViewModel only returns mViewModel, so an implementation must assign that field for the
     * value to be reported back.
     */
    public abstract void setViewModel(@Nullable HotelBadgeViewState viewModel);

    @Nullable
    public HotelBadgeViewState getViewModel() {
        return mViewModel;
    }

    public static PreferredStayBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreferredStayBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreferredStayBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferredStayBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates hotel_preferred_badge and wraps it in the binding; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<PreferredStayBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.hotel_preferred_badge, root, attachToRoot, component);
    }

    @Deprecated
    public static PreferredStayBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<PreferredStayBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.hotel_preferred_badge, null, false, component);
    }

    @Deprecated
    public static PreferredStayBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from hotel_preferred_badge; the cast relies on that layout
        // id.
        return (PreferredStayBadgeBinding)bind(component, view, AppResources.LayoutIds.hotel_preferred_badge);
    }
}
