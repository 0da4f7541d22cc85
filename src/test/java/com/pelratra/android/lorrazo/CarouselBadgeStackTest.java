package com.pelratra.android.lorrazo;

import static org.junit.Assert.assertEquals;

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
import app.carousel.MutableGenericCarouselItem;
import app.ui.model.BadgeVariant;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A carousel card of the front door's feed whose two badges share one place: they stand stacked under the image. */
@RunWith(RobolectricTestRunner.class)
public class CarouselBadgeStackTest {

    @Test
    public void badgesInOnePlaceShowInTheStack() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MutableGenericCarouselItem item = new MutableGenericCarouselItem(null, "Lisbon", null, null, null, null,
                new CarouselBadge(BadgeVariant.POSITIVE, "Great deal", BadgePosition.BOTTOM_START),
                new CarouselBadge(BadgeVariant.NEUTRAL, "Free cancellation", BadgePosition.BOTTOM_START),
                null, null, null, null, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(
                new CarouselUnitItemViewModel(item, null, data -> { }, null))));
        activity.setContentView(list);
        AppStart.settle();

        CarouselItemBinding card = DataBindingUtil.getBinding(list.getChildAt(0));
        ViewGroup stack = (ViewGroup) card.badgeStack.getRoot();
        assertEquals("Great deal", ((TextView) stack.getChildAt(0)).getText().toString());
        assertEquals("Free cancellation", ((TextView) stack.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, stack.getChildAt(1).getVisibility());
    }
}
