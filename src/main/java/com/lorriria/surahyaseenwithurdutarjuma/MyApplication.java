/*
 * Keeps a static reference to the running application object and stores ad settings, an ad count
 * and a favorites string in private SharedPreferences. Each setting has its own preferences file,
 * whose single key matches the file name. Each save commits synchronously before returning.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.bravatec.push.ParseUtils;

public class MyApplication extends Application {
	/**
	 * Every getter and setter reassigns this field, so it holds whichever preferences file was
	 * touched last.
	 */
	public SharedPreferences preferences;
	/**
	 * This is set both in the constructor and in onCreate, so getInstance returns null only before
	 * the framework has created the application.
	 */
	private static MyApplication mInstance;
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
	
	public void saveAdmobOrStartApp(String ads_type){
		preferences= getSharedPreferences("admoborstartapp", Activity.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("admoborstartapp", ads_type);
	    editor.commit();
	}

	public String getAdmobOrStartApp(){
		// Returns "0" when nothing has been saved yet, the same default the getString call uses.
		String lastAdsType = "0";
		preferences =getSharedPreferences("admoborstartapp", Activity.MODE_PRIVATE);
		if (preferences!=null){
			lastAdsType= preferences.getString("admoborstartapp", "0");
		}
		return lastAdsType;
	}
	
	public void saveAdmobOrStartAppInterstitial(String ads_type){
		preferences= getSharedPreferences("admoborstartappint", Activity.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("admoborstartappint", ads_type);
	    editor.commit();
	}

	public String getAdmobOrStartAppInterstitial(){
		String lastAdsType = "0";
		preferences =getSharedPreferences("admoborstartappint", Activity.MODE_PRIVATE);
		if (preferences!=null){
			lastAdsType= preferences.getString("admoborstartappint", "0");
		}
		return lastAdsType;
	}
	
	public void saveInterstitialCount(int count){
		preferences= getSharedPreferences("ad_count", Activity.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putInt("ad_count", count);
	    editor.commit();
	}

	public int getInterstitialCount(){
		// A count that was never saved reads as 0.
		int count=0;
		preferences =getSharedPreferences("ad_count", Activity.MODE_PRIVATE);
		if (preferences!=null){
			count= preferences.getInt("ad_count", 0);
		}
		return count;
	}

	public void saveFavorites(String videos){
		// Favorites are kept as one string. getFavorites returns "[]", an empty JSON array, until
		// something is saved.
		getSharedPreferences("favorites", Activity.MODE_PRIVATE).edit().putString("favorites", videos).commit();
	}

	public String getFavorites(){
		return getSharedPreferences("favorites", Activity.MODE_PRIVATE).getString("favorites", "[]");
	}
}
