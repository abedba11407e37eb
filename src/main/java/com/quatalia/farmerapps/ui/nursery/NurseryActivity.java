/*
 * Shows nurseries as markers on a Google map and opens a detail dialog when a marker is tapped.
 * onCreate injects and attaches the presenter, binds the back arrow and asks the map fragment for
 * its map. onMapReady stores the map in mMap and then asks the presenter to load data, which comes
 * back through showData. showData places one marker per nursery, tagged with that nursery, so
 * onMarkerClick can read the tag and fill the matching dialog layout.
 */
package com.quatalia.farmerapps.ui.nursery;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Nursery;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import evvavik.EvvaVikPresenter;
import evvavik.EvvaVikView;

public class NurseryActivity extends BaseActivity implements EvvaVikView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener {

  /**
   * Null until onMapReady runs; showData relies on this to ignore data that arrives before the map
   * exists.
   */
  private GoogleMap mMap;
  @Inject
  EvvaVikPresenter presenter;

  @BindView(R.id.btn_arrow_back)
  ImageView mBtnBack;

  @Override
  public void showData(List<Partner> kiosks, List<Nursery> data) {
    // Without a map there is nowhere to place markers, so the data is dropped. onMapReady sets
    // mMap before calling loadData, so data loaded from there is not lost this way.
    if (mMap == null) return;
    for(Nursery nursery : data) {
      // Latitude and longitude arrive as strings and go through Float.parseFloat. A value that is
      // not a number throws NumberFormatException and stops the loop part way.
      LatLng testMap = new LatLng(Float.parseFloat(nursery.latitude()), Float.parseFloat(nursery.longitude()));
      MarkerOptions markerOptions = new MarkerOptions().position(testMap).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker());
      Marker m = mMap.addMarker(markerOptions);
      // The tag's type is what onMarkerClick uses to choose the nursery dialog.
      m.setTag(nursery);
      // The camera moves on every pass, so after the loop the view is centred on the last nursery
      // at zoom 10. With an empty list the camera stays where it was.
      mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(testMap, 10));
    }
    mMap.setOnMarkerClickListener(this);
  }

  @Override
  public List<String> getNurseryLines() {
    return new ArrayList<String>();
  }

  @Override
  public boolean onMarkerClick(@NonNull Marker marker) {
    // The dialog is chosen from the tag's runtime type: a Nursery fills the nursery layout and a
    // Partner fills the kiosk layout. A marker with any other tag, or none, opens nothing.
    if (marker.getTag() instanceof Nursery) {
      Nursery nursery = (Nursery) marker.getTag();
      final Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.dialog_nursery_detail);

      getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);

      //set width
      int dialogWidth = (int) (dm.widthPixels * 0.9);
      //set height
      int dialogHeight = dialog.getWindow().getAttributes().height;

      dialog.getWindow().setLayout(dialogWidth, dialogHeight);

      TextView txtEstablished = (TextView) dialog.findViewById(R.id.txt_established);
      txtEstablished.setText(nursery.established());
      TextView txtPanjangLebar = (TextView) dialog.findViewById(R.id.txt_panjang_lebar);
      // The two values are joined with " x " between them, e.g. 20 and 10 show as "20 x 10".
      txtPanjangLebar.setText(nursery.panjang() + " x " + nursery.lebar());
      TextView txtKapasitas = (TextView) dialog.findViewById(R.id.txt_kapasitas);
      txtKapasitas.setText(nursery.kapasitas());
      TextView txtCertStatus = (TextView) dialog.findViewById(R.id.txt_cert_status);
      txtCertStatus.setText(nursery.certStatus());

      TextView txtCall = (TextView) dialog.findViewById(R.id.btn_call);
      txtCall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });

      TextView btnChat = dialog.findViewById(R.id.btn_chat);
      btnChat.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          BoilerplateApplication.getInstance(NurseryActivity.this).getApplicationComponent().getApiRepository();
          Intent chatIntent = ChatActivity.newIntent(NurseryActivity.this, nursery.nurseryId(), false, "cocoatrace");
          startActivity(chatIntent);
          dialog.dismiss();
        }
      });

      dialog.show();
    } else if (marker.getTag() instanceof Partner) {
      Partner kiosk = (Partner) marker.getTag();
      final Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.dialog_nursery_detail_kiosk);

      getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);

      //set width
      int dialogWidth = (int) (dm.widthPixels * 0.9);
      //set height
      int dialogHeight = dialog.getWindow().getAttributes().height;

      dialog.getWindow().setLayout(dialogWidth, dialogHeight);
      TextView txtCompanyName = (TextView) dialog.findViewById(R.id.txt_companyName);
      txtCompanyName.setText(kiosk.companyName());
      TextView txtDistrict = (TextView) dialog.findViewById(R.id.txt_district);
      txtDistrict.setText(kiosk.district());
      TextView txtSubDistrict = (TextView) dialog.findViewById(R.id.txt_sub_district);
      txtSubDistrict.setText(kiosk.subDistrict());
      TextView txtAddress = (TextView) dialog.findViewById(R.id.txt_address);
      txtAddress.setText(kiosk.address());
      TextView txtHandPhoneNumber = (TextView) dialog.findViewById(R.id.txt_handphone_number);
      txtHandPhoneNumber.setText("");
      TextView txtTrader = (TextView) dialog.findViewById(R.id.txt_trader);
      txtTrader.setText(kiosk.trader());

      TextView txtCall = (TextView) dialog.findViewById(R.id.btn_call);
      txtCall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });

      TextView btnChat = dialog.findViewById(R.id.btn_chat);
      btnChat.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });

      dialog.show();
    }
    // Returning true tells the map the click was handled, so its default reaction (showing an info
    // window and centring on the marker) does not run. This holds even for markers whose tag
    // matched neither branch.
    return true;
  }

  @Override
  public void onMapReady(@NonNull GoogleMap googleMap) {
    mMap = googleMap;
    // mMap is assigned first because the presenter's reply reaches showData, which returns early
    // while mMap is null.
    presenter.loadData();
    // 1 is the normal map type
    mMap.setMapType(1);
    mMap.getUiSettings().setZoomControlsEnabled(false);

    // The my-location layer needs fine or coarse location permission. When neither is granted the
    // method stops here and the map works without that layer.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    mMap.setMyLocationEnabled(true);
    mMap.getUiSettings().setMyLocationButtonEnabled(true);
    MapsInitializer.initialize(this);
  }

  @Override
  public void onClick(View v) {
    if (v == mBtnBack) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before attachView below, which uses the injected presenter.
    // ButterKnife.bind must follow setContentView so the back arrow view can be found.
    getActivityComponent().injectNurseryActivity(this);
    setContentView(R.layout.activity_nursery);
    ButterKnife.bind(this);

    presenter.attachView(this);

    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);

    mBtnBack.setOnClickListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter is attached again on every resume, on top of the attach in onCreate; it is
    // detached only in onDestroy.
    presenter.attachView(this);
  }
}
