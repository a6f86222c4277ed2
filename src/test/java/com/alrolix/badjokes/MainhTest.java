/*
 * Checks how Mainh loads, steps through and keeps its place in the jokes table. Tests read the
 * table straight from the copied database.sqlite, ordered by _id, and compare its rows with
 * Mainh's static TV and jokeNumber views. Row 0 shows with a blank counter, rows 1 to size-2 show
 * "Joke number n of size-2", and the last row shows a blank counter again. Other tests cover
 * losing the network, the place saved in shared preferences across a fresh process state, and the
 * Start and End screens that long presses open.
 */
package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainhTest extends AppTestBase {

	private static int resId(Drawable drawable) {
		// Resource id Robolectric records for the drawable, so tests compare backgrounds by
		// resource rather than by image.
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void launcherOpensMainhWithPlaceholderAndDefaultStyle() throws Exception {
		Activity activity = launch().get();

		assertTrue(activity instanceof Mainh);
		assertEquals(MyConsts.NOT_LOADED, Mainh.TV.getText().toString());
		assertEquals(R.drawable.nextblue, resId(Mainh.Next.getBackground()));
		assertEquals(R.drawable.lastblue, resId(Mainh.Last.getBackground()));
		assertEquals(R.drawable.bar, resId(Mainh.Bar.getBackground()));
		List<Integer> backgrounds = new ArrayList<>();
		// The background image is any one of bg to bg25, so the test only checks membership;
		// getField turns each name into its R.drawable id.
		for (String name : new String[] {"bg", "bg1", "bg2", "bg3", "bg4", "bg5", "bg6", "bg7", "bg8",
				"bg9", "bg10", "bg11", "bg12", "bg13", "bg14", "bg15", "bg16", "bg17", "bg18", "bg19",
				"bg20", "bg21", "bg22", "bg23", "bg24", "bg25"}) {
			backgrounds.add(R.drawable.class.getField(name).getInt(null));
		}
		assertTrue(backgrounds.contains(resId(Mainh.BG.getDrawable())));
	}

	/** The jokes table as the app copied it, read apart from the app's own cursor. */
	private static List<String> jokes(Activity activity) {
		List<String> rows = new ArrayList<>();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				activity.getDatabasePath("database.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Ordering by _id makes the list index match the order Mainh steps in; column 1 holds the
		// shown text.
		Cursor cursor = db.query("jokes", null, null, null, null, null, "_id");
		while (cursor.moveToNext()) rows.add(cursor.getString(1));
		cursor.close();
		db.close();
		return rows;
	}

	private static String shown() {
		return Mainh.TV.getText().toString();
	}

	private static String counter() {
		return Mainh.jokeNumber.getText().toString();
	}

	@Test
	public void firstNextCopiesTheDatabaseAndShowsTheOpeningRow() throws Exception {
		Activity activity = launchAndPressNext(1).get();

		List<String> rows = jokes(activity);
		// More than three rows leaves at least two counted jokes between the first and last rows.
		assertTrue(rows.size() > 3);
		assertEquals(rows.get(0), shown());
		assertEquals("", counter());
	}

	@Test
	public void nextAndPreviousStepThroughTheRowsAndStopAtTheEnds() throws Exception {
		Activity activity = launchAndPressNext(1).get();
		List<String> rows = jokes(activity);
		// The counter leaves out the first and last rows: with 10 rows it reads "of 8".
		int jokes = rows.size() - 2;

		// Previous on the opening row stays there.
		click(activity, "Previous");
		assertEquals(rows.get(0), shown());
		click(activity, "Next");
		assertEquals(rows.get(1), shown());
		assertEquals("Joke number 1 of " + jokes, counter());
		click(activity, "Next");
		assertEquals(rows.get(2), shown());
		assertEquals("Joke number 2 of " + jokes, counter());
		click(activity, "Previous");
		assertEquals(rows.get(1), shown());
		assertEquals("Joke number 1 of " + jokes, counter());

		// One Next per row is more than enough to reach the end; the extra presses leave the last
		// row on screen with a blank counter.
		for (int i = 0; i < rows.size(); i++) click(activity, "Next");
		assertEquals(rows.get(rows.size() - 1), shown());
		assertEquals("", counter());
	}

	@Test
	public void randomShowsANumberedJoke() throws Exception {
		Activity activity = launchAndPressNext(1).get();
		List<String> rows = jokes(activity);

		click(activity, "Random");
		// Random lands only on counted rows, and a row's index is its joke number: index 4 shows
		// "Joke number 4 of size-2".
		int position = rows.indexOf(shown());
		assertTrue(position >= 1 && position <= rows.size() - 2);
		assertEquals("Joke number " + position + " of " + (rows.size() - 2), counter());
	}

	@Test
	public void withoutWifiOrMobileTheNavigationShowsTheNoWebMessage() throws Exception {
		Activity activity = launchAndPressNext(1).get();
		// With both networks cut after loading, every navigation button shows NO_WEB instead of a
		// joke.
		connect(false);

		for (String button : new String[] {"Next", "Previous", "Random"}) {
			click(activity, button);
			assertEquals(MyConsts.NO_WEB, shown());
		}
	}

	@Test
	public void thePlaceIsSavedOnPauseAndShownAgainByANewActivity() throws Exception {
		ActivityController<Activity> first = launchAndPressNext(3);
		String place = shown();
		// Three presses leave rows[2] on screen, and pausing stores 3 under storedInt.
		first.pause().stop().destroy();
		assertEquals(3, first.get().getSharedPreferences(MyConsts.PREF_FILE_NAME, Context.MODE_PRIVATE).getInt("storedInt", 0));

		// After the reset, a new launch shows the placeholder until Next, which then shows the
		// saved joke rather than moving past it.
		freshProcess();
		Activity second = launch().get();
		assertEquals(MyConsts.NOT_LOADED, shown());
		click(second, "Next");
		assertEquals(place, shown());
	}

	@Test
	public void aSavedIdThatTheTableLacksShowsGone() throws Exception {
		// commit writes 0 as the saved place before launch reads it; the first Next must then show
		// MyConsts.GONE instead of a joke.
		RuntimeEnvironment.getApplication().getSharedPreferences(MyConsts.PREF_FILE_NAME, Context.MODE_PRIVATE)
				.edit().putInt("storedInt", 0).commit();
		launchAndPressNext(1);
		assertEquals(MyConsts.GONE, shown());
	}

	@Test
	public void longPressOnPreviousOpensStartWhoseYesGoesToTheFirstRowAndNoStays() throws Exception {
		ActivityController<Activity> main = launchAndPressNext(3);
		List<String> rows = jokes(main.get());

		// From rows[2], No on Start keeps rows[2], while Yes moves to rows[0].
		assertEquals(Start.class.getName(), askVia(main, Mainh.Last, "No"));
		assertEquals(rows.get(2), shown());
		assertEquals(Start.class.getName(), askVia(main, Mainh.Last, "Yes"));
		assertEquals(rows.get(0), shown());
	}

	@Test
	public void longPressOnNextOpensEndWhoseYesGoesToTheLastRowAndNoStays() throws Exception {
		ActivityController<Activity> main = launchAndPressNext(2);
		List<String> rows = jokes(main.get());

		// From rows[1], No on End keeps rows[1], while Yes moves to the last row.
		assertEquals(End.class.getName(), askVia(main, Mainh.Next, "No"));
		assertEquals(rows.get(1), shown());
		assertEquals(End.class.getName(), askVia(main, Mainh.Next, "Yes"));
		assertEquals(rows.get(rows.size() - 1), shown());
	}

	/** Long-presses the button, answers the screen it opens and returns to Mainh; gives that screen's class. */
	private static String askVia(ActivityController<Activity> main, View button, String answer) throws Exception {
		button.performLongClick();
		Intent intent = started(main.get());
		// Mainh is paused while the asked screen is in front and resumed after that screen
		// finishes, as on a device.
		main.pause();
		String screen = intent.getComponent().getClassName();
		// The screen is built from the intent Mainh actually started, so a long press that opens
		// the wrong class shows up in the returned name.
		Activity asked = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
		click(asked, answer);
		assertTrue(asked.isFinishing());
		main.resume();
		return screen;
	}
}
