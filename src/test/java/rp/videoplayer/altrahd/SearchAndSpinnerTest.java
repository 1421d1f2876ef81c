/*
 * Checks two adapters outside the main video list. SearchCursorAdapter must show a cursor's titles
 * both as list rows and as dropdown rows. SpinnerAdapter must show the selected page title in its
 * closed view and the page titles in dropdown rows, with different row heights.
 */
package rp.videoplayer.altrahd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rp.videoplayer.altrahd.adapter.SearchCursorAdapter;
import rp.videoplayer.altrahd.adapter.SpinnerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchAndSpinnerTest {

	private final BaseActivity_altrahd activity = Host.open();

	@Test
	public void searchResultsShowTheirTitlesInListAndDropdown() {
		MatrixCursor found = new MatrixCursor(new String[] { "_id", "title", "_data" });
		found.addRow(new Object[] { 1, "Beach", "/sdcard/beach.mp4" });
		found.addRow(new Object[] { 2, "Party", "/sdcard/party.mp4" });
		SearchCursorAdapter adapter = new SearchCursorAdapter(activity, found,
				new String[] { "title" }, new int[] { R.id.title });
		ListView list = Host.show(activity, adapter);
		assertEquals("Beach", Host.text(list.getChildAt(0), R.id.title));
		assertEquals("Party", Host.text(list.getChildAt(1), R.id.title));
		// A null convertView makes the adapter build a fresh dropdown row for position 1.
		assertEquals("Party", Host.text(adapter.getDropDownView(1, null, list), R.id.title));
	}

	@Test
	public void spinnerShowsTheSelectedPageAndItsDropdownRows() {
		Spinner spinner = new Spinner(activity);
		SpinnerAdapter adapter = new SpinnerAdapter(activity, new String[] { "Favorite",
				"Folders", "Videos" }, SpinnerAdapter.PageType.FOLDERS);
		spinner.setAdapter(adapter);
		// Position 1 of the three titles is Folders.
		spinner.setSelection(1);
		activity.setContentView(spinner);
		// The spinner only has a selected view after it has been laid out.
		Host.layOut(spinner);
		View selected = spinner.getSelectedView();
		View dropdown = adapter.getDropDownView(2, null, spinner);
		assertEquals("Folders", Host.text(selected, R.id.text));
		assertEquals("Videos", Host.text(dropdown, R.id.text));
		// only simple_spinner_dropdown_item gives its rows a fixed height
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, selected.getLayoutParams().height);
		assertNotEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dropdown.getLayoutParams().height);
	}
}
