/*
 * Declares the abstract binding type for the white star-row layout. Static inflate and bind
 * factories resolve the layout resource and cast the runtime's result to this type, while
 * subclasses supply setViewModel and the rebinding. The shared mViewModel field is written by a
 * subclass setter and read back by getViewModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.pending.StarRating;
import com.pelratra.android.appbase.R;

@SuppressWarnings("unused")
public abstract class HotelStarsRowWhiteBinding extends ViewDataBinding {
    @NonNull
    public static HotelStarsRowWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotelStarsRowWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HotelStarsRowWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return (HotelStarsRowWhiteBinding)inflateInternal(inflater, R.layout.hotel_stars_row_white_data_binding, null, false, bindingComponent);

    }
    @NonNull
    public static HotelStarsRowWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotelStarsRowWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the runtime maps the view's layout to a subclass of this type.
        return (HotelStarsRowWhiteBinding)bind(component, view, R.layout.hotel_stars_row_white_data_binding);
    }

    @Deprecated
    @NonNull
    public static HotelStarsRowWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HotelStarsRowWhiteBinding)inflateInternal(inflater, R.layout.hotel_stars_row_white_data_binding, root, attachToRoot, bindingComponent);
    }

    protected HotelStarsRowWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public StarRating getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable StarRating viewModel);

    /**
     * Null until a subclass's setViewModel runs; getViewModel then returns the last value stored,
     * including null.
     */
    @Nullable
    protected StarRating mViewModel;
}
