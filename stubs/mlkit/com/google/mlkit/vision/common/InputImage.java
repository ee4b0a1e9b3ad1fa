// Stand-in for ML Kit's vision input (com.google.mlkit:vision-common), whose detectors can't run off a phone: the
// luminance of a camera image, taken from the Y plane of a YUV_420_888 frame.
package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    private final byte[] luminance;
    private final int rowStride;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(byte[] luminance, int rowStride, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.rowStride = rowStride;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 images are supported");
        }
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // Rotation is only stored here, and the stub scanner never reads it, whereas ML Kit turns
        // the image upright before detecting.
        return new InputImage(bytes, y.getRowStride(), image.getWidth(), image.getHeight(), rotationDegrees);
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getRowStride() {
        return rowStride;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
