/*
 * Binds a HotelPhotoGridViewModel to a photo-grid RecyclerView, a tag RecyclerView and a toolbar.
 * Plain model properties are read only when the model changes or a full rebind is requested. The
 * items list and the tags-visible flag are LiveData registered in local slots 1 and 0, and their
 * changes reach onFieldChange and set bits 1 and 0. setModel, invalidateAll and those callbacks
 * only set bits. executeBindings takes a snapshot of the flags, clears them, and tests each group
 * of views against its own mask, so only views whose inputs changed are rewritten.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGridViewModel;
import com.pelratra.android.elvavo.results.details.hotel.photos.PhotoTagItem;

import java.util.List;

public class HotelsearchDetailsPhotosFragmentBinding extends HotelDetailsPhotosFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: tags visibility, bit 1: items, bit 2: model, bit 3: full rebind requested
    private long mDirtyFlags;
    /**
     * The root LinearLayout is kept only so its tag can be cleared; no binding writes to it.
     */
    private final LinearLayout mboundView0;

    public HotelsearchDetailsPhotosFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views. Index 0 is the root layout, 1 is the toolbar, and 2 and 3
        // are the two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HotelsearchDetailsPhotosFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each observed LiveData: 0 for tags
        // visibility and 1 for items.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (R9Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.hotelDetailPhotoList.setTag(null);
        this.hotelPhotoTags.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone marks a full rebind. Every mask tested in executeBindings (15, 12, 14
            // and 13) includes it, so the next pass writes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 != variableId) {
            return false;
        }
        setModel((HotelPhotoGridViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // maps to the tags-visible LiveData and slot 1 to the items LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeModelAreTagsVisible((MutableLiveData) object, fieldId);
            case 1:
                return onChangeModelItems((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelAreTagsVisible(MutableLiveData<Boolean> modelAreTagsVisible, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells ViewDataBinding that the binding
        // is dirty, and it then requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelItems(MutableLiveData<List<AdapterItem>> modelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setModel(HotelPhotoGridViewModel Model) {
        // Bit 2 makes masks 12, 14 and 13 all match. A new model therefore rewrites every view and
        // moves both LiveData registrations to the new model's objects.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelPhotoGridViewModel model = this.mModel;
        Boolean modelAreTagsVisibleGetValue = null;
        CharSequence modelHotelNameGetValue = null;
        List<AdapterItem> modelItemsGetValue = null;
        DiffCallbackBuilder modelDiffBuilder = null;
        List<RecyclerView.ItemDecoration> modelItemDecorationsGetValue = null;
        GridLayoutManager.SpanSizeLookup modelSpanSizeLookupGetValue = null;
        List<PhotoTagItem> modelTagsGetValue = null;
        CharSequence modelCityNameGetValue = null;
        if ((15 & dirtyFlags) != 0) {
            LiveData<Boolean> modelAreTagsVisible;
            // Mask 12 is the model bit or the full-rebind bit. These properties are read directly
            // and not observed, so a change inside the same model object shows only after setModel
            // or invalidateAll.
            if ((12 & dirtyFlags) != 0 && model != null) {
                modelHotelNameGetValue = model.getHotelName();
                modelTagsGetValue = model.getTags();
                modelItemDecorationsGetValue = model.getItemDecorations();
                modelSpanSizeLookupGetValue = model.getSpanSizeLookup();
                modelCityNameGetValue = model.getCityName();
            }
            // Mask 14 adds the items bit. When only the items LiveData fires, the flags are 2: 2 &
            // 14 is nonzero but 2 & 12 is zero. The list is rebound and the diff builder is
            // re-read, while the toolbar and decorations are left alone.
            if ((14 & dirtyFlags) != 0) {
                LiveData<List<AdapterItem>> modelItems = null;
                if (model != null) {
                    modelDiffBuilder = model.getDiffBuilder();
                    modelItems = model.getItems();
                }
                // Registering slot 1 on every such pass, including with null when there is no
                // model, keeps the observed LiveData matched to the current model.
                updateLiveDataRegistration(1, (LiveData) modelItems);
                if (modelItems != null) {
                    modelItemsGetValue = (List) modelItems.getValue();
                }
            }
            // Mask 13 adds the tags-visible bit and gives slot 0 the same selective rebinding.
            if ((13 & dirtyFlags) != 0) {
                modelAreTagsVisible = null;
                if (model != null) {
                    modelAreTagsVisible = model.getAreTagsVisible();
                }
                updateLiveDataRegistration(0, (LiveData) modelAreTagsVisible);
                if (modelAreTagsVisible != null) {
                    modelAreTagsVisibleGetValue = (Boolean) modelAreTagsVisible.getValue();
                }
            }
        }
        if ((12 & dirtyFlags) != 0) {
            // This call names the core tooling RecyclerViewBindings in full. The next two lines
            // use the imported appbase class with the same simple name.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.hotelDetailPhotoList, modelItemDecorationsGetValue);
            RecyclerViewBindings.setSpanSizeLookup(this.hotelDetailPhotoList, modelSpanSizeLookupGetValue);
            // The tag list is bound with no diff builder and only on a model change or full
            // rebind, since the tags are not observed.
            RecyclerViewBindings.bindAdapterItems(this.hotelPhotoTags, (List) modelTagsGetValue, null, null, null);
            this.toolbar.setTitle(modelHotelNameGetValue);
            this.toolbar.setSubtitle(modelCityNameGetValue);
        }
        if ((14 & dirtyFlags) != 0) {
            // modelItemsGetValue is null here when the model, its items LiveData or that
            // LiveData's value is null.
            RecyclerViewBindings.bindAdapterItems(this.hotelDetailPhotoList, (List) modelItemsGetValue, modelDiffBuilder, null, null);
        }
        if ((13 & dirtyFlags) != 0) {
            // The Boolean may be null when the model or its LiveData is null; what that shows is
            // decided by setViewVisible.
            ViewBindingAdapters.setViewVisible(this.hotelPhotoTags, modelAreTagsVisibleGetValue);
        }
    }
}
