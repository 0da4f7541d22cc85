/*
 * Binds a hotel result item to one badge row, choosing icon, text, colors, discount pill, info box
 * and end icon by checking which badge interfaces the item implements. The constructor hands the
 * layout, item class and holder constructor to BindingDelegate. The holder resolves its optional
 * views once, and bindTo fills them. bindTo first decides whether the container is visible and
 * stops if it is hidden. It then sets the container click, the icon, the end icon, the discount,
 * the text with its background, and the info box. Holders are reused, so most branches set
 * visibility, colors and listeners explicitly instead of relying on defaults.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.hotels.model.HotelResultItem;

import hotel.badge.HotelBadgeCashBack;
import hotel.badge.HotelBadgeCompanyRecommended;
import hotel.badge.HotelResultBadgeDiscountCoupon;
import hotel.badge.EmptyBadge;
import hotel.badge.FreeCancellationBadge;
import hotel.badge.MemberRateBadge;
import hotel.badge.MobileRateBadge;
import hotel.badge.NaverCashBackBadge;
import hotel.badge.PrivateLockedBadge;
import hotel.badge.PrivateUnlockedBadge;
import hotel.badge.HotelResultBadgePreferred;
import hotel.badge.ProviderPointsBadge;
import hotel.badge.HotelResultBadgePromoted;
import hotel.badge.SplitBookingBadge;
import hotel.badge.UnderPricedBadge;
import di.ServiceLocator;

public class HotelBadgeAdapter extends BindingDelegate<HotelResultItem, HotelBadgeAdapter.HotelBadgeViewHolder> {

    public HotelBadgeAdapter() {
        // Passes the regular badge layout, HotelResultItem as the handled type, and the holder
        // constructor reference that BindingDelegate uses to create holders.
        super(AppResources.Layouts.elvavo_result_listitem_hotelresult_badge_regular_details, HotelResultItem.class, HotelBadgeViewHolder::new);
    }

    /**
     * Keeps no reference to the bound item, so all per-item state lives in the views it configures
     * through the Bindable contract.
     */
    static class HotelBadgeViewHolder extends RecyclerView.ViewHolder implements Bindable<HotelResultItem> {

        /**
         * Every view is looked up by id and may be missing from the layout, so bindTo null-checks
         * each one, or each pair, before using it.
         */
        @Nullable
        private final View badgeContainer;
        @Nullable
        private final ImageView badgeIcon;
        @Nullable
        private final ImageView rectangularBadgeIcon;
        @Nullable
        private final TextView badgeText;
        @Nullable
        private final View badgeSeparator;
        @Nullable
        private final ImageView badgeEndIcon;
        @Nullable
        private final TextView badgeDiscount;
        @Nullable
        private final View badgeInfo;

        /**
         * The constructor is private but still reachable from the enclosing adapter's constructor
         * reference, because nested classes share access. Resolving views here means bindTo needs
         * no lookups except the info box children.
         */
        private HotelBadgeViewHolder(View itemView) {
            super(itemView);
            this.badgeContainer = itemView.findViewById(AppResources.ViewIds.badgeContainer);
            this.badgeIcon = (ImageView) itemView.findViewById(AppResources.ViewIds.badgeIcon);
            this.rectangularBadgeIcon = (ImageView) itemView.findViewById(AppResources.ViewIds.rectangularBadgeIcon);
            this.badgeText = (TextView) itemView.findViewById(AppResources.ViewIds.badgeText);
            this.badgeSeparator = itemView.findViewById(AppResources.ViewIds.badgeSeparator);
            this.badgeEndIcon = itemView.findViewById(AppResources.ViewIds.badgeEndIcon);
            this.badgeDiscount = itemView.findViewById(AppResources.ViewIds.badgeDiscount);
            this.badgeInfo = itemView.findViewById(AppResources.ViewIds.badgeInfo);
        }

        /**
         * Order matters only for the container: a false result from setBadgeContainerVisibility
         * ends binding before any other view is touched, so those views keep whatever the previous
         * item left.
         */
        @Override
        public void bindTo(HotelResultItem hotelResultItem) {
            if (badgeContainer != null) {
                if (!setBadgeContainerVisibility(badgeContainer, hotelResultItem)) {
                    return;
                }
                setBadgeContainerBackground(badgeContainer, hotelResultItem);
            }
            if (badgeIcon != null) {
                // A URL takes priority over a drawable id. An item with a logo URL uses it even if
                // it also matches a resource-id branch. If the URL getter returns null, the
                // resource id is tried next.
                Integer badgeIconResourceId = getBadgeIconResourceId(hotelResultItem);
                String badgeIconUrl = getBadgeIconUrl(hotelResultItem);
                // Neither source exists, for example a plain EmptyBadge, which matches no branch
                // in either lookup, so both icon views are hidden.
                if (badgeIconResourceId == null && badgeIconUrl == null) {
                    badgeIcon.setVisibility(View.GONE);
                    if (rectangularBadgeIcon != null) {
                        rectangularBadgeIcon.setVisibility(View.GONE);
                    }
                } else if (badgeIconUrl != null) {
                    // The default is the round icon, with the rectangular one hidden. The two are
                    // swapped just for Naver items.
                    ImageView showIcon = badgeIcon;
                    ImageView hideIcon = rectangularBadgeIcon;
                    // Naver cash back logos are shown in the rectangular icon
                    if (hotelResultItem instanceof NaverCashBackBadge) {
                        showIcon = rectangularBadgeIcon;
                        hideIcon = badgeIcon;
                    }
                    // Each view of the swapped pair is checked on its own. With no rectangular
                    // view, a Naver logo is not shown at all, while the round icon is still
                    // hidden.
                    if (showIcon != null) {
                        ImageBindings.setImageFromUrl(showIcon, badgeIconUrl);
                        showIcon.setVisibility(View.VISIBLE);
                    }
                    if (hideIcon != null) {
                        hideIcon.setVisibility(View.GONE);
                    }
                } else if (badgeIconResourceId != null) {
                    // Sets the drawable through the FullStory wrapper call, then hides the
                    // rectangular icon so a logo from a previous bind does not linger.
                    FS.Resources_setImageResource(badgeIcon, badgeIconResourceId);
                    badgeIcon.setVisibility(View.VISIBLE);
                    if (rectangularBadgeIcon != null) {
                        rectangularBadgeIcon.setVisibility(View.GONE);
                    }
                }
            }
            // This step needs both views, because it changes the separator as well as the end
            // icon.
            if (badgeEndIcon != null && badgeSeparator != null) {
                setBadgeEndIconResourceAndListener(hotelResultItem);
            }
            if (badgeDiscount != null) {
                setBadgeDiscountTextAndBackground(badgeDiscount, hotelResultItem);
            }
            // setBadgeBackground runs after the text and resets the background for every item
            // except company-recommended ones, clearing any background from an earlier bind.
            if (badgeText != null) {
                setBadgeText(badgeText, hotelResultItem);
                setBadgeBackground(badgeText, hotelResultItem);
            }
            if (badgeInfo != null) {
                setBadgeInfo(badgeInfo, hotelResultItem);
            }
        }

        /**
         * Returns whether the badge should render, hiding the container otherwise. A Naver
         * cash-back item needs both the Naver cash-back and the stays discount code features on. A
         * provider-points item needs the Line cash-back feature. A promoted item is always hidden.
         * Because && binds tighter than ||, the first condition is two separate feature gates.
         * Example: a Naver item with its cash-back feature on but discount code off passes the
         * first check and fails the second, returning false.
         */
        private boolean setBadgeContainerVisibility(@NonNull View badgeContainer, HotelResultItem hotelResultItem) {
            boolean isNaverCashBackBadge = hotelResultItem instanceof NaverCashBackBadge;
            if (isNaverCashBackBadge && !ServiceLocator.get(AppConfig.class).Feature_Naver_CashBack()
                    || hotelResultItem instanceof ProviderPointsBadge && !ServiceLocator.get(AppConfig.class).Feature_Line_CashBack()) {
                badgeContainer.setVisibility(View.GONE);
                return false;
            }

            if (isNaverCashBackBadge && !ServiceLocator.get(AppConfig.class).Feature_Stays_Discount_Code()) {
                badgeContainer.setVisibility(View.GONE);
                return false;
            }

            if (hotelResultItem instanceof HotelResultBadgePromoted) {
                badgeContainer.setVisibility(View.GONE);
                return false;
            }

            badgeContainer.setVisibility(View.VISIBLE);
            return true;
        }

        /**
         * Only discount-coupon items use the info box. It shows when the box has its inner text
         * view and the HTML-parsed discount text is non-empty. It then gets a dotted background
         * and a click routed to the item's view model. Otherwise the box and its listener are
         * cleared, so a reused holder keeps no stale click.
         */
        private void setBadgeInfo(@NonNull View badgeInfo, HotelResultItem hotelResultItem) {
            if (hotelResultItem instanceof HotelResultBadgeDiscountCoupon) {
                HotelResultBadgeDiscountCoupon hotelDiscountCoupon = (HotelResultBadgeDiscountCoupon) hotelResultItem;
                Spanned discountText = StringUtils.fromHtml(hotelDiscountCoupon.getDiscountText());
                TextView badgeInfoText = badgeInfo.findViewById(AppResources.ViewIds.badgeInfoText);
                if (badgeInfoText != null && !StringUtils.isEmpty(discountText)) {
                    badgeInfoText.setText(discountText);
                    badgeInfoText.setVisibility(View.VISIBLE);
                    badgeInfo.setVisibility(View.VISIBLE);
                    badgeInfo.setBackground(ContextCompat.getDrawable(badgeInfo.getContext(), AppResources.Drawables.bg_neutral_default_dotted_rounded));
                    badgeInfo.setOnClickListener(hotelDiscountCoupon.getHotelResultBadgeViewModel()::onBadgeButtonClick);
                } else {
                    if (badgeInfoText != null) {
                        badgeInfoText.setVisibility(View.GONE);
                    }
                    badgeInfo.setVisibility(View.GONE);
                    badgeInfo.setOnClickListener(null);
                }
                // The button is decided separately from the text. It shows the fixed discount code
                // label whenever the coupon is non-null. As a descendant of the box, it stays out
                // of sight anyway when the box is hidden.
                TextView badgeInfoButton = badgeInfo.findViewById(AppResources.ViewIds.badgeInfoButton);
                if (badgeInfoButton != null && hotelDiscountCoupon.getCoupon() != null) {
                    badgeInfoButton.setText(AppResources.Strings.DISCOUNT_CODE_BUTTON_TEXT);
                    badgeInfoButton.setVisibility(View.VISIBLE);
                } else if (badgeInfoButton != null) {
                    badgeInfoButton.setVisibility(View.GONE);
                }
            } else {
                // Non-coupon items only hide the box; its inner views and listener are left as
                // they were.
                badgeInfo.setVisibility(View.GONE);
            }
        }

        /**
         * Text is picked in tiers. First, chain branches that supply their own text and color
         * return at once. Next comes the cash-back title. All remaining items get black text,
         * using either the resource string picked in the chain or, for member-rate items, their
         * title. Since an item can implement several interfaces, the first matching case wins.
         */
        private void setBadgeText(@NonNull TextView badgeText, HotelResultItem hotelResultItem) {
            Integer textId = null;
            // Made visible up front so the early-return branches need not repeat it; only the
            // final fall-through hides the text.
            badgeText.setVisibility(View.VISIBLE);
            if (hotelResultItem instanceof PrivateLockedBadge) {
                textId = AppResources.Strings.PRIVATE_DEAL;
            } else if (hotelResultItem instanceof PrivateUnlockedBadge) {
                textId = AppResources.Strings.DEAL_UNLOCKED_V2;
            } else if (hotelResultItem instanceof MobileRateBadge) {
                textId = AppResources.Strings.MOBILE_RATE_CAPS;
            } else if (hotelResultItem instanceof SplitBookingBadge) {
                textId = AppResources.Strings.HACKER_STAY_TITLE_NEW;
            } else if (hotelResultItem instanceof UnderPricedBadge) {
                textId = AppResources.Strings.UNDERPRICED_HOTEL_TITLE_NEW;
            } else if (hotelResultItem instanceof FreeCancellationBadge) {
                // The legal repository decides between the flexible and the free cancellation
                // wording.
                if (ServiceLocator.get(LegalRepository.class).isFlexibleCancellationLabelRequired()) {
                    textId = AppResources.Strings.FLEXIBLE_CANCELLATION_SENTENCE_CASE;
                } else {
                    textId = AppResources.Strings.FREE_CANCELLATION_SENTENCE_CASE;
                }
            } else if (hotelResultItem instanceof EmptyBadge) {
                Context context = badgeText.getContext();
                badgeText.setText(context.getString(AppResources.Strings.NON_REFUNDABLE_SENTENCE_CASE));
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.naverCashBackColor));
                return;
            } else if (hotelResultItem instanceof NaverCashBackBadge) {
                Context context = badgeText.getContext();
                badgeText.setText(((NaverCashBackBadge) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.naverCashBackColor));
                return;
            } else if (hotelResultItem instanceof ProviderPointsBadge) {
                Context context = badgeText.getContext();
                badgeText.setText(((ProviderPointsBadge) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.lineCashBackColor));
                return;
            } else if (hotelResultItem instanceof HotelResultBadgePreferred) {
                Context context = badgeText.getContext();
                badgeText.setText(((HotelResultBadgePreferred) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.text_black));
                return;
            } else if (hotelResultItem instanceof HotelResultBadgeDiscountCoupon) {
                Context context = badgeText.getContext();
                badgeText.setText(((HotelResultBadgeDiscountCoupon) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.special_550));
                return;
            } else if (hotelResultItem instanceof HotelBadgeCompanyRecommended) {
                Context context = badgeText.getContext();
                badgeText.setText(((HotelBadgeCompanyRecommended) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.background_alt_inverted_content));
                return;
            }

            // This check sits after the chain, so it overrides any textId chosen above. Example:
            // an item that is both FreeCancellationBadge and HotelBadgeCashBack shows the
            // cash-back title, not the cancellation wording.
            if (hotelResultItem instanceof HotelBadgeCashBack) {
                badgeText.setText(((HotelBadgeCashBack) hotelResultItem).getTitle());
                badgeText.setTextColor(ContextCompat.getColor(badgeText.getContext(), AppResources.Colors.foreground_callout_default));
                badgeText.setVisibility(View.VISIBLE);
                return;
            }
            // Resets the color to black before the textId and member-rate cases, because a reused
            // view may still carry a color from an earlier branch.
            badgeText.setTextColor(ContextCompat.getColor(badgeText.getContext(), AppResources.Colors.text_black));
            if (textId != null) {
                badgeText.setText(badgeText.getContext().getString(textId));
                badgeText.setVisibility(View.VISIBLE);
                return;
            }

            // Member-rate items reach this point only when the chain picked no textId. An empty
            // title falls back to the default member rate string.
            if (hotelResultItem instanceof MemberRateBadge) {
                String title = ((MemberRateBadge) hotelResultItem).getTitle();
                badgeText.setText(StringUtils.isEmpty(title) ? badgeText.getContext().getString(AppResources.Strings.MEMBER_RATE_DEFAULT_TITLE) : title);
                badgeText.setVisibility(View.VISIBLE);
                return;
            }
            // Items matching no case, such as a bare HotelResultItem, hide the text.
            badgeText.setVisibility(View.GONE);
        }

        /**
         * Only company-recommended items get the inverted rounded background; resource 0 removes
         * any background left by a previous bind.
         */
        private void setBadgeBackground(@NonNull TextView badgeText, HotelResultItem hotelResultItem) {
            Context context = badgeText.getContext();
            if (hotelResultItem instanceof HotelBadgeCompanyRecommended) {
                badgeText.setBackground(ContextCompat.getDrawable(context, AppResources.Drawables.background_alternative_inverted_rounded));
            } else {
                badgeText.setBackgroundResource(0);
            }
        }

        /**
         * Maps badge interfaces to drawable ids in priority order and returns null when none
         * match. Naver, provider-points, empty and company-recommended items get no drawable here,
         * so their icon comes from a URL or stays hidden.
         */
        @DrawableRes
        private Integer getBadgeIconResourceId(HotelResultItem hotelResultItem) {
            Integer id = null;
            if (hotelResultItem instanceof PrivateLockedBadge) {
                id = AppResources.Drawables.ic_deal_locked;
            } else if (hotelResultItem instanceof PrivateUnlockedBadge) {
                id = AppResources.Drawables.ic_deal_unlocked;
            } else if (hotelResultItem instanceof MobileRateBadge) {
                id = AppResources.Drawables.ic_badge_mobile_rate;
            } else if (hotelResultItem instanceof SplitBookingBadge) {
                id = AppResources.Drawables.ic_badge_hacker_stay;
            } else if (hotelResultItem instanceof UnderPricedBadge) {
                id = AppResources.Drawables.ic_badge_underpriced;
            } else if (hotelResultItem instanceof FreeCancellationBadge) {
                id = AppResources.Drawables.ic_free_cancellation;
            } else if (hotelResultItem instanceof MemberRateBadge) {
                id = AppResources.Drawables.ic_badge_member_rate;
            } else if (hotelResultItem instanceof HotelBadgeCashBack) {
                id = AppResources.Drawables.ic_badge_cash_back;
            } else if (hotelResultItem instanceof HotelResultBadgePreferred) {
                id = AppResources.Drawables.ic_badge_preferred_stay;
            } else if (hotelResultItem instanceof HotelResultBadgeDiscountCoupon) {
                id = AppResources.Drawables.ic_discount_coupon;
            }
            return id;
        }

        /**
         * Only Naver cash-back and provider-points items supply a logo URL. Naver is checked
         * first, so an item of both types uses the Naver logo.
         */
        private String getBadgeIconUrl(HotelResultItem hotelResultItem) {
            if (hotelResultItem instanceof NaverCashBackBadge) {
                return ((NaverCashBackBadge) hotelResultItem).getProviderLogoUrl();
            }
            if (hotelResultItem instanceof ProviderPointsBadge) {
                return ((ProviderPointsBadge) hotelResultItem).getProviderLogoUrl();
            }
            return null;
        }

        /**
         * Naver and provider-points items route container clicks to their view model's
         * onBadgeClick. Other items get a null listener so a reused holder drops the old one. The
         * container background is cleared in every case.
         */
        private void setBadgeContainerBackground(@NonNull View badgeContainer, HotelResultItem hotelResultItem) {
            if (hotelResultItem instanceof NaverCashBackBadge) {
                badgeContainer.setOnClickListener(((NaverCashBackBadge) hotelResultItem).getHotelResultBadgeViewModel()::onBadgeClick);
            } else if (hotelResultItem instanceof ProviderPointsBadge) {
                badgeContainer.setOnClickListener(((ProviderPointsBadge) hotelResultItem).getHotelResultBadgeViewModel()::onBadgeClick);
            } else {
                badgeContainer.setOnClickListener(null);
            }
            badgeContainer.setBackground(null);
        }

        /**
         * Coupon items show their percent savings in white on the discount pill drawable; all
         * others hide the view. Visibility goes through the badgeDiscount field, which is the same
         * view bindTo passes in as the parameter.
         */
        private void setBadgeDiscountTextAndBackground(@NonNull TextView badgeDiscountText, HotelResultItem hotelResultItem) {
            if (hotelResultItem instanceof HotelResultBadgeDiscountCoupon) {
                Context context = badgeDiscountText.getContext();
                badgeDiscountText.setText(((HotelResultBadgeDiscountCoupon) hotelResultItem).getPercentSavings());
                badgeDiscountText.setTextColor(ContextCompat.getColor(context, AppResources.Colors.background_white));
                badgeDiscountText.setBackground(ContextCompat.getDrawable(context, AppResources.Drawables.bg_badge_discount));
                badgeDiscount.setVisibility(View.VISIBLE);
            } else {
                badgeDiscount.setVisibility(View.GONE);
            }
        }

        /**
         * Naver and provider-points items get the info drawable as their end icon, and all others
         * hide it. The separator is hidden on both paths, so it never shows after this step. The
         * badgeEndIcon and badgeSeparator fields are used directly, since bindTo checked both for
         * null first.
         */
        private void setBadgeEndIconResourceAndListener(HotelResultItem hotelResultItem) {
            Integer endIconId = null;
            if (hotelResultItem instanceof NaverCashBackBadge || hotelResultItem instanceof ProviderPointsBadge) {
                endIconId = AppResources.Drawables.ic_info;
                badgeSeparator.setVisibility(View.GONE);
            }

            if (endIconId == null) {
                badgeEndIcon.setVisibility(View.GONE);
                badgeSeparator.setVisibility(View.GONE);
            } else {
                badgeEndIcon.setVisibility(View.VISIBLE);
                FS.Resources_setImageResource(badgeEndIcon, endIconId);
            }
        }
    }
}
