package com.rensavio.topgame.nailmakeup.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.k;

import com.hlge.lib.Tweener;

final class MenuOutroCallback implements k {
	MenuOutroCallback(MenuIntroCallback menuintrocallback) {
		intro = menuintrocallback;
	}

	@Override
	public final void a() {
		// Last step: more-game grows and start slides from x 490 to 267 at y 630. Both take 0.5
		// and run together.
		Tween.a(intro.menu.moreGameButton,
				1, 0.5f).a(aurelienribon.tweenengine.a.a.c).a(1f, 1f).a(Tweener.tweenManager);
		Tween.a(intro.menu.startButton,
				0, 0.5f).a(aurelienribon.tweenengine.a.a.c).a(267f, 630f)
				.a(Tweener.tweenManager);
	}

	final MenuIntroCallback intro;
}
