/*
 * Runs the favourites and last-viewed adapters over the same two saved rows and checks the shown
 * text and the menu intent. Both tests share showAndTapSecondMenu, which asserts the common row
 * text and Track fields. Each test then checks only the extras that tell the two lists apart.
 */
package rp.videoplayer.altrahd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.MatrixCursor;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rp.videoplayer.altrahd.adapter.FavoriteAdapter;
import rp.videoplayer.altrahd.adapter.LastViewAdapter;
import rp.videoplayer.altrahd.model.Track;

/** The favourites and last viewed lists, over rows of the app's own tables. */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

	private static final String[] FROM = { "track_name" };
	private static final int[] TO = { R.id.title };
	private final BaseActivity_altrahd activity = Host.open();

	/**
	 * The columns are those initTrack reads. duration and publishedAt are stored already
	 * formatted, and artwork is present but not read.
	 */
	private MatrixCursor saved() {
		MatrixCursor rows = new MatrixCursor(new String[] { "_id", "track_name", "stream", "type",
				"artwork", "track_duration", "publishedAt" });
		rows.addRow(new Object[] { 7, "Beach", "/sdcard/beach.mp4", "media", "", "2:05",
				"15/11/2023" });
		rows.addRow(new Object[] { 9, "Party", "/sdcard/party.mp4", "media", "", "1:02:05",
				"16/11/2023" });
		return rows;
	}

	/** Checks the rows shown and gives the intent that the second row's menu starts. */
	private Intent showAndTapSecondMenu(SimpleCursorAdapter adapter) {
		ListView list = Host.show(activity, adapter);
		assertEquals("Beach", Host.text(list.getChildAt(0), R.id.title));
		// Saved rows show the stored text as it is, without the label prefix that VideoAdapterTest
		// expects on video rows.
		assertEquals("2:05", Host.text(list.getChildAt(0), R.id.time));
		assertEquals("15/11/2023", Host.text(list.getChildAt(0), R.id.titlePublishedAt));
		// Tapping the second row checks that the Track comes from the tapped row, not from the
		// first.
		Intent menu = Host.tapMenu(activity, list.getChildAt(1));
		assertEquals(MenuActivitymain_altrahd.class.getName(), menu.getComponent().getClassName());
		Track track = menu.getParcelableExtra("EXTRA_TRACK");
		assertEquals("9", track.getId());
		assertEquals("Party", track.getTitle());
		assertEquals("/sdcard/party.mp4", track.getPath());
		assertEquals("media", track.getType());
		assertEquals("1:02:05", track.getDuration());
		assertEquals("16/11/2023", track.getPublisgedAt());
		return menu;
	}

	@Test
	public void favouritesShowRowsAndOpenTheMenuAsFavourite() {
		Intent menu = showAndTapSecondMenu(new FavoriteAdapter(activity, R.layout.row_video,
				saved(), FROM, TO, "Road trip"));
		// The default is false, so passing means the adapter put true.
		assertTrue(menu.getBooleanExtra("EXTRA_IS_FAVORITE", false));
		// The name given to the adapter's constructor is passed on to the menu.
		assertEquals("Road trip", menu.getStringExtra("EXTRA_PLAYLIST_NAME"));
	}

	@Test
	public void lastViewedShowRowsAndOpenTheMenuFromLastView() {
		Intent menu = showAndTapSecondMenu(new LastViewAdapter(activity, R.layout.row_video,
				saved(), FROM, TO));
		// The default is true, so passing means the extra is present and false.
		assertFalse(menu.getBooleanExtra("EXTRA_IS_FAVORITE", true));
		assertTrue(menu.getBooleanExtra("EXTRA_FROM_LAST_VIEW", false));
	}
}
