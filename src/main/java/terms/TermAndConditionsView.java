package terms;

import ui.dialog.MvpView;

/**
 * The loan terms step; it shows the terms and takes the user's consent on its own.
 */
public interface TermAndConditionsView extends MvpView {
}
