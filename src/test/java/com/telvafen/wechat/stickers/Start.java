/*
 * Opens the launcher activity and prints each screen's visible view tree. Then, for each word of
 * the tap property, it finds a view by its text or its sticker resource name, taps it, runs
 * pending main-thread work and prints the screen, dialog or intent that results. The current
 * activity is replaced only when a tap starts an intent that names a component.
 */
package com.telvafen.wechat.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): opens the activity that the manifest marks as launcher, as a device's
 * launcher does, and prints what the screen shows. -Dtap=Start,Beast,beast_5 then taps the views
 * with those texts, or the stickers with those names, in turn, as a user would, and prints each
 * screen or intent that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// With no tap property the split yields one empty word, which the check below skips.
		for (String word : System.getProperty("tap", "").split(",")) {
			if (word.isEmpty()) {
				continue;
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			// A showing dialog covers the activity, so the word is searched for in the dialog
			// instead.
			View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
					: activity.getWindow().getDecorView();
			View view = find(root, word);
			System.out.println("\n> tap \"" + word + "\"");
			// A list row is tapped through its AdapterView so the item click listener runs, which
			// performClick on the row would not reach. find returns null when no view matches, and
			// that throws here.
			if (view.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view.getParent();
				int position = list.getPositionForView(view);
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
			} else {
				view.performClick();
			}
			// Runs tasks posted to the main looper, such as a dialog opening or a pager update,
			// before the result is read.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				activity = open(next);
			} else if (next != null) {
				System.out.println("started " + next + " " + next.getExtras());
			}
			dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog:");
				print(dialog.getWindow().getDecorView(), "  ");
			}
		}
	}

	private Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println(type.getSimpleName() + ":");
		print(activity.findViewById(android.R.id.content), "  ");
		return activity;
	}

	private void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Views with no assigned id have a non-positive id and get no name.
		if (view.getId() > 0) {
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			// Drawables not made from a resource, such as the menu's captured screen bitmap, print
			// as picture.
			line.append(" ").append(id > 0 ? view.getResources().getResourceEntryName(id) : "picture");
		} else if (view instanceof ViewPager) {
			int page = ((ViewPager) view).getCurrentItem();
			line.append(" page ").append(page).append(" \"")
					.append(((ViewPager) view).getAdapter().getPageTitle(page)).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	private View find(View view, String text) {
		// contentEquals compares against the CharSequence that getText returns, whatever its
		// class.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			if (id > 0 && text.equals(view.getResources().getResourceEntryName(id))) {
				return view;
			}
		}
		// The search is depth first in child order, and the first match wins.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

}
