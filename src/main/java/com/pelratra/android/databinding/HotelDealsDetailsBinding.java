/*
 * Binds a secret-deal hotel room row. It maps the inflated view tree into the superclass's view
 * fields and four included child bindings, reacts to change notices from the SecretDealItem view
 * model and two of the includes, and pushes the item's visibility flags, logo URL, click listener
 * and sub-models into the views. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the model once,
 * updates the views, then runs each child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to all four child bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel;
import com.pelratra.android.elvavo.results.details.hotel.deals.SecretDealItem;

public class HotelDealsDetailsBinding extends HotelSecretDealsRoomPvImprovementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept here rather than in the superclass; like the other includes it must be invalidated,
     * given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final CashBackBadgeBinding cashBackBadge;
    @NonNull
    private final HotelDealsDiscountPromoItemBinding hotelDealsDiscountPromoItem;
    /**
     * Bit 1 marks a discountCoupon change, bit 2 a stayDetailsNormal change, bit 4 a new or
     * changed view model, and bit 8 a full refresh.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 (the root) holds two includes bound into slots 7 and 8, slot 4 holds one bound
        // into slot 6, and slot 5 holds one bound into slot 9; mapBindings uses this to build the
        // child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_hotel_discount_coupon", "layout_room_details"}, new int[]{7, 8}, new int[]{HotelResources.LayoutIds.layout_hotel_discount_coupon, AppResources.LayoutIds.layout_room_details});
        sIncludes.setIncludes(4, new String[]{"layout_hotel_deals_cash_back_item"}, new int[]{6}, new int[]{AppResources.LayoutIds.layout_hotel_deals_cash_back_item});
        sIncludes.setIncludes(5, new String[]{"layout_hotel_deals_discount_promo_item"}, new int[]{9}, new int[]{AppResources.LayoutIds.layout_hotel_deals_discount_promo_item});
        // These views have ids but no expressions; they are mapped into slots 10 to 13 only so
        // they can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.pqsBadgeText, 10);
        sViewsWithIds.put(AppResources.ViewIds.privateLockedDealLabel, 11);
        sViewsWithIds.put(AppResources.ViewIds.dealsLockedIcon, 12);
        sViewsWithIds.put(AppResources.ViewIds.divider, 13);
    }

    public HotelDealsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so every slot index used above (0 to 13) must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HotelDealsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: field 0 is discountCoupon, 1 is stayDetailsNormal and 2
        // is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (FrameLayout) bindings[4], (ImageView) bindings[12], (DiscountCouponBadgeBinding) bindings[7], (FrameLayout) bindings[5], (View) bindings[13], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (MaterialTextView) bindings[10], (ImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[11], (StayDetailsNormalBinding) bindings[8]);
        // Starts fully dirty; invalidateAll at the end of the constructor then replaces this with
        // the full-refresh bit 8.
        mDirtyFlags = -1L;
        // The tag that marked this view for mapBindings is cleared once the view has been mapped.
        cashBackBlock.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(discountCoupon);
        discountPromosBlock.setTag(null);
        hotelSecretDealRoomContainer.setTag(null);
        logo.setTag(null);
        cashBackBadge = (CashBackBadgeBinding) bindings[6];
        setContainedBinding(cashBackBadge);
        hotelDealsDiscountPromoItem = (HotelDealsDiscountPromoItemBinding) bindings[9];
        setContainedBinding(hotelDealsDiscountPromoItem);
        pqsLogo.setTag(null);
        privateDealLabel.setTag(null);
        setContainedBinding(stayDetailsNormal);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh covers every other bit.
            mDirtyFlags = 8L;
        }
        cashBackBadge.invalidateAll();
        discountCoupon.invalidateAll();
        stayDetailsNormal.invalidateAll();
        hotelDealsDiscountPromoItem.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if there are binding changes still to be applied
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each child in turn; the first child with pending
            // work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cashBackBadge.hasPendingBindings()) {
            return true;
        }
        if (discountCoupon.hasPendingBindings()) {
            return true;
        }
        if (stayDetailsNormal.hasPendingBindings()) {
            return true;
        }
        if (hotelDealsDiscountPromoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the variable id for viewModel; any other id returns false so the caller knows the
        // variable was not taken.
        if (58 == variableId) {
            setViewModel((SecretDealItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecretDealItem viewModel) {
        // Observes the new item as local field 2, so its change notices reach onFieldChange case
        // 2.
        updateRegistration(2, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cashBackBadge.setLifecycleOwner(lifecycleOwner);
        discountCoupon.setLifecycleOwner(lifecycleOwner);
        stayDetailsNormal.setLifecycleOwner(lifecycleOwner);
        hotelDealsDiscountPromoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDiscountCoupon((DiscountCouponBadgeBinding) object, fieldId);
            }
            case 1: {
                return onChangeStayDetailsNormal((StayDetailsNormalBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((SecretDealItem) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDiscountCoupon(DiscountCouponBadgeBinding binding, int fieldId) {
        // Only fieldId 0, a change notice for the whole object, sets a bit; notices for single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside the 0xc mask tested in executeBindings, so this change alone
                // leaves this row's own views untouched; the include still runs through
                // executeBindingsOn.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStayDetailsNormal(StayDetailsNormalBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SecretDealItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // bindings run sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vm1Logourl = null;
        HotelBadgeModel vm1CashBackViewModel = null;
        HotelDiscountCouponItem vm1DiscountCouponBadgeViewModel = null;
        HotelCashBackBadge vm1DiscountCouponViewModel = null;
        boolean vm1PrivateDealVisible = false;
        boolean vm1PqsLogoVisible = false;
        boolean vm1LogoVisible = false;
        boolean roomDetailsLayoutVisible = false;
        boolean cashBackBadgeVisible = false;
        boolean vm1DiscountCouponVisible = false;
        boolean stayDetailsVisible = false;
        SecretDealItem secretDealItemviewModel = mViewModel;
        View.OnClickListener vm1ItemClickListener;

        // 0xc is bits 4 and 8. After setViewModel the flags are 4 and 4 & 0xc is nonzero, so the
        // model is read; after only a stayDetailsNormal change the flags are 2 and this block is
        // skipped.
        if ((dirtyFlags & 0xc) != 0) {

            // With a null model every value keeps its default of null or false, so
            // roomDetailsLayoutVisible is false, stayDetailsVisible becomes true and the click
            // listener is removed.
            if (secretDealItemviewModel != null) {
                vm1DiscountCouponBadgeViewModel = secretDealItemviewModel.getDiscountCouponBadgeViewModel();
                vm1CashBackViewModel = secretDealItemviewModel.getCashBackViewModel();
                vm1DiscountCouponViewModel = secretDealItemviewModel.getDiscountCouponViewModel();
                vm1DiscountCouponVisible = secretDealItemviewModel.getDiscountCouponVisible();
                vm1ItemClickListener = secretDealItemviewModel.getItemClickListener();
                vm1PqsLogoVisible = secretDealItemviewModel.getPqsLogoVisible();
                vm1Logourl = secretDealItemviewModel.getLogoUrl();
                vm1PrivateDealVisible = secretDealItemviewModel.getPrivateDealVisible();
                vm1LogoVisible = secretDealItemviewModel.getLogoVisible();
                roomDetailsLayoutVisible = secretDealItemviewModel.isRoomDetailsLayoutVisible();
                cashBackBadgeVisible = secretDealItemviewModel.getCashBackBadgeVisible();
            } else
                vm1ItemClickListener = null;

            // the normal stay details show only when the room details layout does not
            stayDetailsVisible = !roomDetailsLayoutVisible;

        } else
            vm1ItemClickListener = null;

        if ((dirtyFlags & 0xc) != 0) {
            ViewBindingAdapters.setViewVisible(this.cashBackBlock, cashBackBadgeVisible);
            this.discountCoupon.setModel(vm1DiscountCouponBadgeViewModel);
            ViewBindingAdapters.setViewVisible(this.discountPromosBlock, vm1DiscountCouponVisible);
            this.hotelSecretDealRoomContainer.setOnClickListener(vm1ItemClickListener);
            ViewBindingAdapters.setViewVisible(this.logo, vm1LogoVisible);
            // The logo and pqsLogo views load the same URL; their separate visibility flags decide
            // which of them shows.
            ImageBindings.setImageFromUrl(this.logo, vm1Logourl);
            this.cashBackBadge.setModel(vm1CashBackViewModel);
            this.hotelDealsDiscountPromoItem.setModel(vm1DiscountCouponViewModel);
            ViewBindingAdapters.setViewVisible(this.pqsLogo, vm1PqsLogoVisible);
            ImageBindings.setImageFromUrl(this.pqsLogo, vm1Logourl);
            ViewBindingAdapters.setViewVisible(this.privateDealLabel, vm1PrivateDealVisible);
            ViewBindingAdapters.setViewVisible(this.stayDetailsNormal.getRoot(), stayDetailsVisible);
            // The whole item is passed down even when the normal stay details are hidden.
            this.stayDetailsNormal.setViewModel(secretDealItemviewModel);
        }
        // Children run after their models were set above, so they pick up the new models in this
        // same pass.
        executeBindingsOn(this.cashBackBadge);
        executeBindingsOn(this.discountCoupon);
        executeBindingsOn(this.stayDetailsNormal);
        executeBindingsOn(this.hotelDealsDiscountPromoItem);
    }
}
