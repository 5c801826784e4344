/*
 * Drives the app's screens under Robolectric as a user would: tapCategory taps a category on
 * MainActivity and returns the Intent it started, and open builds the next screen from that
 * Intent, so the extras checked are the ones really passed on. Music state lives in the static
 * MusicManager.player and the default preferences, which the music test reads and writes directly.
 */
package com.zalrelio.status.Guidebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GuidebookTest {

	@Before
	public void registerMusic() {
		// player is static, so it is cleared first to keep a player from an earlier test out of
		// this one.
		MusicManager.player = null;
		// ShadowMediaPlayer needs media info for a data source before a player on it can be
		// prepared, so the raw music resource is registered as a 3000 ms clip.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://com.zalrelio.status.Guidebook/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
	}

	// Taps the category at position on MainActivity, with Hindi chosen or not.
	private Intent tapCategory(boolean hindi, int position) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		if (hindi) {
			main.findViewById(R.id.hindi).performClick();
		}
		((ListView) main.findViewById(R.id.categories)).performItemClick(null, position, position);
		// Returns the Intent started by the row tap, or null if none; the tap passes a null view,
		// which the listener never reads.
		return shadowOf(main).getNextStartedActivity();
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs the lifecycle through resume, so onCreate has already read the Intent's
		// extras.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private List<String> shown(Activity list) {
		ListView listView = list.findViewById(R.id.listView1);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < listView.getCount(); i++) {
			rows.add((String) listView.getItemAtPosition(i));
		}
		return rows;
	}

	@Test
	public void mainStartsTheListOfTheChosenLanguageWithTheCategory() {
		Intent english = tapCategory(false, 2);
		assertEquals(StatusShowlistEnglish.class.getName(), english.getComponent().getClassName());
		// The default of -1 makes a missing extra fail the check.
		assertEquals(2, english.getIntExtra("MSG POSITION", -1));
		Intent hindi = tapCategory(true, 4);
		assertEquals(StatusShowlistHindi.class.getName(), hindi.getComponent().getClassName());
		assertEquals(4, hindi.getIntExtra("MSG POSITION", -1));
	}

	@Test
	public void listsShowTheRowsOfTheirCategoryInOrder() {
		assertEquals(Arrays.asList("I am not perfect, but I am always myself.",
				"My attitude depends on how you treat me.", "Be a voice, not an echo."),
				shown(open(StatusShowlistEnglish.class, tapCategory(false, 2))));
		assertEquals(Arrays.asList("बड़े सपने देखो, मेहनत करो, विनम्र रहो।", "हर दिन एक नया मौका है।",
				"रोज़ के छोटे कदम बड़ी मंज़िल तक ले जाते हैं।"),
				shown(open(StatusShowlistHindi.class, tapCategory(true, 3))));
		// A position with no rows, 99 here, must give an empty list rather than a crash.
		Intent none = new Intent(RuntimeEnvironment.getApplication(), StatusShowlistEnglish.class)
				.putExtra("MSG POSITION", 99);
		assertEquals(0, shown(open(StatusShowlistEnglish.class, none)).size());
	}

	@Test
	public void aTappedRowIsShownAndStepsStayWithinTheList() {
		StatusShowlistHindi list = open(StatusShowlistHindi.class, tapCategory(true, 0));
		((ListView) list.findViewById(R.id.listView1)).performItemClick(null, 1, 1);
		Intent tapped = shadowOf(list).getNextStartedActivity();
		assertEquals(StatusShow.class.getName(), tapped.getComponent().getClassName());
		assertEquals(1, tapped.getIntExtra("MSG POSITION", -1));
		// StatusShow gets the tapped index and the whole list, equal to the rows the list screen
		// shows.
		assertEquals(shown(list), tapped.getStringArrayListExtra("WHOLELIST"));

		StatusShow show = open(StatusShow.class, tapped);
		TextView status = show.findViewById(R.id.status);
		assertEquals(shown(list).get(1), status.getText().toString());
		// From row 1 the first Next shows row 2; the second asks for index 3, which show drops
		// because this list has three rows, so row 2 stays.
		show.findViewById(R.id.next).performClick();
		show.findViewById(R.id.next).performClick();
		assertEquals(shown(list).get(2), status.getText().toString());
		// From row 2, three Previous taps give 1, then 0, then -1, which is dropped, leaving row
		// 0.
		for (int i = 0; i < 3; i++) {
			show.findViewById(R.id.previous).performClick();
		}
		assertEquals(shown(list).get(0), status.getText().toString());
	}

	@Test
	public void homeFinishesTheList() {
		StatusShowlistEnglish list = open(StatusShowlistEnglish.class, tapCategory(false, 0));
		// Selecting the home item must make the list screen finish.
		shadowOf(list).clickMenuItem(android.R.id.home);
		assertTrue(list.isFinishing());
	}

	@Test
	public void theMusicItemTogglesTheMusicAndItsIcon() {
		StatusShowlistEnglish english = open(StatusShowlistEnglish.class, tapCategory(false, 0));
		assertTrue(MusicManager.player.isPlaying() && MusicManager.player.isLooping());
		for (Activity list : new Activity[] {english, open(StatusShowlistHindi.class, tapCategory(true, 0))}) {
			MenuItem item = shadowOf(list).getOptionsMenu().findItem(R.id.action_music);
			list.onOptionsItemSelected(item);
			// With a default of true, this passes only when false was actually stored.
			assertFalse(PreferenceManager.getDefaultSharedPreferences(list).getBoolean("isMusicPlaying", true));
			assertEquals(null, MusicManager.player);
			// getCreatedFromResId gives the resource the icon was loaded from.
			assertEquals(R.drawable.music_off, shadowOf(item.getIcon()).getCreatedFromResId());
			list.onOptionsItemSelected(item);
			assertTrue(MainActivity.isMusicOn(list));
			assertTrue(MusicManager.player.isPlaying());
			assertEquals(R.drawable.music_on, shadowOf(item.getIcon()).getCreatedFromResId());
		}
		// Opening the English list again carries on the music that plays.
		MediaPlayer playing = MusicManager.player;
		open(StatusShowlistEnglish.class, tapCategory(false, 1));
		// play always stops the old player and creates a new one, so the same object here shows
		// the screen kept the existing player.
		assertSame(playing, MusicManager.player);
		// With music stored as off, the first tap on a newly opened screen turns it on.
		List<Class<? extends Activity>> screens = Arrays.asList(StatusShowlistEnglish.class, StatusShowlistHindi.class);
		for (Class<? extends Activity> screen : screens) {
			// Default preferences are shared across the app, so writing through english also sets
			// them for the screen opened next.
			PreferenceManager.getDefaultSharedPreferences(english).edit().putBoolean("isMusicPlaying", false).commit();
			MusicManager.stop();
			Activity list = open(screen, tapCategory(screen == StatusShowlistHindi.class, 0));
			list.onOptionsItemSelected(shadowOf(list).getOptionsMenu().findItem(R.id.action_music));
			assertTrue(MainActivity.isMusicOn(list) && MusicManager.player.isPlaying());
		}
	}
}
