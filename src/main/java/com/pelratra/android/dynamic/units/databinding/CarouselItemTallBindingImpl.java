/*
 * Binds a CarouselUnitItemViewModel to a tall carousel item: a clickable ConstraintLayout root
 * with an image in a CardView, a title, a label and a wishlist area holding an icon and a progress
 * indicator. It observes no values, so only setViewModel and invalidateAll set dirty bits.
 * executeBindings then re-reads every view model property and writes all views in one pass. Two
 * reused click listeners send card clicks and wishlist clicks to the view model.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselItemTallBindingImpl extends CarouselItemTallBinding  {

    /**
     * No included layouts for mapBindings to fill in.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The image CardView is found by its id and placed in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * Slot 6, the progress indicator shown while the wishlist state is loading.
     */
    @NonNull
    private final CircularProgressIndicator mboundView6;
    // listeners
    private CardClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Like the card listener, it is created once and re-aimed at each new view model.
     */
    private WishlistClickListener mViewModelOnWishlistClickAndroidViewViewOnClickListener;

    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The root layout; it carries the card click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 8-slot array by tag number or by sViewsWithIds.
     */
    public CarouselItemTallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarouselItemTallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no LiveData or observable field can trigger a rebind on its
        // own.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                );
        // Each view's binding tag is cleared once it has been found.
        this.imageView.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; together with the view model bit 0x1 it makes up the
            // 0x3 mask used in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CarouselUnitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselUnitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough because executeBindings re-reads everything on either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so any reported change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setViewModel made during this pass
        // leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaticImageUrl = null;
        boolean viewModelTitleVisible = false;
        boolean viewModelShowWishlistLoading = false;
        boolean viewModelLabel1Visible = false;
        com.pelratra.android.dynamic.units.databinding.CarouselItemTallBindingImpl.WishlistClickListener viewModelOnWishlistClickAndroidViewViewOnClickListener = null;
        boolean viewModelWishlistContainerVisible = false;
        com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel viewModel = mViewModel;
        java.lang.String viewModelResizableImageUrl = null;
        java.lang.Integer viewModelWishlistIconResId = null;
        com.pelratra.android.dynamic.units.databinding.CarouselItemTallBindingImpl.CardClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.CharSequence viewModelLabel1 = null;
        java.lang.String viewModelGetWishlistContentDescGetRootContext = null;
        boolean viewModelWishlistIconVisible = false;

        // Either bit re-reads every property; there is no partial update here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves texts null, every visibility flag false and both
                // listeners null, so clicks are removed.
                if (viewModel != null) {
                    // read viewModel.onWishlistClick
                    if (this.mViewModelOnWishlistClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnWishlistClickAndroidViewViewOnClickListener = new WishlistClickListener();
                    }
                    // The wishlist listener, aimed at the current view model.
                    viewModelOnWishlistClickAndroidViewViewOnClickListener = this.mViewModelOnWishlistClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.getShowWishlistLoading()
                    viewModelShowWishlistLoading = viewModel.getShowWishlistLoading();
                    // read viewModel.getTitleVisible()
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    // read viewModel.getLabel1Visible()
                    viewModelLabel1Visible = viewModel.getLabel1Visible();
                    // read viewModel.getWishlistIconResId()
                    viewModelWishlistIconResId = viewModel.getWishlistIconResId();
                    // read viewModel.onClick
                    if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickAndroidViewViewOnClickListener = new CardClickListener();
                    }
                    // The card listener, aimed at the same view model.
                    viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getLabel1()
                    viewModelLabel1 = viewModel.getLabel1();
                    // read viewModel.getWishlistContentDesc(getRoot().getContext())
                    viewModelGetWishlistContentDescGetRootContext = viewModel.getWishlistContentDesc(getRoot().getContext());
                    // read viewModel.getResizableImageUrl()
                    viewModelResizableImageUrl = viewModel.getResizableImageUrl();
                    // read viewModel.getStaticImageUrl()
                    viewModelStaticImageUrl = viewModel.getStaticImageUrl();
                    // read viewModel.getWishlistContainerVisible()
                    viewModelWishlistContainerVisible = viewModel.getWishlistContainerVisible();
                    // read viewModel.getWishlistIconVisible()
                    viewModelWishlistIconVisible = viewModel.getWishlistIconVisible();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the button card, no placeholder resource is passed, only the two URLs.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.imageView, viewModelStaticImageUrl, viewModelResizableImageUrl, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.label, viewModelLabel1);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.label, viewModelLabel1Visible);
            // A click anywhere on the root goes to the view model's onClick.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The wishlist click is set on the FrameLayout container, not on the icon, so the
            // whole container responds.
            this.mboundView4.setOnClickListener(viewModelOnWishlistClickAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelWishlistContainerVisible);
            // The progress indicator and the icon have separate visibility flags, so both can be
            // shown at once.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelShowWishlistLoading);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.title, viewModelTitleVisible);
            // The icon resource id is passed boxed and may be null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.wishlistIcon, viewModelWishlistIconResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.wishlistIcon, viewModelWishlistIconVisible);
            // The wishlist content description comes from the view model using the root view's
            // context.
            if(getBuildSdkInt() >= 4) {
                this.wishlistIcon.setContentDescription(viewModelGetWishlistContentDescGetRootContext);
            }
        }
    }
    // Listener Stub Implementations
    public static class CardClickListener implements android.view.View.OnClickListener{
        private CarouselUnitItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(arg0);
        }
        public CarouselItemTallBindingImpl.CardClickListener setValue(CarouselUnitItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so nothing is attached.
            return value == null ? null : this;
        }
    }
    public static class WishlistClickListener implements android.view.View.OnClickListener{
        private CarouselUnitItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onWishlistClick.
            this.value.onWishlistClick(arg0);
        }
        public CarouselItemTallBindingImpl.WishlistClickListener setValue(CarouselUnitItemViewModel value) {
            this.value = value;
            // Same null rule as the card listener.
            return value == null ? null : this;
        }
    }
}
