/*
 * Declares the data binding for a five-star container. The five ImageViews are fixed at
 * construction, and a HotelStarsModel is held in mModel. The class is abstract: inflating and
 * binding go through ViewDataBinding, which returns the concrete subclass that the data binding
 * library maps to this layout, and that subclass implements setModel. The non-deprecated factory
 * methods take DataBindingUtil's default component and forward to the deprecated overloads that
 * accept it explicitly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;

public abstract class StarsContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fifthStarView;
    @NonNull
    public final ImageView firstStarView;
    @NonNull
    public final ImageView fourthStarView;
    @NonNull
    public final ImageView secondStarView;
    @NonNull
    public final ImageView thirdStarView;

    @Bindable
    protected HotelStarsModel mModel;

    /**
     * The star views arrive in alphabetical field order, not star order; _localFieldCount is the
     * number of observable slots the concrete binding uses.
     */
    protected StarsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fifthStarView,
            ImageView firstStarView, ImageView fourthStarView, ImageView secondStarView, ImageView thirdStarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthStarView = fifthStarView;
        this.firstStarView = firstStarView;
        this.fourthStarView = fourthStarView;
        this.secondStarView = secondStarView;
        this.thirdStarView = thirdStarView;
    }

    public abstract void setModel(@Nullable HotelStarsModel model);

    public HotelStarsModel getModel() {
        return mModel;
    }

    public static StarsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component last set through DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StarsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StarsContainerBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; its generic return type is inferred as
        // StarsContainerBinding from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stars_container, root, attachToRoot, component);
    }

    @Deprecated
    public static StarsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stars_container, null, false, component);
    }

    @Deprecated
    public static StarsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a plain ViewDataBinding, hence the explicit cast; the view
        // must come from this layout.
        return (StarsContainerBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_stars_container);
    }
}
