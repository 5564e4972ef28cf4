/*
 * Opens the technologies section and checks that a search narrows the alphabetical list and that
 * an empty search shows every technology again.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.telvetor.wololo.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TechsTest {

    @Test
    public void technologiesListNarrowsOnSearchAndRestoresOnEmptySearch() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_techs);
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(Arrays.asList("Ballistics", "Bloodlines", "Loom", "Wheelbarrow"), App.rows(list));

        // "lo" keeps Bloodlines and, with case ignored, Loom, and drops Ballistics and
        // Wheelbarrow, which do not contain it.
        App.search(activity, "lo");
        assertEquals(Arrays.asList("Bloodlines", "Loom"), App.rows(list));

        App.search(activity, "");
        assertEquals(Arrays.asList("Ballistics", "Bloodlines", "Loom", "Wheelbarrow"), App.rows(list));
    }
}
