/*
 * Starts the main activity under Robolectric and checks its first screen: the list shows the three
 * civilizations in order, and the action bar menu holds the seven section titles in a fixed order.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.telvetor.wololo.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheCivilizationsWithOneMenuItemASection() {
        MainActivity activity = App.start();

        assertEquals(Arrays.asList("Britons", "Franks", "Mongols"), App.rows(activity.findViewById(R.id.rv)));
        // The section items come first, in this order; the list's search item follows them.
        Menu menu = App.actionBar(activity).getMenu();
        String[] titles = {"Civilizations", "DLC civilizations", "Units", "DLC units", "Buildings",
                "Technologies", "Taunts"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        // The search item must sit right after the last section, at the index equal to the number
        // of titles, so a new section added to the menu but not to this array fails here.
        assertEquals(R.id.action_search, menu.getItem(titles.length).getItemId());
    }
}
