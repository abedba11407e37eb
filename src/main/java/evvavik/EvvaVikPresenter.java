/*
 * Loads nursery records from CSV lines supplied by the view into the repository and shows the
 * repository's partners and nurseries back to the view, and also starts a background task that
 * fetches a video title over HTTP. loadData starts that task without waiting for it, then clears
 * partners, parses each view line into a Nursery and adds it. fetchYoutubeTitle is a blocking
 * call, so it runs on the AsyncTask worker thread rather than the main thread.
 */
package evvavik;

import android.os.AsyncTask;

import com.quatalia.farmerapps.data.model.Nursery;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import app.data.ApiRepository;

import io.reactivex.disposables.Disposable;

public class EvvaVikPresenter extends BasePresenter<EvvaVikView> {
    private final ApiRepository service;

    private Disposable disposable;



    public EvvaVikPresenter(ApiRepository apiRepository) {
        this.service = apiRepository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Returns null for a URL without "youtube" or without a v= parameter, for a non-200 status
     * other than 403, for a missing or empty title and on I/O errors. A 403 gives the string
     * "forbidden", so callers can tell it apart. Otherwise it returns the page title with a
     * duration suffix.
     */
    public String fetchYoutubeTitle(String url, int timeoutMillis) {
        if (!url.toLowerCase().contains("youtube")) return null;
        // The group captures the v= value up to the next & or quote, so "watch?v=abc123&t=5"
        // yields "abc123".
        Pattern pat = Pattern.compile(".+v=([^&\"]*)");
        Matcher m = pat.matcher(url);

        if (m.find()) {
            String address = "http://gdata.youtube.com/feeds/api/videos/" + m.group(1);
            HttpClient client = new DefaultHttpClient();
            try {
                HttpGet getRequest = new HttpGet(address);
                // timeoutMillis is applied to both the connection timeout and the socket read
                // timeout.
                client.getParams().setParameter("http.connection.timeout", timeoutMillis);
                HttpParams params = client.getParams();
                HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
                HttpConnectionParams.setSoTimeout(params, timeoutMillis);
                params.setParameter("http.useragent", "Mozilla/5.0 (Linux; U; Android 2.1; en-us) AppleWebKit/522+ (KHTML, like Gecko) Safari/419.3");
                HttpResponse response = client.execute(getRequest);
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode != HttpStatus.SC_OK) {
                    if (statusCode == 403) return "forbidden";
                    return null;
                }
                HttpEntity getResponseEntity = response.getEntity();
                InputStream content = getResponseEntity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                StringBuilder builder = new StringBuilder();
                String line;
                // readLine drops the line breaks, so the page becomes one line. This lets the
                // regexes below match text that spanned several lines, since "." does not match
                // newlines.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                String page = builder.toString();
                content.close();

                int seconds = 0;
                try {
                    // The closing quote makes the lazy digit group take every digit. If no length
                    // is found, or the number is too large for an int, seconds stays 0.
                    Matcher lengthMatcher = Pattern.compile("seconds='(\\d+?)'").matcher(page);
                    if (lengthMatcher.find()) {
                        seconds = Integer.parseInt(lengthMatcher.group(1));
                    }
                }catch (Exception e){}

                // The lazy groups take the text of the first title element, stopping at the first
                // "</".
                Matcher matcher = Pattern.compile("<title.*?>(.*?)</").matcher(page);
                if (matcher.find()) {
                    String title = matcher.group(1);
                    if (title.length() > 0) {
                        // Integer division rounds down: 125 seconds gives " (2min)". A value of
                        // exactly 60 gives " (60sec)", and a missing length gives " (0sec)".
                        if (seconds > 60) {
                            title += " (" + seconds / 60 + "min)";
                        } else {
                            title += " (" + seconds + "sec)";
                        }
                        // decode HTML entities
                        return title.replace("&amp;", "&").replace("&gt;", ">").replace("&lt;", "<").replace("&quot;", "\"");
                    }
                }
            } catch (ClientProtocolException e) {
            } catch (IOException e) {
            } finally {
                // Runs on every path, including the early returns for the status code and the
                // successful return of the title.
                client.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    public void bindView(EvvaVikView partnerImportView) {
        super.attachView(partnerImportView);
    }

    public void loadData() {
        // The task runs on the AsyncTask executor; loadData carries on at once without its result.
        new YoutubeTitleTask().execute("");

        service.getUser().personExtID();
        // Checked before the view is used to read its nursery lines and to show the data.
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        service.clearPartners();
        // Each CSV line from the view becomes one Nursery through Nursery.Builder.fromCsv and is
        // added to the repository in order.
        for (String nurseryCsv : getView().getNurseryLines()) {
            Nursery nursery = Nursery.Builder.fromCsv(nurseryCsv);
            service.addNursery(nursery);
        }

        getView().showData(service.getPartners(), service.getNurseries());
    }

    private class YoutubeTitleTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // The 3600 ms value serves as both the connect and the read timeout.
            return fetchYoutubeTitle("https://www.youtube.com/watch?v=UtoWXrS6J58", 3600);
        }

        @Override
        protected void onPostExecute(String title) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
