package com.alrolix.badjokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does, in a fresh process state for every test. */
abstract class AppTestBase {

	@Before
	public void freshProcess() {
		Mainh.resumeHasRun = false;
		Mainh.loaded = false;
	}

	/** Builds and resumes the activity that the manifest's launcher intent names. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> launch() throws ClassNotFoundException {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, intent).setup();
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
}
