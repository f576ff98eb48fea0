/* Stand-in for the 2D engine's sound effects: no audio device, so it keeps and prints. */
package com.hlge.lib.sound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SoundPlayer {
    public static final Set<String> loaded = new LinkedHashSet<>();
    public static final List<String> played = new ArrayList<>();

    public static void load(String... names) {
        Collections.addAll(loaded, names);
    }

    public static void play(String name) {
        if (loaded.contains(name)) {
            played.add(name);
            System.out.println("Sound: " + name);
        } else {
            System.out.println("Sound: " + name + " was never loaded");
        }
    }
}
