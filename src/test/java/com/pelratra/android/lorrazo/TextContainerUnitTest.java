/*
 * Builds a DynamicUnit with a TITLE header and a plain text container of type MESSAGE, turns it
 * into a view model through DynamicUnitViewModelFactory, and binds that view model into a one-row
 * list through SimpleAnyAdapter. The test does not pick a view model class; it binds whatever the
 * factory returns for the unit data. It then checks that the header view shows the header
 * content's text and the message view shows the container's text.
 */
package com.pelratra.android.lorrazo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel;
import com.pelratra.android.start.AppStart;

import alert.message.TextContainer;
import app.lorrazo.DynamicUnit;
import app.lorrazo.DynamicUnitData;
import app.lorrazo.DynamicUnitViewModelFactory;
import app.lorrazo.FormattedText;
import app.lorrazo.ThemedText;
import app.ui.model.HeaderSlot;
import app.ui.model.MessageType;
import app.ui.model.TextFormat;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text-container unit of the front door's feed: its card shows the unit's title and message. */
@RunWith(RobolectricTestRunner.class)
public class TextContainerUnitTest {

    @Test
    public void theUnitShowsItsTitleAndMessage() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The header's first content string is the text the header view must show. The third
        // argument is the text container holding the message.
        DynamicUnit unit = new DynamicUnit(
                new DynamicUnit.Header(HeaderSlot.TITLE, new DynamicUnit.Header.HeaderContent("Travel advice", null, null, null)),
                null,
                new TextContainer(new FormattedText(new ThemedText("Check the entry rules before you fly.", null), TextFormat.PLAIN),
                        MessageType.MESSAGE));
        // The unit is wrapped in DynamicUnitData named advice, and the action handler does
        // nothing.
        DynamicUnitViewModel viewModel = new DynamicUnitViewModelFactory().createUnitViewModel(activity,
                new DynamicUnitData("advice", null, null, unit), data -> { });

        SimpleAnyAdapter<AdapterItem> adapter = new SimpleAnyAdapter<>(Collections.singletonList(viewModel));
        adapter.setLifecycleOwner(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Settled so the row is bound. findViewById on the list searches its child rows for the
        // header and message ids.
        AppStart.settle();

        assertEquals("Travel advice", ((TextView) list.findViewById(R.id.header)).getText().toString());
        assertEquals("Check the entry rules before you fly.", ((TextView) list.findViewById(R.id.message)).getText().toString());
    }
}
