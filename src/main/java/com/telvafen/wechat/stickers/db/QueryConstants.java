/*
 * Builds the DDL that onCreate runs: _id is a non-null integer primary key, and date is declared
 * LONG.
 */
package com.telvafen.wechat.stickers.db;

public class QueryConstants {


	public static String CREATE_TABLE_RECENTLY_USED = "CREATE TABLE "
			+ DatabaseConstants.TABLE_CATEGORY + " ("
			+ DatabaseConstants._ID
			+ " INTEGER PRIMARY KEY  NOT NULL ," 
			+ DatabaseConstants.DATE + " LONG);";



}
