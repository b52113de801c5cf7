package com.telvafen.wechat.stickers.slidemenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvafen.wechat.stickers.StickersFragment;

/**
 * The slide-out menu: the sticker set titles beside the picture of the main screen, which is
 * moved aside by the width given to SlideoutActivity.prepare.
 */
public class SlideMenuActivity extends Activity implements OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A LinearLayout is horizontal by default, so the menu sits on the left and the picture
		// starts right after it.
		LinearLayout root = new LinearLayout(this);
		ListView menu = new ListView(this);
		menu.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, GlobalVariables.characterNames));
		menu.setOnItemClickListener(this);
		// shift is a width in pixels, and the picture begins exactly this far from the left edge.
		root.addView(menu, SlideoutActivity.shift, LayoutParams.MATCH_PARENT);

		ImageView picture = new ImageView(this);
		// Drawn at its own size from the left edge, so the part past the screen is cut off.
		picture.setScaleType(ImageView.ScaleType.MATRIX);
		// Shows whatever prepare captured last; the bitmap stays in the static field after this
		// screen closes.
		picture.setImageBitmap(SlideoutActivity.screenShot);
		picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The main screen finished itself when the menu opened, so it is started again.
				openStickers(new Intent(SlideMenuActivity.this, StickersFragment.class));
			}
		});
		root.addView(picture, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		setContentView(root);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, StickersFragment.class);
		// This is the same page index that CategoryActivity sends, since both lists come from
		// characterNames.
		intent.putExtra("SLIDECALL", position);
		openStickers(intent);
	}

	private void openStickers(Intent intent) {
		startActivity(intent);
		finish();
		// Turns off the transition animation for the switch just started.
		overridePendingTransition(0, 0);
	}

}
