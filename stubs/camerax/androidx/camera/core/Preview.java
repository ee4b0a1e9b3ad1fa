// Stand-in for CameraX (androidx.camera): the preview use case, drawn by the surface provider it is given.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Receives the camera's frames for display. */
    public interface SurfaceProvider {
        void onFrame(ImageProxy frame);
    }

    private SurfaceProvider surfaceProvider;

    private Preview(int targetAspectRatio, int targetRotation) {
        super(targetAspectRatio, targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(aspectRatio, rotation);
        }
    }
}
