/*
 * Start menu that asks for ad consent, preloads an interstitial and a native ad, and wires the
 * share, promotion and play buttons. The consent dialog appears on every launch until the player
 * agrees; declining leaves the screen. Play opens MainActivity, shows the interstitial when it is
 * loaded, and then always requests a new one. This activity holds its own interstitial and does
 * not use BaseActivity's ad logic.
 */
package com.jallenix.maitregimspiano;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;

import com.android.pianotilesgame.databinding.DialogConsentBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.jallenix.maitregimspiano.support.DialogBuilder;

public class MenuActivity extends AppCompatActivity {


	private Button shareButton;
	private Button playButton;
	private Button adButton;
	private CardView adLayout;
	private InterstitialAd interstitialAd;


	public void showConsentDialog(){
		// Consent is stored under "ads_consent"; until it is true, each onCreate shows the dialog
		// again.
		if(!App.getBoolean("ads_consent", false)) {
			DialogBuilder.build(this, R.style.AppTheme, R.layout.dialog_consent, false, new DialogBuilder.DialogCallback<DialogConsentBinding>() {
				@Override
				public void onDialogCreated(final DialogInterface dialog, DialogConsentBinding dialogBinding) {
					dialogBinding.agree.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Storing consent before dismissing keeps the dialog from returning on
							// later launches.
							App.putBoolean("ads_consent", true);
							dialog.dismiss();
						}
					});

					dialogBinding.decline.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Decline runs the default back handling without storing consent, so
							// the question is asked again next time.
							MenuActivity.super.onBackPressed();
							dialog.dismiss();
						}
					});
				}
			}).show();
		}
	}

	void openUrl(String url){
		// ACTION_VIEW lets the system choose which app opens the link.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_genrate);
		showConsentDialog();



		// One interstitial is created here and reused by every play click; the play button reloads
		// it after each use.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admobinter));
		interstitialAd.loadAd(new AdRequest.Builder().build());



		// Must be assigned before loadNativeAd, whose listener shows or hides this card.
		adLayout = findViewById(R.id.iklannative);
		loadNativeAd();
		shareButton = findViewById( R. id.bt_createdata);
		playButton = findViewById(R.id.bt_viewdata);
		adButton = findViewById( R. id.tb_gen_iklan);

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				// The share text is the shareit string resource followed by a fixed store link. It
				// is sent directly, without a chooser.
				share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + "https://play.google.com/store/apps/details?id=com.ptpiano.fridaynightfunkinpianotilesandroid.support.v4");
				share.setType("text/plain");
				startActivity(share);
			}
		});

		adButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openUrl("https://play.google.com/store/apps/details?id=com.ptpiano.fridaynightfunkinpianotilesandroid.support.v4");
			}
		});
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				// MainActivity is started before the interstitial is shown, so the ad plays over
				// the move to the song list.
				startActivity(intent);
				// Whether an ad is shown or not, a new request is made, so a failed or used ad is
				// replaced for the next click.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.loadAd(new AdRequest.Builder().build());
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}

			}
		});
	}


	/**
	 * Same native ad setup as MainActivity, except that it toggles the card held in adLayout. It
	 * fills the template view when an ad arrives.
	 */
	public void loadNativeAd(){
		AdLoader.Builder adLoader = new AdLoader.Builder(this, getString(R.string.nativeid));

		adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
					@Override
					public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
						// The template is looked up in this activity's layout each time an ad
						// loads.
						TemplateView template = findViewById(R.id.my_template);
						template.setStyles(styles);
						template.setNativeAd(unifiedNativeAd);
					}
				});

		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.build();


		adLoader.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						// Hides the card on failure, so no empty ad space is left on the menu.
						adLayout.setVisibility(View.GONE);
					}

					@Override
					public void onAdLoaded() {
						adLayout.setVisibility(View.VISIBLE);

					}
				});
		adLoader.withNativeAdOptions(adOptions);
		AdLoader loader = adLoader.build();
		loader.loadAd(new AdRequest.Builder().build());
	}


}
