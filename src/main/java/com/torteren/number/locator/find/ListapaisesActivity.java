/*
 * Builds the country list by pairing the two parallel arrays in data index by index and hands the
 * result to RVAdapterPaises for display.
 */
package com.torteren.number.locator.find;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torteren.number.locator.find.Adapters.RVAdapterPaises;
import com.torteren.number.locator.find.Pojos.Pais;
import com.torteren.number.locator.find.Utils.data;

import java.util.ArrayList;

/**
 * Lista de países con su prefijo telefónico, tomada de data.
 */
public class ListapaisesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listapaises);

        ArrayList<Pais> paises = new ArrayList<Pais>();
        // The names array bounds the loop and countryCodes is read at the same index, so
        // countryCodes must be at least as long. The + is added here, so Spain's "34" is shown as
        // "+34" and "1-684" as "+1-684".
        for (int i = 0; i < data.countryNames.length; i++) {
            paises.add(new Pais("+" + data.countryCodes[i], data.countryNames[i]));
        }

        RecyclerView rv = findViewById(R.id.rvpaises);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new RVAdapterPaises(paises, this));
    }
}
