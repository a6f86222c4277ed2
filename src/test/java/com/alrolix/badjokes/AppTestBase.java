package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as its launcher does, in a fresh process state for every test. */
abstract class AppTestBase {

	@Before
	public void freshProcess() {
		Mainh.resumeHasRun = false;
		Mainh.loaded = false;
		MainDataBaseHelper.Cursor = null;
	}

	/** Reports the WIFI and MOBILE networks as a device does, both connected or both not. */
	static void connect(boolean connected) {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).clearAllNetworks();
		String[] names = {"WIFI", "MOBILE"};
		int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE};
		for (int i = 0; i < types.length; i++) {
			NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
					: NetworkInfo.DetailedState.DISCONNECTED, types[i], 0, true, connected);
			// The shadow leaves out the type name that a device's NetworkInfo carries.
			ReflectionHelpers.setField(info, "mTypeName", names[i]);
			shadowOf(manager).setNetworkInfo(types[i], info);
		}
	}

	/** Builds and resumes the activity that the manifest's launcher intent names, online. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> launch() throws ClassNotFoundException {
		connect(true);
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	/** Launches as above, then presses Next the given number of times; the first press loads the jokes. */
	static ActivityController<Activity> launchAndPressNext(int times) throws ClassNotFoundException {
		ActivityController<Activity> main = launch();
		for (int i = 0; i < times; i++) click(main.get(), "Next");
		return main;
	}

	/** Clicks the view of the activity that shows the given word, as a user would. */
	static void click(Activity activity, String word) {
		View view = find(activity.getWindow().getDecorView(), word);
		if (view == null) throw new AssertionError("no view shows " + word);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View find(View view, String word) {
		if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), word);
				if (found != null) return found;
			}
		}
		return null;
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The info button opens the options menu, whose items open their screens and links. */
	static void checkMenu(Activity activity, String publisher) {
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		int shown = windows.getViews().size();
		click(activity, "Info");
		assertEquals("the options panel opens in a window of its own", shown + 1, windows.getViews().size());

		int[] screens = {R.id.info_menuitem, R.id.preferences_menuitem, R.id.report_menuitem};
		Class<?>[] classes = {Info.class, Preferences.class, Report.class};
		for (int i = 0; i < screens.length; i++) {
			assertTrue(shadowOf(activity).clickMenuItem(screens[i]));
			Intent intent = started(activity);
			assertEquals(classes[i].getName(), intent.getComponent().getClassName());
			Robolectric.buildActivity(classes[i].asSubclass(Activity.class), intent).setup();
		}
		shadowOf(activity).clickMenuItem(R.id.rate_menuitem);
		assertEquals(MyConsts.MARKETURL, started(activity).getDataString());
		shadowOf(activity).clickMenuItem(R.id.more_menuitem);
		assertEquals(publisher, started(activity).getData().toString());
		shadowOf(activity).clickMenuItem(R.id.submit_menuitem);
		Intent submit = started(activity);
		assertEquals("mailto", submit.getData().getScheme());
		assertTrue(submit.getData().toString().contains("subject=" + MyConsts.EMAILSUBJECTSUBMITT + "&"));
	}
}
