/*
 * Uploads files to Amazon S3 through the AWS TransferUtility. getInstance lazily builds one shared
 * uploader from the application context. The constructor takes credentials from the ApiRepository
 * and creates an S3 client for the AP_SOUTHEAST_1 region. It also builds a TransferUtility whose
 * default bucket comes from getFolderPrefix. uploadFile then places each file under the folder
 * from getRootFolder with public-read access.
 */
package app.local;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;

import app.data.ApiRepository;

import java.io.File;

public class S3Uploader {

    private static S3Uploader instance;

    private TransferUtility transferUtility;
    private AmazonS3 s3Client;
    private Context context;

    public S3Uploader(Context _context) {
        context = _context;
        try {
            BoilerplateApplication.getInstance(context);
            BoilerplateApplication.getInstance(context).getApplicationComponent();
            ApiRepository apiRepository = BoilerplateApplication.getInstance(context).getApplicationComponent().getApiRepository();
            BasicAWSCredentials credentials = new BasicAWSCredentials(apiRepository.buildDeviceId(),
                    apiRepository.buildClientId());
            s3Client = new AmazonS3Client(credentials, Region.getRegion(Regions.AP_SOUTHEAST_1));
            transferUtility = TransferUtility.builder()
                    .context(context)
                    .defaultBucket(getFolderPrefix())
                    .s3Client(s3Client)
                    .build();
        } catch (Exception ex) {
            // Any setup failure is only printed, which leaves the client and transfer utility
            // null.
            ex.printStackTrace();
        }
    }

    public static S3Uploader getInstance() {
        if (instance == null) {
            instance = new S3Uploader(BoilerplateApplication.appContext);
        }

        return instance;
    }

    public String getFolderPrefix() {
        // The environment "live", in any letter case, maps to "app" and other values pass through
        // unchanged. So an app name "Abc" with "LIVE" yields "abc/app".
        String source = AppHelper.getEnvironment();
        if ("live".equalsIgnoreCase(source)) {
            source = "app";
        }
        return CommodityUtil.getTraceAppName(CommodityUtil.getAppConfigValue()).toLowerCase() + "/" + source;
    }

    public String getRootFolder() {
        String source = AppHelper.getEnvironment();
        if ("live".equalsIgnoreCase(source)) {
            source = "farmretail/";
        } else {
            source = "farmretail/";
        }
        return source;
    }

    public TransferObserver uploadFile(String relativePath, String fileName, File file) {
        // Strips one trailing slash, so "photos/" and "photos" both map to the root folder
        // followed by "photos".
        if (relativePath.endsWith("/")) {
            relativePath = relativePath.substring(0, relativePath.length() - 1);
        }
        // An empty or blank path, including a lone "/", uploads straight into the root folder.
        if (relativePath.trim().length() == 0) {
            // The arguments go to TransferUtility as bucket, key, file and canned ACL, with
            // fileName as the object key.
            return transferUtility.upload(getRootFolder(), fileName, file, CannedAccessControlList.PublicRead);
        } else {
            relativePath = getRootFolder() + relativePath;
            return transferUtility.upload(relativePath, fileName, file, CannedAccessControlList.PublicRead);

        }
    }

}
