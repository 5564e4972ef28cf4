/*
 * Checks the taunts section through the UI and the Taunt model on its own: the pager has five
 * language tabs, the German page lists 42 taunts with number badges and plays the matching sound
 * on tap, and Taunt picks text and sound by a language index with English as fallback.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.wololo.activities.MainActivity;
import com.telvetor.wololo.models.Taunt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TauntsTest {

    @Test
    public void germanTabListsGermanTauntsAndATapPlaysTheGermanSound() {
        MainActivity activity = App.start();
        App.open(activity, R.id.section_taunts);
        ViewPager pager = activity.findViewById(R.id.pager);
        String titles = "";
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles += pager.getAdapter().getPageTitle(i) + " ";
        }
        // Every title is followed by one space, so the expected string ends in a space.
        assertEquals("En De Es Fr It ", titles);

        // The tab strip shows the previous, current and next page titles.
        pager.setCurrentItem(1, false);
        App.idle();
        // The pager's first child is taken as the title strip; with page 1 current, its middle
        // child shows the current title.
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        assertEquals("De", ((TextView) strip.getChildAt(1)).getText().toString());
        // FragmentPagerAdapter tags each page with the pager id and its position, so this finds
        // page 1 among the child fragments of the section fragment.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        RecyclerView list = page.getView().findViewById(R.id.rv);
        assertEquals(42, list.getAdapter().getItemCount());
        View first = App.row(list, 0);
        assertEquals("Ja.", App.text(first, R.id.textView));
        assertEquals("1", badgeText(((ImageView) first.findViewById(R.id.imageView)).getDrawable()));

        assertEquals("de_01", App.soundPlayedBy(first));
    }

    @Test
    public void tauntFallsBackToEnglishAndNamesItsSoundWithTwoDigits() {
        // Index 2 is German, while 0, 6 and 9 fall back to English; numbers 0 and 43 lie outside
        // the 42 taunts and give None.
        assertEquals("Ja.", new Taunt(2, 1).getText());
        assertEquals("Yes.", new Taunt(0, 1).getText());
        assertEquals("Yes.", new Taunt(6, 1).getText());
        assertEquals("None", new Taunt(5, 43).getText());
        assertEquals("None", new Taunt(1, 0).getText());

        // The number is padded to two digits, so 7 gives 07; the sound name keeps numbers past 42,
        // so 50 gives en_50.
        assertEquals("fr_07", new Taunt(4, 7).getSound());
        assertEquals("it_42", new Taunt(5, 42).getSound());
        assertEquals("en_07", new Taunt(9, 7).getSound());
        assertEquals("en_50", new Taunt(1, 50).getSound());
    }

    /**
     * Draws the badge on a 48 by 48 bitmap and returns the first text that Robolectric's shadow
     * canvas recorded; a badge that draws no text fails here.
     */
    private static String badgeText(Drawable badge) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        badge.setBounds(0, 0, 48, 48);
        badge.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0).text;
    }
}
