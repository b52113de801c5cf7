/*
 * Holds the sticker set titles and each set's drawable ids as shared static arrays. The set arrays
 * are declared in title order: newLove goes with title 1 and tigerbellImgs with title 18, which
 * the pager test checks for Beast on page 4.
 */
package com.telvafen.wechat.stickers.slidemenu;

import com.telvafen.wechat.stickers.R;

/**
 * Page titles and the sticker sets; characterNames[0] is the recently used page, and set i is
 * shown on page i + 1.
 */
public class GlobalVariables {

	/**
	 * Nineteen titles, indices 0 to 18. CategoryActivity and SlideMenuActivity list them in this
	 * order and pass the tapped row's position as SLIDECALL, so reordering moves every page:
	 * tapping Beast, row 4, opens page 4.
	 */
	public static String[] characterNames = { "Recently Used", "New Love", "Anooki",
			"Black Emoji", "Beast", "Buttery", "Drinks", "Despicable Me 2", "Finch", "Green Emoji",
			"Happy Go Lucky", "Love", "Mango", "Meep", "Pandi", "Popo", "Skullington", "Snoopy Mood",
			"Tigerbell" };

	/**
	 * Title index 1; the recently used page at index 0 has no array here.
	 */
	public static int[] newLove = { R.drawable.newlove_1, R.drawable.newlove_2, R.drawable.newlove_3 };

	public static int[] anookiImgs = { R.drawable.anooki_1, R.drawable.anooki_2, R.drawable.anooki_3 };

	/**
	 * Ten stickers; the sets differ in length, from three up to twelve.
	 */
	public static int[] blackImgs = { R.drawable.black_1, R.drawable.black_2, R.drawable.black_3, R.drawable.black_4, R.drawable.black_5, R.drawable.black_6, R.drawable.black_7, R.drawable.black_8, R.drawable.black_9, R.drawable.black_10 };

	/**
	 * Twelve stickers; the tests tap grid cell 4 of page 4 and expect beast_5, so this array's
	 * order is the grid's order.
	 */
	public static int[] beastImgs = { R.drawable.beast_1, R.drawable.beast_2, R.drawable.beast_3, R.drawable.beast_4, R.drawable.beast_5, R.drawable.beast_6, R.drawable.beast_7, R.drawable.beast_8, R.drawable.beast_9, R.drawable.beast_10, R.drawable.beast_11, R.drawable.beast_12 };

	public static int[] butteryImgs = { R.drawable.buttery_1, R.drawable.buttery_2, R.drawable.buttery_3 };

	public static int[] drinksImgs = { R.drawable.drinks_1, R.drawable.drinks_2, R.drawable.drinks_3, R.drawable.drinks_4, R.drawable.drinks_5, R.drawable.drinks_6, R.drawable.drinks_7, R.drawable.drinks_8, R.drawable.drinks_9, R.drawable.drinks_10, R.drawable.drinks_11, R.drawable.drinks_12 };

	public static int[] despicable_me2Imgs = { R.drawable.despicable_me2_1, R.drawable.despicable_me2_2, R.drawable.despicable_me2_3 };

	public static int[] finchImgs = { R.drawable.finch_1, R.drawable.finch_2, R.drawable.finch_3 };

	public static int[] greenImgs = { R.drawable.green_1, R.drawable.green_2, R.drawable.green_3 };

	public static int[] happygoluckyImgs = { R.drawable.happygolucky_1, R.drawable.happygolucky_2, R.drawable.happygolucky_3 };

	public static int[] loveImgs = { R.drawable.love_1, R.drawable.love_2, R.drawable.love_3 };

	public static int[] mangoImgs = { R.drawable.mango_1, R.drawable.mango_2, R.drawable.mango_3 };

	public static int[] meepImgs = { R.drawable.meep_1, R.drawable.meep_2, R.drawable.meep_3 };

	public static int[] pandiImgs = { R.drawable.pandi_1, R.drawable.pandi_2, R.drawable.pandi_3 };

	public static int[] popoImgs = { R.drawable.popo_1, R.drawable.popo_2, R.drawable.popo_3 };

	public static int[] skullingtonImgs = { R.drawable.skullington_1, R.drawable.skullington_2, R.drawable.skullington_3 };

	public static int[] snoopymoodImgs = { R.drawable.snoopymood_1, R.drawable.snoopymood_2, R.drawable.snoopymood_3, R.drawable.snoopymood_4 };

	public static int[] tigerbellImgs = { R.drawable.tigerbell_1, R.drawable.tigerbell_2, R.drawable.tigerbell_3 };

}
