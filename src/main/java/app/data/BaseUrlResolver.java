/*
 * Returns the node base URL for the current session config: production first, then demo, and the
 * development URL for any other value.
 */
package app.data;

import com.quatalia.farmerapps.util.CommodityUtil;

public final class BaseUrlResolver {

    public static String resolveBaseUrl() {
        if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
            return ApiRepository.farmCloudNodeUrl;
        } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
            return ApiRepository.farmCloudStagingNodeUrl;
        } else {
            return ApiRepository.farmCloudDevelNodeUrl;
        }
    }
}
