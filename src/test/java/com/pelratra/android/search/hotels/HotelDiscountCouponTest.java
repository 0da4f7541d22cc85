/*
 * Renders the discount coupon badge in two ways for a provider parsed from JSON that holds only a
 * cash-back block. The first inflates the badge's data-binding layout directly; the second goes
 * through the generic list adapter as a recycler item. Both read the texts of the root's child
 * views by index, so the checks depend on the layout's child order: cash-back text first,
 * percentage second.
 */
package com.pelratra.android.search.hotels;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;
import com.pelratra.android.start.AppStart;

import java.util.Collections;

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
        // Only the cash-back block is set; the rest of the provider is left as Gson builds it from
        // absent fields.
        HotelProvider provider = new Gson().fromJson(
                "{\"cashBack\":{\"localizedText\":\"Cash back\",\"localizedCashBackPercent\":\"5%\"}}", HotelProvider.class);

        // Inflated with no parent and not attached, so the root view stands alone and is read
        // straight from the binding.
        DiscountCouponBadgeBinding badge = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_hotel_discount_coupon, null, false);
        badge.setModel(new HotelDiscountCouponItem(provider, true, false));
        // Data binding applies model changes later; executePendingBindings writes them into the
        // views now, so the texts can be read at once.
        badge.executePendingBindings();

        ViewGroup root = (ViewGroup) badge.getRoot();
        assertEquals("Cash back", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("5%", ((TextView) root.getChildAt(1)).getText().toString());
    }

    @Test
    public void theBadgeAsAListItemShowsTheCashBack() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotelProvider provider = new Gson().fromJson(
                "{\"cashBack\":{\"localizedText\":\"Cash back\",\"localizedCashBackPercent\":\"5%\"}}", HotelProvider.class);
        SimpleAnyAdapter<HotelDiscountCouponItem> adapter =
                new SimpleAnyAdapter<>(Collections.singletonList(new HotelDiscountCouponItem(provider, true, false)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        // The holder is created and bound by hand, with no layout pass; the RecyclerView only
        // serves as the parent the item inflates against.
        AnyItemViewHolder<?> holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The adapter's bind also leaves the binding pending, so it is flushed through the binding
        // attached to the item's root view.
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();

        ViewGroup root = (ViewGroup) holder.itemView;
        // Only the text child is checked here; the percentage is covered by the direct inflation
        // test.
        assertEquals("Cash back", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
