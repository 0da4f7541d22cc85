/*
 * Checks that a freebie row, bound from one StaysDetailsFreebyViewModel through the shared adapter
 * into a real RecyclerView, shows the model's text and is disabled when the model is built with
 * false.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.start.AppStart;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room's freebie line in the stay details: it shows the freebie's text, greyed out when the rate is restricted. */
@RunWith(RobolectricTestRunner.class)
public class StaysDetailsFreebyTest {

    @Test
    public void aRestrictedFreebieShowsItsTextDisabled() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A one-item list makes the freebie the list's only row, so child 0 below is its view.
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(new StaysDetailsFreebyViewModel("Free breakfast", false))));
        activity.setContentView(list);
        // Lets pending work run so the list has laid out and bound its row before the test reads
        // it.
        AppStart.settle();

        TextView freebie = (TextView) list.getChildAt(0);
        assertEquals("Free breakfast", freebie.getText().toString());
        // Disabled is what greys the text out, here for the model built with false.
        assertFalse(freebie.isEnabled());
    }
}
