/*
 * Shows one joke at a time from the shared cursor of MainDataBaseHelper, with next, previous and
 * random navigation, plus sharing, copying, favourites and menu links. onCreate binds views,
 * styles and animations into static fields and restores the last joke id from preferences.
 * onResume builds a new helper and, on every resume except the first, calls firstJoke to copy,
 * open and seek to that id. Each navigation handler moves the cursor, records Joke_id, then calls
 * firstJoke again. onPause saves Joke_id and closes the helper.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.Random;

public class Mainh extends Activity implements View.OnLongClickListener, Animation.AnimationListener{

	
	private AdView mAdView;
	
	
	/**
	 * Indexed by adPos in goToApp; getRandomNewAdPos chooses the index.
	 */
	static Ads Ads;
	static int adPos;
	static Button Next;
	static Button Last;
	static Button Bar;
	static Style StyleObj;
	static Intent Welcome; 
	static Animation fadeIn;
	static Animation rotate;
	static Animation rotateAnti;
	static Animation fromSmall;
	static Animation fromBig;
	static Animation fromLeft;
	static Animation fromRight;
	static Animation fromTop;
	static Animation fromBottom;
	static TextView TV;
	static Animation[] animArray;
	static TextView jokeNumber;
	static ImageView BG;
	/**
	 * Static and also saved in instance state, so the first onResume skips loading and later
	 * resumes load.
	 */
	static boolean resumeHasRun;
	/**
	 * Id (column 0) of the joke on screen; onPause persists it, and firstJoke uses it to find the
	 * row again.
	 */
	static int Joke_id;
	static int Index;
	static Button AdsButton;
	/**
	 * Set true once firstJoke has positioned the cursor. Until then the navigation handlers show
	 * NOT_LOADED, and share, copy and add fav call firstJoke before reading the cursor.
	 */
	static boolean loaded;
	
	static MainDataBaseHelper MyDbHelper;
	
	static FavDataBaseHelper FavData;
	
	static SharedPreferences Preferences;
	static ScrollView SV;
	
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        MobileAds.initialize(this, MyConsts.ADMOBID);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        
        
   	 if (savedInstanceState != null) {
   		    resumeHasRun = savedInstanceState.getBoolean("resumeHasRun");
        }
   	 
   			Preferences = getSharedPreferences(MyConsts.PREF_FILE_NAME, MODE_PRIVATE);
    	 	Index = Preferences.getInt("storedInt", 1);
    	 	Joke_id = Preferences.getInt("Joke_id", 1);
    	 	// The stored index overwrites the value just read. onPause writes the same value under
    	 	// both keys, so after any pause both reads agree.
    	 	Joke_id = Index;
        
        StyleObj = new Style();
        Ads = new Ads();
        getRandomNewAdPos();
        
        BG = findViewById(R.id.bg);
        TV = findViewById(R.id.tv);
        jokeNumber = findViewById(R.id.jokenumber);
        SV = findViewById(R.id.sv);
        Next = findViewById(R.id.next);
        Last = findViewById(R.id.last);
        Bar = findViewById(R.id.bar);
        
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeIn.setAnimationListener(this);
        
        rotate =  AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.setAnimationListener(this);
        
        rotateAnti =  AnimationUtils.loadAnimation(this, R.anim.rotate_anti);
        rotateAnti.setAnimationListener(this);
        
        
        fromSmall =  AnimationUtils.loadAnimation(this, R.anim.from_small);
        fromSmall.setAnimationListener(this);
        
        fromBig =  AnimationUtils.loadAnimation(this, R.anim.from_big);
        fromBig.setAnimationListener(this);
        
        fromTop =  AnimationUtils.loadAnimation(this, R.anim.from_top);
        fromTop.setAnimationListener(this);
        
        fromRight =  AnimationUtils.loadAnimation(this, R.anim.from_right);
        fromRight.setAnimationListener(this);
        
        fromBottom =  AnimationUtils.loadAnimation(this, R.anim.from_bottom);
        fromBottom.setAnimationListener(this);
        
        fromLeft =  AnimationUtils.loadAnimation(this, R.anim.from_left);
        fromLeft.setAnimationListener(this);
        
      
        Next.setBackgroundResource(StyleObj.nextButton());
        Last.setBackgroundResource(StyleObj.lastButton());
        TV.setTypeface(null, StyleObj.textStyle);
        TV.setTextSize(StyleObj.textSize);
        Bar.setBackgroundResource(StyleObj.bar());
        
    	SV.fullScroll(ScrollView.FOCUS_UP);
    	setBackground();
       
        setTextColor();
        
        // Placeholder until firstJoke replaces it with the joke text.
        TV.setText(MyConsts.NOT_LOADED);
        
        Next.setOnLongClickListener(this);
        Last.setOnLongClickListener(this);
        
        // Built last, after every animation is loaded. goAnim picks from this array, so it needs
        // onCreate to have run.
        animArray = new Animation[]{fadeIn, rotate, rotateAnti, fromSmall, fromBig, fromTop, fromRight, fromBottom, fromLeft};
        
    }
    
    
    /**
     * True when any network reported as WIFI or MOBILE is connected; other network types are
     * ignored. All three navigation handlers depend on it.
     */
    public Boolean checkifonline(){
        
        ConnectivityManager connManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    
        NetworkInfo[] netInfo = connManager.getAllNetworkInfo();
        
        boolean wifi = false, network = false;
        
        for (NetworkInfo net : netInfo) {
        
        if (net.getTypeName().equalsIgnoreCase("WIFI"))
        
        if (net.isConnected())
        
        wifi = true;
        		
        if (net.getTypeName().equalsIgnoreCase("MOBILE"))
        
        if (net.isConnected())
        
        network = true;
        
        }
        
        if ((wifi == false) && (network == false))
        
        return false;
        
        else
        
        return true;
        
        }
    
    
    static Animation goAnim(){
		Random r = new Random();
    	// Uniform index 0..length-1 over the nine loaded animations.
    	int i = r.nextInt(animArray.length);
    	
		return animArray[i];
	}
    
    
	public void onAnimationEnd(Animation animation) {
		
	}

	public void onAnimationRepeat(Animation animation) {
		
	}

	public void onAnimationStart(Animation animation) {
		
		// Each animation scrolls the joke back to the top as it starts, so new text is seen from
		// its first line.
		SV.fullScroll(ScrollView.FOCUS_UP);
		
	}

	

	/**
	 * Copies the database if absent and reopens it, which replaces the shared cursor, then seeks
	 * back to Joke_id. Handlers call this after every move, so the display is always rebuilt from
	 * the saved id.
	 */
	static void firstJoke(){
   	 try {
        	 MyDbHelper.createDataBase();
           	}
   	 
         catch (IOException ioe) {
               	throw new Error("Unable to create database");
       		}
    
        try {
        	 MyDbHelper.openDataBase();
        	}
        
        	catch(SQLException sqle){
        	
        	throw sqle;
    	 
        	}
        TV.startAnimation(goAnim());
        // The do-while starts before the first row, so its first step lands on position 0. It
        // stops at the first id not below Joke_id: with ids 1, 2, 4 and Joke_id 3 it stops on 4,
        // finds the mismatch and shows GONE.
        do	MyDbHelper.Cursor.moveToNext(); while (MyDbHelper.Cursor.getInt(0)<Joke_id);
   	 
   	 	if (MyDbHelper.Cursor.getInt(0)!=Joke_id){
   	 		TV.setText(MyConsts.GONE);}
   	 	else	TV.setText(MyDbHelper.Cursor.getString(1));

        // The counter colour contrasts with the background: white on light grey, light grey
        // otherwise.
        if (Style.backgroundColor == Color.LTGRAY){
    	 	jokeNumber.setTextColor(Color.WHITE);}
    	 	else{
    	 		jokeNumber.setTextColor(Color.LTGRAY);
    	 	}
      	// Positions 0 and count-1 get no number; the rest are numbered by position out of count-2.
      	// With 102 rows, position 5 shows "Joke number 5 of 100".
      	if (MyDbHelper.Cursor.isFirst() || MyDbHelper.Cursor.isLast()){

     		jokeNumber.setText(null);
     	}	else 

     		jokeNumber.setText("Joke number " + MyDbHelper.Cursor.getPosition() + " of " + (MyDbHelper.Cursor.getCount() - 2));
     	loaded=true;
    	 
    }
	
	 @Override
	 public void onSaveInstanceState(Bundle outState) {
	  // Keeps resumeHasRun across recreation, so a recreated activity loads on its next resume.
	  outState.putBoolean("resumeHasRun", resumeHasRun);
	  
	  super.onSaveInstanceState(outState);
	 }

    
    @Override
    protected void onResume() {
     super.onResume();
    
     
     // A new helper on each resume, because onPause closes the previous one.
     MyDbHelper = new MainDataBaseHelper(this);
    
     if (resumeHasRun){
    	 
    	 firstJoke();
     	
     	}
    
     if (!resumeHasRun) {
      resumeHasRun = true;

     }
    
    }

	
	public void onNextClick(View v){
		
		if(loaded){
			
        	if (checkifonline()){
		// On the last row nothing moves, and the cursor and text stay as they are.
		if (!MyDbHelper.Cursor.isLast()) 
		{
		if (MyDbHelper.Cursor.moveToNext()){

			TV.setText(MyDbHelper.Cursor.getString(1));
			
			// Recorded so that firstJoke, which runs at the end of this handler, seeks to this
			// same row on the new cursor.
			Joke_id = MyDbHelper.Cursor.getInt(0);
        	
			setBackground();
			setTextColor();
			SV.startAnimation(goAnim());
			if (MyDbHelper.Cursor.isLast()) jokeNumber.setText(null);
	     	else 
	     		jokeNumber.setText("Joke number " + MyDbHelper.Cursor.getPosition() + " of " + (MyDbHelper.Cursor.getCount() - 2));
		}
		}
		}
        	else{
            	 TV.setText(MyConsts.NO_WEB);
            	 return;
             }
		}
		else{
   		 TV.setText(MyConsts.NOT_LOADED);
   	 	}
		// Runs in every branch but the offline one, which returns so that NO_WEB stays in place of
		// the joke. It runs even when nothing is loaded yet, and that performs the first load
		// after the placeholder.
		firstJoke();
	}
	
	public void onLastClick(View v){
		
		if(loaded){
        	if (checkifonline()){
		if (!MyDbHelper.Cursor.isFirst()) 
		{
			
			if (MyDbHelper.Cursor.moveToPrevious()){
				TV.setText(MyDbHelper.Cursor.getString(1));
				
				Joke_id = MyDbHelper.Cursor.getInt(0);
				
				setBackground();
				setTextColor();
	    		SV.startAnimation(goAnim());
	    		if (MyDbHelper.Cursor.isFirst()) jokeNumber.setText(null);
		     	else 
	     		jokeNumber.setText("Joke number " + MyDbHelper.Cursor.getPosition() + " of " + (MyDbHelper.Cursor.getCount() - 2));
			}
		}
		}
        	else{
            	 TV.setText(MyConsts.NO_WEB);
            	 return;
             }
		}
		else{
   		 TV.setText(MyConsts.NOT_LOADED);
   	 	}
		firstJoke();
	}
	
	
	public void onRandomClick(View v){
		if(loaded){
        	if (checkifonline()){
		Random rand = new Random();
		// Picks 1..count-2 and skips the first and last rows; with 102 rows, r falls in 1..100.
		// Needs at least three rows, since nextInt rejects a bound of zero or less.
		int r = 1 + rand.nextInt((MyDbHelper.Cursor.getCount() -2)) ;
		
		MyDbHelper.Cursor.moveToPosition(r);
		
		TV.setText(MyDbHelper.Cursor.getString(1));

		Joke_id = MyDbHelper.Cursor.getInt(0);
		setBackground();
		setTextColor();
		SV.startAnimation(goAnim());
		if (MyDbHelper.Cursor.isFirst() || MyDbHelper.Cursor.isLast()) jokeNumber.setText(null);
     	else 
     		jokeNumber.setText("Joke number " + MyDbHelper.Cursor.getPosition() + " of " + (MyDbHelper.Cursor.getCount() - 2));
        	}
        	else{
            	 TV.setText(MyConsts.NO_WEB);
            	 return;
             }
		}
		else{
   		 TV.setText(MyConsts.NOT_LOADED);
   	 	}
		firstJoke();
	}
	
	public void onInfoClick(View v){
		this.openOptionsMenu();
	}
	
	
	public void onPrefsClick(View v){
		
    startActivity(new Intent(this, Preferences.class));
	}
	public void onShareClick(View v){
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		
		// Shares the text of the cursor's current row, column 1; before any move on the first
		// launch the saved joke is loaded first.
		if (!loaded) firstJoke();
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, MyDbHelper.Cursor.getString(1));
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent,  "Share joke with..."));
	}
	

	public void onMarketClick(View v){
		
		 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/search?q=pub:\"Sample Studio\""))); 	}
	public void onAllClick(View v){
		Toast.makeText(this, "All jokes already selected", Toast.LENGTH_SHORT).show();
	}
	public void onTakeFavClick(View v){

		Toast.makeText(this, "Please first select favorites (Fav) to delete a jokes for your favorite list.", Toast.LENGTH_SHORT).show();

	}
	public void onFavClick(View v){
		
        startActivity(new Intent(this, Favg.class));

	}
	public void onAddFavClick(View v){
		FavData = new FavDataBaseHelper(this);
		
	   	SQLiteDatabase db = FavData.getWritableDatabase();
	   	
	   	ContentValues values = new ContentValues();

	   	
	   	// Stores the current joke text in the favteasers column of favorites, loading the saved
	   	// joke first if nothing is loaded yet; the database is closed right after the insert.
	   	if (!loaded) firstJoke();
	   	values.put("favteasers", MyDbHelper.Cursor.getString(1));
	   	
	   	db.insert("favorites", null, values);
	   	db.close();
	 
		Toast.makeText(this, "Added to your favorites list.", Toast.LENGTH_SHORT).show(); 
		
	}
   
    /**
     * A long press on last opens Start and one on next opens End. Returning true consumes the
     * event, so no click follows.
     */
    public boolean onLongClick(View v){
		
    	if(loaded){
    		if (v.getId() == R.id.last)
    		{
	    		startActivity(new Intent(this, Start.class));     
    		}
    		if (v.getId() == R.id.next)
    		{
	    		startActivity(new Intent(this, End.class));     
    		}
    	
    	}
    	else{
       		 TV.setText(MyConsts.NOT_LOADED);
       	 	}
    	firstJoke();
        return true;
    
	}
	
	public void goToApp(View v){
		
	        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Ads.uriArray[adPos])));    
	}

	/**
	 * Draws 0..32 and redraws recursively while the value is in the excluded list, so adPos ends
	 * up as one of the remaining indexes.
	 */
	public static void getRandomNewAdPos(){
		Random r = new Random();
		adPos = r.nextInt(33);
		if ((adPos==1)||(adPos==0)||(adPos==2)||(adPos==3)||(adPos==4)||(adPos==8)||(adPos==9)||(adPos==10)||(adPos==12)||(adPos==13)||(adPos==14)||(adPos==15)||(adPos==16)||(adPos==17)||(adPos==20)||(adPos==21)||(adPos==25)||(adPos==27)||(adPos==28))
		getRandomNewAdPos();
		
	}
	
	 public static void setBackground(){
    
   	 	// When bgchoice is false, getbackground is used as a drawable resource; when true, as a
   	 	// colour.
   	 	if (StyleObj.bgchoice==false)
   	 	BG.setImageResource(StyleObj.getbackground());
   	 	else BG.setBackgroundColor(StyleObj.getbackground());
     }
    
	 public static void setTextColor(){
     // When textColor holds 71179, each call asks Style for a new random colour instead of using a
     // fixed one.
     if (StyleObj.textColor==71179)
     TV.setTextColor(StyleObj.randomTextColor());
     else TV.setTextColor(StyleObj.textColor);
 }

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = this.getMenuInflater();
	        inflater.inflate(R.menu.menu, menu);       
	        return true;
	    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent Welcome;
		Intent intent;
	    switch (item.getItemId()) {
	    case R.id.info_menuitem:
	    	Welcome = new Intent(this, Info.class);
            
            startActivity(Welcome);
            
	        return true;
	    case R.id.rate_menuitem:
	     
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW)             
		    	    .setData(Uri.parse(MyConsts.MARKETURL));             
		    	startActivity(goToMarket);                                       
		    	return true;
		    	
		    	
	    case R.id.more_menuitem:
	        
	    	Welcome = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/search?q=pub:\"Sample Studio\""));
			 startActivity(Welcome); return true;
	    case R.id.preferences_menuitem:
	    	
	        intent = new Intent(this, Preferences.class);
	        
	        startActivity(intent);
	        return true;
	    case R.id.report_menuitem:
	    	
	        intent = new Intent(this, Report.class);
	        
	        startActivity(intent);
	        return true;
	    case R.id.copy_menuitem:
	    	
	    	ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    		
	    	if (!loaded) firstJoke();
	        clipboard.setText(MyDbHelper.Cursor.getString(1));
	        
	        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
	        return true;
	  
	    case R.id.submit_menuitem:
	    	Intent i = new Intent(Intent.ACTION_VIEW); 
		// The mailto subject comes from MyConsts, and the body is a template for the user to fill
		// in.
		i.setData(Uri.parse("mailto:dev@submissions.example?subject=" + MyConsts.EMAILSUBJECTSUBMITT + "&body=Submitted by NAME HERE\n\nJOKE HERE")); 
		startActivity(i); 
	    	return true;
	    default:
	        return false;
	    }
	}
	

	protected void onPause() {
	    super.onPause();
		
	    // Writes Joke_id under both keys; onCreate reads storedInt back into Joke_id.
	    SharedPreferences.Editor editor = Preferences.edit();
	    
	    editor.putInt("Joke_id", Joke_id);
	    editor.putInt("storedInt", Joke_id);
	    
	    // commit writes synchronously, so the id is stored before the pause completes.
	    editor.commit(); // Commit the edits!
	    
	    // Closes the helper and its read-only handle; onResume creates a fresh one.
	    MyDbHelper.close();
	}
	
	
	public void onDestroy() {
		super.onDestroy();
	}
  
}
