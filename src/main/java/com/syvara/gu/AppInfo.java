/*
 * Holds the app name that MainGUActivity uses as its window title.
 */
package com.syvara.gu;

public class AppInfo {
	public static String AppName;
}
