/*
 * Value object for one contact row as the Sqlite helper returns it. The bloqueado field is stored
 * but has no getter, so outside this package only the name, number and country can be read.
 */
package com.torteren.number.locator.find.Pojos;

/**
 * Un contacto guardado en la tabla lista: nombre, número, país y el campo bloqueado.
 */
public class Contacto {

    String nombre;
    String numero;
    String pais;
    String bloqueado;

    public Contacto(String nombre, String numero, String pais, String bloqueado) {
        this.nombre = nombre;
        this.numero = numero;
        this.pais = pais;
        this.bloqueado = bloqueado;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
    }
}
