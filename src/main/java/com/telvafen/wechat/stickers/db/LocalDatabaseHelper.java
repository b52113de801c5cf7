/*
 * Opens the database through SQLiteOpenHelper and builds it on first use. onCreate runs the CREATE
 * TABLE statement from QueryConstants, then inserts fourteen seed rows. Each seed row holds a
 * drawable resource id as the key and the current time as the date. onUpgrade is empty. Both
 * database getters log a line and then return the superclass result.
 */
package com.telvafen.wechat.stickers.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telvafen.wechat.stickers.R;

import java.util.Date;

public class LocalDatabaseHelper extends SQLiteOpenHelper {

	public LocalDatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, null, version);
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file does not exist yet, from the first
	 * getReadableDatabase or getWritableDatabase call, inside a transaction.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		Log.i("DatabaseHelper", "OnCreate");
		
		// The table must exist before any insert below; otherwise every insert fails and returns
		// -1.
		db.execSQL(QueryConstants.CREATE_TABLE_RECENTLY_USED);
		
		
		// _id is an INTEGER PRIMARY KEY, so the resource id becomes the rowid. If a resource id
		// repeated, that insert would hit a constraint conflict and return -1 instead of adding a
		// row.
		ContentValues values =  new ContentValues();	
		values.put(DatabaseConstants._ID, R.drawable.choclate_6);
		// Each row takes its own new Date(), so the epoch-millisecond stamps never decrease in
		// insertion order and may be equal between rows.
		values.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values);

		ContentValues values1 =  new ContentValues();
		values1.put(DatabaseConstants._ID, R.drawable.beast_12);
		values1.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values1);
		
		ContentValues values2 =  new ContentValues();
		values2.put(DatabaseConstants._ID, R.drawable.black_10);
		values2.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values2);
		
		ContentValues values3 =  new ContentValues();
		values3.put(DatabaseConstants._ID, R.drawable.choclate_1);
		values3.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values3);
		
		ContentValues values4 =  new ContentValues();
		values4.put(DatabaseConstants._ID, R.drawable.mango_1);
		values4.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values4);
		
		ContentValues values5 =  new ContentValues();
		values5.put(DatabaseConstants._ID, R.drawable.drinks_12);
		values5.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values5);
		
		ContentValues values6 =  new ContentValues();
		values6.put(DatabaseConstants._ID, R.drawable.pandi_3);
		values6.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values6);
		
		ContentValues values7 =  new ContentValues();
		values7.put(DatabaseConstants._ID, R.drawable.skullington_1);
		values7.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values7);
		
		ContentValues values8 =  new ContentValues();
		values8.put(DatabaseConstants._ID, R.drawable.snoopymood_4);
		values8.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values8);
		
		
		ContentValues values9 =  new ContentValues();
		values9.put(DatabaseConstants._ID, R.drawable.meep_2);
		values9.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values9);
		
		
		ContentValues values10 =  new ContentValues();
		values10.put(DatabaseConstants._ID, R.drawable.beast_3);
		values10.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values10);
		
		
		ContentValues values11 =  new ContentValues();
		values11.put(DatabaseConstants._ID, R.drawable.choclate_3);
		values11.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values11);
		
		
		ContentValues values12 =  new ContentValues();
		values12.put(DatabaseConstants._ID, R.drawable.nature_4);
		values12.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values12);	
		
		
		
		ContentValues values13 =  new ContentValues();
		values13.put(DatabaseConstants._ID, R.drawable.nature_5);
		values13.put(DatabaseConstants.DATE, (new Date()).getTime());
		db.insert(DatabaseConstants.TABLE_CATEGORY, null, values13);	
	}

	/**
	 * When DATABASE_VERSION is higher than the version stored in the file, the helper calls this.
	 * The existing table and rows are left as they are, and onCreate is not run again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Synchronized like the superclass method, so concurrent callers share one open database.
	 */
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		Log.i("DatabaseHelper", "In getReadableDatabase method");
		return super.getReadableDatabase();
	}

	/**
	 * DatabaseHandler's constructor calls this, which is what triggers onCreate on first launch.
	 */
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
	    Log.i("DatabaseHelper", "In getWritableDatabase method");
	    return super.getWritableDatabase();
	}

}
