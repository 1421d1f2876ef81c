/*
 * Backs a drag-to-reorder list of tracks with a cursor and keeps a separate list of row ids, so
 * callers can read the new order after drops. The constructor walks the cursor once to fill that
 * id list. Each drop updates the superclass's position mapping and moves the id between the same
 * indices. getView reuses rows through a holder and loads a thumbnail from the row's stream path.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;

import rp.videoplayer.altrahd.R;
import rp.videoplayer.altrahd.app.MyApp;
import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;
import rp.videoplayer.altrahd.utils.MyImageUtil;

public class DragListAdapter extends SimpleDragSortCursorAdapter {

	private static final String TAG = "DragListAdapter";
	// model for drag and drop
	final LinkedList<String> dragModels = new LinkedList<>();
	protected LayoutInflater mInflater;
	private int mLayoutId;
	private MyImageUtil mMyImageUtil;
	private Context ctx;

	public DragListAdapter(Context context, int rmid, Cursor c, String[] cols,
			int[] ids, int flags) {
		super(context, rmid, c, cols, ids, flags);
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mLayoutId = rmid;
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();

		// On an empty cursor moveToFirst returns false and the id list stays empty; otherwise the
		// loop leaves the cursor past its last row.
		if (c.moveToFirst()) {
			do {
				dragModels.add(c.getString(c.getColumnIndex("_id")));
			} while (c.moveToNext());
		}

	}

	public LinkedList<String> getDragModel() {
		return dragModels;
	}

	@Override
	public void drop(int from, int to) {
		super.drop(from, to);
		Log.i("drop old", dragModels.toString());
		// The id is removed first and then inserted at the target, so dropping from 0 to 2 on
		// [a,b,c,d] gives [b,c,a,d].
		String dm = dragModels.remove(from);
		dragModels.add(to, dm);
		Log.i("drop new", dragModels.toString());
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		ViewHolder viewHolder;
		// Only a fresh row is inflated and has its views looked up; a recycled row brings its
		// holder back through the tag.
		if (row == null) {
			row = mInflater.inflate(mLayoutId, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.title = row.findViewById(R.id.title);
			viewHolder.image = row.findViewById(R.id.image);
			row.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) row.getTag();
		}
		// The item is the adapter's cursor, positioned for this row.
		Cursor cursor = (Cursor) getItem(position);
		String trackName = ""
				+ cursor.getString(cursor.getColumnIndex("track_name"));
		String stream = cursor.getString(cursor.getColumnIndex("stream"));
		viewHolder.title.setText(trackName);
		mMyImageUtil.loadImageLocalVideo("" + stream, viewHolder.image);
		return row;
	}

	private static class ViewHolder {
		private ImageView image;
		private TextView title;
	}
}
