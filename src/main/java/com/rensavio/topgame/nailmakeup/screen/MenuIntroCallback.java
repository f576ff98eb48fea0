package com.rensavio.topgame.nailmakeup.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.k;

import com.hlge.lib.Tweener;

final class MenuIntroCallback implements k {
	MenuIntroCallback(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		final Tween tween = Tween.a(menu.soundButton,
				1, 0.5f).a(aurelienribon.tweenengine.a.a.c).a(1f, 1f)
				.a(Tweener.tweenManager);
		tween.a(new MenuOutroCallback(this));
	}

	final MenuScreen menu;
}
