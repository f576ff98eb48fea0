/*
 * Last step of the menu intro, run after the sound button tween: tweens the more-games button to
 * 1, 1 and moves the start button from initMenu's 490, 630 to 267, 630, both over 0.5 with Back
 * easing.
 */
package com.rensavio.topgame.nailmakeup.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;

import com.hlge.lib.Tweener;

final class MenuOutroCallback implements TweenCallback {
	MenuOutroCallback(MenuIntroCallback menuintrocallback) {
		intro = menuintrocallback;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		Tween.to(intro.menu.moreGameButton,
				1, 0.5f).ease(Back.INOUT).target(1f, 1f).start(Tweener.tweenManager);
		Tween.to(intro.menu.startButton,
				0, 0.5f).ease(Back.INOUT).target(267f, 630f)
				.start(Tweener.tweenManager);
	}

	final MenuIntroCallback intro;
}
