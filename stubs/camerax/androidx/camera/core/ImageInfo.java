// Stand-in for CameraX (androidx.camera): what is known of a frame besides its pixels.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
