/*
 * Tests the song list screen and holds the helpers that the game tests share. openSongList reaches
 * MainActivity from the launcher through the menu. row reads one row view, text reads a TextView,
 * and stars counts filled stars. The tests cover each row's best score and stars taken from App's
 * stored ints, the header following the scroll, play starting GameActivity with a GameItem extra,
 * and back opening ExitActivity.
 */
package com.jallenix.maitregimspiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.pianotilesgame.Songs;
import com.jallenix.maitregimspiano.model.GameItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // From the launcher: the menu's play button
    static ActivityController<MainActivity> openSongList() {
        // launchAgreed clicks agree on the consent dialog before the menu is used.
        MenuActivity menu = MenuActivityTest.launchAgreed();
        menu.findViewById(R.id.bt_viewdata).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    static View row(MainActivity list, int position) {
        ViewGroup recycler = list.findViewById(R.id.recyclerView);
        // The recycler's first child holds the row views in order, so position indexes rows
        // directly.
        return ((ViewGroup) recycler.getChildAt(0)).getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int stars(View row) {
        int filled = 0;
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3}) {
            Drawable star = ((ImageView) row.findViewById(id)).getDrawable();
            // A star counts as filled when its drawable was not created from ic_star_border. For
            // example, two filled stars and one border star give 2.
            if (shadowOf(star).getCreatedFromResId() != R.drawable.ic_star_border) filled++;
        }
        return filled;
    }

    @Test
    public void listsEverySongWithItsBestScoreAndStarsAndRefreshesOnReturn() {
        // Keys are "best" or "stars" followed by the song's string resource id.
        App.putInt("best" + Songs.Ode_To_Joy, 42);
        App.putInt("stars" + Songs.Ode_To_Joy, 2);
        ActivityController<MainActivity> controller = openSongList();
        View row = row(controller.get(), 1);
        // The row's parent holds one row per song, three in all.
        assertEquals(3, ((ViewGroup) row.getParent()).getChildCount());
        assertEquals("Ode To Joy", text(row, R.id.title));
        assertEquals("Best Score: 42", text(row, R.id.bestScore));
        assertEquals(2, stars(row));

        App.putInt("best" + Songs.Ode_To_Joy, 50);
        // Pausing and resuming makes the list reread the stored score.
        controller.pause().resume();
        assertEquals("Best Score: 50", text(row(controller.get(), 1), R.id.bestScore));
    }

    @Test
    public void scrollingTheListFadesTheHeader() {
        MainActivity list = openSongList().get();
        View recycler = list.findViewById(R.id.recyclerView);
        recycler.scrollBy(0, 100);
        assertTrue(recycler.getScrollY() > 0);
        // The header background's alpha must equal the scroll offset, to within 1.
        assertEquals(recycler.getScrollY(), list.findViewById(R.id.header).getBackground().getAlpha(), 1.0);
    }

    @Test
    public void playOpensTheGameWithThatRowsSongThroughTheInterstitial() {
        MainActivity list = openSongList().get();
        View row = row(list, 2);
        // Played twice so the button is shown to still open the game after one launch. Idling
        // between the two runs lets posted work finish.
        for (int i = 0; i < 2; i++) {
            row.findViewById(R.id.play).performClick();
            Intent game = shadowOf(list).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
            GameItem song = game.getParcelableExtra("music");
            assertEquals(text(row, R.id.title), song.title);
            // The notes in the extra must equal the string resource named by its key.
            assertEquals(list.getString(song.key), song.notes);
            assertTrue(song.notes.startsWith("E5 D#5"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backOpensTheExitScreenWhichRatesSharesAndExitsWithTheList() {
        String store = "https://play.google.com/store/apps/details?id=com.example.musicapp";
        MainActivity list = openSongList().get();
        list.onBackPressed();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The exit screen's ad template holds exactly one child view.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.my_template)).getChildCount());

        exit.findViewById(R.id.id_rate).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // Clicking id_cancel sends a share intent carrying the share text and the store link.
        exit.findViewById(R.id.id_cancel).performClick();
        Intent share = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(exit.getString(R.string.shareit) + store, share.getStringExtra(Intent.EXTRA_TEXT));

        exit.findViewById(R.id.id_exit).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(list.isFinishing());
    }
}
