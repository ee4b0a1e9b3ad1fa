// Stand-in for CameraX (androidx.camera): a camera frame made from a picture the caller gives, as the YUV_420_888
// image a phone's back camera delivers (the Y plane holds the picture's luminance, U and V are neutral).
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;

final class CameraFrame extends Image implements ImageProxy {
    private final int width;
    private final int height;
    private final Plane[] planes;
    private final long timestamp = System.nanoTime();

    CameraFrame(Bitmap picture) {
        width = picture.getWidth();
        height = picture.getHeight();
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            y[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        int chromaWidth = (width + 1) / 2;
        byte[] chroma = new byte[chromaWidth * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        planes = new Plane[] {new FramePlane(y, width, 1), new FramePlane(chroma, chromaWidth, 1),
                new FramePlane(chroma.clone(), chromaWidth, 1)};
        mIsImageValid = true;
    }

    @Override
    public Image getImage() {
        return this;
    }

    @Override
    public ImageInfo getImageInfo() {
        // Rotation is always 0 here; in CameraX it depends on the sensor orientation and target
        // rotation.
        return () -> 0;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
        // This only marks the frame invalid, so its planes stay readable, whereas a closed real
        // Image throws IllegalStateException from its methods.
        mIsImageValid = false;
    }

    private static final class FramePlane extends Plane {
        private final byte[] bytes;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] bytes, int rowStride, int pixelStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            // A new heap-backed, read-only wrapper is made on each call, unlike the direct buffer
            // a real plane returns.
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }
    }
}
