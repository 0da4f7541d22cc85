/*
 * Binds the image part of a price-alert view to an ExploreDetailsPriceAlertViewModel: visibility
 * and image source come from two LiveData values, and clicks go to the model's onButtonClicked.
 * Changes are tracked as bits in mDirtyFlags under the object's lock. setViewModel, invalidateAll
 * and LiveData change callbacks set bits and request a rebind. executeBindings then copies and
 * clears the bits and refreshes only the view properties whose masks match. LiveData observers are
 * registered during executeBindings, so onFieldChange sees changes only after the first binding
 * pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;

public class ExploreDetailsImageBinding extends ExploreMapBottomSheetPriceAlertBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views located by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Listener cached across rebinds; executeBindings creates it on first use and then only
     * updates the model it forwards to.
     */
    private ExploreDetailsImageBinding.ButtonClickListener mViewModelOnButtonClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ExploreDetailsImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has two slots, read below as the root FrameLayout and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreDetailsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are ids 0 and 1, the two LiveData values handled in onFieldChange.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 0x8 alone falls inside all three update masks
            // (0xd, 0xc, 0xe).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable
        if (58 == variableId) {
            // A value of another type here throws ClassCastException.
            setViewModel((ExploreDetailsPriceAlertViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDetailsPriceAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 matches masks 0xd, 0xc and 0xe, so visibility, click listener and image
            // source are all reapplied on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for
        // imageVisibility, 1 for imageSrc; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageSrc((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(LiveData<Integer> ViewModelImageVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(LiveData<Integer> ViewModelImageSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a new image source redraws the image
                    // without touching visibility or the listener.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive mid-pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelImageVisibilityGetValue = null;
        int viewModelImageVisibilityValueOrGone = 0;
        LiveData<Integer> viewModelImageVisibility = null;
        boolean viewModelImageVisibilityBoolean = false;
        LiveData<Integer> viewModelImageSrc = null;
        ExploreDetailsPriceAlertViewModel viewModel = mViewModel;
        Integer viewModelImageSrcGetValue = null;
        ExploreDetailsImageBinding.ButtonClickListener viewModelOnButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers imageVisibility (0x1), viewModel (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
                    // Runs even when the model is null; a null LiveData here ends observation of
                    // the previous one.
                    updateLiveDataRegistration(0, viewModelImageVisibility);


                    if (viewModelImageVisibility != null) {
                        // read viewModel.imageVisibility.getValue()
                        viewModelImageVisibilityGetValue = viewModelImageVisibility.getValue();
                    }


                    // read viewModel.imageVisibility.getValue() == null
                    viewModelImageVisibilityBoolean = viewModelImageVisibilityGetValue == null;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelImageVisibilityBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // read viewModel.onButtonClicked(_)
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // viewModel is non-null here, so setValue returns the cached listener; with a
                    // null model the local stays null and the click listener is cleared below.
                    viewModelOnButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickedAndroidViewViewOnClickListener = new ExploreDetailsImageBinding.ButtonClickListener()) : mViewModelOnButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc
                        viewModelImageSrc = viewModel.getImageSrc();
                    }
                    // Keeps the observer on the model's current imageSrc, or drops it when there
                    // is none.
                    updateLiveDataRegistration(1, viewModelImageSrc);


                    if (viewModelImageSrc != null) {
                        // read viewModel.imageSrc.getValue()
                        viewModelImageSrcGetValue = viewModelImageSrc.getValue();
                    }
            }
        }
        // Example: a null model or a null LiveData value gives View.GONE; otherwise the Integer is
        // unboxed, and the null check keeps intValue from seeing null.
        if (((dirtyFlags & 0xdL) != 0)) {

            // read viewModel.imageVisibility.getValue() == null ? View.GONE : viewModel.imageVisibility.getValue()
            viewModelImageVisibilityValueOrGone = ((viewModelImageVisibilityBoolean) ? (View.GONE) : (viewModelImageVisibilityGetValue.intValue()));
        }
        if (((dirtyFlags & 0xcL) != 0)) {
                this.mboundView1.setOnClickListener(viewModelOnButtonClickedAndroidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0xeL) != 0)) {
                // Passes the value through even when null, so a missing source reaches
                // ImageBindings unchanged.
                ImageBindings.setAndroidImageSource(this.mboundView1, viewModelImageSrcGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied last, after the listener and image source have been set.
            this.mboundView1.setVisibility(viewModelImageVisibilityValueOrGone);
        }
    }

    // Listener Stub Implementations
    public static class ButtonClickListener implements View.OnClickListener{
        private ExploreDetailsPriceAlertViewModel value;
        /**
         * Stores the target model and returns null for a null model, so no listener forwarding to
         * null gets installed.
         */
        public ButtonClickListener setValue(ExploreDetailsPriceAlertViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Called only while installed, which happens only after setValue received a non-null
            // model.
            this.value.onButtonClicked(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.imageVisibility
        flag 1 (0x2L): viewModel.imageSrc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.imageVisibility.getValue() == null ? View.GONE : viewModel.imageVisibility.getValue(), value branch
        flag 5 (0x20L): viewModel.imageVisibility.getValue() == null ? View.GONE : viewModel.imageVisibility.getValue(), View.GONE branch
    flag mapping end*/
}
