/*
 * Launcher activity that shows the template pager with its circle indicator, a startup loading
 * overlay and ad banners through the WAMS library. Tapping a template sets selectedTemplate to the
 * page offset plus the cell and starts a multiple-pick activity in this package with request code
 * 200. Its picked paths are then passed, with the template index, to the Editor activity. Static
 * fields set in initAll let the static openGallery reach this instance, so onCreate must run
 * first. The startup overlay ends through the six-second timer, a start interstitial, or the
 * one-second timer after a resume.
 */
package com.tordania.photo.collages;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.customGallery.CustomGallery;
import com.facebook.ads.AdSettings;
import com.helper.PagerGalleryAdapter;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.viewpagerindicator.CirclePageIndicator;
import com.wamslib.WAMS;
import com.wamslib.WAMSActivity;
import com.wamslib.manager.ProviderManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

public class Main extends WAMSActivity implements CirclePageIndicator.PageNumEvent {

	public static Context context;

	/**
	 * Zero-based template index. Page 2, cell 5 gives 29, which is the cell that shows drawable
	 * template30.
	 */
	public static int selectedTemplate = 0;
	/**
	 * Offset of the first template on the current page: the page times 12.
	 */
	public static int collageTemplate;

	private ViewPager _Pager;
	private PagerGalleryAdapter _PagerAdapter;
	private CirclePageIndicator _Indicator;
	/**
	 * Static, so openGallery can clear it. It is also cleared in onResume, so paths from an
	 * earlier pick never carry over.
	 */
	private static ArrayList<String> _SelectedImagePath = new ArrayList<String>();
	private ArrayList<Uri> _ChosenImageUri = new ArrayList<Uri>();
	private static Main _MainInstance;
	public static String PACKAGE_NAME;
	private RelativeLayout BannerLayout;
	//for loading
	ImageLoader imageLoader;
	Handler handler;
	RelativeLayout loadingHolder;
	AVLoadingIndicatorView avi;
	CountDownTimer mCountDownTimer;
	boolean finish = false;
	boolean showAppStart = true;
	ProviderManager mProviderManager;
	CountDownTimer mCountDownTimerSecond = null;
	boolean resumeCounter = false;
	boolean inFocus = true;

	private void initLoading() {
		showAppStart = true;
		loadingHolder = (RelativeLayout)findViewById(R.id.loading_holder);
		avi = (AVLoadingIndicatorView)findViewById(R.id.avi);
		// Six seconds, after which the overlay fades out over 500 ms and is then removed from
		// layout.
		mCountDownTimer = new CountDownTimer(6000, 1000) {

			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				avi.hide();
				showAppStart = false;
				loadingHolder.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						loadingHolder.setVisibility(View.GONE);

					}
				});

			}
		};
		mCountDownTimer.start();

		// Used only after a resume during startup. When it ends, it shows the start interstitial
		// if one has already loaded, or otherwise hides the overlay.
		mCountDownTimerSecond = new CountDownTimer(1000,1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				avi.hide();
				if(mProviderManager != null) {
					WAMS.getInstance().showInterstitialAtStart(Main.this, Main.this, mProviderManager);
				}else{
					loadingHolder.setVisibility(View.GONE);
				}
				showAppStart = false;
			}
		};
	}

	@Override
	protected void onPause() {
		super.onPause();
		inFocus = false;
		if (mCountDownTimer != null) {
			// This timer type provides pause and resume. resumeCounter records that onResume has
			// to deal with a paused timer.
			mCountDownTimer.pause();
			resumeCounter = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		_SelectedImagePath.clear();
		// Recomputes the page offset in case the page changed while the activity was away.
		collageTemplate = _Indicator.getCurrentPage() * 12;
		inFocus = true;
		// If the activity was left during startup, the long timer is dropped and a short
		// one-second wait takes over.
		if(showAppStart && resumeCounter){
			mCountDownTimer.cancel();
			mCountDownTimerSecond.start();
		}else{
			if(mCountDownTimer != null && resumeCounter)
				mCountDownTimer.resume();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Runs right after setContentView because it looks up the overlay views. initAll must run
		// before any openGallery call.
		initLoading();
		initAll();
		initImageLoader();
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		WAMS.getInstance().init(this, this, this);
		WAMS.getInstance().setShowLog(true);

		BannerLayout = (RelativeLayout)findViewById(R.id.adsdkContent);
		BannerLayout.setVisibility(View.VISIBLE);
	}

	private void initAll() {
		context = getApplicationContext();
		PACKAGE_NAME = getApplicationContext().getPackageName();
		_MainInstance = this;
		_SelectedImagePath.clear();
		// The indicator is found inside its holder layout. setActivity lets it report page changes
		// through onPagerSelectedPage.
		_Indicator = (CirclePageIndicator) findViewById(R.id.circleViewHolderRelativeLayout)
				.findViewById(R.id.circle);
		_Pager = (ViewPager) findViewById(R.id.pager);
		_Indicator.setActivity(this);
		this._PagerAdapter = new PagerGalleryAdapter(this);
		this._Pager.setAdapter(this._PagerAdapter);

		// for indicators
		float density = getResources().getDisplayMetrics().density;
		// getDimension already scales the dp value to pixels.
		this._Indicator.setRadius(getResources().getDimension(
				R.dimen.circleRadius));
		this._Indicator.setFillColor(getResources().getColor(
				R.color.innerOfSelectedCircleColor));
		this._Indicator.setPageColor(getResources().getColor(
				R.color.innerOfCircleColor));
		this._Indicator.setStrokeColor(getResources().getColor(
				R.color.outerOfCircleColor));
		// The stroke width is given in dp and multiplied by density, so 1.5 dp is 3 px at density
		// 2.
		this._Indicator.setStrokeWidth(1.5f * density);
		this._Indicator.setViewPager(_Pager);

	}

	public static void openGallery(Context con, int position) {
		_SelectedImagePath.clear();
        // Cell 5 on page 2 gives 24 + 5 = 29.
        selectedTemplate = collageTemplate + position;

        Intent i = new Intent("luminous.ACTION_MULTIPLE_PICK");
        i.setPackage(PACKAGE_NAME);
        _MainInstance.startActivityForResult(i, 200);
	}

	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// On RESULT_OK, the code expects the result intent to carry an all_path string array.
		if ((requestCode == 200) && (resultCode == Activity.RESULT_OK)) {
			// if we are here, everything processed successfully.
			String[] all_path = data.getStringArrayExtra("all_path");

			ArrayList<CustomGallery> dataT = new ArrayList<CustomGallery>();

			// Cleared first, so the editor gets only this pick's URIs, in step with the paths.
			_ChosenImageUri.clear();
			for (String string : all_path) {
				CustomGallery item = new CustomGallery();
				// Each path is wrapped in a File and parsed as a Uri, in the same order as the
				// paths added below.
				_ChosenImageUri.add(Uri.parse(new File(string).toString()));
				item.sdcardPath = string;
				_SelectedImagePath.add(string);
				dataT.add(item);
			}
            Intent i = new Intent(Main.this, Editor.class);
            i.putStringArrayListExtra("arrayOfStrings",_SelectedImagePath);
            i.putExtra("arrayOfUris",_ChosenImageUri);
            // Editor receives the paths, the URIs and the zero-based template index.
            i.putExtra("collageTemplate", selectedTemplate);
            startActivity(i);
		}
	}

	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		// Reads the MediaStore DATA column of the first row; the uri has to match at least one
		// row.
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	private void initImageLoader() {
		// Images are cached on disk, scaled exactly to their target size and decoded as RGB_565,
		// which takes two bytes per pixel instead of four.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisc()
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
				this).defaultDisplayImageOptions(defaultOptions).memoryCache(
				new WeakMemoryCache());

		ImageLoaderConfiguration config = builder.build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
		handler = new Handler();
	}

	@Override
	public void onPagerSelectedPage(int position) {
		// Keeps collageTemplate in step with the pager, so page 3 gives an offset of 36.
		collageTemplate = position * 12;
	}

	@Override
	public void onBackPressed() {
		System.gc();
		// If the exit interstitial is shown, onInterstitialClose finishes the activity later;
		// otherwise it finishes now.
		if (!WAMS.getInstance().showInterstitial(this, getString(R.string.Exit), this)){
			finish();
		}
	}

	@Override
	public void onWAMSReady(boolean b) {

	}

	@Override
	public void onWAMSBannerReady(String actionId) {
		View mView = WAMS.getInstance().addBanner(Main.this,getString(R.string.Banner));
		if(mView != null){
			BannerLayout.removeAllViews();
			BannerLayout.addView(mView);
		}
	}

	@Override
	public void onInterstitialClose(String actionID) {
		// Closing the start ad hides the overlay, and closing the exit ad shuts down WAMS and this
		// activity.
		if(actionID.equalsIgnoreCase(getString(R.string.Start))){
			loadingHolder.setVisibility(View.GONE);
		}else if(actionID.equalsIgnoreCase(getString(R.string.Exit))){
			WAMS.getInstance().finish();

			System.gc();

			finish();
		}
	}

	@Override
	public void onAppStartReady(boolean b) {
		if(b) WAMS.getInstance().loadInterstitialAtStart(Main.this, this);
	}

	@Override
	public void onAppStartLoaded(int step, ProviderManager providerManager) {
		// The ad is shown only while the overlay is still up and the activity has focus. Otherwise
		// the provider is kept so the one-second timer can show it after a resume.
		if(showAppStart && inFocus){
			avi.hide();
			WAMS.getInstance().showInterstitialAtStart(Main.this, this, providerManager);
			// Cancelling the timer stops it from fading the overlay away under the ad, which
			// onInterstitialClose hides instead.
			mCountDownTimer.cancel();
			showAppStart = false;
		}else{
			mProviderManager = providerManager;
		}
	}

	@Override
	public void onAppStartAllFailed() {

	}
}
