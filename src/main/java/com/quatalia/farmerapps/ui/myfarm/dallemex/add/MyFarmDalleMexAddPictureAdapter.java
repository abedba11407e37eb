/*
 * Shows a list of DalleMexPicture entries as picture tiles in a RecyclerView. Each bind picks the
 * tile image from the picture's image string: an empty string gives a placeholder with the delete
 * label hidden, a PDF gives a document icon, and anything else is loaded as an image through
 * Glide. A tap on the image is forwarded to the listener. A tap on delete first opens a
 * confirmation sheet, and only on confirm is the image cleared to an empty string, the list
 * refreshed and the listener told. The list is held by reference, and setPictures does not refresh
 * the view itself.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.PDFUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import java.util.List;

public class MyFarmDalleMexAddPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setPictures is called; getItemCount reports zero in that case, so no row is
     * bound. clearPicture mutates entries of this same list.
     */
    private List<DalleMexPicture> pictures;
    /**
     * Optional; both callbacks are skipped when it is null.
     */
    private PictureActionListener<DalleMexPicture> listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getPicture does no bounds or null check; RecyclerView only asks for positions below
        // getItemCount.
        DalleMexPicture picture = getPicture(position);
        holder.itemView.getContext();

        // onCreateViewHolder only ever returns this adapter's ViewHolder, so this branch is taken
        // for every row.
        if (holder instanceof ViewHolder) {
            ViewHolder imageHolder = (ViewHolder) holder;
            if(picture.isLoading()){
                imageHolder.layoutLoading.setVisibility(View.VISIBLE);
            }else {
                imageHolder.layoutLoading.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the delete label's space, so an empty tile keeps
            // the same layout as a filled one.
            if (StringUtils.isEmptyText(picture.getImage())) {
                Glide.with(imageHolder.ivImage.getContext())
                        .load(R.drawable.ic_add_image_empty_white)
                        .into(imageHolder.ivImage);
                imageHolder.tvDelete.setVisibility(View.INVISIBLE);
            } else if(PDFUtil.isPdf(picture.getImage())){
                Glide.with(imageHolder.ivImage.getContext())
                        .load(R.drawable.ic_pdf_document_with_padding)
                        .into(imageHolder.ivImage);
                imageHolder.tvDelete.setVisibility(View.VISIBLE);
            }else{
                Glide.with(imageHolder.ivImage.getContext())
                        .load(picture.getImage())
                        .into(imageHolder.ivImage);
                imageHolder.tvDelete.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the picture for the current position.
            imageHolder.ivImage.setOnClickListener(view -> clickPicture(picture, view));
            imageHolder.tvDelete.setOnClickListener(view -> confirmDeletePicture(picture, view));
        }
    }

    private void confirmDeletePicture(DalleMexPicture picture, View view) {
        BottomSheetDeleteConfirmationDialog deleteConfirmationDialog = BottomSheetDeleteConfirmationDialog.newInstance(
                "", "Yakin mau menghapus gambar tersebut di halaman ini?"
        );
        // Nothing is cleared unless the user confirms in the sheet.
        deleteConfirmationDialog.setDeleteListener(deleteView -> clearPicture(picture, deleteView));
        // Precondition: the row's context must be a BaseActivity, otherwise this cast throws
        // ClassCastException.
        deleteConfirmationDialog.show(((BaseActivity) view.getContext()).getSupportFragmentManager(), "");
    }

    private void clearPicture(DalleMexPicture picture, View view) {
        // The entry is blanked rather than removed, so the slot stays and the next bind shows the
        // empty placeholder with the delete label hidden. notifyDataSetChanged rebinds every row.
        picture.setImage("");
        notifyDataSetChanged();
        // The listener is called after the refresh is requested and receives the already-cleared
        // picture.
        if (listener != null) listener.onPictureDelete(picture);
    }

    private void clickPicture(DalleMexPicture picture, View view) {
        if (listener != null) listener.onPictureClick(picture);
    }

    /**
     * Throws IndexOutOfBoundsException for a bad position, and NullPointerException if no list has
     * been set.
     */
    public DalleMexPicture getPicture(int position) {
        return this.pictures.get(position);
    }


    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * Returns the live list, including any images blanked by deletes.
     */
    public List<DalleMexPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<DalleMexPicture> pictures) {
        this.pictures = pictures;
    }

    public void setListener(PictureActionListener<DalleMexPicture> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_seed_distribution_add_picture, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.layoutLoading)
        View layoutLoading;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder binding class, so the ids
            // must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Generic over the item type; this adapter uses it with DalleMexPicture.
     */
    public interface PictureActionListener<T> {
        void onPictureClick(T object);
        void onPictureDelete(T object);
    }

}
