/*
 * Gives the app's screens shared ad handling, a share action and a fullscreen window. The
 * showInterstitial method shows an AdMob interstitial if one is loaded, otherwise a ready StartApp
 * ad, and runs the caller's ReloadAdTask once the ad closes or cannot be shown. That task reloads
 * both ads through loadAds, so each show prepares the next one. Within this class, loadAds runs
 * only from ReloadAdTask, so the first showInterstitial call finds both ads null and runs its task
 * at once.
 */
package com.jallenix.maitregimspiano;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * Both ads are created lazily by loadAds and stay null until the first ReloadAdTask runs.
	 */
	private StartAppAd startAppAd;
	private InterstitialAd interstitialAd;

	// Runs after an interstitial; subclasses call super.run() to reload the ads
	public class ReloadAdTask implements Runnable{
		@Override
		public void run() {
			loadAds();
		}
	}

	private void loadAds(){
		// Skips loading while the activity is finishing, since both ad objects take this activity
		// as their context.
		if(isFinishing()) return;

		if(startAppAd == null) startAppAd = new StartAppAd(BaseActivity.this);
		// Loads only when no ad is ready, so a ready ad is kept for the next show.
		if(!startAppAd.isReady()) startAppAd.loadAd();

		if(interstitialAd == null){
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.admobinter));
		}
		// Checks both loading and loaded so repeated reload tasks never start a second request
		// while one is pending or unused.
		if(!interstitialAd.isLoading() && !interstitialAd.isLoaded()){
			interstitialAd.loadAd(new AdRequest.Builder().build());
			Log.e("ADS", getClass().getSimpleName() +" admob loading" );

		}
	}


	public void shareApp() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, "Hai, let's play " + getString(R.string.app_name) + ". " +
						"Download now on Google Play! " +
						"https://play.google.com/store/apps/details?id="+getPackageName()
		);
		startActivity(Intent.createChooser(share, "Share"));
	}

	/**
	 * Returns null when finishing; otherwise the banner is put into the container only once it
	 * loads, replacing the container's children. The container must be a ViewGroup, and a failed
	 * load leaves it unchanged.
	 */
	public AdView createBannerAd(AdSize adSize, final View container){
		if(isFinishing()) return null;

		final AdView banner = new AdView(this);
		banner.setAdUnitId(getString(R.string.admobbanner));
		banner.setAdSize(adSize);
		banner.loadAd(new AdRequest.Builder().build());
		banner.setAdListener(new AdListener(){
			@Override
			public void onAdFailedToLoad(int integer){
			}

			@Override
			public void onAdLoaded() {
				((ViewGroup) container).removeAllViews();
				((ViewGroup) container).addView(banner);
			}
		});
		return banner;
	}

	public void showInterstitial(final ReloadAdTask action) {
		if(interstitialAd != null && interstitialAd.isLoaded()){
			// Replaces any earlier listener, so only this call's action runs on close.
			interstitialAd.setAdListener(new AdListener(){
				@Override
				public void onAdClosed(){
					Log.e("ADS", BaseActivity.this.getClass().getSimpleName() +" admob closed" );
					action.run();
				}
			});

			interstitialAd.show();

		}else if(startAppAd != null && startAppAd.isReady()){
			startAppAd.showAd(new AdDisplayListener(){
				@Override
				public void adHidden(Ad ad){
					action.run();
				}

				@Override
				public void adDisplayed(Ad ad){

				}

				@Override
				public void adClicked(Ad ad){

				}

				@Override
				public void adNotDisplayed(Ad ad){
					// The action also runs when the ad is not displayed, so the caller's next step
					// is never lost.
					action.run();
				}
			});
		}else{
			action.run();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme and window features are set before super.onCreate, because a window feature must
		// be requested before content is added.
		setTheme(R.style.AppTheme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
	}
}
