/*
 * Shows country rows in a RecyclerView, each with a prefix number and a country name taken from a
 * list of Pais objects. As in the contacts adapter, the constructor saves the context in a static
 * field that the static ViewHolder uses to load the font and size its text from the screen width,
 * so the adapter must be built before rows are created. Rows have no click handling.
 */
package com.torteren.number.locator.find.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.number.locator.find.Pojos.Pais;
import com.torteren.number.locator.find.R;
import com.torteren.number.locator.find.Utils.data;

import java.util.List;

public class RVAdapterPaises extends RecyclerView.Adapter<RVAdapterPaises.ViewHolder> {

    /**
     * Written by each constructor call, so the last adapter built decides which context every
     * later holder uses.
     */
    static Context context;
    List<Pais> paises;

    @Override
    public int getItemCount() {
        return data.countryNames.length;
    }

    public RVAdapterPaises(List<Pais> paises, Context context) {
        this.context = context;
        this.paises = paises;
    }

    @Override
    public RVAdapterPaises.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementopaises, viewGroup, false);
        return new RVAdapterPaises.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder personViewHolder, final int i) {
        if (paises!=null) {

            personViewHolder.numero.setText(paises.get(i).getNumero());
            personViewHolder.pais.setText(paises.get(i).getPais());


        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView numero;
        TextView pais;
        Typeface fuente;



        ViewHolder(View itemView) {
            super(itemView);
            this.numero = itemView.findViewById(R.id.tvprefijo);
            this.pais = itemView.findViewById(R.id.tvnombrepa);

            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);

            // Pixel sizes come from integer division of the screen width: at 1080 pixels the
            // prefix gets 1080/10 = 108 px and the name gets 1080/18 = 60 px.
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/10);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/18);


        }
    }

}
