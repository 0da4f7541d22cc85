/*
 * Binds a carousel of car listings to its layout through Android data binding: a ConstraintLayout
 * with a headline, a provider logo, a divider and a RecyclerView. setModel stores the model, and
 * two LiveData values from it are observed in slots 0 and 1. Any change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes the bits and reapplies only the views whose
 * inputs changed. Bit 1 is the list decorations, bit 2 the logo visibility, bit 4 the model and
 * bit 8 a full invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdListModel;

import java.util.List;

import functions.ValueCallback2;

public class ElvaVoCarListBinding extends GeneratedBindingBase {
    /**
     * Bitmask of inputs waiting for a rebind, read and written only while holding this object's
     * lock; zero means the views are current.
     */
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots 5 to 7 of the array built by mapBindings, so those views are found
     * by ID; slots 0 to 4 are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.guidelineStart, 5);
        sViewsWithIds.put(AppResources.ViewIds.guidelineEnd, 6);
        sViewsWithIds.put(AppResources.ViewIds.advert, 7);
    }

    public ElvaVoCarListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ElvaVoCarListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observation slots, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (RecyclerView) objArr[2], (MaterialTextView) objArr[7], (ImageView) objArr[3], (View) objArr[4], (Guideline) objArr[6], (Guideline) objArr[5], (MaterialTextView) objArr[1], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.adRv.setTag(null);
        this.agencyLogoIv.setTag(null);
        this.dividerAds.setTag(null);
        this.headlineTv.setTag(null);
        this.layout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with bit 8, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    private boolean onChangeModelGetListDecorationsContext(LiveData<List<RecyclerView.ItemDecoration>> liveData, int fieldId) {
        // Only fieldId 0 counts as a change of the observed LiveData; any other id is reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 passes only mask 13 in executeBindings, so the decorations are re-read and
            // reapplied while the other views stay untouched.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelLogoVisibility(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 passes only mask 14, so a visibility change updates the logo and divider
            // without rebinding the list or headline.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarsInlineCarouselAdListModel carsInlineCarouselAdListModel = this.mModel;
        LinearLayoutManager linearLayoutManager;
        String headline;
        List<AdapterItem> adapterItems;
        SnapHelper snapHelper;
        List<RecyclerView.ItemDecoration> listDecorationsValue;
        Boolean logoVisible;
        String providerLogoPath;
        ValueCallback2<ImageView> onActionError;
        String providerName;
        if ((15 & dirtyFlags) != 0) {
            // Mask 12 covers the model and full invalidation. Example: setModel sets bit 4, 4 & 12
            // is nonzero, and all seven getters run. With a null model every value stays null, so
            // the list, logo image, headline and content description are cleared.
            if ((dirtyFlags & 12) != 0 && carsInlineCarouselAdListModel != null) {
                linearLayoutManager = carsInlineCarouselAdListModel.getLayoutManager(getRoot().getContext());
                providerLogoPath = carsInlineCarouselAdListModel.getProviderLogoPath();
                headline = carsInlineCarouselAdListModel.getHeadline();
                onActionError = carsInlineCarouselAdListModel.getOnActionError();
                providerName = carsInlineCarouselAdListModel.getProviderName();
                adapterItems = carsInlineCarouselAdListModel.getAdapterItems(getRoot().getContext());
                snapHelper = carsInlineCarouselAdListModel.getListSnapHelper(getRoot().getContext());
            } else {
                linearLayoutManager = null;
                snapHelper = null;
                adapterItems = null;
                providerLogoPath = null;
                headline = null;
                onActionError = null;
                providerName = null;
            }
            if ((dirtyFlags & 13) != 0) {
                LiveData<List<RecyclerView.ItemDecoration>> listDecorations = carsInlineCarouselAdListModel != null ? carsInlineCarouselAdListModel.getListDecorations(getRoot().getContext()) : null;
                // Re-registers slot 0 on the LiveData the model returns now and drops the observer
                // on any earlier one; null stops observing.
                updateLiveDataRegistration(0, listDecorations);
                if (listDecorations != null) {
                    listDecorationsValue = listDecorations.getValue();
                } else {
                    listDecorationsValue = null;
                }
            } else {
                listDecorationsValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> logoVisibility = carsInlineCarouselAdListModel != null ? carsInlineCarouselAdListModel.getLogoVisibility() : null;
                // Works like slot 0 for the visibility LiveData; a null value reaches
                // setViewVisible as null.
                updateLiveDataRegistration(1, logoVisibility);
                if (logoVisibility != null) {
                    logoVisible = logoVisibility.getValue();
                } else {
                    logoVisible = null;
                }
            } else {
                logoVisible = null;
            }
        } else {
            logoVisible = null;
            linearLayoutManager = null;
            listDecorationsValue = null;
            providerName = null;
            snapHelper = null;
            adapterItems = null;
            headline = null;
            providerLogoPath = null;
            onActionError = null;
        }
        if ((dirtyFlags & 13) != 0) {
            RecyclerViewBindings.setRecyclerViewDecorations(this.adRv, listDecorationsValue);
        }
        if ((12 & dirtyFlags) != 0) {
            this.adRv.setLayoutManager(linearLayoutManager);
            RecyclerViewBindings.setRecyclerViewSnapHelper(this.adRv, snapHelper);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.adRv, adapterItems, null, null, null);
            ImageBindings.setImageUrl(this.agencyLogoIv, null, providerLogoPath, null, null, null, null, null, onActionError, null, null);
            TextViewBindingAdapter.setText(this.headlineTv, headline);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.agencyLogoIv.setContentDescription(providerName);
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // One visibility value drives both the logo and the divider, so they show and hide
            // together.
            ViewBindingAdapters.setViewVisible(this.agencyLogoIv, logoVisible);
            ViewBindingAdapters.setViewVisible(this.dividerAds, logoVisible);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 passes every mask in executeBindings (12, 13, 14 and
            // 15), so no other pending bit needs to be kept.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the decorations and 1 the
        // logo visibility; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeModelGetListDecorationsContext((LiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeModelLogoVisibility((MutableLiveData) obj, fieldId);
    }

    @Override
    public void setModel(CarsInlineCarouselAdListModel carsInlineCarouselAdListModel) {
        this.mModel = carsInlineCarouselAdListModel;
        synchronized (this) {
            // Bit 4 passes masks 12, 13 and 14, so a new model refreshes every view and
            // re-registers both LiveData observers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Other ids return false so the caller knows this binding has no such variable; for id 29
        // an object of another type fails the cast.
        if (29 != variableId) {
            return false;
        }
        setModel((CarsInlineCarouselAdListModel) obj);
        return true;
    }
}
