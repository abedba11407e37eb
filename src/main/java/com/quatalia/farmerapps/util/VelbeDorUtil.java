/*
 * Returns the current user's entity uid from the API repository, or an empty string when any step
 * of that lookup throws.
 */
package com.quatalia.farmerapps.util;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;

public class VelbeDorUtil {
    public static String getEntityUid(){
        try {
            return LabelValue.safeString(BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
                    .getApplicationComponent().getApiRepository().getCurrentUser().entityUid());
        } catch (Exception e){
            // can be throwable
        }

        return "";
    }
}
