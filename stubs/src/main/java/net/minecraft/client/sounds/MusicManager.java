// Stand-in for Minecraft's MusicManager: each tick plays (records) the situational music.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.Music;

public class MusicManager {
    private final Minecraft minecraft;
    private Music current;
    public final List<Music> played = new ArrayList<>();
    public MusicManager(Minecraft minecraft) { this.minecraft = minecraft; }
    public void tick() { Music music = minecraft.getSituationalMusic(); if (music != current) startPlaying(music); }
    public void startPlaying(Music music) { current = music; played.add(music); }
}
