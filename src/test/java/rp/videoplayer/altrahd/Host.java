/*
 * Test helpers shared by every test. open builds a resumed BaseActivity_altrahd, and show and
 * layOut give a ListView a fixed size so its rows exist. text and thumbnail read a row's views,
 * and tapMenu turns a menu tap into the intent the activity started. show must come before any row
 * is read, since a ListView makes no children until it is laid out.
 */
package rp.videoplayer.altrahd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import rp.videoplayer.altrahd.model.Track;

/**
 * Does the host's part in tests: opens the activity, puts a list on it and reads what it shows.
 */
public class Host {

	public static BaseActivity_altrahd open() {
		// setup drives the activity through create, start and resume, so it can take content
		// views.
		return Robolectric.buildActivity(BaseActivity_altrahd.class).setup().get();
	}

	public static ListView show(BaseActivity_altrahd activity, ListAdapter adapter) {
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		activity.setContentView(list);
		layOut(list);
		return list;
	}

	public static void layOut(View view) {
		// Exactly 480 by 1600, tall enough for every row these tests add to be laid out as a
		// child.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 1600);
	}

	public static String text(View row, int id) {
		// Throws if the id is missing or is not a TextView.
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The bitmap that the row's image view shows, or null. */
	public static Bitmap thumbnail(View row, int id) {
		Drawable shown = ((ImageView) row.findViewById(id)).getDrawable();
		return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
	}

	/** Taps the row's menu button; gives the intent it started, sent through a Parcel as Android does. */
	public static Intent tapMenu(BaseActivity_altrahd activity, View row) {
		row.findViewById(R.id.menuButton).performClick();
		// Robolectric records started intents instead of launching them; this call takes the
		// oldest one not yet taken.
		Intent started = shadowOf(activity).getNextStartedActivity();
		Parcel parcel = Parcel.obtain();
		started.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent received = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		// Without Track's class loader, the unparcelled extras could not rebuild the Track.
		received.setExtrasClassLoader(Track.class.getClassLoader());
		return received;
	}
}
