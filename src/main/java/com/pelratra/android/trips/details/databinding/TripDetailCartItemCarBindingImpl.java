/*
 * Pushes a TripCarSavedEventItem into a TripSavedCartCarView through a dirty bit mask. Bit 1 marks
 * the poll response LiveData, bit 2 the price update status LiveData, bit 4 a new item, and bit 8
 * a full invalidation. setItem and the LiveData observers set bits and request a rebind.
 * executeBindings later takes and clears the mask and refreshes only the view properties whose
 * masks match. Clicks on the car view go through a ClickCallback to the current item.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.BindingIds;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.details.items.timeline.TripCarSavedEventItem;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.views.PriceUpdateStatusKt;
import com.pelratra.android.trips.views.TripSavedCartCarView;

public class TripDetailCartItemCarBindingImpl extends TripDetailCartItemCarBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the business trip badge id to slot 3 of the array mapBindings returns, which the
     * constructor casts to BusinessTripBadge.
     */
    private static final SparseIntArray viewsWithIds;

    private final FrameLayout frameLayout;

    private final View.OnClickListener callback;

    private final TripSavedCartCarView cartCarView;

    private final TripDetailCartItemCarContentBinding contentBinding;
    private long mDirtyFlags;

    static {
        includes = null;
        SparseIntArray sp = new SparseIntArray();
        viewsWithIds = sp;
        sp.put(R.Id.businessTripBadge, 3);
    }

    public TripDetailCartItemCarBindingImpl(
            final DataBindingComponent pDataBindingComponent,
            final View root
    ) {
        // 4 is the number of view slots mapBindings fills: slots 0 to 2 are read by the
        // constructor below, and slot 3 comes from viewsWithIds.
        this(pDataBindingComponent, root, ViewDataBinding.mapBindings(pDataBindingComponent, root, 4, includes, viewsWithIds));
    }

    private TripDetailCartItemCarBindingImpl(
            final DataBindingComponent pDataBindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // 2 is the number of observed local fields, matching the LiveData registrations at indexes
        // 0 and 1 in executeBindings.
        super(
                pDataBindingComponent,
                root,
                2,
                (BusinessTripBadge) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.cartCarView = (TripSavedCartCarView) bindings[0];
        this.cartCarView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Slot 2 holds the included content view; without it, contentBinding stays null.
        this.contentBinding = bindings[2] != null ? TripDetailCartItemCarContentBinding.bind((View) bindings[2]) : null;
        this.setRootTag(root);
        this.callback = new ClickCallback(this, 1);
        // Sets the mask to 8 and requests a rebind, so the first pass binds every property,
        // including the click listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(
            final int callbackId,
            final View callbackArg
    ) {
        // The item is read at click time, so the current item gets the click; with no item, the
        // click is ignored.
        final TripCarSavedEventItem pItem = this.mItem;
        if (pItem != null) {
            pItem.onItemClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TimelineItem2 pollResponseValue = null;
        TripStepStatus priceUpdateStatusValue = null;
        CarRentalDetails eventDetails = null;
        LiveData<TimelineItem2> pollResponse;
        LiveData<TripStepStatus> priceUpdateStatus;
        // Taking and clearing the mask under the lock means changes arriving during this pass set
        // fresh bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TripCarSavedEventItem item = this.mItem;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8: the poll response is re-read when its LiveData fired, the
            // item changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (item != null) {
                    pollResponse = item.getPollResponse();
                } else {
                    pollResponse = null;
                }
                // Observes the item's current LiveData at index 0; a null item leaves nothing
                // observed there.
                this.updateLiveDataRegistration(0, pollResponse);
                if (pollResponse != null) {
                    pollResponseValue = pollResponse.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8. For example, a status change alone sets bit 2: 2 & 0xe is
            // nonzero while 2 & 0xd is zero, so the poll response is left untouched.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (item != null) {
                    priceUpdateStatus = item.getPriceUpdateStatus();
                } else {
                    priceUpdateStatus = null;
                }
                this.updateLiveDataRegistration(1, priceUpdateStatus);
                if (priceUpdateStatus != null) {
                    priceUpdateStatusValue = priceUpdateStatus.getValue();
                }
            }
            // Event details are not observed, so they refresh only on bits 4 or 8.
            if ((dirtyFlags & 0xcL) != 0L && item != null) {
                eventDetails = item.getEventDetails();
            }
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on full invalidation,
        // not on each new item.
        if ((8L & dirtyFlags) != 0L) {
            this.cartCarView.setOnClickListener(this.callback);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.cartCarView.setCarRentalDetails(eventDetails);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.cartCarView.setCarPollResponse(pollResponseValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            PriceUpdateStatusKt.handlePriceUpdateStatus(this.cartCarView, priceUpdateStatusValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object observable,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItemPollResponse((MutableLiveData<TimelineItem2>) observable, fieldId);
            case 1:
                return this.onChangeItemPriceUpdateStatus((MutableLiveData<TripStepStatus>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemPollResponse(
            final MutableLiveData<TimelineItem2> itemPollResponse,
            final int fieldId
    ) {
        // Only _all counts as a change; returning true after marking bit 1 lets the next pass
        // re-read the poll response.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemPriceUpdateStatus(
            final MutableLiveData<TripStepStatus> itemPriceUpdateStatus,
            final int fieldId
    ) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setItem(final TripCarSavedEventItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both LiveData and the event details and
            // re-register observers for the new item.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        // Only the item variable is handled; any other id returns false.
        if (BindingIds.item == variableId) {
            this.setItem((TripCarSavedEventItem) variable);
            return true;
        }
        return false;
    }
}
