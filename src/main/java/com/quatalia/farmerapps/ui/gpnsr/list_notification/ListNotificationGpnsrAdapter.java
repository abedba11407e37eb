/*
 * Feeds a RecyclerView with a paged list of notifications that mixes three kinds of entry: real
 * notifications, a null entry that stands for a loading spinner, and an end-of-page marker object.
 * getItemViewType picks the kind for each entry, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only real rows, coloring unread ones and choosing the header text and
 * a circle-cropped icon from the notification type. Callers add and remove the spinner with
 * showLoadingRow and hideLoadingRow, append pages with addNotifications and add the marker with
 * appendEndOfPage. setNotifications must run before any row is bound, because it is the only place
 * the Context used for resources and Glide is set.
 */
package com.quatalia.farmerapps.ui.gpnsr.list_notification;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.listnotification.ListNotification;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

public class ListNotificationGpnsrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type constants returned by getItemViewType and read back by onCreateViewHolder; each must
   * stay distinct from the others.
   */
  private final int viewTypeItem = 0;

  private final int viewTypeLoading = 1;

  private final int viewTypeMax = 2;

  /**
   * Backing list that may hold null (the loading row) and marker objects, so its size counts those
   * entries too.
   */
  private List<ListNotification> notifications = new ArrayList<>();

  private ItemClickListener<ListNotification> itemClickListener;

  /**
   * The fixed-width layout in onCreateViewHolder applies only when this is 0; it starts at 1 and
   * nothing in this class changes it.
   */
  private int useCustomWidth = 1;

  /**
   * Set only in setNotifications and read in onBindViewHolder for colors, strings and Glide.
   */
  Context context;

  /**
   * Marks the item read and asks for that row to be rebound, so a logged-in user sees its
   * background turn from green_notification to white, then hands the item to the listener if one
   * is set.
   */
  private void onNotificationClicked(final ListNotification notification, int position, View view) {
    notification.setNotificationReadStatus(true);
    notifyItemChanged(position);
    if(itemClickListener != null) {
      itemClickListener.onItemClick(notification);
    }
  }

  public void appendEndOfPage() {
    try {
    // indexOf(null) <= 0 holds when there is no loading row (-1) or when it sits at index 0. With
    // 11 entries and no null, a marker is appended at index 11; with 10 entries nothing is added.
    // Each call that passes the check appends another marker.
    if(notifications.indexOf(null)<=0 && notifications.size()>10) {
      ListNotification notification = new ListNotification();
      notification.setEndOfPage(true);
      notifications.add(notification);
      notifyItemInserted(notifications.size()-1);
    }
    } catch (Exception e) {
      // Any exception from the list or the notify call is printed and not rethrown.
      e.printStackTrace();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry is the loading row. A marker becomes the max row only while the list holds more
    // than 10 entries; with 10 or fewer it falls through to a normal item row and is bound like a
    // notification.
    if(getItem(position) == null) {
      return viewTypeLoading;
    } else if(getItem(position) !=null && getItem(position).isEndOfPage() && notifications.size()>10) {
      return viewTypeMax;
    }
    return viewTypeItem;
  }

  public void addNotifications(List<ListNotification> products) {
    // notifyDataSetChanged only requests a relayout, which runs after this method returns, so the
    // rebinding reads the list after addAll. A null products list makes addAll throw.
    notifyDataSetChanged();
    notifications.addAll(products);
  }

  public void showLoadingRow() {
    try {
    // A null entry is appended only when indexOf(null) returns -1. With a null already in the
    // list, nothing is added.
    if (notifications.indexOf(null) < 0) {
      notifications.add(null);
      // Notifies at the new last index so only the spinner row is inserted.
      notifyItemInserted(notifications.size()-1);
    }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The first null is removed wherever it sits, including index 0.
   */
  public void hideLoadingRow() {
    try {
    int indexOfProgressBar = notifications.indexOf(null);
    if(indexOfProgressBar>=0) {
      notifications.remove(indexOfProgressBar);
      // The same index is passed so RecyclerView shifts the rows after it up by one.
      notifyItemRemoved(indexOfProgressBar);
    }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setNotifications(List<ListNotification> notifications, Context context) {
    notifyDataSetChanged();
    // The caller's list is kept, not copied, so later changes made through this adapter (loading
    // rows, markers, pages) also land in the caller's list.
    this.notifications = notifications;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Loading and max rows are not ViewHolder instances, so they skip all binding and show their
    // layouts as inflated.
    if(holder instanceof ViewHolder) {
      final ViewHolder rwView = (ViewHolder) holder;
      final ListNotification item = notifications.get(position);
      // Unread rows are highlighted only for a logged-in user; with no user, every row is white
      // whatever its read status.
      if (PublicUserUtil.hasLoggedInUser()) {
        if (item.isNotificationReadStatus()) {
          rwView.bgNotif.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
          rwView.bgNotif.setBackgroundColor(context.getResources().getColor(R.color.green_notification));
        }
      } else {
        rwView.bgNotif.setBackgroundColor(context.getResources().getColor(R.color.white));
      }
      // The lambda captures this bind's item and position, which onNotificationClicked uses for
      // the read flag and for notifyItemChanged.
      rwView.itemView.setOnClickListener(v ->
              this.onNotificationClicked(item, position, v)
      );

      // The type is matched case-insensitively. Video, News, Training, Brilelor, Transaction
      // and PaymentPpob headers come from string resources. The remaining types use the
      // notification's own title. Any unlisted type gets the ic_no_data icon.
      if (item.getNotificationType() != null) {
        // Every branch uses im_product_sample as placeholder and error image and circle-crops the
        // resource drawable loaded into icNotif. With a null type, neither the header nor the icon
        // is set here, so the row keeps what its views already show.
        if (item.getNotificationType().equalsIgnoreCase("Video")) {
          rwView.tvHeaderNotif.setText(context.getResources().getString(R.string.video));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_video))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("News")) {
          rwView.tvHeaderNotif.setText(context.getResources().getString(R.string.news));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_news))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("Training")) {
          rwView.tvHeaderNotif.setText(context.getResources().getString(R.string.training));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_training))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("Brilelor")) {
          rwView.tvHeaderNotif.setText(context.getResources().getString(R.string.notif_title_brilelor));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_brilelor))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("Transaction")) {
          rwView.tvHeaderNotif.setText(context.getResources().getString(R.string.transaction));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_transaction))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("PaymentPpob")) {
          // PaymentPpob shares ic_notif_transaction with Transaction and PaymentBuyAgriInput but
          // takes its header from R.string.payment.
          rwView.tvHeaderNotif.setText(context.getString(R.string.payment));
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_transaction))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("PaymentBuyAgriInput")) {
          rwView.tvHeaderNotif.setText(item.getNotificationTitle());
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_transaction))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("Broadcast")) {
          rwView.tvHeaderNotif.setText(item.getNotificationTitle());
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_broadcast))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else if (item.getNotificationType().equalsIgnoreCase("Community")) {
          rwView.tvHeaderNotif.setText(item.getNotificationTitle());
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_notif_community))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        } else {
          rwView.tvHeaderNotif.setText(item.getNotificationTitle());
          RequestOptions options = RequestOptions
                  .errorOf(R.drawable.im_product_sample)
                  .placeholder(R.drawable.im_product_sample);
          Glide.with(context)
                  .load(context.getResources().getDrawable(R.drawable.ic_no_data))
                  .apply(options.circleCrop())
                  .into(rwView.icNotif);
        }
      }
      // Description and date are set for every bound row, whatever its type.
      rwView.tvDescNotif.setText(item.getNotificationText());
      rwView.tvNotifDate.setText(item.getNotificationDate());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    // i is the view type from getItemViewType; anything other than loading or max inflates a
    // notification row.
    if(i == viewTypeLoading) {
      return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
    } else if (i == viewTypeMax) {
      return new MaxItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_max_item,parent,false));
    } else {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_gpnsr, parent, false);
      if (useCustomWidth == 0) {
        int padding = ViewUtil.dpToPx(8);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Integer division truncates before scaling: a 1080-pixel screen gives 1080/100 = 10,
        // 10*20 = 200, so width = 880 pixels.
        width = width - width / 100 * 20; //80% of the screen width
        // Row height wraps its content, and 8dp margins are set on the left and right only.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(padding, 0, padding, 0);
        v.setLayoutParams(layoutParams);
      }
      ViewHolder vh = new ViewHolder(v);
      return vh;
    }
  }

  @Override
  public int getItemCount() {
    // Counts the loading null and any marker objects as well as notifications.
    return notifications.size();
  }

  public ListNotification getItem(int position) {
    // Returns null for the loading row; a position outside the list throws from the list.
    return notifications.get(position);
  }

  public void setItemClickListener(ItemClickListener<ListNotification> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Holds the spinner for the null entry; it is never bound, so the progress bar shows as
   * inflated.
   */
  private class LoadingViewHolder extends RecyclerView.ViewHolder  {
    ProgressBar loadingBar;

    public LoadingViewHolder(View itemView) {
      super(itemView);
      loadingBar = itemView.findViewById(R.id.progressBar);
    }
  }

  /**
   * Row for the end-of-page marker; nothing binds tvMax, so its text is whatever row_max_item
   * sets.
   */
  private class MaxItemViewHolder extends RecyclerView.ViewHolder {
    TextView maxText;

    public MaxItemViewHolder(View itemView) {
      super(itemView);
      maxText = itemView.findViewById(R.id.tvMax);
    }
  }

  /**
   * Notification row views, filled by ButterKnife from the inflated item_notification_gpnsr view;
   * the bound fields are package-private, as ButterKnife requires.
   */
  public  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bgNotif)
    LinearLayout bgNotif;
    @BindView(R.id.icNotif)
    ImageView icNotif;
    @BindView(R.id.tvHeaderNotif)
    TextView tvHeaderNotif;
    @BindView(R.id.tvDescNotif)
    TextView tvDescNotif;
    @BindView(R.id.tvNotifDate)
    TextView tvNotifDate;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
