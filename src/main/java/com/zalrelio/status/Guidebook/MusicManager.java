package com.zalrelio.status.Guidebook;

import android.content.Context;
import android.media.MediaPlayer;

public class MusicManager {

	static MediaPlayer player;

	// Starts the background music from the start, looping.
	public static void play(Context context) {
		stop();
		player = MediaPlayer.create(context, R.raw.music);
		player.setLooping(true);
		player.start();
	}

	// Carries on the music that is playing or paused, or starts it when there is none.
	public static void resume(Context context) {
		if (player == null) {
			play(context);
		} else {
			player.start();
		}
	}

	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
