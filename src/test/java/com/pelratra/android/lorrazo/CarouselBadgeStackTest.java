/*
 * Binds one MutableGenericCarouselItem through CarouselUnitItemViewModel and SimpleAnyAdapter into
 * a one-row RecyclerView, then reads the card's binding back from the row view with
 * DataBindingUtil. The first test gives two badges that both sit at BOTTOM_START and checks that
 * both appear, in order and visible, in badgeStack's root. The second test gives a title, labels
 * and a price plus badges at TOP_START and TOP_END, lays out at 1080 by 1920, and checks that the
 * texts stand stacked and that the two badges don't overlap horizontally.
 */
package com.pelratra.android.lorrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.dynamic.units.databinding.CarouselItemBinding;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;
import com.pelratra.android.start.AppStart;

import app.carousel.BadgePosition;
import app.carousel.CarouselBadge;
import alert.message.DisplayPrice;
import app.carousel.MutableGenericCarouselItem;
import app.ui.model.BadgeVariant;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A carousel card of the front door's feed: its texts one under another; two badges that share one place stand stacked in the card. */
@RunWith(RobolectricTestRunner.class)
public class CarouselBadgeStackTest {

    @Test
    public void badgesInOnePlaceShowInTheStack() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The constructor is positional. The seventh and eighth arguments are the two badges, and
        // here both share the BOTTOM_START place.
        MutableGenericCarouselItem item = new MutableGenericCarouselItem(null, "Lisbon", null, null, null, null,
                new CarouselBadge(BadgeVariant.POSITIVE, "Great deal", BadgePosition.BOTTOM_START),
                new CarouselBadge(BadgeVariant.NEUTRAL, "Free cancellation", BadgePosition.BOTTOM_START),
                null, null, null, null, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(
                new CarouselUnitItemViewModel(item, null, data -> { }, null))));
        activity.setContentView(list);
        // Settled so the adapter has bound the single row before the first child is read.
        AppStart.settle();

        // getBinding on the row view returns the card's binding, because the row is inflated
        // through data binding.
        CarouselItemBinding card = DataBindingUtil.getBinding(list.getChildAt(0));
        ViewGroup stack = (ViewGroup) card.badgeStack.getRoot();
        // Badges enter the stack in argument order, so the first badge sits at index 0.
        assertEquals("Great deal", ((TextView) stack.getChildAt(0)).getText().toString());
        assertEquals("Free cancellation", ((TextView) stack.getChildAt(1)).getText().toString());
        // The second badge must be visible rather than hidden, even though it shares its place
        // with the first.
        assertEquals(View.VISIBLE, stack.getChildAt(1).getVisibility());
    }

    /** A card's title, label, second label and price stand one under another; badges in two corners stand apart. */
    @Test
    public void theCardsTextsStandOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The third argument is what label1 shows, as asserted below. The badges go to two
        // different corners.
        MutableGenericCarouselItem item = new MutableGenericCarouselItem(null, "Lisbon", "Hotel Lumiere", "3 nights",
                new DisplayPrice(null, "$120"), null,
                new CarouselBadge(BadgeVariant.POSITIVE, "Great deal", BadgePosition.TOP_START),
                new CarouselBadge(BadgeVariant.NEUTRAL, "Free cancellation", BadgePosition.TOP_END),
                null, null, null, null, null);
        RecyclerView list = new RecyclerView(screen.get());
        list.setLayoutManager(new LinearLayoutManager(screen.get()));
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(
                new CarouselUnitItemViewModel(item, null, data -> { }, null))));
        screen.get().setContentView(list);
        AppStart.settle();
        // Only this test lays out, because it compares positions; the first test reads only text
        // and visibility.
        AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);

        CarouselItemBinding card = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue("each text stands under the one before it", AppStart.stacked(card.title, card.label1, card.label2, card.price));
        assertEquals("Hotel Lumiere", card.label1.getText().toString());
        // The left edge of the end badge is at or past the right edge of the start badge: equal
        // means touching, smaller would mean overlap.
        assertTrue("the top-end badge stands after the top-start one", card.badgeTopEnd.getLeft() >= card.badgeTopStart.getRight());
        screen.pause().stop().destroy();
    }
}
