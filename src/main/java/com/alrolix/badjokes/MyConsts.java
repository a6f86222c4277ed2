/*
 * Holds the app-wide constant strings and numbers: e-mail subjects, on-screen messages, ad and
 * store identifiers, the database location and the preferences file name.
 */
package com.alrolix.badjokes;

public class MyConsts {
	
	
	// NAME
	public static final String TYPE = "Joke";
	
	// Email Subjects
	public static final String EMAILSUBJECTREPEAT = "Bad: Repeat";
	public static final String EMAILSUBJECTOFFENSIVE = "Bad: Offensive";
	public static final String EMAILSUBJECTSPELLING = "Bad: Spelling";
	/**
	 * Built from TYPE when the class initialises, so changing TYPE also changes the submit
	 * subject.
	 */
	public static final String EMAILSUBJECTSUBMITT = "Bad: New " + TYPE;
	
	// Messages
	public static final String NO_WEB = "Hello, if you are seeing this message it is because you have turned off your data connections, while I understand that the ads are annoying, I hope you can understand that the ads generate the revenue that keep the app free.\n\nPlease turn your data connections back on and you can go ahead and read the joke.\n\nRemember if you hate the ads that much you can visit the shop and turn them off.  ";
	/**
	 * Shown by the activity until firstJoke has loaded a joke.
	 */
	public static final String NOT_LOADED = "Loading... There are a lot of jokes to load into the database.  This should only happen on the first run.  We should have finished by now try pressing next.";
	/**
	 * Shown when the saved joke id is no longer in the jokes table.
	 */
	public static final String GONE = "Sorry but the joke you were reading has been deleted as it has been found to be a repeat or offensive.  Please navigate to the previous or next joke as normal, you will not see this message again.";
	
	
	// ADMOBID
	public static final String ADMOBID = "ca-app-pub-0000000000000000~0000000000";
	
	// Market URL
	public static final String MARKETURL = "market://details?id=com.alrolix.badjokes";
	
	// Database path
	public static final String DB_PATH = "/data/data/com.alrolix.badjokes/databases/";

	public static final int AppNumber = 1;

	/**
	 * Name of the private SharedPreferences file that holds Joke_id and storedInt.
	 */
	public static final String PREF_FILE_NAME = "PrefFile";
}
