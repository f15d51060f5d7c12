// Stand-in for the Google Mobile Ads banner: a plain grey view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public boolean paused;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * Ignores the ID, unlike Google's AdView, which stores it.
	 */
	public void setAdUnitId(String adUnitId) {}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
