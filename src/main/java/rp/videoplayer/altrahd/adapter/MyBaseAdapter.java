/*
 * Base class for Track array adapters: it casts its context to the app's base activity and caches
 * an inflater, the application instance and its image loader for subclasses to use. Both
 * constructors pass resource 0, so rows have to come from a subclass getView, not from a layout
 * given here.
 */
package rp.videoplayer.altrahd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import rp.videoplayer.altrahd.BaseActivity_altrahd;
import rp.videoplayer.altrahd.app.MyApp;
import rp.videoplayer.altrahd.model.Track;
import rp.videoplayer.altrahd.utils.MyImageUtil;

public class MyBaseAdapter extends ArrayAdapter<Track> {

	protected static final String TAG = "MyBaseAdapter";
	protected BaseActivity_altrahd ctx;
	protected LayoutInflater mInflater;
	protected MyApp app;
	protected MyImageUtil mImageUtil;

	public MyBaseAdapter(Context context) {
		super(context, 0);
		// The cast throws ClassCastException when the context is not a BaseActivity_altrahd.
		ctx = (BaseActivity_altrahd) context;
		mInflater = LayoutInflater.from(context);
		app = MyApp.getInstance();
		mImageUtil = app.getMyImageUtil();

	}

	public MyBaseAdapter(Context context, ArrayList<Track> list) {
		// ArrayAdapter keeps this list as its backing data.
		super(context, 0, list);
		ctx = (BaseActivity_altrahd) context;
		mInflater = LayoutInflater.from(context);
		app = MyApp.getInstance();
		mImageUtil = app.getMyImageUtil();

	}
}
