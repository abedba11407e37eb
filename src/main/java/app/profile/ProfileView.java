/*
 * Marker view for the profile screen, declaring nothing beyond BaseView.
 */
package app.profile;

import mvp.BaseView;

public interface ProfileView extends BaseView {
}
