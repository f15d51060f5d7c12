// Stand-in for the Play Store's billing service: what this device bought; empty (unpaid).
package com.android.vending.billing;

import java.util.ArrayList;

public class PlayStore {
	public static final ArrayList<String> purchases = new ArrayList<String>();
}
