/*
 * Binds a list of Contacto objects to contact rows in a RecyclerView, showing name, number and
 * country for each. onCreateViewHolder inflates a row, whose ViewHolder sets the font and sizes
 * the text from the screen width, and onBindViewHolder fills it. Tapping a row copies that
 * contact's three fields into static views on ListacontactosActivity and makes its popup visible,
 * so that activity must have set those statics first. The constructor stores the context in a
 * static field that ViewHolder reads, so an adapter must exist before any row is created.
 */
package com.torteren.number.locator.find.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteren.number.locator.find.ListacontactosActivity;
import com.torteren.number.locator.find.Pojos.Contacto;
import com.torteren.number.locator.find.R;

import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {

    /**
     * Static so the static ViewHolder can load the font asset; each new RVAdapter overwrites it.
     */
    static Context context;
    List<Contacto> contactos;

    SharedPreferences prefe;

    @Override
    public int getItemCount() {
        return contactos.size();
    }

    public RVAdapter(List<Contacto> contactos, Context context) {
        this.contactos = contactos;
        this.context = context;
    }

    @Override
    public RVAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elemento, viewGroup, false);
        return new RVAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder personViewHolder, final int i) {
        if (contactos!=null) {
            personViewHolder.nombre.setText(contactos.get(i).getNombre());
            personViewHolder.numero.setText(contactos.get(i).getNumero());
            personViewHolder.pais.setText(contactos.get(i).getPais());

            prefe = PreferenceManager.getDefaultSharedPreferences(context);
            // The listener captures the position i passed at bind time, and a recycled row gets a
            // fresh listener on each bind, replacing the old one.
            personViewHolder.pulsarelemento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ListacontactosActivity.lyemergente.setVisibility(View.VISIBLE);

                    ListacontactosActivity.nombre.setText(contactos.get(i).getNombre());

                    ListacontactosActivity.numero.setText(contactos.get(i).getNumero());

                    ListacontactosActivity.pais.setText(contactos.get(i).getPais());

                }
            });

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView nombre;
        TextView numero;
        TextView pais;
        LinearLayout pulsarelemento;
        Typeface fuente;


        ViewHolder(View itemView) {
            super(itemView);
            this.nombre = itemView.findViewById(R.id.nombreContacto);
            this.numero = itemView.findViewById(R.id.tvtelefono);
            this.pais = itemView.findViewById(R.id.tvpais);
            this.pulsarelemento = itemView.findViewById(R.id.pulsarelemento);

            fuente = Typeface.createFromAsset(context.getAssets(), "fuente.otf");
            nombre.setTypeface(fuente);
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);
            // Sizes are raw pixels from integer division of the screen width: on a 1080-pixel-wide
            // screen the name and number get 1080/22 = 49 px and the country gets 1080/25 = 43 px.
            nombre.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/22);
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/22);
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/25);

        }
    }

}
