/*
 * Connects the register screen's views to a RegisterViewModel through the data binding library.
 * Calling setViewModel, or a change in the observed emailDealsChecked LiveData, sets dirty bits
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the affected values into the views. The checkbox works in both directions: user
 * toggles come back through an inverse listener that writes into the same LiveData, and that
 * listener is installed only on a full invalidate. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.login.register.RegisterViewModel;

/**
 * The register_fragment layout's binding: its views are found by id; the explanation, the email
 * deals checkbox and the terms of use show the view model's texts, the checkbox's state is the
 * view model's emailDealsChecked both ways and the terms' links are clickable by its
 * linkMovementMethod. Local field 0 is emailDealsChecked; mDirtyFlags 0x1 means it changed, 0x2
 * the view model changed, 0x4 a full invalidate.
 */
public class RegisterEmailDealsBinding extends RegisterFragmentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the six views take slots 1 to 6 and the array needs 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.emailDeals, 2);
        sViewsWithIds.put(R.id.explanation, 3);
        sViewsWithIds.put(R.id.termsOfUse, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * Installed only in the 0x4 step of executeBindings. While mViewModel is null the toggled
     * state is dropped and nothing is written back.
     */
    private androidx.databinding.InverseBindingListener emailDealsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox's state back into viewModel.emailDealsChecked
            boolean checked = emailDeals.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getEmailDealsChecked().setValue(checked);
            }
        }
    };
    /**
     * Starts with every bit set and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RegisterEmailDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RegisterEmailDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed field, the emailDealsChecked LiveData
        // registered as field 0 in executeBindings. The casts follow the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone is enough, because both masks in executeBindings
            // (0x7 and 0x6) include it, so every step runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable belongs to this binding. Any other id returns false so the
        // caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the texts, the movement method and the checkbox are
            // all read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Field 0 is the only registered field, so any change sets 0x1, which reruns only the
            // checkbox step. Returning true reports that a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        CharSequence viewModelExplanationText = null;
        String viewModelEmailDealsText = null;
        CharSequence viewModelTermsOfUseText = null;
        android.text.method.MovementMethod viewModelLinkMovementMethod = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelEmailDealsChecked = null;
        Boolean viewModelEmailDealsCheckedValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.emailDealsChecked
                viewModelEmailDealsChecked = viewModel.getEmailDealsChecked();
            }
            // Also runs when the LiveData is null, so replacing or clearing the view model
            // unregisters the old LiveData from field 0 and observes the new one.
            updateLiveDataRegistration(0, viewModelEmailDealsChecked);
            if (viewModelEmailDealsChecked != null) {
                viewModelEmailDealsCheckedValue = viewModelEmailDealsChecked.getValue();
            }
            // The texts depend only on the view model. For example, if only the checkbox value
            // changed, dirty is 0x1: 0x1 & 0x7 matches but 0x1 & 0x6 is 0, so just setChecked
            // runs.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.explanationText, emailDealsText, termsOfUseText, linkMovementMethod
                viewModelExplanationText = viewModel.getExplanationText();
                viewModelEmailDealsText = viewModel.getEmailDealsText();
                viewModelTermsOfUseText = viewModel.getTermsOfUseText();
                viewModelLinkMovementMethod = viewModel.getLinkMovementMethod();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value (no view model, or a LiveData without a value) into
            // false, leaving the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailDeals,
                    androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailDealsCheckedValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailDeals, viewModelEmailDealsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation, viewModelExplanationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsOfUse, viewModelTermsOfUseText);
            this.termsOfUse.setMovementMethod(viewModelLinkMovementMethod);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The null means no plain OnCheckedChangeListener is attached; only the inverse
            // listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailDeals, null, emailDealsandroidCheckedAttrChanged);
        }
    }
}
