/*
 * Checks the settings screen opened by Mainh's Settings button: what each spinner stores in shared
 * preferences, and how Mainh looks when Apply opens it anew. settings first presses Next three
 * times and keeps the shown text in joke, so the last test can check that Mainh comes back on the
 * same joke. pick sets a spinner and idles the main looper, so its selection has been handled
 * before the preferences are read.
 */
package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest extends AppTestBase {

	private String joke;

	/** Mainh from the launcher with a joke on screen, then its settings button. */
	private Activity settings() throws Exception {
		ActivityController<Activity> main = launchAndPressNext(3);
		joke = Mainh.TV.getText().toString();
		click(main.get(), "Settings");
		Intent intent = started(main.get());
		main.pause();
		return Robolectric.buildActivity(Preferences.class, intent).setup().get();
	}

	private static void pick(Activity preferences, int spinner, int item) {
		((Spinner) preferences.findViewById(spinner)).setSelection(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SharedPreferences stored(Activity activity) {
		return activity.getSharedPreferences(MyConsts.PREF_FILE_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void pickingAnItemStoresItsValueAndTheFirstItemNothing() throws Exception {
		Activity preferences = settings();
		int[] spinners = {R.id.textColorSpinner, R.id.textSizeSpinner, R.id.textStyleSpinner, R.id.arrowsSpinner, R.id.barSpinner};
		String[] keys = {"textColor", "textSize", "textStyle", "arrows", "bar"};
		// Before any pick, none of these keys is stored.
		for (String key : keys) assertFalse(key, stored(preferences).contains(key));

		int[] items = {1, 2, 4, 5, 6};
		int[] values = {71179, 20, Typeface.BOLD_ITALIC, 5, 6};
		for (int i = 0; i < spinners.length; i++) {
			pick(preferences, spinners[i], items[i]);
			// getInt's default of -1 makes a missing key fail. Picking item 0 afterwards leaves
			// the earlier value in place, so the first item stores nothing.
			assertEquals(keys[i], values[i], stored(preferences).getInt(keys[i], -1));
			pick(preferences, spinners[i], 0);
			assertEquals(keys[i], values[i], stored(preferences).getInt(keys[i], -1));
		}
		// Item 12 of the colour spinner stores Color.WHITE.
		pick(preferences, R.id.textColorSpinner, 12);
		assertEquals(Color.WHITE, stored(preferences).getInt("textColor", -1));
	}

	@Test
	public void backgroundIsAColourRandomColoursOrTheImages() throws Exception {
		Activity preferences = settings();
		int[] items = {9, 1, 2};
		int[] colours = {Color.LTGRAY, 71179, 71179};
		boolean[] choices = {true, true, false};
		for (int i = 0; i < items.length; i++) {
			pick(preferences, R.id.backgroundColorSpinner, items[i]);
			assertEquals(colours[i], stored(preferences).getInt("backgroundColor", -1));
			// Item 9 stores a colour with bgchoice true. Items 1 and 2 store the same colour value
			// but differ in bgchoice. The default is the opposite of the expected value, so a
			// missing key fails.
			assertEquals(choices[i], stored(preferences).getBoolean("bgchoice", !choices[i]));
		}
	}

	@Test
	public void applyOpensMainhAnewInTheChosenStyleOnTheSavedJoke() throws Exception {
		Activity preferences = settings();
		pick(preferences, R.id.textColorSpinner, 10);
		pick(preferences, R.id.textSizeSpinner, 5);
		pick(preferences, R.id.textStyleSpinner, 3);
		pick(preferences, R.id.backgroundColorSpinner, 4);
		pick(preferences, R.id.arrowsSpinner, 4);
		pick(preferences, R.id.barSpinner, 5);
		click(preferences, "Apply");

		// Apply starts a fresh Mainh, which must show the joke kept before and the chosen style;
		// for example, textSizeSpinner item 5 gives a text size of 50.
		Intent intent = started(preferences);
		assertEquals(Mainh.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildActivity(Mainh.class, intent).setup();
		assertEquals(joke, Mainh.TV.getText().toString());
		assertEquals(Color.RED, Mainh.TV.getCurrentTextColor());
		assertEquals(50f, Mainh.TV.getTextSize(), 0.01f);
		assertEquals(Typeface.ITALIC, Mainh.TV.getTypeface().getStyle());
		assertEquals(Color.BLUE, ((ColorDrawable) Mainh.BG.getBackground()).getColor());
		assertEquals(R.drawable.nextred, shadowOf(Mainh.Next.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.lastred, shadowOf(Mainh.Last.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.train, shadowOf(Mainh.Bar.getBackground()).getCreatedFromResId());
	}
}
