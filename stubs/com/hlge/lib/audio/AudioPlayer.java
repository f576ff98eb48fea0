/* Stand-in for the 2D engine's music player: no audio device, so it keeps and prints. */
package com.hlge.lib.audio;

public final class AudioPlayer {
    public static boolean musicEnabled = true;
    /** The music playing, null for none. */
    public static String music;

    public static void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
    }

    public static void playMusic(String name) {
        if (musicEnabled) {
            music = name;
            System.out.println("Music: " + name);
        }
    }

    public static void stopMusic() {
        music = null;
        System.out.println("Music: stopped");
    }
}
