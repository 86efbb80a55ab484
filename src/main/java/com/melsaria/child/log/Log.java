/*
 * Forwards debug and error messages to Logger only when addLog is true, and it starts false, so
 * both methods do nothing as written.
 */
package com.melsaria.child.log;

import com.orhanobut.logger.Logger;

public class Log{

	private static final String TAG = "LOGGER";
	private static boolean addLog = false;
	public Log(){}
	public static void dd(String msg){
		if (addLog) {
			Logger.d(msg);
		}
	}

	public static void ee(String message, Object...args){
		if (addLog) {
			Logger.e(message, args);
		}
	}
}
