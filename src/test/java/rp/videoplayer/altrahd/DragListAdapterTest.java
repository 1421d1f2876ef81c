/*
 * Shows a three-row playlist cursor through DragListAdapter and moves a row with drop. It then
 * checks that both the visible rows and the id order the adapter keeps follow the move.
 */
package rp.videoplayer.altrahd;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import rp.videoplayer.altrahd.adapter.DragListAdapter;

@RunWith(RobolectricTestRunner.class)
public class DragListAdapterTest {

	@Test
	public void dropReordersShownRowsAndTheDragModel() {
		BaseActivity_altrahd activity = Host.open();
		MatrixCursor playlist = new MatrixCursor(new String[] { "_id", "track_name", "stream" });
		playlist.addRow(new Object[] { 1, "a", "/sdcard/a.mp4" });
		playlist.addRow(new Object[] { 2, "b", "/sdcard/b.mp4" });
		playlist.addRow(new Object[] { 3, "c", "/sdcard/c.mp4" });
		DragListAdapter adapter = new DragListAdapter(activity, R.layout.row_drag_list, playlist,
				new String[] { "track_name" }, new int[] { R.id.title }, 0);
		ListView list = Host.show(activity, adapter);
		assertEquals("a", Host.text(list.getChildAt(0), R.id.title));
		assertEquals("c", Host.text(list.getChildAt(2), R.id.title));

		// Moving row 0 to position 2 turns a, b, c into b, c, a.
		adapter.drop(0, 2);
		// The shown children keep their old text until the list lays out again.
		Host.layOut(list);
		assertEquals("b", Host.text(list.getChildAt(0), R.id.title));
		assertEquals("c", Host.text(list.getChildAt(1), R.id.title));
		assertEquals("a", Host.text(list.getChildAt(2), R.id.title));
		// The drag model holds the _id values as text, in shown order.
		assertEquals(Arrays.asList("2", "3", "1"), adapter.getDragModel());
	}
}
