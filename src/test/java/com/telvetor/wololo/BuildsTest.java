/*
 * Checks the buildings section end to end through App: the sorted and filtered rows, that a tap
 * carries both name and age so the Castle Age Town Center opens rather than the Dark Age one, and
 * that the garrison card and its heading are shown or hidden together.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.telvetor.wololo.activities.ActivityBuild;
import com.telvetor.wololo.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BuildsTest {

    @Test
    public void buildingsListOpensTheTappedNameAndAgeWithItsGarrison() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_builds);
        // "town" keeps both Town Center entries with the Dark Age one first, so position 1 must
        // open the Castle Age entry.
        App.search(activity, "town");
        assertEquals(Arrays.asList("Town Center (Dark Age)", "Town Center (Castle Age)"),
                App.rows(activity.findViewById(R.id.rv)));

        ActivityBuild build = App.tap(activity, 1, ActivityBuild.class);

        assertEquals("Town Center (Castle Age)", App.text(build, R.id.unit));
        assertEquals("275 wood, 100 stone", App.text(build, R.id.cost));
        assertEquals("age_castle", App.image(build, R.id.iv_age));
        assertEquals("town_center", App.image(build, R.id.iv_u));
        assertEquals("15 villagers", App.text(build, R.id.ga));
        assertEquals(View.VISIBLE, build.findViewById(R.id.cardview_garrison_others).getVisibility());
        assertEquals(View.VISIBLE, build.findViewById(R.id.textview_garrison_others).getVisibility());
    }

    @Test
    public void aBuildingWithoutGarrisonHidesTheCardAndItsHeading() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_builds);
        assertEquals(Arrays.asList("Castle (Castle Age)", "House (Dark Age)", "Town Center (Dark Age)",
                "Town Center (Castle Age)"), App.rows(activity.findViewById(R.id.rv)));

        // In the unfiltered, name-sorted list, position 1 is House, which has no garrison.
        ActivityBuild build = App.tap(activity, 1, ActivityBuild.class);

        assertEquals("House (Dark Age)", App.text(build, R.id.unit));
        assertEquals(View.GONE, build.findViewById(R.id.cardview_garrison_others).getVisibility());
        assertEquals(View.GONE, build.findViewById(R.id.textview_garrison_others).getVisibility());
    }
}
