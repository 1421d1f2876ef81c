package rp.videoplayer.altrahd;

import android.support.v4.app.FragmentActivity;

/**
 * The track menu screen that a row's menu button opens. Its intent carries EXTRA_TRACK (a Track),
 * EXTRA_IS_FAVORITE and, from the lists that have them, EXTRA_PLAYLIST_NAME or
 * EXTRA_FROM_LAST_VIEW. The menu's own actions are outside this project's first commit.
 */
public class MenuActivitymain_altrahd extends FragmentActivity {
}
