/*
 * Shows a list of photo URLs as image tiles, one item_my_seed_distribution_picture row per URL,
 * each loaded by Glide into its ImageView. setPictures swaps the whole list without notifying, so
 * the caller must call a notify method afterwards, or the RecyclerView keeps showing the old
 * count.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of a stored agri input use (MyFarmDalleMexDetailActivity), read-only: one tile per
 * photo URL. The caller notifies the adapter after setPictures.
 */
public class MyFarmDalleMexPictureAdapter extends RecyclerView.Adapter<MyFarmDalleMexPictureAdapter.ViewHolder> {

    private List<String> pictures = new ArrayList<>();

    public void setPictures(List<String> pictures) {
        // A null list becomes an empty one, so getItemCount returns 0. A non-null list is held by
        // reference, not copied.
        this.pictures = pictures == null ? new ArrayList<>() : pictures;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_seed_distribution_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads asynchronously. Loading into a recycled ImageView replaces whatever request
        // that view had before, so a reused tile does not end up showing the previous URL's photo.
        Glide.with(holder.ivImage.getContext())
                .load(pictures.get(position))
                .into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
        }
    }
}
