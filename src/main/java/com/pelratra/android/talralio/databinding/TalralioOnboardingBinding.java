/*
 * Maps the layout's fourteen views that have ids, plus the root, into one bindings array and
 * passes them, typed, to the superclass. It then wires two click listeners to the view model. The
 * dirty flags record what needs rebinding: setViewModel sets bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and resets the flags under the lock, then sets or clears both listeners
 * when either bit is set. The constructor invalidates everything, so the first pass runs even
 * before a view model is set.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talralio.TalraLioViewModel;
import com.pelratra.android.talralio.BrConstants;
import com.pelratra.android.talralio.TalralioResourceIds;

/**
 * Binding of talralio_onboarding (see TalralioOnboardingBinding2). Its views are found by id; the
 * only expressions are the two clicks: the start button confirms the instructions
 * (onCaptureClicked) and the close button asks to close the scanner (onCloseButtonClicked).
 */
public class TalralioOnboardingBinding extends TalralioOnboardingBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the bindings array. The slots run from 1 to 14, and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding, 1);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_image, 2);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_one, 3);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_one_task, 4);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_one_title, 5);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_scrollview, 6);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_start_button, 7);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_three, 8);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_three_task, 9);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_three_title, 10);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_two, 11);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_two_task, 12);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_onboarding_two_title, 13);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.close, 14);
    }

    /** Bit 0: viewModel; bit 1: invalidate all. */
    private long mDirtyFlags = -1L;

    public TalralioOnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the fourteen views with ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TalralioOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and bindings[0], the
        // root, goes in the second-to-last position.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (ScrollView) bindings[6],
            (Button) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[14]);
        this.arUi.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings runs and, with no view model
        // yet, sets both listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 rather than ORing it in, which clears bit 0. Either bit alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model's BR id is accepted; any other id returns false and changes nothing.
        if (BrConstants.viewModel == variableId) {
            setViewModel((TalraLioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TalraLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings reads with, so a set during
            // a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrConstants.viewModel);
        // The rebind is requested after the change is announced, so the new view model's listeners
        // are attached on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed together, so anything marked after this point waits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TalraLioViewModel viewModel = mViewModel;
        // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel == null) {
                this.arOnboardingStartButton.setOnClickListener(null);
                this.close.setOnClickListener(null);
            } else {
                // onCaptureClicked is given the clicked View, while the close listener drops the
                // view and calls onCloseButtonClicked with no arguments.
                this.arOnboardingStartButton.setOnClickListener(viewModel::onCaptureClicked);
                this.close.setOnClickListener(v -> viewModel.onCloseButtonClicked());
            }
        }
    }
}
