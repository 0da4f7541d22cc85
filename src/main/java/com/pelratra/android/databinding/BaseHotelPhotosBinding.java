/*
 * Holds the views and view model for the hotel_photo_full_page_fragment layout: a PhotoViewPager,
 * a MaterialTextView title and an R9Toolbar, plus a HotelPhotoGalleryViewModel kept in mModel.
 * Overloads without a component add DataBindingUtil's default component and forward to the
 * overloads with one. Those pass the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result. The model is set only through the abstract setModel, so getModel returns null
 * until a subclass stores one.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.common.ui.widget.PhotoViewPager;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGalleryViewModel;

public abstract class BaseHotelPhotosBinding extends ViewDataBinding {

    @NonNull
    public final PhotoViewPager hotelImages;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final R9Toolbar toolbar;

    @Bindable
    protected HotelPhotoGalleryViewModel mModel;

    /**
     * Stores the three views it is given without looking them up; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected BaseHotelPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoViewPager hotelImages, MaterialTextView titleView, R9Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelImages = hotelImages;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static BaseHotelPhotosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseHotelPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseHotelPhotosBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from hotel_photo_full_page_fragment; a
        // binding for another layout would not be of this type.
        return (BaseHotelPhotosBinding)bind(component, view, AppResources.LayoutIds.hotel_photo_full_page_fragment);
    }

    @Deprecated
    public static BaseHotelPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseHotelPhotosBinding)inflateInternal(inflater, AppResources.LayoutIds.hotel_photo_full_page_fragment, root, attachToRoot, component);
    }

    public static BaseHotelPhotosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseHotelPhotosBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and does not attach, so the caller decides where the returned root goes,
        // and the root's layout params from the layout file are not applied.
        return (BaseHotelPhotosBinding)inflateInternal(inflater, AppResources.LayoutIds.hotel_photo_full_page_fragment, null, false, component);
    }

    public abstract void setModel(@Nullable HotelPhotoGalleryViewModel model);

    @Nullable
    public HotelPhotoGalleryViewModel getModel() {
        return mModel;
    }
}
