/*
 * Runs VideoAdapter over MediaStore-style video rows and checks what the rows show, the grid
 * switch through the static sLayout, the Track the menu button sends, and when a thumbnail
 * appears. Durations come in milliseconds and date_added in seconds, and each test builds a fresh
 * list with showVideos.
 */
package rp.videoplayer.altrahd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import rp.videoplayer.altrahd.adapter.VideoAdapter;
import rp.videoplayer.altrahd.model.Track;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

	private final BaseActivity_altrahd activity = Host.open();

	/**
	 * The two rows share a date_added value and differ in duration, folder and path.
	 */
	private ListView showVideos() {
		MatrixCursor videos = new MatrixCursor(new String[] { "_id", "title", "_data",
				"duration", "date_added", "bucket_id", "bucket_display_name" });
		// 2023-11-15 12:00 UTC, the same day in every time zone within 11 hours of UTC
		videos.addRow(new Object[] { 1, "Beach", "/sdcard/beach.mp4", 125999L, 1700049600L,
				"b1", "Camera" });
		videos.addRow(new Object[] { 2, "Party", "/sdcard/party.mp4", 3725000L, 1700049600L,
				"b2", "Download" });
		return Host.show(activity, new VideoAdapter(activity,
				R.layout.row_video, videos, new String[] { "title" }, new int[] { R.id.title }));
	}

	@After
	public void listLayout() {
		BaseActivity_altrahd.sLayout = 0;
	}

	@Test
	public void rowsShowTitleDurationAndDate() {
		ListView list = showVideos();
		assertEquals("Beach", Host.text(list.getChildAt(0), R.id.title));
		// 125999 ms shows as 2:05, so whole seconds are used: 125 / 60 = 2, 125 % 60 = 5.
		assertEquals("Duratation: 2:05", Host.text(list.getChildAt(0), R.id.time));
		assertEquals("Date: 15/11/2023", Host.text(list.getChildAt(0), R.id.titlePublishedAt));
		// 3725000 ms is 3725 s, an hour or more, so the h:mm:ss form applies.
		assertEquals("Duratation: 1:02:05", Host.text(list.getChildAt(1), R.id.time));
	}

	@Test
	public void nonZeroLayoutGivesGridCells() {
		BaseActivity_altrahd.sLayout = 1;
		View cell = showVideos().getChildAt(1);
		assertEquals("Party", Host.text(cell, R.id.title));
		// Grid cells have no date view, so findViewById returns null.
		assertNull(cell.findViewById(R.id.titlePublishedAt));
	}

	@Test
	public void menuButtonOpensTheTrackMenuWithThatRowsTrack() {
		Intent menu = Host.tapMenu(activity, showVideos().getChildAt(1));
		assertEquals(MenuActivitymain_altrahd.class.getName(), menu.getComponent().getClassName());
		assertFalse(menu.getBooleanExtra("EXTRA_IS_FAVORITE", true));
		Track track = menu.getParcelableExtra("EXTRA_TRACK");
		assertEquals("2", track.getId());
		assertEquals("Party", track.getTitle());
		assertEquals("/sdcard/party.mp4", track.getPath());
		// No cursor column holds type; the Track still arrives with the value media.
		assertEquals("media", track.getType());
		assertEquals("1:02:05", track.getDuration());
		// Unlike the shown text, the Track carries the duration and date without their labels.
		assertEquals("15/11/2023", track.getPublisgedAt());
		// bucket_id and bucket_display_name become the channel id and the channel title.
		assertEquals("b2", track.getChannelId());
		assertEquals("Download", track.getChannelTitle());
	}

	@Test
	public void thumbnailShowsOnlyForAVideoThatIsThere() {
		String path = "/sdcard/beach.mp4";
		// Robolectric's metadata retriever shadow knows only the files registered here. The beach
		// path gets size, duration and a frame, and the party path gets nothing.
		ShadowMediaMetadataRetriever.addMetadata(path,
				MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
		ShadowMediaMetadataRetriever.addMetadata(path,
				MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
		ShadowMediaMetadataRetriever.addMetadata(path,
				MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
		ShadowMediaMetadataRetriever.addFrame(path, 2000000,
				Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
		ListView list = showVideos();
		assertNotNull(Host.thumbnail(list.getChildAt(0), R.id.thumbnail));
		// With nothing registered for the party path, the decode yields null and the view shows no
		// bitmap.
		assertNull(Host.thumbnail(list.getChildAt(1), R.id.thumbnail));
	}
}
