/*
 * Shows the splash layout and, when a network is available, fetches the ads settings from the
 * server and stores them through MyApplication, then opens MainActivity after a two-second pause.
 * Control passes from onCreate to AdsTask. Its background step downloads the JSON, and its
 * UI-thread step saves the values and calls startMainActivity. Without a network, or with an empty
 * reply, the screen stays on the splash with an alert or a toast.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.bravatec.util.AlertDialogManager;
import com.bravatec.util.Constant;
import com.bravatec.util.JsonUtils;
import com.drameto.bravatec.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends SherlockActivity {
	private MyApplication AppC;
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		getSupportActionBar().hide();
		
		// AdsTask.onPostExecute saves the ad settings on this instance.
		AppC = MyApplication.getInstance();
		
		// check internet connection
		if (JsonUtils.isNetworkAvailable(this)) {
			new AdsTask().execute(Constant.ADS_URL);
	    
		} else {
			alert.showAlertDialog(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		
	}
	
	public void startMainActivity() {

		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Splash screen pause time
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					Intent i = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(i);
					finish();
				}
			}
		};
		splashThread.start();
				
	}
	
	public void showToast(String s) {
		Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}
	
	private class AdsTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... strUrl) {
			return JsonUtils.getJSONString(strUrl[0]);

		}

		@Override
		protected void onPostExecute(String json) {
			super.onPostExecute(json);
			if (json != null && json.length() != 0) {

				JSONArray array;
				try {
					array = new JSONObject(json)
							.getJSONArray(Constant.LATEST_ARRAY_NAME);
					JSONObject objJson = null;

					// Each element overwrites the same three settings, so with several elements
					// only the last one's values remain.
					for (int i = 0; i < array.length(); i++) {
												
						objJson = array.getJSONObject(i);
						AppC.saveAdmobOrStartApp(objJson.getString("banner_add"));
						AppC.saveAdmobOrStartAppInterstitial(objJson.getString("initial_add"));
						AppC.saveInterstitialCount(Integer.parseInt(objJson.getString("num_of_add")));				
					}
					
				} catch (JSONException e) {
					// A parse error is only logged. The code then still calls startMainActivity,
					// keeping whatever settings were saved earlier.
					e.printStackTrace();
				}

				// Continue to the main screen after the splash pause
				startMainActivity();
			} else {
				showToast("Server Connection Error");
			}
		}
		
	
	}

}
