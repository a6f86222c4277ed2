/*
 * Shows the saved favorite jokes one at a time, with next, previous, first, last and random
 * navigation, deletion of the shown row, sharing and an options menu. A single query in onCreate
 * fills the static Favcursor, and the static 1-based FavIndex picks the row. showJoke moves the
 * cursor to FavIndex-1 and returns column 1, so every handler sets FavIndex first and calls
 * showJoke after it. Styling comes from the shared Mainh.StyleObj. The navigation tasks change the
 * index in doInBackground and update the views in onPostExecute. onPause saves the index and
 * closes the main helper; onDestroy closes the favorites helper.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Favg extends Activity  implements View.OnLongClickListener{
	
	/**
	 * Views are held in static fields so the static helpers setBackground, setTextColor and
	 * showJoke can reach them; they are set only once onCreate has run findViewById.
	 */
	static ScrollView SV;
	static TextView TV;
	static TextView jokeNumber;
	static Button Bar;
	static Button Next;
	static Button Last;
	static Button AdsButton;
	SharedPreferences Preferences;
	/**
	 * Writable database from Mainh.FavData, kept so deleteTitle deletes on the same connection the
	 * cursor was queried from.
	 */
	SQLiteDatabase db;
	
	static String Joke;
	/**
	 * 1-based position of the shown favorite; 0, or a value above the row count, makes showJoke
	 * return the placeholder text.
	 */
	static int FavIndex;
	static int iDDelete;
	static Cursor Favcursor;
	static ImageView BG; 
	
	private AdView mAdView;
	
	static String KEY_ID = "_id"; 
	/**
	 * Index into the Ads arrays, set by getRandomNewAdPos to a value from 0 to 32 after its
	 * remapping.
	 */
	static int adPos;
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		 	setContentView(R.layout.fav);
		 	// Initialize the Mobile Ads SDK.
		    MobileAds.initialize(this, MyConsts.ADMOBID);
		    
		    //Getting AdView Reference
		    mAdView = findViewById(R.id.adView);
		    
		  
		    //Creating an Ad Request
		    AdRequest adRequest = new AdRequest.Builder().build();
		    
		    //Load Ads into the Banner AD 
		    mAdView.loadAd(adRequest);
		    
		    //Retrieve Preferences
		    FavIndex = Mainh.Preferences.getInt("favIndex", 1);
		    
		    //Construct DataBase
		    favDatabase();
		    // A saved index of 0, or one past the end after a delete, is brought onto a favorite
		    if(FavIndex > Favcursor.getCount()){
		    	FavIndex = Favcursor.getCount();
		    }
		    if(FavIndex < 1){
		    	FavIndex = 1;
		    }
		    
		    //Reference to the ImageView with given Id
		    BG = findViewById(R.id.bg);
		    
		    TV = findViewById(R.id.tv);
		    jokeNumber = findViewById(R.id.jokenumber);
		    SV = findViewById(R.id.sv);
		    Bar = findViewById(R.id.bar);
		    Next = findViewById(R.id.next);
		    Last = findViewById(R.id.last);
		    // Long presses on next and last go to onLongClick, which jumps to the first or last
		    // favorite.
		    Next.setOnLongClickListener(this);
		    Last.setOnLongClickListener(this);
		    
		    Next.setBackgroundResource(Mainh.StyleObj.nextButton());
		    Last.setBackgroundResource(Mainh.StyleObj.lastButton()); 
		    TV.setTypeface(null,Mainh.StyleObj.textStyle);
		    TV.setTextSize(Mainh.StyleObj.textSize);
		    // showJoke needs Favcursor from favDatabase() and FavIndex from the preferences read
		    // above. With no saved index the default of 1 shows the first favorite, or the
		    // placeholder if the table is empty.
		    TV.setText(showJoke());
		    Bar.setBackgroundResource(Mainh.StyleObj.bar());
		    //Scrolls the page to top
		    SV.fullScroll(ScrollView.FOCUS_UP);
		    //Sets Background
		    setBackground();
		    //Sets Text Color
		    setTextColor();  
		    //Sets Animation
		    TV.startAnimation(Mainh.fadeIn);
		    
	}
	 
	 
	 @Override
	    protected void onResume(){
	    	super.onResume();
	    	
	    	//Condition Statement to set the Textview
	    	if(Style.backgroundColor == Color.LTGRAY)
	    		jokeNumber.setTextColor(Color.WHITE);
	    		else
	    			jokeNumber.setTextColor(Color.LTGRAY);
	    			
	    	// The counter shows only while FavIndex is within 1 to count; for example, with 4
	    	// favorites and FavIndex 5 the label is cleared.
	    	if(FavIndex >0 &&  FavIndex <= Favcursor.getCount()){
	    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
	    	}
	    	else jokeNumber.setText(null);

	    		
	    }
	 
	//Picks a random ad position, giving the Squiggly ads a larger share
	public static void getRandomNewAdPos(){
	    	Random ADPosition = new Random();
		    // nextInt(77) yields 0 to 76. The checks below fold 28 to 76 into slots 28 to 32 in
		    // blocks of ten, so a draw of 45 becomes 29 and 70 becomes 32, while 0 to 27 stay as
		    // drawn.
		    adPos = ADPosition.nextInt(77);
	    	    	
	    	// Each block assigns a value below every later block's range, so the checks run one
	    	// after another without a remapped value matching a later check.
	    	if (adPos == 28 || adPos == 29 || adPos == 30  || adPos == 31 || adPos== 32 || adPos == 33 || 
	    			adPos == 34  || adPos == 35 || adPos == 36 || adPos == 37)
	    			adPos = 28;	    	    		
	   		if (adPos == 38 || adPos == 39 || adPos == 40  || adPos == 41 || adPos== 42 || adPos == 43 || 
	    			adPos == 44  || adPos == 45 || adPos == 46 || adPos == 47)
	    				adPos = 29;	    	    		
	    	if (adPos == 48 || adPos == 49 || adPos == 50  || adPos == 51 || adPos== 52 || adPos == 53 || 
	    			adPos == 54  || adPos == 55 || adPos == 56 || adPos == 57)
	    				adPos = 30;	    	    		
	    	if (adPos == 58 || adPos == 59 || adPos == 60  || adPos == 61 || adPos== 62 || adPos == 63 || 
	    			adPos == 64  || adPos == 65 || adPos == 66 || adPos == 67)
	    				adPos = 31;	    	    		
	    	if (adPos == 68 || adPos == 69 || adPos == 70  || adPos == 71 || adPos== 72 || adPos == 73 || 
	    			adPos == 74  || adPos == 75 || adPos == 76 || adPos == 77)
	    				adPos = 32;	    	    		
	    	// Redrawing recurses until a value other than 1 comes out; with 1 chance in 77 per
	    	// draw the recursion stays shallow.
	    	if (adPos == 1){ //Skip the ad for this app
	    		getRandomNewAdPos();
	    	}
	}
	/**
	 * Must run before showJoke: it replaces Mainh.FavData with a new helper and queries all
	 * favorites into the static Favcursor.
	 */
	public void favDatabase(){
		Mainh.FavData = new FavDataBaseHelper(this);
		Favcursor = getJokes();
	}
	private Cursor getJokes(){
		db = Mainh.FavData.getWritableDatabase();
		// All columns, with no filter and no ORDER BY, so column 1 is favteasers and the row order
		// is whatever SQLite returns.
		return db.query(FavDataBaseHelper.TABLE, null, null, null, null, null, null);
	}

	
	//Get the value of current index
	private static String showJoke(){
		// FavIndex is 1-based, so FavIndex 3 reads cursor position 2, and moveToPosition fails for
		// 0 or anything past the last row. The move also leaves the cursor on that row, which the
		// isFirst and isLast checks in the navigation tasks read.
		if(Favcursor.moveToPosition(FavIndex-1)){
			Joke = Favcursor.getString(1);//Get column with index 1
		}
		else 
			Joke = "No Favorites added yet";
		return Joke;
	}
	
	// Sets the background from the current style
	public static void setBackground(){
    	// When bgchoice is false, getbackground is used as a drawable resource id; when true, it
    	// is used as a color int.
    	if (Mainh.StyleObj.bgchoice == false)
    		BG.setImageResource(Mainh.StyleObj.getbackground()); 
    	else
    	BG.setBackgroundColor(Mainh.StyleObj.getbackground());
    }
	
	//Sets Text Color
	public static void setTextColor(){
    	// The value 71179 in textColor asks for a new random color on every call; any other value
    	// is used as the color itself.
    	if(Mainh.StyleObj.textColor == 71179){
    		TV.setTextColor(Mainh.StyleObj.randomTextColor());
    	}
    	else {
    		TV.setTextColor(Mainh.StyleObj.textColor);
    	}
		
    }
	 
	 
	// Event Handler for Next Button
	public void onNextClick(View v){  
    	new NextThread().execute();
	}
	private class NextThread extends AsyncTask <Void,Void,String>{

		@Override
		protected String doInBackground(Void... arg0) {
				String JOKE = null;
				// isLast reads the row left by the previous showJoke. With 3 favorites and
				// FavIndex 2 the cursor is on position 1, so FavIndex becomes 3 and position 2 is
				// shown.
				if(!Favcursor.isLast()){
				//Increment Global Variable of Current Index by One		
				FavIndex++;
				//Set Joke with corresponding new Current Index
				JOKE = showJoke();
			}
			//At the last favorite the current joke is shown again
			if(Favcursor.isLast()){
				// After a step onto the last row this is true as well, so showJoke runs again and
				// returns the same text. When the cursor is already last, FavIndex stays put and
				// the same joke comes back.
				JOKE = showJoke();
			}
			return JOKE;
		}
		/**
		 * Runs on the UI thread, so all view updates happen here rather than in doInBackground. A
		 * step that lands on the last favorite shows the joke without a new background or text
		 * color.
		 */
		protected void onPostExecute(String result){ 
			//Restyle only when not at the last favorite
			if(!Favcursor.isLast()){
				//This helps to change the Style and the Colors of the text and background
				setBackground();
				//Sets Text Color
				setTextColor();
				//Scroll the Page Top 
				SV.fullScroll(ScrollView.FOCUS_UP);
			}
			//Shows the joke
			TV.setText(result);
			//Sets Animation
			TV.startAnimation(Mainh.goAnim());
			//Condition Statement to set the Textview
	    	if(FavIndex >0 &&  FavIndex <= Favcursor.getCount())
	    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
	    		else jokeNumber.setText(null);
	    	
		}
			
	}
	
	// Event Handler for Last Joke Button
	public void onLastClick(View v){
		new LastThread().execute();
    
	}
private class LastThread extends AsyncTask <Void,Void,String>{
		
		@Override
		protected String doInBackground(Void... arg0) {
			String JOKE = null;
			// Mirrors NextThread: FavIndex 2 with the cursor on position 1 steps to FavIndex 1 and
			// shows position 0. When the cursor is already first, FavIndex stays at 1 and the same
			// joke is returned.
			if(!Favcursor.isFirst()){
				FavIndex--;
				JOKE = showJoke();
			}
			if(Favcursor.isFirst()){
				JOKE = showJoke();
			}
			return JOKE;
		}
		protected void onPostExecute(String result){
			// A step that lands on the first row shows the joke without restyling.
			if(!Favcursor.isFirst()){
				setBackground();
				setTextColor();
				//Scroll the Page Top 
				SV.fullScroll(ScrollView.FOCUS_UP);
			}
			TV.setText(result);
			//Sets Animation
			TV.startAnimation(Mainh.goAnim());
			//Condition Statement to set the Textview
	    	if(FavIndex >0 &&  FavIndex <= Favcursor.getCount())
	    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
	    		else jokeNumber.setText(null);
		}
			
	}
	 
	//Open Info Activity
	public void onInfoClick(View v){
		openOptionsMenu();
	}
	
	//Open Preferences Activity
	public void onPrefsClick(View v){
		Intent i = new Intent(this,Preferences.class);
    	startActivity(i);
	}
	
	
	//Displays a random Joke
	public void onRandomClick(View v){
		Random rNumber = new Random();
    	// Picks 1 to count inclusive, so 5 favorites give 1 to 5. With no rows it picks 0, which
    	// showJoke turns into the placeholder.
    	int number = Favcursor.getCount()<1? 0:rNumber.nextInt(Favcursor.getCount()) + 1;
    	FavIndex = number;
    	String rJoke = showJoke();
		//This helps to change the Style and the Colors of the text and background
		setBackground();
		//Sets Text Color
		setTextColor();
		//Scroll the Page Top 
		SV.fullScroll(ScrollView.FOCUS_UP);
		TV.setText(rJoke);
    	
    	TV.startAnimation(Mainh.goAnim());
		if(FavIndex >0 &&  FavIndex <= Favcursor.getCount())
    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
    		else jokeNumber.setText(null);	
	}
	
	
	//Share button sends the Joke to SMS, Messaging, Email etc
	public void onShareClick(View v){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT,Joke);
		startActivity(Intent.createChooser(i, "Share joke with..."));
	}
	
	//Go to Market to show other products of the publisher
	public void onMarketClick(View v){
		Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/search?q=pub:\"Example Studio\""));
		startActivity(i);
	}
	
	
	//Goes back to Main Activity
	public void onAllClick(View v){
		// Restarts the fade-in on the main screen's text before this screen closes.
		Mainh.TV.startAnimation(Mainh.fadeIn); 
		finish();
	}
	
	
	public void onTakeFavClick(View v){
		// Deletes the row whose _id belongs to the shown favorite. Favcursor is not queried again,
		// so the row stays visible here until onCreate runs again.
		if (deleteTitle(getId())){
    	        Toast.makeText(this, "Delete successful. Will not show on restart", Toast.LENGTH_LONG).show();
    	    }
    	    else{
    	        Toast.makeText(this, "Delete failed." , Toast.LENGTH_LONG).show();
    	    }
	}
	
	public void onFavClick(View v){
		Toast.makeText(this, "Favorites jokes already selected", Toast.LENGTH_SHORT).show();
	}
	
	public void onAddFavClick(View v){
		Toast.makeText(this, "Please first select all to add a joke to your favorite list.", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Reads the _id from column 0 of the row at the 1-based FavIndex.
	 */
	public int getId () {
	       if ( Favcursor.moveToPosition(FavIndex-1))
	        iDDelete =  Favcursor.getInt(0);
	       return iDDelete;
	}
	public boolean deleteTitle (int rowId)
    {
        // The _id is put into the where clause as an int, and the result is true only if at least
        // one row was removed.
        return db.delete(FavDataBaseHelper.TABLE,KEY_ID + "=" + rowId, null) >0;
    }
	
	@Override
	public boolean onLongClick(View v) {
	    if(v.getId() == R.id.last)
	    	new LongLastThread().execute();//Goes to the first joke of the database 
	    if (v.getId() == R.id.next)
	    	new LongNextThread().execute();//Goes to the last joke of the database
		// Returning true consumes the long press, so the same press is not also delivered as a
		// click.
		return true;
	}

	private class LongLastThread extends AsyncTask <Void,Void,String>{

	@Override
	protected String doInBackground(Void... arg0) {
			// Setting FavIndex to 1 makes showJoke read position 0, the first favorite; an empty
			// table gives the placeholder.
			//Sets Index to the first
			FavIndex= 1;
			//Returns the joke at that Index
			return showJoke();
	}
	protected void onPostExecute(String result){
		//This helps to change the Style and the Colors of the text and background
		setBackground();
		//Sets Text Color
		setTextColor();
		//Scroll the Page Top 
		SV.fullScroll(ScrollView.FOCUS_UP);
		//Prints the Joke
		TV.setText(result);
		if(FavIndex >0 &&  FavIndex <= Favcursor.getCount())
    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
    		else jokeNumber.setText(null);
		
	}
}
	private class LongNextThread extends AsyncTask <Void,Void,String>{

		@Override
		protected String doInBackground(Void... arg0) {
		// FavIndex becomes the row count, so 7 favorites show position 6; with none it becomes 0
		// and the placeholder appears.
		//Sets Index to Last
		FavIndex = Favcursor.getCount();
		//Returns the joke at that Index
		return showJoke();
			}
			protected void onPostExecute(String result){
			//This helps to change the Style and the Colors of the text and background
			setBackground();
			//Sets Text Color
			setTextColor();
			//Scroll the Page Top 
			SV.fullScroll(ScrollView.FOCUS_UP);
			//Prints the Joke
			TV.setText(result);
			if(FavIndex >0 &&  FavIndex <= Favcursor.getCount())
	    		jokeNumber.setText(("Joke number ")+ FavIndex +" of " +Favcursor.getCount());
	    		else jokeNumber.setText(null);
			}
	}

    //Create Options menu (menu.xml)
	   @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.menu, menu);
	        return true;
	    }
	    
	    //When Option Item is Selected
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	    	// Each handled item returns true to mark the selection as consumed; unknown ids return
	    	// false so the framework goes on handling them.
	    	switch (item.getItemId()) {
	        
	    	case R.id.copy_menuitem:
	    		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    		clipboard.setText(Joke);
	    		Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
	    		return true;
	    	
	    	case R.id.preferences_menuitem:
	    		Intent i = new Intent(this,Preferences.class);
	        	startActivity(i);
	        	return true;
	    	    
	    	case R.id.submit_menuitem:
	    		//Opens Mail Activity with prewritten template to submit the Joke
	            Intent intent = new Intent(Intent.ACTION_VIEW);
	            Uri data = Uri.parse("mailto:submit@jokes.example?subject=" + MyConsts.EMAILSUBJECTSUBMITT + "&body=Submitted by NAME HERE\n\n"
	            		+ "JOKE HERE");
	            intent.setData(data);
	            startActivity(intent);
	            return true;
	            
	        case R.id.info_menuitem:
	        	Intent info = new Intent(this, Info.class);
				startActivity(info);
				return true;
				
	        case R.id.more_menuitem:
	        	Intent more = new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/search?q=pub:\"Example Studio\""));
	        	startActivity(more);
	        	return true;
	        	
	        case R.id.rate_menuitem:
	        	Intent goToMarket = new Intent(Intent.ACTION_VIEW);
	        	goToMarket.setData(Uri.parse(MyConsts.MARKETURL));
	        	startActivity(goToMarket);
	        	return true;
	        	
	        	
	        case R.id.report_menuitem:
	        	Intent report = new Intent(this,Report.class);
	        	startActivity(report);
	        	return true;
	        	
	        default:
	            return false;
	        }
	    }
	    
	    //Saves the current index and closes the main database
	    @Override
    	protected void onPause(){
    	super.onPause();
    	SharedPreferences.Editor Config = Mainh.Preferences.edit();
    	
    	if(FavIndex > Favcursor.getCount()){
    		FavIndex = Favcursor.getCount();
    	}
    	Config.putInt("favIndex", FavIndex);
    	
    	Config.commit();
    	// Closes the main helper when this screen is left; Mainh opens a new one on resume.
    	Mainh.MyDbHelper.close();
    	}

	    // The favorites helper stays open while paused, so a screen resumed in place can still
	    // move and delete; it closes once this screen is gone.
	    @Override
	    protected void onDestroy(){
	    super.onDestroy();
    	Mainh.FavData.close();
	    }

}
