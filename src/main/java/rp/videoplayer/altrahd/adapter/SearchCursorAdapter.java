/*
 * Shows media search results from a cursor as rows with a title and a thumbnail, both in the list
 * and in a dropdown. bindView and getDropDownView share a private helper that reads the title and
 * _data columns. The dropdown inflates a new row on each call instead of reusing convertView.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import rp.videoplayer.altrahd.R;
import rp.videoplayer.altrahd.app.MyApp;
import rp.videoplayer.altrahd.utils.MyImageUtil;

public class SearchCursorAdapter extends SimpleCursorAdapter {

	protected Context ctx;
	protected LayoutInflater mInflater;
	/**
	 * A single static layout is shared by all instances and is used for both normal rows and
	 * dropdown rows.
	 */
	private static int sLayout = R.layout.row_search_video;
	private final MyImageUtil mMyImageUtil;

	public SearchCursorAdapter(Context context, Cursor c, String[] uiBindFrom,
			int[] uiBindTo) {
		super(context, sLayout, c, uiBindFrom, uiBindTo, 0);
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mMyImageUtil = MyApp.getInstance().getMyImageUtil();
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(sLayout, null);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// The superclass binds the mapped columns before the helper sets the title and thumbnail.
		super.bindView(row, context, cursor);

		getView(row, cursor);
	}

	private View getView( View row, Cursor cursor) {
		TextView title = row.findViewById(R.id.title);
		ImageView image = row.findViewById(R.id.thumbnail);
		String name = cursor.getString(cursor.getColumnIndex("title"));
		String trackPath = cursor.getString(cursor.getColumnIndex("_data"));

		title.setText(name);
		// Clearing the image keeps a reused row from showing the previous thumbnail.
		image.setImageBitmap(null);
		mMyImageUtil.loadImageLocalVideo(trackPath, image);
		return row;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// getItem returns the cursor moved to this position, so the helper reads that row into a
		// freshly inflated view.
		return getView(mInflater.inflate(sLayout, parent, false), (Cursor) getItem(position));
	}
	

}
