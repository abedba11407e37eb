/*
 * Marker view contract for the AlreDex ID screen; it adds no methods.
 */
package app.alredex.attach;

import ui.dialog.MvpView;

public interface AlreDexIdView extends MvpView {
}
