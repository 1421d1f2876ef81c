/*
 * Checks the start-up wiring. Robolectric creates MyApp from the manifest and runs its onCreate,
 * so the static instance and its image helper exist. MyBaseAdapter holds a list of Tracks for a
 * BaseActivity_altrahd context.
 */
package rp.videoplayer.altrahd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import rp.videoplayer.altrahd.adapter.MyBaseAdapter;
import rp.videoplayer.altrahd.app.MyApp;
import rp.videoplayer.altrahd.model.Track;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void hostCreatesMyAppAndOpensTheActivity() {
		assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
		assertNotNull(MyApp.getInstance().getMyImageUtil());
		assertFalse(Host.open().isFinishing());
	}

	@Test
	public void myBaseAdapterHoldsTracksOnlyForTheBaseActivity() {
		Track first = new Track();
		Track second = new Track();
		MyBaseAdapter adapter = new MyBaseAdapter(Host.open(),
				new ArrayList<>(Arrays.asList(first, second)));
		assertEquals(2, adapter.getCount());
		assertSame(second, adapter.getItem(1));
		// The one-argument constructor rejects a plain Application with ClassCastException.
		assertThrows(ClassCastException.class,
				() -> new MyBaseAdapter(RuntimeEnvironment.getApplication()));
	}
}
