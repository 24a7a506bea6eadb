/*
 * Runs the collage editor screen. Once both storage permissions are held, InitAll binds the views,
 * reads the chosen image paths and template number from the launching intent, builds a
 * CollageTemplates object and lays out the template through openTemplate. Toolbar clicks fill one
 * horizontal list with filters, frames, colours or patterns and record the kind in
 * _CurrentListViewCategory, so onItemClick knows how to apply the picked position. Much state sits
 * in static fields (the photo list, the selected photo index, the mode flags, the layouts), so
 * other classes can reach it through the static helpers without an Editor reference. Filters run
 * off the UI thread in FilteringImage, and leaving goes through onBackPressed or
 * onInterstitialClose into closeEditor.
 */
package com.tordania.photo.collages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.Ragnarok.BitmapFilter;

import com.helper.CustomDialog;
import com.helper.CustomDialogOk;
import com.helper.Helper;
import com.helper.HorizontalListView;
import com.helper.ImageFilters;
import com.wamslib.WAMS;
import com.wamslib.WAMSActivity;
import com.wamslib.manager.ProviderManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * Activity that is also the click listener for each toolbar view registered in Init and the item
 * listener of the horizontal menu list.
 */
public class Editor extends WAMSActivity  implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView _BackgroundImageView;
    private ImageView _FiltersImageView;
    /**
     * Created in FilteringImage.onPreExecute and set back to null in onPostExecute once dismissed.
     */
    public ProgressDialog pDialog;
    private ImageView _FramesImageView;
    private ImageView _Back;
    private LinearLayout _BackBck;
    private ImageView _FrameWithPatternImageView;
    /**
     * Its image shows which list category is open; onClick sets it to the matching small icon.
     */
    private ImageView _SubmenuItem;
    private ImageView _PaletteImageView;
    private ImageView _PatternImageView;
    private ImageView _FrameImageView;
    private ImageView _ShareImageView;
    private ImageView _SaveImageView;
    /**
     * Does two jobs in onClick, depending on whether the background submenu is visible.
     */
    private ImageView _NoneBgSelectedImaageView;

    private LinearLayout _SubmenuList;
    private LinearLayout _SubmenuBackgroundLinearLayout;
    private LinearLayout _SubmenuItemLinearLayout;
    private LinearLayout _SubmenuBackgroundItemLinearLayout;
    private LinearLayout _SubmenuBackLinearLayout;
    private LinearLayout _SubmenuBackgroundOptions;
    private LinearLayout _ListLinearLayout;

    /**
     * The layout fields below are static so the static helpers and openTemplate can reach them;
     * Init reassigns them each time, so they point at the newest editor's views.
     */
    static RelativeLayout MainRelativeLayout;
    static RelativeLayout _ProgressRelativeLayout;

    /**
     * Handed to CollageTemplates as the photo container; in colour mode onItemClick sets its
     * background directly.
     */
    public static RelativeLayout StickersLayout;
    /**
     * The view that share and save capture as the finished picture.
     */
    static RelativeLayout MainPictureRelLayout;
    static RelativeLayout FrameLayout;

    /**
     * Loaded in Init and loaded again in AnimateOut.
     */
    private Animation _AnimationSlide;
    private Animation _AnimationSlideFromTop;
    private Animation _AnimationSlideFromBottom;

    private HorizontalListView _MenuListView;
    /**
     * Builds the template layouts; created in InitAll and used by openTemplate and changeBg.
     */
    private static CollageTemplates _CollTemp;
    /**
     * One of "filters", "frame_s", "color" or "pattern". It stays null until a menu button sets
     * it, and before that the list has no adapter to click.
     */
    private String _CurrentListViewCategory;

    /**
     * Set by every list pick and cleared by save; closeEditor uses it to decide between the
     * unsaved-changes dialog and finishing.
     */
    private boolean _ChangesMade = false;
    /**
     * Static handle that lets setFilterFromList and savePhotosToList reach the current instance.
     */
    private static Editor _Editor;

    private static ProgressBar _Spinner;

    public static Activity activity;
    public static int[] _NewColors;

    /**
     * Index into _PhotosArray of the photo that filters are applied to; reset to 0 on each
     * InitAll.
     */
    public static int _IdOfSelectedView = 0;
    public static int _PhotoToSwitch1;
    public static int _PhotoToSwitch2;

    static Context c;

    private int _CurrentView = 0;

    /**
     * Holds 3 while the share chooser is open; onResume resets it to 0. The parameters of
     * onRequestPermissionsResult and onActivityResult with the same name shadow it.
     */
    public static int requestCode = 0;
    /**
     * Cleared by each list pick in onItemClick.
     */
    public static boolean _Saved = false;
    /**
     * True only after the None button opened the colour list from the background submenu; a colour
     * pick then paints StickersLayout instead of recolouring the masks.
     */
    public static boolean bgColorMode = false;

    /**
     * Comes from the intent extra "collageTemplate". It also names the pattern drawable, as
     * "template_pattern" plus this number plus one.
     */
    static int _NumOfSelectedCollageTemplate = 0;
    /**
     * Shared list of photo views whose indices serve as photo ids in the static marker and
     * clickability helpers.
     */
    public static ArrayList<PhotoImage> _PhotosArray = new ArrayList<PhotoImage>();
    private static ArrayList<String> _SelectedImagePaths = new ArrayList<String>();

    /**
     * Cleared by every toolbar click, list pick and InitAll, so any of these ends a pending swap.
     */
    public static boolean swapModeOn = false;

    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] for read and grantResults[1]
     * for write.
     */
    private static String[] PERMISSION_LIST = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static int PERMISSION_REQUEST = 0;

    private int _Scrheight = 0;
    private int _Scrwidth = 0;

    /**
     * Mask pieces of the current template; changeBg walks this list when recolouring.
     */
    private ArrayList<CollageObject> _MasksArray = new ArrayList<CollageObject>();

    /**
     * Only onBackPressed sets it true. The toolbar back buttons set it false, so closing their
     * interstitial does not leave the editor.
     */
    boolean exitEditor = false;
    /**
     * Stays null until InitAll looks it up; onWAMSBannerReady puts the banner into it.
     */
    RelativeLayout BannerLayout;

    /**
     * Asks for both storage permissions in one request. Before any denial,
     * shouldShowRequestPermissionRationale returns false for both, so a first launch goes straight
     * to the system prompt. After an earlier denial, a dialog comes first and its Ok repeats the
     * same request.
     */
    private void requestPermissions() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            ActivityCompat.requestPermissions(this,
                    PERMISSION_LIST, PERMISSION_REQUEST
            );
        }
        else
        {
            final AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(getString(R.string.permission_have_to));

            // Ok only repeats the request; dismissing the dialog some other way leaves the editor
            // uninitialised until onResume finds the grants.
            adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    ActivityCompat.requestPermissions(Editor.this,
                            PERMISSION_LIST, PERMISSION_REQUEST
                    );
                }
            });

            AlertDialog dialogA = adb.create();
            dialogA.show();
        }
    }

    /**
     * Handles the answer to requestPermissions. An empty grantResults, as after an interrupted
     * prompt, matches neither branch and leaves the editor uninitialised.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == PERMISSION_REQUEST) {
            // Any denial lands here, whichever of the two permissions it is.
            if (grantResults.length == PERMISSION_LIST.length
                    && (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED)) {

                // Both returning false after a denial means the system will not prompt again, so
                // the only way forward is the app settings page. onResume then runs InitAll if the
                // user granted access there.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1])) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setTitle(getString(R.string.permission_have_to));

                    adb.setNegativeButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                            Intent settingsIntent = new Intent();
                            settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            // The package URI targets this app's own details page.
                            settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(settingsIntent);
                        }
                    });

                    adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Ok gives up and closes the editor.
                            dialog.cancel();
                            finish();
                        }
                    });

                    AlertDialog dialogA = adb.create();
                    dialogA.show();
                } else {
                    // The user can still be asked again, so the editor just closes and the next
                    // launch asks anew.
                    finish();
                }
            } else if (grantResults.length == PERMISSION_LIST.length
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                InitAll();
            }
        }
    }

    /**
     * Builds the layout first, then initialises only once storage access is confirmed, because
     * InitAll reads and shows the user's images.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_activity);

        // Runtime permissions exist only from Android M; older systems grant them at install, so
        // InitAll runs directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                InitAll();
            } else {
                requestPermissions();
            }
        }
        else
        {
            InitAll();
        }
    }

    /**
     * Init must run first so StickersLayout exists before CollageTemplates receives it. The
     * statics _Editor, c and activity must be set before openTemplate, which reads c.
     */
    private void InitAll(){
        Init();

        _Editor = this;
        c = this;
        activity = (Activity) c;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen width later serves as both sides of the square frame and pattern bitmaps.
        this.set_Scrheight(displaymetrics.heightPixels);
        this.set_Scrwidth(displaymetrics.widthPixels);
        Intent intent = getIntent();
        // Image paths come under the key "arrayOfStrings"; the template number defaults to 0 when
        // absent.
        this.set_SelectedImagePaths(intent.getStringArrayListExtra("arrayOfStrings"));
        _NumOfSelectedCollageTemplate = intent.getIntExtra("collageTemplate", 0);
        _MenuListView = (HorizontalListView) findViewById(R.id.FilterListView);
        _MenuListView.setOnItemClickListener(this);

        _CollTemp = new CollageTemplates(Editor.this, _Editor, StickersLayout, this.get_Scrheight(), this.get_Scrwidth());

        ((CollageApplication)this.getApplicationContext())._SelectedImagePath = get_SelectedImagePaths();
        ((CollageApplication)this.getApplicationContext())._SelectedCollageId = _NumOfSelectedCollageTemplate;

        // Reset on every open because these fields are static and outlive a previous editor instance.
        swapModeOn = false;
        _IdOfSelectedView = 0;
        bgColorMode = false;
        // Fills the collage area with the chosen layout. It needs _CollTemp and c, which are set
        // above.
        openTemplate(_NumOfSelectedCollageTemplate);

        Toast.makeText(this, getString(R.string.swapInfo),Toast.LENGTH_LONG).show();

        // Made visible here; onWAMSBannerReady fills it later.
        BannerLayout= (RelativeLayout) findViewById(R.id.adsdkContent);
        BannerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up every view, registers this activity as click listener for the toolbar buttons and
     * the main layout, and starts with the spinner hidden.
     */
    public void Init() {
        this._BackgroundImageView = (ImageView) findViewById(R.id.backgroundsImageView);
        this._FiltersImageView = (ImageView) findViewById(R.id.imagefiltersImageView);
        this._FramesImageView = (ImageView) findViewById(R.id.framesImageView);
        this._Back = (ImageView) findViewById(R.id.backImageView);
        this._BackBck = (LinearLayout) findViewById(R.id.backBckImageView);
        this._SubmenuItem = (ImageView) findViewById(R.id.submenuItem);
        this._PaletteImageView = (ImageView) findViewById(R.id.paletteImageView);
        this._PatternImageView = (ImageView) findViewById(R.id.patternImageView);
        this._FrameImageView = (ImageView) findViewById(R.id.FrameImageView);
        this._ShareImageView = (ImageView) findViewById(R.id.sahreImageView);
        this._SaveImageView = (ImageView) findViewById(R.id.saveImageView);
        this._FrameWithPatternImageView = (ImageView) findViewById(R.id.frameWithPatternImageView);
        this._NoneBgSelectedImaageView = (ImageView) findViewById(R.id.noneImageView);
        _Spinner = (ProgressBar) findViewById(R.id.progressBar1);
        _Spinner.setVisibility(View.GONE);
        MainRelativeLayout = (RelativeLayout) findViewById(R.id.MainRelativeLayout);

        _AnimationSlide = AnimationUtils.loadAnimation(this, R.anim.animation_slide);
        _AnimationSlideFromTop = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_top);
        _AnimationSlideFromBottom = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_bottom);

        StickersLayout = (RelativeLayout) findViewById(R.id.CollageRelativeLayout);
        MainPictureRelLayout = (RelativeLayout) findViewById(R.id.mainPictureRelativeLayout);
        FrameLayout = (RelativeLayout) findViewById(R.id.FrameRelativeLayout);
        this._SubmenuList = (LinearLayout) findViewById(R.id.submenuWithListLinearLayout);
        this._SubmenuBackgroundLinearLayout = (LinearLayout) findViewById(R.id.submenuBackgrounLinearLayout);
        _ProgressRelativeLayout = (RelativeLayout) findViewById(R.id.progresRelativeLayout);
        this._SubmenuItemLinearLayout = (LinearLayout) findViewById(R.id.submenuItemLinearLayout);
        this._SubmenuBackgroundItemLinearLayout = (LinearLayout) findViewById(R.id.submenuBackgroundItemLinearLayout);
        this._SubmenuBackLinearLayout = (LinearLayout) findViewById(R.id.submenuBackLinearLayout);
        this._SubmenuBackgroundOptions = (LinearLayout) findViewById(R.id.submenuBackgroundOptions);

        _BackgroundImageView.setOnClickListener(this);
        _FiltersImageView.setOnClickListener(this);
        _FramesImageView.setOnClickListener(this);
        _BackBck.setOnClickListener(this);
        _Back.setOnClickListener(this);
        _PaletteImageView.setOnClickListener(this);
        _PatternImageView.setOnClickListener(this);
        _ShareImageView.setOnClickListener(this);
        _SaveImageView.setOnClickListener(this);
        _NoneBgSelectedImaageView.setOnClickListener(this);
        MainRelativeLayout.setOnClickListener(this);
    }

    /**
     * With "color", each mask gets a new bitmap that draws bgRes behind its own mask resource at
     * the mask's height and width; position is not used, and onItemClick passes 0. With "pattern",
     * the masks are left alone and one square bitmap, _Scrwidth on each side, built from the
     * pattern drawable and position, goes onto the overlay _FrameWithPatternImageView.
     */
    public void changeBg(int position, int bgRes) {
        if (_CurrentListViewCategory.equals("color")) {
            for (int i = 0; i < get_MasksArray().size(); i++) {
                CollageObject peace = get_MasksArray().get(i);
                Bitmap bm = _CollTemp.setMaskAndBg(bgRes, peace.getMaskResource(), peace.getMaskHeight(), peace.getMaskWidth());
                get_MasksArray().get(i).getMaskImageView().setImageBitmap(bm);
            }

        } else if (_CurrentListViewCategory.equals("pattern")) {
            for (int i = 0; i < get_MasksArray().size(); i++) {
                CollageObject object = get_MasksArray().get(i);
                Bitmap bm = _CollTemp.setMaskAndPattern(bgRes, position, _Scrwidth, _Scrwidth);
                _FrameWithPatternImageView.setVisibility(View.VISIBLE);
                _FrameWithPatternImageView.setImageBitmap(bm);
            }
        }
    }

    public int getmCurrentView() {
        return _CurrentView;
    }


    public void setmCurrentView(int mCurrentView) {
        this._CurrentView = mCurrentView;
    }


    public int get_Scrwidth() {
        return _Scrwidth;
    }


    public void set_Scrwidth(int _Scrwidth) {
        this._Scrwidth = _Scrwidth;
    }


    public int get_Scrheight() {
        return _Scrheight;
    }


    public void set_Scrheight(int _Scrheight) {
        this._Scrheight = _Scrheight;
    }


    /**
     * Static, so other classes can toggle the spinner without an instance. Hiding uses INVISIBLE,
     * which keeps its layout space, whereas Init hides it with GONE.
     */
    public static void showLoading(boolean m) {
        if (m)
            _Spinner.setVisibility(View.VISIBLE);
        else
            _Spinner.setVisibility(View.INVISIBLE);
        _Spinner.invalidate();
    }

    /**
     * Reloads all three animations as fresh objects and attaches the slide animation to the
     * background options layout.
     */
    public void AnimateOut() {
        this._AnimationSlide = AnimationUtils.loadAnimation(this, R.anim.animation_slide);
        this._AnimationSlideFromTop = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_top);
        this._AnimationSlideFromBottom = AnimationUtils.loadAnimation(this, R.anim.animation_slide_from_bottom);
        this._SubmenuBackgroundOptions.setAnimation(_AnimationSlide);
    }

    /**
     * Every click first turns off all photo markers and leaves swap mode, then branches on the
     * view id. Most branches also request an interstitial.
     */
    @Override
    public void onClick(View v) {
        Editor.setClickableNonePhoto();
        swapModeOn = false;

        if (v.getId() == R.id.backgroundsImageView) {
            WAMS.getInstance().showInterstitial(this, getString(R.string.Click), this);
            _SubmenuBackgroundLinearLayout.setVisibility(View.VISIBLE);
        }
        else if (v.getId() == R.id.backImageView) {
            // Closes the list submenu and leaves colour mode.
            _SubmenuList.setVisibility(View.GONE);
            bgColorMode=false;
            // Keeps the interstitial's close callback from leaving the editor.
            exitEditor=false;
            WAMS.getInstance().showInterstitial(this,getString(R.string.BackButton),this);


        } else if (v.getId() == R.id.backBckImageView) {
            _SubmenuBackgroundLinearLayout.setVisibility(View.GONE);
            exitEditor=false;
            WAMS.getInstance().showInterstitial(this,getString(R.string.BackButton),this);

        } else if (v.getId() == R.id.imagefiltersImageView) {
            WAMS.getInstance().showInterstitial(this, getString(R.string.Click), this);
            _SubmenuItem.setImageResource(R.drawable.filters_small_disabled);
            _CurrentListViewCategory = "filters";
            // One entry more than numberOfFilters, because position 0 reaches case 0 in
            // primeniFilter, which returns the photo unchanged. If the string held 35, positions 0
            // to 35 would match its cases; any position past the last case yields null.
            _MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfFilters)) + 1, "filter_thumb"));
            AnimateIn();

        } else if (v.getId() == R.id.framesImageView) {
            WAMS.getInstance().showInterstitial(this, getString(R.string.Click), this);
            _SubmenuItem.setImageResource(R.drawable.frames_small_disabled);
            _CurrentListViewCategory = "frame_s";
            // The extra entry is position 0, which onItemClick treats as removing the frame.
            _MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfFrames)) + 1, "frame_s"));
            AnimateIn();

        } else if (v.getId() == R.id.paletteImageView) {
            WAMS.getInstance().showInterstitial(this, getString(R.string.Click), this);
            _SubmenuItem.setImageResource(R.drawable.pallete_small_disabled);
            _CurrentListViewCategory = "color";
            // No extra entry here: each position n maps straight to the drawable "ccolor" plus n.
            _MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfColors)), "color"));
            AnimateIn();

        } else if (v.getId() == R.id.patternImageView) {
            WAMS.getInstance().showInterstitial(this, getString(R.string.Click), this);
            _SubmenuItem.setImageResource(R.drawable.pattern_small_disabled);
            _CurrentListViewCategory = "pattern";
            // As with frames, the extra slot is position 0.
            _MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfPatterns)) + 1, "pattern"));
            AnimateIn();
        }
        else if (v.getId() == R.id.sahreImageView) {
           if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
             Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
           else
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

           // Shares a snapshot of MainPictureRelLayout, stored through getImageUri and passed as
           // EXTRA_STREAM. Setting requestCode to 3 lets onActivityResult show the interstitial
           // when the chooser returns.
           Intent targetedShare = new Intent(Intent.ACTION_SEND);
           requestCode = 3;
           targetedShare.setType("image/*");
           targetedShare.putExtra(Intent.EXTRA_STREAM,getImageUri(this,getViewBitmap(MainPictureRelLayout)));
             startActivityForResult(Intent.createChooser(targetedShare, getString(R.string.select_app_to_share)),requestCode);
          }
        else if (v.getId() == R.id.saveImageView) {

            // Uses the public Pictures folder from API 8 on and DCIM before it, with a subfolder
            // named after the app_name string; Helper.SavePic writes the capture there.
            File pathSave;

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
                pathSave=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            else
                pathSave=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            Helper.SavePic(pathSave.getAbsolutePath() + "/" +getString(R.string.app_name), MainPictureRelLayout,this);
            Toast.makeText(this,getString(R.string.messageSaved), Toast.LENGTH_SHORT).show();
            WAMS.getInstance().showInterstitial(this,getString(R.string.SaveorShare),this);
            // A save counts as having no unsaved changes, so back leaves without the dialog.
            _ChangesMade = false;
        }
        else if (v.getId() == R.id.noneImageView) {

            WAMS.getInstance().showInterstitial(this,getString(R.string.Click),this);
            // Inside the background submenu, None enters colour mode and opens the colour list so
            // a pick paints the whole collage background. Elsewhere it just removes the pattern
            // overlay.
            if (_SubmenuBackgroundLinearLayout.getVisibility() == View.VISIBLE) {
                bgColorMode = true;
                _SubmenuItem.setImageResource(R.drawable.pallete_small_disabled);
                _CurrentListViewCategory = "color";
                _MenuListView.setAdapter(new ListAdapter(this, Integer.parseInt(getString(R.string.numberOfColors)), "color"));
                AnimateIn();
            } else
                _FrameWithPatternImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the bitmap as a new entry in the MediaStore images table and returns the content URI
     * string it yields, parsed.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserted with empty title and description; insertImage returns null on failure, and so
        // does this.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", "");
        return path == null ? null : Uri.parse(path);
    }
    /**
     * Returns a copy of what the view currently draws. Focus and pressed state are cleared first
     * so highlights are not captured, and the view's cache settings are saved and put back
     * afterwards.
     */
    private android.graphics.Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);

        // Caching must be allowed for buildDrawingCache to produce a bitmap.
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        // An existing cache built over a non-transparent background would be reused, so it is
        // discarded to force a rebuild on transparent.
        if (color != Color.TRANSPARENT) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        // getDrawingCache can return null, for instance when the view has no size.
        if (cacheBitmap == null) {
            return null;
        }

        // A copy is needed because destroyDrawingCache just below recycles the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }
    /**
     * Opens the list submenu by making it and its header item visible; no animation is started
     * here.
     */
    public void AnimateIn() {
        this._SubmenuItemLinearLayout.setVisibility(View.VISIBLE);
        this._SubmenuList.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the selection on the photo at currentStickerId and on every lower index, then redraws
     * the container. For 2, it clears photos 2, 1 and 0 and leaves higher indices alone.
     * currentStickerId must be below the list size.
     */
    public static void invalidateOtherStickers(int currentStickerId) {
        for (int i = currentStickerId; i >= 0; i--) {

            if (_PhotosArray.get(i) instanceof PhotoImage) {
                _PhotosArray.get(i).set_Selected(false);
                _PhotosArray.get(i).invalidate();
            }
        }
        StickersLayout.invalidate();
    }

    /**
     * Disables every photo except the one at clickedPhotoId. It enables nothing, so
     * setClickableAllPhotos is needed to undo it.
     */
    public static void setClickableOnlyOnePhoto(int clickedPhotoId) {
        for (int i = 0; i < _PhotosArray.size(); i++) {

            if (_PhotosArray.get(i) instanceof PhotoImage && clickedPhotoId != i) {
                _PhotosArray.get(i).set_Enabled(false);
            }
        }
    }

    /**
     * Goes by marker state, not clickability: it switches the marker off on every photo and does
     * not redraw them.
     */
    public static void setClickableNonePhoto() {
        for (int i = 0; i < _PhotosArray.size(); i++) {

            if (_PhotosArray.get(i) instanceof PhotoImage) {
                _PhotosArray.get(i).set_MarkerOn(false);
            }
        }
    }

    /**
     * Undoes setClickableOnlyOnePhoto and redraws each photo.
     */
    public static void setClickableAllPhotos() {
        for (int i = 0; i < _PhotosArray.size(); i++) {

            if (_PhotosArray.get(i) instanceof PhotoImage) {
                _PhotosArray.get(i).set_Enabled(true);
                _PhotosArray.get(i).invalidate();
            }
        }
    }

    /**
     * Keeps the marker only on clickedPhotoId and redraws every photo, so a marker on a new photo
     * removes the marker on the previous one.
     */
    public static void removeMarkerAllOtherPhotos(int clickedPhotoId){
        for (int i = 0; i < _PhotosArray.size(); i++) {

            if (_PhotosArray.get(i) instanceof PhotoImage) {
                if (clickedPhotoId != i)
                    _PhotosArray.get(i).set_MarkerOn(false);
                _PhotosArray.get(i).invalidate();
            }
        }
    }

    /**
     * Any pick counts as an unsaved change. The open category, set by onClick, decides how the
     * position is used.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        swapModeOn = false;
        WAMS.getInstance().showInterstitial(this,getString(R.string.Click),this);

        _ChangesMade = true;
        _Saved = false;

        if (_CurrentListViewCategory.equals("filters")) {
            setFilterFromList(position);

        } else if (_CurrentListViewCategory.equals("frame_s")) {
            // Position 0 removes the frame. Otherwise position n loads drawable "frame" plus n, so
            // 3 gives frame3, scaled to a width-by-width square to match the square collage.
            if (position != 0) {
                _FrameImageView.setVisibility(View.VISIBLE);
                Bitmap s = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("frame" + String.valueOf(position), "drawable", this.getPackageName()));
                s = Bitmap.createScaledBitmap(s, this.get_Scrwidth(), this.get_Scrwidth(), true);
                _FrameImageView.setImageBitmap(s);
            } else {
                _FrameImageView.setVisibility(View.GONE);
            }
        }

        // Separate if rather than else-if, but the categories differ, so at most one branch of
        // each chain runs.
        if (_CurrentListViewCategory.equals("color")) {
            // In colour mode the colour becomes the collage background. Otherwise the pattern
            // overlay is hidden and changeBg recolours the masks, so colour and pattern replace
            // each other.
            if (bgColorMode)
                StickersLayout.setBackgroundResource(getResources().getIdentifier("ccolor" + position, "drawable", this.getPackageName()));
            else {
                _FrameWithPatternImageView.setVisibility(View.GONE);
                changeBg(0, getResources().getIdentifier("ccolor" + position, "drawable", this.getPackageName()));
            }

        } else if (_CurrentListViewCategory.equals("pattern")) {
            _FrameWithPatternImageView.setVisibility(View.VISIBLE);
            // Template number 0 picks "template_pattern1"; the list position picks the variant
            // inside changeBg.
            changeBg(position, getResources().getIdentifier("template_pattern" + (_NumOfSelectedCollageTemplate + 1), "drawable", this.getPackageName()));
        }
    }

    /**
     * Marks the back press as an exit. When showInterstitial returns false the editor closes at
     * once; otherwise onInterstitialClose closes it.
     */
    @Override
    public void onBackPressed() {
        exitEditor=true;
        if(!WAMS.getInstance().showInterstitial(this,getString(R.string.BackButton),this))
          closeEditor();
    }

    /**
     * With unsaved changes it shows CustomDialog and stays open. Otherwise it empties the shared
     * layout and lists, so the next editor starts fresh, and finishes.
     */
    private void closeEditor(){
        if (_ChangesMade) {
            CustomDialog cdd = new CustomDialog(this);
            cdd.show();

        } else {
            // Null while permissions are still pending in a fresh process, before InitAll.
            if (StickersLayout != null)
                StickersLayout.removeAllViewsInLayout();
            _PhotosArray.clear();
            // This is the same list object that InitAll stored in the application object, so that
            // copy is emptied as well.
            get_SelectedImagePaths().clear();
            System.gc();
            finish();
        }
    }

    public ArrayList<CollageObject> get_MasksArray() {
        return _MasksArray;
    }


    public void set_MasksArray(ArrayList<CollageObject> _MasksArray) {
        this._MasksArray = _MasksArray;
    }


    /**
     * Returns the live static list, not a copy.
     */
    public static ArrayList<String> get_SelectedImagePaths() {
        return _SelectedImagePaths;
    }


    public void set_SelectedImagePaths(ArrayList<String> _SelectedImagePaths) {
        Editor._SelectedImagePaths = _SelectedImagePaths;
    }


    public static ArrayList<PhotoImage> get_PhotosArray() {
        return _PhotosArray;
    }


    /**
     * Replaces the shared list that the static helpers and FilteringImage index into.
     */
    public static void set_PhotosArray(ArrayList<PhotoImage> _PhotosArray) {
        Editor._PhotosArray = _PhotosArray;
    }

    /**
     * Maps a template number to the CollageTemplates method that builds it. Numbers 0 to 4 all go
     * to template1_1 with the number passed on. Case numbers do not follow method names: 10 builds
     * template3_2 and 12 builds template3_6. Any unlisted number falls back to template4_1. Needs
     * c and _CollTemp set, so it must come after InitAll's setup.
     */
    public static void openTemplate(int templateNum) {
        // When use_updated_templates reads "yes" in any letter case, numbers 45 to 59 get their
        // own builders; under the other map they fall back to template4_1.
        if(c.getString(R.string.use_updated_templates).equalsIgnoreCase("yes")){
            switch (templateNum) {
                case 0:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 1:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 2:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 3:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 4:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 5:
                    _CollTemp.template2_1();
                    break;
                case 6:
                    _CollTemp.template2_2();
                    break;
                case 7:
                    _CollTemp.template3_1();
                    break;
                case 8:
                    _CollTemp.template3_3();
                    break;
                case 9:
                    _CollTemp.template3_4();
                    break;
                case 10:
                    _CollTemp.template3_2();
                    break;
                case 11:
                    _CollTemp.template4_1();
                    break;
                case 12:
                    _CollTemp.template3_6();
                    break;
                case 13:
                    _CollTemp.template3_5();
                    break;
                case 14:
                    _CollTemp.template4_2();
                    break;
                case 15:
                    _CollTemp.template4_3();
                    break;
                case 16:
                    _CollTemp.template4_4();
                    break;
                case 17:
                    _CollTemp.template4_5();
                    break;
                case 18:
                    _CollTemp.template4_6();
                    break;
                case 19:
                    _CollTemp.template4_7();
                    break;
                case 20:
                    _CollTemp.template4_8();
                    break;
                case 21:
                    _CollTemp.template4_9();
                    break;
                case 22:
                    _CollTemp.template4_10();
                    break;
                case 23:
                    _CollTemp.template4_11();
                    break;
                case 24:
                    _CollTemp.template4_12();
                    break;
                case 25:
                    _CollTemp.template4_13();
                    break;

                case 26:
                    _CollTemp.template4_14();
                    break;
                case 27:
                    _CollTemp.template4_15();
                    break;
                case 28:
                    _CollTemp.template4_16();
                    break;
                case 29:
                    _CollTemp.template5_1();
                    break;
                case 30:
                    _CollTemp.template4_17();
                    break;
                case 31:
                    _CollTemp.template5_2();
                    break;
                case 32:
                    _CollTemp.template4_18();
                    break;
                case 33:
                    _CollTemp.template4_19();
                    break;
                case 34:
                    _CollTemp.template5_3();
                    break;
                case 35:
                    _CollTemp.template5_4();
                    break;
                case 36:
                    _CollTemp.template5_5();
                    break;
                case 37:
                    _CollTemp.template5_6();
                    break;
                case 38:
                    _CollTemp.template5_9();
                    break;
                case 39:
                    _CollTemp.template5_10();
                    break;
                case 40:
                    _CollTemp.template6_1();
                    break;
                case 41:
                    _CollTemp.template6_2();
                    break;
                case 42:
                    _CollTemp.template5_7();
                    break;
                case 43:
                    _CollTemp.template5_8();
                    break;

                case 44:
                    _CollTemp.template9_1();
                    break;
                case 45:
                    _CollTemp.new_1_template3_3();
                    break;
                case 46:
                    _CollTemp.new_1_template3_6();
                    break;

                case 47:
                    _CollTemp.new_1_template4_2();
                    break;
                case 48:
                    _CollTemp.new_1_template5_7();
                    break;
                case 49:
                    _CollTemp.new_1_template4_5();
                    break;
                case 50:
                    _CollTemp.new_1_template4_6();
                    break;
                case 51:
                    _CollTemp.new_1_template4_8();
                    break;
                case 52:
                    _CollTemp.new_1_template4_10();
                    break;
                case 53:
                    _CollTemp.new_1_template4_15();
                    break;
                case 54:
                    _CollTemp.new_1_template4_16();
                    break;
                case 55:
                    _CollTemp.new_1_template4_17();
                    break;
                case 56:
                    _CollTemp.new_1_template4_18();
                    break;
                case 57:
                    _CollTemp.new_1_template4_19();
                    break;
                case 58:
                    _CollTemp.new_1_template5_3();
                    break;
                case 59:
                    _CollTemp.new_1_template5_6();
                    break;
                default:
                    _CollTemp.template4_1();
                    break;
            }
        }
        else{
            // Same mapping for 0 to 44 as above, without the 45 to 59 entries.
            switch (templateNum) {
                case 0:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 1:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 2:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 3:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 4:
                    _CollTemp.template1_1(templateNum);
                    break;
                case 5:
                    _CollTemp.template2_1();
                    break;
                case 6:
                    _CollTemp.template2_2();
                    break;
                case 7:
                    _CollTemp.template3_1();
                    break;
                case 8:
                    _CollTemp.template3_3();
                    break;
                case 9:
                    _CollTemp.template3_4();
                    break;
                case 10:
                    _CollTemp.template3_2();
                    break;
                case 11:
                    _CollTemp.template4_1();
                    break;
                case 12:
                    _CollTemp.template3_6();
                    break;
                case 13:
                    _CollTemp.template3_5();
                    break;
                case 14:
                    _CollTemp.template4_2();
                    break;
                case 15:
                    _CollTemp.template4_3();
                    break;
                case 16:
                    _CollTemp.template4_4();
                    break;
                case 17:
                    _CollTemp.template4_5();
                    break;
                case 18:
                    _CollTemp.template4_6();
                    break;
                case 19:
                    _CollTemp.template4_7();
                    break;
                case 20:
                    _CollTemp.template4_8();
                    break;
                case 21:
                    _CollTemp.template4_9();
                    break;
                case 22:
                    _CollTemp.template4_10();
                    break;
                case 23:
                    _CollTemp.template4_11();
                    break;
                case 24:
                    _CollTemp.template4_12();
                    break;
                case 25:
                    _CollTemp.template4_13();
                    break;

                case 26:
                    _CollTemp.template4_14();
                    break;
                case 27:
                    _CollTemp.template4_15();
                    break;
                case 28:
                    _CollTemp.template4_16();
                    break;
                case 29:
                    _CollTemp.template5_1();
                    break;
                case 30:
                    _CollTemp.template4_17();
                    break;
                case 31:
                    _CollTemp.template5_2();
                    break;
                case 32:
                    _CollTemp.template4_18();
                    break;
                case 33:
                    _CollTemp.template4_19();
                    break;
                case 34:
                    _CollTemp.template5_3();
                    break;
                case 35:
                    _CollTemp.template5_4();
                    break;
                case 36:
                    _CollTemp.template5_5();
                    break;
                case 37:
                    _CollTemp.template5_6();
                    break;
                case 38:
                    _CollTemp.template5_9();
                    break;
                case 39:
                    _CollTemp.template5_10();
                    break;
                case 40:
                    _CollTemp.template6_1();
                    break;
                case 41:
                    _CollTemp.template6_2();
                    break;
                case 42:
                    _CollTemp.template5_7();
                    break;
                case 43:
                    _CollTemp.template5_8();
                    break;
                case 44:
                    _CollTemp.template9_1();
                    break;
                default:
                    _CollTemp.template4_1();
                    break;
            }
        }
    }
    @SuppressLint("DefaultLocale")
    public void shareVia(String nameApp, String imagePath, String text) {
    }
    /**
     * Only the share chooser, started with code 3, triggers an interstitial on return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
           WAMS.getInstance().showInterstitial(this,getString(R.string.SaveorShare),this);
        }

    }

    /**
     * Picks a not-installed message for codes 1, 2 and 5 and shows it in a CustomDialogOk.
     */
    void Info(int code){
        CustomDialogOk cdd=null;
        if(code==1)
            cdd= new CustomDialogOk(this,getString(R.string.instagram_not_installed));
        else if(code==2){
            cdd= new CustomDialogOk(this,getString(R.string.twitter_not_installed));}
        else if(code==5)
            cdd= new CustomDialogOk(this,getString(R.string.fb_not_installed));

        cdd.show();
    }

    @Override
    public void onAppStartReady(boolean b) {

    }

    /**
     * Applies the filter for filterId and returns the result. Case 0 returns the input unchanged
     * and unknown ids return null. It runs on FilteringImage's background thread, so it only
     * computes and never touches views.
     */
    public Bitmap primeniFilter(int filterId,Bitmap _Bitmap){
        switch (filterId){
            case 0:
                break;
            case 1: _Bitmap=  ImageFilters.changeToOld(_Bitmap);
                break;
            case 2: _Bitmap=  ImageFilters.changeToGray(_Bitmap);
                break;
            case 3: _Bitmap= BitmapFilter.changeStyle(_Bitmap, BitmapFilter.SKETCH_STYLE) ;
                break;
            case 4: _Bitmap= ImageFilters.applyFleaEffect(_Bitmap);
                break;
            case 5: _Bitmap=   ImageFilters.createSepiaToningEffect(_Bitmap, 0 ,45	,70 ,0 );
                break;
            case 6: _Bitmap=   ImageFilters.createSepiaToningEffect(_Bitmap, 1 ,100	,80 ,200 );
                break;
            case 7: _Bitmap=  ImageFilters.doInvert(_Bitmap);
                break;
            case 8: _Bitmap=  ImageFilters.doColorFilter(_Bitmap,0.5,	0.5,0.5);
                break;
            case 9: _Bitmap=  ImageFilters.doColorFilter(_Bitmap,1.5,1.5,1.5);
                break;
            case 10: _Bitmap= ImageFilters.doGamma(_Bitmap	, 1.8	,	1.8 ,1.8 );
                break;
            case 11: _Bitmap= ImageFilters.doGamma(_Bitmap	, 0.6	,	0.6 ,0.6 );
                break;
            case 12: _Bitmap=  ImageFilters.decreaseColorDepth(_Bitmap, 128);
                break;
            case 13: _Bitmap=  ImageFilters.createContrast(_Bitmap,80);
                break;
            case 14: _Bitmap= BitmapFilter.changeStyle(_Bitmap, BitmapFilter.TV_STYLE ) ;
                break;
            case 15: _Bitmap= ImageFilters.smooth(_Bitmap,1.0);
                break;
            case 16: _Bitmap=  ImageFilters.emboss(_Bitmap);
                break;
            case 17: _Bitmap=  ImageFilters.engrave(_Bitmap);
                break;
            case 18: _Bitmap= ImageFilters.boost(_Bitmap, 1, 1.5f);
                break;
            case 19: _Bitmap= ImageFilters.boost(_Bitmap, 2, 0.5f);
                break;
            case 20: _Bitmap= ImageFilters.boost(_Bitmap, 3, 6.7f);
                break;
            case 21: _Bitmap= ImageFilters.tintImage(_Bitmap, 50);
                break;
            case 22: _Bitmap= ImageFilters.applySnowEffect(_Bitmap);
                break;
            case 23: _Bitmap= ImageFilters.applyBlackFilter(_Bitmap);
                break;
            // Cases 24 to 29 all shade with a colour read from resources; only the colour differs.
            case 24: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.purple));
                break;
            case 25: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.Beige));
                break;
            case 26: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.Bisque));
                break;
            case 27: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.DarkSeaGreen));
                break;
            case 28: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.BurlyWood));
                break;
            case 29: _Bitmap= ImageFilters.applyShadingFilter(_Bitmap, getResources().getColor(R.color.DarkKhaki));
                break;
            case 30: _Bitmap= ImageFilters.fastblur(_Bitmap, 5);
                break;


            case 31: _Bitmap= ImageFilters.blurWithFilter(_Bitmap);
                break;
            case 32: _Bitmap= ImageFilters.changeToPixelate(_Bitmap);
                break;
            case 33: _Bitmap= ImageFilters.changeToRelief(_Bitmap);
                break;
            case 34: _Bitmap= ImageFilters.changeToSharpen(_Bitmap);
                break;
            case 35: _Bitmap= ImageFilters.applyMeanRemoval(_Bitmap);
                break;
            // An id past the last case yields null, which FilteringImage then hands to the photo.
            default:
                _Bitmap=  null;
        }
        return  _Bitmap;
    }

    /**
     * Runs after every return to the editor, including from the share chooser and the settings
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The share round trip is over, so the marker value is reset.
        if(requestCode==3)requestCode=0;
        // Storage may have been granted on the settings page while the editor waited uninitialised.
        if (_MenuListView == null && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            InitAll();
    }

    /**
     * Static entry point that routes through _Editor. Each call creates a new task because an
     * AsyncTask can be executed only once.
     */
    public static void setFilterFromList(int position){
        _Editor.new FilteringImage().execute(position);
    }
    /**
     * Empties the application's _PhotosArrayOld, then adds every current photo in order. Only
     * references are copied, so both lists hold the same PhotoImage objects.
     */
    public static void savePhotosToList(){
        ((CollageApplication)_Editor.getApplicationContext())._PhotosArrayOld.clear();
        for (int i = 0; get_PhotosArray().size() > i; i++) {
            ((CollageApplication)_Editor.getApplicationContext())._PhotosArrayOld.add(get_PhotosArray().get(i));
        }
    }
    /**
     * Shows a modal progress dialog, filters the selected photo's getBitmapFiltered result in the
     * background, and on the UI thread writes the output and filter id back to the same photo.
     */
    class FilteringImage extends AsyncTask<Integer, Void, String> {
        /**
         * Kept from doInBackground so onPostExecute can record which filter was applied.
         */
        int idFilter=0;
        Bitmap filteredBitmap;
        Context context;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the static context c, which is the most recently initialised editor.
            pDialog = new ProgressDialog(c);
            pDialog.setMessage("Processing...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            // Writes go to the photo at _IdOfSelectedView as read at this moment.
            _PhotosArray.get(_IdOfSelectedView).set_filter(true);
            _PhotosArray.get(_IdOfSelectedView).set_FilterId(idFilter);
            _PhotosArray.get(_IdOfSelectedView).setNewBitmapWithFilter(filteredBitmap);
            _PhotosArray.get(_IdOfSelectedView).setBitmapFiltered(filteredBitmap);
            if (pDialog != null) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                pDialog = null;
            }
            // Drops the task's reference to the bitmap once the photo holds it.
            filteredBitmap=null;

        }

        @Override
        protected String doInBackground(Integer... params) {
            // The id is the list position given to setFilterFromList.
            idFilter=params[0];
            filteredBitmap = primeniFilter(params[0], _PhotosArray.get(_IdOfSelectedView).getBitmapFiltered());
            return null;
        }

    }

    /**
     * Other interstitial events are ignored. Back-button closes that follow a toolbar back tap do
     * nothing, because exitEditor is false then.
     */
    @Override
    public void onInterstitialClose(String event) {
        // closing the back-button interstitial finishes leaving the editor
        if (event.equalsIgnoreCase(getString(R.string.BackButton)) && exitEditor) {
            closeEditor();
        }
    }

    @Override
    public void onAppStartLoaded(int i, ProviderManager manager) {

    }

    @Override
    public void onAppStartAllFailed() {

    }


    /**
     * Puts the new banner in place of any earlier one; when addBanner returns null the layout
     * keeps what it already shows. BannerLayout must already be set by InitAll.
     */
    @Override
    public void onWAMSBannerReady(String event) {
        View banner=WAMS.getInstance().addBanner(this,getString(R.string.Banner));
        if(banner!=null){
            BannerLayout.removeAllViews();
            BannerLayout.addView(banner);
        }
    }
}
