/*
 * Checks the sticker pager: one page per title, the recently used page ordered newest first,
 * sharing a tapped sticker through the gallery, and the More dialog's shortcut, rate, more-apps
 * and feedback entries. Each test starts from a fresh database and builds StickersFragment with
 * Robolectric, picking the start page through the SLIDECALL extra; grid and stickers read the
 * shown page's drawable ids to compare with GlobalVariables.
 */
package com.telvafen.wechat.stickers;

import static com.telvafen.wechat.stickers.NavigationTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.t4t.advertisments.ApplicationConstants;
import com.t4t.advertisments.GeneralHelpers;
import com.telvafen.wechat.stickers.db.Category;
import com.telvafen.wechat.stickers.db.DatabaseHandler;
import com.telvafen.wechat.stickers.slidemenu.GlobalVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickersFragmentTest {

	@Before
	public void newDatabase() {
		// Drops the DatabaseHandler singleton so rows written by one test, such as shared
		// stickers, do not reach the next.
		ReflectionHelpers.setStaticField(DatabaseHandler.class, "databaseHandler", null);
	}

	static Intent onPage(int page) {
		// No component is set here; buildActivity fills it in with the activity class.
		return new Intent().putExtra("SLIDECALL", page);
	}

	/** The grid of the page that the pager shows. */
	static GridView grid(Activity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The pager keeps neighbouring pages as children too; the shown page is the one
			// starting where the pager is scrolled to, for example page 4 at four page widths.
			if (page.getLeft() == pager.getScrollX()) {
				return (GridView) ((ViewGroup) page).getChildAt(0);
			}
		}
		throw new AssertionError("no page in view");
	}

	static List<Integer> stickers(Activity activity) {
		GridView grid = grid(activity);
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Asking the adapter for each position with no view to reuse covers cells that are off
			// screen as well as those on it.
			ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
			ids.add(shadowOf(cell.getDrawable()).getCreatedFromResId());
		}
		return ids;
	}

	static List<Integer> list(int... ids) {
		List<Integer> list = new ArrayList<Integer>();
		for (int id : ids) {
			list.add(id);
		}
		return list;
	}

	@Test
	public void pagerHasAPagePerTitleAndASetPageShowsTheSet() {
		StickersFragment activity = open(StickersFragment.class, onPage(4));
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(GlobalVariables.characterNames.length, pager.getAdapter().getCount());
		assertEquals("Recently Used", pager.getAdapter().getPageTitle(0));
		assertEquals("Beast", pager.getAdapter().getPageTitle(4));
		assertEquals("Tigerbell", pager.getAdapter().getPageTitle(18));
		assertEquals(4, pager.getCurrentItem());
		// beastImgs is the fourth set array, so page 4 shows it in declaration order.
		assertEquals(list(GlobalVariables.beastImgs), stickers(activity));
	}

	@Test
	public void recentlyUsedPageShowsTheSeedsNewestFirst() {
		Category newest = new Category();
		newest.setImg_id(R.drawable.beast_3);
		// A date a minute in the future makes this the newest row, whatever dates the seeding
		// wrote.
		newest.setDate(System.currentTimeMillis() + 60000);
		DatabaseHandler handler = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
		// Rows are keyed by drawable id in _id, as this where clause shows.
		handler.update("recentlyUsed", newest, "_id=?", new String[] { "" + R.drawable.beast_3 });

		List<Integer> shown = stickers(open(StickersFragment.class, null));
		// The page shows 14 stickers, beast_3 first as the newest, with stickers from other sets
		// among them.
		assertEquals(14, shown.size());
		assertEquals(R.drawable.beast_3, (int) shown.get(0));
		assertTrue(shown.containsAll(list(R.drawable.choclate_6, R.drawable.nature_5, R.drawable.meep_2)));
	}

	@Test
	public void recreatingKeepsThePagesShowingTheirStickers() {
		ActivityController<StickersFragment> controller =
				Robolectric.buildActivity(StickersFragment.class, onPage(2)).setup();
		// recreate destroys the activity and rebuilds it from saved state; page 2 must still show
		// anookiImgs.
		controller.recreate();
		assertEquals(list(GlobalVariables.anookiImgs), stickers(controller.get()));
	}

	@Test
	public void sharingAStickerRecordsItAndSendsTheSavedImage() {
		StickersFragment activity = open(StickersFragment.class, onPage(4));
		DatabaseHandler handler = DatabaseHandler.getInstance(activity);
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		Uri gallery = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
		// The shared image is saved under this gallery uri, so its bytes land in saved for
		// decoding below.
		shadowOf(activity.getContentResolver()).registerOutputStream(gallery, saved);
		GridView grid = grid(activity);
		assertNull(row(handler, R.drawable.beast_5));
		// Cell 4 of the Beast page is beast_5.
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		Category row = row(handler, R.drawable.beast_5);
		assertNotNull(row);

		Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals(gallery, share.getParcelableExtra(Intent.EXTRA_STREAM));
		// the sticker (96 px) drawn on the background with a 50 px margin
		Bitmap image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
		assertEquals(146, image.getWidth());

		// Ageing the row to date 1 lets the second tap show up as a change of date.
		row.setDate(1);
		handler.update("recentlyUsed", row, "_id=?", new String[] { "" + R.drawable.beast_5 });
		int rows = handler.getCategories().size();
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		// Sharing the same sticker again refreshes its date instead of adding a row.
		assertEquals(rows, handler.getCategories().size());
		assertTrue(row(handler, R.drawable.beast_5).getDate() > 1);

		// A returned share result leaves the pager open.
		shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aStickerThatTheGalleryFailsToSaveIsNotSent() {
		StickersFragment activity = open(StickersFragment.class, onPage(4));
		Uri gallery = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
		shadowOf(activity.getContentResolver()).registerOutputStream(gallery, new OutputStream() {
			@Override
			public void write(int b) {
			}

			@Override
			public void close() throws IOException {
				// The save fails only at close, after every write has succeeded.
				throw new IOException("No space left on device");
			}
		});
		GridView grid = grid(activity);
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		// No share intent starts when saving fails.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The sticker is recorded as used even though nothing was sent.
		assertNotNull(row(DatabaseHandler.getInstance(activity), R.drawable.beast_5));
	}

	static Category row(DatabaseHandler handler, int id) {
		for (Category row : handler.getCategories()) {
			if (row.getImg_id() == id) {
				// Scans every row for the drawable id and gives null when the sticker was never
				// recorded.
				return row;
			}
		}
		return null;
	}

	/** Opens the More menu and gives its entry with that id. */
	static TextView more(StickersFragment activity, int id) {
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.linearLayout1)).getChildAt(0);
		// The second button in the first child of linearLayout1 opens the More dialog, which is
		// then read as the newest dialog.
		buttons.getChildAt(1).performClick();
		return (TextView) ShadowDialog.getLatestDialog().findViewById(id);
	}

	@Test
	public void shortcutEntryTurnsTheNotificationAndItsSettingOnAndOff() {
		StickersFragment activity = open(StickersFragment.class, null);
		NotificationManager manager = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(manager);
		// Notification 111 is posted on opening, since the setting counts as on by default.
		assertNotNull(notifications.getNotification(111));

		TextView entry = more(activity, R.id.textViewShare);
		assertEquals("Disable Notification Shortcut Icon", entry.getText());
		entry.performClick();
		assertNull(notifications.getNotification(111));
		assertFalse(GeneralHelpers.isNotificationIconShown(activity));
		// A newly opened activity follows the stored setting and posts nothing.
		open(StickersFragment.class, null);
		assertNull(notifications.getNotification(111));

		entry = more(activity, R.id.textViewShare);
		assertEquals("Enable Notification Shortcut Icon", entry.getText());
		entry.performClick();
		assertNotNull(notifications.getNotification(111));
		assertTrue(GeneralHelpers.isNotificationIconShown(activity));
		// Clearing every notification first shows that opening posts 111 again because the setting
		// is back on.
		manager.cancelAll();
		open(StickersFragment.class, null);
		assertNotNull(notifications.getNotification(111));
	}

	@Test
	public void rateUsRecordsItAndOpensTheStoreAndMoreAppsOpensItsPage() {
		StickersFragment activity = open(StickersFragment.class, null);
		more(activity, R.id.TextViewRateUs).performClick();
		// Rating is stored under its own preference key, Rate Us.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("Rate Us", false));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(ApplicationConstants.Rate_Us_MARKET_URL, rate.getDataString());

		more(activity, R.id.TextViewMoreApps).performClick();
		// More apps opens its store url the same way, through a view intent.
		assertEquals(ApplicationConstants.More_Apps_MARKET_URL,
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void feedbackSendsAMailToTheFeedbackAddress() {
		StickersFragment activity = open(StickersFragment.class, null);
		more(activity, R.id.TextViewFeedback).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent travels wrapped in a chooser as its EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(Arrays.asList(activity.getString(R.string.feedback_email_address)),
				Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		assertEquals("Stickers - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

}
