/*
 * Covers both civilization lists, which run the same CivsFragment code with different hooks. Each
 * list test searches, taps a row, reads the detail screen and checks the sound its sound view
 * plays. The last test parses a Civ straight from JSON to fix how getBs turns HTML bonus text into
 * dashed lines.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telvetor.wololo.activities.ActivityCivilization;
import com.telvetor.wololo.activities.DLC_ActivityCivilization;
import com.telvetor.wololo.activities.MainActivity;
import com.telvetor.wololo.models.Civ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CivsTest {

    @Test
    public void civilizationsListOpensTheTappedCivAndPlaysItsSound() {
        MainActivity activity = App.start();
        // No section is opened first, so this searches the list shown at start; "o" keeps Britons
        // and Mongols in name order, and position 1 is Mongols.
        App.search(activity, "o");
        assertEquals(Arrays.asList("Britons", "Mongols"), App.rows(activity.findViewById(R.id.rv)));

        ActivityCivilization civ = App.tap(activity, 1, ActivityCivilization.class);

        assertEquals("Mongols", App.text(civ, R.id.civ));
        assertEquals("Cavalry archer civilization", App.text(civ, R.id.ct));
        assertEquals("Mangudai (Unique unit)", App.text(civ, R.id.uu));
        assertEquals("Nomads (Unique technology)", App.text(civ, R.id.ut));
        assertTrue(App.text(civ, R.id.bs).startsWith("– Cavalry archers fire 25% faster\n– "));
        assertEquals("mangudai", App.image(civ, R.id.iv_u));
        assertEquals("aok", App.image(civ, R.id.iv_version));
        assertEquals("tt_mongols", App.soundPlayedBy(civ.findViewById(R.id.sound)));
    }

    @Test
    public void dlcCivilizationsListOpensTheTappedCivAndPlaysItsSound() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_dlc_civs);
        assertEquals(Arrays.asList("Incas", "Magyars", "Slavs"), App.rows(activity.findViewById(R.id.rv)));
        // "ag" matches only Magyars, so position 0 opens it on the DLC detail screen.
        App.search(activity, "ag");

        DLC_ActivityCivilization civ = App.tap(activity, 0, DLC_ActivityCivilization.class);

        assertEquals("Magyars", App.text(civ, R.id.civ));
        assertEquals("Cavalry civilization", App.text(civ, R.id.ct));
        assertEquals("Corvinian Army, Recurve Bow (Unique technologies)", App.text(civ, R.id.ut));
        assertTrue(App.text(civ, R.id.bs).startsWith("– Forging, Iron Casting, Blast Furnace free\n– "));
        assertEquals("tt_magyars", App.soundPlayedBy(civ.findViewById(R.id.sound)));
    }

    @Test
    public void bonusesBecomeDashedLinesOnceAndStaySo() {
        // Each li becomes a line that starts with an en dash and ends with a newline. The br tag
        // and the space after it collapse into one space, and the space between the two items
        // disappears.
        Civ civ = new Gson().fromJson("{\"bs\": \"<ul><li>Fast farms</li> <li>Cheap<br /> towers</li></ul>\"}", Civ.class);

        assertEquals("– Fast farms\n– Cheap towers\n", civ.getBs());
        // A second call must give the same text, so the conversion must not run again over its own
        // output.
        assertEquals("– Fast farms\n– Cheap towers\n", civ.getBs());
    }
}
