/*
 * Draws each item of an Indicator model onto a Canvas through a Drawer, choosing for each item
 * between a plain drawing and an animated one. draw walks positions 0 to count-1, gets each item's
 * coordinates from CoordinatesUtils and passes them to drawItem, which decides whether the item is
 * selected. Selected items use the current animation Value from setAnimation, dispatched on the
 * model's AnimationType. All other items, and every item while no Value is set, are drawn plain.
 */
package indicator;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.utils.CoordinatesUtils;

import com.smarteist.autoimageslider.IndicatorView.animation.type.AnimationType;
import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.Drawer;

public class IndicatorDrawer {

    private Drawer drawer;
    private Indicator indicator;
    /**
     * Current animation data; it is null until setAnimation is called, and while it is null no
     * item is drawn animated.
     */
    private Value animation;

    public IndicatorDrawer(Indicator indicator) {
        this.indicator = indicator;
        this.drawer = new Drawer(indicator);
    }

    private void drawItem(Canvas canvas, int position, int coordinateX, int coordinateY) {
        boolean isRtl = indicator.isInteractiveAnimation();
        int selectedPosition = indicator.getSelectedPosition();
        int selectingPosition = indicator.getSelectingPosition();
        int lastSelectedPosition = indicator.getLastSelectedPosition();
        boolean selectedItem;

        // With interactive animation off, the selected and last-selected positions count as
        // selected; with it on, the selected and selecting positions do. For example, with it off,
        // selected 2 and last-selected 0 mark items 0 and 2 as selected but not item 1.
        selectedItem = !isRtl && (position == selectedPosition || position == lastSelectedPosition);
        selectedItem |= isRtl && (position == selectedPosition || position == selectingPosition);

        // The drawer must be given this item's position and coordinates before any draw call,
        // because the draw methods take only the canvas and the animation.
        drawer.setup(position, coordinateX, coordinateY);

        if (animation != null && selectedItem) {
            drawWithAnimation(canvas);
        } else {
            drawer.drawBasic(canvas, selectedItem);
        }
    }

    public void onTouchEvent(MotionEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            handleClick(x, y);
        }
    }

    private void handleClick(float x, float y) {
    }

    private void drawWithAnimation(Canvas canvas) {
        AnimationType type = indicator.getAnimationType();

        switch (type) {
            // NONE has no animation to apply, so the item is drawn plain in its selected state.
            case NONE: {
                drawer.drawBasic(canvas, true);
                break;
            }
            case COLOR: {
                drawer.drawColor(canvas, animation);
                break;
            }
            case SCALE: {
                drawer.drawScale(canvas, animation);
                break;
            }
            case WORM: {
                drawer.drawWorm(canvas, animation);
                break;
            }
            case SLIDE: {
                drawer.drawSlide(canvas, animation);
                break;
            }
            case FILL: {
                drawer.drawFill(canvas, animation);
                break;
            }
            case THIN_WORM: {
                drawer.drawThinWorm(canvas, animation);
                break;
            }
            case DROP: {
                drawer.drawDrop(canvas, animation);
                break;
            }
            case SWAP: {
                drawer.drawSwap(canvas, animation);
                break;
            }
            case SCALE_DOWN: {
                drawer.drawScaleDown(canvas, animation);
                break;
            }
        }
    }

    public void setAnimation(Value animation) {
        this.animation = animation;
    }

    public void draw(Canvas canvas) {
        // A count of 0 or less draws nothing.
        int count = indicator.getCount();
        for (int i = 0; i < count; i++) {
            int x = CoordinatesUtils.getXCoordinate(indicator, i);
            int y = CoordinatesUtils.getYCoordinate(indicator, i);
            drawItem(canvas, i, x, y);
        }
    }

    public void setDrawListener(DrawListener listener) {
    }

    public interface DrawListener {
    }
}
