/*
 * Inflates the results' three-column loading placeholder through its generated binding, with no
 * parent. It then checks that each of the five column views the binding holds was found in the
 * layout.
 */
package com.pelratra.android.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShimmerThreeColumnsBindingTest {

    /** The results' loading placeholder: its layout holds every column view that the binding looks up. */
    @Test
    public void loadingPlaceholderInflatesWithItsColumns() {
        // The inflater comes from the bare application context, with no theme wrapper, so the
        // layout must inflate without one.
        ShimmerThreeColumnsBinding binding =
                ShimmerThreeColumnsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.left);
        assertNotNull(binding.middleTop);
        assertNotNull(binding.middleBottom);
        assertNotNull(binding.rightTop);
        assertNotNull(binding.rightBottom);
    }
}
