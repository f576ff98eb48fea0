/*
 * Engine callback that loads the game's eight sound files when resources load; the start, pause
 * and resume hooks do nothing. Screens later play them by these exact names.
 */
package com.rensavio.topgame.nailmakeup;

import com.hlge.lib.GameCallback;
import com.hlge.lib.sound.SoundPlayer;

public final class SoundPreloader implements GameCallback {
	@Override
	public final void onLoadResources() {
		SoundPlayer.load("game_music.ogg", "button_sound.ogg", "warning.ogg",
				"camera.ogg", "main_begin.ogg", "put_on.ogg", "remove.ogg", "save_pic.ogg");
	}

	@Override
	public final void onStart() {
		
	}

	@Override
	public final void onPause() {
		
	}

	@Override
	public final void onResume() {
		
	}
}
