/*
 * Clears Parse's plugin singletons so a later Parse.initialize starts fresh.
 */
package com.parse;

/** Lets the next test initialize Parse again, where Parse.destroy() fails. */
public class ParseReset {

	public static void reset() {
		ParseCorePlugins.getInstance().reset();
		ParsePlugins.reset();
	}
}
