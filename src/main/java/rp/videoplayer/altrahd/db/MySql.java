/*
 * Turns a row of the favourites or last-viewed tables into a Track by reading six columns by name;
 * channelId and channelTitle are left null.
 */
package rp.videoplayer.altrahd.db;

import android.database.Cursor;

import rp.videoplayer.altrahd.model.Track;

/**
 * Access to the app's own tables (favourites, last viewed).
 */
public class MySql {

	/**
	 * Builds a Track from the favourites or last-viewed row the cursor stands on.
	 */
	public static Track initTrack(Cursor cursor) {
		// The cursor must already stand on a row and have all six columns. Extra columns such as
		// artwork are ignored, and _id is read as text, so 9 becomes "9".
		Track track = new Track();
		track.setId(cursor.getString(cursor.getColumnIndex("_id")));
		track.setTitle(cursor.getString(cursor.getColumnIndex("track_name")));
		track.setPath(cursor.getString(cursor.getColumnIndex("stream")));
		track.setType(cursor.getString(cursor.getColumnIndex("type")));
		track.setDuration(cursor.getString(cursor
				.getColumnIndex("track_duration")));
		track.setPublisgedAt(cursor.getString(cursor
				.getColumnIndex("publishedAt")));
		return track;
	}
}
