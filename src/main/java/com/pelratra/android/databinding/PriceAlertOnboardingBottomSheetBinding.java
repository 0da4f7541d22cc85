/*
 * Binds a PriceAlertOnboardingViewModel to a bottom sheet. Four LiveData properties drive three
 * text views and one visibility: title, subtitle, filter message text and filter message
 * visibility. Two click callbacks forward taps on the cancel and create buttons to the view model.
 * Each LiveData is observed in its own local field slot, 0 to 3. When one emits, onFieldChange
 * sets the matching dirty bit, and the next executeBindings refreshes only the views that depend
 * on it. Setting the view model sets bit 0x10, which makes every property be read again and its
 * observer moved.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel;

public class PriceAlertOnboardingBottomSheetBinding extends PriceAlertOnboardingBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 6 to 9 in the array that
        // mapBindings fills. Slots 0 to 5 hold the root and the five views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.title, 6);
        sViewsWithIds.put(AppResources.ViewIds.subtitle, 7);
        sViewsWithIds.put(AppResources.ViewIds.graphic, 8);
        sViewsWithIds.put(AppResources.ViewIds.card, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and installed only on a full pass, since neither depends on
     * the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    // dirty flag
    private long mDirtyFlags = -1;


    public PriceAlertOnboardingBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, five bound views, and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PriceAlertOnboardingBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.cancelButton.setTag(null);
        this.createPriceAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingFilter.setTag(null);
        this.onboardingSubtitle.setTag(null);
        this.onboardingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback187 = new bindingcallbacks.ClickCallback(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 32L is bit 0x20, the all flag. It is part of every property mask and is the only bit
            // that installs the click listeners, so the next pass redoes everything.
            mDirtyFlags = 32L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable
        if (58 == variableId) {
            // A value of another type throws ClassCastException. Null clears the view model.
            setViewModel((com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PriceAlertOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each of the four property masks (0x31, 0x32, 0x34, 0x38), so the next
            // pass fetches each LiveData from the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Observers of property 58 are notified, and then a rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterMessageVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOnboardingSubtitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterMessageText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelOnboardingTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterMessageVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterMessageVisibility, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed. Returning true tells the base
        // class to schedule a rebind, which here refreshes only the filter visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingSubtitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelOnboardingSubtitle, int fieldId) {
        // Bit 0x2 limits the next pass to rereading and redrawing the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterMessageText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelFilterMessageText, int fieldId) {
        // Bit 0x4 limits the next pass to the filter message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelOnboardingTitle, int fieldId) {
        // Bit 0x8 limits the next pass to the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an emission during this pass sets new
            // bits instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterMessageVisibility = null;
        java.lang.Boolean viewModelFilterMessageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelOnboardingSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelFilterMessageText = null;
        com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelFilterMessageTextGetValue = null;
        java.lang.CharSequence viewModelOnboardingTitleGetValue = null;
        java.lang.CharSequence viewModelOnboardingSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelOnboardingTitle = null;

        // 0x3f is all six bits. When the only bit set is 0x20 the inner checks still pass, because
        // 0x20 is in every mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the visibility LiveData, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterMessageVisibility
                    viewModelFilterMessageVisibility = viewModel.getFilterMessageVisibility();
                }
                // Registration also runs with a null LiveData, which removes any observer left on
                // the previous view model's LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelFilterMessageVisibility);


                // getValue is null until the LiveData first holds a value, and that null is passed
                // on to the view.
                if (viewModelFilterMessageVisibility != null) {
                    // read viewModel.filterMessageVisibility.getValue()
                    viewModelFilterMessageVisibilityGetValue = viewModelFilterMessageVisibility.getValue();
                }
            }
            // 0x32 is the subtitle LiveData, a new view model, or a full invalidation; the same
            // register-then-read steps follow, using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onboardingSubtitle
                    viewModelOnboardingSubtitle = viewModel.getOnboardingSubtitle();
                }
                updateLiveDataRegistration(1, viewModelOnboardingSubtitle);


                if (viewModelOnboardingSubtitle != null) {
                    // read viewModel.onboardingSubtitle.getValue()
                    viewModelOnboardingSubtitleGetValue = viewModelOnboardingSubtitle.getValue();
                }
            }
            // 0x34 is the filter text LiveData, a new view model, or a full invalidation; it uses
            // slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterMessageText
                    viewModelFilterMessageText = viewModel.getFilterMessageText();
                }
                updateLiveDataRegistration(2, viewModelFilterMessageText);


                if (viewModelFilterMessageText != null) {
                    // read viewModel.filterMessageText.getValue()
                    viewModelFilterMessageTextGetValue = viewModelFilterMessageText.getValue();
                }
            }
            // 0x38 is the title LiveData, a new view model, or a full invalidation; it uses slot
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onboardingTitle
                    viewModelOnboardingTitle = viewModel.getOnboardingTitle();
                }
                updateLiveDataRegistration(3, viewModelOnboardingTitle);


                if (viewModelOnboardingTitle != null) {
                    // read viewModel.onboardingTitle.getValue()
                    viewModelOnboardingTitleGetValue = viewModelOnboardingTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full pass, because the callbacks are fixed objects and reinstalling
            // them on each data change would do nothing new.
            this.cancelButton.setOnClickListener(mCallback186);
            this.createPriceAlert.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Each view write uses the same mask as its read above, so a view is written only in a
            // pass that read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingFilter, viewModelFilterMessageTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives a boxed Boolean that is null when there is no view model, no LiveData, or
            // no value yet.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.onboardingFilter, viewModelFilterMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingSubtitle, viewModelOnboardingSubtitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingTitle, viewModelOnboardingTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the ClickCallback objects: 1 is the cancel button and
        // 2 is the create price alert button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model is read once into a local, so a concurrent setViewModel
                    // cannot swap it between the null check and the call.
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same local read and null check as the cancel case, forwarding to the alert
                    // action instead.
                    viewModel.onAlertClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.filterMessageVisibility
        flag 1 (0x2L): viewModel.onboardingSubtitle
        flag 2 (0x4L): viewModel.filterMessageText
        flag 3 (0x8L): viewModel.onboardingTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
