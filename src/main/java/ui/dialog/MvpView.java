package ui.dialog;

/**
 * Base type of the view interfaces in the login, account, PPOB and e-money screens
 * (XView extends MvpView).
 */
public interface MvpView {
}
