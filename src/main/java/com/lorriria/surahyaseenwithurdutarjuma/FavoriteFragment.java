/*
 * Lists favorites saved in MyApplication instead of downloading, reloading whenever its page
 * becomes visible; a long press removes a row.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONArray;

public class FavoriteFragment extends LatestFragment {

	@Override
	void load() {
		show(favorites());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// isResumed skips calls made before the fragment is running; onActivityCreated's load
		// covers the first display.
		if (isVisibleToUser && isResumed()) {
			load();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Removes the row, writes the shorter list back as JSON, then rebuilds the adapter so the
		// view matches storage.
		rows.remove(position);
		MyApplication.getInstance().saveFavorites(new JSONArray(rows).toString());
		show(rows);
		toast("Removed from Favorites");
		return true;
	}
}
