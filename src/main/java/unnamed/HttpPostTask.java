/*
 * Posts URL-encoded form fields on a background thread and extracts the CHECKSUMHASH string from
 * the JSON reply. doInBackground routes through fetchResponse to postForm, which records
 * statusCode and responseStatus in fields. onPostExecute then hands the returned string plus those
 * fields to the TaskCallback, if one was given. Any failure yields null with responseStatus set to
 * UNABLE_TO_CONNECT.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Posts form parameters and returns the "CHECKSUMHASH" value of the JSON
 * response.
 */
public class HttpPostTask extends AsyncTask<Void, Void, String> {

	private List<NameValuePair> params;
	private String url;
	private TaskCallback callback;
	private ResponseStatus responseStatus;
	private int statusCode;

	@Override
	protected String doInBackground(Void... params) {
		return fetchResponse(params);
	}

	@Override
	protected void onPostExecute(String result) {
		deliverResult(result);
	}

	public HttpPostTask(String url, List<NameValuePair> params, TaskCallback callback) {
		this.params = params;
		this.url = url;
		this.callback = callback;
	}

	protected String fetchResponse(Void... args) {
		return postForm(url, params);
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (callback != null) {
			callback.onTaskComplete(result, responseStatus, statusCode);
		}
	}

	private String postForm(String url, List<NameValuePair> params) {
		String paytmCheck;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(ServerUrl.of(url));

			httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");

			try {
				// If the UTF-8 encoding fails, the exception is caught and the request is still
				// sent, just without a body.
				httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// writing error to Log
				e.printStackTrace();
			}
			try {
				HttpResponse response = httpClient.execute(httpPost);
				HttpEntity entity = response.getEntity();
				statusCode = response.getStatusLine().getStatusCode();
				// Only 200 and 201 count as success; for example a 204 or 404 becomes
				// UNABLE_TO_CONNECT, yet the body is still read and parsed below.
				if (statusCode == 200 || statusCode == 201) {
					responseStatus = ResponseStatus.RESPONSE_RECEIVED;
				} else {
					responseStatus = ResponseStatus.UNABLE_TO_CONNECT;
				}
				String temp = EntityUtils.toString(entity, "UTF-8");

				JSONObject jsonParams = new JSONObject(temp);
				// getString throws when the key is missing, and the outer catch turns that into a
				// null result, so a 200 reply without CHECKSUMHASH still ends as
				// UNABLE_TO_CONNECT.
				paytmCheck = jsonParams.getString("CHECKSUMHASH");
				return paytmCheck;
			} catch (IOException e) {
				// writing exception to log
				e.printStackTrace();
				// An IOException returns null and marks the request unable to connect.
				responseStatus = ResponseStatus.UNABLE_TO_CONNECT;
				return null;
			} finally {
				// Shutting down the connection manager in finally releases the client on both the
				// success path and the IOException path.
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			// writing exception to log
			e.printStackTrace();
			responseStatus = ResponseStatus.UNABLE_TO_CONNECT;
		}
		return null;
	}

}
