/*
 * Shows a list of photos as a grid of square, centre-cropped images loaded with Glide. Image sizes
 * come from the static MAX_WIDTH. Until some instance has measured an exact width, setList only
 * adds a placeholder child, and onMeasure rebuilds the grid once the width is known. Four images
 * are laid out 2x2; other counts fill rows of three. Each image reports clicks with its list
 * position through OnItemClickListener.
 */
package com.obnoria.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnoria.R;
import com.obnoria.model.PhotoInfo;
import com.obnoria.tools.DensityUtil;

import java.util.List;

public class MultiImageView extends LinearLayout {

    /**
     * 长度 单位为Pix
     **/
    public static int MAX_WIDTH = 0;

    /**
     * 图片的相关数据列表
     **/
    private List<PhotoInfo> imagesList;

    /**
     * 每张图片的实际Pix
     **/
    private int pxOneMaxWandH;   //单张图最大允许宽高
    /**
     * The cell side for grid images, computed in setList from MAX_WIDTH. It stays 0 until the
     * width is known.
     */
    private int pxMoreWandH = 0; //多张图的宽高
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 3.0F); //图片间的间距

    /**
     * 每行显示的最大数  因为只有四张的时候显示2x2
     **/
    private int MAX_PER_ROW_COUNT = 3;

    /**
     * LayoutParams
     **/
    private LayoutParams onePicPara;
    private LayoutParams morePara, moreParaColumnFirst;
    private LayoutParams rowPara;

    /**
     * 点击回调
     **/
    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置回调接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 根据图片路径载入显示图片
     */
    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        // 根据最大宽度计算图片尺寸
        if (MAX_WIDTH > 0) {
            // Three cells plus two gaps fill the width. Example: MAX_WIDTH 300 with a 9 px gap
            // gives (300 - 18) / 3 = 94 px per cell.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }
        initView(); //初始化内容
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 首次测量出宽度后记录最大宽度并重新布局
        if (MAX_WIDTH == 0) {
            // Records the width only once for all instances, and only when the spec yields a
            // positive width.
            int width = measureWidth(widthMeasureSpec);  //解析MeasureSpec
            if (width > 0) {
                MAX_WIDTH = width;

                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilds with the now-known width, replacing the placeholder that initView
                    // added earlier.
                    setList(imagesList);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only an EXACTLY spec yields a nonzero width. AT_MOST gives min(0, size), which is 0, and
     * UNSPECIFIED falls through to 0.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxwidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(result, maxwidth);
                break;
            case MeasureSpec.EXACTLY:
                result = maxwidth;
                break;
        }
        return result;
    }

    /**
     * 初始化相关数据信息
     */
    private void initImageLayoutParams() {
        onePicPara = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // 宽高
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);

        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化View
     */
    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        // Each call rebuilds from scratch, so repeated setList calls do not stack children.
        this.removeAllViews(); //清除内容

        if (MAX_WIDTH == 0) {//最大宽度还无效时，直接给布局增加一个View使其重新计算绘制。
            // With no width yet, an empty child forces a layout pass so onMeasure runs and can
            // record the width.
            this.addView(new View(getContext()));
            return;
        }
        if (imagesList == null || imagesList.size() == 0) { //没有内容则不显示
            return;
        }
        
        if (imagesList.size() == 1) {
            this.addView(createImageView(0, false));

        } else {
            int allCount = imagesList.size();

            // Four images go 2x2 rather than three plus one.
            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }

            // The row count is rounded up. Example: 7 images give 7 / 3 = 2, plus 1 for the
            // remainder, so 3 rows, and the last row holds 7 % 3 = 1 image.
            int rowCount = allCount / MAX_PER_ROW_COUNT
                    + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数

            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);

                if (rowCursor != 0) {
                    // Rows after the first get a top gap equal to the column gap.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;// 除了最后一行都是每行最大数

                if (rowCursor == (rowCount - 1)) {//最后一行
                    columnCount = (allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT);
                }
                this.addView(rowLayout);

                // 根据每行的列数 挨个画出来
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    int position = columnCursor + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }

    /**
     * 初始化ImageView
     */
    private ImageView createImageView(int position, boolean isMultiImage) {
        PhotoInfo picInfo = imagesList.get(position); //获取图片的相关信息
        ImageView imageView = new ColorFilterImageView(getContext());
        if (isMultiImage) {// 多个图片
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Positions divisible by the row size are always the first cell of a row, because row
            // offsets are multiples of it.
            imageView.setLayoutParams(position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst : morePara);
        } else {// 一个图片
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A single image also uses the square grid cell with its left margin.
            imageView.setLayoutParams(morePara);
        }
        // The id comes from the URL's hash, so two images with the same URL get the same id.
        imageView.setId(picInfo.url.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(position));
        // The background colour shows as a placeholder until Glide fills the image.
        imageView.setBackgroundColor(getResources().getColor(R.color.im_font_color_text_hint));

        Glide.with(getContext()).load(picInfo.url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        return imageView;
    }

    /**
     * 描述: 点击监听器的实现
     */
    private class ImageOnClickListener implements OnClickListener {
        /**
         * The index into imagesList that is reported when this image is clicked.
         */
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when no listener has been set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);//回调点击的事件
            }
        }
    }

    /**
     * 描述: 图片点击的监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
