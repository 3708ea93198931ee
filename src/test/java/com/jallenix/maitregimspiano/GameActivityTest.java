/*
 * Drives GameActivity end to end under Robolectric. Each test reaches the song list through
 * MainActivityTest's helpers, clicks the first row's play button and starts the intent that click
 * recorded. It then plays with the Taps helpers, idling the main looper to move time forward. The
 * tests check the coins stored in the "Mykoin" preferences, the status text, the result dialog,
 * the best score and stars shown back on the list, and the dialog shown when there are no coins.
 */
package com.jallenix.maitregimspiano;

import static com.jallenix.maitregimspiano.MainActivityTest.stars;
import static com.jallenix.maitregimspiano.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.pianotilesgame.Songs;
import com.google.android.gms.ads.AdView;
import com.jallenix.maitregimspiano.support.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {
    private ActivityController<MainActivity> list;
    private GameActivity game;
    private View tiles;

    // The list's first song, Twinkle Twinkle Little Star (14 notes), as its play button opens it
    private void play(int coins) {
        // Set before the game is built so the game opens with this balance. The first test shows
        // 500 here becoming 400 stored once the game is open.
        GameActivity.coins = coins;
        // The list is opened once and kept, so a second play() in the same test starts its game
        // from that same list activity.
        if (list == null) list = MainActivityTest.openSongList();
        MainActivityTest.row(list.get(), 0).findViewById(R.id.play).performClick();
        // getNextStartedActivity returns the intent recorded by the play click, and setup() takes
        // the game through create, start and resume.
        game = Robolectric.buildActivity(GameActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        tiles = game.findViewById(R.id.tileView);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The status, then the result dialog once the status has faded
    private View result(String status) {
        assertEquals(status, text(game.getWindow().getDecorView(), R.id.statusText));
        // Three seconds of looper time lets the status fade out and the result dialog appear.
        idle(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private int coinsStored() {
        return game.getSharedPreferences("Mykoin", 0).getInt("koin", -1);
    }

    @Test
    public void tappingEveryTileWinsAndTheResultIsSavedForTheList() {
        play(500);
        assertEquals(400, coinsStored());
        for (int i = 0; i < 14; i++) Taps.tapLowestTile(tiles);
        View result = result("GOOD JOB!");
        assertEquals("14", text(result, R.id.scoreText));
        assertEquals("Best Score: 14", text(result, R.id.bestScoreText));
        assertEquals(3, stars(result));
        // Runs posted tasks so the ad view has been added to its container before the check.
        idle(0);
        assertTrue(((ViewGroup) result.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);

        // Pausing and resuming the list makes it show the newly saved best score and stars.
        list.pause().resume();
        assertEquals("Best Score: 14", text(MainActivityTest.row(list.get(), 0), R.id.bestScore));
        assertEquals(3, stars(MainActivityTest.row(list.get(), 0)));
    }

    @Test
    public void lossesEndInGameOverOrSoCloseAndTheDialogRetriesSharesAndCloses() {
        play(500);
        Taps.tapBesideLowestTile(tiles);
        View result = result("GAME OVER!");
        assertEquals("0", text(result, R.id.scoreText));
        assertEquals(0, stars(result));

        result.findViewById(R.id.retryButton).performClick();
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.statusText).getVisibility());

        // Eleven hits and then a miss gives SO CLOSE and two stars. The stars are stored under
        // "stars" followed by the song's string resource id.
        for (int i = 0; i < 11; i++) Taps.tapLowestTile(tiles);
        Taps.tapBesideLowestTile(tiles);
        result = result("SO CLOSE!");
        assertEquals(2, stars(result));
        assertEquals(2, App.getInt("stars" + Songs.Twinkle_Twinkle_Little_Star, 0));

        result.findViewById(R.id.shareButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
        result.findViewById(R.id.closeButton).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void withNoCoinsNoLeavesTheGameAndWatchingTheVideoGives500Coins() {
        play(0);
        // With zero coins a dialog asks first; its negative button closes the game.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());

        // Reuses the same list, so this click starts a fresh game activity from row 0.
        play(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(500, coinsStored());
        assertEquals("You get 500 coins for accessing the game", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }
}
