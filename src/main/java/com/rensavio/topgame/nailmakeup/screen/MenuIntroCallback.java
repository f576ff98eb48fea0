/*
 * Second step of the menu intro: when the name tween ends, tweens the sound button, scaled to 0 by
 * initMenu, to 1, 1 over 0.5, then hands off to MenuOutroCallback.
 */
package com.rensavio.topgame.nailmakeup.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;

import com.hlge.lib.Tweener;

final class MenuIntroCallback implements TweenCallback {
	MenuIntroCallback(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		final Tween tween = Tween.to(menu.soundButton,
				1, 0.5f).ease(Back.INOUT).target(1f, 1f)
				.start(Tweener.tweenManager);
		tween.setCallback(new MenuOutroCallback(this));
	}

	final MenuScreen menu;
}
