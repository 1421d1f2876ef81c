/*
 * Lists device videos from a media cursor with columns such as _data, duration, date_added and
 * bucket_display_name, in list or grid rows. bindView shows the title, formatted duration, date
 * and thumbnail, and tags each menu button with its cursor position. onClick moves the cursor to
 * that position and copies the row's columns into a new Track. It then starts the menu activity
 * with that Track and the favorite flag off. The layout choice is made once, in the constructor,
 * from the shared layout setting.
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
import rp.videoplayer.altrahd.model.Track;
import rp.videoplayer.altrahd.utils.MyImageUtil;
import rp.videoplayer.altrahd.utils.MyUtils;

public class VideoAdapter extends SimpleCursorAdapter implements
		View.OnClickListener {

	protected LayoutInflater mInflater;
	private FragmentActivity ctx;
	private MyImageUtil mMyImageUtil;
	private int row;
	private boolean isGrid;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.menuButton) {
			// The tag holds the row's cursor position, set in bindView, because one listener
			// serves every row.
			Integer position = (Integer) v.getTag();
			Cursor cursor = getCursor();
			// All column reads below depend on the shared cursor pointing at the tapped row.
			cursor.moveToPosition(position);

			String id = cursor.getString(cursor.getColumnIndex("_id"));
			String trackName = cursor.getString(cursor.getColumnIndex("title"));
			String trackPath = cursor.getString(cursor.getColumnIndex("_data"));
			// Every track from this list gets the type "media", whatever the row holds.
			String type = "media";
			// The duration is divided by 1000 before formatting, so 125000 becomes 125 seconds for
			// secondsToString.
			long duration = cursor.getLong(cursor
					.getColumnIndex("duration"));
			long date = cursor.getLong(cursor.getColumnIndex("date_added"));
			String catId = cursor.getString(cursor
					.getColumnIndex("bucket_id"));
			String catTitle = cursor.getString(cursor
					.getColumnIndex("bucket_display_name"));

			Track track = new Track();
			track.setId(id);
			track.setChannelTitle(catTitle);
			track.setChannelId(catId);
			track.setDuration(MyUtils.secondsToString(duration / 1000));
			track.setPath(trackPath);
			track.setType(type);
			track.setPublisgedAt(MyUtils.convertDateToString(date));
			track.setTitle(trackName);
			ctx.startActivity(new Intent(ctx, MenuActivitymain_altrahd.class)
					.putExtra("EXTRA_TRACK", track)
					.putExtra("EXTRA_IS_FAVORITE", false));
		}
	}

	public VideoAdapter(FragmentActivity context, int row, Cursor c,
			String[] uiBindFrom, int[] uiBindTo) {
		super(context, row, c, uiBindFrom, uiBindTo, 0);

		this.row = row;
		// A non-zero shared setting replaces the passed layout with the grid row layout.
		isGrid = BaseActivity_altrahd.sLayout != 0;
		if (isGrid) {
			this.row = R.layout.row_video_grid;
		}
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflated without a parent, so the XML root's layout parameters are not applied.
		return mInflater.inflate(row, null);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// The superclass binds the mapped columns first; the title, duration, date and thumbnail
		// are then set directly.
		super.bindView(row, context, cursor);

		ImageView menuToggleButton = row
				.findViewById(R.id.menuButton);
		TextView title = row.findViewById(R.id.title);
		TextView publishedAt = row
				.findViewById(R.id.titlePublishedAt);
		TextView timeText = row.findViewById(R.id.time);

		String trackName = cursor.getString(cursor.getColumnIndex("title"));
		String trackPath = cursor.getString(cursor.getColumnIndex("_data"));
		long duration = cursor.getLong(cursor
				.getColumnIndex("duration"));
		long date = cursor.getLong(cursor.getColumnIndex("date_added"));

		title.setText(trackName);
		// This stores the cursor position that onClick uses to move back to this row.
		menuToggleButton.setTag(cursor.getPosition());
		menuToggleButton.setOnClickListener(this);
		// Same division as in onClick: 125000 is shown as the formatted value of 125 seconds.
		timeText.setText("Duratation: " + MyUtils.secondsToString(duration / 1000));
		// The date is skipped when the current layout has no date view.
		if (publishedAt != null)
			publishedAt.setText("Date: " + MyUtils.convertDateToString(date));

		ImageView image = row.findViewById(R.id.thumbnail);
		// The thumbnail is loaded from the row's _data path.
		mMyImageUtil.loadImageLocalVideo(trackPath, image);
	}
}
