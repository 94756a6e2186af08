/*
 * Runs the game as the Android activity: it builds the cocos2d GL view and the first menu scene,
 * keeps level progress in shared preferences, and shows banner and interstitial ads. Progress is
 * read into LevelHandler.lastPlayedLevel on create, used on start to unlock levels, and written
 * back on destroy. The static currentState chooses what the back key does, and the static
 * box2DGame field lets other classes reach this activity. Failures in setup and ad code go to
 * Utils.error and Utils.sendErrorReport instead of being thrown.
 */
package com.elrotor.goldenhandiknockdown;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class Box2DGame extends Activity
{
	public static Box2DGame box2DGame;
	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Holds the screen state that onBackPressed reads, as one of the Define state constants.
	 */
	public static  int currentState = Define.LEVEL_SELECTION;
	private SharedPreferences sp;

	private InterstitialAd interstitialAd;

    private Dialog progressDialog;

    static {System.loadLibrary("gdx");}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        try{
            // Preferences are stored under the package name, and "LEVEL" reads as 0 when nothing
            // has been saved yet.
            sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);

            LevelHandler.lastPlayedLevel = sp.getInt("LEVEL", 0);

            // The no-title feature has to be requested before setContentView below, or Android
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON,LayoutParams.FLAG_KEEP_SCREEN_ON);
            mGLSurfaceView = new CCGLSurfaceView(this);

            CCDirector director = CCDirector.sharedDirector();
            director.attachInView(mGLSurfaceView);
            director.setDeviceOrientation(1);

            setContentView(R.layout.main);
            box2DGame = this;
            Utils.appname = getResources().getString(R.string.app_name);
            Utils.device = Build.BRAND + ", "
                    + Build.DEVICE + ", "
                    + Build.MODEL;
            CCDirector.sharedDirector().setAnimationInterval(1.0f/60);
            CGSize s = CCDirector.sharedDirector().winSize();
            // These scale factors map a 1200 by 850 design layout onto the real window: a 1920 by
            // 1080 window gives SCALE_X 1.6 and SCALE_Y about 1.27.
            Define.SCALE_X = s.getWidth() / 1200.0f;
            Define.SCALE_Y = s.getHeight() / 850.0f;

            CCScene scene = CCScene.node();
            scene.addChild(new MenuMain());

            LinearLayout layout = (LinearLayout)findViewById(R.id.layout_main);

            layout.addView(mGLSurfaceView);
            CCDirector.sharedDirector().runWithScene(scene);

            // The interstitial is tried only when a network connection is present;
            // showInterstitialAd checks this again and also needs Utils.count to be 1.
            if(Utils.isNetworkAvailable(this))
                try {showInterstitialAd();} catch (Exception e){Utils.error = "Class:Box2DGame \n Method:onCreate() \n Error:"  +e.getMessage(); Utils.sendErrorReport(this);}


        }catch (Exception e){Utils.error = "Class:Box2DGame \n Method:onCreate() \n Error:"  +e.getMessage(); Utils.sendErrorReport(this);}
	}
    /**
     * Unlocks every level from 1 up to the larger of 9 and the saved level, so the first nine are
     * always open; a saved 12 unlocks levels 1 to 12. Values above 19 are passed on, but
     * unlockLevel ignores them.
     */
    protected void onStart(){
        super.onStart();
        int lastPlayedLevel = sp.getInt("LEVEL", 0);
        if(lastPlayedLevel <= 9){
            for(int i = 1; i <= 9; i++){
                unlockLevel(i);
            }
        }else{
            for(int i = 1; i <= lastPlayedLevel; i++){
                    unlockLevel(i);
            }
        }
    }
	public void onPause()
	{
		super.onPause();
		CCDirector.sharedDirector().onPause();
	}

	/**
	 * Resumes the director and builds a new banner, so the ad reloads each time the activity comes
	 * back.
	 */
	public void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().onResume();
        showBannerAd();
	}

    /**
     * Each call builds and loads a new banner into the banner layout, in place of the last one,
     * which is destroyed. Errors go to the error report.
     */
    private void showBannerAd() {
        try{
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			LinearLayout adMobLayout = (LinearLayout)findViewById(R.id.banner);
			// Every child of the banner layout is cast to AdView, so the layout must hold only ad
			// views. Each one is destroyed before removal so the old banner is released.
			for(int i = 0; i < adMobLayout.getChildCount(); i++)
				((AdView) adMobLayout.getChildAt(i)).destroy();
			adMobLayout.removeAllViews();

			adMobLayout.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
        }catch (Exception e){Utils.error = "Class:Box2DGame \n Method:onCreate() \n Error:"  +e.getMessage(); Utils.sendErrorReport(this);}

    }

    /**
     * Saves progress when the activity is destroyed. Preferences are fetched again, and commit
     * writes synchronously, so the level is on disk before this returns.
     */
    public void onDestroy()
	{
        interstitialAd=null;
		super.onDestroy();
        sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        int lastPlayedLevel = LevelHandler.lastPlayedLevel;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("LEVEL", lastPlayedLevel);
        editor.commit();

	}


	/**
	 * The back key acts on currentState. The main menu ends the director and finishes the app.
	 * Level selection goes back to the main menu. Game play pushes a pause scene on top so the
	 * game can be popped back. Pause replaces the scene with level selection. Quit does nothing,
	 * and any other value falls back to the default behaviour.
	 */
	public void onBackPressed() {
		CCScene scene = CCScene.node();
		switch(currentState) {
		case Define.MAIN_MENU:
                interstitialAd=null;
                CCDirector.sharedDirector().end();
                CCDirector.theApp.finish();
			break;
		case Define.LEVEL_SELECTION:
			scene.addChild(new MenuMain());
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case Define.GAME_PLAY:
			scene.addChild(new Pause());
			CCDirector.sharedDirector().pushScene(scene);
			break;
		case Define.PAUSE:
			scene.addChild(new LevelSelection(0));
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case Define.QUIT:
			break;
		default:
			super.onBackPressed();
			break;
		}
	}
    /**
     * Sets the static unlock flag on the matching level class; numbers outside 1 to 19 reach
     * default and change nothing.
     */
    private void unlockLevel(int level) {
        switch (level) {
            case 1:
                Level1.isUnLocked = true;
                break;
           case 2:
               Level2.isUnLocked = true;
               break;
            case 3:
                Level3.isUnLocked = true;
                break;
            case 4:
                Level4.isUnLocked = true;
                break;
            case 5:
                Level5.isUnLocked = true;
                break;
            case 6:
                Level6.isUnLocked = true;
                break;
            case 7:
                Level7.isUnLocked = true;
                break;
            case 8:
                Level8.isUnLocked = true;
                break;
            case 9:
                Level9.isUnLocked = true;
                break;
            case 10:
                Level10.isUnLocked = true;
                break;
            case 11:
                Level11.isUnLocked = true;
                break;
            case 12:
                Level12.isUnLocked = true;
                break;
            case 13:
                Level13.isUnLocked = true;
                break;
            case 14:
                Level14.isUnLocked = true;
                break;
            case 15:
                Level15.isUnLocked = true;
                break;
            case 16:
                Level16.isUnLocked = true;
                break;
            case 17:
                Level17.isUnLocked = true;
                break;
            case 18:
                Level18.isUnLocked = true;
                break;
            case 19:
                Level19.isUnLocked = true;
                break;
            default:
                break;
        };
    }
    /**
     * Shows a loading dialog that can't be cancelled, requests an interstitial and displays it
     * once it loads. A successful show moves Utils.count from 1 to 2, so later calls skip the
     * whole block. A handler dismisses the dialog after 9 seconds in any case, so a failed load
     * does not leave the screen blocked.
     */
    private void showInterstitialAd() {
        try{
            if(Utils.isNetworkAvailable(this) && Utils.count == 1){
                progressDialog = new Dialog(this);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.progressdialoglayout);
                progressDialog.setCancelable(false);
                progressDialog.show();
            interstitialAd = new InterstitialAd(getApplicationContext());
                // set the ad unit Id
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                interstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        if (interstitialAd != null && interstitialAd.isLoaded()){
                            interstitialAd.show();
                            progressDialog.dismiss();
                            Utils.count++;
                        }
                    }

                    public void onAdFailedToLoad(int errorCode) {

                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 9000);

                // Starts the SendView task with the app name each time an interstitial is
                // requested.
                new SendView().execute(getResources().getString(R.string.app_name));
            }
        }catch (Exception e){Utils.error = "Class:Box2DGame \n Method:showInterstitialAd() \n Error:"  +e.getMessage(); Utils.sendErrorReport(this);}

    }

}
