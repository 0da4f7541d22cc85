/*
 * Binds one carousel item view model to its card layout. The constructor maps the inflated views,
 * and each rebind copies the view model's texts, colours, background resources, visibility flags,
 * image URLs and two click listeners onto them. State changes are kept in a 4-bit dirty mask
 * guarded by synchronized(this). setViewModel, invalidateAll and changes reported by the two
 * included bindings set bits, and executeBindings reads and clears the mask under the lock before
 * it touches any view. The included badge stack and star row bindings are kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to them.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.pending.StarRating;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.dynamic.units.BrConstants;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;

public class CarouselItemBinding2
        extends com.pelratra.android.dynamic.units.databinding.CarouselItemBinding {

    /**
     * Describes the two included layouts. The view at slot 0 hosts the badge stack, which is
     * stored at slot 15, and the view at slot 7 hosts the white star row, which is stored at slot
     * 16. The 18 is the size of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by id rather than by binding tag. The image id resolves into slot
     * 17, which the constructor hands to the superclass as a CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"front_door_carousel_badge_stack_view"}, new int[] {15}, new int[] {LorraZoR.LayoutIds.front_door_carousel_badge_stack_view});
        sIncludes.setIncludes(7, new String[] {"hotel_stars_row_white_data_binding"}, new int[] {16}, new int[] {
                AppResources.LayoutIds.hotel_stars_row_white_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LorraZoR.ViewIds.image, 17);
    }

    /**
     * Root view from slot 0; it receives the item click listener.
     */
    @NonNull
    private final ConstraintLayout mainContainer;
    /**
     * Slot 12; its click listener triggers the wishlist action, and its visibility comes from the
     * view model.
     */
    @NonNull
    private final FrameLayout wishlistContainer;
    /**
     * Slot 14; shown according to the view model's wishlist-loading flag.
     */
    @NonNull
    private final CircularProgressIndicator wishlistLoading;
    /**
     * Created on the first bind with a non-null view model and then reused; only its target view
     * model is swapped.
     */
    private CarouselItemClickListener viewModelOnClickListener;
    private WishlistClickListener viewModelOnWishlistClickListener;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll sets it to exactly
     * 0x8.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point. mapBindings walks the inflated tree once and fills an 18-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public CarouselItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CarouselItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order must match the superclass constructor's parameter list. localFieldCount 2
        // reserves observation slots for the two included bindings, which onFieldChange numbers 0
        // (star row) and 1 (badge stack).
        super(bindingComponent, root, 2, (TextView) bindings[3], (TextView) bindings[2], (BadgeStackBinding) bindings[15], (TextView) bindings[5], (TextView) bindings[4],
                (CardView) bindings[17], (ImageView) bindings[1], (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[9],
                (FitTextView) bindings[11], (HotelStarsRowWhiteBinding) bindings[16], (FitTextView) bindings[10], (TextView) bindings[6], (ImageView) bindings[13]
        );

        // Clears the tag of each mapped view once it has been picked up. setContainedBinding links
        // each included binding to this one as its container.
        this.badgeBottomEnd.setTag(null);
        this.badgeBottomStart.setTag(null);
        setContainedBinding(this.badgeStack);
        this.badgeTopEnd.setTag(null);
        this.badgeTopStart.setTag(null);
        this.imageView.setTag(null);
        this.label1.setTag(null);
        this.label1Row.setTag(null);
        this.label2.setTag(null);

        this.mainContainer = (ConstraintLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.wishlistContainer = (FrameLayout) bindings[12];
        this.wishlistContainer.setTag(null);
        this.wishlistLoading = (CircularProgressIndicator) bindings[14];
        this.wishlistLoading.setTag(null);
        this.price.setTag(null);
        setContainedBinding(this.starsContainer);
        this.strikeThroughPrice.setTag(null);
        this.title.setTag(null);
        this.wishlistIcon.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than OR-ing it in. executeBindings tests 0xc, so this
     * alone forces the full view-model pass plus the one-time strike-through style.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child bindings are invalidated outside the lock. requestRebind then schedules
        // executeBindings instead of running it inline.
        badgeStack.invalidateAll();
        starsContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then each included binding outside the
     * lock. It returns true if any of the three has work queued; for example, a mask of 0 with the
     * star row still pending yields true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeStack.hasPendingBindings()) {
            return true;
        }
        if (starsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (BrConstants._all) sets bit 0x2 and asks for a rebind; any other
     * field id returns false. executeBindings masks with 0xc, so this bit by itself only reruns
     * the child bindings at the end of the pass, not the view-model block.
     */
    private boolean onChangeBadgeStack(final BadgeStackBinding BadgeStack, final int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works the same way as onChangeBadgeStack, but for the star row and using bit 0x1.
     */
    private boolean onChangeStarsContainer(final HotelStarsRowWhiteBinding StarsContainer, final int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted and routed to setViewModel. Any other id changes
     * nothing and returns false, and an object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BrConstants.viewModel == variableId) {
            setViewModel((CarouselUnitItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x4, notifies observers of the viewModel property, then
     * schedules a rebind. Null is accepted, and the next pass then writes empty values to the
     * views.
     */
    @Override
    public void setViewModel(@Nullable final CarouselUnitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BrConstants.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by local field slot: 0 is the star row and 1 is the badge stack. Unknown slots
     * report no change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStarsContainer((HotelStarsRowWhiteBinding) object, fieldId);
            case 1:
                return onChangeBadgeStack((BadgeStackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the same owner on to both included bindings, so they observe under the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.badgeStack.setLifecycleOwner(lifecycleOwner);
        this.starsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the mask and clears it under the lock. A setViewModel call that
        // arrives mid-pass then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CarouselUnitItemViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. With a null view model, the pass therefore binds
        // null text, false visibility, null listeners and zero resource ids.
        WishlistClickListener viewModelOnWishlistClick = null;
        boolean showWishlistLoading = false;
        boolean titleVisible = false;
        StarRating hotelStarsViewModel = null;
        String badgeTopStartText = null;
        CharSequence label1Text = null;
        String badgeTopEndText = null;
        String resizableImageUrl = null;
        String strikeThroughPriceText = null;
        Integer badgeBottomStartBgResId = null;
        boolean hotelStarsVisible = false;
        String priceText = null;
        boolean label1Visible = false;
        Integer badgeTopStartBgResId = null;
        Integer badgeBottomStartTextColorId = null;
        String titleText = null;
        boolean label2Visible = false;
        String staticImageUrl = null;
        Integer badgeTopEndTextColorId = null;
        boolean priceVisible = false;
        boolean badgeBottomEndVisible = false;
        Integer badgeTopEndBgResId = null;
        boolean strikeThroughPriceVisible = false;
        CharSequence label2Text = null;
        boolean badgeTopStartVisible = false;
        Integer badgeBottomEndBgResId = null;
        Integer wishlistIconResId = null;
        CarouselItemClickListener viewModelOnClick = null;
        String badgeBottomEndText = null;
        boolean badgeTopEndVisible = false;
        String wishlistContentDesc = null;
        Integer badgeBottomEndTextColorId = null;
        Integer badgeTopStartTextColorId = null;
        int priceTextColor = 0;
        boolean wishlistContainerVisible = false;
        boolean wishlistIconVisible = false;
        String badgeBottomStartText = null;
        boolean badgeBottomStartVisible = false;
        int badgeBottomStartBgResIdValue = 0;
        int badgeTopStartBgResIdValue = 0;
        int badgeBottomStartTextColorIdValue = 0;
        int badgeTopEndTextColorIdValue = 0;
        int badgeTopEndBgResIdValue = 0;
        int badgeBottomEndBgResIdValue = 0;
        int badgeBottomEndTextColorIdValue = 0;
        int badgeTopStartTextColorIdValue = 0;

        // Bit 0x4 (new view model) or bit 0x8 (full pass) enters this block. For example, after
        // invalidateAll the mask is 0x8 and 0x8 & 0xc = 0x8, while a lone star-row change (0x1)
        // gives 0 and skips the block.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // The listener objects are allocated once and retargeted with setValue, which
                // returns the listener itself when the view model is non-null.
                if (viewModelOnWishlistClickListener == null) {
                    viewModelOnWishlistClickListener = new WishlistClickListener();
                }
                viewModelOnWishlistClick = viewModelOnWishlistClickListener.setValue(viewModel);
                showWishlistLoading = viewModel.getShowWishlistLoading();
                titleVisible = viewModel.getTitleVisible();
                hotelStarsViewModel = viewModel.getHotelStarsViewModel();
                badgeTopStartText = viewModel.getBadgeTopStartText();
                label1Text = viewModel.getLabel1();
                badgeTopEndText = viewModel.getBadgeTopEndText();
                resizableImageUrl = viewModel.getResizableImageUrl();
                strikeThroughPriceText = viewModel.getStrikeThroughPrice();
                badgeBottomStartBgResId = viewModel.getBadgeBottomStartBgResId();
                hotelStarsVisible = viewModel.getHotelStarsVisible();
                priceText = viewModel.getPrice();
                label1Visible = viewModel.getLabel1Visible();
                badgeTopStartBgResId = viewModel.getBadgeTopStartBgResId();
                badgeBottomStartTextColorId = viewModel.getBadgeBottomStartTextColorId();
                titleText = viewModel.getTitle();
                label2Visible = viewModel.getLabel2Visible();
                staticImageUrl = viewModel.getStaticImageUrl();
                badgeTopEndTextColorId = viewModel.getBadgeTopEndTextColorId();
                priceVisible = viewModel.getPriceVisible();
                badgeBottomEndVisible = viewModel.getBadgeBottomEndVisible();
                badgeTopEndBgResId = viewModel.getBadgeTopEndBgResId();
                strikeThroughPriceVisible = viewModel.getStrikeThroughPriceVisible();
                label2Text = viewModel.getLabel2();
                badgeTopStartVisible = viewModel.getBadgeTopStartVisible();
                badgeBottomEndBgResId = viewModel.getBadgeBottomEndBgResId();
                wishlistIconResId = viewModel.getWishlistIconResId();
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = new CarouselItemClickListener();
                }
                viewModelOnClick = viewModelOnClickListener.setValue(viewModel);
                badgeBottomEndText = viewModel.getBadgeBottomEndText();
                badgeTopEndVisible = viewModel.getBadgeTopEndVisible();
                // The content description needs a Context, which is taken from the root view.
                wishlistContentDesc = viewModel.getWishlistContentDesc(getRoot().getContext());
                badgeBottomEndTextColorId = viewModel.getBadgeBottomEndTextColorId();
                badgeTopStartTextColorId = viewModel.getBadgeTopStartTextColorId();
                priceTextColor = viewModel.getPriceTextColor();
                wishlistContainerVisible = viewModel.getWishlistContainerVisible();
                wishlistIconVisible = viewModel.getWishlistIconVisible();
                badgeBottomStartText = viewModel.getBadgeBottomStartText();
                badgeBottomStartVisible = viewModel.getBadgeBottomStartVisible();
            }
            // Unboxing sits outside the null check, so it also runs with a null view model.
            // safeUnbox maps a null Integer to 0; for example, a missing bottom-start background
            // id becomes resource id 0.
            badgeBottomStartBgResIdValue = safeUnbox(badgeBottomStartBgResId);
            badgeTopStartBgResIdValue = safeUnbox(badgeTopStartBgResId);
            badgeBottomStartTextColorIdValue = safeUnbox(badgeBottomStartTextColorId);
            badgeTopEndTextColorIdValue = safeUnbox(badgeTopEndTextColorId);
            badgeTopEndBgResIdValue = safeUnbox(badgeTopEndBgResId);
            badgeBottomEndBgResIdValue = safeUnbox(badgeBottomEndBgResId);
            badgeBottomEndTextColorIdValue = safeUnbox(badgeBottomEndTextColorId);
            badgeTopStartTextColorIdValue = safeUnbox(badgeTopStartTextColorId);
        }

        // Uses the same mask as the read block, so values are read and written in the same passes.
        // Each badge gets its text, background, text colour and visibility, in that order.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.badgeBottomEnd, badgeBottomEndText);
            ViewBindingAdapters.setBackgroundResource(this.badgeBottomEnd, badgeBottomEndBgResIdValue);
            TextViewStyles.setTextColorId(this.badgeBottomEnd, badgeBottomEndTextColorIdValue);
            ViewBindingAdapters.setViewVisible(this.badgeBottomEnd, badgeBottomEndVisible);
            TextViewBindingAdapter.setText(this.badgeBottomStart, badgeBottomStartText);
            ViewBindingAdapters.setBackgroundResource(this.badgeBottomStart, badgeBottomStartBgResIdValue);
            TextViewStyles.setTextColorId(this.badgeBottomStart, badgeBottomStartTextColorIdValue);
            ViewBindingAdapters.setViewVisible(this.badgeBottomStart, badgeBottomStartVisible);
            // The badge stack is bound to the whole item view model, while the star row below
            // receives only the nested StarRating.
            this.badgeStack.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.badgeTopEnd, badgeTopEndText);
            ViewBindingAdapters.setBackgroundResource(this.badgeTopEnd, badgeTopEndBgResIdValue);
            TextViewStyles.setTextColorId(this.badgeTopEnd, badgeTopEndTextColorIdValue);
            ViewBindingAdapters.setViewVisible(this.badgeTopEnd, badgeTopEndVisible);
            TextViewBindingAdapter.setText(this.badgeTopStart, badgeTopStartText);
            ViewBindingAdapters.setBackgroundResource(this.badgeTopStart, badgeTopStartBgResIdValue);
            TextViewStyles.setTextColorId(this.badgeTopStart, badgeTopStartTextColorIdValue);
            ViewBindingAdapters.setViewVisible(this.badgeTopStart, badgeTopStartVisible);
            // Both the static and the resizable URL go to a single adapter call, with the
            // remaining arguments left null.
            ImageBindings.setImageUrl(this.imageView, staticImageUrl,
                    resizableImageUrl, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.label1, label1Text);
            ViewBindingAdapters.setViewVisible(this.label1Row, label1Visible);
            TextViewBindingAdapter.setText(this.label2, label2Text);
            ViewBindingAdapters.setViewVisible(this.label2, label2Visible);
            // With a null view model these listeners are null, which removes any earlier click
            // handler from the two container views.
            this.mainContainer.setOnClickListener(viewModelOnClick);
            this.wishlistContainer.setOnClickListener(viewModelOnWishlistClick);
            ViewBindingAdapters.setViewVisible(this.wishlistContainer, wishlistContainerVisible);
            ViewBindingAdapters.setViewVisible(this.wishlistLoading, showWishlistLoading);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewStyles.setTextColorId(this.price, priceTextColor);
            ViewBindingAdapters.setViewVisible(this.price, priceVisible);
            this.starsContainer.setViewModel(hotelStarsViewModel);
            // The star row's visibility is applied to the included layout's root view, because the
            // binding object itself is not a View.
            ViewBindingAdapters.setViewVisible(starsContainer.getRoot(), hotelStarsVisible);
            TextViewBindingAdapter.setText(this.strikeThroughPrice, strikeThroughPriceText);
            ViewBindingAdapters.setViewVisible(this.strikeThroughPrice, strikeThroughPriceVisible);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindingAdapters.setViewVisible(this.title, titleVisible);
            // The icon id is passed as a boxed Integer, unlike the badge ids, which were unboxed
            // above.
            ImageBindings.setImageBindingSource(this.wishlistIcon, wishlistIconResId);
            ViewBindingAdapters.setViewVisible(this.wishlistIcon, wishlistIconVisible);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.wishlistIcon.setContentDescription(wishlistContentDesc);
            }
        }
        // Bit 0x8 comes from invalidateAll, so the strike-through style is applied on full passes
        // and not on plain view-model updates.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewStyles.setStrikeThruText(this.strikeThroughPrice, true);
        }
        // The included bindings run last, on every pass and whatever the mask, after their inputs
        // have been set above.
        executeBindingsOn(badgeStack);
        executeBindingsOn(starsContainer);
    }
    // Listener Stub Implementations
    public static class CarouselItemClickListener implements android.view.View.OnClickListener {
        /**
         * Target view model, set through setValue before the listener is handed to the main
         * container.
         */
        private CarouselUnitItemViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all; otherwise it
         * returns this instance.
         */
        public CarouselItemBinding2.CarouselItemClickListener setValue(CarouselUnitItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on value being non-null, which holds whenever the view received this
            // listener from a non-null setValue call.
            this.value.onClick(view);
        }
    }
    /**
     * Follows the same pattern as CarouselItemClickListener, but routes clicks on the wishlist
     * container to onWishlistClick.
     */
    public static class WishlistClickListener implements android.view.View.OnClickListener {
        private CarouselUnitItemViewModel value;
        public CarouselItemBinding2.WishlistClickListener setValue(CarouselUnitItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWishlistClick(view);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): starsContainer
//   flag 1 (0x2L): badgeStack
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
// flag mapping end
