// Stand-in for android-gif-drawable's GifDrawable: the served AAR needs a native library; this draws the first frame only.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class GifDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(File file) throws IOException {
        byte[] data;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            data = new byte[(int) in.length()];
            in.readFully(data);
        }
        String header = data.length >= 10 ? new String(data, 0, 6, StandardCharsets.US_ASCII) : "";
        if (!header.equals("GIF87a") && !header.equals("GIF89a")) {
            throw new IOException("Not a GIF file: " + file);
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        // When Android cannot decode the data, this stub falls back to a blank transparent bitmap
        // sized from the header's little-endian width and height, where the library throws
        // GifIOException.
        if (decoded == null) {
            int width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
            int height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
            decoded = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        }
        bitmap = decoded;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }
}
