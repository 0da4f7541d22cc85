/*
 * Abstract binding for the stay_details_freebie_item layout, which shows a single Freebie. The
 * bind and inflate overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those resolve the layout id from HotelResources, call the
 * ViewDataBinding helper and cast its result, and the cast holds only when the view or layout
 * really is this one. setModel is left to the concrete subclass, which keeps the Freebie in mModel
 * for getModel.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;

import talvavik.Freebie;

public abstract class StaysDetailsFreebieItemBinding extends ViewDataBinding {
    /**
     * Null until setModel runs; the subclass reads it both when binding and at click time.
     */
    protected Freebie mModel;

    protected StaysDetailsFreebieItemBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public static StaysDetailsFreebieItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StaysDetailsFreebieItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(Freebie freebie);

    @Deprecated
    public static StaysDetailsFreebieItemBinding bind(View view, Object obj) {
        return (StaysDetailsFreebieItemBinding) ViewDataBinding.bind(obj, view, HotelResources.HotelsLayoutIds.stay_details_freebie_item);
    }

    @Deprecated
    public static StaysDetailsFreebieItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (StaysDetailsFreebieItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.stay_details_freebie_item, null, false, obj);
    }

    /**
     * z10 decides whether the inflated root is attached to viewGroup.
     */
    public static StaysDetailsFreebieItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaysDetailsFreebieItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        return (StaysDetailsFreebieItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.stay_details_freebie_item, viewGroup, z10, obj);
    }

    public Freebie getModel() {
        return this.mModel;
    }
}
