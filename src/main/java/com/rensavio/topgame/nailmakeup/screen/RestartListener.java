/*
 * Replay confirmation callback: clears the saved design first, so resetBoard finds savedHand null
 * and leaves only the base look.
 */
package com.rensavio.topgame.nailmakeup.screen;

import com.rensavio.topgame.nailmakeup.tools.Callback;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

final class RestartListener extends Callback {

	RestartListener(GameScreen screen,
			GameUtils gameUtils) {
		super(gameUtils);
		gameScreen = screen;
	}

	@Override
	public final void onFinished() {
		GameScreen.clearSavedState();
		gameScreen.resetBoard();
	}

	final GameScreen gameScreen;

}
