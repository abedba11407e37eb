/*
 * Callbacks the news detail presenter uses to push results to the screen; each receives an
 * ApiResource in a loading, success or error state.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;

import mvp.BaseView;

interface MediaNewNewsDetailView extends BaseView {

    void showNewsDetail(ApiResource<MediaNewNews> newsDetail);

    void showLikeResult(ApiResource<Boolean> like);

    void showShareResult(ApiResource<Boolean> share);

    void showShareTargetResult(ApiResource<Boolean> shareTargetResult);
}
