/*
 * Shows training manual books as landscape cards, each with an image, a name, a category, a
 * coloured type chip and a bookmark control. setBooks and setReadOnly only assign fields, so the
 * caller must trigger a RecyclerView refresh afterwards. Taps on the card and on the bookmark icon
 * both go to the single ItemClickListener2 with the tapped view and the book. A bookmark tap also
 * marks the book as loading and rebinds its row, so a spinner shows until the caller clears the
 * flag and refreshes the row.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.text.TextUtils;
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
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class TrainingManualBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<TrainingManualBook> books;
    /**
     * When true, onBindViewHolder hides both the type chip and the bookmark controls.
     */
    private boolean readOnly = false;

    private ItemClickListener2<TrainingManualBook> listener;

    /**
     * The listener gets the bookmark view rather than the card, so it can tell the two taps apart
     * by the view.
     */
    private void onBookmarkClicked(final TrainingManualBook book, final int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, book);
        }

        // The loading flag stays true until other code clears it; rebinding this position swaps
        // the bookmark icon for the loading view.
        book.setLoadingBookmark(true);
        notifyItemChanged(position);
    }

    private void onBookClicked(TrainingManualBook book, View view) {
        if (listener != null) {
            listener.onItemClick(view, book);
        }
    }

    /**
     * There is no bounds or null check, so it must only be called with a position below
     * getItemCount.
     */
    public TrainingManualBook getBook(int position) {
        return books.get(position);
    }

    @Override
    public int getItemCount() {
        return books == null ? 0 : books.size();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * The list is kept by reference, so later changes to it show up only after a notify call.
     */
    public void setBooks(List<TrainingManualBook> books) {
        this.books = books;
    }

    public void setOnBookClickListener(ItemClickListener2<TrainingManualBook> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same landscape layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_manual_book_landscape, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TrainingManualBook book = getBook(position);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            // Loads through the application context, so the request is not tied to an activity's
            // lifecycle; the image is centre-cropped and then given rounded corners with radius
            // 10.
            Glide.with(BoilerplateApplication.appContext)
                    .load(ImageUtil.getLocalPathOrUrl(holder.itemView.getContext(), book.getImage()))
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                    .into(((ViewHolder) holder).ivBookImage);

            // Each branch sets every visibility it relies on, because holders are recycled: a row
            // last bound with type "2" shows ivTag, so rebinding it with type "1" must hide ivTag
            // again.
            if (!TextUtils.isEmpty(book.getTypeId()) && PublicUserUtil.hasLoggedInUser() && !readOnly) {
                if (book.getTypeId().equalsIgnoreCase("1")) {
                    h.layTag.setVisibility(View.VISIBLE);
                    h.ivTag.setVisibility(View.GONE);

                    h.tvTag.setText(StringUtils.capitalizeWords(book.getType()));
                    h.layTag.setBackgroundResource(R.drawable.bg_chip_blue);
                } else if (book.getTypeId().equalsIgnoreCase("2")) {
                    h.layTag.setVisibility(View.VISIBLE);
                    h.ivTag.setVisibility(View.VISIBLE);

                    h.tvTag.setText(StringUtils.capitalizeWords(book.getType()));
                    h.layTag.setBackgroundResource(R.drawable.bg_chip_green);
                    h.ivTag.setBackgroundResource(R.drawable.ic_check_circle_green);
                } else if (book.getTypeId().equalsIgnoreCase("4")) {
                    h.layTag.setVisibility(View.VISIBLE);
                    h.ivTag.setVisibility(View.VISIBLE);

                    h.tvTag.setText(StringUtils.capitalizeWords(book.getType()));
                    h.layTag.setBackgroundResource(R.drawable.bg_chip_orange);
                    h.ivTag.setBackgroundResource(R.drawable.ic_check_circle_orange);
                } else if (book.getTypeId().equalsIgnoreCase("3")){
                    h.layTag.setVisibility(View.VISIBLE);
                    h.ivTag.setVisibility(View.VISIBLE);

                    h.tvTag.setText(StringUtils.capitalizeWords(book.getType()));
                    h.layTag.setBackgroundResource(R.drawable.bg_chip_red);
                    h.ivTag.setBackgroundResource(R.drawable.ic_check_circle_red);
                } else {
                    h.layTag.setBackgroundResource(R.drawable.bg_chip_green);
                    h.ivTag.setVisibility(View.GONE);
                    h.tvTag.setText(StringUtils.capitalizeWords(book.getType()));
                    h.layTag.setVisibility(View.VISIBLE);
                }
            } else {
                // The chip needs a non-empty type id, a logged-in user and readOnly false.
                h.layTag.setVisibility(View.GONE);
            }

            h.tvBookName.setText(book.getName());
            h.tvBookCategory.setText(book.getCategory());

            // The drawable is picked from isBookmarked first, then the loading flag decides
            // whether the icon or the loading view is visible.
            if (!readOnly && PublicUserUtil.hasLoggedInUser()) {
                // bookmark
                if (book.isBookmarked()) {
                    h.ivAddBookmark.setVisibility(View.VISIBLE);
                    h.ivAddBookmark.setBackgroundResource(R.drawable.ic_bookmarked_red);
                } else {
                    h.ivAddBookmark.setVisibility(View.VISIBLE);
                    h.ivAddBookmark.setBackgroundResource(R.drawable.ic_add_bookmark_border_black);
                }

                if (book.isLoadingBookmark()) {
                    h.loadingBookmark.setVisibility(View.VISIBLE);
                    h.ivAddBookmark.setVisibility(View.GONE);
                } else {
                    h.loadingBookmark.setVisibility(View.GONE);
                    h.ivAddBookmark.setVisibility(View.VISIBLE);
                }
            } else {
                h.ivAddBookmark.setVisibility(View.GONE);
                h.loadingBookmark.setVisibility(View.GONE);
            }

            // The position is captured at bind time and used by onBookmarkClicked to refresh just
            // this row.
            h.ivAddBookmark.setOnClickListener(view -> onBookmarkClicked(book, position, view));
        }

        // Set outside the instanceof check, so every holder type forwards card taps.
        holder.itemView.setOnClickListener(view -> onBookClicked(book, view));
    }

    /**
     * Holds the card's views, which ButterKnife fills in by resource id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBookImage)
        ImageView ivBookImage;
        @BindView(R.id.layTag)
        View layTag;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvBookName)
        TextView tvBookName;
        @BindView(R.id.tvBookCategory)
        TextView tvBookCategory;
        @BindView(R.id.ivAddBookmark)
        View ivAddBookmark;
        @BindView(R.id.loadingBookmark)
        View loadingBookmark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills every field before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
