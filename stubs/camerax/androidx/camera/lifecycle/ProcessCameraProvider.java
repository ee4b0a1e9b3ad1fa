// Stand-in for CameraX (androidx.camera): the device's camera. It has no lens of its own: what it "sees" is the
// picture the caller puts in front of it, with showPicture (a test) or the system property twin.camera.picture
// (the path of an image file, a setting of the start command). Each bound analysis gets that picture as a frame
// when it is bound and again each time a new picture is shown; the preview shows the same frame.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public static final String PICTURE_PROPERTY = "twin.camera.picture";

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static Bitmap picture;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Puts a picture in front of the camera; the bound use cases get it as their next frame. */
    public static void showPicture(Bitmap bitmap) {
        synchronized (ProcessCameraProvider.class) {
            picture = bitmap;
        }
        INSTANCE.deliver();
    }

    private static Bitmap currentPicture() {
        synchronized (ProcessCameraProvider.class) {
            if (picture == null) {
                String path = System.getProperty(PICTURE_PROPERTY);
                if (path != null && !path.isEmpty()) {
                    picture = BitmapFactory.decodeFile(path);
                }
            }
            return picture;
        }
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCaseGroup useCaseGroup) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        synchronized (bound) {
            bound.addAll(useCaseGroup.getUseCases());
        }
        deliver();
    }

    public void unbindAll() {
        synchronized (bound) {
            for (UseCase useCase : bound) {
                if (useCase instanceof ImageAnalysis) {
                    ((ImageAnalysis) useCase).clearAnalyzer();
                }
            }
            bound.clear();
        }
    }

    private void deliver() {
        Bitmap bitmap = currentPicture();
        if (bitmap == null) {
            return;
        }
        List<UseCase> useCases;
        synchronized (bound) {
            useCases = new ArrayList<>(bound);
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(new CameraFrame(bitmap));
            } else if (useCase instanceof Preview && ((Preview) useCase).getSurfaceProvider() != null) {
                ((Preview) useCase).getSurfaceProvider().onFrame(new CameraFrame(bitmap));
            }
        }
    }
}
