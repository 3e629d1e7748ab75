package com.lorriria.surahyaseenwithurdutarjuma;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/* The class TabsPagerAdapter extends FragmentPagerAdapter*/
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {

		Fragment fragment = null;

		// Only indexes 0 to 2 are handled. Any other index returns null.
		switch (index) {
		case 0:
			// Latest videos fragment
			fragment = new LatestFragment();
			break;
		case 1:
			// All videos fragment
			fragment = new AllVideosFragment();
			break;
		case 2:
			// Favorite videos fragment
			fragment = new FavoriteFragment();
			break;
		
		}

		return fragment;
	}

	/**
	 * Must equal the number of cases in getItem.
	 */
	@Override
	public int getCount() {
		// get item count - equal to number of tabs
		return 3;
	}

}
