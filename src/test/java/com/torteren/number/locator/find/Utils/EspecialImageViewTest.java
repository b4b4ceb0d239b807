/*
 * Renders EspecialImageView into a 100x100 bitmap so that real pixels can be read back. It checks
 * that the photo's colour survives at the centre and that the corners are left transparent.
 */
package com.torteren.number.locator.find.Utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.torteren.number.locator.find.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric rasterize for real, which getPixel needs in order to
 * reflect what was drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EspecialImageViewTest {

    @Test
    public void dibujaLaFotoConLaFormaDeLaMascara() {
        EspecialImageView foto = new EspecialImageView(RuntimeEnvironment.getApplication());
        foto.setImageResource(R.drawable.foto_contacto);
        // The view is measured and laid out at exactly 100x100, so the view and the bitmap line up
        // and (50, 50) is the centre.
        foto.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        foto.layout(0, 0, 100, 100);
        Bitmap pantalla = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        foto.draw(new Canvas(pantalla));

        // The mask is a circle: the picture's colour stays inside it and nothing outside.
        assertEquals(Color.rgb(0xF5, 0x7C, 0x00), pantalla.getPixel(50, 50));
        // A circle inscribed in the 100x100 square has radius 50. Point (2, 2) lies about 68
        // pixels from the centre, so alpha 0 there and at (97, 97) shows the mask removed the
        // corners.
        assertEquals(0, Color.alpha(pantalla.getPixel(2, 2)));
        assertEquals(0, Color.alpha(pantalla.getPixel(97, 97)));
    }
}
