/*
 * Drives the calendar feed settings screen from an AccountTripsSettingsPwCCalendarFeedModel. It
 * shows the model's feed link text, toggles the read-instructions and reset-link buttons, and
 * routes four clicks back to the model. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits under the object lock
 * and updates only the views they cover. The four click listeners are built once in the
 * constructor and attached only on a full invalidation. Each click reads mModel at the moment it
 * fires, so a new model needs no new listeners.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCCalendarFeedModel;

public class AccountTripsSettingsPwcCalendarFeedBinding2 extends AccountTripsSettingsPwcCalendarFeedBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have an id but no bound data and sit at slots 6 and 7 of the bindings array,
     * which is why the constructor asks for 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendarFeedTitle, 6);
        sViewsWithIds.put(R.id.calendarFeedSubtitle, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public AccountTripsSettingsPwcCalendarFeedBinding2(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountTripsSettingsPwcCalendarFeedBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order, so slot 7 comes
        // first; slot 0, the root layout, is kept here instead.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[3]
        );
        this.linkBox.setTag(null);
        this.linkIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readInstructions.setTag(null);
        this.resetLink.setTag(null);
        this.webcalUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback283 = new bindingcallbacks.ClickCallback(this, 4);
        mCallback281 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback282 = new bindingcallbacks.ClickCallback(this, 3);
        mCallback280 = new bindingcallbacks.ClickCallback(this, 1);
        // Sets bit 0x2, so the first pass both attaches the listeners and reads the model, which
        // is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((AccountTripsSettingsPwCCalendarFeedModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final AccountTripsSettingsPwCCalendarFeedModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set during this pass schedule
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final AccountTripsSettingsPwCCalendarFeedModel model = mModel;
        final CharSequence modelFeedLink;
        final boolean modelIsReadInstructionsVisible;
        final boolean modelIsResetLinkVisible;
        // Example: right after construction the flags are 0x2 and the model is null, so the else
        // branch gives no link text and false for both buttons.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
                // read model.feedLink
                modelFeedLink = model.getFeedLink();
                // read model.isReadInstructionsVisible()
                modelIsReadInstructionsVisible = model.isReadInstructionsVisible();
                // read model.isResetLinkVisible()
                modelIsResetLinkVisible = model.isResetLinkVisible();
        } else {
            modelFeedLink = null;
            modelIsReadInstructionsVisible = false;
            modelIsResetLinkVisible = false;
        }
        // Listeners use no model value, so only a full invalidation attaches them; a plain
        // setModel with flags 0x1 skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.linkBox.setOnClickListener(mCallback280);
            this.linkIcon.setOnClickListener(mCallback281);
            this.readInstructions.setOnClickListener(mCallback282);
            this.resetLink.setOnClickListener(mCallback283);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.readInstructions, modelIsReadInstructionsVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.resetLink, modelIsResetLinkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webcalUrl, modelFeedLink);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                final AccountTripsSettingsPwCCalendarFeedModel model = mModel;
                if (model != null) {
                    model.onFeedLinkCopyClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                final AccountTripsSettingsPwCCalendarFeedModel model = mModel;
                if (model != null) {
                    model.onFeedLinkClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                final AccountTripsSettingsPwCCalendarFeedModel model = mModel;
                if (model != null) {
                    model.onReadInstructionsClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                final AccountTripsSettingsPwCCalendarFeedModel model = mModel;
                if (model != null) {
                    model.onResetLinkClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback280;
}
