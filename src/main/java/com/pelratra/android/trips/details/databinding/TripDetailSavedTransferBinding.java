/*
 * Data binding for a saved transfer item. It holds a TripTransferSavedEventItem, pushes the item's
 * event details and price update status into a TripSavedTransferView, forwards clicks to the item,
 * and passes the item on to an included content binding. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The price update status is observed as LiveData, so
 * its changes set their own bit without a new item being set.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.BR;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.details.items.timeline.TripTransferSavedEventItem;
import com.pelratra.android.trips.models.details.events.SymeTorDetails;
import com.pelratra.android.trips.views.PriceUpdateStatusKt;
import com.pelratra.android.trips.views.TripSavedTransferView;

import bindingcallbacks.ClickCallback;

public class TripDetailSavedTransferBinding extends TripDetailCartItemTransferBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Four binding slots: 0 is the root, 1 the FrameLayout, 2 the included content binding and 3
     * the business trip badge. The static block records which slot is an include and which id maps
     * to a slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 includes trip_detail_saved_transfer_content, and that layout's
        // binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"trip_detail_saved_transfer_content"}, new int[]{2}, new int[]{
                R.CartItemLayoutIds.trip_detail_saved_transfer_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.businessTripBadge, 3);
    }

    private final TripSavedTransferView mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 8
     * (flag 3).
     */
    private long mDirtyFlags = -1L;

    public TripDetailSavedTransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripDetailSavedTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields this binding tracks: local id 0 is the included
        // content binding and 1 is the item's price update status, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (BusinessTripBadge) bindings[3], (TripDetailSavedTransferContentBinding) bindings[2]);
        mboundView0 = (TripSavedTransferView) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach onFieldChange.
        setContainedBinding(tripDetailSavedTransferContent);
        setRootTag(root);
        // Created once; source id 1 is passed back to _internalCallbackOnClick, which does not use
        // it.
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Reads mItem at click time, so a click before setItem, or after the item was set to null,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TripTransferSavedEventItem item = mItem;

        if (item != null) {
            item.onItemClicked();
        }//End of null Check
    }

    @Override
    protected void executeBindings() {
        long scope;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            scope = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TripTransferSavedEventItem item = mItem;
        LiveData<TripStepStatus> itemPriceUpdateStatus = null;
        TripStepStatus itemPriceUpdateStatusGetValue = null;
        SymeTorDetails itemEventDetails = null;

        // 14 covers flags 1, 2 and 3: the status LiveData changed, a new item was set, or
        // invalidateAll ran.
        if ((scope & 14L) != 0) {

            if (item != null) {
                itemPriceUpdateStatus = item.getPriceUpdateStatus();
            }
            // Re-registers observed field 1 on the current item's LiveData; with a null item it
            // registers null, dropping the previous item's LiveData.
            updateLiveDataRegistration(1, itemPriceUpdateStatus);


            if (itemPriceUpdateStatus != null) {
                itemPriceUpdateStatusGetValue = itemPriceUpdateStatus.getValue();
            }
        }
        // Only invalidateAll sets flag 3, so the click listener is attached on the first pass and
        // not set again on later passes.
        if ((scope & 8L) != 0) {
            mboundView0.setOnClickListener(mCallback3);
        }
        // 12 means a new item was set or invalidateAll ran. For example, a status-only change
        // gives scope 2, and 2 & 12 is 0, so the details and the included item are not rebound,
        // while 2 & 14 still refreshes the status.
        if ((scope & 12L) != 0) {
            if (item != null) {
                itemEventDetails = item.getEventDetails();
            }
            mboundView0.setTransferDetails(itemEventDetails);
            tripDetailSavedTransferContent.setItem(item);
        }
        if ((scope & 14L) != 0) {
            PriceUpdateStatusKt.handlePriceUpdateStatus(mboundView0, itemPriceUpdateStatusGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its item was set above.
        ViewDataBinding.executeBindingsOn(tripDetailSavedTransferContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since that work is executed from this
        // binding's pass.
        if (tripDetailSavedTransferContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 8 alone passes the 8, 12 and 14 checks, so the next pass
            // redoes every binding.
            mDirtyFlags = 8L;
        }
        tripDetailSavedTransferContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTripDetailSavedTransferContent((TripDetailSavedTransferContentBinding) obj, fieldId);
            case 1:
                return onChangeItemPriceUpdateStatus((MutableLiveData<TripStepStatus>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeTripDetailSavedTransferContent(TripDetailSavedTransferContentBinding ViewDataBinding, int fieldId) {
        // Only BR._all changes count; returning true marks that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPriceUpdateStatus(MutableLiveData<TripStepStatus> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailSavedTransferContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong class
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem(
                    (TripTransferSavedEventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TripTransferSavedEventItem item) {
        // mItem is declared in the superclass and may be null, which both executeBindings and the
        // click handler allow for.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private final View.OnClickListener mCallback3;
    // flag mapping
    // flag 0 (0x1L): tripDetailSavedTransferContent
    // flag 1 (0x2L): item.priceUpdateStatus
    // flag 2 (0x4L): item
    // flag 3 (0x8L): invalidateAll
}
