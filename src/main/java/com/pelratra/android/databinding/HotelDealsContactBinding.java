/*
 * Binds a NoHotelDealsViewModel to a no-results notice that shows the hotel's name, local name,
 * address and contact text. State lives in mDirtyFlags: bit 0x1 marks a new view model and bit 0x2
 * a full invalidation. The binding reserves no observer slots, so the text is refreshed only when
 * setViewModel or invalidateAll runs, never by changes inside the model. Clicks on the contact
 * view go through one ClickCallback built in the constructor. _internalCallbackOnClick reads
 * mViewModel when the click happens and invokes its contact-clicked function.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.deals.NoHotelDealsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HotelDealsContactBinding extends HotelDealsNoResultsBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because all five views are located by binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    /**
     * Created once and kept for the life of the binding, so the contact view never gets a new
     * listener object.
     */
    private final View.OnClickListener mContactClickCallback;

    public HotelDealsContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private HotelDealsContactBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]);

        this.contact.setTag(null);
        this.hotelAddress.setTag(null);
        this.hotelLocalName.setTag(null);
        this.hotelName.setTag(null);
        this.noResultsNotice.setTag(null);
        setRootTag(root);

        // Source id 1 identifies the contact click. _internalCallbackOnClick ignores sourceId
        // because this is the only callback.
        mContactClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x2 bit is set, and both the 0x3 mask and the listener branch test it, so a
            // full invalidation rebinds text and the listener.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 58 is the view model. Other ids are rejected with false.
        if (58 == variableId) {
            setViewModel((NoHotelDealsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(NoHotelDealsViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {

        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setViewModel during binding
        // schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String hotelNameString
                = null;
        boolean hotelLocalNameVisible
                = false;
        String contactString
                = null;
        NoHotelDealsViewModel viewModel
                = mViewModel;
        String hotelAddressString
                = null;
        String hotelLocalNameString
                = null;

        if ((dirtyFlags & 0x3L) != 0L) {

            // With a null view model every text is set to null and the local name is hidden, since
            // hotelLocalNameVisible stays false.
            if (viewModel != null) {
                hotelNameString = viewModel.getHotelName();
                hotelAddressString = viewModel.getHotelAddress();
                hotelLocalNameString = viewModel.getHotelLocalName();
                hotelLocalNameVisible = viewModel.getHotelLocalNameVisible();
                contactString = viewModel.getHotelContact();
            }
        }


        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.contact, contactString);
            TextViewBindingAdapter.setText(this.hotelAddress, hotelAddressString);
            TextViewBindingAdapter.setText(this.hotelLocalName, hotelLocalNameString);
            ViewBindingAdapters.setViewVisible(this.hotelLocalName, hotelLocalNameVisible);
            TextViewBindingAdapter.setText(this.hotelName, hotelNameString);
        }
        // The listener is attached only on a full invalidation. A new view model needs no new
        // listener because the click reads mViewModel each time.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.contact.setOnClickListener(mContactClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Reads the field at click time, so the click goes to whichever view model was set most
        // recently. If there is no model or no function, the click does nothing.
        NoHotelDealsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Function0<Unit> callback = viewModel.getContactClicked();
            if (callback != null) {
                Unit result = callback.invoke();
            }
        }
    }

}
