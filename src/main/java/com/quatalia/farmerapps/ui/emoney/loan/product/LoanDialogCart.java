/*
 * Shows a bottom sheet where the user picks a quantity for one product and, when mode is 2, also
 * types a price, then reports the choice to a LoanDialogCartListener. Callers build it through
 * newInstance, which packs every value into the arguments bundle that onCreate reads back. The
 * quantity field, the plus and minus buttons and the price field all write the shared quantity and
 * price fields. Each text change re-validates them, toggles the buttons and calls
 * onQuantityChanged, and the update button calls onUpdateRequested and closes the sheet. The
 * listener must be set before the view is created to receive the first notification.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.ViewUtil;

/**
 * Acts as the TextWatcher of the quantity field itself; the price field gets its own anonymous
 * watcher.
 */
public class LoanDialogCart extends RoundedBottomSheetDialogFragment implements TextWatcher {
  private String title;
  private String description;
  private int quantity;
  /**
   * A value of 1 caps the quantity at stock. A value of 2 shows the price field and makes the
   * quantity check also require a positive price. Any other value applies neither rule.
   */
  private int mode;
  private int stock;
  private double price;

  /**
   * Passed back unchanged in onUpdateRequested and not read anywhere else.
   */
  private boolean update;

  private TextView nameView;
  private TextView stockView;
  private TextView descView;
  private EditText quantityEdit;
  private ImageButton plusButton;
  private ImageButton minusButton;
  private Button updateButton;
  private EditText priceEdit;

  private LoanDialogCartListener listener;

  public LoanDialogCart() {
    update = false;
    quantity = 1;
    stock = 0;
    price = 0;
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  public static LoanDialogCart newInstance(String title, String description, int stok, int jumlah, Double harga, int mode, boolean update) {
    LoanDialogCart dialog = new LoanDialogCart();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("description", description);
    bundle.putInt("jumlah", jumlah);
    bundle.putInt("stok", stok);
    bundle.putBoolean("update", update);
    bundle.putInt("mode", mode);
    bundle.putDouble("harga", harga);
    dialog.setArguments(bundle);
    return dialog;
  }
  /**
   * Starts the quantity at 1 with update set to false.
   */
  public static LoanDialogCart newInstance(String title, String description, int stok, Double harga, int mode) {
    return newInstance(title, description, stok, 1, harga, mode, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Defaults apply only when a key is absent; for example, mode falls back to 1, which caps the
    // quantity by stock.
    title = getArguments().getString("title");
    description = getArguments().getString("description");
    quantity = getArguments().getInt("jumlah", 1);
    stock = getArguments().getInt("stok", 0);
    update = getArguments().getBoolean("update", false);
    mode = getArguments().getInt("mode", 1);
    price = getArguments().getDouble("harga", 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.loan_dialog_cart, container, false);

    nameView = view.findViewById(R.id.tvProductName);
    stockView = view.findViewById(R.id.tvProductStock);
    descView = view.findViewById(R.id.tvProductDesc);
    quantityEdit = view.findViewById(R.id.edJumlahItem);
    plusButton = view.findViewById(R.id.btnPlus);
    minusButton = view.findViewById(R.id.btnMin);
    updateButton = view.findViewById(R.id.btnUpdateCart);
    priceEdit = view.findViewById(R.id.etHargaBeli);

    nameView.setText(title);
    stockView.setText("Stok " + stock);
    descView.setText(description);
    // These texts are set before the watchers are attached below, so they trigger no validation
    // and no callback.
    quantityEdit.setText(String.valueOf(quantity));
    updateButton.setEnabled(quantity > 0);

    if (mode == 2) {
      priceEdit.setVisibility(View.VISIBLE);
    } else {
      priceEdit.setVisibility(View.GONE);
    }
    priceEdit.setText(String.valueOf(price));

    minusButton.setOnClickListener(view0 -> onMinusClicked(view0));
    plusButton.setOnClickListener(view1 -> onPlusClicked(view1));
    updateButton.setOnClickListener(view2 -> onUpdateClicked(view2));

    quantityEdit.addTextChangedListener(this);

    priceEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
          try {
            // Text that does not parse, including an empty field, sets price to 0, which disables
            // the update button until a valid price is typed.
            price = Double.valueOf(editable.toString());
            if (listener != null) {
              listener.onQuantityChanged(price, quantity);
            }
          } catch (Exception e) {
            e.printStackTrace();
            price = 0.0;
          }
        updateButton.setEnabled(quantity > 0 && price > 0);
      }
    });
    return view;
  }

  /**
   * The new text fires afterTextChanged, which re-applies the bounds and notifies the listener.
   * For example, with stock 3 and quantity 3, a tap gives 4, which is clamped back to 3.
   */
  private void onPlusClicked(View view) {
    quantity++;
    if (1 == mode) {
      if (quantity >= stock) {
        quantity = stock;
      }
    }
    quantityEdit.setText(String.valueOf(quantity));
  }

  private void onMinusClicked(View view) {
    quantity--;
    if (quantity <= 1) quantity = 1;
    quantityEdit.setText(String.valueOf(quantity));
  }

  /**
   * The listener receives the values before the sheet is dismissed. A failure while hiding the
   * keyboard is only logged, so the dismissal still happens.
   */
  private void onUpdateClicked(View view) {
    if (listener != null) {
      listener.onUpdateRequested(price, quantity, update);
    }
    try {
      ViewUtil.hideDialogKeyboard(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.dismiss();
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    try {
      quantity = Integer.valueOf(editable.toString());
    } catch (Exception e ){
      e.printStackTrace();
      // Unparseable text such as an empty field counts as 0. The floor below then lifts it to 1
      // without rewriting the field.
      quantity = 0;
    }

    if (1 == mode) {
      if (quantity >= stock) {
        if (quantity > stock) {
          // The watcher is detached while rewriting so that setText does not re-enter this method.
          // For example, with stock 5, typing 8 rewrites the field to 5 and disables plus.
          quantityEdit.removeTextChangedListener(this);
          quantityEdit.setText(String.valueOf(stock));
          quantityEdit.addTextChangedListener(this);
        }
        quantity = stock;
        plusButton.setEnabled(false);
      } else {
        plusButton.setEnabled(true);
      }
    }
    // This floor runs after the stock cap, so with stock 0 in mode 1 the quantity still ends at 1.
    if (quantity <= 1) {
      quantity = 1;
    }

    minusButton.setEnabled(quantity > 1);
    updateButton.setEnabled(quantity > 0 && (mode != 2 || price > 0));

    if (listener != null) {
      listener.onQuantityChanged(price, quantity);
    }
  }

  public void setListener(LoanDialogCartListener listener) {
    this.listener = listener;
  }

  /**
   * Sends the starting values once so the listener can react before any edit. This is skipped when
   * the passed quantity is not positive.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (listener != null) {
      if (quantity > 0) {
        listener.onQuantityChanged(price, quantity);
      }
    }
    if (quantityEdit != null && quantityEdit.getVisibility() == View.VISIBLE) {
      quantityEdit.requestFocus();
    }
  }

  /**
   * onQuantityChanged fires on each quantity edit and on each price edit that parses.
   * onUpdateRequested fires only from the update button.
   */
  public interface LoanDialogCartListener {
    void onUpdateRequested(double price, int quantity, boolean update);
    void onQuantityChanged(double price, int quantity);
  }
}
