/*
 * Lists the songs with their best score and stars, starts GameActivity for a chosen song behind an
 * interstitial, and shows a native ad template. The list is built by reflection over the public
 * fields of Songs. Each field's int value becomes the song key, the string resource with that id
 * holds the notes, and the field name becomes the title. Scores are read again each time a row is
 * bound, from App values keyed by "best" or "stars" plus the key. onResume then redraws the rows,
 * so results saved during a game show when the player returns.
 */
package com.jallenix.maitregimspiano;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.pianotilesgame.Songs;
import com.android.pianotilesgame.databinding.ActivityMainBinding;
import com.android.pianotilesgame.databinding.HolderItemBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.jallenix.maitregimspiano.model.GameItem;
import com.jallenix.maitregimspiano.support.ParallaxScrollListener;
import com.jallenix.maitregimspiano.support.TextUtil;
import com.jallenix.maitregimspiano.support.ViewHolderAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity{
	/**
	 * Set at the end of onCreate, so it points to the most recently created MainActivity.
	 */
	public static Activity activity;
	private RelativeLayout nativeAdLayout;

	// Each public int field of Songs is one track; its name becomes the title
	public List<GameItem> buildGameItems(){
		List<GameItem> items = new ArrayList<>();

		// Class.getFields returns public fields in no particular order, so the list order follows
		// whatever the runtime returns.
		final Field[] fields = Songs.class.getFields();
		for(int i = 0; i < fields.length; i++) {
			try {
				// For example, a field named Some_Song becomes "Some Song" before
				// TextUtil.formatTitle is applied.
				final String name = fields[i].getName().replace("_", " ");
				// The loop counter changes on every pass, so a final copy is needed for the
				// anonymous initializer to read the field.
				final int position = i;
				items.add(new GameItem(){{
					// For a static field the object argument of getInt is ignored.
					key = fields[position].getInt(fields[position]);
					// The key is used as a string resource id, so every Songs value must name an
					// existing string.
					notes = getString(key);
					title = TextUtil.formatTitle(name);
					speed = 10f;
				}});
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		return items;
	}

	private ViewHolderAdapter recyclerAdapter;
	private ViewHolderAdapter.ItemBinderAdapter<GameItem, HolderItemBinding> itemAdapter;

	@Override
	public void onBackPressed() {

		// Opens ExitActivity instead of finishing, so this activity stays on the back stack.
		Intent intent = new Intent(this.getApplicationContext(), ExitActivity.class);
		startActivity(intent);
	}

	private ActivityMainBinding binding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The SDK is initialised with the id from resources before the static showAd call that
		// follows.
		StartAppSDK.init(this, getString(R.string.startapp), true);
		StartAppAd.showAd(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		itemAdapter = new ViewHolderAdapter.ItemBinderAdapter<GameItem, HolderItemBinding>(R.layout.holder_item, buildGameItems()){
			@Override
			protected void onBindItem(HolderItemBinding holder, GameItem item, int position) {

				// Unplayed songs default to 0 for both best score and stars.
				item.bestScore = App.getInt("best" + item.key, 0);
				item.stars = App.getInt("stars" + item.key, 0);

				holder.title.setText(item.title);
				holder.bestScore.setText(String.format("Best Score: %s", item.bestScore));

				// Rows are recycled, so all three stars are reset before filling. For example,
				// stars = 2 fills star1 and star2 and leaves star3 empty, even if the row last
				// showed 3.
				holder.star1.setImageResource(R.drawable.ic_star_border);
				holder.star2.setImageResource(R.drawable.ic_star_border);
				holder.star3.setImageResource(R.drawable.ic_star_border);

				if(item.stars >= 1) holder.star1.setImageResource(R.drawable.ic_star_fill);
				if(item.stars >= 2) holder.star2.setImageResource(R.drawable.ic_star_fill);
				if(item.stars >= 3) holder.star3.setImageResource(R.drawable.ic_star_fill);
			}

			@Override
			protected void onItemViewClick(View view, HolderItemBinding holder, GameItem item, final int position) {
				int id = view.getId();
				switch (id){
					case R.id.play:
						final Intent intent = new Intent(MainActivity.this, GameActivity.class);
						// The chosen item is passed as a Parcelable extra, so GameItem must
						// implement Parcelable or this cast fails.
						intent.putExtra("music", (Parcelable) itemAdapter.getItems().get(position));

						// The game starts only after the ad closes or fails to show, or at once
						// when none is ready.
						showInterstitial(new ReloadAdTask() {

							@Override
							public void run() {

								startActivity(intent);
								// Starts the game first, then calls super.run() so BaseActivity
								// reloads the ads for the next click.
								super.run();
							}
						});
						break;
				}
			}
		};
		// Only clicks on the play view are routed to onItemViewClick.
		itemAdapter.addClickViewId(R.id.play);

		// The outer adapter holds item adapters; here it holds just the song list.
		recyclerAdapter = new ViewHolderAdapter();
		recyclerAdapter.addAdapter(itemAdapter);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setAdapter(recyclerAdapter);
		binding.recyclerView.addOnScrollListener(new ParallaxScrollListener(binding.header, false){
			@Override
			public void onScrollOffsetChanged(float y) {
				super.onScrollOffsetChanged(y);
				// Alpha follows the scroll offset but is capped at 225. For example, y = 100 gives
				// 100, and y = 300 gives 225, so the header never turns fully opaque.
				if(binding.header.getBackground() != null)
					binding.header.getBackground().setAlpha((int)Math.min(y, 225));
			}
		});
		// Must be found before the load starts, because both listener callbacks below change its
		// visibility.
		nativeAdLayout = findViewById(R.id.iklannative);
		AdLoader.Builder adLoader = new AdLoader.Builder(this, getString(R.string.nativeid));

		adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
					@Override
					public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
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
						nativeAdLayout.setVisibility(View.GONE);
					}

					@Override
					public void onAdLoaded() {
						nativeAdLayout.setVisibility(View.VISIBLE);

					}
				});
		adLoader.withNativeAdOptions(adOptions);
		AdLoader loader = adLoader.build();
		loader.loadAd(new AdRequest.Builder().build());

		activity = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the rows, which rereads the stored scores. The null check covers the adapter not
		// having been created.
		if(recyclerAdapter != null) recyclerAdapter.notifyDataSetChanged();
	}
}
