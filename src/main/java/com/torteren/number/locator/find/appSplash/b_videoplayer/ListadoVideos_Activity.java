/*
 * Lists the device's videos from MediaStore in a RecyclerView, plays the chosen one in a VideoView
 * on the same screen, and records favourites in a local SQLite table. The read permission is
 * checked in onCreate through Permissions. When the permission is missing, a request is issued and
 * nothing loads until onRequestPermissionsResult sees it granted. abrirVideo and
 * guardarVideoFavoritos receive a row position and use it as an index into lista_videos, so that
 * list must match the rows the current adapter shows.
 */
package com.torteren.number.locator.find.appSplash.b_videoplayer;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import com.torteren.number.locator.find.R;
import com.torteren.number.locator.find.Utils.Permissions;
import com.torteren.number.locator.find.appSplash.b_videoplayer.utils.FavoritosSQLiteHelper;
import com.torteren.number.locator.find.appSplash.b_videoplayer.utils.RVAdapter_videos;
import com.torteren.number.locator.find.appSplash.b_videoplayer.utils.Videos;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lista de los vídeos del dispositivo, con su reproductor y el botón de favoritos.
 */
public class ListadoVideos_Activity extends AppCompatActivity {

    /**
     * One permission, chosen by API level when the class loads: READ_MEDIA_VIDEO from API 33,
     * READ_EXTERNAL_STORAGE below that. It is package-visible so the tests can grant and compare
     * exactly this set.
     */
    static final String[] PERMISOS = {Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE};

    Permissions permisos;
    RecyclerView rv;
    VideoView videoView;
    ArrayList<Videos> lista_videos = new ArrayList<Videos>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listado_videos);
        videoView = findViewById(R.id.videoView);
        rv = findViewById(R.id.rvvideos);
        rv.setLayoutManager(new LinearLayoutManager(this));

        permisos = new Permissions(this, PERMISOS);
        if (permisos.hasAllPerms()) {
            cargarVideos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to EasyPermissions with permisos as the callback. The code then
        // re-checks the real grant state rather than reading grantResults, so a denial loads
        // nothing and only an actual grant fills the list.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permisos);
        if (EasyPermissions.hasPermissions(this, PERMISOS)) {
            cargarVideos();
        }
    }

    /* Consulta los vídeos del almacenamiento externo y los muestra en la lista */
    void cargarVideos() {
        // The list is cleared first, so a second load, for instance after a grant, replaces the
        // rows instead of appending duplicates.
        lista_videos.clear();
        // The cursor is read by column position, so this order must match the Videos constructor's
        // order of nombre, duracion, ruta. DATA is the file path that VideoView later plays.
        String[] columnas = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA};
        // With no selection, arguments or sort order, every external video is returned in the
        // provider's own order. If the query returns null, the loop is skipped and an empty
        // adapter is still installed.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columnas, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                lista_videos.add(new Videos(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
            cursor.close();
        }
        rv.setAdapter(new RVAdapter_videos(this, lista_videos));
    }

    public void abrirVideo(int position) {
        // An out-of-range position throws IndexOutOfBoundsException. The path is set and playback
        // starts straight away.
        videoView.setVideoPath(lista_videos.get(position).getRuta());
        videoView.start();
    }

    public void guardarVideoFavoritos(int position) {
        // Opens the database named DBFavoritos at version 1 for each save, and closes the helper
        // afterwards.
        FavoritosSQLiteHelper helper = new FavoritosSQLiteHelper(this, "DBFavoritos", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // cod_fav gets the row position, so saving the second row stores 1, and ruta gets that
        // row's file path. insert's return value is not checked.
        values.put("cod_fav", position);
        values.put("ruta", lista_videos.get(position).getRuta());
        db.insert("Favoritos", null, values);
        helper.close();
    }
}
