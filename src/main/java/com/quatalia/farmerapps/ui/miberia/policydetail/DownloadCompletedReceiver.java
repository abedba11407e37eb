/*
 * Listens for system DownloadManager broadcasts and, when a download completes, looks up that
 * download's row by its id and shows a short toast if the row's status is successful or failed.
 * The toast text starts from a string resource and is replaced by fixed Indonesian or English text
 * when LanguangeUtil reports one of those languages. Any other status shows nothing, and the
 * cursor is closed afterwards.
 */
package com.quatalia.farmerapps.ui.miberia.policydetail;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.LanguangeUtil;

public class DownloadCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The service is fetched before the action check, so it is obtained for every broadcast
        // this receiver gets.
        DownloadManager manager = context.getSystemService(DownloadManager.class);

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long referenceId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            // A missing extra reads as -1 and returns early here.
            if (referenceId == -1) return;

            DownloadManager.Query query = new DownloadManager.Query();
            // The query filters by referenceId and status, so the row of the completed download
            // decides the toast.
            query.setFilterById(referenceId);
            // The mask covers all five DownloadManager states, so the row is found whatever its
            // state and only the switch below decides which states produce a toast.
            query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED
                    | DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_RUNNING
                    | DownloadManager.STATUS_PENDING);
            Cursor c = manager.query(query);
            // An empty cursor, for example when the download's row no longer exists, skips the
            // toast, but the cursor is still closed after the block.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = c.getInt(columnIndex);
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        String msgSuccess = context.getString(R.string.miberia_download_complete);
                        // The language checks run after the resource lookup, so the fixed
                        // Indonesian or English text replaces the resource string; any other
                        // language keeps the resource text.
                        if(LanguangeUtil.isIndonesian()){
                            msgSuccess = "Berhasil Mengunduh";
                        }else if(LanguangeUtil.isEnglish()){
                            msgSuccess = "Download Complete";
                        }

                        Toast.makeText(context, msgSuccess, Toast.LENGTH_SHORT).show();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        String msgFailed = context.getString(R.string.miberia_download_failed);
                        if(LanguangeUtil.isIndonesian()){
                            msgFailed = "Gagal Mengunduh";
                        }else if(LanguangeUtil.isEnglish()){
                            msgFailed = "Download Failed";
                        }
                        Toast.makeText(context, msgFailed, Toast.LENGTH_SHORT).show();
                        break;
                    // Running, pending and paused rows end here silently.
                    default:
                        break;
                }
            }
            c.close();
        }
    }
}
