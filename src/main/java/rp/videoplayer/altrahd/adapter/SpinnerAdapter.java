/*
 * Spinner adapter for a string array that uses the app's own collapsed and dropdown item layouts,
 * each showing one string in R.id.text. getView and getDropDownView both go through getCustomView
 * and differ only in which layout they pass.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import rp.videoplayer.altrahd.R;

public class SpinnerAdapter extends ArrayAdapter<String> {

	private Context activity;
	/**
	 * Layout for the collapsed spinner item; the superclass also receives it.
	 */
	private static int sLayout = R.layout.simple_spinner_item;
	private LayoutInflater inflater;
	private static int sLayoutDropdown = R.layout.simple_spinner_dropdown_item;
	private PageType mPageType;

	public SpinnerAdapter(Context context, String[] list, PageType pageType) {
		super(context, sLayout, list);
		this.activity = context;
		this.mPageType = pageType;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(sLayoutDropdown, position, convertView, parent);
	}

	// This funtion called for each row ( Called data.size() times )
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(sLayout, position, convertView, parent);
	}

	// This Function used to inflate custom layout called from getView()
	public View getCustomView(int layout, int position, View convertView,
			ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row.
		View row = inflater.inflate(layout, parent, false);

		TextView text = row.findViewById(R.id.text);
		String item = getItem(position);
		text.setText(item);

		return row;
	}

	/**
	 * Tells the adapter which kind of page the spinner belongs to.
	 */
	public enum PageType {
		FAVORITE, FOLDERS, VIDEOS
	}

}
