/*
 * Confirmation screen: yes stores the id of the main table's last joke in Mainh.Joke_id, and no
 * just closes.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class End extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end);
	}
	                                  
	public void endYesClick(View v){ 
		// Column 0 of the last row is read as the joke id.
		MainDataBaseHelper.Cursor.moveToLast();
		
		Mainh.Joke_id = MainDataBaseHelper.Cursor.getInt(0);
		
		finish();
	}

	public void endNoClick(View v){
		finish();
	}
}
