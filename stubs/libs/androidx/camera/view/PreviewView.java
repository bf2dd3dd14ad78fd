// Stand-in for CameraX's PreviewView (the camera is a device): a frame where the preview would show; getBitmap() gives the camera's current picture.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private static Bitmap cameraFrame;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the camera sees from now on (a plain grey picture until one is placed). */
    public static void setCameraFrame(Bitmap frame) {
        cameraFrame = frame;
    }

    /** The picture the preview shows now, as CameraX gives it. */
    public Bitmap getBitmap() {
        // Unset gives grey; CameraX returns null until the preview streams.
        if (cameraFrame == null) {
            Bitmap frame = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            return frame;
        }
        return cameraFrame.copy(Bitmap.Config.ARGB_8888, false);
    }
}
