/*
 * Full-screen dialog that shows a titled, optionally searchable list and hands the tapped item to
 * a caller-supplied listener before closing. The constructor inflates the layout, binds the views,
 * fills the list through an IdNameAdapter and shows or hides the search row. Each change in the
 * search field runs the adapter's filter. Tapping the close icon dismisses the dialog without a
 * selection.
 */
package com.quatalia.farmerapps.ui.idname;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quatalia.farmcloud.R;

import java.util.List;

import app.common.listener.ItemClickListener;

public class SelectorListDialog<T> extends AlertDialog {
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.ivClose) ImageView ivClose;
  @BindView(R.id.rvList) RecyclerView rvList;
  @BindView(R.id.etSearch) EditText etSearch;
  @BindView(R.id.layoutSearch) View layoutSearch;
  List<T> items;
  IdNameAdapter adapter;
  ItemClickListener<Object> selectionListener;

  public SelectorListDialog(Context context, String title, List<T> items, boolean showSearch,
                            ItemClickListener<Object> selectionListener) {
    super(context, R.style.full_screen_dialog);
    this.selectionListener = selectionListener;
    this.items = items;
    View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_id_name, null);
    setView(view);
    // Binding must come before tvTitle, rvList and layoutSearch are used below.
    ButterKnife.bind(this,view);

    tvTitle.setText(title);
    populateList(items);
    if (showSearch) {
      layoutSearch.setVisibility(View.VISIBLE);
    } else {
      layoutSearch.setVisibility(View.GONE);
    }
  }

  /**
   * The listener runs before dismiss, while the dialog is still showing.
   */
  private void onItemSelected(Object item) {
    selectionListener.onItemClick(item);
    dismiss();
  }

  /**
   * Each call builds a new adapter and layout manager, so an active filter is dropped and the
   * search text is not applied again.
   */
  public void populateList(List<T> items) {
    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new IdNameAdapter();
    adapter.setItems(items);
    adapter.setItemClickListener(item -> onItemSelected(item));
    rvList.setAdapter(adapter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Window window = getWindow();
    // FLAG_FULLSCREEN hides the status bar while the dialog is shown.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item triggers back, but every item is still passed to the superclass handler.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.ivClose)
  void close() {
    dismiss();
  }

  @OnTextChanged(R.id.etSearch)
  void textChangedEtSearch() {
    filterList();
  }

  private void filterList() {
    // Filter.filter works asynchronously; the matches reach the list through the adapter's
    // publishResults.
    adapter.getFilter().filter(etSearch.getText());
  }

}
