package com.torteren.number.locator.find.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torteren.number.locator.find.Pojos.Contacto;

import java.util.ArrayList;

/**
 * Wrapper over SQLiteHelper. db stays null until abrir() is called, so every query or write needs
 * abrir() first.
 */
public class Sqlite {
    /* Definimos una variable para que almacene un objeto SQLiteHelper */
    SQLiteHelper sqliteHelper;
    /* Definimos una variable para almacenar la base de datos */
    SQLiteDatabase db;

    /* Creamos el constructor de la clase Sqlite */
    public Sqlite(Context context){
        this.sqliteHelper = new SQLiteHelper(context);
    }
    /* Método que nos permite abrir la base de datos */
    public void abrir(){
        Log.i("SQLite","Se abre conexion a la base de datos "+sqliteHelper.getDatabaseName());
        // Normally returns the same writable database, which insert, update and delete below rely
        // on.
        this.db = sqliteHelper.getReadableDatabase();
    }
    /* Método que nos permite cerrar la base de datos */
    public void cerrar(){
        Log.i("SQLite","Se cierra conexion a la base de datos "+sqliteHelper.getDatabaseName());
        // Closing the helper also closes db. The field still holds the closed instance, so call
        // abrir() again before reuse.
        this.sqliteHelper.close();
    }
    /* Método que nos permite insertar un contacto */
    public long insertarContacto(String name
            , String number
            , String country, String bloqueado){
        ContentValues values = new ContentValues();
        values.put(sqliteHelper.name, name);
        values.put(sqliteHelper.number, number);
        values.put(sqliteHelper.country, country);
        values.put(sqliteHelper.bloqueado, bloqueado);

        // Returns the new row id, or -1 if the insert fails.
        return db.insert(sqliteHelper.lista,null,values);

    }

    public int eliminar(String numero){
        // Matches on the number column and returns the count of rows deleted, 0 when nothing
        // matches.
        return db.delete(sqliteHelper.lista,sqliteHelper.number + " = ?",new String[]{String.valueOf(numero)});
    }

    public int eliminartodo(){
        // A null where clause removes every row. Returns how many were removed.
        return db.delete(sqliteHelper.lista,null,null);
    }

    /* Método que nos permite consultar todos los contactos */
    public Cursor obtenerDatos(){
    /* Le decimos a la base de datos que nos devuelva todas las columnas
    (String[] columnas) */
        String[] columnas = new String[]{
                sqliteHelper.id
                ,sqliteHelper.name
                ,sqliteHelper.number
                ,sqliteHelper.country
                ,sqliteHelper.bloqueado };

    /* Creamos una variable de tipo Cursor que se llama cursor , el cursor se
    encarga de generar la consulta y almacenarla en sus celdas*/
        Cursor cursor = this.db.query(sqliteHelper.lista,
                columnas, null, null,null,null,
                sqliteHelper.id + " ASC");
    /* Este método se encarga de devolver el cursor */
        return cursor;
    }

    /**
     * number is not unique, so several rows can match numero exactly as text.
     */
    public Cursor obtener(String numero ){
        /* Le decimos a la base de datos que nos devuelva todas las columnas
    (String[] columnas) */
        String[] columnas = new String[]{
                sqliteHelper.id
                ,sqliteHelper.name
                ,sqliteHelper.number
                ,sqliteHelper.country
                ,sqliteHelper.bloqueado };

        /* Creamos una variable de tipo Cursor que se llama cursor , el cursor se
    encarga de generar la consulta y almacenarla en sus celdas*/
        Cursor cursor = this.db.query(sqliteHelper.lista,
                columnas, " "+ sqliteHelper.number+"=? ", new String[]{String.valueOf(numero)},null,null,
                sqliteHelper.id + " ASC");
    /* Este método se encarga de devolver el cursor */
        return cursor;
    }

    /**
     * Selects rows whose bloqueado text equals bloque, oldest id first.
     */
    public Cursor obtenerbloqueados(String bloque ){
        /* Le decimos a la base de datos que nos devuelva todas las columnas
    (String[] columnas) */
        String[] columnas = new String[]{
                sqliteHelper.id
                ,sqliteHelper.name
                ,sqliteHelper.number
                ,sqliteHelper.country
                ,sqliteHelper.bloqueado };

        /* Creamos una variable de tipo Cursor que se llama cursor , el cursor se
    encarga de generar la consulta y almacenarla en sus celdas*/
        Cursor cursor = this.db.query(sqliteHelper.lista,
                columnas, " "+ sqliteHelper.bloqueado+"=? ", new String[]{String.valueOf(bloque)},null,null,
                sqliteHelper.id + " ASC");
    /* Este método se encarga de devolver el cursor */
        return cursor;
    }

    /* Método para pasar los datos del cursor a una lista de contactos */
    public ArrayList<Contacto> imprimirDatos(Cursor cursor){
        ArrayList<Contacto> datos = new ArrayList<Contacto>();
        // An empty cursor yields an empty list. The caller still owns the cursor and must close
        // it.
        if (cursor.moveToFirst()){
            do {
                // Indexes follow the columnas order used by the query methods: index 0 (id) is
                // skipped and 1 to 4 are name, number, country, bloqueado. This only works for
                // cursors built with that projection.
                Contacto contacto = new Contacto(cursor.getString(1), cursor.getString(2)
                        , cursor.getString(3), cursor.getString(4));
                datos.add(contacto);
            }while (cursor.moveToNext());
        }
        return datos;
    }

    /**
     * Writes pais into bloqueado for every row whose number equals num. Returns the number of rows
     * changed.
     */
    public int actualizarContacto(String num, String pais){
        ContentValues values = new ContentValues();
        values.put(sqliteHelper.bloqueado,pais);
        return db.update(sqliteHelper.lista,values,
                sqliteHelper.number+ " = ? ",new String[]{String.valueOf(num)});
    }
}
