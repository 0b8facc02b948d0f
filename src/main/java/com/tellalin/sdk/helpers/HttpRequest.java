/*
 * Sends HTTP requests and returns the response body as text, and offers helpers for building
 * URL-encoded parameters and checking status codes and URLs. get2 and send follow the same path:
 * check the URL, check the network, open a connection whose read and connect timeouts come from
 * TellalinStorage, check the status code, then read the body with readResponse. get2 follows 301
 * and 302 redirects; send writes a request body first. Both close the stream and disconnect in
 * finally and report every failure as TellalinException.
 */
package com.tellalin.sdk.helpers;

import android.content.Context;
import android.os.Build;
import android.webkit.URLUtil;

import com.tellalin.app.pokktsdk.enums.ErrorCode;
import com.tellalin.app.pokktsdk.exceptions.TellalinException;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.net.RequestMethodType;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class HttpRequest {

	/**
	 * Adds "\n" after each line, so a non-empty body always ends with a newline and an empty
	 * stream gives "". Closing the reader also closes the wrapped stream.
	 */
	private static String readResponse(InputStream is) throws IOException {
		String data = "";
		InputStreamReader in = new InputStreamReader(is);
		BufferedReader reader = new BufferedReader(in);
		String line = null;
		while((line = reader.readLine()) != null) {
			data += line + "\n";
		}
		reader.close();
		return data;
	}

	/**
	 * Calls itself again for 301 or 302 responses. Any other code outside 200–206 throws.
	 */
	public static String get2(String url, Context context) throws TellalinException {

		if(!Validator.isValidString(url)){
			throw new TellalinException("Invalid request URL ! " + url);
		}

		HttpURLConnection connection = null;
		InputStream is = null;
		try {

			if(!DeviceInfo.isNetworkConnected(context)){
				throw new TellalinException(ErrorCode.ERROR_NO_CONNECTION.getErrorDescription());
			}

			URL requesturl = new URL(url);

			connection = (HttpURLConnection) requesturl.openConnection();
			connection.setReadTimeout(TellalinStorage.getStore(context).getRequestTimeout());
			connection.setConnectTimeout(TellalinStorage.getStore(context).getRequestTimeout());
			connection.setRequestMethod(RequestMethodType.GET.getValue());
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			connection.setInstanceFollowRedirects(true);

			connection.setDoInput(true);

			connection.connect();

			int responseCode = connection.getResponseCode();


			if(isRedirectCode(responseCode)){

				// Only the first Location value is used for the next request.
				List<String> locations = connection.getHeaderFields().get("Location");
				Logger.i("Test Redirect header : "  + locations);
				String location = locations.get(0);
				// The finally block still runs after the nested call returns, so this hop's
				// connection is disconnected too.
				return get2(location, context);

			}else if (!isSuccessCode(responseCode)) {
				Logger.e("Response Code : " + responseCode);
				throw new TellalinException("Invalid Response :" + responseCode);
			}else{

				is = connection.getInputStream();
				String response = readResponse(is);
				return response;
			}

		}catch(EOFException e){
			Logger.printStackTrace(e);
			throw new TellalinException("EOF Exception !");
		}catch(IOException e){
			Logger.printStackTrace(e);
			throw new TellalinException("IO Exception !");
		}catch(TellalinException e){
			throw e;
		}catch (Exception e) {
			Logger.printStackTrace(e);
			throw new TellalinException("HTTP Request Failed !");
		}finally{
			if(is != null){
				try{
					is.close();
				}catch(IOException e){
					Logger.printStackTrace(e);
				}
			}

			if(connection != null){
				connection.disconnect();
			}
		}

	}
	/**
	 * Writes the request string as the body using the given method. There is no redirect handling,
	 * so a 301 or 302 fails the success check and throws.
	 */
	public static String send(String url, String request, RequestMethodType requestMethod, Context context) throws TellalinException {

		if(!Validator.isValidString(url)){
			throw new TellalinException("Invalid request URL ! " + url);
		}

		HttpURLConnection connection = null;
		InputStream is = null;
		try {

			if(!DeviceInfo.isNetworkConnected(context)){
				throw new TellalinException(ErrorCode.ERROR_NO_CONNECTION.getErrorDescription());
			}

			URL requesturl = new URL(url);

			connection = (HttpURLConnection) requesturl.openConnection();

			// the fixed length has to be the byte count of the body, not its character count
			byte[] body = request.getBytes();
			// The length has to be set before the connection opens, and getOutputStream below
			// opens it.
			connection.setFixedLengthStreamingMode(body.length);

			connection.setReadTimeout(TellalinStorage.getStore(context).getRequestTimeout());
			connection.setConnectTimeout(TellalinStorage.getStore(context).getRequestTimeout());
			connection.setRequestMethod(requestMethod.getValue());
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			// On API levels above 13, asks the server to close the connection after the response.
			if (Build.VERSION.SDK_INT > 13) 
				connection.setRequestProperty("Connection", "close");

			connection.setDoInput(true);
			connection.setDoOutput(true);

			OutputStream os = new BufferedOutputStream(connection.getOutputStream());
			os.write(body);
			os.flush();
			os.close();

			//checking for response code, only a success code (200 - 206) is processed
			int responseCode = connection.getResponseCode();

			if (!isSuccessCode(responseCode)) {
				Logger.e("Response Code : " + responseCode);
				throw new TellalinException("Invalid Response :" + responseCode);
			}else{
				is = connection.getInputStream();
				String response = readResponse(is);
				return response;
			}


		}catch(EOFException e){
			Logger.printStackTrace(e);
			throw new TellalinException("EOF Exception !");
		}catch(IOException e){
			Logger.printStackTrace(e);
			throw new TellalinException("IO Exception !");
		}catch(TellalinException e){
			throw e;
		}catch (Exception e) {
			Logger.printStackTrace(e);
			throw new TellalinException("HTTP Request Failed !");
		}finally{
			if(is != null){
				try{
					is.close();
				}catch(IOException e){
					Logger.printStackTrace(e);
				}
			}

			if(connection != null){
				connection.disconnect();
			}
		}

	}

	/**
	 * The key goes in as given, so it must carry its own separators; only the trimmed value is
	 * encoded. For example, key "&a=" and value " x y " append "&a=x+y". An invalid value becomes
	 * "", so the key is still appended. Errors are logged and ignored, and the key may already be
	 * in the builder when that happens.
	 */
	public static void appendParam(StringBuilder builder, String key, String value) {
		try {
			if(!SdkUtils.isValidValue(value)) value = "";
			builder.append(key);
			builder.append(URLEncoder.encode(value.trim(), "UTF-8"));
		}
		catch(Throwable t) {
			Logger.printStackTrace("Could not add " + key + " to request with value " + value, t);
		}
	}

	/**
	 * Accepts every code from 200 to 206, including 204 and 205, which may have empty bodies.
	 */
	public static boolean isSuccessCode(int code)
	{
		return code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED
				|| code == HttpURLConnection.HTTP_ACCEPTED || code == HttpURLConnection.HTTP_NOT_AUTHORITATIVE
				|| code == HttpURLConnection.HTTP_NO_CONTENT || code == HttpURLConnection.HTTP_RESET
				|| code == HttpURLConnection.HTTP_PARTIAL;
	}

	public static boolean isTellalinUrl(String url) {
		if(SdkUtils.isValidValue(url)) {
			url = url.toLowerCase();
			// host part of the URL, with or without a scheme
			return (isHttpOrHttpsUrl(url) ? url.split("/")[2] : url.split("/")[0]).contains("tellalin");
		}
		return false;
	}

	/**
	 * Unlike appendParam, an invalid value leaves out the key entirely.
	 */
	public static void appendParamIfPresent(StringBuilder builder, String key, String value) {
		if(SdkUtils.isValidValue(value))
			HttpRequest.appendParam(builder, key, value);
	}

	/**
	 * Only 302 and 301 count as redirects, so get2 treats any other 3xx code as a failure.
	 */
	private static boolean isRedirectCode(int code)
	{
		if(code == HttpURLConnection.HTTP_MOVED_TEMP 
				|| code == HttpURLConnection.HTTP_MOVED_PERM)
			return true;
		return false;
	}

	/**
	 * A null or empty URL gives false. Otherwise the URL must be recognised by URLUtil as http or
	 * https.
	 */
	public static boolean isHttpOrHttpsUrl(String url) {
		if (url == null || url.length() == 0)
			return false;
		return (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));

	}

}
