/*
 * Activity that hosts the lists; its static sLayout is shared by every instance until something
 * changes it.
 */
package rp.videoplayer.altrahd;

import android.support.v4.app.FragmentActivity;

/**
 * The screen that holds the lists. sLayout picks the row layout of the video lists: 0 for list
 * rows, anything else for grid cells.
 */
public class BaseActivity_altrahd extends FragmentActivity {

	public static int sLayout = 0;
}
