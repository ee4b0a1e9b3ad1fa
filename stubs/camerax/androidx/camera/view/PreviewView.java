// Stand-in for CameraX (androidx.camera): the view that shows the camera's preview, here the luminance of the frame
// the camera stand-in delivers.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Rational;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.ViewPort;

import java.nio.ByteBuffer;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> post(() -> show(frame));
    }

    /**
     * Shows only the first plane's luminance, as a grey picture cropped to fill the view, where
     * CameraX's PreviewView shows the camera stream in colour.
     */
    private void show(ImageProxy frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        ByteBuffer y = frame.getImage().getPlanes()[0].getBuffer();
        int rowStride = frame.getImage().getPlanes()[0].getRowStride();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int l = y.get(row * rowStride + col) & 0xff;
                pixels[row * width + col] = Color.rgb(l, l, l);
            }
        }
        frame.close();
        frameView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }

    public ViewPort getViewPort() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new ViewPort(new Rational(getWidth(), getHeight()), getDisplay() == null ? 0 : getDisplay().getRotation());
    }
}
