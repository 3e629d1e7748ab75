/*
 * Reuses LatestFragment's download and two-line list to show categories by CATEGORY_NAME and
 * CATEGORY_NUM; tapping a category opens its videos in CategoryItemActivity.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bravatec.util.Constant;

public class AllVideosFragment extends LatestFragment {

	public AllVideosFragment() {
		// Field initializers in LatestFragment run before this body, so this replaces the default
		// columns before any list is shown.
		columns = new String[] { Constant.CATEGORY_NAME, Constant.CATEGORY_NUM };
	}

	@Override
	String url() {
		return Constant.CATEGORY_URL + 1;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The chosen category reaches CategoryItemActivity only through static Constant fields, so
		// they must be set before startActivity; parseInt throws if the cid is not an integer.
		Constant.CATEGORY_ID = Integer.parseInt(rows.get(position).get(Constant.CATEGORY_CID));
		Constant.CATEGORY_TITLE = rows.get(position).get(Constant.CATEGORY_NAME);
		startActivity(new Intent(getActivity(), CategoryItemActivity.class));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false leaves long presses unhandled, so categories cannot be added to
		// favorites.
		return false;
	}
}
