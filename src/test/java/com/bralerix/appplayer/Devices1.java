package com.bralerix.appplayer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/** The start's feeds for the camera, the finger on a canvas and the microphone (steps camera, stroke, mic). */
final class Devices1 {
    /** The picture in file as the camera's preview sees it: scaled to the preview size, in NV21. */
    static byte[] frame(Camera camera, String file) throws java.io.IOException {
        Camera.Size s = camera.getParameters().getPreviewSize();
        Bitmap b = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(new java.io.FileInputStream(file)), s.width, s.height, true);
        byte[] nv21 = new byte[s.width * s.height * 3 / 2];
        for (int y = 0; y < s.height; y++)
            for (int x = 0; x < s.width; x++) {
                int c = b.getPixel(x, y), r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
                nv21[y * s.width + x] = (byte) (((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int i = s.width * s.height + (y >> 1) * s.width + x;
                    nv21[i] = (byte) (((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128);
                    nv21[i + 1] = (byte) (((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128);
                }
            }
        return nv21;
    }

    /** stroke X1 Y1 X2 Y2 ...: a finger down at the first point, through the others, up at the last (design units). */
    static void stroke(main activity, String[] w) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        for (int i = 1; i + 1 < w.length; i += 2) {
            int action = i == 1 ? MotionEvent.ACTION_DOWN : i + 3 >= w.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, (float) (Float.parseFloat(w[i]) * abplayercontroller._factorx),
                    (float) (Float.parseFloat(w[i + 1]) * abplayercontroller._factory), 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * mic MS: the microphone hears MS milliseconds of a tone while the app records. It goes into the
     * recorder's file at the recorder's bit rate, and the speaker plays that file, under whatever name, for as long.
     */
    static void hear(main activity, int ms) throws Exception {
        java.lang.reflect.Field f = com.ab.abaudiorecorder.ABAudioRecorder.class.getDeclaredField("mRecorder");
        f.setAccessible(true);
        MediaRecorder recorder = activity._audiorecorder == null ? null : (MediaRecorder) f.get(activity._audiorecorder);
        if (recorder == null || shadowOf(recorder).getState() != ShadowMediaRecorder.STATE_RECORDING) {
            System.out.println("  (the app is not recording)");
            return;
        }
        String path = shadowOf(recorder).getOutputPath();
        int perMs = shadowOf(recorder).getAudioEncodingBitRate() / 8000;
        byte[] sound = new byte[ms * perMs];
        for (int i = 0; i < sound.length; i++) sound[i] = (byte) (100 * Math.sin(i * 2 * Math.PI * 440 / (perMs * 1000)));
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(sound);
        }
        // The app may rename the file before it plays it, so the length is read from the file it plays.
        java.lang.reflect.Field source = DataSource.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                File played = new File((String) source.get(ds));
                return played.isFile() ? new ShadowMediaPlayer.MediaInfo((int) (played.length() / perMs), 0) : null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
