package com.alrolix.badjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainhTest extends AppTestBase {

	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void launcherOpensMainhWithPlaceholderAndDefaultStyle() throws Exception {
		Activity activity = launch().get();

		assertTrue(activity instanceof Mainh);
		assertEquals(MyConsts.NOT_LOADED, Mainh.TV.getText().toString());
		assertEquals(R.drawable.nextblue, resId(Mainh.Next.getBackground()));
		assertEquals(R.drawable.lastblue, resId(Mainh.Last.getBackground()));
		assertEquals(R.drawable.bar, resId(Mainh.Bar.getBackground()));
		List<Integer> backgrounds = new ArrayList<>();
		for (String name : new String[] {"bg", "bg1", "bg2", "bg3", "bg4", "bg5", "bg6", "bg7", "bg8",
				"bg9", "bg10", "bg11", "bg12", "bg13", "bg14", "bg15", "bg16", "bg17", "bg18", "bg19",
				"bg20", "bg21", "bg22", "bg23", "bg24", "bg25"}) {
			backgrounds.add(R.drawable.class.getField(name).getInt(null));
		}
		assertTrue(backgrounds.contains(resId(Mainh.BG.getDrawable())));
	}
}
