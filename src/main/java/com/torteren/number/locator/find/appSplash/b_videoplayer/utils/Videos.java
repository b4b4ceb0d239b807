/*
 * Holds one MediaStore row as the text values cargarVideos reads. duracion stays a raw string such
 * as "59000", so turning it into a clock format happens where it is displayed.
 */
package com.torteren.number.locator.find.appSplash.b_videoplayer.utils;

/**
 * Un vídeo del dispositivo: título, duración en milisegundos (texto decimal) y ruta del fichero.
 */
public class Videos {

    String nombre;
    String duracion;
    String ruta;

    public Videos(String nombre, String duracion, String ruta) {
        this.nombre = nombre;
        this.duracion = duracion;
        this.ruta = ruta;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getRuta() {
        return ruta;
    }
}
