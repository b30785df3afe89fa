// Stand-in for the ClickSound library, written from this project's callers.
package edsmith.click.sound;

import android.content.Context;
import android.media.AudioManager;

import anywheresoftware.b4a.BA;

public class ClickSound {
    private AudioManager audio;

    public void Initialize(BA ba) {
        audio = (AudioManager) ba.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Plays the system key-click effect at the given volume (0..1). */
    public void keyclickFx(float volume) {
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
    }
}
