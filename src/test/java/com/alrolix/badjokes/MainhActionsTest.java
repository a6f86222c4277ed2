/*
 * Checks the actions Mainh offers on the joke it shows: share, copy, add to favourites, the
 * options menu, the report mails and the store buttons. Most tests start from withAJoke and
 * compare what each action hands over with the text of Mainh's static TV. One test instead acts
 * before any Next, while TV still holds the unloaded placeholder, and expects each action to load
 * the saved joke first and hand that over.
 */
package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainhActionsTest extends AppTestBase {

	/**
	 * Store link that Market and the menu's more item must open, compared verbatim.
	 */
	static final String PUBLISHER = "http://market.android.com/search?q=pub:\"Sample Studio\"";

	/** Mainh from the launcher with the first joke after the opening row on screen. */
	static Activity withAJoke() throws Exception {
		// The first press loads the jokes and shows the opening row; the second moves to the first
		// numbered joke.
		return launchAndPressNext(2).get();
	}

	@Test
	public void shareOffersTheJokeOnScreenAsPlainText() throws Exception {
		Activity activity = withAJoke();
		click(activity, "Share");

		// Share starts a chooser rather than the send intent itself; the send intent is carried in
		// the chooser's EXTRA_INTENT.
		Intent chooser = started(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(Mainh.TV.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheJokeOnScreenOnTheClipboard() throws Exception {
		Activity activity = withAJoke();
		shadowOf(activity).clickMenuItem(R.id.copy_menuitem);

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(Mainh.TV.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addFavouriteStoresTheJokeOnScreen() throws Exception {
		Activity activity = withAJoke();
		click(activity, "Add fav");

		assertEquals("Added to your favorites list.", ShadowToast.getTextOfLatestToast());
		// Reads favorites.db directly, apart from the app, so the test sees what was written;
		// exactly one row is expected after one add.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("favorites.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		Cursor cursor = db.query("favorites", new String[] {"favteasers"}, null, null, null, null, null);
		assertTrue(cursor.moveToFirst());
		assertEquals(Mainh.TV.getText().toString(), cursor.getString(0));
		assertEquals(1, cursor.getCount());
		cursor.close();
		db.close();
	}

	/** Right after the first launch nothing is loaded; each action loads the saved joke and hands that over. */
	@Test
	public void shareCopyAndAddFavouriteBeforeAnyMoveHandOverTheLoadedJoke() throws Exception {
		Activity activity = launch().get();
		click(activity, "Share");
		Intent send = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
		// TV no longer holds the placeholder, so share loaded a joke before handing it over.
		assertNotEquals(MyConsts.NOT_LOADED, Mainh.TV.getText().toString());
		assertEquals(Mainh.TV.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));

		// The static state is reset and Mainh is launched again before each action, because once a
		// joke is loaded the case under test no longer holds.
		freshProcess();
		activity = launch().get();
		shadowOf(activity).clickMenuItem(R.id.copy_menuitem);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(Mainh.TV.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		freshProcess();
		activity = launch().get();
		click(activity, "Add fav");
		assertEquals("Added to your favorites list.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuItemsOpenTheirScreensAndLinks() throws Exception {
		Activity activity = withAJoke();

		checkMenu(activity, PUBLISHER);
	}

	@Test
	public void reportMailsCarryTheJokeIdTakenWhenReportOpened() throws Exception {
		Activity activity = withAJoke();
		shadowOf(activity).clickMenuItem(R.id.report_menuitem);
		Activity report = Robolectric.buildActivity(Report.class, started(activity)).setup().get();
		// The id is read after Report is built, then Mainh.Joke_id is bumped; the mails must still
		// carry the old id, so Report takes the id when it opens, not when a button is pressed.
		int id = Mainh.Joke_id;
		Mainh.Joke_id = id + 1;

		String[] buttons = {"Repeat", "Offensive", "Spelling"};
		String[] subjects = {MyConsts.EMAILSUBJECTREPEAT, MyConsts.EMAILSUBJECTOFFENSIVE, MyConsts.EMAILSUBJECTSPELLING};
		for (int i = 0; i < buttons.length; i++) {
			click(report, buttons[i]);
			String mail = started(report).getData().toString();
			assertTrue(mail, mail.startsWith("mailto:"));
			// For id 42 and the first button, the mail must contain the repeat subject, a space
			// and 42, then &body=42 followed by a space.
			assertTrue(mail, mail.contains("subject=" + subjects[i] + " " + id + "&body=" + id + " "));
		}
	}

	@Test
	public void marketAndPromotedAppButtonsOpenTheStore() throws Exception {
		Activity activity = withAJoke();
		click(activity, "Market");
		assertEquals(PUBLISHER, started(activity).getData().toString());

		click(activity, "Get app");
		String uri = started(activity).getDataString();
		List<Integer> allowed = Arrays.asList(5, 6, 7, 11, 18, 19, 22, 23, 24, 26, 29, 30, 31, 32);
		// The link must sit at one of the listed positions of Ads.uriArray; a link outside the
		// array gives index -1, which is not in the list.
		assertTrue(uri, allowed.contains(Arrays.asList(new Ads().uriArray).indexOf(uri)));
	}

	@Test
	public void allAndTakeFavouriteShowTheirToasts() throws Exception {
		Activity activity = withAJoke();
		// Mainh already shows all jokes, so All only toasts, and Delete fav asks the user to
		// switch to favourites first.
		click(activity, "All");
		assertEquals("All jokes already selected", ShadowToast.getTextOfLatestToast());
		click(activity, "Delete fav");
		assertEquals("Please first select favorites (Fav) to delete a jokes for your favorite list.",
				ShadowToast.getTextOfLatestToast());
	}
}
