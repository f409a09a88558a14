/*
 * Backs a list of saved video file paths held by reference, so edits to the caller's list change
 * the rows. getView recycles or inflates a row, fills it from the path at that position and
 * attaches a fresh click listener capturing that path.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.ui.ShareVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of saved videos: thumbnail and file name. A tap opens the share screen on that file.
 */
public class VideoListAdapter extends BaseAdapter {

    public final Activity activity;
    public final ArrayList<String> paths;

    public VideoListAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row keeps its old name, image and listener until the lines below overwrite
        // all three.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_videolist, parent, false);
        }
        // Final so the listener keeps this row's own path even after the row is reused.
        final String path = paths.get(i);
        ((TextView) view.findViewById(R.id.txtVideoName)).setText(new File(path).getName());
        Glide.with(activity).load(path).apply(new RequestOptions().placeholder(R.drawable.ic_loading).centerCrop())
                .into((ImageView) view.findViewById(R.id.imgVideoThumb));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share screen gets the path under the extra key "outputvideo".
                activity.startActivity(new Intent(activity, ShareVideoActivity.class).putExtra("outputvideo", path));
            }
        });
        return view;
    }
}
