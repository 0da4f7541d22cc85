/*
 * Keeps the coachmark's prompt text and icon in step with a TalraLioViewModel. mDirtyFlags uses
 * bit 1 for the prompt LiveData, 2 for the icon LiveData, 4 for the view model and 8 for a full
 * invalidation. Setters and LiveData changes set bits, and executeBindings takes and clears them
 * under the lock, refetches the LiveData for the selected groups, re-registers slots 0 and 1 and
 * writes the two views. Masks are sums of those bits: 13 = 8 | 4 | 1 selects the prompt, 14 = 8 |
 * 4 | 2 the icon, and 15 either of them.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.talralio.TalraLioViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelratra.android.talralio.TalralioResourceIds;
import com.pelratra.android.talralio.BrConstants;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class TalralioCoachmarkBinding extends TalralioCoachmarkBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_coach_spacer, 3);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.ar_coach_icon_padding, 4);
    }
    /**
     * The root layout is kept private here, while the base class exposes the four child views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TalralioCoachmarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the prompt at 1, the icon at 2, the spacer at 3 and the
        // padding at 4, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TalralioCoachmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // The 2 reserves one observer slot for the prompt LiveData and one for the icon LiveData.
        super(bindingComponent, root, 2, (ImageView) bindingObjects[2], (View) bindingObjects[4], (TextView) bindingObjects[1], (Space) bindingObjects[3]);
        this.arCoachIcon.setTag(null);
        this.arCoachPrompt.setTag(null);
        mboundView0 = (ConstraintLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (BrConstants.viewModel == variableId) {
            setViewModel((TalraLioViewModel) value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable TalraLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 alone selects both groups, since 13 and 14 both contain it.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BrConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone also selects both groups, so the first pass writes both views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCoachPrompt((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCoachIcon((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCoachPrompt(MutableLiveData<String> viewModelCoachPrompt, int fieldId) {
        // Only a whole-value change marks the prompt dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoachIcon(MutableLiveData<Integer> viewModelCoachIcon, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        TalraLioViewModel viewModel = this.mViewModel;
        int viewModelCoachIconGetValueInt = 0;
        String viewModelCoachPromptGetValue = null;
        LiveData<String> viewModelCoachPrompt = null;
        LiveData<Integer> viewModelCoachIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelCoachPrompt = viewModel.getPromptText();
                }
                // Re-points slot 0 at the current view model's prompt LiveData, so later changes
                // to it arrive in onFieldChange as case 0.
                updateLiveDataRegistration(0, viewModelCoachPrompt);
                if (viewModelCoachPrompt != null) {
                    viewModelCoachPromptGetValue = viewModelCoachPrompt.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelCoachIcon = viewModel.getPromptIcon();
                }
                updateLiveDataRegistration(1, viewModelCoachIcon);
                // safeUnbox turns a missing LiveData or a null value into 0, and that 0 is then
                // passed to setAndroidImageSource.
                viewModelCoachIconGetValueInt = ViewDataBinding.safeUnbox(viewModelCoachIcon != null ? viewModelCoachIcon.getValue() : null);
            }
        }
        if ((dirtyFlags & 14) != 0) {
            ImageBindings.setAndroidImageSource(this.arCoachIcon, viewModelCoachIconGetValueInt);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.arCoachPrompt, viewModelCoachPromptGetValue);
        }
    }
}
