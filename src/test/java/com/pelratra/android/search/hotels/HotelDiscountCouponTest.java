package com.pelratra.android.search.hotels;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stay's deal from a provider with cash back: its coupon badge shows the cash-back text and percentage. */
@RunWith(RobolectricTestRunner.class)
public class HotelDiscountCouponTest {

    @Test
    public void theCouponBadgeShowsTheCashBack() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotelProvider provider = new Gson().fromJson(
                "{\"cashBack\":{\"localizedText\":\"Cash back\",\"localizedCashBackPercent\":\"5%\"}}", HotelProvider.class);

        DiscountCouponBadgeBinding badge = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_hotel_discount_coupon, null, false);
        badge.setModel(new HotelDiscountCouponItem(provider, true, false));
        badge.executePendingBindings();

        ViewGroup root = (ViewGroup) badge.getRoot();
        assertEquals("Cash back", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("5%", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
