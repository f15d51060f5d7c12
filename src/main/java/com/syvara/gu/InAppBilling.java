/*
 * Records which product IDs have been bought: getProducts feeds each stored purchase record to
 * piap, which adds its productId to the shared static purchased set. The activity reference gates
 * getProducts, and close clears it so that later calls do nothing.
 */
package com.syvara.gu;

import android.app.Activity;
import android.util.Log;

import com.android.vending.billing.PlayStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

public class InAppBilling {
	public static ArrayList<String> productSKUs;
	public static HashSet<String> purchased = new HashSet<String>();
	Activity activity;

	public InAppBilling(Activity activity) {
		this.activity = activity;
	}

	public void getProducts() {
		if (activity == null) return;
		for (String purchaseData : PlayStore.purchases) piap(purchaseData, null);
	}

	public static void piap(String purchaseData, String dataSignature) {
		try {
			// Records that are not valid JSON or lack productId are only logged; duplicate IDs
			// collapse in the set.
			purchased.add(new JSONObject(purchaseData).getString("productId"));
		} catch (Exception e) {
			Log.e("iab", "bad purchase", e);
		}
	}

	public void close() {
		activity = null;
	}
}
