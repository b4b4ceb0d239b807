/*
 * Pair of a country name and a dial prefix that ListapaisesActivity has already prefixed with +.
 * RVAdapterPaises displays it.
 */
package com.torteren.number.locator.find.Pojos;

/**
 * Un país con su prefijo telefónico internacional, que se muestra con su + delante.
 */
public class Pais {

    String numero;
    String pais;

    public Pais(String numero, String pais) {
        this.numero = numero;
        this.pais = pais;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
    }
}
