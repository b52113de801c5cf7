/*
 * Pager adapter: page i is a StickerListFragment built from stickerLists.get(i) and titled
 * characterNames[i]; page count is characterNames length, so stickerLists needs at least that many
 * lists.
 */
package com.telvafen.wechat.stickers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvafen.wechat.stickers.slidemenu.GlobalVariables;

import java.util.ArrayList;

public class StickerTitleAdapter extends FragmentStatePagerAdapter {
	protected static final String[] CONTENT = new String[] { "Category" };
	/**
	 * Static, so the two-argument constructor replaces it for every instance; the one-argument
	 * constructor keeps whatever was last set.
	 */
	private static ArrayList<ArrayList<Integer>> stickerLists;

	public StickerTitleAdapter(FragmentManager fm) {
		super(fm);
	}

	public StickerTitleAdapter(FragmentManager fm, ArrayList<ArrayList<Integer>> arrayList) {
		super(fm);
	
		stickerLists = arrayList;
	}

	@Override
	public Fragment getItem(int position) {
		return StickerListFragment.newInstance(position,stickerLists.get(position));
	}

	@Override
	public int getCount() {
		return GlobalVariables.characterNames.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return GlobalVariables.characterNames[position];
	}

}
