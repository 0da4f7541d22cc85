/*
 * Binds a HotelMapButtonState to a card holding a button, icon and text. The card's visibility
 * comes from the model's isButtonVisible, and button clicks go to the model's onClick. mDirtyFlags
 * uses bit value 1 for "model replaced" and bit value 2 for "full rebind". executeBindings reads
 * and clears these bits and applies only the parts they mark. The model is not observed, so a
 * change inside it shows only after setSearchThisAreaModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.list.hotel.map.HotelMapButtonState;

public class SearchThisAreaButtonBinding2 extends SearchThisAreaButtonBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon and text ids to slots 2 and 3 of the array filled by mapBindings. Slots 0 and
     * 1 are not listed here, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback208;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchThisAreaButtonIcon, 2);
        sViewsWithIds.put(R.id.searchThisAreaButtonText, 3);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        HotelMapButtonState hotelMapButtonState = this.mSearchThisAreaModel;
        if (hotelMapButtonState != null) {
            hotelMapButtonState.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings still updates visibility, because its
            // visibility test uses mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public SearchThisAreaButtonBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchThisAreaButtonBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) objArr[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        this.searchThisAreaButton.setTag(null);
        setRootTag(view);
        // Created once and reused; it is set on the button only in a pass that carries the
        // full-rebind bit.
        this.mCallback208 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setSearchThisAreaModel(HotelMapButtonState hotelMapButtonState) {
        this.mSearchThisAreaModel = hotelMapButtonState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The same id 45 is the only one setVariable accepts, so a generic setVariable call and
        // this setter have the same effect.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so nothing reported here schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (45 != i) {
            return false;
        }
        setSearchThisAreaModel((HotelMapButtonState) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter call made while bindings
            // run sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelMapButtonState hotelMapButtonState = this.mSearchThisAreaModel;
        // A null model passes false to setViewVisible. Example: after only setSearchThisAreaModel,
        // j is 1, so visibility is recomputed but the listener is not set again. After
        // invalidateAll, j is 2 and both steps run.
        boolean z2 = (j & 3) != 0 ? hotelMapButtonState != null ? hotelMapButtonState.isButtonVisible() : false : false;
        if ((j & 3) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView0, z2);
        }
        if ((j & 2) != 0) {
            this.searchThisAreaButton.setOnClickListener(this.mCallback208);
        }
    }
}
