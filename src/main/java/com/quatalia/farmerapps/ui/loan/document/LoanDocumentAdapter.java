/*
 * Shows a list of loan documents in a RecyclerView with two row layouts: entries whose isPhoto()
 * is true get the photo row with an example link, and the others get a named document row. Each
 * bind picks a placeholder, a PDF icon or the stored image for the thumbnail, and shows the delete
 * link only when an image is set. Taps and confirmed deletes go to the optional listener; a delete
 * first clears the document's image string in place and calls notifyDataSetChanged. setDocuments
 * stores the caller's list without notifying the RecyclerView.
 */
package com.quatalia.farmerapps.ui.loan.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.ktpinstruction.LoanKtpInstructionActivity;
import com.quatalia.farmerapps.util.PDFUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import java.util.List;

public class LoanDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so clearing an image here changes the caller's list too; null
     * counts as an empty list.
     */
    private List<LoanProviderResponse.Document> documents;
    /**
     * May be null; every callback checks it first, so without a listener taps do nothing and
     * deletes only reset the row.
     */
    private DocumentActionListener<LoanProviderResponse.Document> listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so matching the photo layout picks
        // PhotoViewHolder; any other value falls through to the document row.
        if (viewType == R.layout.item_loan_document_photo) {
            return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loan_document_photo, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_document, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LoanProviderResponse.Document document = getDocument(position);
        // The holder class, chosen in onCreateViewHolder from the same layout id, decides which
        // branch binds the row.
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            // Visibility is set in both cases because holders are recycled and would otherwise
            // keep the previous row's spinner.
            if (document.isLoading()) {
                viewHolder.layoutLoading.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutLoading.setVisibility(View.GONE);
            }
            // An empty image shows the add-image placeholder and hides delete with INVISIBLE,
            // which keeps the link's space so the row does not shift.
            if (StringUtils.isEmptyText(document.getImage())) {
                Glide.with(viewHolder.ivImage.getContext())
                        .load(R.drawable.ic_add_image_empty)
                        .into(viewHolder.ivImage);
                viewHolder.tvDelete.setVisibility(View.INVISIBLE);
            } else {
                // A PDF path gets a fixed icon instead of its contents; any other non-empty value
                // is handed to Glide as the image source.
                if (PDFUtil.isPdf(document.getImage())) {
                    Glide.with(viewHolder.ivImage.getContext())
                            .load(R.drawable.ic_pdf_document_with_padding)
                            .into(viewHolder.ivImage);
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(viewHolder.ivImage.getContext())
                            .load(document.getImage())
                            .into(viewHolder.ivImage);
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                }
            }
            // Listeners are reattached on every bind so each lambda captures the document now at
            // this position, not one from a recycled row.
            viewHolder.ivImage.setOnClickListener((v) -> onPhotoClick(document, v));
            // Opens the instruction screen directly without going through the listener.
            viewHolder.tvShowExample.setOnClickListener((v) -> LoanDocumentAdapter.openKtpInstruction((PhotoViewHolder) holder, v));
            viewHolder.tvDelete.setOnClickListener((v) -> showPhotoDeleteConfirmation(document, v));
        } else {
            // Same steps as the photo branch, except for the white placeholder, the name label and
            // the missing example link.
            ViewHolder viewHolder = (ViewHolder) holder;
            if (document.isLoading()) {
                viewHolder.layoutLoading.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutLoading.setVisibility(View.GONE);
            }
            if (StringUtils.isEmptyText(document.getImage())) {
                Glide.with(viewHolder.ivImage.getContext())
                        .load(R.drawable.ic_add_image_empty_white)
                        .into(viewHolder.ivImage);
                viewHolder.tvDelete.setVisibility(View.INVISIBLE);
            } else {
                if (PDFUtil.isPdf(document.getImage())) {
                    Glide.with(viewHolder.ivImage.getContext())
                            .load(R.drawable.ic_pdf_document_with_padding)
                            .into(viewHolder.ivImage);
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(viewHolder.ivImage.getContext())
                            .load(document.getImage())
                            .into(viewHolder.ivImage);
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.tvLoanDocumentName.setText(StringUtils.orEmpty(document.getName()));
            viewHolder.ivImage.setOnClickListener((v) -> onDocumentClick(document, v));
            viewHolder.tvDelete.setOnClickListener((v) -> showDocumentDeleteConfirmation(document, v));
        }
    }

    /**
     * Starts the instruction activity from the row's own context.
     */
    private static void openKtpInstruction(PhotoViewHolder holder, View v) {
        Context context = holder.itemView.getContext();
        context.startActivity(LoanKtpInstructionActivity.createIntent(context));
    }

    /**
     * Clearing the image to an empty string makes the next bind show the placeholder and hide
     * delete. notifyDataSetChanged redraws every row since the position is not known here, and the
     * listener is told only after the row has been reset.
     */
    private void removePhoto(LoanProviderResponse.Document document, View v) {
        document.setImage("");
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemDelete(document);
        }
    }

    /**
     * The image is cleared only when the dialog calls its delete listener, not when it is shown.
     */
    private void showPhotoDeleteConfirmation(LoanProviderResponse.Document document, View v) {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance(
                "",
                "Yakin mau menghapus gambar tersebut di halaman ini?"
        );
        dialog.setDeleteListener((view) -> removePhoto(document, view));
        // The view's context must be a BaseActivity, or the cast throws; its fragment manager
        // hosts the bottom sheet.
        dialog.show(((BaseActivity) v.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Does exactly what removePhoto does, for document rows.
     */
    private void removeDocument(LoanProviderResponse.Document document, View v) {
        document.setImage("");
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemDelete(document);
        }
    }

    /**
     * Same confirmation text as for photos, ending in removeDocument.
     */
    private void showDocumentDeleteConfirmation(LoanProviderResponse.Document document, View v) {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance(
                "",
                "Yakin mau menghapus gambar tersebut di halaman ini?"
        );
        dialog.setDeleteListener((view) -> removeDocument(document, view));
        dialog.show(((BaseActivity) v.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Photo and document taps both forward the bare document to onItemClick, so the listener gets
     * the same call for either row kind.
     */
    private void onPhotoClick(LoanProviderResponse.Document document, View v) {
        if (listener != null) {
            listener.onItemClick(document);
        }
    }

    private void onDocumentClick(LoanProviderResponse.Document document, View v) {
        if (listener != null) {
            listener.onItemClick(document);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never asks getDocument for a position
        // before setDocuments.
        return documents == null ? 0 : documents.size();
    }

    // The layout resource id doubles as the view type.
    @Override
    public int getItemViewType(int position) {
        // Example: a document whose isPhoto() is true returns item_loan_document_photo, which
        // onCreateViewHolder inflates into a PhotoViewHolder.
        LoanProviderResponse.Document document = getDocument(position);
        if (document.isPhoto()) {
            return R.layout.item_loan_document_photo;
        }
        return R.layout.item_loan_document;
    }

    /**
     * No bounds or null check; positions come from RecyclerView within getItemCount.
     */
    public LoanProviderResponse.Document getDocument(int position) {
        return documents.get(position);
    }

    /**
     * Does not notify the RecyclerView, so a notify call must follow when replacing the list.
     */
    public void setDocuments(List<LoanProviderResponse.Document> documents) {
        this.documents = documents;
    }

    public void setListener(DocumentActionListener<LoanProviderResponse.Document> listener) {
        this.listener = listener;
    }

    /**
     * Row callbacks; onItemDelete runs after the image is already cleared and notifyDataSetChanged
     * called.
     */
    public interface DocumentActionListener<T> {
        void onItemClick(T document);

        void onItemDelete(T document);
    }

    /**
     * Holder for non-photo rows; ButterKnife fills its fields from the item view through
     * LoanDocumentAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvLoanDocumentName)
        TextView tvLoanDocumentName;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.layoutLoading)
        View layoutLoading;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for photo rows, with an example link in place of the name label.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvShowExample)
        TextView tvShowExample;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.layoutLoading)
        View layoutLoading;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
