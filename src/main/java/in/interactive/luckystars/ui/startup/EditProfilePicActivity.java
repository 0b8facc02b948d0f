/*
 * Lets the user replace their profile picture with a preset avatar, a camera photo or a gallery
 * image, and then save it to the server. The toolbar menu item checks camera and storage
 * permissions on API 23 and above, then shows a three-choice dialog. Each choice starts another
 * activity, and its result returns to onActivityResult keyed by request code: 5 for an avatar, 1
 * for a camera shot, 201 for a gallery pick, 301 for a crop of a picked image and 400 for a crop
 * of a camera shot. Those handlers reveal the save button and keep either the chosen bitmap in
 * selectedBitmap or the avatar id in avatarId, with isAvatarSelected recording which path was
 * chosen last. Save either posts the avatar id or uploads the bitmap as a multipart JPEG. On
 * success refreshUserProfile reads the user back, stores the new picture URL in preferences and
 * closes the screen.
 */
package in.interactive.luckystars.ui.startup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.UserinfoResponseModel;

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
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import unnamed.UiMessages;
import unnamed.FontUtils;
import unnamed.AppConstants;
import unnamed.AnalyticsEvents;
import com.theartofdev.edmodo.cropper.CropImage;
import unnamed.NetworkUtils;
import unnamed.DialogUtils;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import unnamed.CommonUtils;
import unnamed.ApiTask;
import unnamed.ServerUrl;
import unnamed.UserMeTask;
import unnamed.ResponseStatus;
import unnamed.MapParamsApiTask;
import unnamed.TaskCallback;
import org.json.JSONObject;
import org.json.JSONException;
import android.support.v7.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EditProfilePicActivity extends AppCompatActivity {
    private File imageFile;
    /**
     * Set to true by the "Lucky Charms" choice and to false by Camera or Gallery. The save handler
     * reads it to decide between sending avatarId and uploading selectedBitmap, so the choice made
     * last wins.
     */
    Boolean isAvatarSelected = false;
    /**
     * Bitmap shown after a camera, gallery or crop result. Save uploads it, and when it is still
     * null save just dismisses the progress dialog and finishes without contacting the server.
     */
    private Bitmap selectedBitmap;
    /**
     * Reloaded from the "user_id" preference on each save and again inside the upload task before
     * the form is built, so the stored value is always what gets sent.
     */
    private String userId = "";

    Toolbar toolbar;
    Button saveButton;
    ImageView profileImageView;
    /**
     * Comes from the "profilepath" intent extra. An empty or null value shows the default user
     * drawable instead of loading a URL.
     */
    String profilePath;
    Context context;

    private static String sharedText;
    private static String emptyText = "";
    /**
     * URI returned by the gallery chooser (request 201), which is handed on to cropPickedImage.
     */
    private Uri pickedImageUri;
    /**
     * Where the camera app is told to write its photo. It is later handed to the crop action, and
     * request 400 reads it back when the crop returns no image.
     */
    private Uri cameraOutputUri;
    /**
     * Temp-file URI that cropPickedImage gives the crop activity as output. Request 301 reads it
     * when the result carries neither a URI nor an inline bitmap.
     */
    private Uri cropOutputUri;
    FirebaseAnalytics tracker;

    String imagePath = "";

    Bitmap decodedBitmap = null;
    Boolean imageSourceChosen = false;
    String imageSource = "";

    String imageUriString;
    /**
     * Replaced on every createImageFile call, so it always holds the most recently created temp
     * file.
     */
    File tempImageFile = null;
    /**
     * Both are filled from the AvatarActivity result. avatarId is sent as a string by
     * setAvatarPic, and avatarUrl is saved as "profile_pic_url" once the server accepts it.
     */
    private int avatarId = 0;
    private String avatarUrl = "";

    /**
     * Request code for the combined camera and storage permission request; the result is matched
     * in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 124;
    /**
     * Request code for the system crop action started by cropImage on a camera photo, handled in
     * the 400 branch of onActivityResult.
     */
    private final int CROP_IMAGE_REQUEST_CODE = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent before setContentView so the layout is inflated under
        // the new window settings.
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(EditProfilePicActivity.this);

        setContentView(R.layout.activity_edit_profile_pic);

        // Analytics handle used by onActivityResult to log an update event each time a new avatar
        // or photo is picked.
        tracker = FirebaseAnalytics.getInstance(this);

        context = this;
        saveButton = (Button) findViewById(R.id.saveProfile);
        // Hidden until some result handler in onActivityResult picks an image or avatar, so save
        // cannot run before a choice exists.
        saveButton.setVisibility(View.GONE);
        profileImageView = (ImageView) findViewById(R.id.profile_image);

        setupToolbar();
        // Must run before the profilePath check below, which decides between the default drawable
        // and a Glide load.
        readIntentExtras();

        if (TextUtils.isEmpty(profilePath)) {
            // No stored picture, so the default drawable is set as the background. The avatar
            // result later clears this background so it does not show behind the loaded image.
            profileImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_login_default_user_image));
        } else {
            // Glide caches the image both in memory and on disk. The placeholder and error
            // drawables are the same default image, so a slow or failed load looks the same as
            // having no picture.
            Glide.with(context)
                    .load(profilePath)
                    .skipMemoryCache(false)
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_login_default_user_image)
                    .error(R.drawable.ic_login_default_user_image)
                    .into(profileImageView);
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline only an error dialog appears, and no request or state change
                // happens.
                if (!NetworkUtils.isConnected(EditProfilePicActivity.this)) {
                    ProgressDialogHelper.showErrorDialog(
                            EditProfilePicActivity.this,
                            getString(R.string.internet_error_message),
                            "");
                } else {
                    if (isAvatarSelected) {
                        // The avatar path shows and dismisses its own progress dialog inside
                        // setAvatarPic.
                        setAvatarPic(String.valueOf(avatarId));
                    } else {
                        userId = PrefsHelper.loadString(EditProfilePicActivity.this, "user_id");
                        // This dialog is dismissed either below when there is no bitmap, or by
                        // uploadBitmap's background task on each response branch.
                        ProgressDialogHelper.showProgress(EditProfilePicActivity.this);

                        if (imagePath == null) {
                            imageFile = new File(String.valueOf(profilePath));
                        } else {
                            imageFile = new File(imagePath);
                        }

                        // A null bitmap means no photo result was kept, so the screen closes
                        // without uploading anything.
                        if (selectedBitmap != null) {
                            uploadBitmap(selectedBitmap);
                        } else {
                            ProgressDialogHelper.dismissProgress();
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the picture URL passed by the caller; a missing extra leaves profilePath null, which
     * onCreate treats the same as empty.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            profilePath = intent.getStringExtra("profilepath");
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title_tv);
        titleTextView.setText(R.string.change_profile_pic);
        titleTextView.setTypeface(FontUtils.getRegularFont(getApplicationContext()));

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The menu item with id action_purchase is the entry point to picking a new picture.
        toolbar.inflateMenu(R.menu.menu_purchas_profile);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_purchase) {
                    // Runtime permissions exist only from API 23, so older devices go straight to
                    // the choice dialog because their permissions were granted at install time.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        requestImagePermissions();
                    } else {
                        showImageSourceDialog();
                    }
                    return true;
                }
                return false;
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow uses the same path as the system back key, so the progress dialog
                // is dismissed either way.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the activity, so a progress dialog
        // still showing from an upload is closed along with the screen.
        ProgressDialogHelper.dismissProgress();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean collectMissingPermission(List<String> permissionsNeeded, String permission) {
        if (checkSelfPermission(permission)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission);
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestImagePermissions() {
        List<String> askingPermissionName = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<>();
        if (!collectMissingPermission(permissionsNeeded, Manifest.permission.CAMERA))
            askingPermissionName.add("Camera");
        if (!collectMissingPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            askingPermissionName.add("Write Storage");
        if (!collectMissingPermission(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE))
            askingPermissionName.add("Read Storage");
        // When anything is missing the method returns after requesting, and the dialog opens later
        // from onRequestPermissionsResult. When all three are granted the dialog opens right away.
        if (permissionsNeeded.size() > 0) {
            if (askingPermissionName.size() > 0) {
                String message = "You need to grant access to " + askingPermissionName.get(0);
                for (int i = 1; i < askingPermissionName.size(); i++)
                    message = message + ", " + askingPermissionName.get(i);
                requestPermissions(permissionsNeeded.toArray(
                        new String[permissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            } else {
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                        PERMISSION_REQUEST_CODE);
            }
            return;
        }
        showImageSourceDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], results[i]);
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    showImageSourceDialog();
                } else {
                    Toast.makeText(this,
                            UiMessages.permissionDeniedMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, results);
                break;
        }
    }

    private void showImageSourceDialog() {
        // The click handler switches on the label text and not on the index, so reordering this
        // array changes only the display order.
        final String[] items = new String[]{"Lucky Charms", "Camera", "Gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (items[item]) {
                    case "Camera":

                        imageSourceChosen = true;
                        isAvatarSelected = false;
                        Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraOutputUri = FileProvider.getUriForFile(EditProfilePicActivity.this,
                                    "in.interactive.luckystars.provider", createImageFile());
                        } else {
                            // Before API 24 the camera writes to a file in the external storage
                            // root, named after the current time in milliseconds plus ".jpg".
                            cameraOutputUri = Uri.fromFile(new File(Environment
                                    .getExternalStorageDirectory(), String.valueOf(System.currentTimeMillis())
                                    + ".jpg"));
                        }
                        i.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                        imageSource = "Camera";

                        try {

                            i.putExtra("return-data", true);
                            // Request code 1 returns to onActivityResult, which passes
                            // cameraOutputUri to cropImage, and the crop result then arrives as
                            // request 400.
                            startActivityForResult(i, 1);

                        } catch (ActivityNotFoundException e) {
                            // With no camera app installed the failure is only logged, and the
                            // dialog has already closed.
                            e.printStackTrace();
                        }
                        break;
                    case "Gallery":

                        imageSourceChosen = true;
                        isAvatarSelected = false;
                        try {
                            // The gallery chooser returns as request code 201.
                            pickFromGallery();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case "Lucky Charms":

                        imageSourceChosen = true;
                        isAvatarSelected = true;
                        Intent avatar = new Intent(getApplicationContext(), AvatarActivity.class);
                        // AvatarActivity returns as request code 5. onActivityResult handles it
                        // whatever the result code, as long as data is not null.
                        startActivityForResult(avatar, 5);
                        break;

                    default:
                        break;
                }

            }

        }).show();
    }

    /**
     * The bitmap is compressed to JPEG at quality 85 on the calling thread. Only the resulting
     * bytes go to the background task, which does the network call.
     */
    protected void uploadBitmap(final Bitmap bitmap) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        final byte[] imageBytes = stream.toByteArray();

        try {
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    MediaType mediaType = MediaType.parse("image/*");

                    OkHttpClient client = new OkHttpClient();
                    // Connect and read timeouts are each 30 minutes, so a stalled upload keeps the
                    // progress dialog up for a long time before it fails.
                    client.setConnectTimeout(30L, TimeUnit.MINUTES);
                    client.setReadTimeout(30L, TimeUnit.MINUTES);

                    userId = PrefsHelper.loadString(EditProfilePicActivity.this, "user_id");

                    // Multipart form with two parts: the "userId" text field and the JPEG bytes
                    // under the "file" field with the file name "profile.jpg".
                    RequestBody body = new MultipartBuilder()
                            .type(MultipartBuilder.FORM)
                            .addFormDataPart("userId", userId)
                            .addFormDataPart("file", "profile.jpg", RequestBody.create(mediaType, imageBytes))
                            .build();

                    // The endpoint is resolved through ServerUrl.of and sent with two
                    // authorization headers.
                    Request request = new Request.Builder()
                            .url(ServerUrl.of("https://service.example/lucky_stars/api/user/upload_pic"))
                            .post(body)
                            .addHeader("Authorization", "bearer " + AppConstants.constaTag)
                            .addHeader("X-Access-Token", "YOUR_ACCESS_TOKEN")
                            .build();

                    // Any exception from execute leaves response null, which leads to the else
                    // branch at the end and the progress dialog being dismissed.
                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response != null) {
                        try {
                            // A non-2xx status is only logged here. The code checks below still
                            // run and decide what happens next.
                            if (!response.isSuccessful()) {
                                throw new IOException("Unexpected code " + response);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Both 200 and 201 count as success and lead to refreshUserProfile
                            // (on the UI thread: it shows a dialog), which closes the screen once
                            // the profile is read back. On 401,
                            // ApiTask.start runs, and if it returns 200 the same bitmap is
                            // uploaded again in a new task; otherwise the progress dialog is
                            // closed, as it is for any other code.
                            Runnable refresh = new Runnable() {
                                @Override
                                public void run() {
                                    refreshUserProfile();
                                }
                            };
                            // Each branch closes the response body before going on, so the
                            // connection is released whatever the status.
                            if (response.code() == 200) {
                                response.body().close();
                                ProgressDialogHelper.dismissProgress();
                                runOnUiThread(refresh);
                            } else if (response.code() == 201) {
                                response.body().close();
                                ProgressDialogHelper.dismissProgress();
                                runOnUiThread(refresh);
                            } else if (response.code() == 401) {
                                response.body().close();
                                // Session expired: re-authorize and retry the upload
                                ApiTask apiTask = new ApiTask();
                                int status = apiTask.start(EditProfilePicActivity.this);
                                if (status == 200) {
                                    // The progress dialog is not dismissed before this retry. It
                                    // stays up until the new task reaches a terminal branch.
                                    uploadBitmap(bitmap);
                                } else {
                                    ProgressDialogHelper.dismissProgress();
                                }
                            } else {
                                response.body().close();
                                ProgressDialogHelper.dismissProgress();
                            }

                        } catch (IOException e) {
                            Log.e("Upload Failed", e.getLocalizedMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ProgressDialogHelper.dismissProgress();
                    }

                    // There is no onPostExecute, so the null result is unused, and all UI work
                    // happens through the helper dialogs and runOnUiThread.
                    return null;
                }
            }.execute();
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // No bounds decode has been done on these options, so outWidth and outHeight are still 0
        // and inSampleSize becomes max(0/64, 0/64) = 0. BitmapFactory treats any value of 1 or
        // less as no downsampling.
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inSampleSize = Math.max(options.outWidth / 64,
                options.outHeight / 64);

        // The avatar result is handled before the RESULT_OK check, so any result from
        // AvatarActivity that carries data is accepted.
        if (requestCode == 5 && data != null) {
            saveButton.setVisibility(View.VISIBLE);
            // Clears the default drawable that onCreate set as the background, so only the
            // Glide-loaded avatar stays visible.
            profileImageView.setBackground(null);
            avatarId = data.getIntExtra(AppConstants.avatarIdKey, 0);
            // The avatar URL is read under the key AppConstants.emptyNote, and the id defaults to
            // 0 when the extra is missing.
            avatarUrl = data.getStringExtra(AppConstants.emptyNote);
            Glide.with(this)
                    .load(avatarUrl)
                    .skipMemoryCache(false)
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_login_default_user_image)
                    .error(R.drawable.ic_login_default_user_image)
                    .into(profileImageView);

            String uid = PrefsHelper.loadString(EditProfilePicActivity.this, "user_id");
            Bundle params = new Bundle();
            params.putString(AnalyticsEvents.userIdKey, uid);
            params.putString(AnalyticsEvents.changeTypeKey, "Avatar");
            // Logged with the change type "Avatar", while the photo paths log the same event with
            // "Photo".
            tracker.logEvent(AnalyticsEvents.updateAvatar, params);
        }

        // Every other request code needs RESULT_OK, so a cancelled camera, pick or crop leaves the
        // shown image and selectedBitmap unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 201) {
                pickedImageUri = data.getData();
                // A picked gallery image is always cropped first, and its result comes back as
                // request 301.
                cropPickedImage(pickedImageUri);
            } else if (requestCode == 301) {
                // get the returned data
                Bundle extras = data.getExtras();
                String uid = PrefsHelper.loadString(EditProfilePicActivity.this, "user_id");
                Bundle params = new Bundle();
                params.putString(AnalyticsEvents.userIdKey, uid);
                params.putString(AnalyticsEvents.changeTypeKey, "Photo");
                tracker.logEvent(AnalyticsEvents.updateAvatar, params);

                // Shown before decoding, so the save button appears even if reading the bitmap
                // fails below. Save then falls back to closing the screen when selectedBitmap is
                // null.
                saveButton.setVisibility(View.VISIBLE);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final Uri imageUri = data.getData();
                    Bitmap mybitmap = null;
                    try {
                        // A crop that wrote to a URI returns it as data; otherwise the bitmap
                        // arrives inline as the "data" extra. With neither, the requested output
                        // file is read.
                        if (imageUri != null) {
                            mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        } else if (extras != null) {
                            mybitmap = (Bitmap) extras.getParcelable("data");
                        }
                        if (mybitmap == null && cropOutputUri != null) {
                            mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cropOutputUri);
                        }

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        mybitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);

                        profileImageView.setImageBitmap(mybitmap);
                        selectedBitmap = mybitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Before API 24 the crop result is read from the returned URI when there is
                    // one, and otherwise from the inline "data" extra that "return-data" asked
                    // for.
                    Bitmap mybitmap = null;
                    try {
                        if (data.getData() != null) {
                            try {
                                mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mybitmap = (Bitmap) extras.getParcelable("data");
                        }
                        if (mybitmap == null) {
                            mybitmap = (Bitmap) extras.getParcelable("data");

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            mybitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);

                            profileImageView.setImageBitmap(mybitmap);
                            selectedBitmap = mybitmap;
                        } else {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            mybitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);

                            profileImageView.setImageBitmap(mybitmap);
                            selectedBitmap = mybitmap;
                        }


                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 1) {

                // The captured photo goes on to the system crop action, which returns as request
                // 400.
                cropImage(cameraOutputUri);

            } else if (requestCode == 33) {
                // Reads the MediaStore DATA column of the chosen row before cropping. A failed
                // query, or a result with no data or URI, ends the screen with RESULT_CANCELED.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    try {
                        Uri selectedURI = data.getData();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        Cursor c = getContentResolver().query(selectedURI, filePath, null, null, null);
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePath[0]);
                        String picturePath = c.getString(columnIndex);
                        c.close();
                        cropImage(selectedURI);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setResult(Activity.RESULT_CANCELED, new Intent());
                        finish();
                    }
                } else {
                    setResult(Activity.RESULT_CANCELED, new Intent());
                    finish();
                }

            } else if (requestCode == 4) {
                saveButton.setVisibility(View.VISIBLE);

                decodedBitmap = null;

                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column, so the file can be decoded directly.
                String realPath = getRealPathFromUri(data.getData(), EditProfilePicActivity.this);

                CommonUtils commonUtils = new CommonUtils();

                decodedBitmap = BitmapFactory.decodeFile(realPath, options);

                // The decoded bitmap is inserted into the media store, and the returned content
                // URI is opened in the CropImage library editor.
                Uri imageUri = insertBitmapIntoMedia(decodedBitmap);

                if (imageUri != null) {
                    startImageEditor(imageUri);
                }

            } else if (requestCode == 2) {
                data.getExtras();

                Bitmap mybitmap = null;

                // From API 24 the bitmap is read from the returned URI. Before that the inline
                // "data" extra is used when no URI came back.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final Uri imageUri = data.getData();
                    try {
                        Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        profileImageView.setImageBitmap(selectedBitmap);
                        new File(cameraOutputUri.getPath());
                        this.selectedBitmap = selectedBitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data.getData() == null) {
                        mybitmap = (Bitmap) data.getExtras().get("data");
                    } else {
                        try {
                            mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    profileImageView.setImageBitmap(mybitmap);
                    selectedBitmap = mybitmap;
                }
            } else if (requestCode == CROP_IMAGE_REQUEST_CODE) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    String uid = PrefsHelper.loadString(EditProfilePicActivity.this, "user_id");
                    Bundle params = new Bundle();
                    params.putString(AnalyticsEvents.userIdKey, uid);
                    params.putString(AnalyticsEvents.changeTypeKey, "Photo");
                    tracker.logEvent(AnalyticsEvents.updateAvatar, params);

                    saveButton.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        final Uri imageUri = data.getData();
                        Bitmap mybitmap = null;
                        try {
                            if (imageUri != null) {
                                mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            } else if (extras != null) {
                                mybitmap = (Bitmap) extras.getParcelable("data");
                            }
                            if (mybitmap == null && cameraOutputUri != null) {
                                mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraOutputUri);
                            }

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Compressed at quality 100 here, while the same step in the 301
                            // branch uses 75.
                            mybitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                            profileImageView.setImageBitmap(mybitmap);
                            selectedBitmap = mybitmap;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Before API 24 the inline "data" extra is used when no URI came back, and
                        // otherwise the bitmap is loaded from the returned URI.
                        Bitmap mybitmap = null;
                        if (data.getData() == null) {
                            mybitmap = (Bitmap) data.getExtras().get("data");
                        } else {
                            try {
                                mybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        mybitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);

                        profileImageView.setImageBitmap(mybitmap);
                        selectedBitmap = mybitmap;
                    }
                }
            }

        }
    }


    /**
     * Sends {"avatarId": id} through MapParamsApiTask. The dialog is dismissed in the callback for
     * every status, and the saved URL and profile refresh happen only when a response is received.
     * Otherwise the screen stays open.
     */
    private void setAvatarPic(String avatarId) {

        ProgressDialogHelper.showProgress(EditProfilePicActivity.this);

        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("avatarId", avatarId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MapParamsApiTask apiTask = new MapParamsApiTask(EditProfilePicActivity.this, "https://service.example/lucky_stars/api/user/set_pic?", jsonParams.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int responseCode) {
                ProgressDialogHelper.dismissProgress();

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    ProgressDialogHelper.dismissProgress();

                    // Stores the chosen avatar URL right away. refreshUserProfile overwrites it
                    // with the server's URL when it manages to parse the user.
                    PrefsHelper.saveString(EditProfilePicActivity.this, "profile_pic_url", "" + avatarUrl);

                    refreshUserProfile();
                }
            }
        });
        apiTask.execute();
    }

    /**
     * MediaStore insertImage saves the bitmap with the title "Title" and returns the new entry's
     * content URI as a string, which is parsed into a Uri. The bitmap is inserted only when it is
     * not null.
     */
    private Uri insertBitmapIntoMedia(Bitmap bitmap) {
        String insertedImageUUri = "";
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            insertedImageUUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
        }
        return Uri.parse(insertedImageUUri);
    }

    private String getRealPathFromUri(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA
        // column, and the value comes from the first row of the cursor.
        Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Shows its own progress dialog, so callers that dismissed theirs still give feedback while
     * the user is fetched through UserMeTask.
     */
    private void refreshUserProfile() {
        ProgressDialogHelper.showProgress(EditProfilePicActivity.this);

        UserMeTask userMeTask = new UserMeTask(EditProfilePicActivity.this, new TaskCallback() {

            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int responseCode) {
                ProgressDialogHelper.dismissProgress();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {

                    // The screen closes only for a received, non-empty result. Otherwise the
                    // progress dialog is closed and the screen stays open.
                    if (result != null && !result.toString().isEmpty()) {
                        Gson jsonParser = new Gson();
                        // The JSON is parsed into UserinfoResponseModel. If Gson yields null the
                        // stored URL is left as it was, but the screen still closes.
                        UserinfoResponseModel responseModel = jsonParser.fromJson(result.toString(), UserinfoResponseModel.class);

                        if (responseModel != null) {
                            PrefsHelper.saveString(EditProfilePicActivity.this, "profile_pic_url", responseModel.getProfilePicURL());
                        }
                        finish();
                    }
                }
            }
        });
        userMeTask.execute();
    }

    /**
     * Opens the CropImage library editor locked to a fixed aspect ratio, and the library returns
     * its result through onActivityResult.
     */
    private void startImageEditor(Uri uri) {
        CropImage.activity(uri).setFixedAspectRatio(true).start(EditProfilePicActivity.this);
    }

    private void cropImage(Uri uri) {
        try {
            //call the standard crop action intent (the user device may not support it)
            Intent cropIntent = new Intent("com.android.camera.action.CROP");

            //indicate image type and Uri
            cropIntent.setDataAndType(uri, "image/*");
            //set crop properties

            cropIntent.putExtra("crop", "true");
            //indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            //indicate output X and Y
            cropIntent.putExtra("outputX", 400);
            cropIntent.putExtra("outputY", 400);
            //retrieve data on return
            cropIntent.putExtra("return-data", true);
            // On API 24 and above the URI is a FileProvider content URI. The crop action needs
            // read and write grants on it, both as intent flags and by an explicit grant to the
            // "com.android.camera" package.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.grantUriPermission("com.android.camera", uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The crop output overwrites the source photo at the same URI, and request 400
                // reads it back from cameraOutputUri.
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri); //save output image in uri
            }
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, CROP_IMAGE_REQUEST_CODE);
        }
        //respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            //display an error message
            String errorMessage = "your device doesn't support the crop action!";
            // Shown when no activity handles the crop action, and the captured photo is then
            // dropped without being kept.
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private File createImageFile() {
        // App-specific external pictures directory, so writing here needs no storage permission on
        // newer API levels.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        try {
            // createTempFile adds random characters between the timestamp prefix and ".jpg", so
            // two calls within the same second still get distinct files. On IOException
            // tempImageFile keeps its previous value.
            tempImageFile = File.createTempFile(timeStamp,  ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageUriString = String.valueOf(Uri.fromFile(tempImageFile));

        return tempImageFile;
    }

    private void pickFromGallery() {
        // Lists every app that handles an image ACTION_PICK, skips three package names and builds
        // one targeted pick intent for each remaining app. For example, four handlers with one
        // skipped give three intents: the first becomes the chooser's main intent and the other
        // two are passed as initial intents.
        Intent intent = new Intent();
        List<Intent> intentList = new ArrayList<>();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        PackageManager packageManager = getApplicationContext().getPackageManager();

        List<ResolveInfo> resolveInfoList =
                packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.equals("com.google.android.apps.photos") ||
                    packageName.equals("com.google.android.apps.plus") ||
                    packageName.equals("com.android.documentsui")) {

            } else {
                Intent intentIndividual = new Intent();
                intentIndividual.setType("image/*");
                intentIndividual.setAction(Intent.ACTION_PICK);
                intentIndividual.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intentIndividual.setPackage(packageName);
                intentList.add(intentIndividual);
            }
        }
        if (intentList.size() > 0) {
            Intent chooserIntent = Intent.createChooser(intentList.remove(0), "Select Picture");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toArray(new Parcelable[intentList.size()]));
            startActivityForResult(chooserIntent, 201);
        } else {
            Intent intentI = new Intent(Intent.ACTION_PICK);
            intentI.setType("image/*");
            startActivityForResult(Intent.createChooser(intentI,
                    "Select Picture"), 201);
        }
    }

    /**
     * The crop writes into a new temp file. On API 24 and above that file is exposed as a
     * FileProvider content URI, and older versions pass a file URI.
     */
    private void cropPickedImage(Uri sourceUri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        //indicate image type and Uri
        cropIntent.setDataAndType(sourceUri, "image/*");
        //set crop properties
        cropIntent.putExtra("crop", "true");
        //indicate aspect of desired crop
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        //retrieve data on return
        cropIntent.putExtra("return-data", true);
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropOutputUri = FileProvider.getUriForFile(EditProfilePicActivity.this,
                    "in.interactive.luckystars.provider", createImageFile());
        } else {
            cropOutputUri = Uri.fromFile(createImageFile());
        }
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);

        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // Each activity that resolves the crop intent gets read and write access to the output
        // URI, since the app cannot know ahead of time which one the user will pick.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;

            context.grantUriPermission(packageName, cropOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Returns as request 301, where cropOutputUri is the fallback if the result carries no
        // image.
        startActivityForResult(cropIntent, 301);
    }

}
