/*
 * Holds the database file name, the schema version passed to the open helper, the table name and
 * its two column names.
 */
package com.telvafen.wechat.stickers.db;

public class DatabaseConstants
{
	public static final String DATABASE_NAME = "recentlyUsedDbV3.db";

	public static final int DATABASE_VERSION=2;

	public static final String TABLE_CATEGORY				="recentlyUsed"; //Category

	
	public static final String _ID="_id";
	public static final String DATE="date";

}
