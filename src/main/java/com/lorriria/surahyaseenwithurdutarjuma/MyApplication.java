package com.lorriria.surahyaseenwithurdutarjuma;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.bravatec.push.ParseUtils;

public class MyApplication extends Application {
	public SharedPreferences LastPositionHolder;
	private static MyApplication mInstance;
	/**
	 * The instance is stored here and again in onCreate, so getInstance() works once Android
	 * constructs the application.
	 */
	public MyApplication() {
        mInstance = this;
    }
	public static synchronized MyApplication getInstance() {
        return mInstance;
    }
	
	@Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ParseUtils.registerParse(this);
    }
	
	/**
	 * Each ad setting uses its own preferences file, named the same as its key.
	 */
	public void saveAdmobOrStartApp(String ads_type){
		LastPositionHolder= getSharedPreferences("admoborstartapp", Activity.MODE_PRIVATE);
		Editor editor = LastPositionHolder.edit();
		editor.putString("admoborstartapp", ads_type);
	    // commit() writes synchronously on the calling thread, which is the UI thread when called
	    // from the splash task.
	    editor.commit();
	}

	public String getAdmobOrStartApp(){
		// "0" is returned until a value has been saved.
		String lastAdsType = "0";
		LastPositionHolder =getSharedPreferences("admoborstartapp", Activity.MODE_PRIVATE);
		if (LastPositionHolder!=null){
			lastAdsType= LastPositionHolder.getString("admoborstartapp", "0");
		}
		return lastAdsType;
	}
	
	public void saveAdmobOrStartAppInterstitial(String ads_type){
		LastPositionHolder= getSharedPreferences("admoborstartappint", Activity.MODE_PRIVATE);
		Editor editor = LastPositionHolder.edit();
		editor.putString("admoborstartappint", ads_type);
	    editor.commit();
	}

	public String getAdmobOrStartAppInterstitial(){
		String lastAdsType = "0";
		LastPositionHolder =getSharedPreferences("admoborstartappint", Activity.MODE_PRIVATE);
		if (LastPositionHolder!=null){
			lastAdsType= LastPositionHolder.getString("admoborstartappint", "0");
		}
		return lastAdsType;
	}
	
	public void saveInterstitialCount(int position){
		LastPositionHolder= getSharedPreferences("ad_count", Activity.MODE_PRIVATE);
		Editor editor = LastPositionHolder.edit();
		editor.putInt("ad_count", position);
	    editor.commit();
	}

	public int getInterstitialCount(){
		// 0 is returned until a count has been saved.
		int lastPosition=0;
		LastPositionHolder =getSharedPreferences("ad_count", Activity.MODE_PRIVATE);
		if (LastPositionHolder!=null){
			lastPosition= LastPositionHolder.getInt("ad_count", 0);
		}
		return lastPosition;
	}

	public void saveFavorites(String videos){
		getSharedPreferences("favorites", Activity.MODE_PRIVATE).edit().putString("favorites", videos).commit();
	}

	public String getFavorites(){
		return getSharedPreferences("favorites", Activity.MODE_PRIVATE).getString("favorites", "[]");
	}
}
