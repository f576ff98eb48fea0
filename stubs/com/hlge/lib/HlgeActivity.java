/*
 * Stand-in for the 2D engine's activity (com.hlge.lib can't be had): it boots the game from the
 * config class, runs the frame loop and stands in for the ad SDK's calls.
 */
package com.hlge.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.b.v;
import com.hlge.lib.scene.Scene;
import com.hlge.lib.scene.SceneManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class HlgeActivity extends Activity {
    /** The last banner asked for. */
    public static IAd.AD_POS banner;
    private GameCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastFrame;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Engine.delta = (now - lastFrame) / 1000f;
            lastFrame = now;
            Engine.stage.update(Engine.delta);
            SceneManager.render(Engine.batch);
            Engine.view.invalidate();
            handler.postDelayed(this, 16);
        }
    };

    public void initialize(Class<?> config, Class<?> game, GameCallback callback,
                           AndroidApplicationConfiguration cfg) {
        super.onCreate(null);
        this.callback = callback;
        String splash, loading, main;
        try {
            Engine.layoutWidth = config.getField("CONF_SCREEN_WIDTH").getInt(null);
            Engine.layoutHeight = config.getField("CONF_SCREEN_HEIGHT").getInt(null);
            splash = (String) config.getField("CONF_SPLASH_FORM_NAME").get(null);
            loading = (String) config.getField("CONF_LOADING_FORM").get(null);
            main = (String) config.getField("CONF_MAIN_FORM_NAME").get(null);
            readData((String) config.getField("CONF_DATA_FILE").get(null));
            Engine.game = (v) game.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("The game can't start", e);
        }
        Engine.activity = this;
        Engine.stage = new Scene();
        Engine.view = new EngineView(this);
        setContentView(Engine.view);
        Tweener.registerAccessor();
        SceneManager.open(null, splash, false);
        SceneManager.open(null, loading, false);
        callback.onLoadResources();
        SceneManager.open(null, main, false);
        Engine.game.a();
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    /** A form starts at a line with no indent; its components follow. */
    private void readData(String name) throws Exception {
        Engine.forms.clear();
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(name), "UTF-8"));
        List<String> form = null;
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            if (!line.startsWith(" ")) {
                form = new ArrayList<>();
                Engine.forms.put(line.trim().split("\\s+")[0], form);
            }
            form.add(line);
        }
        reader.close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        callback.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        callback.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        callback.onResume();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        Engine.game.b();
        super.onDestroy();
    }

    /** Ad stand-in: no ad service here, so it only says what would show. */
    public static void showBanner(IAd.AD_POS pos) {
        banner = pos;
        System.out.println("Ad: a banner would show at " + pos);
    }

    public static void showAd(IAd.AD_POS pos) {
        System.out.println("Ad: an ad would show at " + pos);
    }

    public static void onFormReady() {
        System.out.println("Form ready");
    }

    public abstract void onSuccess(int requestCode, Object... datas);

    public abstract void onFailure(int requestCode, Object... datas);

    public abstract void onTimesOut(int requestCode, Object... datas);

    public abstract void onCancel(int requestCode, Object... datas);

    public abstract void onResult(int resultCode);
}
