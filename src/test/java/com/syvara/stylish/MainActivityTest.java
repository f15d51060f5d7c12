/*
 * Runs MainActivity under Robolectric and checks three things: the banner's position and pausing,
 * the image picker's request code and exit flag, and the billing-result paths that fill
 * InAppBilling.purchased.
 */
package com.syvara.stylish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.android.vending.billing.PlayStore;
import com.syvara.gu.InAppBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup drives each test's fresh activity through create, start and resume.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();

	@Test
	public void start() {
		// Child index 1 means the banner was placed after the surface, below it.
		assertSame(activity.adView, ((ViewGroup) activity.guSurfaceView.getParent()).getChildAt(1));
		controller.stop();
		// Stopping the activity must call pause on the banner, which sets this flag.
		assertTrue(activity.adView.paused);
	}

	@Test
	public void imagePicker() {
		activity.showImagePicker();
		assertEquals(94125, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		activity.onActivityResult(94125, MainActivity.RESULT_OK, null);
		assertTrue(MainActivity.exitOnDestroy);
	}

	@Test
	public void premium() throws Exception {
		activity.initIAB();
		activity.getIAPData();
		// A result carrying no Intent must raise the empty-response alert.
		activity.onActivityResult(1001, MainActivity.RESULT_OK, null);
		assertEquals("Error: Empty response from Play Store.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		String premium = "com.syvara.drawme.oneyearpremium", purchase = "{\"productId\":\"" + premium + "\"}";
		Intent data = new Intent().putExtra("INAPP_PURCHASE_DATA", purchase);
		// A cancelled result must add nothing, even with valid purchase data.
		activity.onActivityResult(1001, MainActivity.RESULT_CANCELED, data);
		assertTrue(InAppBilling.purchased.isEmpty());
		activity.onActivityResult(1001, MainActivity.RESULT_OK, data);
		// remove both checks for the ID and empties the static set, which outlives each test.
		assertTrue(InAppBilling.purchased.remove(premium));
		PlayStore.purchases.add(purchase);
		activity.getIAPData();
		// Polls for up to 100 × 20 ms = 2 s, so a purchase delivered off the test thread still
		// counts.
		for (int i = 0; i < 100 && InAppBilling.purchased.isEmpty(); i++) Thread.sleep(20);
		assertTrue(InAppBilling.purchased.remove(premium));
		// Clears the static list so that other tests see no purchases.
		PlayStore.purchases.clear();
	}
}
