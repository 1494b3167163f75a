/*
 * Top navigation bar built from XML attributes. The constructor first reads the peaf_nav_bar
 * attributes into fields, then inflates the bar layout into this view and applies the fields to
 * the left image and text, the title text and image, and the right image and text. One shared
 * click listener sends clicks by view id to the back, right and title callbacks of
 * OnCommonMenuClickListener. Setters update both the field and the child view, so they rely on the
 * constructor having inflated the views. Visibility flags take SHOW or HIDE.
 */
package com.obnoria.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.tools.LogUtils;

/**
 * 导航栏view
 */
public class TopNavView extends RelativeLayout {

    //初始背景色
    private int bgColor;
    //左边按钮与文字
    private Drawable leftBtnDrawable;
    private String leftText;
    private int leftTxtColor;
    /**
     * Every visibility flag starts as SHOW, except hideLeftTxt.
     */
    private int hideLeft = SHOW;
    private ImageView leftImage;
    private TextView leftTv;
    //标题
    private TextView titleView;
    private String titleText;
    private int titleColor;

    //标题图片
    private Drawable titleImage;
    private ImageView titleImageView;
    private int hideTitleImage = SHOW;
    private int hideTitle = SHOW;
    //右边按钮
    private Drawable rightBtn;
    private String rightText;
    private int rightTxtColor;
    private int hideRight = SHOW;
    private ImageView rightImageView;
    private int hideRightBtn = SHOW;
    private TextView rightTitleView;
    private int hideRightTitle = SHOW;

    //左边文字的隐藏与展示
    private int hideLeftTxt = HIDE;

    //隐藏
    public static final int HIDE = -1;
    //显示
    public static final int SHOW = 1;

    /**
     * May be null, in which case clicks only log or do nothing.
     */
    private OnCommonMenuClickListener peafMenulistener;

    public TopNavView(Context context) {
        this(context, null);
    }

    public TopNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getConfig has to run before initView, because initView applies the fields that getConfig
        // fills.
        getConfig(context, attrs);
        initView(context);
    }

    private void getConfig(Context mContext, AttributeSet attrs) {
        TypedArray t = mContext.obtainStyledAttributes(attrs,
                R.styleable.peaf_nav_bar);

        // Because of the hasValue check, the white fallback never applies. Without the attribute
        // bgColor stays 0, which Android treats as transparent.
        if (t.hasValue(R.styleable.peaf_nav_bar_bgColor)) {
            bgColor = t.getColor(
                    R.styleable.peaf_nav_bar_bgColor,
                    getResources().getColor(R.color.white));
        }


        // The colour is applied only together with left text. Text set in XML without this
        // attribute is therefore drawn with colour 0, which is transparent.
        if (t.hasValue(R.styleable.peaf_nav_bar_leftTxtColor)) {
            leftTxtColor = t.getColor(
                    R.styleable.peaf_nav_bar_leftTxtColor,
                    getResources().getColor(R.color.white));
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_leftText)) {
            leftText = t.getString(R.styleable.peaf_nav_bar_leftText);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_leftBtnDrawable)) {
            leftBtnDrawable = t.getDrawable(R.styleable.peaf_nav_bar_leftBtnDrawable);
        }
        if (t.hasValue(R.styleable.peaf_nav_bar_hideLeft)) {
            // Any integer from XML is stored as is. initView only distinguishes SHOW from
            // everything else.
            hideLeft = t.getInt(R.styleable.peaf_nav_bar_hideLeft, SHOW);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideLeftTxt)) {
            // An attribute with no parsable value falls back to SHOW here, unlike the field
            // default of HIDE.
            hideLeftTxt = t.getInt(R.styleable.peaf_nav_bar_hideLeftTxt, SHOW);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_titleText)) {
            titleText = t.getString(R.styleable.peaf_nav_bar_titleText);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_titleImage)) {
            titleImage = t.getDrawable(R.styleable.peaf_nav_bar_titleImage);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideTitle)) {
            hideTitle = t.getInt(R.styleable.peaf_nav_bar_hideTitle, SHOW);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideTitleImage)) {
            hideTitleImage = t.getInt(R.styleable.peaf_nav_bar_hideTitleImage, SHOW);
        }

        // Like the left colour, this stays 0 when absent and is applied only with title text.
        if (t.hasValue(R.styleable.peaf_nav_bar_titleColor)) {
            titleColor = t.getColor(
                    R.styleable.peaf_nav_bar_titleColor,
                    getResources().getColor(R.color.white));
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_rightTxtColor)) {
            rightTxtColor = t.getColor(
                    R.styleable.peaf_nav_bar_rightTxtColor,
                    getResources().getColor(R.color.c1));
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_rightBtn)) {
            rightBtn = t.getDrawable(R.styleable.peaf_nav_bar_rightBtn);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_rightText)) {
            rightText = t.getString(R.styleable.peaf_nav_bar_rightText);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideRight)) {
            hideRight = t.getInt(R.styleable.peaf_nav_bar_hideRight, SHOW);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideRightBtn)) {
            hideRightBtn = t.getInt(R.styleable.peaf_nav_bar_hideRightBtn, SHOW);
        }

        if (t.hasValue(R.styleable.peaf_nav_bar_hideRightTitle)) {
            hideRightTitle = t.getInt(R.styleable.peaf_nav_bar_hideRightTitle, SHOW);
        }

        // The TypedArray is returned for reuse after all values have been copied out.
        t.recycle();
    }

    private void initView(Context context) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view. All later lookups search this view.
        View v = mInflater.inflate(R.layout.peaf_common_top_menu_layout, this, true);
        RelativeLayout rl_layout = v.findViewById(R.id.main_layout);
        rl_layout.setBackgroundColor(bgColor);
        /** 左边文字设置 */
        leftTv = v.findViewById(R.id.txt_left_tag);
        leftTv.setOnClickListener(clickListener);
        if (leftText != null) {
            leftTv.setText(leftText);
            leftTv.setTextColor(leftTxtColor);
        }
        // Left text uses INVISIBLE, so it keeps its space. The other parts use GONE.
        leftTv.setVisibility(hideLeftTxt == SHOW ? View.VISIBLE : View.INVISIBLE);
        /**左边按钮*/
        leftImage = v.findViewById(R.id.peaf_common_menu_leftimage);
        leftImage.setOnClickListener(clickListener);
        if (leftBtnDrawable != null)
            leftImage.setImageDrawable(leftBtnDrawable);

        leftImage.setVisibility(hideLeft == SHOW ? View.VISIBLE : View.GONE);

        /**标题内容设置*/
        titleView = v.findViewById(R.id.peaf_common_menu_titleview);
        titleView.setOnClickListener(clickListener);
        titleImageView = v.findViewById(R.id.peaf_common_menu_titleimage);

        /**右边按钮设置*/
        rightImageView = v.findViewById(R.id.peaf_common_menu_rightimage);
        rightImageView.setOnClickListener(clickListener);

        rightTitleView = v.findViewById(R.id.peaf_common_menu_righttext);
        rightTitleView.setOnClickListener(clickListener);

        /**title view*/
        if (titleText != null) {
            titleView.setText(titleText);
            titleView.setTextColor(titleColor);
        }
        /***title image **/
        if (titleImage != null)
            titleImageView.setImageDrawable(titleImage);

        titleView.setVisibility(hideTitle == SHOW ? View.VISIBLE : View.GONE);
        titleImageView.setVisibility(hideTitleImage == SHOW ? View.VISIBLE : View.GONE);
        /** right button**/
        if (rightBtn != null) {
            rightImageView.setImageDrawable(rightBtn);
        }
        /** right title*/
        if (rightText != null) {
            rightTitleView.setText(rightText);
            rightTitleView.setTextColor(rightTxtColor);
        }
        // This applies hideRight to both right views. The two lines below then overwrite both
        // visibilities, so the final state depends only on hideRightBtn and hideRightTitle. For
        // example, hideRight = HIDE with the other two at SHOW leaves both views visible.
        if (hideRight == SHOW) {
            rightImageView.setVisibility(View.VISIBLE);
            rightTitleView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
            rightTitleView.setVisibility(View.GONE);
        }
        /**right image show*/
        rightImageView.setVisibility(hideRightBtn == SHOW ? View.VISIBLE : View.GONE);
        rightTitleView.setVisibility(hideRightTitle == SHOW ? View.VISIBLE : View.GONE);
    }

    /**
     * A single listener serves every clickable child, and the view id decides which callback
     * fires.
     */
    View.OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.peaf_common_menu_titleview:
                    if (peafMenulistener != null) {
                        peafMenulistener.onTitleClick();
                    }
                    break;

                case R.id.peaf_common_menu_leftimage:
                // Both the left image and the left text act as back.
                case R.id.txt_left_tag:
                    LogUtils.e("NAV", "left menu clicked");
                    if (peafMenulistener != null) {
                        peafMenulistener.onBackClick();
                    }
                    break;

                case R.id.peaf_common_menu_rightimage:
                case R.id.peaf_common_menu_righttext:
                    if (peafMenulistener != null) {
                        peafMenulistener.onRightClick();
                    }
                    LogUtils.e("NAV", "right menu clicked");
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 接口 定义左侧按钮、标题按钮、右侧按钮点击事件
     */
    public interface OnCommonMenuClickListener {

        void onBackClick();

        void onRightClick();

        //点击次title时的回调
        void onTitleClick();
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    /**
     * This replaces only the field. The view in the layout is untouched, and later setters act on
     * the new view.
     */
    public void setLeftImage(ImageView leftImage) {
        this.leftImage = leftImage;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public ImageView getTitleImageView() {
        return titleImageView;
    }

    public void setTitleImageView(ImageView titleImageView) {
        this.titleImageView = titleImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setRightImageView(ImageView rightImageView) {
        this.rightImageView = rightImageView;
    }

    public TextView getRightTitleView() {
        return rightTitleView;
    }

    public void setRightTitleView(TextView rightTitleView) {
        this.rightTitleView = rightTitleView;
    }

    public Drawable getLeftBtnDrawable() {
        return leftBtnDrawable;
    }

    public void setLeftBtnDrawable(Drawable leftBtnDrawable) {
        this.leftBtnDrawable = leftBtnDrawable;
        leftImage.setImageDrawable(leftBtnDrawable);
    }

    /**
     * Changes text and colour but not visibility, so with hideLeftTxt still HIDE the text stays
     * invisible.
     */
    public void setLeftText(String pLeftText, int pLeftTxtColor) {
        this.leftText = pLeftText;
        this.leftTxtColor = pLeftTxtColor;
        this.leftTv.setText(pLeftText);
        this.leftTv.setTextColor(pLeftTxtColor);
    }

    public int getHideLeft() {
        return hideLeft;
    }

    public void setHideLeft(int hideLeft) {
        // Values other than SHOW and HIDE are ignored without any change. The same check guards
        // every visibility setter.
        if (hideLeft != SHOW && hideLeft != HIDE)
            return;
        this.hideLeft = hideLeft;
        leftImage.setVisibility(hideLeft == SHOW ? View.VISIBLE : View.GONE);

    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * Sets the text only. The colour from XML, or 0, stays.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        this.titleView.setText(titleText);
    }

    public Drawable getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(Drawable titleImage) {
        this.titleImage = titleImage;
        this.titleImageView.setImageDrawable(titleImage);
    }

    public int getHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(int hideTitle) {
        if (hideTitle != SHOW && hideTitle != HIDE)
            return;

        this.hideTitle = hideTitle;
        titleView.setVisibility(hideTitle == SHOW ? View.VISIBLE : View.GONE);
    }

    public int getHideTitleImage() {
        return hideTitleImage;
    }

    public void setHideTitleImage(int hideTitleImage) {
        if (hideTitleImage != SHOW && hideTitleImage != HIDE)
            return;
        this.hideTitleImage = hideTitleImage;
        titleImageView.setVisibility(hideTitleImage == SHOW ? View.VISIBLE : View.GONE);
    }

    public Drawable getRightBtn() {
        return rightBtn;
    }

    public void setRightBtn(Drawable rightBtn) {
        this.rightBtn = rightBtn;
        rightImageView.setImageDrawable(rightBtn);
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        this.rightTitleView.setText(rightText);
    }

    public int getRightTxtColor() {
        return rightTxtColor;
    }

    public void setRightTxtColor(int rightTxtColor) {
        this.rightTxtColor = rightTxtColor;
        this.rightTitleView.setTextColor(rightTxtColor);
    }

    public int getHideRight() {
        return hideRight;
    }

    /**
     * Affects both right views. A later setHideRightBtn or setHideRightTitle call overrides one of
     * them.
     */
    public void setHideRight(int hideRight) {
        if (hideRight != SHOW && hideRight != HIDE)
            return;

        this.hideRight = hideRight;

        if (hideRight == SHOW) {
            rightImageView.setVisibility(View.VISIBLE);
            rightTitleView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
            rightTitleView.setVisibility(View.GONE);
        }
    }

    public int getHideRightBtn() {
        return hideRightBtn;
    }

    public void setHideRightBtn(int hideRightBtn) {
        if (hideRightBtn != SHOW && hideRightBtn != HIDE)
            return;

        this.hideRightBtn = hideRightBtn;
        rightImageView.setVisibility(hideRightBtn == SHOW ? View.VISIBLE : View.GONE);
    }

    public int getHideRightTitle() {
        return hideRightTitle;
    }

    public void setHideRightTitle(int hideRightTitle) {
        if (hideRightTitle != SHOW && hideRightTitle != HIDE)
            return;

        this.hideRightTitle = hideRightTitle;
        rightTitleView.setVisibility(hideRightTitle == SHOW ? View.VISIBLE : View.GONE);
    }

    public OnCommonMenuClickListener getPeafMenulistener() {
        return peafMenulistener;
    }

    /**
     * May be set at any time, since the click listener reads the field on each click.
     */
    public void setPeafMenulistener(OnCommonMenuClickListener peafMenulistener) {
        this.peafMenulistener = peafMenulistener;
    }

}
