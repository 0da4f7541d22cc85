/*
 * Typed data binding for the hotel details photos fragment layout. It exposes two RecyclerViews,
 * the photo list and the photo tags, plus the toolbar. Each factory funnels into a deprecated
 * overload that passes R.layout.hotelsearch_details_photos_fragment to the library and casts the
 * result. The shorter overloads add DataBindingUtil's default component. The
 * HotelPhotoGridViewModel is kept in mModel under the name "model": a subclass sets it through
 * setModel, and getModel returns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGridViewModel;

/**
 * Abstract; a library-built subclass for this layout does the actual binding work and implements
 * setModel.
 */
public abstract class HotelDetailsPhotosFragmentBinding extends ViewDataBinding {
    /**
     * Public final so callers can attach adapters or layout managers directly without a lookup by
     * id.
     */
    public final RecyclerView hotelDetailPhotoList;
    public final RecyclerView hotelPhotoTags;
    public final R9Toolbar toolbar;
    /**
     * Named mModel rather than mViewModel, matching the setModel/getModel pair below. It starts as
     * null.
     */
    protected HotelPhotoGridViewModel mModel;
    /**
     * Inflates without a parent and with the default binding component.
     */
    public static HotelDetailsPhotosFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HotelDetailsPhotosFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this form when the fragment view has a container. Pass false for attachToRoot when the
     * container adds the view itself.
     */
    public static HotelDetailsPhotosFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelDetailsPhotosFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot, Object bindingComponent) {
        return (HotelDetailsPhotosFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotelsearch_details_photos_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static HotelDetailsPhotosFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HotelDetailsPhotosFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotelsearch_details_photos_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static HotelDetailsPhotosFragmentBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view. The cast only succeeds if that view came from this
        // layout.
        return (HotelDetailsPhotosFragmentBinding)bind(bindingComponent, view, R.layout.hotelsearch_details_photos_fragment);
    }
    /**
     * Views are handed in already resolved; the constructor only stores them.
     */
    protected HotelDetailsPhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RecyclerView hotelDetailPhotoList, RecyclerView hotelPhotoTags,
                                               R9Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelDetailPhotoList = hotelDetailPhotoList;
        this.hotelPhotoTags = hotelPhotoTags;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted. The effect on the lists of a null model is left to the subclass.
     */
    public abstract void setModel(@Nullable HotelPhotoGridViewModel model);
    @Nullable
    public HotelPhotoGridViewModel getModel() {
        return mModel;
    }
}
