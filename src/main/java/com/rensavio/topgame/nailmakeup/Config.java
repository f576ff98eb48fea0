/*
 * Holds fixed settings: form names for main, splash and loading, a 480 by 854 screen size, the
 * data file name, a one-sound limit, speed, connect timeout and default language.
 */
package com.rensavio.topgame.nailmakeup;

public class Config {
	public final static String CONF_MAIN_FORM_NAME = "main";
	public final static String CONF_SPLASH_FORM_NAME = "splash";
	public final static String CONF_LOADING_FORM = "loading";

	public static final int CONF_SCREEN_WIDTH = 480;
	public static final int CONF_SCREEN_HEIGHT = 854;
	
	// Data file
	public static final String CONF_DATA_FILE = "Nail";
	
	// Max sound can play
	public static final byte CONF_MAX_SND_COUNT = 1;
	
	// Game config
	public static final float CONF_SPEED = 0.3f;
	public static final int CONF_CONNECT_TIME_OUT = 1000;
	
	// Default lang
	public static final String CONF_DEFAULT_LANG = "en";
}
