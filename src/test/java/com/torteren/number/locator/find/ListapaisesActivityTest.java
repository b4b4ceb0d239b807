/*
 * Starts from the launcher, taps btnpaises, and builds ListapaisesActivity from the exact Intent
 * that Robolectric captured, so the navigation and the screen are tested together. It checks that
 * there is one row per country name and that Spain's row shows its +-prefixed code beside the
 * name.
 */
package com.torteren.number.locator.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torteren.number.locator.find.Utils.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListapaisesActivityTest {

    @Test
    public void seAbreDesdeElInicioConCadaPaisYSuPrefijo() {
        ListacontactosActivity inicio = Robolectric.buildActivity(ListacontactosActivity.class).setup().get();
        inicio.findViewById(R.id.btnpaises).performClick();
        Intent intent = shadowOf(inicio).getNextStartedActivity();
        assertEquals(ListapaisesActivity.class.getName(), intent.getComponent().getClassName());

        ListapaisesActivity activity = Robolectric.buildActivity(ListapaisesActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvpaises);
        // The count is compared with the names array, which bounds the loop that builds the list.
        assertEquals(data.countryNames.length, rv.getAdapter().getItemCount());

        int espana = Arrays.asList(data.countryNames).indexOf("Spain");
        // View holders exist only for rows near the visible window. So the list is scrolled to
        // Spain, then measured and laid out at 480x800, before findViewHolderForAdapterPosition is
        // called; skipping these steps could leave it returning null.
        rv.scrollToPosition(espana);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View fila = rv.findViewHolderForAdapterPosition(espana).itemView;
        assertEquals("+34", ListacontactosActivityTest.texto(fila, R.id.tvprefijo));
        assertEquals("Spain", ListacontactosActivityTest.texto(fila, R.id.tvnombrepa));
    }
}
