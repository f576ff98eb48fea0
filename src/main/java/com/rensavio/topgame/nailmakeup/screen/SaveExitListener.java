/*
 * Replay callback on the save screen: wipes the saved design and shows Select. clearSavedState is
 * static, so the call runs even when getInstance returns null.
 */
package com.rensavio.topgame.nailmakeup.screen;

import com.rensavio.topgame.nailmakeup.tools.Callback;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

final class SaveExitListener extends Callback {

	SaveExitListener(SaveScreen screen,
			GameUtils gameUtils) {
		super(gameUtils);
		saveScreen = screen;
	}

	@Override
	public final void onFinished() {
		GameScreen.getInstance().clearSavedState();
		GameUtils.showMessage(
				SaveScreen.getInstance(),
				"Select", "select", new Object[0]);
	}

	final SaveScreen saveScreen;

}
