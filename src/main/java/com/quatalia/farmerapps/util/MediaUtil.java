/*
 * Maps media state strings to drawable ids and extracts a video id from a URL. These helpers keep
 * no state. getLikeIcon and isLiked throw on a null string, while getChipBackground and
 * extractVideoId accept null.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.text.TextUtils;

import com.quatalia.farmcloud.R;

public class MediaUtil {
    public static int getLikeIcon(Context context,String isLike) {
        int icon = R.drawable.ic_unlove;

        if(isLike.equalsIgnoreCase("liked")){
            icon = R.drawable.ic_love;
        }

        return icon;
    }

    public static int getChipBackground(Context context, String status){
        int bg = R.drawable.bg_chip_white;
        // A null or empty status keeps the white chip. "New", "Baru" or the localized status_new
        // text gives green, and any other text gives blue.
        if (!TextUtils.isEmpty(status)&&!status.equalsIgnoreCase("")) {
            if(status.equalsIgnoreCase("New")||status.equalsIgnoreCase("Baru")||status.equalsIgnoreCase(context.getString(R.string.status_new))){
                bg = R.drawable.bg_chip_green;
            }else{
                bg = R.drawable.bg_chip_blue;
            }
        }
        return bg;
    }

    /**
     * Takes everything after "watch?v=", or else after the last slash, then cuts at the first
     * space. For example, "x/watch?v=abc123" yields "abc123", "a/b/abc123 x" yields "abc123", and
     * a string with no slash is kept whole because lastIndexOf returns -1.
     */
    public static String extractVideoId(String url) {
        if(url==null){
            return "";
        }
        String videoId;
        if(url.contains("watch?v=")){
            videoId = url.substring(url.indexOf("watch?v=") + 8);
        }else{
            videoId = url.substring(url.lastIndexOf('/') + 1);
        }
        
        if (videoId.contains(" ")){
            try{
                videoId = videoId.substring(0,videoId.indexOf(" "));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videoId;
    }

    public static boolean isLiked(String name) {
        return name.equalsIgnoreCase("liked");
    }
}
