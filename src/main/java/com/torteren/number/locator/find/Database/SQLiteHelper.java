/*
 * Opens the local database file named contact at schema version 1 and creates its single table,
 * lista, holding name, number, country and bloqueado text columns with an autoincrement id. The
 * public column-name fields let callers build queries against that table.
 */
package com.torteren.number.locator.find.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelper  extends SQLiteOpenHelper{
    private static final String contact = "contact";
    private static final int version=1; // Control de versiones de la base de datos
    /**
     * onUpgrade drops lista and runs this statement again, so that lista takes this schema.
     */
    private String sql = "CREATE TABLE IF NOT EXISTS lista ( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, number TEXT, country TEXT, bloqueado TEXT )";
    /**
     * These strings must match the column names inside sql, since queries use them directly.
     */
    public final String lista = "lista";
    public final String number = "number";
    public final String id = "id";
    public final String country = "country";
    public final String name = "name";
    public final String bloqueado = "bloqueado";



    public SQLiteHelper(Context context){
        super (context,contact,null,version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sql);
        Log.i("SQLite","Se crea la base de datos "+contact+" version "+version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("SQLite","Control de versiones: Old Version="+oldVersion
                +" New Version= "+newVersion);
        // Equal or lower versions leave the table and its rows as they are, while a higher version
        // drops every stored row.
        if (newVersion>oldVersion){
            db.execSQL("DROP TABLE IF EXISTS lista");
            db.execSQL(sql);
            Log.i("SQLite","Se actualiza versión de la base de datos, New version= "+newVersion);
        }
    }
}
