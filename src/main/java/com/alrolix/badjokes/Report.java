/*
 * Shows a report screen for the joke whose id is read from Mainh.Joke_id when the screen is
 * created. It offers three actions, and each opens a mail composer through an ACTION_VIEW mailto
 * intent to a fixed support mailbox. The subject joins a MyConsts constant with the id, and the
 * body repeats the id before a Comments line.
 */
package com.alrolix.badjokes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class Report extends Activity {
	int JokeID;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	    	//gives layout
		setContentView(R.layout.report);
		// The id is copied once here, so later changes to Mainh.Joke_id do not reach this screen.
		JokeID=Mainh.Joke_id;
	}
	public void repeat(View v) { 
		Intent i = new Intent(Intent.ACTION_VIEW);
	    i.setData(Uri.parse("mailto:support@mail.example?subject=" + MyConsts.EMAILSUBJECTREPEAT + " "+ JokeID +"&body=" + JokeID +" Please do not change this number or I will get the wrong joke\n\nComments:"));
	    startActivity(i);
	  }
	public void offensive(View v) { 
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("mailto:support@mail.example?subject=" + MyConsts.EMAILSUBJECTOFFENSIVE + " "+ JokeID +"&body=" + JokeID +" Please do not change this number or I will get the wrong joke\n\nComments:"));
		startActivity(i);
	}
	public void spelling(View v) { 
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("mailto:support@mail.example?subject=" + MyConsts.EMAILSUBJECTSPELLING + " "+ JokeID +"&body=" + JokeID +" Please do not change this number or I will get the wrong joke\n\nComments:"));
		startActivity(i);
	}
}
