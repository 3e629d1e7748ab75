/*
 * Shows the videos of the category last stored in Constant, titled with its name, by placing a
 * LatestFragment as the whole content view.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.bravatec.util.Constant;

public class CategoryItemActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(Constant.CATEGORY_TITLE);
		// LatestFragment.url() sees this activity type and fetches CATEGORY_ITEM_URL plus
		// CATEGORY_ID.
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LatestFragment()).commit();
	}
}
