/*
 * Android entry activity: onCreate builds a sound preloader and a libGDX configuration with OpenGL
 * ES 3.0 turned off, then passes them, with the Config and Messenger classes, to the engine's
 * initialize. The request and result callbacks do nothing.
 */
package com.rensavio.topgame.nailmakeup;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.hlge.lib.HlgeActivity;
import com.rensavio.topgame.nailmakeup.game.Messenger;

public class NewActivity extends HlgeActivity {
	private static NewActivity instance;

	public static NewActivity getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		SoundPreloader soundPreloader = new SoundPreloader();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGL30 = false;
		initialize(Config.class, Messenger.class, soundPreloader, config);
		// instance is set only after initialize returns, so getInstance gives null until then.
		instance = this;
	}

	@Override
	public void onSuccess(int requestCode, Object... datas) {
		
	}

	@Override
	public void onFailure(int requestCode, Object... datas) {
		
	}

	@Override
	public void onTimesOut(int requestCode, Object... datas) {
		
	}

	@Override
	public void onResult(int resultCode) {
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onCancel(int requestCode, Object... datas) {
		
	}
}
