/*
 * Exit screen that requests a unified native ad and wires three buttons. The load result toggles
 * the native ad container: VISIBLE on success, GONE on failure. The button bound to id_cancel
 * sends a plain-text share intent. The rate button opens the store page through openUrl. The exit
 * button finishes both this activity and the one held in MainActivity.activity.
 */
package com.jallenix.maitregimspiano;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ExitActivity extends AppCompatActivity
{
    private Button exitButton;
    private Button rateButton;
    private Button cancelButton;
    private RelativeLayout nativeAdLayout;
    
    /**
     * Opens the URL with an ACTION_VIEW intent; if no installed app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    void openUrl(final String url) {
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_exit);
        this.cancelButton = this.findViewById(R.id.id_cancel);
        this.exitButton = this.findViewById(R.id.id_exit);
        this.rateButton = this.findViewById(R.id.id_rate);
        // This container wraps the template view, and its visibility follows the ad load result
        // below.
        this.nativeAdLayout = this.findViewById(R.id.iklannative);
        // The loader uses the unit ID from the nativeid string resource. The ad callback, ad
        // listener and options are all attached to the builder before build, because the built
        // loader is used once for loadAd.
        final AdLoader.Builder builder = new AdLoader.Builder(this, this.getString(R.string.nativeid));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(final UnifiedNativeAd nativeAd) {
                // Applies an empty default style, then hands the loaded ad to the template view
                // found in this activity's layout.
                final NativeTemplateStyle style = new NativeTemplateStyle.Builder().build();
                final TemplateView view = ExitActivity.this.findViewById(R.id.my_template);
                view.setStyles(style);
                view.setNativeAd(nativeAd);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                // GONE removes the container from layout, so no blank space is left where the ad
                // would sit.
                ExitActivity.this.nativeAdLayout.setVisibility(View.GONE);
            }
            
            @Override
            public void onAdLoaded() {
                ExitActivity.this.nativeAdLayout.setVisibility(View.VISIBLE);
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the shareit string with the store link appended directly; no
                // separator is added here.
                intent.putExtra("android.intent.extra.TEXT", ExitActivity.this.getResources().getString(R.string.shareit) + "https://play.google.com/store/apps/details?id=com.example.musicapp");
                intent.setType("text/plain");
                ExitActivity.this.startActivity(intent);
            }
        });
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Finishes this screen, then the activity stored in the static
                // MainActivity.activity field, closing both.
                ExitActivity.this.finish();
                MainActivity.activity.finish();
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ExitActivity.this.openUrl("https://play.google.com/store/apps/details?id=com.example.musicapp");
            }
        });
    }
}
