/*
 * Sets up an activity on top of MainGUActivity with ad unit IDs, the app name, the raw resource
 * class and one in-app product, and handles purchase results. The static exitOnDestroy flag is
 * cleared when the gallery picker opens and set again in onActivityResult. Ads pause in onStop and
 * resume in onResume, and the billing helper is closed in onDestroy.
 */
package com.syvara.stylish;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;

import com.syvara.gu.AppInfo;
import com.syvara.gu.GUSurfaceView;
import com.syvara.gu.InAppBilling;
import com.syvara.gu.MainGUActivity;

import java.util.ArrayList;

public class MainActivity extends MainGUActivity {

	static boolean exitOnDestroy = true;
	private static boolean anyCameraAllowed = false;
	private static Uri takenImageURI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// assign ad units and app resources
  	BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  	adViewLayoutIndex = 1;
  	AppInfo.AppName = "Draw Me";
		GUSurfaceView.resourcesClass = R.raw.class;
		INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
		// start initialization
		super.onCreate(savedInstanceState);
		
		// set if an ad will show
		setad(true);
	}

	/**
	 * Builds a new single-SKU list before constructing InAppBilling, replacing any earlier list.
	 */
	public void initIAB() {
    InAppBilling.productSKUs = new ArrayList<String>();
    InAppBilling.productSKUs.add("com.syvara.drawme.oneyearpremium");
		iab = new InAppBilling(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("glsupport", "onactivityresult: " + requestCode + " " + resultCode);
		super.onActivityResult(requestCode, resultCode, data);

		// buy assets
		if (requestCode == 1001) {
			// A null result shows a dialog that can't be cancelled and returns early, so
			// exitOnDestroy is not reset on this path.
			if (data == null) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
				alertDialogBuilder.setMessage("Error: Empty response from Play Store.")
						.setCancelable(false)
						.setPositiveButton("OK", null);

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
				return;
			}
			else {
				// A missing RESPONSE_CODE defaults to 0 and is treated as success.
				int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
				if (responseCode == 0) { // RESULT_OK
					String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
					String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
					// The purchase is handled only when the response code is 0 and the result is
					// RESULT_OK; any other combination is ignored.
					if (resultCode == RESULT_OK) {
						InAppBilling.piap(purchaseData, dataSignature);
						guSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
					}
				}
			}
		}
		// Runs for every result except a purchase with null data.
		exitOnDestroy = true;
	}

	@Override
	public void onDestroy() {
		Log.d("actv", "onDestroy");
		super.onDestroy();
		if (iab != null) iab.close();
		if (exitOnDestroy) {}
	}
	
	
	@Override
	public void onStop() {
		Log.d("actv", "onStop");
		// The ad pauses before the base onStop runs.
		if (adView != null) adView.pause();
		super.onStop();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// resume ads
		if (adView != null) adView.resume();
	}

	@Override
	public void onPause() {
  	super.onPause();
	}

	public void getIAPData() {
		// Each call starts a new thread, and iab must already be set by initIAB or run throws a
		// NullPointerException.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				iab.getProducts();
			}
		};
		Thread t = new Thread(r);
		t.start();
	}
	
	public void showImagePicker() {
    // create intent
    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    // Any result for this request only resets exitOnDestroy in onActivityResult.
    startActivityForResult(galleryIntent, 94125);
		exitOnDestroy = false;
	}
}
