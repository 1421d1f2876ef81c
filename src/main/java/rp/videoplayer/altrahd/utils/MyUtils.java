/*
 * Formats durations and MediaStore timestamps as text for the rows.
 */
package rp.videoplayer.altrahd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {

	/**
	 * "m:ss" under an hour, "h:mm:ss" from an hour on.
	 */
	public static String secondsToString(long seconds) {
		// Example: 3725 gives h=1, m=62%60=2, s=5, so "1:02:05"; 125 gives h=0, so "2:05".
		long h = seconds / 3600;
		long m = seconds / 60 % 60;
		long s = seconds % 60;
		if (h > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
		}
		return String.format(Locale.US, "%d:%02d", m, s);
	}

	/**
	 * MediaStore's date_added, in seconds since 1970, as dd/MM/yyyy.
	 */
	public static String convertDateToString(long date) {
		// Scales seconds to the milliseconds that Date expects, and formats in the device's
		// default time zone.
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(
				date * 1000));
	}
}
