/*
 * The static starter packs the picture paths, start index, thumbnail size and optional title into
 * an Intent. onCreate reads them back with defaults, shows or hides the title, and fills a
 * ViewPager whose pages come from the inner PagerAdapter. A page-change listener keeps the
 * position label in step with the pager. Each page loads its picture with Glide, first making a
 * quick request at the thumbnail size when that size is known.
 */
package com.obnoria.ui.activities.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obnoria.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a list of pictures: it opens on the tapped one, swipes through the rest
 * with "2/5" showing the place, and closes on a tap. The size of the tapped thumbnail is what the
 * picture shows at while the full image loads.
 */
public class ImagePagerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by startImagePagerActivity and onCreate; both sides must use the same
     * names.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";
    public static final String INTENT_TITLE = "title";

    private TextView mIndicator;

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        startImagePagerActivity(context, imgUrls, position, imageSize, null);
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize,
                                               String title) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into an ArrayList because the string-list extra accepts only that
        // type.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        intent.putExtra(INTENT_TITLE, title);
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, and throws otherwise.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // A missing list becomes empty, which gives a pager with no pages and an empty position
        // label.
        final List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMGURLS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        ImageSize imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE);
        String title = getIntent().getStringExtra(INTENT_TITLE);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mIndicator = findViewById(R.id.tv_indicator);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new ImageAdapter(urls, imageSize));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, urls.size());
            }
        });
        // An out-of-range start index is ignored, and the pager stays on page 0.
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position);
        }
        // Set here as well so the label is right even when the pager stays on its first page and
        // the listener does not fire.
        showIndicator(pager.getCurrentItem(), urls.size());
    }

    private void showIndicator(int position, int count) {
        // Positions are zero-based, so index 2 of 5 shows "3/5"; with no pictures the label is
        // empty.
        mIndicator.setText(count == 0 ? "" : (position + 1) + "/" + count);
    }

    private class ImageAdapter extends PagerAdapter {
        private final List<String> urls;
        private final ImageSize imageSize;

        ImageAdapter(List<String> urls, ImageSize imageSize) {
            this.urls = urls;
            this.imageSize = imageSize;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own ImageView, so checking identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap anywhere on a picture closes the viewer.
            imageView.setOnClickListener(v -> finish());
            // The thumbnail request is held to the tapped thumbnail's pixel size, so it decodes
            // quickly and shows until the full image is ready; a missing or non-positive size
            // skips it.
            if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                Glide.with(ImagePagerActivity.this).load(urls.get(position))
                        .thumbnail(Glide.with(ImagePagerActivity.this).load(urls.get(position))
                                .override(imageSize.getWidth(), imageSize.getHeight()))
                        .error(ContextCompat.getDrawable(ImagePagerActivity.this, R.drawable.default_icon))
                        .into(imageView);
            } else {
                Glide.with(ImagePagerActivity.this).load(urls.get(position))
                        .error(ContextCompat.getDrawable(ImagePagerActivity.this, R.drawable.default_icon))
                        .into(imageView);
            }
            // Pages must be added to the container here and removed in destroyItem, which
            // ViewPager calls for the pages it drops.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Size, in pixels, of the thumbnail the viewer was opened from.
     */
    public static class ImageSize implements Serializable {
        /**
         * The size is only carried through the Intent, which is why the class is Serializable.
         */
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
