/*
 * Feeds a RecyclerView with loan documents. setDocuments supplies the list, getItemCount reports
 * its size, and each bound row shows a thumbnail and a display name, and opens the document URL
 * when the image is tapped. Rows whose URL counts as a PDF show a fixed icon; other URLs are
 * loaded as images through Glide.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.util.PDFUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class LoanHistoryDetailDocumentAdapter extends RecyclerView.Adapter<LoanHistoryDetailDocumentAdapter.ViewHolder> {
    private List<LoanApplicationResponse.Document> documents;

    /**
     * Hands the document URL to an app that can view it, through an ACTION_VIEW intent started
     * from the row's own context.
     */
    private static void openDocument(LoanApplicationResponse.Document document, ViewHolder viewHolder, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(document.getDocumentUrl()));
        viewHolder.itemView.getContext().startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanApplicationResponse.Document document = getDocument(position);
        // PDFUtil decides from the URL alone; for a URL it accepts, only the bundled icon is
        // loaded and the document itself is not fetched.
        if (PDFUtil.isPdf(document.getDocumentUrl())) {
            Glide.with(holder.ivImage.getContext())
                    .load(R.drawable.ic_pdf_document_with_padding)
                    .into(holder.ivImage);
        } else {
            // CenterCrop runs before RoundedCorners, so the 10 dp corners are cut from the bitmap
            // already cropped to the view's size rather than from the source image.
            Glide.with(holder.ivImage.getContext())
                    .load(document.getDocumentUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(ViewUtil.dpToPx(10))))
                    .into(holder.ivImage);
        }

        holder.tvLoanDocumentName.setText(LoanListOfValueResponse.getValueName(holder.itemView.getContext(),
                document.getDocumentType(), document.getDocumentInfo()));

        // Set on every bind, replacing the previous listener, so a recycled holder opens the
        // document for its current position.
        holder.ivImage.setOnClickListener(view -> {
            openDocument(document, holder, view);
        });
    }

    /**
     * Valid only for positions 0 to getItemCount() minus 1. With a null list, getItemCount is 0,
     * so RecyclerView binds no rows and never reaches this lookup.
     */
    public LoanApplicationResponse.Document getDocument(int position) {
        return documents.get(position);
    }

    @Override
    public int getItemCount() {
        return documents == null ? 0 : documents.size();
    }

    @Override
    public LoanHistoryDetailDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoanHistoryDetailDocumentAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_document_view, parent, false));
    }

    /**
     * Stores the list without notifying the RecyclerView; the caller must report the change for
     * the rows to redraw.
     */
    public void setDocuments(List<LoanApplicationResponse.Document> documents) {
        this.documents = documents;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvLoanDocumentName)
        TextView tvLoanDocumentName;
        @BindView(R.id.tvEdit)
        TextView tvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
