/*
 * Seeds two contacts through Sqlite, starts the launcher with Robolectric, and checks both the
 * rendered rows and the static popup fields that a row tap fills. texto is public static so the
 * other activity tests can read a TextView inside a row with it.
 */
package com.torteren.number.locator.find;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torteren.number.locator.find.Database.Sqlite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher, as the README starts it: stored contacts and the popup of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ListacontactosActivityTest {

    @Test
    public void muestraLosContactosYLaVentanaDelPulsado() {
        Sqlite sqlite = new Sqlite(RuntimeEnvironment.getApplication());
        sqlite.abrir();
        // The contacts must be inserted before the activity is built, because the activity reads
        // the table only in onCreate. The database is closed again first, and the activity then
        // opens its own connection.
        sqlite.insertarContacto("Ana", "600111222", "Spain", "no");
        // Numbers are free text: the plus sign and the space must come back unchanged.
        sqlite.insertarContacto("Luis", "+33 612345678", "France", "no");
        sqlite.cerrar();

        // setup drives the activity to resumed and visible, so both rows already exist as
        // children, in insertion order with Ana first.
        ListacontactosActivity activity = Robolectric.buildActivity(ListacontactosActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvcontactos);
        assertEquals(2, rv.getChildCount());
        View segunda = rv.getChildAt(1);
        assertEquals("Luis", texto(segunda, R.id.nombreContacto));
        assertEquals("+33 612345678", texto(segunda, R.id.tvtelefono));
        assertEquals("France", texto(segunda, R.id.tvpais));
        assertEquals("Ana", texto(rv.getChildAt(0), R.id.nombreContacto));

        // The popup starts hidden. Tapping pulsarelemento in Luis's row must show it with exactly
        // that row's three values, and tapping the popup must hide it again.
        assertEquals(View.GONE, ListacontactosActivity.lyemergente.getVisibility());
        segunda.findViewById(R.id.pulsarelemento).performClick();
        assertEquals(View.VISIBLE, ListacontactosActivity.lyemergente.getVisibility());
        assertEquals("Luis", ListacontactosActivity.nombre.getText().toString());
        assertEquals("+33 612345678", ListacontactosActivity.numero.getText().toString());
        assertEquals("France", ListacontactosActivity.pais.getText().toString());

        ListacontactosActivity.lyemergente.performClick();
        assertEquals(View.GONE, ListacontactosActivity.lyemergente.getVisibility());
    }

    /**
     * Throws if the id is absent from the row or is not a TextView.
     */
    public static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }
}
