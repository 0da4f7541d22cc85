/*
 * Shows a hotel price block whose child views are rebuilt from scratch by updateUi: it removes
 * every child, inflates a layout picked from the placement and price type, then binds the stored
 * price, strikethrough price, unit label, site count and price treatment into it. Values arrive
 * from XML attributes in the constructor or from setters; the setters only store fields, so
 * nothing changes on screen until updateUi runs. The view getters return null until the first
 * updateUi. Instance state goes through the nested SavedState parcel, and a restore calls updateUi
 * to re-inflate with the restored fields.
 */
package com.pelratra.android.elvavo.results.list.hotel.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivel.mobile.R;
import com.pelratra.android.core.d0.m1;
import com.pelratra.android.core.d0.q0;
import com.pelratra.android.h1.d_2;
import com.pelratra.android.search.hotels.model.u;
import com.pelratra.android.x0;
import com.pelratra.android.z1.l.e_2;

public class HotelPriceLayout extends FrameLayout {

    private a placement;
    private u priceType;
    private String priceValue;
    private String priceUnitLabelValue;
    private String strikePriceValue;
    private String priceTreatment;
    private int priceColor;
    private int sitesCount;
    private String cheapestProviderName;
    private Integer priceTreatmentColor;
    private boolean isPriceTreatmentStrikeThrough;

    private TextView price;
    private ImageView strikeLine;
    private TextView priceUnitLabelView;
    private TextView strikethroughPrice;

    public HotelPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, x0.v.HotelPriceLayout);
        // The integer attributes are used directly as ordinals into values(), so XML values must
        // follow the enum declaration order; the defaults are SEARCH_RESULTS_LIST and DEAL.
        placement = a.values()[array.getInt(3, a.SEARCH_RESULTS_LIST.ordinal())];
        priceType = u.values()[array.getInt(5, u.DEAL.ordinal())];
        priceValue = array.getString(0);
        priceUnitLabelValue = array.getString(6);
        strikePriceValue = array.getString(7);
        // The colour tied to the placement is the default, and the XML colour replaces it only
        // when the attribute is actually set.
        priceColor = androidx.core.content.a.d(context, placement.getPriceColorResId());
        if (array.hasValue(2)) {
            priceColor = array.getColor(2, priceColor);
        }
        // Negative XML counts are clamped to 0, which hides the sites text; setSitesCount stores
        // its argument without clamping.
        sitesCount = Math.max(0, array.getInt(4, 0));
        cheapestProviderName = array.getString(1);
        array.recycle();
    }

    public a getPlacement() {
        return placement;
    }

    /**
     * These getters expose the views from the most recent inflation; each updateUi replaces them
     * with new instances.
     */
    TextView getPrice() {
        return price;
    }

    ImageView getStrikeLine() {
        return strikeLine;
    }

    TextView getStrikethroughPrice() {
        return strikethroughPrice;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Enums travel in the parcel by name, and a missing name falls back to the same
            // defaults the constructor uses.
            placement = savedState.placement == null ? a.SEARCH_RESULTS_LIST : a.valueOf(savedState.placement);
            priceType = savedState.priceType == null ? u.DEAL : u.valueOf(savedState.priceType);
            priceValue =savedState.priceValue;
            priceUnitLabelValue = savedState.priceUnitLabelValue;
            strikePriceValue = savedState.strikePriceValue;
            // priceTreatmentColor and the strike-through flag
            // are not restored here, so they keep their current values in the view.
            sitesCount = savedState.sitesCount;
            cheapestProviderName = savedState.cheapestProviderName;
            priceColor = savedState.priceColor;
            priceTreatment = savedState.priceTreatment;

            // Views inflated before the restore would show stale values, so the layout is rebuilt
            // from the restored fields.
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * This setter and the ones below only store a field; call updateUi afterwards to show the
     * change.
     */
    public void setCheapestProviderName(String cheapestProviderName) {
        this.cheapestProviderName = cheapestProviderName;
    }

    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }

    public void setPriceTreatment(String priceTreatment) {
        this.priceTreatment = priceTreatment;
    }

    public void setPriceTreatmentColor(Integer priceTreatmentColor) {
        this.priceTreatmentColor = priceTreatmentColor;
    }

    public void setPriceTreatmentStrikeThrough(boolean priceTreatmentStrikeThrough) {
        isPriceTreatmentStrikeThrough = priceTreatmentStrikeThrough;
    }

    public void setPriceType(u priceType) {
        this.priceType = priceType;
    }

    public void setPriceUnitLabelValue(String priceUnitLabelValue) {
        this.priceUnitLabelValue = priceUnitLabelValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public void setSitesCount(int sitesCount) {
        this.sitesCount = sitesCount;
    }

    public void setStrikePriceValue(String strikePriceValue) {
        this.strikePriceValue = strikePriceValue;
    }

    public void updateUi() {
        // Clearing first stops repeated calls from stacking several inflated layouts inside this
        // frame.
        removeAllViews();
        View subview = FrameLayout.inflate(getContext(), placement.getLayoutResId(priceType), this);

        price = (TextView) subview.findViewById(R.id.price);
        priceUnitLabelView = (TextView) subview.findViewById(R.id.priceUnitLabel);
        strikethroughPrice = (TextView) subview.findViewById(R.id.strikethroughPrice);
        strikeLine = (ImageView) subview.findViewById(R.id.strikeLine);
        TextView sites = (TextView) subview.findViewById(R.id.sites);

        // price is the only child used without a null check, so every layout that can be chosen
        // must contain R.id.price.
        price.setText(priceValue);
        // When this condition holds, only the price text is set and the method returns early, so
        // colours, unit label, strikethrough, sites and treatment keep whatever the inflated
        // layout declares.
        if (priceType == u.PV && e_2.isPriceTypeEnabled(priceType) && d_2.get().Feature_Reveal_Secret_Deals()) {
            return;
        }

        if (strikethroughPrice != null) {
            strikethroughPrice.setTextColor(priceColor);
        }
        price.setTextColor(priceColor);
        price.setVisibility(View.VISIBLE);

        if (priceUnitLabelView != null) {
            if (priceUnitLabelValue != null) {
                priceUnitLabelView.setVisibility(View.VISIBLE);
                priceUnitLabelView.setText(priceUnitLabelValue);
            } else {
                priceUnitLabelView.setVisibility(View.GONE);
            }
        }

        // The strike line image is shown only when a strikethrough price exists, and it is handled
        // only when the layout also has the strikethrough text view.
        if (strikethroughPrice != null) {
            if (strikePriceValue != null) {
                strikethroughPrice.setText(strikePriceValue);
                strikethroughPrice.setVisibility(View.VISIBLE);
            } else {
                strikethroughPrice.setVisibility(View.GONE);
            }
            if (strikeLine != null) {
                strikeLine.setVisibility(strikePriceValue == null ? View.GONE : View.VISIBLE);
            }
        }

        // Zero sites hides the text. One site shows the provider name, or the plural count if no
        // name is set. Any other count uses the plural string: for example, 3 gives the
        // NUMBER_OF_SITES quantity text for 3.
        if (sites != null) {
            if (sitesCount == 0) {
                sites.setVisibility(View.GONE);
            } else if (sitesCount == 1 && cheapestProviderName != null) {
                sites.setText(cheapestProviderName);
                sites.setVisibility(View.VISIBLE);
            } else {
                q0 stringProvider = j.b.f.a.a(q0.class);
                sites.setText(stringProvider.getQuantityString(R.plurals.NUMBER_OF_SITES, sitesCount, sitesCount));
                sites.setVisibility(View.VISIBLE);
            }
        }

        TextView priceTreatmentTextView = (TextView) subview.findViewById(R.id.priceTreatment);
        if (priceTreatmentTextView != null && priceTreatmentColor != null) {
            priceTreatmentTextView.setTextColor(priceTreatmentColor);
        }
        // The strike flag is only ever added, never removed; that is safe across updates because
        // the text view was just inflated with its default paint flags.
        if (priceTreatmentTextView != null && isPriceTreatmentStrikeThrough) {
            priceTreatmentTextView.setPaintFlags( priceTreatmentTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        m1.setTextOrMakeGone(priceTreatmentTextView, priceTreatment);
    }

    /**
     * Carries the display fields across instance-state saves. The field order written in
     * writeToParcel has to match the read order in the Parcel constructor exactly, or values end
     * up in the wrong fields.
     */
    private static class SavedState extends BaseSavedState {

        private final String placement;
        private final String priceType;
        private final String priceValue;
        private final String priceUnitLabelValue;
        private final String strikePriceValue;
        private final int priceColor;
        private final int sitesCount;
        private final String cheapestProviderName;
        private final String priceTreatment;

        private SavedState(Parcelable superState, HotelPriceLayout hotelPriceLayout) {
            super(superState);

            // Enums are stored by name rather than ordinal, so the restored value does not depend
            // on the enum declaration order.
            placement = hotelPriceLayout.placement == null ? null : hotelPriceLayout.placement.name();
            priceType = hotelPriceLayout.priceType != null ? hotelPriceLayout.priceType.name() : null;
            priceValue = hotelPriceLayout.priceValue;
            priceUnitLabelValue = hotelPriceLayout.priceUnitLabelValue;
            strikePriceValue = hotelPriceLayout.strikePriceValue;
            priceColor = hotelPriceLayout.priceColor;
            sitesCount = hotelPriceLayout.sitesCount;
            cheapestProviderName = hotelPriceLayout.cheapestProviderName;
            priceTreatment = hotelPriceLayout.priceTreatment;
        }

        private SavedState(Parcel in) {
            super(in);

            // Read in the same order writeToParcel writes: five strings, two ints, then two
            // strings.
            placement = in.readString();
            priceType = in.readString();
            priceValue = in.readString();
            priceUnitLabelValue = in.readString();
            strikePriceValue = in.readString();
            priceColor = in.readInt();
            sitesCount = in.readInt();
            cheapestProviderName = in.readString();
            priceTreatment = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(placement);
            out.writeString(priceType);
            out.writeString(priceValue);
            out.writeString(priceUnitLabelValue);
            out.writeString(strikePriceValue);
            out.writeInt(priceColor);
            out.writeInt(sitesCount);
            out.writeString(cheapestProviderName);
            out.writeString(priceTreatment);
        }

        /**
         * Android requires this static CREATOR field to rebuild SavedState from a Parcel; it
         * delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
