/*
 * Concrete train cart-item binding that pushes a TripTrainSavedEventItem into a
 * TripSavedCartFlightView root. Changes are recorded as bits in mDirtyFlags: bit 1 for the poll
 * response LiveData, bit 2 for the price update status LiveData, bit 4 for a new item and bit 8
 * for a full invalidation. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the bits and refreshes only the view properties whose
 * mask they hit. Clicks on the root go through a ClickCallback to the item's onItemClicked.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.BindingIds;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.details.items.timeline.TripTrainSavedEventItem;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.views.PriceUpdateStatusKt;
import com.pelratra.android.trips.views.TripSavedCartFlightView;

import bindingcallbacks.ClickCallback;

public class TripDetailCartItemTrainBindingImpl extends TripDetailCartItemTrainBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the badge's id to slot 3 of the array that mapBindings fills; the constructor passes
     * that slot to the superclass as businessTripBadge.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final TripSavedCartFlightView mboundView0;
    private final FrameLayout mboundView1;
    private final TripDetailSavedFlightContentBinding2 mboundView11;
    private final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.Id.businessTripBadge, 3);
    }

    public TripDetailCartItemTrainBindingImpl(DataBindingComponent vbRoot, View root) {
        // mapBindings collects four views: the root in slot 0, a FrameLayout in slot 1, an
        // included layout root in slot 2 and the badge in slot 3.
        this(vbRoot, root, ViewDataBinding.mapBindings(vbRoot, root, 4, sIncludes, sViewsWithIds));
    }

    private TripDetailCartItemTrainBindingImpl(DataBindingComponent vbRoot, View root, Object[] objects) {
        // Two local fields are observed: field 0 is the item's poll response and field 1 is its
        // price update status, matching the ids onFieldChange dispatches on.
        super(vbRoot, root, 2, (BusinessTripBadge) objects[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (TripSavedCartFlightView) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) objects[1];
        this.mboundView1.setTag(null);
        Object includedRoot = objects[2];
        // The included content is bound only when its root view was found; otherwise the field
        // stays null.
        this.mboundView11 = includedRoot != null ? TripDetailSavedFlightContentBinding2.bind((View) includedRoot) : null;
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The id 1 is passed back as sourceId on click, but _internalCallbackOnClick does not read
        // it.
        this.mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because bit 8 is part of every mask
            // executeBindings tests, so all four view updates run, including attaching the click
            // listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller knows this binding did not accept
        // it.
        if (BindingIds.item != variableId) {
            return false;
        }
        setItem((TripTrainSavedEventItem) variable);
        return true;
    }

    @Override // com.pelratra.android.trips.details.databinding.TripDetailCartItemTrainBinding
    public void setItem(TripTrainSavedEventItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 4 falls within masks 12, 13 and 14, so a new item refreshes transit details,
            // poll response and price status. It does not touch the click listener, which is bound
            // only under bit 8.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 for getPollResponse and 1 for
        // getPriceUpdateStatus; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeItemPollResponse((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemPriceUpdateStatus((MutableLiveData) object, fieldId);
    }

    private boolean onChangeItemPollResponse(MutableLiveData<TimelineItem2> MutableLiveData, int fieldId) {
        // Only the catch-all field id marks the binding dirty; returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPriceUpdateStatus(MutableLiveData<TripStepStatus> MutableLiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // bindingcallbacks.ClickCallback.ClickCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TripTrainSavedEventItem trainEventItem = this.mItem;
        // With no item bound, a click does nothing.
        if (trainEventItem != null) {
            trainEventItem.onItemClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        TimelineItem2 itemPollResponseLiveData;
        TripStepStatus itemPriceUpdateStatusLiveData;
        TransitDetails eventDetailsItemEventDetails = null;
        LiveData<TimelineItem2> itemPollResponse;
        LiveData<TripStepStatus> itemPriceUpdateStatus;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Any change that arrives while the views
            // are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TripTrainSavedEventItem tripTrainSavedEventItem = this.mItem;
        itemPriceUpdateStatusLiveData = null;
        // 15 covers all four bits. Mask 13 is bits 1, 4 and 8; mask 14 is bits 2, 4 and 8; mask 12
        // is bits 4 and 8. Example: after only the poll response emits, dirtyFlags is 1, so 1 & 13
        // is non-zero and the poll response is reread and applied. Meanwhile 1 & 14 and 1 & 12 are
        // zero, so price status and transit details are left untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (tripTrainSavedEventItem != null) {
                    itemPollResponse = tripTrainSavedEventItem.getPollResponse();
                } else {
                    itemPollResponse = null;
                }
                // Registering a new LiveData moves the observer, so its emissions reach
                // onFieldChange with id 0. Registering null, as when no item is set, drops the
                // observer on the previously watched one.
                updateLiveDataRegistration(0, itemPollResponse);
                if (itemPollResponse != null) {
                    itemPollResponseLiveData = itemPollResponse.getValue();
                } else {
                    itemPollResponseLiveData = null;
                }
            } else {
                itemPollResponseLiveData = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (tripTrainSavedEventItem != null) {
                    itemPriceUpdateStatus = tripTrainSavedEventItem.getPriceUpdateStatus();
                } else {
                    itemPriceUpdateStatus = null;
                }
                updateLiveDataRegistration(1, itemPriceUpdateStatus);
                if (itemPriceUpdateStatus != null) {
                    itemPriceUpdateStatusLiveData = itemPriceUpdateStatus.getValue();
                }
            }
            if ((dirtyFlags & 12) != 0 && tripTrainSavedEventItem != null) {
                eventDetailsItemEventDetails = tripTrainSavedEventItem.getEventDetails();
            }
        } else {
            itemPollResponseLiveData = null;
        }
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 12) != 0) {
            // With no item, null transit details are passed to the view.
            this.mboundView0.setTransitDetails(eventDetailsItemEventDetails);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView0.setFlightPollResponse(itemPollResponseLiveData);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null status, from a missing item or an empty LiveData, is passed on as is.
            PriceUpdateStatusKt.handlePriceUpdateStatus(this.mboundView0, itemPriceUpdateStatusLiveData);
        }
    }
}
