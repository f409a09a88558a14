package com;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.videocutter.R;

import java.util.ArrayList;

/**
 * Grid of promoted apps: each item shows the name over a placeholder icon; a tap opens the app's
 * store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    public ArrayList<AppInfo> apps;

    public AppListAdapter(ArrayList<AppInfo> apps) {
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppInfo app = apps.get(position);
        holder.name.setText(app.name);
        // The AppInfo icon string is not read, so every item shows the same drawable.
        holder.icon.setImageResource(R.drawable.ic_placeholder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(view.getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list's size is read on each call, so the count follows the list as it is when
        // RecyclerView asks.
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.appName);
            icon = view.findViewById(R.id.appIcon);
        }
    }
}
