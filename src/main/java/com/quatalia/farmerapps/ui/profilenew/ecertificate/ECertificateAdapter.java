/*
 * Feeds a list of certificates into a RecyclerView: each row shows the name and date as text, with
 * StringUtils.orEmpty as the fallback for missing values, and Glide loads the image. The list and
 * an optional click listener are set from outside. A tap on a row passes that row's certificate to
 * the listener if one is set.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ecertificate.ECertificate;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class ECertificateAdapter extends RecyclerView.Adapter<ECertificateAdapter.ViewHolder> {
    /**
     * Stored by reference from setCertificates; a null list counts as zero rows in getItemCount.
     */
    private List<ECertificate> certificates;
    private ItemClickListener<ECertificate> clickListener = null;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
    // The click lambda captures this cert, so rebinding a recycled holder replaces its listener
    // with one for the newly bound item.
    ECertificate cert = getItem(i);
    viewHolder.tvECertificateName.setText(StringUtils.orEmpty(cert.getName()));
    viewHolder.tvECertificateDate.setText(StringUtils.orEmpty(cert.getDate()));

    Glide.with(viewHolder.ivECertificateImage.getContext()).load(cert.getImage())
        .into(viewHolder.ivECertificateImage);

    viewHolder.itemView.setOnClickListener(v -> onCertificateClicked(cert, v));
    }

    private void onCertificateClicked(ECertificate cert, View v) {
    if (clickListener != null) {
        clickListener.onItemClick(cert);
    }
    }

    /**
     * Expects a list to be set and a position from 0 to size minus 1.
     */
    public ECertificate getItem(int position) {
        return certificates.get(position);
    }

    @Override
    public int getItemCount() {
    return certificates == null ? 0 : certificates.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_e_certificate, viewGroup, false));
    }

    public void setCertificates(List<ECertificate> certificates) {
        this.certificates = certificates;
    }

    public void setClickListener(ItemClickListener<ECertificate> clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvECertificateName) TextView tvECertificateName;
    @BindView(R.id.tvECertificateDate) TextView tvECertificateDate;
    @BindView(R.id.ivECertificateImage) ImageView ivECertificateImage;

    public ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
    }
}
