/*
 * Launcher screen that reads every stored contact once from Sqlite and shows the contacts in a
 * RecyclerView through RVAdapter. The popup views are published as static fields so that RVAdapter
 * can fill and reveal them when a row is tapped, and a tap on the popup hides it again. Two
 * buttons start the country-list and video-list screens. Last, onCreate runs the ifXiaomiAlert and
 * ifHuaweiAlert prompts from Permissions.
 */
package com.torteren.number.locator.find;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteren.number.locator.find.Adapters.RVAdapter;
import com.torteren.number.locator.find.Database.Sqlite;
import com.torteren.number.locator.find.Pojos.Contacto;
import com.torteren.number.locator.find.Utils.Permissions;
import com.torteren.number.locator.find.appSplash.b_videoplayer.ListadoVideos_Activity;

import java.util.ArrayList;

/**
 * Pantalla de inicio: los contactos guardados y, al pulsar uno, la ventana emergente con sus datos.
 * Las vistas son estáticas porque RVAdapter las rellena.
 */
public class ListacontactosActivity extends AppCompatActivity {

    /**
     * These are static, so each onCreate overwrites them and they always point at the views of the
     * most recently created instance. RVAdapter only receives the list and the activity, so it
     * reaches the popup through these fields.
     */
    public static LinearLayout lyemergente;
    public static TextView nombre, numero, pais;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listacontactos);

        lyemergente = findViewById(R.id.lyemergente);
        nombre = findViewById(R.id.nombre);
        numero = findViewById(R.id.numero);
        pais = findViewById(R.id.pais);
        // Any tap on the popup sets it to GONE, which ListacontactosActivityTest checks after
        // opening it from a row.
        lyemergente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyemergente.setVisibility(View.GONE);
            }
        });

        /* Leemos los contactos de la base de datos */
        Sqlite sqlite = new Sqlite(this);
        // The order matters. imprimirDatos copies the rows out of the cursor, so the cursor is
        // closed only afterwards, and the database is closed last. The list is read only here, so
        // contacts saved later appear only when the activity is created again.
        sqlite.abrir();
        Cursor cursor = sqlite.obtenerDatos();
        ArrayList<Contacto> contactos = sqlite.imprimirDatos(cursor);
        cursor.close();
        sqlite.cerrar();

        RecyclerView rv = findViewById(R.id.rvcontactos);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new RVAdapter(contactos, this));

        findViewById(R.id.btnpaises).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ListacontactosActivity.this, ListapaisesActivity.class));
            }
        });
        findViewById(R.id.btnvideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ListacontactosActivity.this, ListadoVideos_Activity.class));
            }
        });

        // Both prompts run on every creation; PermissionsTest shows ifHuaweiAlert storing a
        // preference that records the outcome.
        Permissions.ifXiaomiAlert(this);
        Permissions.ifHuaweiAlert(this);
    }
}
