/*
 * Binds one PropertyTypeOptionItem, named Apartments with the price text $120 and a click
 * callback, through the shared adapter into a RecyclerView. It then checks that the row shows the
 * name and price and that its check box is checked. Finally, after the window is laid out at 1080
 * by 1920, it checks that a tap at the title's drawn position runs the callback.
 */
package com.pelratra.android.elvavo.results.filters.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeOptionItem;
import com.pelratra.android.start.AppStart;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A property type of the stays filters: its row shows the type checked with its price, and a tap reaches the filter. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTypeOptionTest {

    @Test
    public void aCheckedPropertyTypeShowsItsNameAndPrice() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-slot flag that the callback sets, since the lambda can only capture effectively
        // final locals.
        boolean[] tapped = {false};
        PropertyTypeOptionItem apartments = new PropertyTypeOptionItem(activity, true, true, "Apartments", R.color.elevation_app_content, "$120",
                view -> {
                    tapped[0] = true;
                    // The callback is a Kotlin function that returns Unit, so from Java it must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, "apartment", false, 120, false, true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(apartments)));
        activity.setContentView(list);
        // Lets the list bind and lay out its single row before it is read as child 0.
        AppStart.settle();

        View row = list.getChildAt(0);
        assertEquals("Apartments", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("$120", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
        // A tap on the name, where it is shown beside the check box, reaches the row.
        AppStart.tapAt(AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920), row.findViewById(R.id.title));
        assertTrue(tapped[0]);
    }
}
