/*
 * Lists training manuals loaded by NewsListPresenter and opens a tapped manual as a PDF. onCreate
 * attaches the view and tracker, shows the spinner and asks the presenter to load; the presenter
 * answers through showNews or one of the error methods, and each of them ends by hiding the
 * spinner. Each row carries its Media in its tag, and onClick downloads that item's Content URL
 * with FileDownloadTask, asking for storage permission first below Android 13, then openPdf shows
 * the downloaded file. A network error offers a snackbar action that repeats the load.
 */
package com.quatalia.farmerapps.ui.knowledge_manual;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.pdf_util.PDFView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import app.news.NewsListPresenter;
import app.news.NewsListView;
import certificate.AnalyticsTracker;
import download.FileDownloadTask;

public class KnowledgeManualActivity extends BaseActivity implements NewsListView, View.OnClickListener {

	@BindView(R.id.main_container)
	LinearLayout mContainer;
	@BindView(R.id.list_manual)
	LinearLayout mListManual;
	@BindView(R.id.pb_loader)
	ProgressBar pbLoader;

	@Inject
	NewsListPresenter presenter;
	@Inject
	AnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection comes first because presenter and tracker are used a few lines later.
		getActivityComponent().injectKnowledgeManualActivity(this);
		setContentView(R.layout.activity_knowledge_manual);
		ButterKnife.bind(this);
		// Attaching the view is what lets the presenter call back into showNews and the error
		// methods.
		presenter.attachView(this);
		tracker.attach(this);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(4);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
		}
		setTitle(getResources().getString(R.string.dashboard_lbl_training_manual));

		tracker.logEvent("Manual List", null);

		showLoading();
		presenter.loadNews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.detach();
		presenter.detachView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The view is attached again on each resume, in addition to the call in onCreate.
		presenter.attachView(this);
	}

	@Override
	public void showError(String error) {
		// The error paths only hide the spinner and show the list area; no message is shown apart
		// from the snackbar for a network error.
		showContent();
	}

	@Override
	public void showErrorMessage(int errorCode, int errorText) {
		showContent();
	}

	private void showContent() {
		pbLoader.setVisibility(View.GONE);
		mListManual.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNetworkError() {
		showContent();
		// The snackbar action runs retryLoad, which shows the spinner again and repeats
		// presenter.loadNews.
		DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), this::retryLoad);
	}

	@Override
	public void showNews(List<Media> newses) {

		// One RequestOptions is shared by every row: placeholder while loading and on failure,
		// with a circle crop.
		RequestOptions requestOptions =
							new RequestOptions()
												.placeholder(R.drawable.im_knowledge_placeholder)
												.error(R.drawable.im_knowledge_placeholder)
												.circleCrop();
		// One row is inflated per Media in the order given; an empty list adds no rows but still
		// hides the spinner.
		for (Media news : newses) {
			RelativeLayout viewlist;
			ImageView manualImage;
			TextView txtTitle;
			TextView txtSubTitle;

			viewlist = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_manual, null);
			txtSubTitle = (TextView) viewlist.findViewById(R.id.txt_manual_subtitle);
			txtSubTitle.setText(news.date());

			txtTitle = (TextView) viewlist.findViewById(R.id.txt_manual_title);
			txtTitle.setText(news.Title());

			manualImage = (ImageView) viewlist.findViewById(R.id.img_manual);
			Glide.with(this)
								.load(news.Image())
								.apply(requestOptions)
								.into(manualImage);

			// The tag carries the Media so onClick can recover it from the tapped row.
			viewlist.setTag(news);
			mListManual.addView(viewlist);
			viewlist.setOnClickListener(this);
		}
		showContent();
	}

	private void showLoading() {
		pbLoader.setVisibility(View.VISIBLE);
		mListManual.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		Media news = (Media) v.getTag();
		if (news.Content() != null && news.Content().contains("http")) {
			tracker.logEvent("Manual Detail", "ManualID: " + news.id());
			// From Android 13 on, the storage permission is not requested before downloading
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				new FileDownloadTask(this, result -> {
					openPdf(result);
				}).execute(news.Content());
			} else {
				// The permission result arrives on the main thread as a boolean and is passed to
				// downloadManual, which decides whether to download.
				new RxPermissions(this)
						.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(Schedulers.io())
						.subscribe(granted -> downloadManual(news, granted));
			}
		} else {
			Toast.makeText(this, "Unknown URI", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A denied permission only shows a toast and nothing is downloaded.
	 */
	private void downloadManual(Media news, Boolean granted) throws Exception {
		if (granted) {
			// The task's result is handed to openPdf as the path of the downloaded file.
			new FileDownloadTask(this, result -> {
				openPdf(result);
			}).execute(news.Content());
		} else {
			Toast.makeText(this, "App need permission to write external storage", Toast.LENGTH_SHORT)
						.show();
		}
	}

	private void openPdf(String path) {
		// Opens the downloaded file in PDFView with vertical page scrolling.
		PDFView.builder(this)
							.setFilePath(path)
							.setHorizontal(false)
							.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the home arrow, closes the activity.
		finish();
		return true;
	}


	private void retryLoad(View view) {
		showLoading();
		presenter.loadNews();
	}
}
