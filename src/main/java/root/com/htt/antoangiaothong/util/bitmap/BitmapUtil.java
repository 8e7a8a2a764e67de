/*
 * Decodes an image file from the app's assets into a Bitmap; IOException from opening or closing
 * the asset propagates to the caller.
 */
package root.com.htt.antoangiaothong.util.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    public static Bitmap getBitmapFromAssets(Context context, String fileName) throws IOException {

        AssetManager am = context.getAssets();

        // mo file trong assets
        InputStream inputStream = am.open(fileName);
        // decodeStream returns null for data it cannot decode, and that null is returned as is.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();

        return bitmap;
    }

}
