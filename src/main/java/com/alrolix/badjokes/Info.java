/*
 * Activity that only displays the info layout; Favg opens it from its menu.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.os.Bundle;

public class Info extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
	}

}
