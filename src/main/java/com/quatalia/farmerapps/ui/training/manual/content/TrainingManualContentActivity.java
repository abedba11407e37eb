/*
 * Plays a training manual as a timed story: each page of the book is an image with an optional
 * title and positioned popups, and a progress bar advances through the pages. The book arrives as
 * Gson JSON under the "data" extra built by createIntent. onCreate decodes it and sets up the
 * progress view, which shows the first page. It then either runs a three-step bubble tour, whose
 * last bubble starts the stories, or starts them at once. StoriesListener callbacks move
 * currentIndex and redraw the page; onComplete reports completion and shows a success dialog. For
 * a logged-in user and a type id other than "2", the presenter is sent progress "1" when the
 * stories start and "2" when they finish.
 */
package com.quatalia.farmerapps.ui.training.manual.content;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsEvent;

import app.local.AppPreferences;
import app.update.UpdatePresenter;
import app.update.UpdateView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.data.model.training.TrainingManualBookContainer;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;

import java.util.ArrayList;
import java.util.List;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class TrainingManualContentActivity extends BaseActivity implements StoriesProgressView.StoriesListener, UpdateView {

  AnalyticsTracker analytics;
  UpdatePresenter presenter;

  @BindView(R.id.stories) StoriesProgressView storiesProgressView;
  @BindView(R.id.ivContent) ImageView ivContent;
  @BindView(R.id.btnNext) View btnNext;
  @BindView(R.id.btnPrev) View btnPrev;
  @BindView(R.id.ivBtnPrev) ImageView ivBtnPrev;
  @BindView(R.id.tvBtnPrev) TextView tvBtnPrev;
  @BindView(R.id.btnFinish) View btnFinish;
  @BindView(R.id.layoutContent) ConstraintLayout layoutContent;
  @BindView(R.id.tvTitleContent) TextView tvTitleContent;
  @BindView(R.id.viewMarginIcon) View viewMarginIcon;

  /**
   * Decoded from the intent in onCreate; every page lookup indexes into its content list.
   */
  TrainingManualBook manualBook;
  /**
   * Stays -1 until setupStories calls onNext once, which moves it to the first page at 0.
   */
  private int currentIndex = -1;
  /**
   * Holds the popups and lines added to layoutContent for the current page, so they can be removed
   * when the page changes.
   */
  List<View> popupViews = new ArrayList<>();

  private void updateTitle() {
    // An empty or null title hides the title view; otherwise the title is rendered as HTML.
    if(TextUtils.isEmpty(manualBook.getListBookContent().get(currentIndex).getTitle())) {
      tvTitleContent.setVisibility(View.GONE);
    } else {
      tvTitleContent.setVisibility(View.VISIBLE);
      tvTitleContent.setText(HtmlUtil.toSpanned(manualBook.getListBookContent().get(currentIndex).getTitle()));
    }
  }

  public static Intent createIntent(Context context, TrainingManualBook book) {
    Intent intent = new Intent(context, TrainingManualContentActivity.class);
    // The whole book is serialized, under the same "data" key that onCreate reads back.
    intent.putExtra("data", new Gson().toJson(book));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_manual_content);
    getActivityComponent().injectTrainingManualContentActivity(this);
    ButterKnife.bind(this);
    presenter.attachView(this);
    analytics.attach(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle("");

    String json = getIntent().getStringExtra("data");
    manualBook = new Gson().fromJson(json, TrainingManualBook.class);
    // The first page is set up before the tour, so it is already visible behind the bubbles.
    setupStories(manualBook);
    analytics.logEvent("Click Learn", "Click Tour_Click Story Training");

    // The three bubbles point in turn at the progress bar, the previous button and the next
    // button. The stories do not start until onBubbleDone runs from the last bubble.
    if (AppPreferences.getDefaultInstance().isTrainingTourEnabled()) {
      BubbleShowCaseListener listener = new BubbleShowCaseListener() {
        @Override
        public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
          // The first two bubbles share this listener, which only dismisses the bubble and leaves
          // the tour flag set.
          bubbleShowCase.dismiss();
        }

        @Override
        public void onBubbleClick(BubbleShowCase bubbleShowCase) {
        }

        @Override
        public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

        }

        @Override
        public void onTargetClick(BubbleShowCase bubbleShowCase) {
        }
      };

      BubbleShowCaseBuilder firstLevelBubbleBuilder = new BubbleShowCaseBuilder(this)
          .title(getString(R.string.image))
          .description(getString(R.string.image_bubble_info))
          .backgroundColor(Color.parseColor("#4A90E2"))
          .textColor(Color.WHITE)
          .listener(listener)
          .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_showcase_info))
          .targetView(storiesProgressView);

      BubbleShowCaseBuilder reduceBubbleBuilder = new BubbleShowCaseBuilder(this)
          .title(getString(R.string.prev_button))
          .description(getString(R.string.prev_button_bubble_info))
          .backgroundColor(Color.parseColor("#4A90E2"))
          .textColor(Color.WHITE)
          .listener(listener)
          .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_showcase_info))
          .targetView(btnPrev);

      BubbleShowCaseBuilder increaseBubbleBuilder = new BubbleShowCaseBuilder(this)
          .title(getString(R.string.next_button))
          .description(getString(R.string.next_button_bubble_info))
          .backgroundColor(Color.parseColor("#4A90E2"))
          .textColor(Color.WHITE)
          .listener(new BubbleShowCaseListener() {
            @Override
            public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
              // A dim, bubble or target click on the last bubble ends the tour.
              onBubbleDone(bubbleShowCase);
            }

            @Override
            public void onBubbleClick(BubbleShowCase bubbleShowCase) {
              onBubbleDone(bubbleShowCase);
            }

            @Override
            public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

            }

            @Override
            public void onTargetClick(BubbleShowCase bubbleShowCase) {
              onBubbleDone(bubbleShowCase);
            }
          })
          .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_showcase_info))
          .targetView(btnNext);

      new BubbleShowCaseSequence()
          .addShowCase(firstLevelBubbleBuilder)
          .addShowCase(reduceBubbleBuilder)
          .addShowCase(increaseBubbleBuilder)
          .show();
    } else
      startStories();

    // Holding the image pauses the page timer and releasing it resumes it. Returning true consumes
    // every touch on the image.
    ivContent.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            if (storiesProgressView != null) {
              storiesProgressView.pause();
            }
            break;
          case MotionEvent.ACTION_UP:
            if (storiesProgressView != null) {
              storiesProgressView.resume();
            }
      }

        return true;
      }
    });

    // The device id is tracked only for visitors without a logged-in user.
    if (!PublicUserUtil.hasLoggedInUser()) {
      analytics.track(new AnalyticsEvent("visitor_uid", PublicUserUtil.getDeviceUniqueId()));
    }

    if (manualBook != null) {
      analytics.track(new AnalyticsEvent("training_id", manualBook.getId()));
    }

    analytics.track(new AnalyticsEvent("training_load_success", "true"));
    analytics.track(new AnalyticsEvent("training_started", "true"));

    if (GPSNRUtil.isEnabled()) {
      viewMarginIcon.setVisibility(View.VISIBLE);
    } else {
      viewMarginIcon.setVisibility(View.GONE);
    }
  }

  private void onBubbleDone(BubbleShowCase bubbleShowCase) {
    bubbleShowCase.dismiss();
    // Clearing the flag keeps the tour from showing on later visits, and only then do the stories
    // start.
    AppPreferences.getDefaultInstance().setTrainingTourEnabled(false);
    startStories();
  }

  @OnClick(R.id.ivClose)
  void close() {
    onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // The elapsed time is read before the progress view is destroyed. A null book logs an empty
    // training id.
    analytics.track(new AnalyticsEvent("training_duration", String.valueOf(analytics.getElapsedTime())));
    if (GPSNRUtil.isEnabled()) {
      analytics.logScreen("Rubber Wiki Training Detail", "TrainingId: "+(manualBook!=null?manualBook.getId():""));
    } else {
      analytics.logScreen("Training Detail", "TrainingId: "+(manualBook!=null?manualBook.getId():""));
    }

    storiesProgressView.destroy();

    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The close icon and the home arrow both pass through here, so leaving early is logged as an
    // unfinished training.
    analytics.logEvent("Click Tour_Click Story Training", "Unfinish Training");
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menu_item) {
    if (menu_item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(menu_item);
  }

  private void setupStories(TrainingManualBook book) {
    try {
      // There is one progress segment per page, and each runs 60000 ms, or one minute. If the
      // content list is null, the exception is caught before onNext runs and currentIndex stays
      // -1.
      storiesProgressView.setStoriesCount(book.getListBookContent().size());
      storiesProgressView.setStoryDuration(60000L);
      storiesProgressView.setStoriesListener(this);
      onNext();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void startStories() {
    // Nothing starts for a book with no pages. For example, a typeId of "2", or one with no
    // logged-in user, starts the stories without a progress submit.
    if (manualBook.getListBookContent() != null && manualBook.getListBookContent().size() >= 1) {
      storiesProgressView.startStories();

      if (!manualBook.getTypeId().equalsIgnoreCase("2")) {
        if (PublicUserUtil.hasLoggedInUser()) {
          presenter.submit(manualBook.getId(), "1");
        }
      }
    }
  }

  /**
   * Sets the buttons for four states: before the first page, the first page, the last page, and
   * pages in between. With 3 pages, index 2 hides Next and shows Finish. With a single page, index
   * 0 matches the first-page branch first, so Next is shown rather than Finish.
   */
  private void updateNavButtons() {
    if (currentIndex == -1) {
      btnNext.setVisibility(View.VISIBLE);
      btnFinish.setVisibility(View.GONE);
      btnNext.setEnabled(false);
      btnPrev.setEnabled(false);
    } else if (currentIndex == 0) {
      btnNext.setVisibility(View.VISIBLE);
      btnFinish.setVisibility(View.GONE);
      btnNext.setEnabled(true);
      ivBtnPrev.setColorFilter(ContextCompat.getColor(this, R.color.black_10), PorterDuff.Mode.SRC_IN);
      tvBtnPrev.setTextColor(ContextCompat.getColor(this, R.color.black_10));
      btnPrev.setEnabled(false);
    } else if (currentIndex == manualBook.getListBookContent().size() - 1) {
      btnNext.setVisibility(View.GONE);
      btnFinish.setVisibility(View.VISIBLE);
      btnNext.setEnabled(true);
      btnPrev.setEnabled(true);
      ivBtnPrev.setColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN);
      tvBtnPrev.setTextColor(Color.parseColor("#2BBE72"));
    } else {
      btnNext.setVisibility(View.VISIBLE);
      btnFinish.setVisibility(View.GONE);
      btnNext.setEnabled(true);
      btnPrev.setEnabled(true);
      ivBtnPrev.setColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN);
      tvBtnPrev.setTextColor(Color.parseColor("#2BBE72"));
    }
  }

  private void clearPopups() {
    // Removes each tracked view from the layout, then empties the list so the next page starts
    // with none.
    for (View view: popupViews) {
      layoutContent.removeView(view);
    }

    popupViews.clear();
  }

  private void addContainerPopups() {
    // The previous page's popups are cleared first, so only the current page's containers remain.
    clearPopups();

    if (manualBook.getListBookContent().get(currentIndex).getListContainer() != null) {
      for (TrainingManualBookContainer textPopup : manualBook.getListBookContent().get(currentIndex).getListContainer()) {
        View view = TrainingManualContentPopup.addPopup(this, layoutContent, textPopup.getPosition(), textPopup.getType(), textPopup.getTitle(), textPopup.getDescription(), textPopup.getImage(), textPopup.getCharacter());
        popupViews.add(view);

        if (textPopup.drawLine()) {
          // The line is drawn after the popup has been laid out, once the popup's position is
          // known. It is also tracked in popupViews so the next page removes it.
          view.post(() -> {
            addLinePopup(view, textPopup);
          });
        }
      }
    }
  }

  private void addLinePopup(View parentView, TrainingManualBookContainer portion) {
    // The anchor point is stored as text and parsed to floats here, so a non-numeric value throws
    // inside the posted task.
    View linePopup = TrainingManualContentPopup.addLine(this, layoutContent, parentView, Float.parseFloat(portion.getPointX()), Float.parseFloat(portion.getPointY()));
    popupViews.add(linePopup);
  }

  private void showCurrentStory() {
    // Loads the page image from a local file when one is available, or from its URL otherwise,
    // using the application context.
    Glide.with(BoilerplateApplication.appContext).load(ImageUtil.getLocalPathOrUrl(this, manualBook.getListBookContent().get(currentIndex).getImage())).into(ivContent);
    updateNavButtons();
    addContainerPopups();
    updateTitle();
  }

  @Override
  public void onNext() {
    // Called by the progress view when a segment ends or is skipped, and once by setupStories to
    // show the first page.
    currentIndex++;
    showCurrentStory();
  }

  @Override
  public void onPrev() {
    currentIndex--;
    showCurrentStory();
  }

  @OnClick(R.id.btnPrev)
  void prev() {
    // Navigation goes through the progress view instead of changing currentIndex directly, so the
    // index moves only in the onNext and onPrev callbacks.
    storiesProgressView.reverse();
  }

  @OnClick({R.id.btnNext, R.id.btnFinish})
  void next() {
    // On the last page Finish skips the final segment, which leads to onComplete.
    storiesProgressView.skip();
  }

  private void finishTraining(Dialog dialog, View view) {
    analytics.logEvent("Click Tour_Click Story Training", "Finish Training");
    dialog.dismiss();
    // RESULT_OK tells the caller that the training was finished.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onComplete() {
    analytics.track(new AnalyticsEvent("training_finished", "true"));

    // Completion is reported as progress "2" under the same conditions as the start submit.
    if (!manualBook.getTypeId().equalsIgnoreCase("2")) {
      if (PublicUserUtil.hasLoggedInUser()) {
        presenter.submit(manualBook.getId(), "2");
      }
    }

    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setContentView(R.layout.dialog_training_manual_success);

    // The dialog is 90% of the screen width; for example, a 1080 px screen gives 972 px.
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(dialog.getWindow().getAttributes());
    lp.width = width;
    dialog.getWindow().setAttributes(lp);

    TextView btnOk = dialog.findViewById(R.id.btnOk);
    btnOk.setOnClickListener(v -> {
      finishTraining(dialog, v);
    });

    dialog.show();
  }

  @Override
  public void showError(String message) {
    // Presenter errors are shown only as a short toast, and the story keeps playing.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showSuccess() {

  }
}
