/*
 * Drives the app under Robolectric against a local Python stub server, reached by routing all HTTP
 * through the JVM proxy properties. Helpers start the splash screen, follow started activities,
 * switch tabs and poll until asynchronous lists fill. The tests check push registration, saved ad
 * settings, offline errors, tab syncing, list contents, opening videos and categories, and
 * favorites that survive a new MainActivity. Parse state is reset after each test so the next can
 * initialize it again.
 */
package com.lorriria.surahyaseenwithurdutarjuma;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.widget.*;

import com.drameto.bravatec.R;
import com.parse.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@BeforeClass
	public static void startStub() throws IOException {
		// The stub's first output line is read below as the proxy port; stderr is discarded so it
		// cannot fill and block the process.
		Process stub = new ProcessBuilder("python3", "stubs/server.py").redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Kills the stub when the JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
		System.setProperty("http.proxyPort", new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine());
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	@After
	public void reset() {
		// Restores the proxy host in case a test cleared it to cut off the stub.
		System.setProperty("http.proxyHost", "127.0.0.1");
		ParseReset.reset();
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Polls up to 200 times with 50 ms pauses, about ten seconds, idling the main looper each
		// time so AsyncTask results get delivered; a timeout returns quietly and leaves the
		// following asserts to fail.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	static <T extends Activity> T next(Class<T> type, Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Builds and fully sets up the started activity from that same intent.
		return buildActivity(type, intent).setup().get();
	}

	static MainActivity startMainScreen() throws Exception {
		SplashActivity splash = setupActivity(SplashActivity.class);
		// Waits until the splash calls finish, then builds the activity it started.
		waitFor(splash::isFinishing);
		return next(MainActivity.class, splash);
	}

	static ListView list(Object fragment) throws Exception {
		ListView list = ((LatestFragment) fragment).getListView();
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	static ListView page(MainActivity main, int position) throws Exception {
		main.getSupportActionBar().setSelectedNavigationItem(position);
		// Looks the page fragment up by the tag the support pager adapter gives it: pager id and
		// position.
		return list(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position));
	}

	static String firstRow(ListView list) {
		// simple_list_item_2 inflates a TwoLineListItem, so the cast holds for the adapters
		// LatestFragment builds.
		TwoLineListItem row = (TwoLineListItem) list.getAdapter().getView(0, null, list);
		return row.getText1().getText() + ", " + row.getText2().getText();
	}

	@Test
	public void startRegistersTheInstallationForPush() {
		assertNotNull(ParseInstallation.getCurrentInstallation().getInstallationId());
	}

	@Test
	public void splashSavesTheAdSettingsAndOpensTheMainScreen() throws Exception {
		startMainScreen();
		MyApplication app = MyApplication.getInstance();
		assertEquals("admob", app.getAdmobOrStartApp());
		assertEquals("startapp", app.getAdmobOrStartAppInterstitial());
		assertEquals(3, app.getInterstitialCount());
	}

	@Test
	public void withoutAnswerOrNetworkTheAppSaysSoAndStays() throws Exception {
		System.clearProperty("http.proxyHost");
		SplashActivity splash = setupActivity(SplashActivity.class);
		setupActivity(MainActivity.class);
		// Without the proxy host the requests cannot reach the stub, so it waits for two toasts
		// and checks the latest one.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Server Connection Error", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// With no active network the next splash reports the lost connection in an alert dialog.
		shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		setupActivity(SplashActivity.class);
		assertEquals("Internet Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void tabsAndPagesFollowEachOther() throws Exception {
		MainActivity main = startMainScreen();
		page(main, 2);
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
		assertEquals(1, main.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void latestListsTheNewestVideosAndOpensOne() throws Exception {
		MainActivity main = startMainScreen();
		ListView list = page(main, 0);
		assertEquals("Part 2, Recitation", firstRow(list));
		// Triggers onListItemClick, which starts an ACTION_VIEW intent for the row's video URL.
		list.performItemClick(null, 0, 0);
		assertEquals("http://v.example/3", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void aCategoryListsItsVideos() throws Exception {
		MainActivity main = startMainScreen();
		ListView categories = page(main, 1);
		assertEquals("Recitation, 2", firstRow(categories));
		categories.performItemClick(null, 0, 0);
		CategoryItemActivity category = next(CategoryItemActivity.class, main);
		assertEquals("Recitation", category.getTitle());
		// CategoryItemActivity adds its fragment under the content view id, so it is found by that
		// id, not by a pager tag.
		assertEquals(2, list(category.getSupportFragmentManager().findFragmentById(android.R.id.content)).getCount());
	}

	@Test
	public void favoritesAreAddedKeptAndRemoved() throws Exception {
		MainActivity main = startMainScreen();
		ListView latest = page(main, 0);
		page(main, 1);
		latest.getOnItemLongClickListener().onItemLongClick(latest, null, 0, 0);
		// Selecting tab 2 makes the favorites page visible, and setUserVisibleHint reloads it from
		// storage with the new row.
		assertEquals(1, page(main, 2).getCount());

		// A fresh MainActivity reads favorites from MyApplication, showing they outlive the first
		// screen.
		ListView favorites = page(setupActivity(MainActivity.class), 2);
		// In FavoriteFragment the long press removes the row instead of adding it.
		favorites.getOnItemLongClickListener().onItemLongClick(favorites, null, 0, 0);
		assertEquals(0, favorites.getCount());
	}
}
