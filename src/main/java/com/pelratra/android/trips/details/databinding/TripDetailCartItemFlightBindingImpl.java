/*
 * Keeps a TripSavedCartFlightView in step with a TripFlightSavedEventItem. setItem and the
 * observers on two LiveData values set bits in mDirtyFlags, and executeBindings later takes and
 * clears those bits to choose which values to reread and which view setters to call. Bit 1 marks a
 * poll-response change, bit 2 a price-status change, bit 4 a new item, and bit 8 a full
 * invalidation that also attaches the click listener. Clicks come back through ClickCallback into
 * _internalCallbackOnClick, which forwards them to the current item.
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
import com.pelratra.android.trips.details.items.timeline.TripFlightSavedEventItem;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.views.TripSavedCartFlightView;

public class TripDetailCartItemFlightBindingImpl extends TripDetailCartItemFlightBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the badge is registered by id. mapBindings puts it at slot 3 of its four-slot
        // array, and the constructor reads slots 0 to 2 by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.businessTripBadge, 3);
    }
    // views
    @NonNull
    private final TripSavedCartFlightView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final TripDetailCartItemFlightContentBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 at once.
     */
    private long mDirtyFlags = -1L;

    public TripDetailCartItemFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripDetailCartItemFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots, 0 and 1, used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2, (BusinessTripBadge) bindings[3]);
        this.mboundView0 = (TripSavedCartFlightView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included flight content is bound through TripDetailCartItemFlightContentBinding.bind
        // only when mapBindings found a view for slot 2. Otherwise the field stays null.
        this.mboundView11 = (bindings[2]!=null) ? TripDetailCartItemFlightContentBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Runs last, so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 8 is part of every mask executeBindings tests, so
                // it alone makes every step run again.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setItem((TripFlightSavedEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TripFlightSavedEventItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Only a change reported as _all marks the poll response dirty and returns true, which
        // makes the library schedule a rebind. Any other field id is ignored.
        if (fieldId == com.pelratra.android.trips.details.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPriceUpdateStatus(MutableLiveData<TripStepStatus> ItemPriceUpdateStatus, int fieldId) {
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
            // Copying and clearing under the lock means a setItem or LiveData change that lands
            // while views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripFlightSavedEventItem item = mItem;
        TransitDetails transitDetails = null;
        LiveData<TimelineItem2> itemPollResponse = null;
        TimelineItem2 itemPollResponseGetValue = null;
        LiveData<TripStepStatus> itemPriceUpdateStatus = null;
        TripStepStatus itemPriceUpdateStatusGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is bits 8, 4 and 1. After a poll change alone, dirtyFlags is 1, so this
                // block runs while the 0xe and 0xc blocks skip, and only setFlightPollResponse is
                // called below.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read item.pollResponse
                        itemPollResponse = item != null ? item.getPollResponse() : null;
                        // Swaps the LiveData watched in slot 0 for the current item's. With a null
                        // item the argument is null, the slot is unregistered, and the view
                        // receives null.
                        updateLiveDataRegistration(0, itemPollResponse);


                        if (itemPollResponse != null) {
                            // read item.pollResponse.value
                            itemPollResponseGetValue = itemPollResponse.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read item.priceUpdateStatus
                        itemPriceUpdateStatus = item != null ? item.getPriceUpdateStatus() : null;
                        updateLiveDataRegistration(1, itemPriceUpdateStatus);


                        if (itemPriceUpdateStatus != null) {
                            // read item.priceUpdateStatus.value
                            itemPriceUpdateStatusGetValue = itemPriceUpdateStatus.getValue();
                        }
                }
            // Event details are read directly rather than observed, so they are reread only for a
            // new item or a full invalidation (bits 4 and 8).
            if ((dirtyFlags & 0xcL) != 0) {



                    // read item.eventDetails
                    transitDetails = item != null ? item.getEventDetails() : null;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback2 never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setTransitDetails(transitDetails);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setFlightPollResponse(itemPollResponseGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets the view itself and the status value. The value is null when the item, its
            // LiveData or the LiveData's value is absent.
            com.pelratra.android.trips.views.PriceUpdateStatusKt.handlePriceUpdateStatus(this.mboundView0, itemPriceUpdateStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time, so the item bound then gets the click, and a click with no
        // item does nothing. sourceId is not checked because the only callback here is created
        // with id 1.
        TripFlightSavedEventItem item = mItem;


        boolean itemNonNull = (item) != (null);
        if (itemNonNull) {




            item.onItemClicked();
        }
    }
}
