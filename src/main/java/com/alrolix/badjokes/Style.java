/*
 * Reads display settings from Mainh.Preferences in the constructor and turns them into drawable
 * resource ids and colors for the screen. The bar, lastButton and nextButton methods map a stored
 * choice from 1 to 6 to a drawable. The getbackground method returns either a stored color, a
 * random image or a random palette color. The randomTextColor method avoids whatever getbackground
 * last stored in backgroundReturn, so it depends on getbackground running first.
 */
package com.alrolix.badjokes;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.Random;

public class Style {    

	/**
	 * Static, so every Style instance shares it, and each new Style overwrites it from
	 * preferences.
	 */
	static int backgroundColor;
	int backgroundReturn, textColorReturn;
	int textSize, textColor, textStyle, arrows, bar;
	boolean bgchoice;
	
	/**
	 * Both random pickers draw uniformly from these eleven colors by index.
	 */
	int colors[];

public Style(){

	textStyle = Mainh.Preferences.getInt("textStyle", Typeface.BOLD);
	textSize = Mainh.Preferences.getInt("textSize", 30);
	textColor = Mainh.Preferences.getInt("textColor", Color.BLACK);
	bgchoice = Mainh.Preferences.getBoolean("bgchoice", false);

	backgroundColor = Mainh.Preferences.getInt("backgroundColor", 71179);
	arrows = Mainh.Preferences.getInt("arrows", 1);
	bar = Mainh.Preferences.getInt("bar", 1);

	colors = new int[11];
	colors[0] = Color.BLACK;
	colors[1] = Color.BLUE;
	colors[2] = Color.CYAN;
	colors[3] = Color.DKGRAY;
	colors[4] = Color.GRAY;
	colors[5] = Color.GREEN;
	colors[6] = Color.LTGRAY;
	colors[7] = Color.MAGENTA;
	colors[8] = Color.RED;
	colors[9] = Color.WHITE;
	colors[10] = Color.YELLOW;

}

	/**
	 * Maps the stored bar choice to a drawable, for example bar 3 returns R.drawable.road; other
	 * values keep the initial 1.
	 */
	int bar(){
		int bardrawable = 1;
		if(bar==1) bardrawable=R.drawable.bar;
		if(bar==2) bardrawable=R.drawable.holly;
		if(bar==3) bardrawable=R.drawable.road;
		if(bar==4) bardrawable=R.drawable.squeeze;
		if(bar==5) bardrawable=R.drawable.train;
		if(bar==6) bardrawable=R.drawable.waveline;
		
		return bardrawable;
	}

	/**
	 * Uses the same arrows setting as nextButton, so both arrows share a color, for example arrows
	 * 4 gives lastred and nextred.
	 */
	int lastButton(){
		int lastbuttonpng = 1;
		if(arrows==1) lastbuttonpng = R.drawable.lastblue;
		if(arrows==2) lastbuttonpng = R.drawable.lastgreen;
		if(arrows==3) lastbuttonpng = R.drawable.lastpurple;
		if(arrows==4) lastbuttonpng = R.drawable.lastred;
		if(arrows==5) lastbuttonpng = R.drawable.lastseagreen;
		if(arrows==6) lastbuttonpng = R.drawable.lastyellow;
		return lastbuttonpng;
	}

	int nextButton(){
		int nextbuttonpng = 1;
		if(arrows==1) nextbuttonpng = R.drawable.nextblue;
		if(arrows==2) nextbuttonpng = R.drawable.nextgreen;
		if(arrows==3) nextbuttonpng = R.drawable.nextpurple;
		if(arrows==4) nextbuttonpng = R.drawable.nextred;
		if(arrows==5) nextbuttonpng = R.drawable.nextseagreen;
		if(arrows==6) nextbuttonpng = R.drawable.nextyellow;
		return nextbuttonpng;

	}

	int getbackground(){
		
		//71179 means no fixed background color was chosen in settings
		if(backgroundColor == 71179){
			//without bgchoice, pick a random background image
			if(bgchoice == false){
			int [] bg = {R.drawable.bg, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,
											R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19,
											R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg25};
			
			// Each of the 26 images is equally likely.
			backgroundReturn = bg[new Random().nextInt(bg.length)];
			
			//choose a random background color that differs from the text color
			} else {
				// Redraws until the color differs from textColor; if textColor is not in the
				// palette, the first draw is kept.
				do {
					int i = new Random().nextInt(colors.length);
					backgroundReturn = colors[i];
				} while (textColor == backgroundReturn);
			}
		} else {
			//choose the background color they chose in settings
			backgroundReturn = backgroundColor; 
		}
		return backgroundReturn;
	}
	
	//choose a random text color that differs from the background
	int randomTextColor(){
		
		// If backgroundReturn holds an image resource id rather than a palette color, the first
		// draw is always accepted.
		do {
			int i = new Random().nextInt(colors.length);
			textColorReturn = colors[i];
		} while (textColorReturn == backgroundReturn);

	return textColorReturn;
		
	}
}
