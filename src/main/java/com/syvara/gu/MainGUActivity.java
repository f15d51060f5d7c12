/*
 * Builds a vertical layout of the GU surface and a banner ad under the AppName title, and setad
 * shows or hides the banner.
 */
package com.syvara.gu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class MainGUActivity extends Activity {
	public String BANNER_AD_UNIT_ID, INTERSTITIAL_AD_UNIT_ID;
	public int adViewLayoutIndex;
	public InAppBilling iab;
	public GUSurfaceView guSurfaceView;
	public AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(AppInfo.AppName);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		guSurfaceView = new GUSurfaceView(this);
		// Height 0 with weight 1 makes the surface take whatever height the banner leaves.
		layout.addView(guSurfaceView, new LinearLayout.LayoutParams(-1, 0, 1));
		adView = new AdView(this);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);
		// Here 0 puts the banner above the surface and 1 puts it below, while any larger index
		// throws; BANNER_AD_UNIT_ID is read here, so it must be set before this line runs.
		layout.addView(adView, adViewLayoutIndex, new LinearLayout.LayoutParams(-1, 150));
		setContentView(layout);
	}

	public void setad(boolean show) {
		// GONE, unlike INVISIBLE, gives the banner's 150 pixels back to the surface.
		adView.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
