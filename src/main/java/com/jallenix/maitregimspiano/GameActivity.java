/*
 * Plays one song's tiles and manages coins, results and ads. onCreate spends 100 coins from the
 * static balance when it is positive; otherwise it offers a rewarded video that adds 500. The
 * balance is saved under koin in the Mykoin preferences. The GameItem read from the music extra
 * goes to the TileView, which reports back through the TileListener callbacks. onGameReady slides
 * the bottom panel in, onGameStarted slides it out, and onScoreChanged updates the score and
 * speed. onGameFinished animates a status text, then shows a result dialog that saves stars and
 * best score and shows a full-screen ad when one is ready.
 */
package com.jallenix.maitregimspiano;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.android.pianotilesgame.databinding.ActivityGameBinding;
import com.android.pianotilesgame.databinding.DialogFinishBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.r.b_2;
import com.google.android.gms.ads.r.c;
import com.google.android.gms.ads.r.d;
import com.jallenix.maitregimspiano.model.GameItem;
import com.jallenix.maitregimspiano.support.DialogBuilder;
import com.jallenix.maitregimspiano.support.TileView;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class GameActivity extends BaseActivity implements TileView.TileListener, d
{
    /**
     * Starts at 500 when the class initialises and lasts for the process; each change made in this
     * class is also saved under koin.
     */
    public static int coins;
    private ActivityGameBinding binding;
    private ScaleAnimation scaleAnimation;
    private GameItem song;
    private DialogBuilder<DialogFinishBinding> resultDialog;
    private c rewardedAd;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd;
    
    /**
     * Charges one game at 100 coins, so the starting 500 covers five games: 500, 400, 300, 200,
     * 100, then 0 blocks play.
     */
    private void deductCoins() {
        GameActivity.coins -= 100;
        final SharedPreferences.Editor edit = this.getSharedPreferences("Mykoin", MODE_PRIVATE).edit();
        edit.putInt("koin", GameActivity.coins);
        edit.apply();
        new Handler().postDelayed(new Runnable() {
            @SuppressLint({ "SetTextI18n" })
            @Override
            public void run() {
            }
        }, 100L);
    }
    
    /**
     * Requests a rewarded video for the rewardid unit. It is called at start, after each reward
     * and after each load failure, so a new ad is requested once the previous one is used or
     * fails.
     */
    private void loadRewardedAd() {
        this.rewardedAd.loadAd(this.getString(R.string.rewardid), new AdRequest.Builder().build());
    }
    
    @Override
    public void onGameStarted() {
        // Slides the bottom panel down by its own height, undoing the slide-in done in
        // onGameReady.
        this.binding.bottomPanel.animate().translationYBy(this.binding.bottomPanel.getHeight()).setDuration(500L).start();
    }
    
    @Override
    public void onScoreChanged(final int score, final int progress) {
        // Each score change pops the text with the 1.5x-to-1x scale animation and calls
        // increaseSpeed(0.5f, 9) on the tile view.
        this.binding.scoreText.setText(String.valueOf(score));
        this.binding.scoreText.startAnimation(this.scaleAnimation);
        this.binding.progressBar.setProgress(progress);
        this.binding.tileView.increaseSpeed(0.5f, 9);
    }
    
    @Override
    public void onGameReady() {
        // Reloads the saved best score and stars on every round, keyed as best plus the song key
        // and stars plus the song key. The result dialog then compares against the latest stored
        // values.
        this.song.bestScore = App.getInt("best" + this.song.key, 0);
        this.song.stars = App.getInt("stars" + this.song.key, 0);
        this.binding.titleText.setText(this.song.title);
        this.binding.bestScoreText.setText(String.format("Best Score: %s", this.song.bestScore));
        this.binding.progressBar.setProgress(0);
        // Resets the status text that onGameFinished scaled up and faded out in the previous
        // round.
        this.binding.statusText.setVisibility(View.INVISIBLE);
        this.binding.statusText.setScaleX(1.0f);
        this.binding.statusText.setScaleY(1.0f);
        this.binding.statusText.setAlpha(1.0f);
        // Places the panel at the root's bottom edge, then animates it up by its own height into
        // view.
        this.binding.bottomPanel.setY(this.binding.getRoot().getBottom());
        this.binding.bottomPanel.animate().translationYBy(-this.binding.bottomPanel.getHeight()).setDuration(500L).start();
    }
    
    @Override
    public void onGameFinished(final int score, final int percent, final boolean lost) {
        // The dialog is created once and reused. Its callback is replaced on every finish so that
        // it captures this round's score, percent and lost values.
        if (this.resultDialog == null) {
            this.resultDialog = DialogBuilder.create(this, R.style.AppTheme, R.layout.dialog_finish);
        }
        this.resultDialog.setCallback(new DialogBuilder.DialogCallback<DialogFinishBinding>() {
            @Override
            public void onCancel(final DialogInterface dialogInterface) {
                GameActivity.this.onBackPressed();
            }
            
            @Override
            public void onBind(final DialogInterface dialog, final DialogFinishBinding binding) {
                binding.titleText.setText(GameActivity.this.song.title);
                binding.scoreText.setText(String.valueOf(score));
                binding.bestScoreText.setText(String.format("Best Score: %s", Math.max(GameActivity.this.song.bestScore, score)));
                binding.star1.setImageResource(R.drawable.ic_star_border);
                binding.star2.setImageResource(R.drawable.ic_star_border);
                binding.star3.setImageResource(R.drawable.ic_star_border);
                int stars;
                // Star rule: over 5 percent gives 1, over 55 gives 2, and over 85 without losing
                // gives 3. For example, percent 90 with lost true gives 2.
                if (percent > 5) {
                    binding.star1.setImageResource(R.drawable.star512);
                    stars = 1;
                }
                else {
                    stars = 0;
                }
                if (percent > 55) {
                    stars = 2;
                    binding.star2.setImageResource(R.drawable.star512);
                }
                if (percent > 85 && !lost) {
                    stars = 3;
                    binding.star3.setImageResource(R.drawable.star512);
                }
                // Stored values only grow. For example, 3 saved stars and 1 earned now keeps 3,
                // and a best of 800 with a score of 650 keeps 800.
                App.putInt("stars" + GameActivity.this.song.key, Math.max(GameActivity.this.song.stars, stars));
                App.putInt("best" + GameActivity.this.song.key, Math.max(GameActivity.this.song.bestScore, score));
                binding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Restarts the tiles first, then dismisses the dialog 50 ms later through
                        // the clicked view's handler.
                        GameActivity.this.binding.tileView.restart();
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 50L);
                    }
                });
                binding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Cancels rather than dismisses; the onCancel callback above then calls
                        // onBackPressed.
                        dialog.cancel();
                    }
                });
                binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        GameActivity.this.shareApp();
                    }
                });
                // The interstitial comes first. The StartAppAd ad is tried only when no
                // interstitial is loaded, so at most one full-screen ad shows for each result.
                if (GameActivity.this.interstitialAd != null && GameActivity.this.interstitialAd.isLoaded()) {
                    // Reloads the interstitial when it closes, so a later result can show one
                    // again.
                    GameActivity.this.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            GameActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
                            Log.e("ADS", this.getClass().getSimpleName() + " admob closed");
                        }
                    });
                    GameActivity.this.interstitialAd.show();
                }
                else if (GameActivity.this.startAppAd != null && GameActivity.this.startAppAd.isReady()) {
                    GameActivity.this.startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adClicked(final Ad ad) {
                        }
                        
                        @Override
                        public void adDisplayed(final Ad ad) {
                        }
                        
                        @Override
                        public void adHidden(final Ad ad) {
                        }
                        
                        @Override
                        public void adNotDisplayed(final Ad ad) {
                        }
                    });
                }
                // createBannerAd, from the base class, receives AdSize.j and the dialog's ad
                // container each time the dialog binds.
                GameActivity.this.createBannerAd(AdSize.j, binding.adContainer);
            }
        });
        // A win shows GOOD JOB!, a loss above 70 percent shows SO CLOSE!, and any other loss shows
        // GAME OVER!
        this.binding.statusText.setText(lost ? ((percent > 70) ? "SO CLOSE!" : "GAME OVER!") : "GOOD JOB!");
        // The text becomes visible when the 2.5 s grow-and-fade animation starts, and the result
        // dialog appears only when it ends.
        this.binding.statusText.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                GameActivity.this.resultDialog.show();
            }
            
            @Override
            public void onAnimationStart(final Animator animator) {
                GameActivity.this.binding.statusText.setVisibility(View.VISIBLE);
            }
        }).scaleXBy(2.0f).scaleYBy(2.0f).alpha(0.0f).setDuration(2500L).start();
    }
    
    /**
     * A0, E, H, r0, u0 and w0 are left empty; among the d callbacks, only onRewarded and
     * onRewardedVideoAdFailedToLoad do anything.
     */
    @Override
    public void A0() {
    }
    
    @Override
    public void E() {
    }
    
    @Override
    public void onRewardedVideoAdFailedToLoad(final int errorCode) {
        // Requests again straight away after each failure.
        this.loadRewardedAd();
    }
    
    @Override
    public void H() {
    }
    
    @Override
    public void r0() {
    }
    
    @Override
    public void u0() {
    }
    
    @Override
    public void w0() {
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        (this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this)).setRewardedVideoAdListener(this);
        // The listener is attached on the line above, before this first load, so its reward and
        // failure callbacks reach this activity.
        this.loadRewardedAd();
        // Within this class the balance starts at 500 and moves only in steps of 100 or 500. A
        // positive value is therefore at least 100, and deducting never takes it below 0.
        if (GameActivity.coins > 0) {
            this.deductCoins();
        }
        else {
            // A dialog that can't be cancelled offers the video or leaving. The watch button shows
            // the video only if it has already loaded, and No finishes the activity.
            new AlertDialog.Builder(this).setIcon(R.drawable.ic_info_outline_black_24dp).setTitle("Info Koin").setCancelable(false).setMessage("You do not have coins to access the game, watch the video to get 5x content access.").setPositiveButton("watch the video", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, final int which) {
                    if (GameActivity.this.rewardedAd.isLoaded()) {
                        GameActivity.this.rewardedAd.show();
                    }
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, final int which) {
                    GameActivity.this.finish();
                }
            }).show();
        }
        MobileAds.initialize(this, this.getString(R.string.admob_app_id));
        if (this.startAppAd == null) {
            // Created once and loaded unless an ad is already ready.
            this.startAppAd = new StartAppAd(this);
        }
        if (!this.startAppAd.isReady()) {
            this.startAppAd.loadAd();
        }
        if (this.interstitialAd == null) {
            (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(this.getString(R.string.admobinter));
        }
        // Skips a new request while one is in flight or an ad is already waiting.
        if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
        }
        (this.scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)).setDuration(500L);
        // The song comes from the music extra; setup below, onGameReady and onGameFinished all
        // read it.
        this.song = this.getIntent().getParcelableExtra("music");
        this.binding.pauseLayout.setVisibility(View.GONE);
        this.binding.resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                GameActivity.this.binding.pauseLayout.setVisibility(View.GONE);
                GameActivity.this.binding.tileView.resume();
            }
        });
        // Setup runs last, so the listener callbacks find the binding, the scale animation and the
        // song already assigned.
        this.binding.tileView.setup(this.song.key, this.song.notes, R.drawable.img_tile, this);
    }
    
    @Override
    protected void onDestroy() {
        // Releases the tile view before the activity's own teardown.
        this.binding.tileView.release();
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
    
    @Override
    protected void onPause() {
        // Pauses the tiles before the activity is hidden; onResume resumes them after the super
        // call.
        this.binding.tileView.pause();
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        this.binding.tileView.resume();
    }
    
    @Override
    public void onRewarded(final b_2 rewardItem) {
        // Adds 500 coins, enough for five games at 100 each, saves them under koin, and requests
        // the next video.
        Toast.makeText(this.getApplicationContext(), "You get 500 coins for accessing the game", Toast.LENGTH_LONG).show();
        GameActivity.coins += 500;
        final SharedPreferences.Editor edit = this.getSharedPreferences("Mykoin", MODE_PRIVATE).edit();
        edit.putInt("koin", GameActivity.coins);
        edit.apply();
        this.loadRewardedAd();
    }
    
    static {
        // Starting balance, enough for five plays at 100 coins each.
        GameActivity.coins = 500;
    }
}
