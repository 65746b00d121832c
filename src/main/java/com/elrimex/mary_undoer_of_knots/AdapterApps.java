/*
 * Binds parallel arrays into a RecyclerView list: row i takes image[i], name[i] and url[i], while
 * every row shows the same sole text. onCreateViewHolder inflates item_app, and ViewHolder looks
 * up its three views once, so onBindViewHolder only sets values and a click listener. The row
 * count comes from name alone, so image and url must be at least as long as name.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One row for each app: its icon, its name and the line under it; a tap opens its url.
 */
public class AdapterApps extends RecyclerView.Adapter<AdapterApps.ViewHolder> {

    private final Context context;
    private final String[] name;
    private final String sole;
    private final String[] url;
    private final int[] image;

    public AdapterApps(Context context, String[] name, String sole, String[] url, int[] image) {
        this.context = context;
        this.name = name;
        this.sole = sole;
        this.url = url;
        this.image = image;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.icon.setImageResource(image[position]);
        holder.name.setText(name[position]);
        holder.sole.setText(sole);
        // A tap starts an ACTION_VIEW intent on that row's url from the adapter's context;
        // AppsTest checks this intent for every row.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url[position]))));
    }

    @Override
    public int getItemCount() {
        return name.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView sole;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
            sole = view.findViewById(R.id.sole);
        }
    }
}
