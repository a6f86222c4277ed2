/*
 * Opens or creates the favorites.db SQLite file through SQLiteOpenHelper and defines its single
 * favorites table. Favg relies on this column order when it reads column 0 as the row id and
 * column 1 as the favorite text.
 */
package com.alrolix.badjokes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FavDataBaseHelper extends SQLiteOpenHelper {
	public static final String TABLE = "favorites" ;
	public static final String ID = "_id" ;
	
	public static final String FAVTEASERS = "favteasers" ;
	public static final String FAVANSWERS = "favanswers" ;
	
	
	private static SQLiteDatabase favDataBase ;
	private static final int DATABASE_VERSION = 1 ;
	private static final String FAV_DB_NAME = "favorites.db" ;
	public FavDataBaseHelper(Context context) {
		super(context, FAV_DB_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Columns are created in the order _id, favteasers, favanswers, so changing that order
		// shifts the indexes Favg reads by position.
		final String CREATE_FAV_TABLE = "create table "
			                                 + TABLE + "( "  
		                                     + ID + " integer primary key autoincrement, " 
		                                     + FAVTEASERS + " text" + ", " + FAVANSWERS + " text" + ");";                             
		Log.d("EventsData", "onCreate: " + CREATE_FAV_TABLE);
		db.execSQL(CREATE_FAV_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		
	}
	
	@Override
	public synchronized void close(){
		// Skips the static handle when it is null, then lets the superclass close the database it
		// opened itself.
		if(favDataBase != null){
			favDataBase.close();
		}
		
		super.close();
	}
}
