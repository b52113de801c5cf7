/*
 * Turns a model object into ContentValues for inserts and updates. A fresh ContentValues is
 * created on each call and kept in a static field, which the private helper then fills.
 */
package com.telvafen.wechat.stickers.db;

import android.content.ContentValues;

public class DBUtils {
	private static ContentValues contentValues;

	public static ContentValues getContentValues(String whichTable,
			Object object) {
		contentValues = new ContentValues();

		// For any other table name, the returned ContentValues stays empty.
		if (whichTable.equalsIgnoreCase(DatabaseConstants.TABLE_CATEGORY)) {
			setContentValuesForRECENTLYUSED((Category) object);
		}
		return contentValues;
	}

	private static void setContentValuesForRECENTLYUSED(Category object) {
		// The image id is stored as the row key column.
		contentValues.put(DatabaseConstants._ID, object.getImg_id());
		contentValues.put(DatabaseConstants.DATE, object.getDate());
	}

}
