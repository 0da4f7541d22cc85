/*
 * Declares the binding type for the photo_adapter_tag_item layout and exposes its one text view as
 * image. Static factories either wrap an existing view or inflate the layout, and each casts the
 * binding returned for that layout id. The overloads without a component argument use the default
 * component. The bound PhotoTagItem sits in mModel, and setModel is left to a subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.photos.PhotoTagItem;

public abstract class HotelPhotoTagItemBinding extends ViewDataBinding {
    /**
     * Fixed at construction from the view the subclass constructor passes in; its type is a
     * MaterialTextView even though the name is image.
     */
    public final MaterialTextView image;
    protected PhotoTagItem mModel;

    protected HotelPhotoTagItemBinding(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.image = materialTextView;
    }

    public static HotelPhotoTagItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag; when false, viewGroup only provides layout parameters for
     * the inflated root.
     */
    public static HotelPhotoTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelPhotoTagItemBinding bind(View view, Object obj) {
        // The cast holds only if the view's root came from photo_adapter_tag_item.
        return (HotelPhotoTagItemBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.photo_adapter_tag_item);
    }

    @Deprecated
    public static HotelPhotoTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HotelPhotoTagItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.photo_adapter_tag_item, viewGroup, z, obj);
    }

    public static HotelPhotoTagItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelPhotoTagItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attaching, so the caller must add the returned root itself.
        return (HotelPhotoTagItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.photo_adapter_tag_item, null, false, obj);
    }

    public PhotoTagItem getModel() {
        return this.mModel;
    }

    /**
     * Implemented by the concrete subclass; getModel just returns the last value stored in mModel.
     */
    public abstract void setModel(PhotoTagItem photoTagItem);
}
