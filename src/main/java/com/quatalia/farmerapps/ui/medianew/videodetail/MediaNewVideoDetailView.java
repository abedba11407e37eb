package com.quatalia.farmerapps.ui.medianew.videodetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;

import mvp.BaseView;

/**
 * What MediaNewVideoDetailPresenter reports: the video's detail, the "opened" mark, and the
 * like/share updates (showUpdateLoading while a like is sent, setUpdateState when it or a share
 * is done).
 */
public interface MediaNewVideoDetailView extends BaseView {

    void setVideoDetailState(ApiResource<MediaNewVideo> videoDetail);

    void setOpenVideoState(ApiResource<Boolean> open);

    void setUpdateState(ApiResource<Boolean> update);

    void showUpdateLoading(ApiResource<Boolean> loading);
}
