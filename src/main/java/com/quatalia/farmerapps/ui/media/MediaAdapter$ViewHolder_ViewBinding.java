/*
 * Connects each view field of a MediaAdapter row holder to its view in the inflated row, and
 * releases those fields again. The constructor looks up each of the eight ids in the source view
 * and casts the result to the field's type. unbind first clears the holder reference and then sets
 * every field back to null, so a second call finds no target and throws.
 */
package com.quatalia.farmerapps.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class MediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MediaAdapter.ViewHolder target;

  public MediaAdapter$ViewHolder_ViewBinding(MediaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // row layout without any one of these ids therefore cannot be bound.
    target.txt_video_subtitle = Utils.findRequiredViewAsType(source, R.id.txt_video_subtitle, "field 'txt_video_subtitle'", TextView.class);
    target.txt_video_title = Utils.findRequiredViewAsType(source, R.id.txt_video_title, "field 'txt_video_title'", TextView.class);
    target.readStatus = Utils.findRequiredViewAsType(source, R.id.readStatus, "field 'readStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.youtube_player_view = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youtube_player_view'", YouTubePlayerView.class);
    target.lay_title = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'lay_title'", RelativeLayout.class);
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.videoThumbnail, "field 'videoThumbnail'", ImageView.class);
    target.link_video = Utils.findRequiredViewAsType(source, R.id.link_video, "field 'link_video'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MediaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_video_subtitle = null;
    target.txt_video_title = null;
    target.readStatus = null;
    target.lyStatus = null;
    target.youtube_player_view = null;
    target.lay_title = null;
    target.videoThumbnail = null;
    target.link_video = null;
  }
}
