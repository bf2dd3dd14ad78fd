// Stand-in for CompressHelper (com.nanchen.compresshelper, not served): scales a picture down to fit the maximum size and writes it compressed.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CompressHelper {
    private float maxWidth = 720;
    private float maxHeight = 960;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String fileName;
    private String destinationDirectoryPath;

    private CompressHelper(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    /** The picture scaled to fit maxWidth × maxHeight and compressed, or the file itself when it cannot be read. */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(file, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= options.outWidth * scale
                && options.outHeight / (options.inSampleSize * 2) >= options.outHeight * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(file, options);
        if (bitmap == null) {
            return file;
        }
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        String name = fileName != null ? fileName : file.getName().replaceFirst("\\.[^.]*$", "");
        File out = new File(dir, name + "." + (format == Bitmap.CompressFormat.PNG ? "png"
                : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            helper.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            helper.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            helper.format = format;
            return this;
        }

        public Builder setFileName(String fileName) {
            helper.fileName = fileName;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            helper.destinationDirectoryPath = path;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
