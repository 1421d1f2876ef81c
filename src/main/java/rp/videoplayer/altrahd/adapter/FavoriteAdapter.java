/*
 * Shows a favorites playlist from a database cursor in list or grid rows and opens a track menu
 * for a chosen row. The constructor switches to the grid layout when the shared layout setting is
 * non-zero. newView inflates that layout, and bindView fills in duration, date and thumbnail and
 * tags the menu button with the cursor position. onClick moves the cursor back to that tag, builds
 * a Track from the row and starts the menu activity, marking the track as a favorite and passing
 * the playlist name.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import rp.videoplayer.altrahd.BaseActivity_altrahd;
import rp.videoplayer.altrahd.MenuActivitymain_altrahd;
import rp.videoplayer.altrahd.R;
import rp.videoplayer.altrahd.app.MyApp;
import rp.videoplayer.altrahd.db.MySql;
import rp.videoplayer.altrahd.model.Track;
import rp.videoplayer.altrahd.utils.MyImageUtil;

public class FavoriteAdapter extends SimpleCursorAdapter implements
		View.OnClickListener {

	private LayoutInflater mInflater;
	private String mPlaylistName;
	private int row;
	private Context ctx;
	private MyImageUtil mMyImageUtil;
	private boolean isGrid;

	public FavoriteAdapter(FragmentActivity context, int row, Cursor c,
			String[] uiBindFrom, int[] uiBindTo, String playlistName) {
		super(context, row, c, uiBindFrom, uiBindTo, 0);
		this.row = row;
		mPlaylistName = playlistName;
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();
		// Any non-zero value of the shared setting means grid, and the layout id passed in is then
		// replaced.
		isGrid = BaseActivity_altrahd.sLayout != 0;
		if (isGrid) {
			this.row = R.layout.row_video_grid;
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The row is inflated without a parent, so the layout parameters on the XML root are not
		// applied.
		return mInflater.inflate(row, null);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// The superclass first binds the uiBindFrom columns to their views; the code below then
		// sets duration, date and thumbnail itself.
		super.bindView(row, context, cursor);

		ImageView menuToggleButton = row
				.findViewById(R.id.menuButton);
		TextView time = row.findViewById(R.id.time);
		TextView publishedAt = row
				.findViewById(R.id.titlePublishedAt);
		String trackPath = cursor.getString(cursor.getColumnIndex("stream"));
		String type = cursor.getString(cursor.getColumnIndex("type"));
		String artwork = cursor.getString(cursor.getColumnIndex("artwork"));
		String duration = cursor.getString(cursor
				.getColumnIndex("track_duration"));
		String publisgedAt = cursor.getString(cursor
				.getColumnIndex("publishedAt"));
		// One listener serves every row, so the row's cursor position is stored on its button for
		// onClick to read back.
		menuToggleButton.setTag(cursor.getPosition());
		menuToggleButton.setOnClickListener(this);
		time.setVisibility(View.VISIBLE);
		time.setText(duration);

		ImageView image = row.findViewById(R.id.thumbnail);
		// The image is cleared first, so a recycled row does not show the previous thumbnail
		// before loadImageLocalVideo sets one.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);
		// findViewById returns null when the inflated layout has no date view, and the date is
		// then skipped.
		if (publishedAt != null) {
			publishedAt.setText(publisgedAt);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.menuButton) {
			Integer position = (Integer) v.getTag();
			Cursor cursor = getCursor();
			// The shared cursor is moved so that initTrack reads the row of the tapped button.
			cursor.moveToPosition(position);
			Track track = MySql.initTrack(cursor);
			ctx.startActivity(new Intent(ctx, MenuActivitymain_altrahd.class)
					.putExtra("EXTRA_TRACK", track)
					.putExtra("EXTRA_IS_FAVORITE", true)
					.putExtra("EXTRA_PLAYLIST_NAME",
							mPlaylistName));
		}
	}

}
