/*
 * Fills an ImageView with a small frame taken from a local video file; MyApp creates the one
 * instance that the lists share.
 */
package rp.videoplayer.altrahd.utils;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

public class MyImageUtil {

	/**
	 * Shows a frame of the video file as its thumbnail; a path with no video leaves the view
	 * empty.
	 */
	public void loadImageLocalVideo(String path, ImageView imageView) {
		// A null path skips the decode; a failed decode also yields null, which clears the view.
		imageView.setImageBitmap(path == null ? null : ThumbnailUtils
				.createVideoThumbnail(path,
						MediaStore.Images.Thumbnails.MINI_KIND));
	}
}
