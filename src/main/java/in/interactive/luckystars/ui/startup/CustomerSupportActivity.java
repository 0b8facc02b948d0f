/*
 * Collects a problem, query or feedback message, optionally with a cropped photo from the camera
 * or gallery, and posts it as a multipart form to one of two server endpoints. Tapping the photo
 * view asks for camera and storage permissions on Android M and above, then offers a
 * Camera/Gallery dialog. The chosen picture goes through a crop activity, and onActivityResult
 * decodes the crop result into selectedBitmap and shows it. The submit handler checks the text and
 * the connection, then calls uploadSupport when the navigation name is "Customer Support" and
 * uploadFeedback otherwise. Fields such as feedbackType, description, hasImage, mobileNumber and
 * selectedBitmap are written by UI handlers and read by the background upload tasks. A successful
 * upload opens RestartAppActivity and finishes this screen.
 */
package in.interactive.luckystars.ui.startup;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import in.interactive.luckystars.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import unnamed.BaseActivity;
import unnamed.UiMessages;
import unnamed.AppConstants;
import unnamed.AnalyticsEvents;
import unnamed.NetworkUtils;
import unnamed.DialogUtils;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import unnamed.ApiTask;
import unnamed.ServerUrl;

public class CustomerSupportActivity extends BaseActivity {

    Toolbar toolbar;
    /**
     * Clicking one of these radio buttons only sets feedbackType, which is sent as the form's
     * "type" field.
     */
    private RadioButton problemRadio, queryRadio, feedbackRadio;
    EditText descriptionInput;
    ImageView photoView;
    Button submitButton;
    FirebaseAnalytics eventTracker;
    /**
     * An empty string means no image is attached. onActivityResult sets it once a bitmap is
     * selected, and the submit handler derives hasImage from it.
     */
    String photoPath = "";
    Boolean pickingImage = false;
    Context appContext = this;
    /**
     * Sent as the "mobile" form field of a support request and logged with the analytics event. It
     * stays empty when the activity starts without extras.
     */
    String mobileNumber = "";
    /**
     * Request code for the runtime permission request, matched in onRequestPermissionsResult.
     */
    private final int storagePermissionRequest = 124;
    /**
     * Request code for the gallery pick; its result is passed on to launchCrop.
     */
    private final int galleryRequestCode = 201;
    /**
     * Request code for the crop of a gallery image, whose output goes to cropImageUri.
     */
    private final int cropWithOutputRequestCode = 301;
    /**
     * Forwarded to RestartAppActivity under AppConstants.screenNameKey after a successful upload.
     */
    String sourceScreen = "";
    /**
     * When this equals "CoinTransfer" (ignoring case), a successful support upload forwards it to
     * RestartAppActivity instead of the screen name.
     */
    String coinTransferKey = "";
    /**
     * Chooses the endpoint on submit: "Customer Support" (ignoring case) goes to uploadSupport,
     * and any other value goes to uploadFeedback.
     */
    String navigationName = "";
    /**
     * Decides whether the upload form gets a "file" part. It is set from photoPath just before
     * each upload.
     */
    Boolean hasImage = false;
    /**
     * Starts as "FEEDBACK", so that type is sent if no radio button is clicked.
     */
    private String feedbackType = "FEEDBACK";
    /**
     * Written on the UI thread in the submit handler and read by the background upload task. The
     * support path stores it trimmed, the feedback path as typed.
     */
    private String description = "";
    String imageSource = "";
    private final int cropRequestCode = 400;
    /**
     * The last file made by createImageFile. Its string form becomes photoPath once a bitmap is
     * selected.
     */
    File tempImageFile = null;
    String currentPhotoUri;
    /**
     * cameraImageUri is where the camera writes its photo and is also the camera crop's input;
     * galleryImageUri is the picked image; cropImageUri is the gallery crop's output.
     */
    private Uri cameraImageUri, galleryImageUri, cropImageUri;
    /**
     * The decoded, cropped image sent on submit. While it is null, an upload encodes no image
     * bytes.
     */
    private Bitmap selectedBitmap;

    /**
     * Hook from the base class, left empty; the views are bound in onCreate instead.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Show translucent status bar
         */
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_customer_support);

        /**
         * Initialize analytics tracker
         */
        eventTracker = FirebaseAnalytics.getInstance(this);
        PrefsHelper.loadString(CustomerSupportActivity.this, "user_id");
        // Extras may be absent. In that case the toolbar is not set up, mobileNumber stays empty,
        // and navigationName stays "", so submit takes the feedback path.
        Bundle bundle = getIntent().getExtras();

        descriptionInput = (EditText) findViewById(R.id.feedbackInput);
        photoView = (ImageView) findViewById(R.id.userPhotoView);
        submitButton = (Button) findViewById(R.id.submitCustomerSupport);

        problemRadio = (RadioButton) findViewById(R.id.problemRadio);
        queryRadio = (RadioButton) findViewById(R.id.queryRadio);
        feedbackRadio = (RadioButton) findViewById(R.id.feedbackRadio);

        photoView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From Android M on, requestCameraPermissions shows the source dialog
                        // itself once all three permissions are granted; older versions grant them
                        // at install, so the dialog opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestCameraPermissions();
                        } else {
                            showImageSourceDialog();
                        }

                    }
                });

        if (bundle != null) {
            sourceScreen = bundle.getString(AppConstants.screenNameKey);
            navigationName = bundle.getString("screen_navigation_name");
            coinTransferKey = bundle.getString("CoinTransferKey");

            // A missing CoinTransferKey extra becomes "", so the later equalsIgnoreCase call in
            // handleResult always has a string to compare.
            if (coinTransferKey == null)
                coinTransferKey = "";

            // The registration flow passes the number in the extras; every other source screen
            // reads the stored "user_name" preference.
            if (sourceScreen.equalsIgnoreCase("Register"))
                mobileNumber = bundle.getString("mobile_no");
            else
                mobileNumber = PrefsHelper.loadString(appContext, "user_name");

            // The toolbar is configured only when extras were supplied.
            setupToolbar();
        }

        problemRadio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedbackType = "PROBLEM";
                    }
                });

        queryRadio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedbackType = "QUERY";
                    }
                });

        feedbackRadio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedbackType = "FEEDBACK";
                    }
                });

        submitButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This local shadows the description field, so the field is written
                        // through CustomerSupportActivity.this below.
                        final String description = descriptionInput.getText().toString();

                        // Rejects empty and whitespace-only text. For example, "   " trims to "",
                        // shows the toast, and nothing is sent.
                        if (description.isEmpty() || description.length() == 0 || description.equals("") || description == null || description.toString().trim().equals("")) {
                            Toast.makeText(getApplicationContext(), "Please Enter Outline the problem / query / feedback", Toast.LENGTH_SHORT).show();
                        } else {
                            // Without a network connection an error dialog is shown and no upload
                            // starts.
                            if (!NetworkUtils.isNetworkAvailable(CustomerSupportActivity.this)) {
                                ProgressDialogHelper.showErrorDialog(CustomerSupportActivity.this, getString(R.string.not_connected_to_internet), "");
                            } else {

                                if (navigationName.equalsIgnoreCase("Customer Support")) {
                                    // The trimmed text goes into the field that the background
                                    // task reads.
                                    CustomerSupportActivity.this.description = descriptionInput.getText().toString().trim();
                                    // An empty photoPath means no picture was selected, so no file
                                    // part is added.
                                    if (photoPath.equalsIgnoreCase("")) {
                                        hasImage = false;
                                    } else {
                                        hasImage = true;
                                        File file = new File(photoPath);
                                    }
                                    // uploadSupport shows its own progress dialog, while the
                                    // feedback branch shows one before calling uploadFeedback.
                                    uploadSupport(selectedBitmap);
                                } else {
                                    // On this path the text is stored untrimmed.
                                    CustomerSupportActivity.this.description = descriptionInput.getText().toString().toString();
                                    if (photoPath.equalsIgnoreCase("")) {
                                        hasImage = false;
                                    } else {
                                        hasImage = true;
                                        File file = new File(photoPath);
                                    }

                                    // The progress dialog is dismissed by uploadFeedback's task on
                                    // a 200 response or when the task returns null.
                                    ProgressDialogHelper.showProgress(CustomerSupportActivity.this);
                                    uploadFeedback(selectedBitmap);
                                }
                            }
                        }
                    }
                });

        // One analytics event is logged per creation, carrying the mobile number (possibly empty)
        // and the fixed dialing code "91".
        Bundle bundle_analytics = new Bundle();
        bundle_analytics.putString(AnalyticsEvents.mobileKey, mobileNumber);
        bundle_analytics.putString(AnalyticsEvents.countryCodeKey, "91");
        eventTracker.logEvent(AnalyticsEvents.customerSupport, bundle_analytics);
    }

    /**
     * Sets a fixed title, and a back arrow that routes through onBackPressed so the progress
     * dialog is dismissed as well.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Feedback / Support");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses any progress dialog still showing from an upload when the user leaves.
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Routes results by request code: gallery pick (201) goes to launchCrop, whose result comes
     * back as 301; camera capture (1) goes to cropImage, whose result comes back as 400. Results
     * other than RESULT_OK are ignored, so a cancelled pick or crop keeps the previous selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmapImage = null;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = Math.max(o2.outWidth / 64, o2.outHeight / 64);

        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // The picked image's URI becomes the crop input; launchCrop makes a new output
                // file for the crop.
                galleryImageUri = data.getData();
                launchCrop(galleryImageUri);
            } else if (requestCode == cropWithOutputRequestCode) {

                // extras is null when the crop returned no Intent.
                final Bundle extras = data != null ? data.getExtras() : null;
                // From N on, the cropped image is read from the URI in the result, or from the
                // supplied output URI when the result has none. Below N, the
                // result may instead carry a bitmap in the "data" extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri outputUri = (data != null && data.getData() != null) ? data.getData() : cropImageUri;
                    try {
                        selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), outputUri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        photoView.setImageBitmap(selectedBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below N, the crop result is read only when an Intent came back.
                    if (data != null) {

                        try {
                            if (data.getData() != null) {
                                try {
                                    bitmapImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With no URI in the result, the bitmap comes from the "data"
                                // extra, which cropImage and launchCrop request through
                                // "return-data".
                                bitmapImage = (Bitmap) extras.getParcelable("data");
                            }
                            // When decoding from the URI failed, the IOException left bitmapImage
                            // null and the "data" extra is tried instead. If extras itself is
                            // null, the resulting NullPointerException is logged by the catch
                            // below.
                            if (bitmapImage == null) {
                                bitmapImage = (Bitmap) extras.getParcelable("data");
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                                photoView.setImageBitmap(bitmapImage);
                                selectedBitmap = bitmapImage;
                            } else {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                                photoView.setImageBitmap(bitmapImage);

                                selectedBitmap = bitmapImage;
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == 1) {
                // The camera has written its photo to cameraImageUri, so that file is cropped
                // next.
                cropImage(cameraImageUri);
            } else if (requestCode == cropRequestCode) {

                final Bundle extras = data != null ? data.getExtras() : null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On N and above, cropImage set EXTRA_OUTPUT to cameraImageUri, so the cropped
                    // image is read from there when the result carries no URI.
                    Uri outputUri = (data != null && data.getData() != null) ? data.getData() : cameraImageUri;
                    try {
                        selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), outputUri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        photoView.setImageBitmap(selectedBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data != null) {

                        // Below N, the crop result carries either a bitmap in the "data" extra or
                        // a URI to decode.
                        if (data.getData() == null) {
                            bitmapImage = extras != null ? (Bitmap) extras.get("data") : null;
                        } else {
                            try {
                                bitmapImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A failed decode leaves the previous selection and preview in place.
                        if (bitmapImage != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                            photoView.setImageBitmap(bitmapImage);
                            selectedBitmap = bitmapImage;
                        }
                    }
                }

            }
            // A picture now shown is attached: the submit handler sends it when photoPath is set.
            if (selectedBitmap != null) photoPath = String.valueOf(tempImageFile);
        }
    }

    /**
     * Offers "Camera" and "Gallery" and switches on the chosen label. Both choices lead to an
     * activity result handled in onActivityResult.
     */
    private void showImageSourceDialog() {
        final String[] items = new String[]{"Camera", "Gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (items[which]) {
                    case "Camera":
                        pickingImage = true;
                        // create Intent to take a picture and return control to the calling application
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File photoFile = createImageFile();
                            // If no file could be created, a toast is shown and the switch is left
                            // without launching the camera.
                            if (photoFile == null) {
                                Toast.makeText(CustomerSupportActivity.this, "Unable to create image file", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            cameraImageUri = FileProvider.getUriForFile(CustomerSupportActivity.this,
                                    "in.interactive.luckystars.provider", photoFile);
                        } else {
                            //create a file to save the image
                            cameraImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), String.valueOf(System.currentTimeMillis()) + ".jpg"));
                        }

                        // EXTRA_OUTPUT makes the camera write the full image to cameraImageUri,
                        // which the crop step reads afterwards.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                        imageSource = "Camera";


                        // If no camera app handles the intent, the exception is logged and the
                        // dialog simply closes.
                        try {
                            intent.putExtra("return-data", true);
                            startActivityForResult(intent, 1);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Gallery":
                        pickingImage = true;
                        try {
                            openGalleryPicker();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Builds one ACTION_PICK intent for each app that can pick an image, except the three listed
     * packages. The first intent becomes the chooser's main target and the rest go in
     * EXTRA_INITIAL_INTENTS; for example, with three apps left there is one main target and two
     * initial intents. If no app remains, a plain chooser over every picker is used. Both branches
     * return with galleryRequestCode.
     */
    private void openGalleryPicker() {
        List<Intent> targetedShareIntents = new ArrayList<>();
        Intent intent = new Intent();
        intent.setType("image/*");

        intent.setAction(Intent.ACTION_PICK);
        // EXTRA_LOCAL_ONLY asks pickers to offer only images already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        for (ResolveInfo resInfo : getApplicationContext().getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = resInfo.activityInfo.packageName;
            if (!packageName.equals("com.google.android.apps.photos") && !packageName.equals("com.google.android.apps.plus") && !packageName.equals("com.android.documentsui")) {
                Intent targetedIntent = new Intent();
                targetedIntent.setType("image/*");
                targetedIntent.setAction(Intent.ACTION_PICK);
                targetedIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                targetedIntent.setPackage(packageName);
                targetedShareIntents.add(targetedIntent);

            }
        }
        if (targetedShareIntents.size() > 0) {
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select Picture");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            startActivityForResult(chooserIntent, galleryRequestCode);
        } else {
            Intent t = new Intent(Intent.ACTION_PICK);
            t.setType("image/*");
            startActivityForResult(Intent.createChooser(t, "Select Picture"), galleryRequestCode);
        }
    }

    /**
     * Uploads the customer support request with an optional image
     */
    protected void uploadSupport(Bitmap selectedBitmap) {

        // The bitmap is encoded as JPEG at quality 100 on the UI thread before the task starts. A
        // null bitmap leaves byteArray empty.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();

        if (selectedBitmap != null)
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao); // bmp is bitmap from user image file
        final byte[] byteArray = bao.toByteArray();

        // Shown here and dismissed in handleResult once the request finishes.
        ProgressDialogHelper.showProgress(CustomerSupportActivity.this);
        try {
            new AsyncTask() {

                @Override
                protected Object doInBackground(Object[] params) {
                    // execute is called with a Void[], so this cast of the raw params array holds.
                    return uploadInBackground((Void[]) params);
                }

                @Override
                protected void onPostExecute(Object result) {
                    // Runs on the UI thread, where handleResult can touch dialogs and start
                    // activities.
                    handleResult((String) result);
                }

                protected String uploadInBackground(Void... unsued) {
                    MediaType MEDIA_TYPE = MediaType.parse("image/jpg");
                    String myurl = ServerUrl.of("https://api.service.example/app/customer_support/add");

                    OkHttpClient client = new OkHttpClient();
                    RequestBody body = null;
                    // When hasImage is set, the JPEG goes in a "file" part named profile.jpg. If
                    // hasImage is true while no bitmap was selected, that part carries zero bytes.
                    if (hasImage) {
                        body = new MultipartBuilder().type(MultipartBuilder.FORM)
                                .addFormDataPart("dialingCode", "91")
                                .addFormDataPart("mobile", mobileNumber)
                                .addFormDataPart("desc", description)
                                .addFormDataPart("type", feedbackType)
                                .addFormDataPart("file", "profile.jpg", RequestBody.create(MEDIA_TYPE, byteArray))
                                .build();
                    } else {
                        body = new MultipartBuilder().type(MultipartBuilder.FORM)
                                .addFormDataPart("dialingCode", "91")
                                .addFormDataPart("mobile", mobileNumber)
                                .addFormDataPart("desc", description)
                                .addFormDataPart("type", feedbackType)
                                .build();
                    }


                    // Only the access-token header is sent on this endpoint; no Authorization
                    // header is added here.
                    Request request = new Request.Builder()
                            .url(myurl)
                            .addHeader("X-Access-Token", "YOUR_X_ACCESS_TOKEN")
                            .post(body)
                            .build();
                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // Only HTTP 200 counts as success, and the body is closed either way. The
                        // caller receives the string "200", or null for any other code or an
                        // IOException.
                        if (response.code() == 200) {
                            response.body().close();
                            return String.valueOf(response.code());
                        } else {
                            response.body().close();
                            return null;
                        }
                    } catch (IOException exc) {
                        Log.e("Upload Failed", exc.getLocalizedMessage());
                        return null;
                    }
                }

                // On "200", opens RestartAppActivity and finishes this screen. If coinTransferKey
                // is "CoinTransfer", that key is passed on as "CoinTransferKey"; otherwise the
                // source screen name is passed. Any other outcome, including null, shows a failure
                // toast. The progress dialog is dismissed first in every case.
                protected void handleResult(String status) {
                    super.onPostExecute(status);
                    ProgressDialogHelper.dismissProgress();
                    if (status != null) {
                        if (status.equalsIgnoreCase("200")) {
                            if (coinTransferKey.equalsIgnoreCase("CoinTransfer")) {
                                Intent toRestart = new Intent(getApplicationContext(), RestartAppActivity.class);
                                toRestart.putExtra("CoinTransferKey", coinTransferKey);
                                startActivity(toRestart);
                                finish();
                            } else {
                                Intent toRestart = new Intent(getApplicationContext(), RestartAppActivity.class);
                                toRestart.putExtra(AppConstants.screenNameKey, sourceScreen);
                                startActivity(toRestart);
                                finish();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Customer Support not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Customer Support not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute(new Void[0]);
        } catch (Exception ex) {
        }

    }

    /**
     * Uploads feedback with an optional image
     */
    protected void uploadFeedback(Bitmap selectedBitmap) {
        // Encodes the image the same way as uploadSupport, but shows no progress dialog here
        // because the submit handler already did.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        if (selectedBitmap != null)
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao); // bmp is bitmap from user image file
        final byte[] byteArray = bao.toByteArray();

        try {
            new AsyncTask() {

                @Override
                protected Object doInBackground(Object[] params) {
                    return uploadInBackground((Void[]) params);
                }

                @Override
                protected void onPostExecute(Object result) {
                    // Only a null result is handled here. A 200 is acted on inside the background
                    // method, and a successful 401 retry returns a non-null string, so nothing
                    // happens for either.
                    if (result == null) {
                        ProgressDialogHelper.dismissProgress();
                        Toast.makeText(getApplicationContext(), "Feedback not Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    }
                }

                protected String uploadInBackground(Void... unsued) {
                    MediaType MEDIA_TYPE = MediaType.parse("image/jpg");
                    String myurl = ServerUrl.of("https://api.service.example/app/api/configuration/feedback");
                    RequestBody body = null;
                    OkHttpClient client = new OkHttpClient();
                    // Both the connect and the read timeout are 30 minutes, so a stalled request
                    // can keep the progress dialog up that long.
                    client.setConnectTimeout(30, TimeUnit.MINUTES);
                    client.setReadTimeout(30, TimeUnit.MINUTES);

                    if (hasImage) {
                        body = new MultipartBuilder().type(MultipartBuilder.FORM)
                                .addFormDataPart("description", description)
                                .addFormDataPart("type", feedbackType)
                                .addFormDataPart("file", "profile.jpg", RequestBody.create(MEDIA_TYPE, byteArray))
                                .build();
                    } else {
                        body = new MultipartBuilder().type(MultipartBuilder.FORM)
                                .addFormDataPart("description", description)
                                .addFormDataPart("type", feedbackType)
                                .build();

                    }

                    Request request;

                    // When a stored access token exists, it is sent as a "bearer" Authorization
                    // header; otherwise only the access-token header is sent.
                    if (PrefsHelper.loadString(CustomerSupportActivity.this, "access_token") != null) {
                        request = new Request.Builder()
                                .url(myurl)
                                .addHeader("Authorization", "bearer " + PrefsHelper.loadString(CustomerSupportActivity.this, "access_token"))
                                .addHeader("X-Access-Token", "YOUR_X_ACCESS_TOKEN")
                                .post(body)
                                .build();
                    } else {
                        request = new Request.Builder()
                                .url(myurl)
                                .addHeader("X-Access-Token", "YOUR_X_ACCESS_TOKEN")
                                .post(body)
                                .build();
                    }


                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // On 200, this background method itself dismisses the progress dialog,
                        // opens RestartAppActivity with the source screen name, and finishes the
                        // activity.
                        if (response.code() == 200) {
                            ProgressDialogHelper.dismissProgress();
                            response.body().close();
                            Intent toRestart = new Intent(getApplicationContext(), RestartAppActivity.class);
                            toRestart.putExtra(AppConstants.screenNameKey, sourceScreen);
                            startActivity(toRestart);
                            finish();
                            return String.valueOf(response.code());
                        } else if (response.code() == 401) {
                            response.body().close();
                            // Unauthorized: retry the upload when ApiTask succeeds
                            ApiTask task = new ApiTask();
                            // ApiTask.start runs synchronously on this background thread and its
                            // status code decides whether to retry.
                            int responseCode = task.start(CustomerSupportActivity.this);

                            // On success, the same bitmap parameter is re-encoded and sent by a
                            // new task. This call returns "401" (the original code), so
                            // onPostExecute does nothing and the progress dialog stays up for the
                            // retry.
                            if (responseCode == 200) {
                                uploadFeedback(selectedBitmap);
                                return String.valueOf(response.code());
                            }
                            // A failed refresh returns null, so onPostExecute dismisses the
                            // progress dialog and shows the failure toast.
                            return null;
                        } else {
                            response.body().close();
                            return null;
                        }
                    } catch (IOException exc) {
                        Log.e("Upload Failed", exc.getLocalizedMessage());
                        return null;
                    }
                }
            }.execute(new Void[0]);
        } catch (Exception ex) {
        }

    }

    /**
     * Check permission Granted for SDK >= 23
     */
    @TargetApi(23)
    private boolean addIfPermissionMissing(List<String> currentPermissions, String permissionTitle) {
        // A missing permission is always appended to the list. The method returns false only when
        // the permission is missing and no rationale should be shown, and true when the permission
        // is granted or a rationale is due.
        if (checkSelfPermission(permissionTitle) != PackageManager.PERMISSION_GRANTED) {
            currentPermissions.add(permissionTitle);
            if (!shouldShowRequestPermissionRationale(permissionTitle)) {
                return false;
            }
        }
        return true;
    }

    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // The title is a fixed message. OK runs the given listener, and Cancel closes the dialog
        // without requesting anything.
        new AlertDialog.Builder(this).setMessage(message)
                .setIcon(R.color.common_signin_btn_dark_text_default).setTitle(UiMessages.captureImagePermissionMessage).setPositiveButton("OK", onClickListener).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Request for Camera, Storage Read and Write permissions for SDK >= 23
     */
    @TargetApi(23)
    private void requestCameraPermissions() {

        // If every permission is granted, the source dialog opens at once. If some are missing and
        // any check returned false, the labels are joined into a message, for example "You need to
        // grant access to Camera, Read Storage", and the dialog's OK requests all missing
        // permissions. Otherwise the request is made directly, and the answer arrives in
        // onRequestPermissionsResult with storagePermissionRequest.
        List<String> permissionsNeeded = new ArrayList<String>();

        final List<String> permissionsList = new ArrayList<String>();

        if (!addIfPermissionMissing(permissionsList, android.Manifest.permission.CAMERA))
            permissionsNeeded.add("Camera");
        if (!addIfPermissionMissing(permissionsList, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write Storage");
        if (!addIfPermissionMissing(permissionsList, android.Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read Storage");

        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                // Need Rationale
                String message = "You need to grant access to " + permissionsNeeded.get(0);
                // Adds each later label after ", " so the first label has no leading separator.
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + ", " + permissionsNeeded.get(i);
                showPermissionDialog(message, new DialogInterface.OnClickListener() {
                    @TargetApi(23)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), storagePermissionRequest);
                    }
                });
                return;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), storagePermissionRequest);
            return;
        } else {
            showImageSourceDialog();
        }
    }

    /**
     * The map starts with all three permissions granted, because only missing ones were requested,
     * and then the actual results overwrite them. For example, if only CAMERA was requested and
     * granted, all three read as granted and the source dialog opens. Any denial shows a toast
     * instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case storagePermissionRequest:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    showImageSourceDialog();
                } else {
                    Toast.makeText(this, UiMessages.permissionDeniedMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Crops the camera photo to a 1:1 square of 400x400 and asks for the bitmap back through
     * "return-data". On N and above, it grants URI access to the "com.android.camera" package and
     * sets EXTRA_OUTPUT to the input URI, so the crop overwrites the captured file. If no crop
     * activity exists, a toast is shown and no image is selected.
     */
    private void cropImage(Uri picUri) {
        Intent cropIntent;
        try {
            cropIntent = new Intent("com.android.camera.action.CROP");

            cropIntent.setDataAndType(picUri, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 400);
            cropIntent.putExtra("outputY", 400);
            cropIntent.putExtra("return-data", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                appContext.grantUriPermission("com.android.camera", picUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            }
            startActivityForResult(cropIntent, cropRequestCode);
        }
        catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Crops the picked gallery image to a 1:1 aspect with no fixed output size. Its output goes to
     * a new file from createImageFile, which also updates tempImageFile and so the later
     * photoPath. If no file can be made, a toast is shown and the previous selection stays.
     */
    private void launchCrop(Uri filePath) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(filePath, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("return-data", true);

        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        File outputFile = createImageFile();
        if (outputFile == null) {
            Toast.makeText(this, "Unable to create image file", Toast.LENGTH_SHORT).show();
            return;
        }
        // From N on, the output file is exposed through this app's FileProvider; older versions
        // use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropImageUri = FileProvider.getUriForFile(CustomerSupportActivity.this,
                    "in.interactive.luckystars.provider", outputFile);
        } else {
            cropImageUri = Uri.fromFile(outputFile);
        }
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);

        // Each activity that can handle the crop intent is granted read and write access to
        // cropImageUri, so whichever app runs the crop can write its output there.
        List<ResolveInfo> resInfoList = appContext.getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            appContext.grantUriPermission(packageName, cropImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // send the selection to this activity:
        startActivityForResult(cropIntent, cropWithOutputRequestCode);
    }

    private File createImageFile() {
        // Uses the app's external pictures directory. If that returns null, File.createTempFile
        // falls back to the default temporary-file directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The prefix follows the pattern yyyyMMdd_HHmmss, and createTempFile adds random digits
        // before the ".jpg" suffix, so repeated calls get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            tempImageFile = File.createTempFile(
                    timeStamp,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An IOException was only logged above, so the returned file is whatever tempImageFile
        // holds, or null when it is unset.
        if (tempImageFile == null) {
            return null;
        }
        currentPhotoUri = String.valueOf(Uri.fromFile(tempImageFile));
        return tempImageFile;
    }
}
