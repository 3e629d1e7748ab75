/*
 * Downloads a JSON list of videos and shows each entry as a two-line row; subclasses change url,
 * load, columns and the click handlers to reuse it for categories and favorites. onActivityCreated
 * wires the long-press listener and calls load, which runs ListTask: doInBackground fetches the
 * text off the main thread and onPostExecute parses the LATEST_ARRAY_NAME array into rows and
 * hands them to show. Favorites are kept as one JSON array string in MyApplication and turned back
 * into the same map form by rows(JSONArray).
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.bravatec.util.Constant;
import com.bravatec.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LatestFragment extends ListFragment implements OnItemLongClickListener {
	/**
	 * Backs the current adapter and is set only by show, so list positions index it directly.
	 */
	List<Map<String, String>> rows;
	/**
	 * Keys whose values fill text1 and text2 of each row, in that order.
	 */
	String[] columns = { Constant.LATEST_VIDEO_NAME, Constant.LATEST_CAT_NAME };

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnItemLongClickListener(this);
		load();
	}

	String url() {
		// Inside CategoryItemActivity the same class lists one category, for example
		// CATEGORY_ITEM_URL followed by CATEGORY_ID 7.
		return getActivity() instanceof CategoryItemActivity
				? Constant.CATEGORY_ITEM_URL + Constant.CATEGORY_ID : Constant.LATEST_URL;
	}

	void load() {
		new ListTask().execute(url());
	}

	void show(List<Map<String, String>> rows) {
		this.rows = rows;
		// SimpleAdapter binds columns[0] to text1 and columns[1] to text2; a key missing from a
		// row shows as empty text.
		setListAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
				columns, new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	void toast(String s) {
		Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(rows.get(position).get(Constant.LATEST_VIDEO_URL))));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads stored favorites fresh, appends this row and writes the whole array back; adding
		// the same row twice stores it twice.
		List<Map<String, String>> favorites = favorites();
		favorites.add(rows.get(position));
		MyApplication.getInstance().saveFavorites(new JSONArray(favorites).toString());
		toast("Added to Favorites");
		return true;
	}

	static List<Map<String, String>> favorites() {
		try {
			// Any JSONException gives an empty list, so a first add starts from nothing.
			return rows(new JSONArray(MyApplication.getInstance().getFavorites()));
		} catch (JSONException e) {
			return new ArrayList<Map<String, String>>();
		}
	}

	/**
	 * Flattens each object into a string map; getString turns numbers into text, so {"cid":3}
	 * gives "3", and an element that is not an object throws.
	 */
	static List<Map<String, String>> rows(JSONArray array) throws JSONException {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			Map<String, String> row = new HashMap<String, String>();
			for (Iterator<String> keys = object.keys(); keys.hasNext();) {
				String key = keys.next();
				row.put(key, object.getString(key));
			}
			rows.add(row);
		}
		return rows;
	}

	private class ListTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... strUrl) {
			return JsonUtils.getJSONString(strUrl[0]);
		}

		@Override
		protected void onPostExecute(String json) {
			try {
				// A null download is parsed as "", which throws JSONException, so network failures
				// and bad JSON end in the same toast.
				show(rows(new JSONObject(json == null ? "" : json).getJSONArray(Constant.LATEST_ARRAY_NAME)));
			} catch (JSONException e) {
				toast("Server Connection Error");
			}
		}
	}
}
