/*
 * Binds a flight layover view model to a layover row. It sets the duration-and-location text and
 * shows or hides the short-layover, long-layover and self-transfer warnings, plus the area that
 * holds them. Setting the view model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, reads the
 * model once and pushes every value to the views. The delegating constructor has to run
 * mapBindings first, because the superclass fields come from the array it returns.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

public class ElvaVoFlightsFlightLegLayoverBinding extends FlightLayoverRevampBinding {

    @NonNull
    private final android.widget.LinearLayout selfTransferContainer;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no bound expression are put into slots 7 and 8 of the array that
     * mapBindings fills, and the constructor reads them back from there.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.selfTransferIcon, 7);
        viewsWithIds.put(R.id.selfTransferWarning, 8);
    }

    public ElvaVoFlightsFlightLegLayoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is the array length, slots 0 to 8: slots 0 to 6 come from the views mapBindings finds
        // by tag, and 7 and 8 come from viewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, includes, viewsWithIds));
    }
    private ElvaVoFlightsFlightLegLayoverBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which is why onFieldChange always
        // returns false; the casts hand array slots to the superclass in its parameter order, so
        // each slot must match the layout.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.bottomDivider.setTag(null);
        this.layoverDurationAndLocation.setTag(null);
        this.layoverWarnings.setTag(null);
        this.longLayoverWarning.setTag(null);
        // Only this class keeps the self-transfer container, and executeBindings reads it to
        // toggle its visibility.
        this.selfTransferContainer = (android.widget.LinearLayout) bindings[5];
        this.selfTransferContainer.setTag(null);
        this.shortLayoverWarning.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value with 0x2, so the first executeBindings runs every
        // branch even with no model: all warnings get false and the text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops the derived bits 0x4 to 0x20, which
                // executeBindings sets again on its own.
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
        // 58 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false, so the caller can tell the variable was not
        // accepted.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.FlightLayoverRevampLayout.FlightLayoverRevampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.FlightLayoverRevampLayout.FlightLayoverRevampViewModel ViewModel) {
        // Only the dirty bit is set under the lock; the next executeBindings reads whatever model
        // is in the field at that time.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The bits are copied and zeroed under the lock, so a setViewModel that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // read viewModel.getLongLayover()
            boolean viewModelLongLayover = false;
            // read viewModel.getShortLayover()
            boolean viewModelShortLayover = false;
            // read (viewModel.getShortLayover()) || (viewModel.getLongLayover())
            boolean shortOrLongLayover = false;
            // read (shortOrLongLayover) || (viewModel.getSelfTransfer())
            boolean layoverAreaVisibility = false;
            // read viewModel.getLayoverDurationAndLocation()
            java.lang.CharSequence viewModelLayoverDurationAndLocation = null;
            // read viewModel.getSelfTransfer()
            boolean viewModelSelfTransfer = false;
            // read viewModel
            com.pelratra.android.elvavo.results.details.flight.FlightLayoverRevampLayout.FlightLayoverRevampViewModel viewModel = this.mViewModel;

        // 0x3 combines the model bit and the invalidate-all bit, so either one makes all four
        // getters run once.
        if ((dirtyFlags & 0x3L) != 0) {

            if(viewModel != null) {
                // read viewModel.getLongLayover()
                viewModelLongLayover = viewModel.getLongLayover();
                // read viewModel.getShortLayover()
                viewModelShortLayover = viewModel.getShortLayover();
                // read viewModel.getLayoverDurationAndLocation()
                viewModelLayoverDurationAndLocation = viewModel.getLayoverDurationAndLocation();
                // read viewModel.getSelfTransfer()
                viewModelSelfTransfer = viewModel.getSelfTransfer();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelShortLayover) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read (viewModel.getShortLayover()) || (viewModel.getLongLayover())
            shortOrLongLayover = viewModelShortLayover ? true : viewModelLongLayover;
            if ((dirtyFlags & 0x3L) != 0) {
                if(shortOrLongLayover) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            if((dirtyFlags & 0x3L) != 0) {
                // The outer warnings area is shown when any of the three flags is true; for
                // example short=false, long=false, self-transfer=true still shows it, with only
                // the self-transfer container visible inside.
                layoverAreaVisibility = shortOrLongLayover ? true : viewModelSelfTransfer;
            }

        if ((dirtyFlags & 0x3L) != 0) {

            // The text and all four visibilities are always written together; a null model hides
            // every warning and clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoverDurationAndLocation, viewModelLayoverDurationAndLocation);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.layoverWarnings, layoverAreaVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.longLayoverWarning, viewModelLongLayover);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.selfTransferContainer, viewModelSelfTransfer);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.shortLayoverWarning, viewModelShortLayover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.getShortLayover() is false
        flag 3 (0x8L): viewModel.getShortLayover() is true
        flag 4 (0x10L): shortOrLongLayover is false
        flag 5 (0x20L): shortOrLongLayover is true
    flag mapping end*/
}
