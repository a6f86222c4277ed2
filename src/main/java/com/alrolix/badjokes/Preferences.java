/*
 * Lets the user pick display settings from six drop-down spinners and saves each pick at once into
 * a private SharedPreferences file named by PREF_FILE_NAME. onCreate fills every spinner from a
 * string-array resource and attaches one inner listener class per spinner. Each listener maps the
 * chosen position to a value under its own key (textColor, textSize, textStyle, backgroundColor
 * with bgchoice, arrows, bar) and commits it. Position 0 of every spinner matches no case, so it
 * writes nothing and leaves the stored value as it was. The apply button opens Mainh and sets its
 * static resumeHasRun flag.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class Preferences extends Activity implements OnClickListener{
	/**
	 * Name of the preferences file every listener writes to; it is public static, so other classes
	 * can reach it. Changing it would leave settings already saved under the old name in a file
	 * nothing here reads.
	 */
	public static final String PREF_FILE_NAME="PrefFile";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);
		
		// The activity itself is the click listener; onClick tells buttons apart by view id.
		Button button = findViewById(R.id.apply);
		button.setOnClickListener(this);


		// Each spinner below follows the same steps: attach its listener, build an adapter from a
		// string-array resource, set the dropdown row layout, then set the adapter. The order of
		// entries in each array must match the case numbers in the matching listener, because
		// listeners act on position alone and never look at the text shown.
		Spinner spinner = findViewById(R.id.textColorSpinner);
		spinner.setOnItemSelectedListener(new textColorOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.text_color_name_array, 
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		
		Spinner spinner2 = findViewById(R.id.textSizeSpinner);
		spinner2.setOnItemSelectedListener(new textSizeOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
				this, R.array.text_size_name_array, 
				android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(adapter2);
		
		Spinner spinner3 = findViewById(R.id.textStyleSpinner);
		spinner3.setOnItemSelectedListener(new textStyleOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
				this, R.array.text_style_name_array, 
				android.R.layout.simple_spinner_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(adapter3);
		
		Spinner spinner4 = findViewById(R.id.backgroundColorSpinner);
		spinner4.setOnItemSelectedListener(new backgroundColorOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(
				this, R.array.background_color_name_array, 
				android.R.layout.simple_spinner_item);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner4.setAdapter(adapter4);
		
		Spinner spinner5 = findViewById(R.id.arrowsSpinner);
		spinner5.setOnItemSelectedListener(new arrowsOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(
				this, R.array.arrows, 
				android.R.layout.simple_spinner_item);
		adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner5.setAdapter(adapter5);

		Spinner spinner6 = findViewById(R.id.barSpinner);
		spinner6.setOnItemSelectedListener(new barOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(
				this, R.array.bar, 
				android.R.layout.simple_spinner_item);
		adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner6.setAdapter(adapter6);
	}
	
	/**
	 * Stores the text color chosen in the first spinner under key textColor. Position 1 stores the
	 * fixed int 71179, and positions 2 to 12 each store a Color constant; for example, position 3
	 * stores Color.BLUE. As an inner class, it calls getSharedPreferences on the enclosing
	 * activity.
	 */
	public class textColorOnItemSelectedListener implements OnItemSelectedListener {
	    
	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    // The editor is opened on every selection, even when the position matches no case and
		    // nothing is written.
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        // Each case commits on its own with commit(), which writes to storage before returning
	        // and so runs on the UI thread that delivered the selection.
	        case 1: //original
				prefEditor.putInt("textColor", 71179);
				prefEditor.commit();
	            break;
	        case 2: //black
				prefEditor.putInt("textColor", Color.BLACK);
				prefEditor.commit();
	            break;
	        case 3: //blue
				prefEditor.putInt("textColor", Color.BLUE);
				prefEditor.commit();
	            break;
	        case 4: //cyan
				prefEditor.putInt("textColor", Color.CYAN);
				prefEditor.commit();
	            break;
	        case 5: //dkgray
				prefEditor.putInt("textColor", Color.DKGRAY);
				prefEditor.commit();
	            break;
	        case 6: //gray
				prefEditor.putInt("textColor", Color.GRAY);
				prefEditor.commit();
	            break;
	        case 7: //green
				prefEditor.putInt("textColor", Color.GREEN);
				prefEditor.commit();
	            break;
	        case 8: //ltgray
				prefEditor.putInt("textColor", Color.LTGRAY);
				prefEditor.commit();
	            break;
	        case 9: //magenta
				prefEditor.putInt("textColor", Color.MAGENTA);
				prefEditor.commit();
	            break;
	        case 10: //red
				prefEditor.putInt("textColor", Color.RED);
				prefEditor.commit();
	            break;
	        case 11: //yellow
				prefEditor.putInt("textColor", Color.YELLOW);
				prefEditor.commit();
	            break;
	        case 12: //white
				prefEditor.putInt("textColor", Color.WHITE);
				prefEditor.commit();
	            break;
		    }
	    }
		
	    /**
	     * Clearing the selection leaves the stored value untouched; the same holds in every
	     * listener below.
	     */
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	/**
	 * Maps positions 1 to 5 to textSize values ten times the position, so position 3 gives 30.
	 * Position 0, or any position past 5, stores nothing.
	 */
	public class textSizeOnItemSelectedListener implements OnItemSelectedListener {

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        case 1: //very small
				prefEditor.putInt("textSize", 10);
				prefEditor.commit();
	            break;
	        case 2: //small
				prefEditor.putInt("textSize", 20);
				prefEditor.commit();
	            break;
	        case 3: //normal
				prefEditor.putInt("textSize",30);
				prefEditor.commit();
	            break;
	        case 4: //large
				prefEditor.putInt("textSize", 40);
				prefEditor.commit();
	            break;
	        case 5: //very large
				prefEditor.putInt("textSize", 50);
				prefEditor.commit();
	            break;
		    }
	    }
		
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	/**
	 * Stores textStyle as the position minus one, giving 0 to 3 for positions 1 to 4. These
	 * numbers equal Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
	 */
	public class textStyleOnItemSelectedListener implements OnItemSelectedListener {

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        case 1: //normal
				prefEditor.putInt("textStyle", 0);
				prefEditor.commit();
	            break;
	        case 2: //bold
				prefEditor.putInt("textStyle", 1);
				prefEditor.commit();
	            break;
	        case 3: //italic
				prefEditor.putInt("textStyle", 2);
				prefEditor.commit();
	            break;
	        case 4: //bold italic
				prefEditor.putInt("textStyle", 3);
				prefEditor.commit();
	            break;
		    }
	    }
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	/**
	 * Writes two keys per choice: bgchoice and backgroundColor. Position 2 stores bgchoice false
	 * and every other handled position stores true. Positions 1 and 2 both store 71179 as the
	 * color, so only bgchoice tells them apart. Positions 3 to 13 store a Color constant; for
	 * example, position 8 stores Color.GREEN.
	 */
	public class backgroundColorOnItemSelectedListener implements OnItemSelectedListener {

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        case 1: //original
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", 71179);
				// Both puts land in one commit, so bgchoice and backgroundColor are saved
				// together.
				prefEditor.commit();
	            break;
	        case 2: //background image
				prefEditor.putBoolean("bgchoice",false);
				prefEditor.putInt("backgroundColor", 71179);
				prefEditor.commit();
	            break;
	        case 3: //black
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.BLACK);
				prefEditor.commit();
	            break;
	        case 4: //blue
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.BLUE);
				prefEditor.commit();
	            break;
	        case 5: //cyan
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.CYAN);
				prefEditor.commit();
	            break;
	        case 6: //dkgray
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.DKGRAY);
				prefEditor.commit();
	            break;
	        case 7: //gray
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.GRAY);
				prefEditor.commit();
	            break;
	        case 8: //green
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.GREEN);
				prefEditor.commit();
	            break;
	        case 9: //ltgray
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.LTGRAY);
				prefEditor.commit();
	            break;
	        case 10: //magenta
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.MAGENTA);
				prefEditor.commit();
	            break;
	        case 11: //red
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.RED);
				prefEditor.commit();
	            break;
	        case 12: //yellow
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.YELLOW);
				prefEditor.commit();
	            break;
	        case 13: //white
				prefEditor.putBoolean("bgchoice",true);
				prefEditor.putInt("backgroundColor", Color.WHITE);
				prefEditor.commit();
	            break;
		    }
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	/**
	 * Stores the position itself under arrows, 1 to 6. The stored number only has meaning together
	 * with the order of entries in the arrows string array.
	 */
	public class arrowsOnItemSelectedListener implements OnItemSelectedListener {

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        case 1: //original
				prefEditor.putInt("arrows", 1);
				prefEditor.commit();
	            break;
	        case 2: //lt blue
				prefEditor.putInt("arrows", 2);
				prefEditor.commit();
	            break;
	        case 3: //red
				prefEditor.putInt("arrows", 3);
				prefEditor.commit();
	            break;
	        case 4: //purple
				prefEditor.putInt("arrows", 4);
				prefEditor.commit();
	            break;
	        case 5: //green
				prefEditor.putInt("arrows", 5);
				prefEditor.commit();
	            break;
	        case 6: //yellow
				prefEditor.putInt("arrows", 6);
				prefEditor.commit();
	            break;
		    }
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	/**
	 * Uses the same scheme as the arrows listener, under key bar: positions 1 to 6 store 1 to 6,
	 * and position 0 stores nothing.
	 */
	public class barOnItemSelectedListener implements OnItemSelectedListener {

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
			Editor prefEditor = settings.edit();

		    switch (position)
		    {
	        case 1: //original
				prefEditor.putInt("bar", 1);
				prefEditor.commit();
	            break;
	        case 2: //sea green
				prefEditor.putInt("bar", 2);
				prefEditor.commit();
	            break;
	        case 3: //lt blue
				prefEditor.putInt("bar", 3);
				prefEditor.commit();
	            break;
	        case 4: //red
				prefEditor.putInt("bar", 4);
				prefEditor.commit();
	            break;
	        case 5: //purple
				prefEditor.putInt("bar", 5);
				prefEditor.commit();
	            break;
	        case 6: //green
				prefEditor.putInt("bar", 6);
				prefEditor.commit();
	            break;
		    }
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}// end spinner listener class
	
	
	/**
	 * Only the apply button is handled; a click from any other view id falls through with no
	 * effect.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.apply:
			Intent i = new Intent(this,Mainh.class);
			startActivity(i);
			// The static flag on Mainh is set after the launch request is made, and nothing in
			// this class resets it.
			Mainh.resumeHasRun = true;
			break;
		}
	}
}
