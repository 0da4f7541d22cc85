/*
 * Starts the process, builds a stays search intent through Koin's HotelSearchIntentFactory with
 * both arguments null, and opens SmartyActivity with it. The test taps the first adapter row whose
 * item is a StringResourceId and expects the activity to set RESULT_OK with an intent that
 * HotelSmartyResultReader reads as CurrentLocation.
 */
package com.pelratra.android.smarty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.HotelSearchIntentFactory;
import com.pelratra.android.smarty.model.StringResourceId;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stays form's location search: its current location row, tapped where it is shown (below the search field's
 * toolbar), goes back to the form as the current location.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartyLocationSearchTest {

    @Test
    public void theCurrentLocationRowReturnsTheCurrentLocation() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Intent intent = ((HotelSearchIntentFactory) KoinJavaComponent.get(HotelSearchIntentFactory.class)).buildIntent(null, null);
        SmartyActivity activity = Robolectric.buildActivity(SmartyActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.smartyLocationRecyclerView);
        SmartyAdapter adapter = (SmartyAdapter) list.getAdapter();
        int row = 0;
        // The current location row is the first item that is a StringResourceId; its position
        // depends on the rows before it.
        while (!(adapter.getItem(row) instanceof StringResourceId)) {
            row++;
        }
        // Laying out at 480x800 creates the row's view holder and gives it a place, which tapAt
        // needs in order to hit its centre.
        View root = AppStart.layOut(activity.getWindow().getDecorView(), 480, 800);
        AppStart.tapAt(root, list.findViewHolderForAdapterPosition(row).itemView);

        // The tap finished the screen with a result, read here through the activity's shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(HotelSmartyResult.CurrentLocation.INSTANCE, ((HotelSmartyResultReader) KoinJavaComponent.get(HotelSmartyResultReader.class)).read(result));
    }
}
