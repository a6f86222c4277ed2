package com.alrolix.badjokes;

import android.graphics.Color;

public class Ads {
	/**
	 * Market URIs, one per entry. The length 33 matches the other three arrays, and every slot
	 * from 0 to 32 is assigned below, so no slot stays null.
	 */
	String [] uriArray = new String [33];
	/**
	 * Label text for each entry, paired by index with uriArray.
	 */
	String [] adsArray = new String [33];
	/**
	 * Drawable resource ids used as the entry's button background; slots 0 to 28 share one
	 * drawable, and slots 29 to 32 each get their own.
	 */
	int [] adsButton = new int [33];
	/**
	 * Color ints for the label text: black for slots 0 to 28 and 31, white for 29, 30 and 32.
	 */
	int [] adsTextColor  = new int [33];
	

	/**
	 * Fills every slot in index order. Adding an entry means growing all four array sizes together
	 * and assigning all four values; otherwise the new slot raises ArrayIndexOutOfBoundsException
	 * or keeps null and zero defaults.
	 */
	public Ads(){
	
		
		uriArray[0] = "market://details?id=com.alrolix.alcohol";
		adsArray [0] = "Drink and Drugs";
		adsButton[0] = R.drawable.adsbackground;
		adsTextColor[0] = Color.BLACK;
		
		// Slot 1 holds this app's own package id, which is why Favg.getRandomNewAdPos draws again
		// whenever it lands on 1.
		uriArray[1] = "market://details?id=com.alrolix.badjokes";
		adsArray [1] = "Bad Jokes";
		adsButton[1] = R.drawable.adsbackground;
		adsTextColor[1] = Color.BLACK;
		
		uriArray[2] = "market://details?id=com.alrolix.embarrassing";
		adsArray [2] = "Embarrassing Stories";
		adsButton[2] = R.drawable.adsbackground;
		adsTextColor[2] = Color.BLACK;
		
		
		uriArray[3] = "market://details?id=com.afffab.funnyadvice";
		adsArray [3] = "Funny Advice";
		adsButton[3] = R.drawable.adsbackground;
		adsTextColor[3] = Color.BLACK;
		
		
		
		uriArray[4] = "market://details?id=com.alrolix.funpun";
		adsArray [4] = "Puntastic";
		adsButton[4] = R.drawable.adsbackground;
		adsTextColor[4] = Color.BLACK;
		

		
		uriArray[5] = "market://details?id=com.alrolix.headlines";
		adsArray [5] = "Funny Headlines";
		adsButton[5] = R.drawable.adsbackground;
		adsTextColor[5] = Color.BLACK;
		
		
		
		uriArray[6] = "market://details?id=com.alrolix.jokes.oneliners";
		adsArray [6] = "Funny One Liners";
		adsButton[6] = R.drawable.adsbackground;
		adsTextColor[6] = Color.BLACK;
		
		uriArray[7] = "market://details?id=com.alrolix.animal";
		adsArray [7] = "Funimals";
		adsButton[7] = R.drawable.adsbackground;
		adsTextColor[7] = Color.BLACK;
		
		uriArray[8] = "market://details?id=com.alrolix.jokes.blonde";
		adsArray [8] = "Blonde Jokes";
		adsButton[8] = R.drawable.adsbackground;
		adsTextColor[8] = Color.BLACK;
		
		uriArray[9] = "market://details?id=com.alrolix.jokes.crude";
		adsArray [9] = "Crude Jokes";
		adsButton[9] = R.drawable.adsbackground;
		adsTextColor[9] = Color.BLACK;
		
		uriArray[10] = "market://details?id=com.alrolix.jokes.dirty";
		adsArray [10] = "Dirty Jokes";
		adsButton[10] = R.drawable.adsbackground;
		adsTextColor[10] = Color.BLACK;
		
		uriArray[11] = "market://details?id=com.alrolix.jokes.lawyer";
		adsArray [11] = "Lawyer Jokes";
		adsButton[11] = R.drawable.adsbackground;
		adsTextColor[11] = Color.BLACK;
		
		uriArray[12] = "market://details?id=com.alrolix.jokeslittleJ";
		adsArray [12] = "Little Johnny";
		adsButton[12] = R.drawable.adsbackground;
		adsTextColor[12] = Color.BLACK;
		
		uriArray[13] = "market://details?id=com.alrolix.jokes.man";
		adsArray [13] = "Man Bashing";
		adsButton[13] = R.drawable.adsbackground;
		adsTextColor[13] = Color.BLACK;
		
		uriArray[14] = "market://details?id=com.alrolix.jokes.police";
		adsArray [14] = "Police Funnies";
		adsButton[14] = R.drawable.adsbackground;
		adsTextColor[14] = Color.BLACK;
		

		uriArray[15] = "market://details?id=com.alrolix.jokes.quotes";
		adsArray [15] = "Funny Quotes";
		adsButton[15] = R.drawable.adsbackground;
		adsTextColor[15] = Color.BLACK;
		
		uriArray[16] = "market://details?id=com.alrolix.jokes.sex";
		adsArray [16] = "Sex Jokes";
		adsButton[16] = R.drawable.adsbackground;
		adsTextColor[16] = Color.BLACK;
		
		uriArray[17] = "market://details?id=com.alrolix.jokes.woman";
		adsArray [17] = "Woman Bashing";
		adsButton[17] = R.drawable.adsbackground;
		adsTextColor[17] = Color.BLACK;
		
		uriArray[18] = "market://details?id=com.alrolix.jokes.wordplay";
		adsArray [18] = "Word Play Jokes";
		adsButton[18] = R.drawable.adsbackground;
		adsTextColor[18] = Color.BLACK;
		
		uriArray[19] = "market://details?id=com.alrolix.jokes.yo.momma";
		adsArray [19] = "Yo Momma and Friends";
		adsButton[19] = R.drawable.adsbackground;
		adsTextColor[19] = Color.BLACK;
		
		uriArray[20] = "market://details?id=com.alrolix.limericks";
		adsArray [20] = "Dirty Limericks";
		adsButton[20] = R.drawable.adsbackground;
		adsTextColor[20] = Color.BLACK;
		
		uriArray[21] = "market://details?id=com.alrolix.nerd";
		adsArray [21] = "Computer Jokes";
		adsButton[21] = R.drawable.adsbackground;
		adsTextColor[21] = Color.BLACK;
		
		uriArray[22] = "market://details?id=com.alrolix.jokes.random";
		adsArray [22] = "Random Jokes";
		adsButton[22] = R.drawable.adsbackground;
		adsTextColor[22] = Color.BLACK;
		
		uriArray[23] = "market://details?id=com.alrolix.sayings";
		adsArray [23] = "Funny Sayings";
		adsButton[23] = R.drawable.adsbackground;
		adsTextColor[23] = Color.BLACK;
		
		uriArray[24] = "market://details?id=com.alrolix.status";
		adsArray [24] = "Funny Status";
		adsButton[24] = R.drawable.adsbackground;
		adsTextColor[24] = Color.BLACK;
		
		uriArray[25] = "market://details?id=com.alrolix.stupid";
		adsArray [25] = "Stupidity";
		adsButton[25] = R.drawable.adsbackground;
		adsTextColor[25] = Color.BLACK;
		
		uriArray[26] = "market://details?id=com.alrolix.stupidquotes";
		adsArray [26] = "Dumbest Things Ever Said";
		adsButton[26] = R.drawable.adsbackground;
		adsTextColor[26] = Color.BLACK;
		
		uriArray[27] = "market://details?id=com.alrolix.teasers";
		adsArray [27] = "Brain Teasers";
		adsButton[27] = R.drawable.adsbackground;
		adsTextColor[27] = Color.BLACK;
		
		// Slot 28 is the first of five slots, 28 to 32, that Favg.getRandomNewAdPos folds its
		// draws of 28 to 76 into, so each of them is picked roughly ten times as often as a slot
		// below 28.
		uriArray[28] = "market://details?id=com.alrolix.wordoftheday";
		adsArray [28] = "A Word A Day";
		adsButton[28] = R.drawable.adsbackground;
		adsTextColor[28] = Color.BLACK;
		
		
		// Slots 29 to 32 each use their own background drawable instead of the shared one, and set
		// their text color slot by slot.
		uriArray[29] = "market://details?id=com.alrolix.squiggly";
		adsArray [29] = "Squiggly";
		adsButton[29] = R.drawable.sback1;
		adsTextColor[29] = Color.WHITE;
		
		uriArray[30] = "market://details?id=com.alrolix.squigglylite";
		adsArray [30] = "Squiggly Lite";
		adsButton[30] = R.drawable.sback2;
		adsTextColor[30] = Color.WHITE;
		
		uriArray[31] = "market://details?id=com.alrolix.squigglylive";
		adsArray [31] = "Squiggly Live";
		adsButton[31] = R.drawable.sback3;
		adsTextColor[31] = Color.BLACK;
		
		uriArray[32] = "market://details?id=com.alrolix.squigglylivelite";
		adsArray [32] = "Squiggly Live Lite";
		adsButton[32] = R.drawable.sback4;
		adsTextColor[32] = Color.WHITE;
	
	}

}
