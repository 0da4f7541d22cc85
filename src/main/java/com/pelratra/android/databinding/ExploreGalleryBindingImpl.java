/*
 * Binds an ExploreCityGalleryViewModel to a ViewPager gallery with page bubbles and a FitTextView
 * that shows an availability label. The view model itself is not observed. Its four LiveData
 * properties (availability color, label, visibility and item list) are each watched in their own
 * slot 0 to 3, and a change in slot n sets bit 1<<n in mDirtyFlags. Bit 0x10 marks a replaced view
 * model and 0x20 a full invalidation. executeBindings re-reads only the values whose bits are
 * pending and pushes them through binding adapters into the views.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreGalleryBindingImpl extends ExploreMapBottomSheetCityImageGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; the root FrameLayout comes from slot 0, the pager from
        // 1, the bubbles from 2 and the text view from 3.
        sViewsWithIds = null;
    }
    /**
     * The root and the text view have no public field in the parent binding, so they are kept here
     * for executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView mboundView3;

    public ExploreGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each LiveData property registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.bubbles.setTag(null);
        this.galleryViewPager.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so a full invalidation rebinds all
                // views, and it is the only bit that reattaches the bubbles to the pager.
                mDirtyFlags = 0x20L;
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
        // Only variable id 58 is accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExploreCityGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.ExploreCityGalleryViewModel ViewModel) {
        // The view model is stored without an observer. Only replacing it through this setter (bit
        // 0x10) makes executeBindings re-read its plain, non-LiveData getters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
        // so the cast in each case matches the LiveData held in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailabilityColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailabilityLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailabilityVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot reports fieldId 0 when its value changes. The matching bit is set and true
     * is returned so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAvailabilityColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvailabilityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Label changes set 0x2, which among the view updates only the label mask 0x32 contains, so
     * only setText runs again.
     */
    private boolean onChangeViewModelAvailabilityLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvailabilityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Visibility changes set 0x4, and mask 0x34 is the only view update that matches it.
     */
    private boolean onChangeViewModelAvailabilityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvailabilityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item list changes set 0x8, so only setGalleryItems reruns; the adapter and the transformer
     * are not re-read.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets changes made during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAvailabilityColorGet = null;
        boolean viewModelViewPagerPageReverseDrawingOrder = false;
        com.pelratra.android.explore.details.CarouselPageTransformer viewModelViewPagerPageTransformer = null;
        com.pelratra.android.explore.details.ExploreCityGalleryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailabilityVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvailabilityLabel = null;
        java.util.List<java.lang.String> viewModelItemsGetViewModelItems = null;
        java.lang.String viewModelAvailabilityLabelGet = null;
        com.pelratra.android.explore.details.ExploreCityGalleryViewModel.GalleryPagerAdapter viewModelPagerAdapter = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelItems = null;
        java.lang.Boolean viewModelAvailabilityVisibleGet = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> pageSelectedAction = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailabilityColor1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // The adapter, page-selected action, drawing order and transformer are read only
                // when the view model was replaced or everything was invalidated. A null view
                // model leaves them at null and false.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read pageSelectedAction
                    pageSelectedAction = viewModel.getPageSelectedAction();
                    // read viewPagerPageReverseDrawingOrder
                    viewModelViewPagerPageReverseDrawingOrder = viewModel.getViewPagerPageReverseDrawingOrder();
                    // read pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                    // read viewPagerPageTransformer
                    viewModelViewPagerPageTransformer = viewModel.getViewPagerPageTransformer();
                }


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availabilityColor
                            viewModelAvailabilityColor1 = viewModel.getAvailabilityColor();
                        }
                        // Registration runs even when the LiveData is null, so a replaced or null
                        // view model stops observing the old LiveData, and the text view then
                        // receives a null color.
                        updateLiveDataRegistration(0, viewModelAvailabilityColor1);


                        if (viewModelAvailabilityColor1 != null) {
                            // read viewModel.availabilityColor.getValue()
                            viewModelAvailabilityColorGet = viewModelAvailabilityColor1.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availabilityLabel
                            viewModelAvailabilityLabel = viewModel.getAvailabilityLabel();
                        }
                        updateLiveDataRegistration(1, viewModelAvailabilityLabel);


                        if (viewModelAvailabilityLabel != null) {
                            // read viewModel.availabilityLabel.getValue()
                            viewModelAvailabilityLabelGet = viewModelAvailabilityLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availabilityVisible
                            viewModelAvailabilityVisibleJavaLangObjectNull = viewModel.getAvailabilityVisible();
                        }
                        updateLiveDataRegistration(2, viewModelAvailabilityVisibleJavaLangObjectNull);


                        if (viewModelAvailabilityVisibleJavaLangObjectNull != null) {
                            // read viewModel.availabilityVisible.getValue()
                            viewModelAvailabilityVisibleGet = viewModelAvailabilityVisibleJavaLangObjectNull.getValue();
                        }
                }
                // With dirtyFlags 0x8, only this block and the setGalleryItems call run. With
                // 0x10, every block from here down runs except the bubble attach.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateLiveDataRegistration(3, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetViewModelItems = viewModelItems.getValue();
                        }
                }
        }
        // Only a full invalidation, which invalidateAll sets and the constructor triggers, links
        // the bubbles to the pager; ordinary data changes never repeat it.
        if ((dirtyFlags & 0x20L) != 0) {
            com.pelratra.android.appbase.ui.component.BubblesPagerBindings.attachBubblesPager(this.bubbles, this.galleryViewPager);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.pelratra.android.explore.details.ExploreCityGalleryViewModel.setGalleryItems(this.galleryViewPager, viewModelItemsGetViewModelItems);
        }
        // This runs whenever the view model is replaced, so the pager takes the new model's
        // adapter, page callback and transformer together.
        if ((dirtyFlags & 0x30L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings.setPagerAdapter(this.galleryViewPager, viewModelPagerAdapter);
            com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings.bindPageSelectedAction(this.galleryViewPager, pageSelectedAction, false);
            com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings.setViewPagerPageTransformer(this.galleryViewPager, viewModelViewPagerPageTransformer, viewModelViewPagerPageReverseDrawingOrder);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAvailabilityLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The color is null when the view model, its LiveData or the current value is null,
            // and it is passed on as is.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView3, viewModelAvailabilityColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null visibility value is passed to the adapter unchanged.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelAvailabilityVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
