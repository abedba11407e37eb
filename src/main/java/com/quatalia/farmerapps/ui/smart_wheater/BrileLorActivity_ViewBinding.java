/*
 * Resolves the weather screen's ten views from a root view into BrileLorActivity's fields during
 * construction, so a missing id or a wrong view type fails right then. unbind() reverses this
 * exactly once: it nulls the activity's view fields, then removes both click listeners so the
 * buttons no longer reference the activity. A second call throws.
 */
package com.quatalia.farmerapps.ui.smart_wheater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds BrileLorActivity's views and routes btnToday and btnTomorrow clicks to today() and
 * tommorow().
 */
public class BrileLorActivity_ViewBinding implements Unbinder {
  private BrileLorActivity target;

  /**
   * These are kept only so unbind() can detach the listeners; they are the same objects as
   * target.btnToday and target.btnTomorrow.
   */
  private View btnTodayView;
  private View btnTomorrowView;

  public BrileLorActivity_ViewBinding(BrileLorActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWeatherDateNew = Utils.findRequiredViewAsType(source, R.id.tvWeatherDateNew, "field 'tvWeatherDateNew'", TextView.class);
    target.tvWheaterLocationNew = Utils.findRequiredViewAsType(source, R.id.tvWheaterLocationNew, "field 'tvWheaterLocationNew'", TextView.class);
    target.txt_degreeNew = Utils.findRequiredViewAsType(source, R.id.txt_degreeNew, "field 'txt_degreeNew'", TextView.class);
    target.txt_weather_reportNew = Utils.findRequiredViewAsType(source, R.id.txt_weather_reportNew, "field 'txt_weather_reportNew'", TextView.class);
    target.img_cloudNew = Utils.findRequiredViewAsType(source, R.id.img_cloudNew, "field 'img_cloudNew'", ImageView.class);
    target.tvMorning = Utils.findRequiredViewAsType(source, R.id.tvMorning, "field 'tvMorning'", TextView.class);
    target.tvAfternoon = Utils.findRequiredViewAsType(source, R.id.tvAfternoon, "field 'tvAfternoon'", TextView.class);
    // The view is looked up as a plain View to receive the listener, then cast to TextView with
    // the field name reported if the cast fails.
    View view = Utils.findRequiredView(source, R.id.btnToday, "field 'btnToday' and method 'today'");
    target.btnToday = Utils.castView(view, R.id.btnToday, "field 'btnToday'", TextView.class);
    btnTodayView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTomorrow, "field 'btnTomorrow' and method 'tommorow'");
    target.btnTomorrow = Utils.castView(view, R.id.btnTomorrow, "field 'btnTomorrow'", TextView.class);
    btnTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tommorow();
      }
    });
  }

  @Override
  public void unbind() {
    BrileLorActivity target = this.target;
    // Nulling target right after this check is what makes any repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvWeatherDateNew = null;
    target.tvWheaterLocationNew = null;
    target.txt_degreeNew = null;
    target.txt_weather_reportNew = null;
    target.img_cloudNew = null;
    target.tvMorning = null;
    target.tvAfternoon = null;
    target.btnToday = null;
    target.btnTomorrow = null;

    // The listeners capture target, so clearing them releases the activity from the button views.
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    btnTomorrowView.setOnClickListener(null);
    btnTomorrowView = null;
  }
}
