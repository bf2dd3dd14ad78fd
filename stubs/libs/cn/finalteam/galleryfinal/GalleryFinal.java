// Stand-in for GalleryFinal (photo picker): picks the newest image files of the device's Pictures folder.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /**
     * No picker screen opens in this stub: the newest images in Pictures are chosen without the
     * user, unlike GalleryFinal, which shows its own gallery for the user to pick from.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        pick(requestCode, maxSize, callback);
    }

    /**
     * Takes no photo here and returns the newest existing image instead, unlike GalleryFinal,
     * which opens the camera.
     */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    private static void pick(final int requestCode, int maxSize, final OnHanlderResultCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        final List<PhotoInfo> result = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (result.size() < maxSize && f.isFile()
                        && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(f.getAbsolutePath());
                    result.add(info);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "没有可选的图片");
                } else {
                    callback.onHanlderSuccess(requestCode, result);
                }
            }
        });
    }
}
