/*
 * Holds the binding for the hotel deals disclaimer layout. It keeps a reference to the banner text
 * view and the current banner item, and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. The factories without a component argument supply the
 * default data binding component and hand off to the deprecated overloads, which pass the
 * disclaimer layout id to the ViewDataBinding helpers. A new model is written through the abstract
 * setModel, which a concrete subclass implements, while getModel only reads the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelBannerTextItem;

public abstract class HotelDealsDisclaimerBinding extends ViewDataBinding {

    public final TextView bannerText;
    /**
     * Stays null until a subclass's setModel stores an item; getModel returns it as is.
     */
    @Nullable
    protected HotelBannerTextItem mModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and bannerText is kept as the public
     * field for the layout's banner text.
     */
    protected HotelDealsDisclaimerBinding(Object bindingComponent, View root, int localFieldCount, TextView bannerText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerText = bannerText;
    }

    @NonNull
    public static HotelDealsDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotelDealsDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDealsDisclaimerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up for the disclaimer layout id, and the result is cast to this
        // type.
        return (HotelDealsDisclaimerBinding) bind(bindingComponent, view, R.layout.layout_hotel_deals_disclaimer);
    }

    @NonNull
    @Deprecated
    public static HotelDealsDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hotel_deals_disclaimer, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotelDealsDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDealsDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must add it to a parent.
        return (HotelDealsDisclaimerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_hotel_deals_disclaimer, null, false, bindingComponent);
    }

    public abstract void setModel(@Nullable HotelBannerTextItem model);

    @Nullable
    public HotelBannerTextItem getModel() {
        return this.mModel;
    }

}
