/*
 * A RelativeLayout that inflates a ConvenientBanner carousel, sets its page indicator, and starts
 * auto-turning as soon as it is built. initAdsData turns a list of SlideBean into image URLs and
 * hands them to the banner, with NetworkImageHolderView creating the pages. A null or empty list
 * shows a fallback background or hides the carousel. A tap reports the tapped slide's image URL to
 * the OnPageClickListener. The host should call onResume and onPause to restart and stop turning.
 */
package com.obnoria.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obnoria.R;
import com.obnoria.model.SlideBean;
import com.obnoria.ui.view.viewpager.holder.CBViewHolderCreator;
import com.obnoria.ui.view.viewpager.holder.NetworkImageHolderView;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdsPageView extends RelativeLayout{
	private View adsRoot;
	private ConvenientBanner mConvenientBanner;
	/**
	 * Zero means no fallback image, so hiddenAds hides the root instead of showing a background.
	 */
	private int mDefaultImageResId = 0;
	private ArrayList<SlideBean> mAdsData = null;
	private boolean mVisibleFirst = false;
	private OnPageClickListener mItemClickListener;
	/**
	 * Interval handed to startTurning by both init and onResume.
	 */
	private long autoTurningTime = 5000;
	private Context context;

	public interface OnPageClickListener {
		void onItemClick(String data);
	}

	public AdsPageView(Context context) {
		super(context);
		init(context);
	}

	public AdsPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AdsPageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context=context;
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, then attached below as the only child after removeAllViews.
		adsRoot = inflate.inflate(R.layout.app_ads_layout, null);
		mConvenientBanner = (ConvenientBanner) adsRoot
				.findViewById(R.id.convenientBanner);
		mConvenientBanner.setPageIndicator(new int[]{R.drawable.blue_circle_icon, R.drawable.view_page_choose_point});
		removeAllViews();
		addView(adsRoot);
		mConvenientBanner.startTurning(autoTurningTime);
	}

	public void onResume() {
		mConvenientBanner.startTurning(autoTurningTime);
	}

	public void onPause() {
		mConvenientBanner.stopTurning();
	}

	public void setEmptyImage(int resId) {
		mDefaultImageResId = resId;
	}

	/**
	 * Changes the banner's existing LayoutParams in place, so requestLayout is needed for the new
	 * height to apply.
	 */
	public void setHeight(int height) {
		android.view.ViewGroup.LayoutParams lp = mConvenientBanner.getLayoutParams();
		lp.height = height;
		mConvenientBanner.requestLayout();
	}

	public void setVisibleFirst(boolean firstShow) {
		mVisibleFirst = firstShow;
	}


	/**
	 * With a fallback image the banner stays visible and the listener receives an empty string,
	 * otherwise the whole root is set to GONE.
	 */
	private void hiddenAds() {
		if (mDefaultImageResId != 0) {
			mConvenientBanner.setBackgroundResource(mDefaultImageResId);
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick("");
			}
		} else {
			adsRoot.setVisibility(View.GONE);
		}
	}

	private void openAds() {
		adsRoot.setVisibility(View.VISIBLE);
	}

	/**
	 * The URL list is built in the same order as the slides, so a page position indexes mAdsData
	 * directly.
	 */
	public void initAdsData(ArrayList<SlideBean> bean) {
		mAdsData = bean;

		if (mAdsData == null || mAdsData.isEmpty()) {
			hiddenAds();
		} else {
			openAds();
			List<String> mAdsImageUrls = new ArrayList<String>();
			for (int i = 0; i < mAdsData.size(); i++){
				mAdsImageUrls.add(mAdsData.get(i).getImgUrl());
			}
			if (mAdsImageUrls.size() > 0) {
				mConvenientBanner.setPages(
						new CBViewHolderCreator<NetworkImageHolderView>() {
							@Override
							public NetworkImageHolderView createHolder() {
								return new NetworkImageHolderView();
							}
						}, mAdsImageUrls);
			}

			// One slide turns looping off, while three slides give three pages and turn looping
			// on.
			if(mAdsImageUrls.size() <= 1){
				mConvenientBanner.setCanLoop(false);
			}else{
				mConvenientBanner.setCanLoop(true);
			}
			mConvenientBanner
					.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(int position) {
							Toast.makeText(context, "success" + position,
									Toast.LENGTH_SHORT).show();
							if (mItemClickListener != null) {
								// Reads mAdsData when the tap happens, so the slides that were
								// passed in most recently are the ones used.
								mItemClickListener.onItemClick(mAdsData.get(position).getImgUrl());
							}
						}
					});
		}
	}

	public void setOnPageClickListener(OnPageClickListener onItemClickListener) {
		this.mItemClickListener = onItemClickListener;
	}
}
