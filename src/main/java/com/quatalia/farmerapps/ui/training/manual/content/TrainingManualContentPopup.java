/*
 * addPopup builds the card in code and pins it to all four parent edges, then places it with
 * biases derived from the position name. addLine reads the popup's laid-out position and the
 * container's size, so it only draws a meaningful line after layout has run. Lines go in at child
 * index 0 so they are drawn beneath the container's other children.
 */
package com.quatalia.farmerapps.ui.training.manual.content;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.quatalia.farmerapps.data.model.training.TrainingManualBookContainer;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

/**
 * Draws the text popups of a training manual page over its picture: a card with an optional
 * character image, a title and a description, placed at one of the nine positions of the
 * container (FULL popups span the width), and a line from a popup to the point it explains.
 */
public final class TrainingManualContentPopup {

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private TrainingManualContentPopup() {
    }

    public static View addPopup(Context context, ConstraintLayout container, String position, String type,
                                String title, String description, String image, String character) {
        LinearLayout card = new LinearLayout(context);
        card.setId(View.generateViewId());
        card.setOrientation(LinearLayout.HORIZONTAL);
        int padding = ViewUtil.dpToPx(8);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ViewUtil.dpToPx(8));
        background.setStroke(ViewUtil.dpToPx(1), Color.LTGRAY);
        card.setBackground(background);

        // image wins over character; if both are empty, the card gets no image view and the text
        // takes the full width.
        String picture = !StringUtils.isEmptyText(image) ? image : character;
        if (!StringUtils.isEmptyText(picture)) {
            ImageView ivCharacter = new ImageView(context);
            int size = ViewUtil.dpToPx(40);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
            imageParams.setMarginEnd(padding);
            card.addView(ivCharacter, imageParams);
            // Loads through the application context, so the request follows the application's
            // lifecycle rather than an activity's.
            Glide.with(context.getApplicationContext()).load(ImageUtil.getLocalPathOrUrl(context, picture)).into(ivCharacter);
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (!StringUtils.isEmptyText(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(tvTitle);
        }
        if (!StringUtils.isEmptyText(description)) {
            TextView tvDescription = new TextView(context);
            tvDescription.setText(description);
            texts.addView(tvDescription);
        }
        // Width 0 with weight 1 lets the text fill whatever width the 40 dp image leaves.
        card.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        // Matched case-insensitively; a null type is not FULL, because equalsIgnoreCase(null) is
        // false.
        boolean full = TrainingManualBookContainer.TYPE_FULL.equalsIgnoreCase(type);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                full ? ConstraintLayout.LayoutParams.MATCH_CONSTRAINT : ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // Applies only to the MATCH_CONSTRAINT width of FULL cards, making them span the whole
        // space between the margins.
        params.matchConstraintPercentWidth = 1f;
        // Keeps a wrap-content card from growing past the parent edges minus its margins.
        params.constrainedWidth = true;
        // e.g. "TOP_RIGHT" gives a horizontal bias of 1 and a vertical bias of 0, so the card sits
        // in the top-right corner. "CENTER" gives 0.5 and 0.5.
        params.horizontalBias = horizontalBias(position);
        params.verticalBias = verticalBias(position);
        int margin = ViewUtil.dpToPx(12);
        params.setMargins(margin, margin, margin, margin);
        container.addView(card, params);
        return card;
    }

    /**
     * Adds a line from the centre of the popup to the point (pointX, pointY), given as fractions
     * of the container's width and height (values above 1 are taken as pixels).
     */
    public static View addLine(Context context, ConstraintLayout container, View popup, float pointX, float pointY) {
        // e.g. on an 800 px wide container, 0.25 becomes 200 px and 1.0 becomes 800 px, while 300
        // stays 300 px.
        float targetX = pointX <= 1f ? pointX * container.getWidth() : pointX;
        float targetY = pointY <= 1f ? pointY * container.getHeight() : pointY;
        // getX and getY include translation. Before layout, they and the width and height are 0,
        // so the line would start at the container's corner.
        float startX = popup.getX() + popup.getWidth() / 2f;
        float startY = popup.getY() + popup.getHeight() / 2f;
        float dx = targetX - startX;
        float dy = targetY - startY;
        // e.g. dx 300 and dy 400 give a length of 500.
        int length = (int) Math.hypot(dx, dy);

        View line = new View(context);
        line.setBackgroundColor(Color.WHITE);
        // Kept at least 1 px, because a width of 0 is MATCH_CONSTRAINT in ConstraintLayout and
        // would stretch the line.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Math.max(length, 1), ViewUtil.dpToPx(2));
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // Index 0 is drawn first, so the line lies under the popups.
        container.addView(line, 0, params);
        // Pivoting at the top-left corner makes the rotation swing around the popup's centre once
        // translated there. e.g. dx 300 and dy 400 give about 53 degrees, pointing down and to the
        // right, since y grows downward.
        line.setPivotX(0f);
        line.setPivotY(0f);
        line.setTranslationX(startX);
        line.setTranslationY(startY);
        line.setRotation((float) Math.toDegrees(Math.atan2(dy, dx)));
        return line;
    }

    /**
     * Only the suffix matters and matching is case-sensitive: "BOTTOM_LEFT" gives 0, while null or
     * any other ending centres the card.
     */
    private static float horizontalBias(String position) {
        if (position == null) return 0.5f;
        if (position.endsWith("LEFT")) return 0f;
        if (position.endsWith("RIGHT")) return 1f;
        return 0.5f;
    }

    /**
     * Same as horizontalBias but on the prefix: "TOP_..." gives 0, "BOTTOM_..." gives 1, and
     * anything else gives 0.5.
     */
    private static float verticalBias(String position) {
        if (position == null) return 0.5f;
        if (position.startsWith("TOP")) return 0f;
        if (position.startsWith("BOTTOM")) return 1f;
        return 0.5f;
    }
}
