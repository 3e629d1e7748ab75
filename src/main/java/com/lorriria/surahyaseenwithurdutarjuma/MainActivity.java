/*
 * Hosts three pages in a ViewPager and mirrors them as action bar tabs, keeping both in step:
 * swiping selects the matching tab and choosing a tab moves the pager. Positions pass across
 * unchanged, so the tab order must match the page order of TabsPagerAdapter.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.drameto.bravatec.R;

public class MainActivity extends SherlockFragmentActivity implements ActionBar.TabListener {
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The resulting onTabSelected sets the page already shown, so the two listeners do
				// not loop.
				getSupportActionBar().setSelectedNavigationItem(position);
			}
		});

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Adding the first tab selects it and fires onTabSelected, which is why viewPager must be
		// ready above.
		for (String name : new String[] { "Latest", "All Videos", "Favorite" }) {
			actionBar.addTab(actionBar.newTab().setText(name).setTabListener(this));
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
