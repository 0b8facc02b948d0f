/*
 * Shows the image named by the SOURCE intent extra in a square view whose side is 90% of the
 * screen width, and loads it through DialogUtils with the application context.
 */
package in.interactive.luckystars.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;

public class FullPicActivity extends AppCompatActivity {


    @BindView(R.id.iv_pic)
    ImageView imgPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView installs the layout, so this
        // call must stay above it.
        supportRequestWindowFeature(1);
        setContentView(R.layout.activity_full_pic);

        ButterKnife.bind(this);

        String source = getIntent().getExtras().getString("SOURCE");
        // The width is truncated to int, so a 1080-pixel-wide screen gives 972, which is then used
        // for both width and height.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

        imgPic.getLayoutParams().width = width;
        imgPic.getLayoutParams().height = width;

        DialogUtils.loadImage(imgPic, source, getApplicationContext());
    }
}
