/*
 * Receives video lists in an ApiResource, from both first-page and further-page loads.
 */
package app.media;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;

import java.util.List;

public interface MediaVideoView extends BaseView {
  void showVideos(ApiResource<List<MediaNewVideo>> apiResource);
}
