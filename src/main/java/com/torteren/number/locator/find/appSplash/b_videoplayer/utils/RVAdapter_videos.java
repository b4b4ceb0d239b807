/*
 * Binds a list of Videos to cards in a RecyclerView, showing each one's name, its duration as
 * minutes:seconds and a thumbnail built from its file path. Taps on the play and favourite buttons
 * are passed back to ListadoVideos_Activity with the card's position, so the Context given to the
 * constructor must be that activity or the casts fail. The list is kept by reference, so positions
 * sent to the activity index into that same list.
 */
package com.torteren.number.locator.find.appSplash.b_videoplayer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteren.number.locator.find.R;
import com.torteren.number.locator.find.appSplash.b_videoplayer.ListadoVideos_Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RVAdapter_videos extends RecyclerView.Adapter<RVAdapter_videos.VideoViewHolder> {

    Context context;
    ArrayList<Videos> lista_videos;

    public RVAdapter_videos(Context context, ArrayList<Videos> lista_videos) {
        this.context = context;
        this.lista_videos = lista_videos;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.splash_2_card_view_videos, viewGroup, false);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder vh, final int position) {
        vh.txt_titulo.setText(lista_videos.get(position).getNombre());
        // Text size is one twentieth of the screen width in pixels, using integer division: a 1080
        // px wide screen gives 54 px.
        vh.txt_titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/20);
        String resultado;
        // The duration string must parse as whole milliseconds that fit in an int; anything else
        // throws NumberFormatException during binding.
        int duracion_millis = Integer.parseInt(lista_videos.get(position).getDuracion());
        // Whole minutes, then the leftover seconds. For example, 125000 ms gives 2 minutes and 125
        // - 120 = 5 seconds, shown as " 2:05" because %2d pads to two places. Minutes are not
        // capped, so 3600000 ms shows as "60:00".
        resultado = String.format("%2d:%02d", TimeUnit.MILLISECONDS.toMinutes(duracion_millis), TimeUnit.MILLISECONDS.toSeconds(duracion_millis)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duracion_millis)));
        vh.txt_duracion.setText(resultado);
        vh.txt_duracion.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDisplayMetrics().widthPixels/20);

        // The thumbnail is decoded from the file on every bind, on the thread doing the binding.
        // If ThumbnailUtils returns null, setImageBitmap clears the image.
        Bitmap bitmap= ThumbnailUtils.createVideoThumbnail(lista_videos.get(position).getRuta(),MediaStore.Video.Thumbnails.MINI_KIND);
        vh.img_miniatura.setImageBitmap(bitmap);

        // The position is the one captured when this bind ran, not read again at click time.
        vh.img_btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ListadoVideos_Activity) context).abrirVideo(position);
            }
        });

        vh.img_btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ListadoVideos_Activity) context).guardarVideoFavoritos(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.lista_videos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Caches the card's five child views once, so each bind reuses them without calling
     * findViewById again.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView img_miniatura, img_btn_play, img_btn_fav;
        TextView txt_titulo, txt_duracion;



        VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            img_miniatura = itemView.findViewById(R.id.img_miniatura);
            txt_titulo = itemView.findViewById(R.id.txt_titulo);
            txt_duracion = itemView.findViewById(R.id.txt_duracion);
            img_btn_play = itemView.findViewById(R.id.img_btn_play);
            img_btn_fav = itemView.findViewById(R.id.img_btn_fav);
        }
    }
}
