/*
 * Declares the binding for the preferred hotel intro layout, exposing its image and two text views
 * and holding the intro view model. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with this layout's id, so callers receive whichever concrete
 * binding the library maps to that layout. Overloads without a component use DataBindingUtil's
 * default component. setViewModel is abstract, and getViewModel only returns mViewModel, so the
 * model stays null until a subclass assigns that field.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsPreferredIntroViewModel;

public abstract class HotelDetailsPreferredIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView kayakMiamiBeachLogo;

    @NonNull
    public final TextView preferredIntroText;

    @NonNull
    public final TextView preferredIntroTitle;

    /**
     * Protected so that a subclass's setViewModel can assign it; getViewModel returns it as is,
     * which is null before any model is set.
     */
    protected HotelDetailsPreferredIntroViewModel mViewModel;

    protected HotelDetailsPreferredIntroBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView kayakMiamiBeachLogo, @NonNull TextView preferredIntroText,
            @NonNull TextView preferredIntroTitle) {
        // The local field count tells the parent binding how many observable fields the subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.kayakMiamiBeachLogo = kayakMiamiBeachLogo;
        this.preferredIntroText = preferredIntroText;
        this.preferredIntroTitle = preferredIntroTitle;
    }

    public abstract void setViewModel(@Nullable HotelDetailsPreferredIntroViewModel viewModel);

    @Nullable
    public HotelDetailsPreferredIntroViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HotelDetailsPreferredIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsPreferredIntroBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull Object component) {
        return ViewDataBinding.<HotelDetailsPreferredIntroBinding>inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout, null, false, component);
    }

    @NonNull
    public static HotelDetailsPreferredIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsPreferredIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object component) {
        return ViewDataBinding.<HotelDetailsPreferredIntroBinding>inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout, parent, attachToParent, component);
    }

    /**
     * Finds the binding for an already inflated view through this layout's id and casts the result
     * to this type.
     */
    public static HotelDetailsPreferredIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailsPreferredIntroBinding bind(@NonNull View view, @NonNull Object component) {
        return (HotelDetailsPreferredIntroBinding) bind(component, view, AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout);
    }
}
