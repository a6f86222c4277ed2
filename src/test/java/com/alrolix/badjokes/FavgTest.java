/*
 * Drives the favourites screen Favg through Robolectric the way a user reaches it. Each test
 * launches Mainh, presses Next once to load the jokes, adds some jokes as favourites while
 * recording their text, presses Fav and builds Favg from the intent Mainh started. The recorded
 * favourites list gives the order Favg is expected to show. favIntent lets a test rebuild Favg
 * after destroying it, to check what the screen keeps. Assertions read Favg's static TV and
 * jokeNumber views and the latest toast.
 */
package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavgTest extends AppTestBase {

	/**
	 * Store link that the Market button and the menu's more item must open; it is compared with
	 * the started intent's data verbatim.
	 */
	static final String PUBLISHER = "http://market.android.com/search?q=pub:\"Example Studio\"";

	/**
	 * Text of each joke added as a favourite, in the order added; index 0 is the one Favg is
	 * expected to open on.
	 */
	private final List<String> favourites = new ArrayList<>();
	/**
	 * Intent Mainh started for Fav, kept so reopen builds a new Favg the same way; null until
	 * favourites has run.
	 */
	private Intent favIntent;

	@Before
	public void tasksFinishBeforeTheLooperIdles() {
		// Runs AsyncTask work at once on the calling thread, so work started that way finishes
		// within a click's looper idle, before the assertions read the views.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Adds the given number of jokes as favourites on Mainh, then presses its Fav button. */
	private ActivityController<Favg> favourites(int count) throws Exception {
		// The first press only loads the jokes and shows the opening row, so favourites start from
		// the second press.
		ActivityController<Activity> main = launchAndPressNext(1);
		for (int i = 0; i < count; i++) {
			// Next before each Add fav makes every favourite a different joke: with count 2 the
			// list holds the two jokes after the opening row.
			click(main.get(), "Next");
			click(main.get(), "Add fav");
			favourites.add(Mainh.TV.getText().toString());
		}
		click(main.get(), "Fav");
		favIntent = started(main.get());
		// Mainh is paused, not destroyed, as when Favg covers it, so a test can call favourites
		// again later.
		main.pause();
		return reopen();
	}

	private ActivityController<Favg> reopen() {
		return Robolectric.buildActivity(Favg.class, favIntent).setup();
	}

	private static String shown() {
		return Favg.TV.getText().toString();
	}

	private static String counter() {
		return Favg.jokeNumber.getText().toString();
	}

	@Test
	public void opensOnTheFirstFavouriteAfterLeavingWhileThereWasNone() throws Exception {
		// With count 0 Favg shows the empty message and a blank counter; destroying it then covers
		// leaving while there was nothing.
		ActivityController<Favg> none = favourites(0);
		assertEquals("No Favorites added yet", shown());
		assertEquals("", counter());
		none.pause().stop().destroy();

		// The second call appends to the same list, and the new Favg must open on its first entry
		// rather than on a place left from the empty visit.
		favourites(2);
		assertEquals(favourites.get(0), shown());
		assertEquals("Joke number 1 of 2", counter());
	}

	@Test
	public void navigationStepsJumpsAndStaysWithinTheFavourites() throws Exception {
		Activity favg = favourites(3).get();

		// Previous on the first favourite stays put; Next then steps one at a time, and a Next
		// past the third keeps the third.
		click(favg, "Previous");
		assertEquals(favourites.get(0), shown());
		assertEquals("Joke number 1 of 3", counter());
		click(favg, "Next");
		assertEquals(favourites.get(1), shown());
		assertEquals("Joke number 2 of 3", counter());
		click(favg, "Next");
		click(favg, "Next");
		assertEquals(favourites.get(2), shown());
		assertEquals("Joke number 3 of 3", counter());

		// performLongClick bypasses click, so the looper is idled by hand; a long press on Last
		// jumps to the first favourite and on Next to the last.
		Favg.Last.performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(favourites.get(0), shown());
		Favg.Next.performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(favourites.get(2), shown());

		click(favg, "Random");
		// Random may land on any of the three, so the expected number comes from where the text
		// sits in favourites: the second gives "Joke number 2 of 3". Text not found gives -1, so
		// number 0 fails the check.
		int number = favourites.indexOf(shown()) + 1;
		assertTrue(number >= 1);
		assertEquals("Joke number " + number + " of 3", counter());
	}

	@Test
	public void thePlaceIsKeptAcrossLeavingAndReopening() throws Exception {
		ActivityController<Favg> favg = favourites(3);
		click(favg.get(), "Next");
		// Two Next presses from the first of three leave the third on screen; a new Favg from the
		// same intent must show it again.
		click(favg.get(), "Next");
		favg.pause().stop().destroy();

		reopen();
		assertEquals(favourites.get(2), shown());
		assertEquals("Joke number 3 of 3", counter());
	}

	@Test
	public void reopensOnTheLastFavouriteWhenTheSavedPlaceWasDeleted() throws Exception {
		ActivityController<Favg> favg = favourites(2);
		click(favg.get(), "Next");
		// The second favourite is deleted while it is the saved place; on reopening, the screen
		// falls back to the only one left, counted as 1 of 1.
		click(favg.get(), "Delete fav");
		favg.pause().stop().destroy();

		reopen();
		assertEquals(favourites.get(0), shown());
		assertEquals("Joke number 1 of 1", counter());
	}

	@Test
	public void takeFavouriteDeletesTheShownOneUntilNothingIsLeft() throws Exception {
		ActivityController<Favg> favg = favourites(1);
		// Paused and resumed in place, as under the share chooser, the screen still deletes.
		favg.pause().resume();
		// The first delete removes the only favourite; the second finds nothing to delete and
		// reports failure.
		click(favg.get(), "Delete fav");
		assertEquals("Delete successful. Will not show on restart", ShadowToast.getTextOfLatestToast());
		click(favg.get(), "Delete fav");
		assertEquals("Delete failed.", ShadowToast.getTextOfLatestToast());
		favg.pause().stop().destroy();

		// With the table empty, the reopened screen shows the empty message and delete still
		// fails.
		Activity again = reopen().get();
		assertEquals("No Favorites added yet", shown());
		click(again, "Delete fav");
		assertEquals("Delete failed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theActionsHandOverTheFavouriteOnScreen() throws Exception {
		Activity favg = favourites(2).get();

		// Both share and copy must hand over favourites[0], the joke Favg opened on; the send
		// intent rides in the chooser's EXTRA_INTENT.
		click(favg, "Share");
		Intent send = started(favg).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(favourites.get(0), send.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(favg).clickMenuItem(R.id.copy_menuitem);
		ClipboardManager clipboard = (ClipboardManager) favg.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(favourites.get(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

		checkMenu(favg, PUBLISHER);
		click(favg, "Market");
		assertEquals(PUBLISHER, started(favg).getData().toString());
		// Fav and Add fav do not apply on this screen and only toast, while All finishes Favg.
		click(favg, "Fav");
		assertEquals("Favorites jokes already selected", ShadowToast.getTextOfLatestToast());
		click(favg, "Add fav");
		assertEquals("Please first select all to add a joke to your favorite list.", ShadowToast.getTextOfLatestToast());
		click(favg, "All");
		assertTrue(favg.isFinishing());
	}
}
