/*
 * Shows recently viewed tracks from a database cursor in list or grid rows and opens a track menu
 * for a chosen row. The constructor switches to the grid layout when the shared layout setting is
 * non-zero. bindView shows duration, date and thumbnail and tags the menu button with the row's
 * cursor position. onClick moves the cursor to that position, builds a Track with initTrack and
 * starts the menu activity with the favorite flag off and the last-view flag on.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public class LastViewAdapter extends SimpleCursorAdapter implements
		View.OnClickListener {

	private LayoutInflater mInflater;
	private Context ctx;
	private int row;
	private MyImageUtil mMyImageUtil;
	private boolean isGrid;

	public LastViewAdapter(FragmentActivity context, int row, Cursor c,
			String[] uiBindFrom, int[] uiBindTo) {
		super(context, row, c, uiBindFrom, uiBindTo, 0);
		this.row = row;
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();
		// Any non-zero value of the shared setting selects the grid row layout instead of the one
		// passed in.
		isGrid = BaseActivity_altrahd.sLayout != 0;
		if (isGrid) {
			this.row = R.layout.row_video_grid;
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflated with no parent, so the XML root's layout parameters are dropped.
		return mInflater.inflate(row, null);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// The superclass binds the mapped columns first; the fields below are set by hand
		// afterwards.
		super.bindView(row, context, cursor);

		ImageButton menuToggleButton = row
				.findViewById(R.id.menuButton);
		TextView publishedAt = row
				.findViewById(R.id.titlePublishedAt);
		TextView time = row.findViewById(R.id.time);

		String publisgedAt = cursor.getString(cursor
				.getColumnIndex("publishedAt"));
		String trackPath = cursor.getString(cursor.getColumnIndex("stream"));
		String type = cursor.getString(cursor.getColumnIndex("type"));
		String artwork = cursor.getString(cursor.getColumnIndex("artwork"));
		String duration = cursor.getString(cursor
				.getColumnIndex("track_duration"));
		// isVideo is set to true here, so the menu button and duration are always visible and the
		// else branch is not taken.
		boolean isVideo = true;
		// The cursor position on the tag is the only link from a click back to its row, because
		// one listener serves all rows.
		menuToggleButton.setTag(cursor.getPosition());
		menuToggleButton.setOnClickListener(this);
		if (isVideo) {
			menuToggleButton.setVisibility(View.VISIBLE);
			time.setVisibility(View.VISIBLE);
			time.setText(duration);

		} else {
			menuToggleButton.setVisibility(View.GONE);
			time.setVisibility(View.GONE);
		}

		ImageView image = row.findViewById(R.id.thumbnail);
		// The image is cleared so a reused row shows no old thumbnail until the new one is set.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);
		// The date is skipped when the current layout has no view with that id.
		if (publishedAt != null) {
			publishedAt.setText(publisgedAt);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.menuButton) {
			Integer position = (Integer) v.getTag();
			Cursor cursor = getCursor();
			// initTrack reads whichever row the shared cursor points at, so it must be moved
			// first.
			cursor.moveToPosition(position);
			Track track = MySql.initTrack(cursor);
			ctx.startActivity(new Intent(ctx, MenuActivitymain_altrahd.class)
					.putExtra("EXTRA_TRACK", track)
					.putExtra("EXTRA_IS_FAVORITE", false)
					.putExtra("EXTRA_FROM_LAST_VIEW",
							true));
		}
	}

}
