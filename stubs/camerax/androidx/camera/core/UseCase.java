// Stand-in for CameraX (androidx.camera): a use case with the target aspect ratio and rotation it asked for.
package androidx.camera.core;

public abstract class UseCase {
    final int targetAspectRatio;
    final int targetRotation;

    UseCase(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }
}
