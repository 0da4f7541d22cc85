/*
 * Data-binding class for layout_room_details_pwc, with typed fields for five of its views and a
 * HotelDealsViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. The class is
 * abstract, so what they return is a concrete subclass that implements setViewModel. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

public abstract class RoomDetailsPwcBinding extends ViewDataBinding {
    @NonNull
    public final FitTextView talvavik;

    @NonNull
    public final RecyclerView talvavikRecycler;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView prepaidProviderLogo;

    /**
     * Protected, so the subclass that implements setViewModel can store the model here;
     * getViewModel reads it back.
     */
    protected HotelDealsViewModel mViewModel;

    @NonNull
    public static RoomDetailsPwcBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomDetailsPwcBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomDetailsPwcBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Passes a null root and false, so the inflated view gets no parent layout params and is
        // not attached anywhere.
        return ViewDataBinding.<RoomDetailsPwcBinding>inflateInternal(inflater, R.layout.layout_room_details_pwc, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RoomDetailsPwcBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<RoomDetailsPwcBinding>inflateInternal(inflater, R.layout.layout_room_details_pwc, root, attachToRoot, component);
    }

    public static RoomDetailsPwcBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomDetailsPwcBinding bind(@NonNull final View view, final Object component) {
        // The layout ID tells ViewDataBinding which binding to create for the view; the cast
        // assumes the view was inflated from layout_room_details_pwc.
        return (RoomDetailsPwcBinding) ViewDataBinding.bind(component, view, R.layout.layout_room_details_pwc);
    }

    /**
     * Hands _localFieldCount on to ViewDataBinding unchanged and only stores the view references;
     * it does not look any view up.
     */
    protected RoomDetailsPwcBinding(Object _bindingComponent, View _root, int _localFieldCount, FitTextView talvavik,
            RecyclerView talvavikRecycler,
            ImageView infoIcon, TextView name, ImageView prepaidProviderLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talvavik = talvavik;
        this.talvavikRecycler = talvavikRecycler;
        this.infoIcon = infoIcon;
        this.name = name;
        this.prepaidProviderLogo = prepaidProviderLogo;
    }

    /**
     * Abstract here, so only an instance returned by inflate or bind can accept a model.
     */
    public abstract void setViewModel(@Nullable HotelDealsViewModel viewModel);

    @Nullable
    public HotelDealsViewModel getViewModel() {
        return mViewModel;
    }
}
