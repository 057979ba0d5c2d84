/*
 * Loads every file listed in PAK_SOUND and PAK_MUSIC into static arrays when constructed; until
 * then the play and close calls do nothing. playSound and playMusic obey the game's sound and
 * music flags.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

/**
 * Sounds are named by PAK_SOUND and music by PAK_MUSIC. One music track plays at a time, looping.
 */
public class SoundPlayerUtil {
	static Sound[] sounds;
	static Music[] musics;
	/** The track playing now, -1 for none. */
	public static int curMusic = -1;

	public SoundPlayerUtil() {
		sounds = new Sound[PAK_SOUND.FILESNAME.length];
		for (int i = 0; i < sounds.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal("sound/" + PAK_SOUND.FILESNAME[i]));
		}
		musics = new Music[PAK_MUSIC.FILESNAME.length];
		for (int i = 0; i < musics.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal("music/" + PAK_MUSIC.FILESNAME[i]));
			musics[i].setLooping(true);
		}
	}

	public static void playSound(int i) {
		if (GameInterface.is_sound && sounds != null) {
			sounds[i].play();
		}
	}

	public static void closeSound(int i) {
		if (sounds != null) {
			sounds[i].stop();
		}
	}

	/**
	 * Replaces the track playing now.
	 */
	public static void playMusic(int i) {
		if (GameInterface.is_music && musics != null) {
			// Playing the track that is already current stops it and starts it again from the
			// beginning.
			if (curMusic != -1) {
				musics[curMusic].stop();
			}
			musics[i].play();
			// Left unchanged when music is off, so curMusic still names the last track started.
			curMusic = i;
		}
	}

	public static void closeAllSoundAndMusic() {
		if (sounds != null) {
			for (int i = 0; i < sounds.length; i++) {
				sounds[i].stop();
			}
		}
		if (curMusic != -1) {
			musics[curMusic].stop();
			// Resetting to -1 lets the next playMusic start fresh, and lets the canvas's check
			// against track 0 start it again.
			curMusic = -1;
		}
	}
}
