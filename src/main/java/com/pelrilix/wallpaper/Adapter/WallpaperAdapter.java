/*
 * Inflates item_wallpaper for each row and loads each entry's image address into its thumbnail
 * with Glide. A tap starts SetImage with four extras: the address, the position, the list size and
 * this adapter's name. The list is kept by reference rather than copied, so getItemCount and every
 * click read it as it stands at that moment. The category subclasses only fix which Constants list
 * and which name are passed in.
 */
package com.pelrilix.wallpaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrilix.wallpaper.Activity.SetImage;
import com.pelrilix.wallpaper.Model.Wallpaper;
import com.pelrilix.wallpaper.R;

import java.util.List;

/**
 * Grid of one category's thumbnails. A tap opens SetImage on that wallpaper, with the list's name
 * as SetImage's switch spells it.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller; an empty list gives an empty grid.
     */
    private List<? extends Wallpaper> list;
    private String name;

    public WallpaperAdapter(Context context, List<? extends Wallpaper> list, String name) {
        this.context = context;
        this.list = list;
        this.name = name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getImgurl()).into(holder.thumbnail);
        // The listener is replaced on every bind, so a reused holder always opens the position it
        // was last bound to.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SetImage.class);
                intent.putExtra("url", list.get(position).getImgurl());
                // counter is the tapped index and size the list length: tapping the third of three
                // thumbnails sends counter 2 and size 3.
                intent.putExtra("counter", position);
                intent.putExtra("size", list.size());
                intent.putExtra("name", name);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused for every position it is bound to.
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
