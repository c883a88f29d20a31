/*
 * Hosts one content area whose fragment is picked by a FragmentState value. The navigation drawer,
 * the back button and word selection all go through setFragment, which records the current and
 * previous state and then refreshes the options menu. Choosing a word stores its id, word and
 * definition and shows an interstitial ad; the detail screen opens from onAdDismissed using those
 * stored fields. The options menu items and the toolbar title are worked out from
 * currentFragState. A native ad loaded at startup is handed to the exit sheet shown on back from
 * the list screens.
 */
package com.obnenix.bkhintoengdictionary.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.ha.android.util.lib.utils.ShareContent;
import com.ha.android.util.lib.versionUpdate.VersionUpdateCheck;
import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.adapters.NavigationDrawerAdapter;
import com.obnenix.bkhintoengdictionary.dailogs.ExitDialog;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;
import com.obnenix.bkhintoengdictionary.fragments.AboutFrament;
import com.obnenix.bkhintoengdictionary.fragments.AdsFragment;
import com.obnenix.bkhintoengdictionary.fragments.BaseWordListFragment;
import com.obnenix.bkhintoengdictionary.fragments.FavoriteWordListFragment;
import com.obnenix.bkhintoengdictionary.fragments.FeedbackFragment;
import com.obnenix.bkhintoengdictionary.fragments.HelpFragment;
import com.obnenix.bkhintoengdictionary.fragments.WordDetailsFragment;
import com.obnenix.bkhintoengdictionary.fragments.WordListFragment;
import com.obnenix.bkhintoengdictionary.interfaces.WordListItemSelectionListener;
import com.obnenix.bkhintoengdictionary.utils.Constants;
import com.obnenix.bkhintoengdictionary.utils.FavouriteUtils;
import com.obnenix.bkhintoengdictionary.utils.Utils;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements WordListItemSelectionListener,
        AdMobAdManager.AdsCallbackListener {

    /**
     * The last selected word, set in onItemSelected and read later to build the detail fragment,
     * to toggle the favourite and to share; they must be set before WORD_DETAIL_FRAG is shown.
     */
    int wordId;
    String keyWord;
    String keyDefinition;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Tag under which the word-list fragment is added, so setFragment can find and reuse it
     * instead of building a new one.
     */
    private final String WORD_LIST_FRAGMENT_TAG = "wordListFragment";
    private final String FAVORITE_WORD_LIST_FRAGMENT_TAG = "favoriteWordListFragment";

    Fragment baseFragment;
    /**
     * Declaration order matters: setActionBarHeader uses each value's position in values() as the
     * index into Constants.navigationListItem, so ABOUT_FRAG (position 5) shows entry 5;
     * reordering or inserting values changes every later title.
     */
    private enum FragmentState {
        WORD_LIST_FRAG, FAVORITE_WORD_LIST_FRAG, WORD_OF_THE_DAY_FRAG, FEEDBACK_FRAG, HELP_FRAG, ABOUT_FRAG,
        WORD_DETAIL_FRAG
    }
    /**
     * Null until the first setFragment call in onCreate; the options menu, the back button and the
     * title all branch on it.
     */
    private FragmentState currentFragState;
    /**
     * Only one step of history; onBackPressed reads it to decide whether a secondary screen
     * returns to favourites or to the word list.
     */
    private FragmentState previousFragState;
    FragmentManager fragmentMngr;

    Toolbar toolbar;

    AdMobAdManager adMobAdManager;
    NativeAd nativeAdObject;
    /**
     * Read from the launching intent; when true, initViews opens the drawer on start.
     */
    boolean isFirstLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_layout);

        // The extra is read before initViews because initViews checks isFirstLogin to open the
        // drawer.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFirstLogin = bundle.getBoolean(Constants.IS_FIRST_LOGIN_KEY, false);
        }

        fragmentMngr = getSupportFragmentManager();

        checkVersionUpdate();

        initViews();
        // This activity is passed as the ads callback, so its onAdDismissed is what moves a
        // selected word to the detail screen; the manager must exist before any word can be
        // tapped.
        adMobAdManager = AdMobAdManager.initiateInterstitialAd(this, this,
                R.string.ad_interstitial_id);

        // Order matters: initViews has already set the toolbar and drawer toggle, and setFragment
        // then commits the word list into baseFrameLayout and sets the first state.
        setupActionBar();
        setFragment(FragmentState.WORD_LIST_FRAG);
        initAdsFragment();
        initNativeAds();
    }

    /**
     * Requests one native ad asynchronously; the forNativeAd callback stores it in nativeAdObject,
     * which stays null until a load succeeds, so the exit sheet gets whatever has arrived by the
     * time back is pressed.
     */
    private void initNativeAds() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, status -> {});

        AdLoader.Builder builder = new AdLoader.Builder(this,
                getString(R.string.ad_native_advanced_id));

        // These overrides only call the base class, so a failed load just leaves nativeAdObject
        // unchanged.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });

        builder.forNativeAd(nativeAd -> nativeAdObject = nativeAd);

        // Build the adloader.
        AdLoader adLoader = builder.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    private void showBottomSheetDialog() {
        ExitDialog bottomSheetDialog = new ExitDialog(this, nativeAdObject);
        bottomSheetDialog.show();
        // Set after show() so the sizing applies to the dialog's window, making the sheet full
        // width and as tall as its content.
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void checkVersionUpdate() {
        VersionUpdateCheck.checkForVersionUpdate(this, false, null, "release", 14);
    }

    // set top ads adview
    private void initAdsFragment() {
        // The banner lives in its own frame, separate from baseFrameLayout, so swapping screens in
        // setFragment never removes it.
        FragmentTransaction fragmentTransaction = fragmentMngr.beginTransaction();
        fragmentTransaction.replace(R.id.adViewFrameLayout, new AdsFragment());
        fragmentTransaction.commit();
    }

    private void setFragment(FragmentState fragmentState) {
        // Asking for the screen already shown does nothing: for example, tapping Dictionary in the
        // drawer while the word list is shown commits no transaction and keeps previousFragState
        // unchanged.
        if (currentFragState == fragmentState) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentMngr.beginTransaction();
        switch (fragmentState) {
            case WORD_LIST_FRAG:
                // Reuses the instance the manager still holds under this tag, so the selection
                // listener set when it was first created stays in place; only a newly built word
                // list is added to the back stack.
                if (fragmentMngr.findFragmentByTag(WORD_LIST_FRAGMENT_TAG) != null) {
                    // current fragment exist then select that fragment
                    fragmentTransaction.replace(R.id.baseFrameLayout,
                            fragmentMngr.findFragmentByTag(WORD_LIST_FRAGMENT_TAG),
                            WORD_LIST_FRAGMENT_TAG);
                } else {
                    baseFragment = new WordListFragment();
                    ((BaseWordListFragment) baseFragment).setWordListItemSelectionListener(this);
                    fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment,
                            WORD_LIST_FRAGMENT_TAG);
                    fragmentTransaction.addToBackStack(WORD_LIST_FRAGMENT_TAG);
                }
                break;
            case FAVORITE_WORD_LIST_FRAG:
                baseFragment = new FavoriteWordListFragment();
                ((FavoriteWordListFragment) baseFragment).setWordListItemSelectionListener(this);
                fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment,
                        FAVORITE_WORD_LIST_FRAGMENT_TAG);
                break;
            // Commits an empty transaction but still records the state; the drawer never gets here
            // because its word-of-the-day entry returns early.
            case WORD_OF_THE_DAY_FRAG:
                break;
            case ABOUT_FRAG:
                baseFragment = new AboutFrament();
                fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment);
                break;
            case HELP_FRAG:
                baseFragment = new HelpFragment();
                fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment);
                break;
            case FEEDBACK_FRAG:
                baseFragment = new FeedbackFragment();
                fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment);
                break;
            // Arguments come from keyWord and keyDefinition, so this case depends on
            // onItemSelected having run first.
            case WORD_DETAIL_FRAG:
                baseFragment = new WordDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString(WordDetailsFragment.KEY_WORD, keyWord);
                bundle.putString(WordDetailsFragment.KEY_DEFINITION, keyDefinition);
                baseFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.baseFrameLayout, baseFragment);
                break;
        }
        fragmentTransaction.commit();
        // The old state is kept for onBackPressed, and invalidating the menu reruns
        // onPrepareOptionsMenu so the items and title match the new state.
        previousFragState = currentFragState;
        currentFragState = fragmentState;
        supportInvalidateOptionsMenu();
    }

    /**
     * Opening the detail screen is deferred: the word is stored here and setFragment runs only
     * from onAdDismissed after the interstitial.
     */
    @Override
    public void onItemSelected(int id, String word, String definition) {
        wordId = id;
        keyWord = word;
        keyDefinition = definition;
        adMobAdManager.showInterstitialAd();
    }

    @Override
    public void onAdDismissed() {
        // Loads the next interstitial before navigating, so the following word selection has an ad
        // to show.
        adMobAdManager.loadInterstitialAd(R.string.ad_interstitial_id);
        setFragment(FragmentState.WORD_DETAIL_FRAG);
    }

    /**
     * Method used to setup action toolbar
     */
    private void setupActionBar() {
        // initViews has already assigned the toolbar, so this branch runs on a normal start; the
        // title set here is replaced by setActionBarHeader whenever the menu is prepared.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(Color.parseColor("#EB7811"));

            getSupportActionBar().setTitle("BK Dictionary");
            toolbar.setSubtitle("    Hin to Eng");
        }
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (toolbar == null) {
            setSupportActionBar(toolbar);
        }

        // Items are reached by position, not id, so their order in R.menu.main matters: index 0 is
        // the one passed to FavouriteUtils. Both start hidden and each state re-shows its own,
        // e.g. the word list shows only index 1 while the detail screen shows both.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        // Runs on every menu preparation, which follows every setFragment, so the title tracks the
        // current screen.
        setActionBarHeader();

        switch(currentFragState) {
            case WORD_LIST_FRAG:
            case FAVORITE_WORD_LIST_FRAG:
                menu.getItem(1).setVisible(true);
                break;
            case WORD_DETAIL_FRAG:
                menu.getItem(0).setVisible(true);
                menu.getItem(1).setVisible(true);

                FavouriteUtils.setFavouiteButton(this, menu.getItem(0), keyWord);

                break;

            case HELP_FRAG:
            case FEEDBACK_FRAG:
            case ABOUT_FRAG:
            case WORD_OF_THE_DAY_FRAG:
                break;
            default:
                return false;
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle gets the first chance, so a tap on the toolbar's navigation icon opens
        // or closes the drawer and goes no further.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch(currentFragState) {
            case WORD_LIST_FRAG:
            case FAVORITE_WORD_LIST_FRAG:
                if (item.getItemId() == R.id.action_share) { // if share option clicked
                    ShareContent.shareContent(this, "Excellent Android App - "
                            + getResources().getString(R.string.app_name)
                            + ". Try it - https://play.google.com/store/apps/details?id="
                            + getPackageName(), "Share via", R.string.app_name);
                }
                return true;
            case WORD_DETAIL_FRAG:
                // Logged for any item tapped on the detail screen, before checking which item it
                // was.
                FirebaseAnalyticsEventLogger.logEvent(this,
                        FirebaseEventType.ACTION_WORDLIST_F_CLICK_WORD_DETAILS);
                if (item.getItemId() == R.id.action_share) { // if share option clicked
                    shareCurrentWord();
                } else if (item.getItemId() == R.id.action_favourite) {
                    // Uses the stored id, word and definition of the word on screen.
                    FavouriteUtils.onFavouriteOptionsSelected(this, item, wordId, keyWord, keyDefinition);
                }
                return true;
        }
        // Help, feedback, about and word-of-the-day screens fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run before setupActionBar and onPostCreate, which rely on the toolbar and mDrawerToggle
     * assigned here.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        ListView mDrawerList = findViewById(R.id.left_drawer);
        NavigationDrawerAdapter navigationDrawerAdapter = new NavigationDrawerAdapter(this);
        mDrawerList.setAdapter(navigationDrawerAdapter);
        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // ActionBarDrawerToggle ties together the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                toolbar,
                R.string.drawer_open,  /* "open drawer" description for accessibility */
                R.string.drawer_close  /* "close drawer" description for accessibility */
        ) {
            // Closing restores the title from currentFragState, replacing the temporary title set
            // on open.
            public void onDrawerClosed(View view) {
                setActionBarHeader();
            }

            public void onDrawerOpened(View drawerView) {
                // Hides the soft keyboard so it does not cover the opened drawer.
                Utils.hideKeyBoard(MainActivity.this, drawerView);
                toolbar.setTitle("  Choose Options..");
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        if (isFirstLogin) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * For Navigation drawer
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * For Navigation drawer
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Maps drawer positions, compared with the Constants.DRAWER_ values, to screens, logging an
     * analytics event for each; a position matching none keeps the word-list default.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FragmentState fragState = FragmentState.WORD_LIST_FRAG;
            switch (position) {
                case Constants.DRAWER_DICTIONARY:
                    FirebaseAnalyticsEventLogger.logEvent(MainActivity.this,
                            FirebaseEventType.NAV_WORDLIST_F);
                    fragState = FragmentState.WORD_LIST_FRAG;
                    break;
                case Constants.DRAWER_FAVOURITES:
                    FirebaseAnalyticsEventLogger.logEvent(MainActivity.this,
                            FirebaseEventType.NAV_FAV_WORDS_F);
                    fragState = FragmentState.FAVORITE_WORD_LIST_FRAG;
                    break;
                case Constants.DRAWER_WORD_OF_THE_DAY:
                    fragState = FragmentState.WORD_LIST_FRAG;
                    Toast.makeText(MainActivity.this,
                            "Sorry, \"Word of the Day\" will be available in next version", Toast.LENGTH_SHORT).show();
                    // Returns before closing the drawer or calling setFragment, so only the toast
                    // appears and the current screen and state are unchanged.
                    return;
                case Constants.DRAWER_FEEDBACK:
                    FirebaseAnalyticsEventLogger.logEvent(MainActivity.this,
                            FirebaseEventType.NAV_FEEDBACK_F);
                    fragState = FragmentState.FEEDBACK_FRAG;
                    break;
                case Constants.DRAWER_HELP:
                    FirebaseAnalyticsEventLogger.logEvent(MainActivity.this,
                            FirebaseEventType.NAV_HELP_F);
                    fragState = FragmentState.HELP_FRAG;
                    break;
                case Constants.DRAWER_ABOUT:
                    FirebaseAnalyticsEventLogger.logEvent(MainActivity.this,
                            FirebaseEventType.NAV_ABOUT_F);
                    fragState = FragmentState.ABOUT_FRAG;
                    break;
            }
            // The drawer closes first, then setFragment swaps the screen; if that screen is
            // already shown, only the close happens.
            mDrawerLayout.closeDrawers();
            setFragment(fragState);
        }
    }

    // on press Back Button
    @Override
    public void onBackPressed() {

        // The back button is handled here without calling super, so the fragment back stack is not
        // popped. Secondary screens go back one level using previousFragState: favourites, then a
        // word, then back returns to favourites, while help opened from the word list returns to
        // the word list.
        switch (currentFragState) {
            case HELP_FRAG:
            case FEEDBACK_FRAG:
            case ABOUT_FRAG:
            case WORD_DETAIL_FRAG:
                // load previous fragment
                if (previousFragState == FragmentState.FAVORITE_WORD_LIST_FRAG) {
                    setFragment(FragmentState.FAVORITE_WORD_LIST_FRAG);
                } else {
                    setFragment(FragmentState.WORD_LIST_FRAG);
                }
                break;
            default :
                // show the exit dialog
                showBottomSheetDialog();
        }
    }

    /**
     * OK finishes the activity; Cancel only dismisses the dialog.
     */
    private void exitConirmation() {
        new AlertDialog.Builder(this).setTitle("Exit Confirmation")
                .setMessage("Do You want to Exit?").setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                finish();

                            }

                        }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        }).show();
    }

    private void shareCurrentWord() {
        FirebaseAnalyticsEventLogger.logEvent(this,
                FirebaseEventType.ACTION_WORDDETAILS_F_CLICK_SHARE_WORD);
        // The shared text joins the two fields with " = ", so a word "W" with definition "D" is
        // sent as "W = D".
        String shareContent = keyWord + " = " + keyDefinition;
        ShareContent.shareContent(this, shareContent, null, R.string.app_name);
    }

    private void setActionBarHeader() {
        // The index is the state's position in the enum, e.g. FEEDBACK_FRAG gives 3 and reads
        // Constants.navigationListItem[3]; the array therefore needs an entry for every state up
        // to WORD_DETAIL_FRAG at index 6.
        int index = Arrays.asList(FragmentState.values()).indexOf(currentFragState);
        toolbar.setTitle("  " + Constants.navigationListItem[index]);
    }
}
