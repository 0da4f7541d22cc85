/*
 * Keeps a TripSavedCartHotelView in step with a TripHotelSavedEventItem. setItem and the observers
 * on the item's poll-response and price-status LiveData each set one bit of mDirtyFlags.
 * executeBindings then takes and clears those bits to choose which values to reread and which
 * setters to call. A full invalidation (bit 8) reruns every step and is the only case that sets
 * the click listener, whose ClickCallback leads to _internalCallbackOnClick and on to the item.
 * After the field initializer, every access to mDirtyFlags happens while holding the instance
 * lock.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.details.items.timeline.TripHotelSavedEventItem;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.views.TripSavedCartHotelView;

public class TripDetailCartItemHotelBindingImpl extends TripDetailCartItemHotelBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the badge is registered by id, at slot 3, and the constructor reads the other three
        // slots by position.
        sViewsWithIds.put(R.Id.businessTripBadge, 3);
    }
    // views
    @NonNull
    private final TripSavedCartHotelView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final TripDetailCartItemHotelBinding2 mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The initial all-ones value is overwritten with 8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TripDetailCartItemHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripDetailCartItemHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2, (BusinessTripBadge) bindings[3]);
        this.mboundView0 = (TripSavedCartHotelView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Bound with TripDetailCartItemHotelBinding2.bind only when slot 2 holds a view, and left
        // null otherwise.
        this.mboundView11 = (bindings[2]!=null) ? TripDetailCartItemHotelBinding2.bind((View) bindings[2]) : null;
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 appears in each mask executeBindings tests, so setting it alone requests a
                // full rebind.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.pelratra.android.trips.details.BindingIds.item == variableId) {
            setItem((TripHotelSavedEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TripHotelSavedEventItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 4 makes executeBindings reread the details, poll response and price status for
            // the new item (masks 0xc, 0xd and 0xe).
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.pelratra.android.trips.details.BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPollResponse((MutableLiveData<TimelineItem2>) object, fieldId);
            case 1 :
                return onChangeItemPriceUpdateStatus((MutableLiveData<TripStepStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPollResponse(MutableLiveData<TimelineItem2> ItemPollResponse, int fieldId) {
        if (fieldId == com.pelratra.android.trips.details.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPriceUpdateStatus(MutableLiveData<TripStepStatus> ItemPriceUpdateStatus, int fieldId) {
        // Like the poll-response handler, this reacts only to the _all field id. It sets bit 2, so
        // only the price status is reapplied.
        if (fieldId == com.pelratra.android.trips.details.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a concurrent change survive to the next
            // pass.
            mDirtyFlags = 0;
        }
        TripHotelSavedEventItem item = mItem;
        HotelDetails hotelDetails = null;
        LiveData<TimelineItem2> itemPollResponse = null;
        TimelineItem2 itemPollResponseGetValue = null;
        LiveData<TripStepStatus> itemPriceUpdateStatus = null;
        TripStepStatus itemPriceUpdateStatusGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // read item.pollResponse
                        itemPollResponse = item != null ? item.getPollResponse() : null;
                        updateLiveDataRegistration(0, itemPollResponse);


                        if (itemPollResponse != null) {
                            // read item.pollResponse.value
                            itemPollResponseGetValue = itemPollResponse.getValue();
                        }
                }
                // Mask 0xe is bits 8, 4 and 2. With dirtyFlags at 2 after a status change, this
                // block rereads priceUpdateStatus and re-registers slot 1, the 0xd and 0xc blocks
                // are skipped, and only handlePriceUpdateStatus runs at the end.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read item.priceUpdateStatus
                        itemPriceUpdateStatus = item != null ? item.getPriceUpdateStatus() : null;
                        // Replaces whatever LiveData slot 1 watched. A null item unregisters the
                        // slot, and the status becomes null.
                        updateLiveDataRegistration(1, itemPriceUpdateStatus);


                        if (itemPriceUpdateStatus != null) {
                            // read item.priceUpdateStatus.value
                            itemPriceUpdateStatusGetValue = itemPriceUpdateStatus.getValue();
                        }
                }
            if ((dirtyFlags & 0xcL) != 0) {



                    // read item.eventDetails
                    hotelDetails = item != null ? item.getEventDetails() : null;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 is fixed for the life of the binding, so it is set only on a full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setHotelDetails(hotelDetails);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setHotelPollResponse(itemPollResponseGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelratra.android.trips.views.PriceUpdateStatusKt.handlePriceUpdateStatus(this.mboundView0, itemPriceUpdateStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whichever item is bound when the click happens, and a click with no item is
        // dropped. sourceId is not checked, since the only callback here uses id 1.
        TripHotelSavedEventItem item = mItem;


        boolean itemNonNull = (item) != (null);
        if (itemNonNull) {




            item.onItemClicked();
        }
    }
}
