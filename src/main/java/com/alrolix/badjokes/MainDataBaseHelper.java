/*
 * Ships a prebuilt SQLite jokes database as an app asset, copies it into the app's databases
 * directory on first use, and opens it read-only. createDataBase must run before openDataBase,
 * which fills the static Cursor with every row of the jokes table. joke and the activity then read
 * that shared cursor, taking column 1 as the joke text. Raising DB_VERSION makes SQLiteOpenHelper
 * call onUpgrade, which deletes the stored file.
 */
package com.alrolix.badjokes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainDataBaseHelper extends SQLiteOpenHelper {
	 /**
	  * SQLiteOpenHelper compares this with the version stored in the file, and a higher value
	  * triggers onUpgrade.
	  */
	 public static final int DB_VERSION = 115;
	  
	  /**
	   * Shared by every caller, replaced each time openDataBase runs, and read directly by the
	   * activity.
	   */
	  public static Cursor Cursor;
	 
	    private static String DB_NAME = "database.sqlite";
	 
	    /**
	     * Read-only handle from openDataBase, separate from the helper's own managed connection,
	     * so close has to release it itself.
	     */
	    private SQLiteDatabase MyDataBase; 
	    
	    private final Context MyContext;
	 
	    /**
	     * Constructor
	     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	     * @param context
	     */
	    public MainDataBaseHelper(Context context) {
	 
	        super(context, DB_NAME, null, DB_VERSION);
	        this.MyContext = context;
	    }	
	 
	  /**
	     * Creates a empty database on the system and rewrites it with your own database.
	     * */
	    public void createDataBase() throws IOException{
	 
	    	if(checkDataBase()){
	    		Log.v("DB Exists", "db exists");
	    		getWritableDatabase();
	    	}
	 
	    	// Checked again rather than reusing the first result, because the getWritableDatabase
	    	// call above can run onUpgrade, which deletes the database file.
	    	boolean dbExist = checkDataBase();
	 
	    	if(!dbExist){
	    		// Opening and closing through the helper creates the databases directory and an
	    		// empty file, which copyDataBase then overwrites.
	    		this.getReadableDatabase().close();
	        	try {
	    			copyDataBase();
	    		} 
	        	catch (IOException e) {
	        		// An IOException is rethrown as an Error, so callers' IOException handlers
	        		// never see a failed copy.
	        		throw new Error("Error copying database");
	        	}
	    	}
	 
	    }
	    
	    
	    
	    /**
	     * Check if the database already exist to avoid re-copying the file each time you open the application.
	     * @return true if it exists, false if it doesn't
	     */
	    private boolean checkDataBase(){
	 
	    	// Only the file's existence is tested, not its contents or version.
	    	File dbFile = MyContext.getDatabasePath(DB_NAME);
	    	return dbFile.exists();
	    	
	    }
	 
	    /**
	     * Copies your database from your local assets-folder to the just created empty database in the
	     * system folder, from where it can be accessed and handled.
	     * This is done by transferring bytestream.
	     * */
	    private void copyDataBase() throws IOException{
	 
	    	//Open your local db as the input stream
	    	InputStream myInput = MyContext.getAssets().open("database.mp3");
	 
	    	// Path to the just created empty db
	    	String outFileName = MyContext.getDatabasePath(DB_NAME).getPath();
	 
	    	//Open the empty db as the output stream
	    	OutputStream myOutput = new FileOutputStream(outFileName);
	 
	    	//transfer bytes from the inputfile to the outputfile
	    	byte[] buffer = new byte[1024];
	    	int length;
	    	// read returns -1 at the end of the asset, which ends the loop. Each chunk of up to
	    	// 1024 bytes is written with its actual length.
	    	try {
	    	while ((length = myInput.read(buffer))>0){
	    		myOutput.write(buffer, 0, length);
	    	}
	 
	    	myOutput.flush();
	    	} finally {
	    	//Close the streams, also when a read or write fails
	    	myOutput.close();
	    	myInput.close();
	    	}
	 
	    }
	    
	    //Open the database, so we can query it
	    
	    public void openDataBase() throws SQLException{
	    	 
	        //Open the database
	        String myPath = MyContext.getDatabasePath(DB_NAME).getPath();
	    	MyDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	    	
	    	// Null columns, selection and order return all rows of jokes. Callers treat column 0
	    	// as the joke id and column 1 as the text.
	    	Cursor = MyDataBase.query("jokes", null, null, null, null, null, null);
	  
	    }
 
 
    @Override
	public synchronized void close() {
 
    	    // The read-only handle is closed first because SQLiteOpenHelper only manages
    	    // connections it opened itself.
    	    if(MyDataBase != null)
    	    	MyDataBase.close();
 
    	    super.close();
 
	}
    
    
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Only the log is conditional; the delete below runs every time onUpgrade is called.
		if(newVersion > oldVersion)
			  Log.v("Database Upgrade", "Database version higher than old.");
		
			
 
			MyContext.deleteDatabase(DB_NAME);
			
			
	}
	  
	public String joke(int what){
		String jokeText = "Oops\n\nSomething went wrong";
		// moveToPosition fails for positions outside 0..count-1 and leaves the fallback text; for
		// example, what = 5 on a 3-row cursor returns the fallback.
		if (Cursor.moveToPosition(what)){
		
			jokeText = Cursor.getString(1);
	 
	}
		return jokeText;
	}
}
