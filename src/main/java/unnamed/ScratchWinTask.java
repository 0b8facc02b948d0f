/*
 * Runs a GET for scratch card data on top of ApiTask and reports the outcome to a RequestCallback.
 * onPreExecute checks connectivity on the UI thread, and dispatchRequest fills the inherited
 * request fields and hands off to the parent. handleResult passes the raw body to onResult, then
 * turns failure bodies into a message for onError. The flag chosen at construction picks either
 * the latest entry or a paged history.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class ScratchWinTask extends ApiTask
{
    private Activity hostActivity = null;
    /**
     * Starts true and is cleared only in onPreExecute, so without a host activity the request goes
     * ahead unchecked.
     */
    private boolean networkAvailable = true;
    private int skip;
    private int limit;
    private boolean latestOnly = false;
    private RequestCallback callback;

    public ScratchWinTask(Activity hostActivity, boolean latestOnly, int skip, int limit, RequestCallback callback)
    {
        this.callback = callback;
        this.hostActivity = hostActivity;
        this.skip = skip;
        this.limit = limit;
        this.latestOnly = latestOnly;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        if (hostActivity != null)
        {
            if (!NetworkUtils.isConnected(hostActivity))
            {
                networkAvailable = false;
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return dispatchRequest(params);
    }

    @Override
    protected Void dispatchRequest(Void... params)
    {
        // With no network, no request is made: status is set for handleResult to report, and any
        // progress dialog is dismissed.
        if (!networkAvailable)
        {
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        // These inherited fields are set before calling the parent's dispatchRequest, so they are
        // in place when it runs.
        requestType = TYPE_GET;
        activity = hostActivity;
        if (latestOnly){
            requestUrl = "https://apiv4.service.example/lucky_stars/api/scratchnwin";
        }else{
            // Paged history path: with skip 10 and limit 20, the URL ends in "/history/10/20".
            requestUrl = "https://apiv4.service.example/lucky_stars/api/scratchnwin/history/" + skip + "/" + limit;
        }
        requestBody = "";
        return super.dispatchRequest(params);

    }

    @Override
    protected void onPostExecute(Void response)
    {
        handleResult(response);
    }

    protected void handleResult(Void response)
    {
        // The parent's onPostExecute runs first, then onResult gets the raw body for every status,
        // including failures.
        super.onPostExecute(response);
        callback.onResult(responseBody,status, responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED))
        {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR)
            {
                callback.onError(hostActivity.getString(R.string.dialog_error_message));

            } else if (responseBody != null)
            {
                // Picks the first error's display message, else its error message, else a generic
                // text. If parsing throws, responseBody keeps the raw body, which is then passed
                // on as is.
                Gson jsonParser = new Gson();
                try
                {
                    ErrorResponse errorResponse = jsonParser.fromJson(responseBody.toString(), ErrorResponse.class);
                    if (errorResponse != null)
                    {
                        if (errorResponse.getError() != null &&  errorResponse.getError().size() > 0)
                        {
                            if (errorResponse.getError().get(0).getDisplayMessage() != null)
                            {
                                responseBody = errorResponse.getError().get(0).getDisplayMessage();

                            } else if (errorResponse.getError().get(0).getErrorMessage() != null)
                            {
                                responseBody = errorResponse.getError().get(0).getErrorMessage();

                            }else
                            {
                                responseBody = "Something went wrong";

                            }
                        }else
                        {
                            responseBody = "Something went wrong";

                        }
                    }
                } catch (Exception e)
                {
                }

                // Bad request, server, connect, forbidden and encoding errors pass the extracted
                // message. Authorization failures use the generic string resource instead, and any
                // other status gets no onError call.
                if (status == ResponseStatus.BAD_REQUEST)
                {
                    callback.onError(responseBody);

                } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED)
                {
                    callback.onError(hostActivity.getString(R.string.dialog_error_message));

                } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR)
                {
                    callback.onError(responseBody);

                } else if (status == ResponseStatus.UNABLE_TO_CONNECT)
                {
                    callback.onError(responseBody);

                } else if (status == ResponseStatus.Forbidden)
                {
                    callback.onError(responseBody);

                } else if (status == ResponseStatus.INVALID_URL_ENCODING)
                {
                    callback.onError(responseBody);

                }
            }
        }
    }
}
