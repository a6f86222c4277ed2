/*
 * Start screen whose yes handler resets Mainh.Joke_id to 1 before closing, while the no handler
 * only closes.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Start extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		//gives layout
		setContentView(R.layout.start);
	}
	public void startNoClick(View v) {
		finish();
	}
	public void startYesClick(View v) {
		Mainh.Joke_id=1;
		finish();
	}
}
