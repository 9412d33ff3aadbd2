package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting SDK's Crashlytics, which no registry here serves: it writes each
 * log line to standard error instead of sending it.
 */
public class Crashlytics {

	public static void log(int priority, String tag, String msg) {
		System.err.println(priority + " " + tag + ": " + msg);
	}
}
