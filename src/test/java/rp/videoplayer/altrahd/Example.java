/*
 * Shows two videos through VideoAdapter in a real ListView under Robolectric and prints each row's
 * title, time and date text. It then taps the first row's menu button and prints the activity and
 * the track title that the started intent carries. Nothing is asserted; the output goes to
 * standard out.
 */
package rp.videoplayer.altrahd;

import android.content.Intent;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rp.videoplayer.altrahd.adapter.VideoAdapter;
import rp.videoplayer.altrahd.model.Track;

/**
 * The example from the README: Robolectric stands for the device. Shows two videos in the video
 * list and opens the first one's menu. Run with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void videoList() {
		BaseActivity_altrahd activity = Host.open();
		MatrixCursor videos = new MatrixCursor(new String[] { "_id", "title", "_data",
				"duration", "date_added", "bucket_id", "bucket_display_name" });
		videos.addRow(new Object[] { 1, "Holiday", "/sdcard/DCIM/holiday.mp4", 125999L,
				1700049600L, "10", "Camera" });
		videos.addRow(new Object[] { 2, "Concert", "/sdcard/Movies/concert.mp4", 3725000L,
				1710000000L, "20", "Movies" });
		ListView list = Host.show(activity, new VideoAdapter(activity,
				R.layout.row_video, videos, new String[] { "title" }, new int[] { R.id.title }));
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(Host.text(row, R.id.title) + " | " + Host.text(row, R.id.time)
					+ " | " + Host.text(row, R.id.titlePublishedAt));
		}
		// The intent comes back after a Parcel round trip, so reading the Track here shows that it
		// survives marshalling.
		Intent menu = Host.tapMenu(activity, list.getChildAt(0));
		Track track = menu.getParcelableExtra("EXTRA_TRACK");
		System.out.println("menu of the first row opens " + menu.getComponent().getClassName()
				+ " with track " + track.getTitle());
	}
}
