/*
 * Uploads local files with public-read access to an S3 bucket in the AP_SOUTHEAST_1 region through
 * a TransferUtility. A constructor call writes the context and keys into static fields and builds
 * the clients, and getInstance lazily builds one shared instance from those statics, so a
 * constructor must run first for it to receive real values. upload turns its location into a key
 * prefix appended to the bucket name.
 */
package billing;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;

public class S3Uploader {

    private static String accessKey;
    private static String secretKey;
    private static String bucketName;
    private static Context appContext;
    private static S3Uploader instance;

    private AmazonS3 s3Client;
    private TransferUtility transferUtility;

    /**
     * This writes the shared static context and keys that getInstance later passes on. If building the
     * client throws, the trace is printed and both clients stay null.
     */
    public S3Uploader(Context appContext, String accessKey, String secretKey) {
        this.appContext = appContext;
        S3Uploader.accessKey = accessKey;
        S3Uploader.secretKey = secretKey;

        try {
            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);

            s3Client = new AmazonS3Client(credentials, Region.getRegion(Regions.AP_SOUTHEAST_1));

            transferUtility = TransferUtility.builder().context(appContext).defaultBucket(bucketName).s3Client(s3Client).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance once from whatever the static fields hold at that moment, then returns
     * the same object on later calls.
     */
    public static S3Uploader getInstance() {
        if (instance == null)
            instance = new S3Uploader(appContext, accessKey, secretKey);

        return instance;
    }

    public TransferObserver upload(String location, String objectName, File fileName) {
        // Removes only one trailing slash, so "invoices/" becomes "invoices" and the target is the
        // bucket name plus "/invoices". A lone "/" becomes empty and a blank location like "  "
        // passes the trim check, and both upload to the bucket name alone.
        if (location.endsWith("/"))
            location = location.substring(0, location.length() - 1);
        if (location.trim().length() == 0)
            return transferUtility.upload(bucketName, objectName, fileName, CannedAccessControlList.PublicRead);
        else
            return transferUtility.upload(bucketName + "/" + location, objectName, fileName, CannedAccessControlList.PublicRead);
    }
}
