package com.telvafen.wechat.stickers;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvafen.wechat.stickers.slidemenu.GlobalVariables;

/**
 * The category list: one row per sticker set title; a tap opens the pager on that page.
 */
public class CategoryActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, GlobalVariables.characterNames));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, StickersFragment.class);
		// The row position is the pager page: 0 is Recently Used, 4 is Beast.
		intent.putExtra("SLIDECALL", position);
		startActivity(intent);
		// Finished, because back from the pager opens a new list.
		finish();
	}

}
