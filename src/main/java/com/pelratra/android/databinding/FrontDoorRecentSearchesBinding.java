/*
 * Binds a recent-searches section to a RecentSearchesViewModel. Three LiveData values drive the
 * visibility of the section, the visibility of the see-all button and the items of a RecyclerView,
 * while the grid layout manager and decorations come straight from the view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and updates just the views whose inputs changed. The LiveData are
 * observed through slots 0 to 2, and each pass re-registers those slots for the current view
 * model. Clicks on the see-all button reach the view model through a single ClickCallback.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesViewModel;
import bindingcallbacks.ClickCallback;
import app.renrino.GridSpacingDecoration;

import java.util.List;

public class FrontDoorRecentSearchesBinding extends FrontDoorRecentSearchesBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to the see-all view; it calls back into
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback98;
    /**
     * Pending-change bits: 1 section visibility LiveData changed, 2 see-all visibility changed, 4
     * item list changed, 8 view model replaced, 16 everything invalid. Every read and write
     * happens under the binding's lock because setters, LiveData callbacks and executeBindings all
     * touch it.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView1;
    private final RecyclerView mboundView4;

    public FrontDoorRecentSearchesBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Collects the five views of the layout into an array by index; there are no included
        // layouts and no views kept only by id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrontDoorRecentSearchesBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observer slots, one per LiveData read in executeBindings; indexes
        // 0, 3 and 2 become the root frame, the see-all text and the title.
        super(dataBindingComponent, root, 3, (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // Starting from all bits set and then calling invalidateAll leaves the flags at 16, so the
        // first pass binds every view.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free once mapping is done.
        this.mboundView1.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.recentSearchesRootView.setTag(null);
        this.seeAll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.mCallback98 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full pass, since every mask in executeBindings (24, 25,
            // 26, 28 and 16 itself) contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewModelVisibility((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelSeeAllVisibility((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelCurrentVerticalItems((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelViewModelVisibility(LiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the section visibility bit; returning
        // true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSeeAllVisibility(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentVerticalItems(MediatorLiveData<List<AdapterItem>> mediatorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 58, the one this layout declares for its view model, is accepted; other
        // ids return false so callers can tell the variable was not set.
        if (58 != variableId) {
            return false;
        }
        setViewModel((RecentSearchesViewModel) variable);
        return true;
    }

    @Override // com.pelratra.android.databinding.FrontDoorRecentSearchesBinding2
    public void setViewModel(@Nullable RecentSearchesViewModel recentSearchesViewModel) {
        this.mViewModel = recentSearchesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 makes the next pass re-read every value from the new view model and move all three
        // observer slots to its LiveData.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecentSearchesViewModel recentSearchesViewModel = this.mViewModel;
        GridLayoutManager gridLayoutManager = null;
        List<AdapterItem> items = null;
        List<GridSpacingDecoration> decorations = null;
        Boolean viewModelVisible = null;
        Boolean seeAllVisible = null;
        if ((31 & dirtyFlags) != 0) {
            // The layout manager and decorations are read only when the view model is replaced or
            // everything is invalid (mask 24 = 8 | 16), never when a LiveData emits.
            if ((dirtyFlags & 24) != 0) {
                if (recentSearchesViewModel != null) {
                    gridLayoutManager = recentSearchesViewModel.layoutManager();
                    decorations = recentSearchesViewModel.gridDecoration();
                }
            }
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> viewModelVisibility = recentSearchesViewModel != null ? recentSearchesViewModel.getViewModelVisibility() : null;
                // Moves slot 0 to the current view model's LiveData, or stops observing when there
                // is no view model, so later emissions arrive through onFieldChange as bit 1.
                updateLiveDataRegistration(0, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisible = viewModelVisibility.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> seeAllVisibility = recentSearchesViewModel != null ? recentSearchesViewModel.getSeeAllVisibility() : null;
                updateLiveDataRegistration(1, seeAllVisibility);
                if (seeAllVisibility != null) {
                    seeAllVisible = seeAllVisibility.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                MediatorLiveData<List<AdapterItem>> currentVerticalItems = recentSearchesViewModel != null ? recentSearchesViewModel.getCurrentVerticalItems() : null;
                updateLiveDataRegistration(2, currentVerticalItems);
                if (currentVerticalItems != null) {
                    items = currentVerticalItems.getValue();
                }
            }
        }
        // Example: the see-all LiveData emits and onFieldChange sets the flags to 2; here 2 & 25,
        // 2 & 24 and 2 & 28 are all zero, so only the block under mask 26 runs and just the
        // see-all view changes.
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelVisible);
            ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelVisible);
            ViewBindingAdapters.setViewVisible(this.recentSearchesRootView, viewModelVisible);
            ViewBindingAdapters.setViewVisible(this.title, viewModelVisible);
        }
        if ((dirtyFlags & 24) != 0) {
            this.mboundView4.setLayoutManager(gridLayoutManager);
            RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView4, decorations);
        }
        if ((dirtyFlags & 28) != 0) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView4, items, null, null, null);
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapters.setViewVisible(this.seeAll, seeAllVisible);
        }
        // The listener is attached only on a full invalidate, because the callback object never
        // changes and looks up the view model at click time.
        if ((16 & dirtyFlags) != 0) {
            this.seeAll.setOnClickListener(this.mCallback98);
        }
    }

    @Override // bindingcallbacks.ClickCallback.ClickCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With one callback the source id needs no check; a click while no view model is set does
        // nothing.
        RecentSearchesViewModel recentSearchesViewModel = this.mViewModel;
        if (recentSearchesViewModel != null) {
            recentSearchesViewModel.onSeeAllClicked();
        }
    }
}
