/*
 * Shows long-duration toasts, either plain system text or a custom layout whose colour and icon
 * come from an integer type code. The custom path inflates its own layout and fills in the text.
 * It then sets colour, icon and visibility from the switch and forces white text. Finally it
 * attaches the view to a new Toast and shows it.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;

public class ToastUtil {

  public static void showSimpleToast(Context context, String text) {
    Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
    toast.show();
  }

  public static void showToast(Context context, int toastType, String text) {
    Toast toast = new Toast(context);
    toast.setDuration(Toast.LENGTH_LONG);
    LayoutInflater inflater =
      (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with a null parent, since a toast view has no container. The three lookups below
    // expect custom_toast to define these ids.
    View view = inflater.inflate(R.layout.custom_toast, null);
    TextView tvText = view.findViewById(R.id.tv_toast_text);
    ImageView ivIcon = view.findViewById(R.id.iv_toast_icon);
    ConstraintLayout clContainer = view.findViewById(R.id.cl_toast_container);
    tvText.setText(text);

    // These defaults serve codes with no case, such as 0 or 5: the default colour with the icon
    // hidden.
    int bgColor = R.color.toast_default;
    int drawableId = R.drawable.ic_toast_information;
    int drawableVisibility = View.GONE;
    switch (toastType) {
      // Info keeps the default information icon but makes it visible.
      case 4: // info
        drawableVisibility = View.VISIBLE;
        bgColor = R.color.toast_info;
        break;
      case 2: // warning
        drawableId = R.drawable.ic_toast_warning;
        bgColor = R.color.toast_warning;
        drawableVisibility = View.VISIBLE;
        break;
      case 3: // error
        drawableId = R.drawable.ic_toast_error;
        bgColor = R.color.toast_error;
        drawableVisibility = View.VISIBLE;
        break;
      case 1: // success
        drawableId = R.drawable.ic_toast_success;
        bgColor = R.color.toast_success;
        drawableVisibility = View.VISIBLE;
        break;
      // Code 6 changes only the colour, so its icon stays hidden as for unmatched codes.
      case 6: // confusing
        bgColor = R.color.toast_confusing;
        break;
    }
    clContainer.setBackgroundColor(ContextCompat.getColor(context, bgColor));
    ivIcon.setImageResource(drawableId);
    ivIcon.setVisibility(drawableVisibility);
    // Text is white for every type code.
    tvText.setTextColor(ContextCompat.getColor(context, R.color.white));

    toast.setView(view);
    toast.show();
  }
}
