/*
 * Downloads a URL into the activity's internal files directory on a background thread and gives
 * the saved file's absolute path to a callback on the UI thread. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground then either returns a recent existing file or
 * streams the response to disk. onPostExecute dismisses the dialog and calls back only for a
 * non-null path. The activity is held weakly and checked before use, so a finishing or destroyed
 * activity makes the task skip its work and return null.
 */
package download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import com.quatalia.farmcloud.R;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FileDownloadTask extends AsyncTask<String, String, String> {
	private final DownloadCallback callback;
	private final WeakReference<Activity> activityRef;
	private final String method;
	private HashMap<String, String> headers;
	private ProgressDialog progressDialog;
	
	public interface DownloadCallback {
		void onDownloaded(String result);
	}
	
	public FileDownloadTask(Activity activity, DownloadCallback callback) {
		activityRef = new WeakReference<>(activity);
		this.callback = callback;
		method = "GET";
		headers = new HashMap<>();
	}
	
	private boolean isActivityAlive() {
		final Activity activity = activityRef.get();
		return (activity != null && !activity.isFinishing() && !activity.isDestroyed());
	}
	
	@Override
	protected String doInBackground(String... strings) {
		if(!isActivityAlive())return null;
		
		try {
			File outputDir = activityRef.get().getFilesDir();
			String absoluteDownloadDirectory = outputDir.getAbsolutePath();
			// The file name is guessed from the URL in strings[0], which is required, and a second
			// argument replaces it.
			String filename = URLUtil.guessFileName(strings[0], null, null);
			
			if(strings.length > 1)filename = strings[1];
			
			File file = new File(absoluteDownloadDirectory + File.separator + filename);
			
			// Reuse an existing file while it is still recent enough
			if(file.isFile() && file.exists()) {
				// Elapsed milliseconds are integer-divided by 86,400. A file touched 1,000,000 ms
				// ago gives 11, which is below 24, so its path is returned with no network access;
				// from 2,073,600 ms onward it is downloaded again.
				float diff = (new Date().getTime() - file.lastModified()) / 60 / 60 / 24;
				
				if(diff < 24) {
					return file.getAbsolutePath();
				}
			}
			
			System.out.println("Downloading");
			
			URL url = new URL(strings[0]);
			URLConnection urlConnection = url.openConnection();
			
			for(Map.Entry<String, String> entry : headers.entrySet()) {
				urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
			}
			
			urlConnection.connect();
			
			urlConnection.getContentLength();
			
			// The body is copied in 1 KB chunks until read returns -1. The try-with-resources
			// closes both streams even if a write throws, and any exception drops to the catch
			// below, which leads to a null result.
			try(InputStream is = new BufferedInputStream(url.openStream(), 8192);
				FileOutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
			
			byte[] data = new byte[1024];
			int count;
			
			while((count = is.read(data)) != -1) {
				output.write(data, 0, count);
			}
			
			output.flush();
			output.close();
			is.close();
			}
			
			System.out.println(file.getAbsolutePath());
			return file.getAbsolutePath();
		} catch(Exception e) {
			SentryLogcatAdapter.d("Error: ", e.getMessage());
			progressDialog.dismiss();
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		SentryLogcatAdapter.d("TAG", "TASK: " + result);
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
		
		if(result != null) {
			try {
				// Only a non-null path reaches the callback, and an IllegalArgumentException
				// thrown inside it is printed instead of propagating on the UI thread.
				if(callback != null)callback.onDownloaded(result);
			} catch(IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(!isActivityAlive())return;
		
		final Activity activity = activityRef.get();
		
		// The dialog is created only when the activity is alive at this point, so progressDialog
		// can stay null, which onPostExecute checks.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.start_downloding));
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
