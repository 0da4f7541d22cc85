/*
 * Binds one ListUnitItemViewModel row into a RecyclerView through SimpleAnyAdapter, lays out the
 * window and taps the image toggle button where it is shown. The row's handler is run::add, so
 * each action the row dispatches is appended to a list. The test checks that the tap produced
 * exactly one entry and that its action is the toggle action rather than the row's open-link
 * action.
 */
package com.pelratra.android.lorrazo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.lorrazo.actions.OpenLinkAction;
import com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel;
import com.pelratra.android.start.AppStart;

import app.lorrazo.list.ItemTapActions;
import app.lorrazo.list.MutableListItem;
import app.pricealert.HandleDynamicUnitActionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list unit's row of the front door's feed with its price-alert toggle: a tap on the toggle runs the toggle's action. */
@RunWith(RobolectricTestRunner.class)
public class ListUnitItemToggleTest {

    @Test
    public void aTapOnTheToggleRunsItsAction() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The two actions differ only in their first string. open backs the row tap, and toggle
        // backs the toggle button.
        OpenLinkAction open = new OpenLinkAction("openLink", null, new app.lannenex.instruction.LannenexInstruction());
        OpenLinkAction toggle = new OpenLinkAction("toggle", null, new app.lannenex.instruction.LannenexInstruction());
        List<HandleDynamicUnitActionData> run = new ArrayList<>();
        ListUnitItemViewModel row = new ListUnitItemViewModel(
                new MutableListItem("Boston to Porto", null, null, new ItemTapActions(open), null),
                null, "Boston to Porto", null, null, null, null, open, false, toggle, run::add);

        SimpleAnyAdapter<AdapterItem> adapter = new SimpleAnyAdapter<>(Collections.singletonList(row));
        // The adapter gets the activity as its lifecycle owner before any row is bound.
        adapter.setLifecycleOwner(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        AppStart.settle();
        View screen = AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);

        AppStart.tapAt(screen, list.findViewById(R.id.imageToggleButton));
        // Exactly one entry shows that the toggle tap did not also fire the row's open action.
        assertEquals(1, run.size());
        // The recorded data wraps the action twice, and the inner action must be equal to toggle.
        assertEquals(toggle, run.get(0).getAction().getAction());
    }
}
