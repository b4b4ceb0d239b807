/*
 * Exercises the Sqlite helper on Robolectric's Android runtime. A fresh helper is opened before
 * each test and closed after it. Both tests rely on the table starting empty in each test's own
 * application; for example, eliminartodo is expected to return exactly 2. The first test covers
 * consecutive row ids, exact-number search and blocking through actualizarContacto and
 * obtenerbloqueados. The second covers deleting by number and deleting everything. leer copies a
 * cursor through imprimirDatos and closes it, so no test leaves a cursor open.
 */
package com.torteren.number.locator.find.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.torteren.number.locator.find.Pojos.Contacto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SqliteTest {

    Sqlite sqlite;

    @Before
    public void abrir() {
        sqlite = new Sqlite(RuntimeEnvironment.getApplication());
        sqlite.abrir();
    }

    @After
    public void cerrar() {
        sqlite.cerrar();
    }

    @Test
    public void insertaBuscaPorNumeroYBloquea() {
        long primero = sqlite.insertarContacto("Ana", "600111222", "Spain", "no");
        // Each insert returns its row id, and the second one must be the first plus one.
        assertEquals(primero + 1, sqlite.insertarContacto("Luis", "6001112220", "France", "no"));

        // The match is on the whole number, so "600111222" finds Ana but not Luis's "6001112220".
        ArrayList<Contacto> hallados = leer(sqlite.obtener("600111222"));
        assertEquals(1, hallados.size());
        assertEquals("Ana", hallados.get(0).getNombre());
        assertEquals("Spain", hallados.get(0).getPais());

        assertEquals(0, leer(sqlite.obtenerbloqueados("si")).size());
        // The call takes a number and the new bloqueado value and returns the count of changed
        // rows: 1 here, for Luis only.
        assertEquals(1, sqlite.actualizarContacto("6001112220", "si"));
        ArrayList<Contacto> bloqueados = leer(sqlite.obtenerbloqueados("si"));
        assertEquals(1, bloqueados.size());
        assertEquals("Luis", bloqueados.get(0).getNombre());
    }

    @Test
    public void eliminaPorNumeroYTodo() {
        sqlite.insertarContacto("Ana", "600111222", "Spain", "no");
        sqlite.insertarContacto("Eva", "700", "Italy", "no");
        sqlite.insertarContacto("Leo", "800", "Peru", "no");

        // An unknown number deletes nothing and returns 0, not an error.
        assertEquals(0, sqlite.eliminar("999"));
        assertEquals(1, sqlite.eliminar("700"));
        ArrayList<Contacto> quedan = leer(sqlite.obtenerDatos());
        assertEquals(2, quedan.size());
        // Rows come back in insertion order, so after Eva's row is removed, Ana is at index 0 and
        // Leo's "800" at index 1.
        assertEquals("800", quedan.get(1).getNumero());

        assertEquals(2, sqlite.eliminartodo());
        assertTrue(leer(sqlite.obtenerDatos()).isEmpty());
    }

    ArrayList<Contacto> leer(Cursor cursor) {
        ArrayList<Contacto> datos = sqlite.imprimirDatos(cursor);
        cursor.close();
        return datos;
    }
}
