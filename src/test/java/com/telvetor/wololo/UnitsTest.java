/*
 * Checks the units and DLC units sections: a search narrows the list, tapping a row of the
 * narrowed list opens the detail screen of that unit with its name, note, cost, stats and images,
 * and the adapter's filter works directly on the list it was given.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvetor.wololo.activities.ActivityUnit;
import com.telvetor.wololo.activities.DLC_ActivityUnit;
import com.telvetor.wololo.activities.MainActivity;
import com.telvetor.wololo.adapters.UnitsAdapter;
import com.telvetor.wololo.models.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Test
    public void unitsListOpensTheTappedUnit() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_units);
        // "man" keeps Longbowman and, with case ignored, Mangudai.
        App.search(activity, "man");
        assertEquals(Arrays.asList("Longbowman", "Mangudai"), App.rows(activity.findViewById(R.id.rv)));

        // Position 1 counts in the narrowed list, so the tap must open Mangudai, not the second
        // unit of the full list.
        ActivityUnit unit = App.tap(activity, 1, ActivityUnit.class);

        assertEquals("Mangudai", App.text(unit, R.id.unit));
        assertEquals("Unique unit of the Mongols", App.text(unit, R.id.note));
        assertEquals("55 wood, 65 gold", App.text(unit, R.id.cost));
        assertEquals("60", App.text(unit, R.id.hp));
        assertEquals("mangudai", App.image(unit, R.id.iv_u));
        assertEquals("aok", App.image(unit, R.id.iv_version));
    }

    @Test
    public void dlcUnitsListOpensTheTappedUnitAfterASearch() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_dlc_units);
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(Arrays.asList("Boyar", "Kamayuk", "Magyar Huszar", "Slinger"), App.rows(list));
        App.search(activity, "ar");
        assertEquals(Arrays.asList("Boyar", "Magyar Huszar"), App.rows(list));

        DLC_ActivityUnit unit = App.tap(activity, 1, DLC_ActivityUnit.class);

        assertEquals("Magyar Huszar", App.text(unit, R.id.unit));
        assertEquals("Unique unit of the Magyars", App.text(unit, R.id.note));
        assertEquals("80 food, 10 gold", App.text(unit, R.id.cost));
        assertEquals("magyar_huszar", App.image(unit, R.id.iv_u));
        assertEquals("fe", App.image(unit, R.id.iv_version));
        // The DLC unit screen carries an ad banner; under test it is the stub AdView, which loads
        // nothing.
        assertNotNull(unit.findViewById(R.id.adView));
    }

    @Test
    public void filterIgnoresCaseAndAnEmptyQueryRestoresAll() {
        // Gson fills only the names; the copy into an ArrayList gives the adapter a list it can
        // remove from and add back to.
        List<Unit> units = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"name\": \"Boyar\"}, {\"name\": \"Kamayuk\"}, {\"name\": \"magyar huszar\"}]", Unit[].class)));
        UnitsAdapter adapter = new UnitsAdapter(units);

        // The adapter narrows the very list it was given, so the result is read from units itself;
        // "MAG" still matches the lowercase name.
        adapter.filter("MAG");
        assertEquals(1, units.size());
        assertEquals("magyar huszar", units.get(0).getName());

        // An empty query brings back all three in their first order, so the adapter must keep the
        // full list apart from the one it narrows.
        adapter.filter("");
        assertEquals(3, units.size());
        assertEquals("Boyar", units.get(0).getName());
    }
}
