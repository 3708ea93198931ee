/*
 * Tests the launcher screen. launch starts MenuActivity from the manifest's launch intent.
 * launchAgreed also clicks agree on the first-start consent dialog, and other test classes reuse
 * it. The tests cover the consent being saved as "ads_consent", declining finishing the menu,
 * share and more sending the store link, the native ad being shown, and play opening MainActivity.
 */
package com.jallenix.maitregimspiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * The store link that the menu's share and more buttons must send.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ptpiano.fridaynightfunkinpianotilesandroid.support.v4";

    // As the launcher starts the app
    static MenuActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not MenuActivity.
        assertEquals(MenuActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivity.class, launcher).setup().get();
    }

    static MenuActivity launchAgreed() {
        MenuActivity menu = launch();
        // Robolectric starts each test with fresh preferences, so the consent dialog is showing at
        // this point.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        return menu;
    }

    @Test
    public void firstStartAsksForAdsConsentAndAgreeingIsRemembered() {
        launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.agree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(App.getBoolean("ads_consent", false));

        launch();
        // getShownDialogs lists every dialog shown during the test, so a count of one means the
        // second launch showed none.
        assertEquals("no dialog on the next start", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningLeavesTheApp() {
        MenuActivity menu = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void shareSendsTheShareTextWithTheStoreLink() {
        MenuActivity menu = launchAgreed();
        menu.findViewById(R.id.bt_createdata).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the shareit string with the store link appended.
        assertEquals(menu.getString(R.string.shareit) + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreOpensTheStoreLink() {
        MenuActivity menu = launchAgreed();
        menu.findViewById(R.id.tb_gen_iklan).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(STORE, more.getDataString());
    }

    @Test
    public void playOpensTheSongListAndTheNativeAdIsShown() {
        MenuActivity menu = launchAgreed();
        // Once consent is given, the native ad is visible and its template holds one child.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.iklannative).getVisibility());
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.my_template)).getChildCount());

        menu.findViewById(R.id.bt_viewdata).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
