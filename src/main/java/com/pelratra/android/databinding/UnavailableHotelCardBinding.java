/*
 * Binds a HotelDatesViewModel to a card. The card's visibility follows the model's
 * unavailableHotelMessagingXP LiveData, and its text view takes the model's click listener. The
 * LiveData is observed in slot 0, so a new value sets dirty bit 0x1, while setModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings splits the work by mask: visibility is refreshed for any
 * of the three bits, but the click listener only for 0x2 or 0x4, so a LiveData update does not
 * reinstall it. Observing the LiveData needs a lifecycle owner set on the binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel;

public class UnavailableHotelCardBinding extends StayDetailsDatesPickerUnavailableHotelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.infoIcon, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvUnavailableForSelectedDates, 3);
        sViewsWithIds.put(AppResources.ViewIds.divider, 4);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public UnavailableHotelCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root card, 1 is the bound text view, and 2 to 4 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UnavailableHotelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single LiveData slot registered in executeBindings.
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((HotelDatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelDatesViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Uses 0x2 rather than 0x1, because 0x1 is kept for LiveData values and the listener
            // mask 0x6 must see a model replacement.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // An unchecked cast; slot 0 only ever holds the LiveData registered in
                // executeBindings.
                return onChangeModelUnavailableHotelMessagingXP((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUnavailableHotelMessagingXP(LiveData<Boolean> modelUnavailableHotelMessagingXP, int fieldId) {
        // A LiveData change arrives with field id 0 and sets only the bit that refreshes
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelUnavailableHotelMessagingXPGetValue = null;
        LiveData<Boolean> modelUnavailableHotelMessagingXP = null;
        HotelDatesViewModel model = mModel;
        android.view.View.OnClickListener modelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.unavailableHotelMessagingXP
                modelUnavailableHotelMessagingXP = model.getUnavailableHotelMessagingXP();
            }
            // Registering on every pass moves observation to whichever LiveData the current model
            // returns. With a null model or a null LiveData the slot is cleared and the value
            // stays null.
            updateLiveDataRegistration(0, modelUnavailableHotelMessagingXP);


            if (modelUnavailableHotelMessagingXP != null) {
                // read model.unavailableHotelMessagingXP.getValue()
                modelUnavailableHotelMessagingXPGetValue = modelUnavailableHotelMessagingXP.getValue();
            }
            // Example: flags of 0x1 (the LiveData emitted) give 0x1 & 0x6 = 0, so the listener is
            // neither read nor reset. Flags of 0x2 from setModel pass both masks, so both steps
            // run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.onClickListener
                    modelOnClickListener = model.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a Boolean that is null when the model, the LiveData or its current value is
            // null.
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelUnavailableHotelMessagingXPGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model clears the text view's click listener.
            this.mboundView1.setOnClickListener(modelOnClickListener);
        }
    }
}
