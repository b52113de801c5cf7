package com.telvafen.wechat.stickers.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

public class DatabaseHandler {
	private SQLiteStatement compiledStatement;
	private Context appContext;
	private static  DatabaseHandler databaseHandler;
	private SQLiteDatabase database;

	/**
	 * Constructor opens the writable database
	 * @param context is the application context
	 */
	private DatabaseHandler(Context context) {
		Log.i("DatabaseHandler", "In ctr");
		this.appContext = context;
		LocalDatabaseHelper localDatabaseHelper = new LocalDatabaseHelper(
				appContext, DatabaseConstants.DATABASE_NAME, null,
				DatabaseConstants.DATABASE_VERSION);
		database = localDatabaseHelper.getWritableDatabase();
	}
	/**
	 * Used to get singleton instance of database
	 * @param context requires application context
	 * @return DatabaseHandler object, if exists or new
	 */
	public static DatabaseHandler getInstance(Context context) {
		// The instance is created lazily without locking, so two threads calling this at once may
		// each build a handler.
		if (databaseHandler == null) {
			Log.i("DatabaseHandler", "Database handler is null");
			databaseHandler = new DatabaseHandler(context);
		}
		return databaseHandler;
	}

	/**
	 * The database operation to be performed like insert, delete or update
	 * @param name is unused parameter
	 * @param query of database as insert, delete or update
	 */
	public void insert(String name, String query) {
		// The compiled statement is kept in a field and replaced on every call; it is closed once run.
		compiledStatement = database.compileStatement(query);
		compiledStatement.execute();
		compiledStatement.close();
	}
	/**
	 * Insert record to database
	 * @param tableName to be inserted
	 * @param object is instance of model
	 * @param columnHack ColumnHack
	 * @return row id of inserted record
	 */
	public long insert(String tableName, Object object, String columnHack) {
		ContentValues values = DBUtils.getContentValues(tableName, object);
		// With columnHack null and empty values, SQLite rejects the insert and this returns -1.
		return database.insert(tableName, columnHack, values);
	}

	public void insert(ContentValues cv, String tableName) {
		database.insert(tableName, null, cv);
	}

	/**
	 * Update record to database
	 * @param tableName to update
	 * @param object is instance of model holding the new values
	 * @param whereClause Where clause
	 * @param whereArgs String[] for variable to where clause
	 * @return number of rows affected
	 */
	public int update(String tableName, Object object, String whereClause,
			String[] whereArgs) {
		ContentValues cv = DBUtils.getContentValues(tableName, object);
		return database.update(tableName, cv, whereClause, whereArgs);
	}

	public int updateValues(String tableName, ContentValues cv,
			String whereClause, String[] whereArgs) {
		return database.update(tableName, cv, whereClause, whereArgs);
	}

	public void update(String query) {
		Log.i("DatabaseHandler", query);
		database.execSQL(query);
	}

	public void delete(String tableName, String whereClause,
			String[] whereArgs) {
		database.delete(tableName, whereClause, whereArgs);
	}

	public void delete(String tableName, String columnName,int columnId) {
		// The id is quoted as text; SQLite's integer column affinity still matches it against
		// integer keys.
		database.execSQL("delete from "+tableName+" where "+ columnName +"= '"+columnId+"'");
	}

	/**
	 * SQL Statement to get records according to query string
	 * @param query to get records
	 * @return cursor over the result set
	 */
	public Cursor executeQuery(String query) {
		Log.i("DatabaseHandler", query);
		return database.rawQuery(query, null);
	}
	public void executeSQL(String query) {
		Log.i("DatabaseHandler", query);
		database.execSQL(query);
	}
	/**
	 * Get data from database in array list
	 * @return name list in array list
	 */
	public ArrayList<String> selectAll() {
		ArrayList<String> list = new ArrayList<String>();
		// An empty table name is passed here, so this query has no table to read.
		Cursor cursor = database.query("", new String[] { "name" }, null,
				null, null, null, "name desc");
		if (cursor.moveToFirst()) {
			do {
				list.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return list;
	}

	public void closeDatabase() {
		if (database != null && database.isOpen()) {
			database.close();
		}
	}

	public static int getMaxId(String columnName, String tableName) {
		int maxId = 0;
		try {
			// This relies on getInstance having been called first; otherwise databaseHandler is
			// null and the exception is caught, returning 0.
			Cursor cursor = databaseHandler.executeQuery("select "
					+ "max(" + columnName + ") from " + tableName);
			// On an empty table max() yields NULL, and getInt reads that as 0.
			if (cursor.moveToFirst()) {
				maxId = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return maxId;
	}
	    
		public ArrayList<Integer> getCategory() {

			
			ArrayList<Integer>array_list = new ArrayList<Integer>();

			
			// Column 0 is _id by table order; "select *" ties this to the column order in the
			// CREATE statement.
			Cursor res =  database.rawQuery( "select * from "+ DatabaseConstants.TABLE_CATEGORY, null );
			res.moveToFirst();
			
			
			// getCount is fixed for the cursor, so on an empty table the loop never reads the
			// first row.
			for(int i=0; i<res.getCount(); i++){
				
				
				array_list.add(res.getInt(0));
				
				

			
				res.moveToNext();
			}
			res.close();
			
			return array_list;
		}
		
		
		public ArrayList<Category> getCategories() {

			
			ArrayList<Category>array_list = new ArrayList<Category>();

			
			Cursor res =  database.rawQuery( "select * from "+ DatabaseConstants.TABLE_CATEGORY, null );
			res.moveToFirst();
			
			
			for(int i=0; i<res.getCount(); i++){
				 Category c = new Category();
				 c.setImg_id(res.getInt(0));
				 // Column 1 is the date in milliseconds; the same value also fills dateUsed.
				 c.setDate(res.getLong(1));
				 c.setDateUsed( new Date(res.getLong(1)));
				
				array_list.add(c);
				
				

			
				res.moveToNext();
			}
			res.close();
			
			return array_list;
		}

		public void updateDb(String string) {
			database.execSQL(string);
		}

}
