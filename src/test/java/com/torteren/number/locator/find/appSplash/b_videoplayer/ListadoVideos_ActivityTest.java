/*
 * Drives the video screen the way a user reaches it, from the launcher's btnvideos button.
 * MediaStore queries are answered by Medios, a ContentProvider registered under the MediaStore
 * authority. The first test grants the permission up front, then checks the two rows, their
 * formatted durations, playback of the tapped row and the favourite row written to DBFavoritos.
 * The second test starts without the permission and expects a request and an empty list. It then
 * sends a denial and expects neither a new request nor any rows. Only after a real grant and a
 * looper idle must both rows appear.
 */
package com.torteren.number.locator.find.appSplash.b_videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.torteren.number.locator.find.ListacontactosActivity;
import com.torteren.number.locator.find.ListacontactosActivityTest;
import com.torteren.number.locator.find.R;
import com.torteren.number.locator.find.appSplash.b_videoplayer.utils.FavoritosSQLiteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ListadoVideos_ActivityTest {

    /** Test stand-in for the device's media provider: two videos, in the projection asked for. */
    public static class Medios extends ContentProvider {
        /**
         * Returning true marks the provider as ready to serve queries.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, arguments and sort order, and always returns the same two rows built
         * with exactly the columns requested. cargarVideos therefore reads TITLE, DURATION and
         * DATA in its own order.
         */
        @Override public Cursor query(Uri uri, String[] columnas, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columnas);
            // Durations are milliseconds: 59000 becomes 59 seconds, shown as " 0:59", and 125000
            // becomes 125 seconds, that is 2 minutes 5 seconds, shown as " 2:05".
            cursor.addRow(fila(columnas, "Playa", "59000", "/sdcard/Movies/playa.mp4"));
            cursor.addRow(fila(columnas, "Montaña", "125000", "/sdcard/Movies/montana.mp4"));
            return cursor;
        }
        /**
         * Places each value at the index of its column name. Any column other than TITLE or
         * DURATION receives the path, which is how DATA gets filled.
         */
        static Object[] fila(String[] columnas, String titulo, String duracion, String ruta) {
            Object[] fila = new Object[columnas.length];
            for (int i = 0; i < columnas.length; i++) {
                fila[i] = columnas[i].equals(MediaStore.Video.Media.TITLE) ? titulo
                        : columnas[i].equals(MediaStore.Video.Media.DURATION) ? duracion : ruta;
            }
            return fila;
        }
        /**
         * The screen only queries, so these methods just return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void registrarMedios() {
        // Registered before each test, so every query on EXTERNAL_CONTENT_URI, whose authority is
        // MediaStore.AUTHORITY, reaches Medios.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Medios());
    }

    /**
     * Builds the activity from the Intent the launcher actually started, so a miswired btnvideos
     * button fails here rather than going unnoticed.
     */
    ListadoVideos_Activity abrirDesdeElInicio() {
        ListacontactosActivity inicio = Robolectric.buildActivity(ListacontactosActivity.class).setup().get();
        inicio.findViewById(R.id.btnvideos).performClick();
        Intent intent = shadowOf(inicio).getNextStartedActivity();
        return Robolectric.buildActivity(ListadoVideos_Activity.class, intent).setup().get();
    }

    @Test
    public void muestraReproduceYGuardaFavorito() {
        // Granting before creation lets onCreate load the list immediately instead of requesting
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ListadoVideos_Activity.PERMISOS);
        ListadoVideos_Activity activity = abrirDesdeElInicio();
        RecyclerView rv = activity.findViewById(R.id.rvvideos);
        assertEquals(2, rv.getChildCount());
        View segunda = rv.getChildAt(1);
        assertEquals("Montaña", ListacontactosActivityTest.texto(segunda, R.id.txt_titulo));
        assertEquals(" 2:05", ListacontactosActivityTest.texto(segunda, R.id.txt_duracion));
        assertEquals(" 0:59", ListacontactosActivityTest.texto(rv.getChildAt(0), R.id.txt_duracion));

        segunda.findViewById(R.id.img_btn_play).performClick();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals("/sdcard/Movies/montana.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The favourite button of the second row must store exactly one row, with cod_fav 1 and
        // that row's path. Opening a helper with the same name and version reads that same
        // database.
        segunda.findViewById(R.id.img_btn_fav).performClick();
        FavoritosSQLiteHelper favoritos = new FavoritosSQLiteHelper(activity, "DBFavoritos", null, 1);
        Cursor cursor = favoritos.getReadableDatabase().rawQuery("SELECT cod_fav, ruta FROM Favoritos", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(0));
        assertEquals("/sdcard/Movies/montana.mp4", cursor.getString(1));
        assertEquals(1, cursor.getCount());
        cursor.close();
        favoritos.close();
    }

    @Test
    public void sinPermisoLoPideYCargaAlConcederse() {
        ListadoVideos_Activity activity = abrirDesdeElInicio();
        RecyclerView rv = activity.findViewById(R.id.rvvideos);
        // Without the grant, onCreate must request exactly PERMISOS[0] and leave the list empty.
        ShadowActivity.PermissionsRequest pedido = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ListadoVideos_Activity.PERMISOS[0], pedido.requestedPermissions[0]);
        assertEquals(0, rv.getChildCount());

        // After a denial, the last request must be the very same object, so no second request was
        // issued, and the list stays empty.
        activity.onRequestPermissionsResult(123, ListadoVideos_Activity.PERMISOS, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(pedido, shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, rv.getChildCount());

        // The grant is recorded before the result is delivered, because the activity checks the
        // real permission state and ignores grantResults.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ListadoVideos_Activity.PERMISOS);
        activity.onRequestPermissionsResult(123, ListadoVideos_Activity.PERMISOS, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling the main looper lets the new adapter's rows be laid out before the children are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rv.getChildCount());
    }
}
