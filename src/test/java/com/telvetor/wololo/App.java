/*
 * Each helper acts through real views and menus, then drains the main looper, so queued work such
 * as fragment commits and list layout is finished before the next assertion. A test usually starts
 * MainActivity, opens a section or searches, and reads or taps the rows. It then reads texts,
 * drawable names or the played sound from the screen that the tap started.
 */
package com.telvetor.wololo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.wololo.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: starts MainActivity, picks sections from the action bar's menu,
 * searches, and taps rows.
 */
final class App {

    private App() {
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible; the idle
     * that follows lets the first section's fragment commit and its list lay out.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * commit only schedules a fragment transaction, so this runs everything queued on the main
     * looper to apply it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The action bar is looked up as a Toolbar under this id; its menu holds both the section
     * items and the current section's search item.
     */
    static Toolbar actionBar(Activity activity) {
        return activity.findViewById(R.id.action_bar);
    }

    /**
     * Selects the item the way a press would, so MainActivity replaces the section; idling commits
     * that replace.
     */
    static void open(MainActivity activity, int sectionId) {
        actionBar(activity).getMenu().performIdentifierAction(sectionId, 0);
        idle();
    }

    /**
     * Submitting with true sets the text, which fires onQueryTextChange, and then fires
     * onQueryTextSubmit on the current section's listener.
     */
    static void search(Activity activity, String query) {
        SearchView searchView = (SearchView) actionBar(activity).getMenu()
                .findItem(R.id.action_search).getActionView();
        searchView.setQuery(query, true);
        idle();
    }

    /**
     * Reads R.id.textView from every row the adapter reports, so every row must already be laid
     * out; findViewHolderForAdapterPosition returns null for a row that has no view.
     */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), R.id.textView));
        }
        return texts;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row of the section's list and starts the screen that the tap asked for.
     */
    static <T extends Activity> T tap(Activity activity, int position, Class<T> screen) {
        // The started intent is checked against the expected screen and then used to build that
        // screen, so the screen gets the extras the fragment put.
        row(activity.findViewById(R.id.rv), position).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The name of the drawable that an image shows, such as "age_castle".
     */
    static String image(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // getCreatedFromResId is the resource the drawable was loaded from, turned back into its
        // entry name.
        return activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * Taps a view and gives the name of the raw sound that the tap started, such as "de_01", once
     * it has played through and its player is released.
     */
    static String soundPlayedBy(View view) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a length of 100 ms and no preparation delay, so the player
        // can be created and started in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Collects each player as it is created; exactly one is expected per tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        view.performClick();

        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Advancing the clock by the reported 100 ms length completes playback, which fires the
        // listener that releases the player, so the state reads END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        return view.getResources().getResourceEntryName(players.get(0).getSourceResId());
    }
}
