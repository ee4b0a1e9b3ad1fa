// Stand-in for ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), whose detector can't run off a phone:
// one barcode found in an image, with its value and where it lies.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

public final class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;

    private final int format;
    private final String rawValue;
    private final Rect boundingBox;

    Barcode(int format, String rawValue, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
