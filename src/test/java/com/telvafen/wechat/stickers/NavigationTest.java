/*
 * Drives the screens with Robolectric and checks where each tap leads: splash to category list to
 * pager, the slide-out menu back to the pager, and back from the pager to the list. Each step
 * reads the intent that the previous activity started and builds the next activity from it, so
 * extras arrive as they would on a device.
 */
package com.telvafen.wechat.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvafen.wechat.stickers.db.DatabaseHandler;
import com.telvafen.wechat.stickers.slidemenu.SlideMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Before
	public void newDatabase() {
		// Clears the DatabaseHandler singleton so each test opens a fresh database instead of one
		// left by an earlier test.
		ReflectionHelpers.setStaticField(DatabaseHandler.class, "databaseHandler", null);
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the next activity that the given one started, checking its class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes and removes a started intent not yet read; if none was started it is null and the
		// next line throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	static void pick(ListView list, int position) {
		// getChildAt counts only rows that are laid out, so the position must be on screen; the id
		// passed is the position itself.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	@Test
	public void startOpensCategoryListAndATitleOpensItsPage() {
		SplashScreen splash = open(SplashScreen.class, null);
		ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		layout.getChildAt(0).performClick();
		assertTrue(splash.isFinishing());

		CategoryActivity categories = next(splash, CategoryActivity.class);
		assertEquals("Beast", categories.getListView().getItemAtPosition(4));
		pick(categories.getListView(), 4);

		StickersFragment stickers = next(categories, StickersFragment.class);
		// Category row 4 reaches the pager as SLIDECALL 4, so its current item is 4.
		assertEquals(4, ((ViewPager) stickers.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void menuShowsThePictureAndATitleOpensItsPage() {
		StickersFragment stickers = open(StickersFragment.class, null);
		LinearLayout buttons = (LinearLayout) ((ViewGroup) stickers.findViewById(R.id.linearLayout1)).getChildAt(0);
		buttons.getChildAt(0).performClick();
		assertTrue(stickers.isFinishing());

		SlideMenuActivity menu = next(stickers, SlideMenuActivity.class);
		ViewGroup root = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		ImageView picture = (ImageView) root.getChildAt(1);
		// The picture is exactly as wide as the main layout, which shows it was captured from that
		// view.
		assertEquals(stickers.findViewById(R.id.linearLayout1).getWidth(),
				picture.getDrawable().getIntrinsicWidth());
		// moved aside by 100 dp
		assertEquals(100 * menu.getResources().getDisplayMetrics().density, picture.getLeft(), 1);

		pick((ListView) root.getChildAt(0), 3);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(3, intent.getIntExtra("SLIDECALL", -1));
		assertTrue(menu.isFinishing());

		// Opened with no intent and no new capture, so it shows the picture kept from the earlier
		// menu.
		SlideMenuActivity again = open(SlideMenuActivity.class, null);
		((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
		next(again, StickersFragment.class);
		assertTrue(again.isFinishing());
	}

	@Test
	public void backOpensCategoryList() {
		StickersFragment stickers = open(StickersFragment.class, null);
		stickers.onBackPressed();
		next(stickers, CategoryActivity.class);
		assertTrue(stickers.isFinishing());
	}

}
