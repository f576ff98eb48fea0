/*
 * Static helpers for the game's screens, built around two per-frame queues: Flash animations and
 * Callbacks delayed by a number of frames. update advances both queues each frame, and
 * findComponents and findComponentsInScene drop both whenever a new set of components is looked
 * up. Around these sit helpers for component bounds and view state, screen capture into a Bitmap
 * and saving it to external storage, Android dialogs posted to the activity's UI thread, a timed
 * message guarded by busy, and the music toggle. All state is static, and the instance is only
 * used as the owner handed to Flash.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.ScreenUtils;
import com.hlge.lib.Engine;
import com.hlge.lib.audio.AudioPlayer;
import com.hlge.lib.scene.Scene;
import com.hlge.lib.scene.SceneManager;
import com.hlge.lib.ui.Component;
import com.hlge.lib.ui.StateView;
import com.rensavio.topgame.nailmakeup.NewActivity;
import com.rensavio.topgame.nailmakeup.game.MainGame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;

public final class GameUtils {

    /**
     * 构造时登记为当前实例
     */
    public GameUtils() {

        // Each construction replaces the registered instance.
        instance = this;
    }

    /**
     * 当前实例
     */
    private static GameUtils instance = null;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static GameUtils getInstance() {
        // The constructor stores itself in instance, so the new object is what gets returned.
        if (instance == null) {
            new GameUtils();
        }
        return instance;
    }

    /**
     * 读取组件id的最后一位数字, id为空时返回-1
     *
     * @param id 组件或者成员的id
     * @return 该组件的末尾数字编号
     */
    public static int parseTrailingInt(String id) {
        // Only the last character is parsed, so "item12" gives 2, not 12; a last character that is
        // not a digit makes parseInt throw NumberFormatException, while null or empty gives -1.
        int index = id == null ? -1 : id.length() - 1;
        if (id != null && !"".equals(id) && index >= 0) {
            return Integer.parseInt(id.substring(index));
        } else {
            return -1;
        }
    }

    /**
     * 屏幕截图
     */
    public static Bitmap captureBitmap(int width, int height) {
        // The stage is updated and the scene drawn into a fully cleared, transparent framebuffer
        // right before it is read, so the capture shows this frame.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        // 清除颜色缓冲和深度缓冲
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Engine.stage.update(Gdx.graphics.getDeltaTime());
        Engine.batch.begin();
        SceneManager.render(Engine.batch);
        Engine.batch.end();
        // Reads width × height pixels from the bottom-left corner at 4 bytes each, so colors gets
        // one int for every four bytes.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        int[] colors = new int[width * height];
        // RGBA字节转换为ARGB像素
        for (int i = 0, j = 0; i < pixels.length; i += 4, j++) {
            // Repacks each pixel's R, G, B, A bytes into one ARGB int for Bitmap. For example
            // 0x10, 0x20, 0x30, 0xFF gives 0xFF102030. The & 255 stops bytes of 128 or more from
            // sign-extending. The rows were flipped on reading, so the top row comes first.
            colors[j] = (((pixels[i] & 255) << 16) | ((pixels[i + 1] & 255) << 8) | ((pixels[i + 2] & 255))) |
                    (((pixels[i + 3] & 255) << 24));
        }
        // ARGB_8888 matches the packing built in the loop above.
        return Bitmap.createBitmap(
                colors, width, height, Bitmap.Config.ARGB_8888);

    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return Gdx.graphics.getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return Gdx.graphics.getHeight();
    }

    /**
     * 判断指定坐标是否在所给定形状之内
     *
     * @param width  边框的宽度
     * @param height 边框的高度
     * @param x      坐标x
     * @param y      坐标y
     * @return 是否在范围内
     */
    public static boolean isInBounds(float width, float height, float x, float y) {
        // Comparisons are strict: a point exactly on an edge, or at 0, counts as outside.
        return x > 0 && y > 0 && x < width && y < height;
    }

    /**
     * 闪光对象的个数上限（同时存在）
     */
    private static final int FLASH_UP_LIMIT = 64;

    /**
     * 用来管理控件动画
     */
    private static LinkedList<Flash> flashes = null;

    /**
     * 设置一个闪光对象并加入动画队列，返回该对象相关信息
     *
     * @param target 目标组件
     * @param type   类型：0位移，1缩放，2旋转，3透明度
     * @param endX   位移时为目标x，其他类型为起始值
     * @param endY   位移时为目标y，其他类型为目标值
     * @param step   速度
     * @return 闪光对象
     */
    private static Flash addFlash(Component target, byte type, float endX, float endY,
                                  float step) {
        // The queue is created on demand; update and clearLists set it back to null when it
        // empties or when a new screen is set up.
        if (flashes == null) {
            flashes = new LinkedList<>();
        }
        Flash f;
        // Once 64 flashes are queued, a flash with a null target is returned instead; it is
        // already finished and never queued, so a callback set on it does not run.
        if (flashes.size() < FLASH_UP_LIMIT) {
            f = new Flash(getInstance(), target, type, endX, endY, step);
            flashes.add(f);
        } else {
            System.out.println("MyTools.addFlash:动画队列达到上限，添加失败！");
            f = new Flash(getInstance(), null, type, endX, endY, step);
        }
        return f;
    }

    /**
     * 添加一个透明度变化的闪光对象并加入动画队列
     *
     * @param target 目标组件
     * @param endX   起始值
     * @param endY   目标值
     * @return 闪光对象闪光对象
     */
    public static Flash addFadeFlash(Component target, float endX, float endY) {
        // Alpha moves by 0.05 per frame, so fading from 0 to 1 takes about 20 frames.
        return addFlash(target, (byte) 3, endX, endY, 0.05f);
    }

    /**
     * 添加一个缩放变化的闪光对象并加入动画队列
     *
     * @param target 目标组件
     * @param endX   起始值
     * @param endY   目标值
     * @param step   速度
     * @return 闪光对象闪光对象
     */
    public static Flash addScaleFlash(Component target, float endX, float endY,
                                      float step) {
        // step is passed through as given; Flash takes its absolute value and picks the sign from
        // the direction.
        return addFlash(target, (byte) 1, endX, endY, step);
    }

    /**
     * 将一个组件限定在其父组件的范围之内
     *
     * @param c 目标
     */
    public static void clampToBounds(Component c) {
        // Works on the top-left position and size against the parent, and leaves a component with
        // no parent alone. Example: width 50 at x 480 in a parent 500 wide moves to x 450. A
        // component wider than its parent ends at a negative x, because the far-edge checks run
        // last.
        if (c != null && c.parent != null) {
            if (c.getX() < 0) {
                c.setPosition(0, c.getY());
            }
            if (c.getY() < 0) {
                c.setPosition(c.getX(), 0);
            }
            if (c.getX() + c.getWidth() > c.parent.getWidth()) {
                c.setPosition(c.parent.getWidth() - c.getWidth(), c.getY());
            }
            if (c.getY() + c.getHeight() > c.parent.getHeight()) {
                c.setPosition(c.getX(), c.parent.getHeight() - c.getHeight());
            }
        }
    }

    /**
     * 显示一条消息
     *
     * @param c     显示消息前移出屏幕的组件
     * @param title 标题
     * @param msg   内容
     */
    public static void showMessage(Component c, String title, String msg, Object... objs) {
        // The component is moved far off screen and BaseChoiceBox.isShowing is cleared before the
        // message appears.
        c.setPosition(-10000, -10000);
        BaseChoiceBox.isShowing = false;
        SceneManager.showMessage(title, msg, false, objs);
    }

    /**
     * 根据给出的值设定Component的状态
     *
     * @param s    组件
     * @param vals 状态集
     */
    public static void setComponentState(Component s, int... vals) {
        // Values are narrowed to short, so values outside the short range wrap. The state is
        // applied only when the view's class is exactly StateView; the check uses ==, so a
        // subclass of StateView is skipped.
        short[] state = new short[vals.length];
        for (int i = 0; i < state.length; i++) {
            state[i] = (short) vals[i];
        }
        if (s != null) {
            Class clazz = s.view.getClass();
            if (StateView.class == clazz) {
                (((StateView) s.view)).setProperty((byte) 4, state);
            }
        }
    }

    /**
     * 注册一个回调函数！
     *
     * @param vc 回调
     */
    public static void registerCallback(Callback vc) {
        if (callbacks == null) {
            callbacks = new LinkedList<>();
        }
        // At most 16 callbacks can wait at once; more are dropped with a log line. frames is set
        // to 20 here, replacing any value the caller set, so a callback fires on the 21st update
        // after it is registered.
        if (callbacks.size() < 16) {
            vc.frames = 20;
            callbacks.add(vc);
        } else {
            System.out.println("MyTools.setCallBack:回调队列达到上限，添加失败！");
        }
    }

    /**
     * 显示一个按钮提示框！
     *
     * @param title    标题
     * @param message  消息内容
     * @param negative 取消按钮
     * @param positive 确认按钮
     * @param callback 回调
     */
    public static void showConfirmDialog(String title, String message,
                                         String negative, String positive, Callback callback) {
        // The builder is assembled on the calling thread and shown only on the UI thread through
        // runOnUiThread; a null title, message or label leaves that part out.
        AlertDialog.Builder bdr = new AlertDialog.Builder(NewActivity.getInstance());
        if (title != null) {
            bdr.setTitle(title);
        }
        if (message != null) {
            bdr.setMessage(message);
        }
        if (negative != null) {
            // The negative listener is built without a callback, so the given callback runs only
            // from the positive button.
            bdr.setNegativeButton(negative, new NegativeClickListener());
        }
        if (positive != null) {
            bdr.setPositiveButton(positive, new PositiveClickListener(callback));
        }
        NewActivity.getInstance().runOnUiThread(new ShowBuilderRunnable(bdr));

    }

    /**
     * Set while a timed message is up; TimedMessageThread clears it after 1200 ms, and
     * findComponents and findComponentsInScene clear it at once.
     */
    static boolean busy = false;

    /**
     * Show dialog message.
     *
     * @param title   dialog title content
     * @param message dialog message content
     * @param objs    dialog objs
     */
    public static void showTimedMessage(String title, String message, Object... objs) {
        // A call made while busy is ignored, so a second message within about 1.2 seconds of the
        // first is not shown.
        if (!busy) {
            busy = true;
            BaseChoiceBox.isShowing = false;
            SceneManager.showMessage(title, message, objs);
            new TimedMessageThread().start();
        }

    }

    /**
     * 重置组件的状态到normal
     *
     * @param coms 待重置的组件列表
     */
    public static void resetComponentStates(Component[] coms) {
        // Each non-null component whose view is exactly StateView is set to state 0; null slots,
        // as findComponents leaves for missing names, are skipped.
        if (coms != null) {
            for (int i = 0; i < coms.length; i++) {
                if (coms[i] != null) {
                    Class clazz = coms[i].view.getClass();
                    if (StateView.class == clazz) {
                        ((StateView) coms[i].view).setProperty((byte) 4, new short[]{0});
                    }
                }
            }
        }
    }

    /**
     * 按名称在根组件中查找成员组件！
     *
     * @param rootCtrl   根组件
     * @param memberList 成员列表
     * @return the component [ ]
     */
    public static Component[] findComponents(Component rootCtrl, String[] memberList) {

        // A new component set drops every pending flash and callback, so animations and delayed
        // actions from the previous screen do not run.
        clearLists();
        Component[] mm = new Component[memberList.length];
        for (int i = 0; i < mm.length; i++) {
            // A missing name leaves null in the slot with the same index as the name and is only
            // logged.
            mm[i] = rootCtrl.findChild(memberList[i]);
            if (mm[i] == null) {
                System.out.println(memberList[i] + " is null!");
            }
        }
        resetComponentStates(mm);
        busy = false;
        return mm;
    }

    /**
     * Same as findComponents, but each name is looked up across the whole scene rather than under
     * one root component.
     */
    public static Component[] findComponentsInScene(Scene scene, String[] memberList) {


        clearLists();
        Component[] mm = new Component[memberList.length];
        for (int i = 0; i < mm.length; i++) {
            mm[i] = scene.findComponent(memberList[i]);
            if (mm[i] == null) {
                System.out.println(memberList[i] + " is null!");
            }
        } // for(int i=0; i<mm.length; i++)->end
        resetComponentStates(mm);
        busy = false;
        return mm;
    }

    /**
     * 每帧调用：推进动画队列与回调队列
     */
    public static void update() {

        if (flashes != null) {
            LinkedList<Flash> list = flashes;
            // size() is read on every pass, so flashes added from a callback during this loop are
            // advanced in the same frame. A callback that builds a new screen drops the lists
            // (findComponents), and the frame ends there.
            for (int i = 0; flashes == list && i < flashes.size(); i++) {
                if (flashes.get(i) != null) {
                    Flash flash = flashes.get(i);
                    if (flash.finished) {
                        // The check reads delay before decrementing it: a flash that finished with
                        // delay d runs its callback on the (d+1)th update after it finished, and
                        // finish() sets -1 so it fires on the next one.
                        if (flash.delay-- <= 0) {
                            if (flash.callback != null) {
                                flash.callback.onFinished();
                            }
                            // The flash is only marked here; the sweep after the loop takes it
                            // out, so indexes stay valid while the loop runs.
                            flash.removed = true;
                        }
                    } else {
                        // A flash whose target is null is finished here and fires its callback on
                        // the following update.
                        if (flash.target == null) {
                            flash.finish();
                            System.out.println("MyTools.Flash.logic：Component对象为null！");
                        } else {
                            switch (flash.type) {

                                case 0:

                                    // The offset is added to wherever the component is now, so a
                                    // move made elsewhere during the animation is kept.
                                    flash.target.setPosition(flash.target.getX() + flash.value, flash.target
                                            .getY() + flash.valueY);
                                    if (--flash.stepsLeft <= 0) {
                                        // A negative repeatCount loops forever, a positive one
                                        // counts total passes, and zero ends a single pass with
                                        // the exact end value set.
                                        if (flash.repeatCount < 0) {

                                            flash.stepsLeft = flash.stepsTotal;

                                            // When reverse is false each new pass runs back the
                                            // other way, as a ping-pong; when reverse is true the
                                            // component jumps back to the start of the pass and
                                            // runs the same way again.
                                            if (!flash.reverse) {

                                                flash.value = -flash.value;
                                                flash.valueY = -flash.valueY;

                                            } else {

                                                flash.target.setPosition(flash.target.getX() - flash.value *
                                                                flash.stepsTotal,
                                                        flash.target.getY() - flash.valueY *
                                                                flash.stepsTotal);
                                            }

                                        } else if (flash.repeatCount > 0) {

                                            // Example: repeatCount 3 plays three passes and
                                            // finishes where the third one ended, without snapping
                                            // to endX and endY.
                                            flash.repeatCount--;

                                            if (flash.repeatCount <= 0) {
                                                flash.finished = true;
                                            } else {

                                                flash.stepsLeft = flash.stepsTotal;

                                                if (!flash.reverse) {

                                                    flash.value = -flash.value;
                                                    flash.valueY = -flash.valueY;

                                                } else {
                                                    flash.target.setPosition(flash.target.getX() - flash.value *
                                                                    flash.stepsTotal,
                                                            flash.target.getY() - flash.valueY *
                                                                    flash.stepsTotal);
                                                }
                                            }

                                        } else {

                                            // Snaps to the exact target, removing the drift left
                                            // by adding float steps.
                                            flash.target.setPosition(flash.endX, flash.endY);

                                            flash.finished = true;
                                        }
                                    }
                                    break;

                                case 1:

                                    // value keeps the unclamped scale while the component's scale
                                    // is held between 0 and 3.
                                    flash.value += flash.step;
                                    if (flash.value > 3.0f) {
                                        flash.target.setScale(3.0f, 3.0f);
                                    } else if (flash.value < 0) {
                                        flash.target.setScale(0, 0);
                                    } else {
                                        flash.target.setScale(flash.value, flash.value);
                                    }
                                    if (--flash.stepsLeft <= 0) {
                                        if (flash.repeatCount < 0) {

                                            flash.stepsLeft = flash.stepsTotal;

                                            if (!flash.reverse) {

                                                flash.step = -flash.step;

                                            } else {

                                                // value goes back to the start of the pass so the
                                                // next pass repeats the same direction.
                                                flash.value -= flash.step * flash.stepsTotal;
                                            }

                                        } else if (flash.repeatCount > 0) {

                                            flash.repeatCount--;

                                            if (flash.repeatCount <= 0) {
                                                flash.finished = true;
                                            } else {

                                                flash.stepsLeft = flash.stepsTotal;

                                                if (!flash.reverse) {

                                                    flash.step = -flash.step;

                                                } else {
                                                    flash.value -= flash.step * flash.stepsTotal;
                                                }
                                            }

                                        } else {

                                            // After a single pass the end scale is set exactly,
                                            // even if it lies outside the 0 to 3 range used
                                            // between steps.
                                            flash.target.setScale(flash.endY, flash.endY);

                                            flash.finished = true;
                                        }

                                    }
                                    break;

                                case 2:

                                    flash.value += flash.step;
                                    flash.target.setRotation(flash.value);
                                    if (--flash.stepsLeft <= 0) {
                                        if (flash.repeatCount < 0) {

                                            flash.stepsLeft = flash.stepsTotal;

                                            if (!flash.reverse) {

                                                // Rotation turns back only when valueY is 0 or more.
                                                // Flash's constructor leaves valueY at 0 for
                                                // rotation, so by default it ping-pongs, while a
                                                // negative valueY keeps it turning the same way
                                                // without the jump back.
                                                if (flash.valueY >= 0) {
                                                    flash.step = -flash.step;
                                                }

                                            } else {
                                                flash.value -= flash.step * flash.stepsTotal;
                                            }

                                        } else if (flash.repeatCount > 0) {

                                            flash.repeatCount--;

                                            if (flash.repeatCount <= 0) {
                                                flash.finished = true;
                                            } else {

                                                flash.stepsLeft = flash.stepsTotal;

                                                if (!flash.reverse) {
                                                    if (flash.valueY >= 0) {
                                                        flash.step = -flash.step;
                                                    }

                                                } else {
                                                    flash.value -= flash.step * flash.stepsTotal;
                                                }
                                            }

                                        } else {

                                            // The exact end angle is set; rotation has no
                                            // clamping.
                                            flash.target.setRotation(flash.endY);

                                            flash.finished = true;
                                        }

                                    }
                                    break;

                                case 3:

                                    flash.value += flash.step;
                                    // The component's alpha is held between 0 and 1 while value
                                    // may run past that range.
                                    if (flash.value > 1.0f) {
                                        flash.target.setAlpha(1f);
                                    } else if (flash.value < 0) {
                                        flash.target.setAlpha(0f);
                                    } else {
                                        flash.target.setAlpha(flash.value);
                                    }

                                    if (--flash.stepsLeft <= 0) {
                                        if (flash.repeatCount < 0) {

                                            flash.stepsLeft = flash.stepsTotal;

                                            if (!flash.reverse) {

                                                flash.step = -flash.step;

                                            } else {
                                                flash.value -= flash.step * flash.stepsTotal;
                                            }

                                        } else if (flash.repeatCount > 0) {

                                            flash.repeatCount--;

                                            if (flash.repeatCount <= 0) {
                                                flash.finished = true;
                                            } else {

                                                flash.stepsLeft = flash.stepsTotal;

                                                if (!flash.reverse) {
                                                    flash.step = -flash.step;

                                                } else {
                                                    flash.value -= flash.step * flash.stepsTotal;
                                                }
                                            }

                                        } else {

                                            flash.target.setAlpha(flash.endY);

                                            flash.finished = true;
                                        }

                                    }
                            }
                            // switch(flash.type)->end
                        }
                        // if(flash.target==null)->else
                    }
                    // if(flash.finished)->else
                }
                // if(flashes.get(i)!=null)->end
            } // for(int i=0; i<flashes.size(); i++)->end
            // If a callback dropped or replaced the queue during the loop, the sweep is skipped so
            // it does not work on the new list.
            if (flashes != list) {
                return;
            }

            // The sweep runs from the end so removing by index does not shift entries still to be
            // checked; null entries are removed too.
            for (int i = flashes.size() - 1; i >= 0; i--) {
                if (flashes.get(i) == null) {
                    flashes.remove(i);
                } else {
                    if (flashes.get(i).removed) {
                        flashes.remove(i);
                    }
                }
            }

            // An empty queue is set to null so the next addFlash starts a fresh one.
            if (flashes.isEmpty()) {
                flashes = null;
            }
        }
        // if(flashes!=null)->end

        if (callbacks != null) {
            // The loop runs backward so removing index i does not skip the entries before it. A
            // callback is removed before it runs, and one that drops the lists ends the loop.
            LinkedList<Callback> list = callbacks;
            for (int i = callbacks.size() - 1; callbacks == list && i >= 0; i--) {
                if (callbacks.get(i).frames-- <= 0) {
                    callbacks.remove(i).onFinished();
                }
            }
            // callbacks can be null here when a callback dropped the lists during the loop.
            if (callbacks != null && callbacks.isEmpty()) {
                callbacks = null;
            }
        } // if(callbacks!=null)->end
    }

    /**
     * Apply sound state. 根据音乐开关设置组件的状态
     *
     * @param soundBox 音效
     */
    public static void applySoundState(Component soundBox) {
        // Shows state 0 when MainGame.musicOn is true and 1 when it is false; sound uses the same
        // flag as music.
        if (MainGame.musicOn) {
            setComponentState(soundBox, 0);
        } else {
            setComponentState(soundBox, 1);
        }
    }

    /**
     * Apply music state.
     *
     * @param musicBox music component
     */
    public static void applyMusicState(Component musicBox) {

        // Enables or disables the player, then starts game_music.ogg or stops the music, and shows
        // the matching state on the component.
        AudioPlayer.setMusicEnabled(MainGame.musicOn);
        if (MainGame.musicOn) {
            AudioPlayer.playMusic("game_music.ogg");
            setComponentState(musicBox, 0);
        } else {
            AudioPlayer.stopMusic();
            setComponentState(musicBox, 1);
        }
    }

    /**
     * Toggle sound resource. 切换声音的状态
     *
     * @param soundBox 开关组件
     */
    public static void toggleSound(Component soundBox) {
        // Flips the one music flag, applies it to audio and to the given component, then saves the
        // settings.
        MainGame.musicOn = !MainGame.musicOn;
        applyMusicState(soundBox);
        MainGame.saveSettings();
    }

    /**
     * Save bitmap.
     *
     * @param bitmap   bitmap.
     * @param path     save path
     * @param fileName file name
     * @return save success or fail.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, String fileName) {

        // path is joined onto the storage root with no separator added, so "/shots" becomes the
        // root followed by "/shots"; when no storage is mounted, path is used as given.
        String stor = GameUtils.getExternalStoragePath();
        boolean isSaveSuccess = false;
        if (stor != null) {
            path = stor + path;
        }
        try {
            File dir = new File(path);
            path = path + "/" + fileName;
            File fil = new File(path);

            // Missing folders and the file are created first; the stream below overwrites an
            // existing file.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!fil.exists()) {
                fil.createNewFile();
            }
            // The stream is closed whether or not writing it fails.
            try (FileOutputStream fout = new FileOutputStream(fil)) {
                // Only names ending in .png or .jpg get image data, as PNG or JPEG at quality 90;
                // other endings write no bytes to the file.
                if (fileName.endsWith(".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
                } else if (fileName.endsWith(".jpg")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                }
                fout.flush();
            }
            System.out.println("This image have be saved to " + path);
            isSaveSuccess = true;

        } catch (Exception ioe) {
            // Any exception while creating or writing the file is printed, and the method returns
            // false.
            ioe.printStackTrace();
        }

        return isSaveSuccess;
    }

    /**
     * Save bitmap async.
     *
     * @param bitmap   保存图片
     * @param path     保存路径
     * @param filename 文件名
     */
    public static void saveBitmapAsync(Bitmap bitmap, String path, String filename) {
        // The save runs on a new thread, which adds .jpg to the name and reports the outcome in a
        // dialog.
        new ImageSaveThread(bitmap, path, filename).start();
    }

    /**
     * 获取SD卡路径
     *
     * @return external storage path
     */
    private static String getExternalStoragePath() {
        String path = null;
        // Returns null when external storage is not mounted.
        if (Environment.getExternalStorageState()// 判断sd卡是否存在
                .equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory(); // 获取根目录
            path = sdDir.toString();
        }
        return path;
    }

    /**
     * 取消该组件所有的闪光对象
     *
     * @param target 目标组件
     */
    public static void stopFlashes(Component target) {
        if (flashes != null && target != null) {
            for (int i = flashes.size() - 1; i >= 0; i--) {
                // Flashes are matched by the target's name, so every flash on any component with
                // that name is finished. Their callbacks still run on the next update, because
                // finish sets delay to -1.
                if (target.name.equals(flashes.get(i).target.name)) {
                    flashes.get(i).finish();
                }
            }
        }
    }

    /**
     * Pending callbacks, created on demand by registerCallback and set to null when empty or by
     * clearLists.
     */
    private static LinkedList<Callback> callbacks;

    /**
     * 清理全部列表信息！
     */
    private static void clearLists() {
        // Both queues are replaced by null rather than emptied, which lets update notice the
        // change in the middle of its loops by comparing references.
        if (flashes != null) {
            flashes = null;
        }
        if (callbacks != null) {
            callbacks = null;
        }
    }
}
