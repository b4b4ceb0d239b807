/*
 * An ImageView that draws its bitmap clipped to the shape of a mask image from resources. onDraw
 * stretches the bitmap to the view's size, then getCroppedBitmap keeps only the pixels where the
 * mask is opaque, scaled by the mask's alpha.
 */
package com.torteren.number.locator.find.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torteren.number.locator.find.R;

public class EspecialImageView extends ImageView {

    /**
     * Static and shared by all instances; onDraw decodes it anew before each call to
     * getCroppedBitmap, so that method relies on at least one onDraw having set it.
     */
    static Bitmap mask;

    public EspecialImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public EspecialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EspecialImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {

        canvas.drawColor(Color.TRANSPARENT);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException
        // here.
        Bitmap b = ((BitmapDrawable)drawable).getBitmap();
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        mask = BitmapFactory.decodeResource(getResources(), R.mipmap.foto_grande);
        Bitmap croppedBitmap = getCroppedBitmap(bitmap, width, height);
        canvas.drawBitmap(croppedBitmap, 0, 0, null);
    }

    public static Bitmap getCroppedBitmap(Bitmap bitmap, int width, int height)
    {

        // Scaling ignores aspect ratio: a 200x100 bitmap in a 100x100 view becomes 100x100,
        // squashed horizontally. The image is scaled without filtering, while the mask below is
        // scaled with filtering.
        if(bitmap.getWidth() != width || bitmap.getHeight() != height)
            bitmap = Bitmap.createScaledBitmap(bitmap,width, height, false);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // Keep only the parts of the image covered by the mask
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN));

        Bitmap _mask = Bitmap.createScaledBitmap(mask, width, height, true);

        canvas.drawBitmap(bitmap, 0,0, null);
        canvas.drawBitmap(_mask, 0,0, paint);
        return output;
    }
}
