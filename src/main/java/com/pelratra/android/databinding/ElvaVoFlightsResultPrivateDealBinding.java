/*
 * Binds a flight-results list row that holds a sign-in button, and routes that button's click to
 * the flight-result view model. The constructor takes the inflated views from a five-slot array
 * and schedules a first bind. setViewModel stores the model, sets a bit in mDirtyFlags under the
 * lock and requests a rebind. executeBindings later takes and clears those bits, then installs or
 * clears the button's click listener. One SignInClickListener is created on the first bind that
 * has a model, and it is reused on every later rebind with the current model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.AppResources;

import elvavo.flight.results.FlightResultViewModel;

public class ElvaVoFlightsResultPrivateDealBinding extends ListItemPrivateDealToUnlockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Gives the array slot for each view found by id. Slots 0 and 1 are not listed here: they are
     * the root and the sign-in button, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.unlockPrivateDealsIcon, 2);
        sViewsWithIds.put(AppResources.ViewIds.unlockPrivateDealsText, 3);
        sViewsWithIds.put(AppResources.ViewIds.unlockPrivateDealsDivider, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily by executeBindings and then kept, so a rebind re-points the same instance at
     * the new model instead of allocating a new listener.
     */
    private SignInClickListener mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener;

    public ElvaVoFlightsResultPrivateDealBinding(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        // Five slots: the root (0), the sign-in button (1) and the three ids from sViewsWithIds (2
        // to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElvaVoFlightsResultPrivateDealBinding(DataBindingComponent bindingComponent,
                                                           View root, Object[] bindings) {
        // Passes the divider, icon, button and text in the order the superclass expects, each
        // taken from the slot its id maps to. The 0 local-field count matches onFieldChange, which
        // never reacts to field changes.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockPrivateDealsSignInButton.setTag(null);
        setRootTag(root);
        // Queues the first pass, so executeBindings runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones starting value is replaced by the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Only id 58 is accepted and is routed to setViewModel. Any other id leaves the binding
        // unchanged and returns false.
        if (58 == variableId) {
            setViewModel((FlightResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. executeBindings tests it together with 0x2, so either bit
            // alone causes the same full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a model set during the view update
        // adds a fresh bit and its own rebind request, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightResultViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSignInButtonClickedAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero, so the listener is rebuilt. With flags of 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, and the button's click listener is
                // then cleared instead of staying bound to an old model.
                if (ViewModel != null) {
                    // read ViewModel::onSignInButtonClicked
                    viewModelOnSignInButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener = new SignInClickListener()) : mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.unlockPrivateDealsSignInButton.setOnClickListener(viewModelOnSignInButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private FlightResultViewModel value;
        /**
         * The model is stored even when it is null, but null is returned in that case so the
         * caller installs no listener. For a non-null model the same instance is returned, which
         * allows the chained assignment in executeBindings.
         */
        public SignInClickListener setValue(FlightResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null model, so an installed listener
            // always has a model to forward the click to.
            this.value.onSignInButtonClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
