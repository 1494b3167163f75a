/*
 * Builds the pages of a three-page summary pager: listings at position 0, customers at 1 and deals
 * at 2. It reuses page views from the inherited mCaches when one is available. For each page it
 * fills a ViewHolder, whose fields ButterKnife binds, with counts taken from the SlideBean at that
 * position. Each count is drawn as a large number over a small four-character label. The from
 * string chooses between rental and default data for the listings page, and setData swaps the
 * whole backing list.
 */
package com.obnoria.ui.activities.sale;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.SlideBean;
import com.obnoria.ui.view.viewpager.custom.adapter.BasePagerAdapter;

import java.util.List;

public class SlideAdapter extends BasePagerAdapter<SlideBean> {


	/**
	 * from is null when the two-argument constructor is used, which selects the non-rental
	 * branches. Only the exact value "rental" changes behaviour.
	 */
	private String from;

	public SlideAdapter(Context context, List<SlideBean> list) {
		super(context, list);
	}

	public SlideAdapter(Context context, List<SlideBean> list, String from) {
		super(context, list);
		this.from = from;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view;
		ViewHolder holder;
		if (mCaches.size() == 0) {
			view = LayoutInflater.from(mContext).inflate(R.layout.home_house_slide_layout, container, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			// A reused view keeps every text and visibility set for the page it last showed. So
			// any field that a case below leaves untouched shows stale content.
			view = mCaches.removeFirst();
			holder = (ViewHolder) view.getTag();
		}

		// Only positions 0 to 2 are filled. Any other position skips the switch and receives only
		// the background and container add below.
		switch (position) {
			case 0:
				// 房源
				String newCount;
				// With "rental", the counts come from getRentalHouseBean. Otherwise they come from
				// getBean, so the matching bean must not be null for the chosen mode.
				if ("rental".equals(from)) {
					newCount = mDatas.get(position).getRentalHouseBean().getTodayNewCount();
				} else {
					newCount = mDatas.get(position).getBean().getTodayNewCount();
				}
				// An empty or null count is shown as "0" rather than an empty line.
				if (TextUtils.isEmpty(newCount)) {
					newCount = "0";
				}
				SpannableString spannableNew = new SpannableString(newCount + "\n新增房源");
				// The split at length minus 4 relies on every label here being exactly four
				// characters after the newline. For example, newCount "12" gives "12\n" plus the
				// label, length 7. The big style covers indices 0 to 3, which is "12\n", and the
				// small style covers 3 to 7, the label.
				int lengthNew = (newCount + "\n新增房源").length();
				TextAppearanceSpan spanBigNew = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableNew.setSpan(spanBigNew, 0, lengthNew - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallNew = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableNew.setSpan(spanSmallNew, lengthNew - 4, lengthNew, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mNewHouse.setText(spannableNew, TextView.BufferType.SPANNABLE);

				String voidCount;
				if ("rental".equals(from)) {
					voidCount = mDatas.get(position).getRentalHouseBean().getTodayDeleteCount();
				} else {
					voidCount = mDatas.get(position).getBean().getTodayDeleteCount();
				}
				if (TextUtils.isEmpty(voidCount)) {
					voidCount = "0";
				}
				SpannableString spannableVoid = new SpannableString(voidCount + "\n作废房源");
				int lengthVoid = (voidCount + "\n作废房源").length();
				TextAppearanceSpan spanBigVoid = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableVoid.setSpan(spanBigVoid, 0, lengthVoid - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallVoid = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableVoid.setSpan(spanSmallVoid, lengthVoid - 4, lengthVoid, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mVoidHouse.setText(spannableVoid, TextView.BufferType.SPANNABLE);

				holder.mVericalLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.house_tab_verical_line));
				holder.mLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.house_tab_line));
				holder.mTvFirstTag.setText(mContext.getString(R.string.new_add));
				holder.mTvThirdTag.setText("今日作废");
				// In rental mode the middle tag and its count are hidden. In any other mode both
				// are shown again, because a reused view may have had them hidden.
				if (!TextUtils.isEmpty(from) && "rental".equals(from)) {
					holder.mTvMiddleTag.setVisibility(View.GONE);
					holder.mTvFengPanCount.setVisibility(View.GONE);
				} else {
					holder.mTvMiddleTag.setVisibility(View.VISIBLE);
					holder.mTvFengPanCount.setVisibility(View.VISIBLE);
					holder.mTvMiddleTag.setText(mContext.getString(R.string.feng_pan));
					// This count is read from getBean even in the non-rental branch only, so it
					// never touches the rental bean.
					holder.mTvFengPanCount.setText(mDatas.get(position).getBean().getTodayDeleteCount());

				}

				// The add and aside counts are cleared here. Case 2 sets them to "0", and case 1
				// does not touch them.
				holder.mTvAddCount.setText("");
				holder.mTvAsideCount.setText("");

				holder.mTvTipMsg.setText("我的：本月房源开发任务0套");
				break;
			// The customer page always makes the middle tag and count visible, undoing the GONE
			// that case 0 or case 2 may have left on a reused view.
			case 1:
				// 客户
				String newCus = TextUtils.isEmpty(mDatas.get(position).getCusBean().getTodayAddCount()) ? "0" :
						mDatas.get(position).getCusBean().getTodayAddCount();
				SpannableString spannableNewCus = new SpannableString(newCus + "\n新增客户");
				int lengthNewCus = (newCus + "\n新增客户").length();
				TextAppearanceSpan spanBigNewCus = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableNewCus.setSpan(spanBigNewCus, 0, lengthNewCus - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallNewCus = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableNewCus.setSpan(spanSmallNewCus, lengthNewCus - 4, lengthNewCus, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mNewHouse.setText(spannableNewCus, TextView.BufferType.SPANNABLE);

				String asidCus = TextUtils.isEmpty(mDatas.get(position).getCusBean().getTodayLookCount()) ? "0" : mDatas.get
						(position).getCusBean().getTodayLookCount();
				SpannableString spannableVoidCus = new SpannableString(asidCus + "\n今日带看");
				int lengthVoidCus = (asidCus + "\n今日带看").length();
				TextAppearanceSpan spanBigVoidCus = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableVoidCus.setSpan(spanBigVoidCus, 0, lengthVoidCus - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallVoidCus = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableVoidCus.setSpan(spanSmallVoidCus, lengthVoidCus - 4, lengthVoidCus, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mVoidHouse.setText(spannableVoidCus, TextView.BufferType.SPANNABLE);

				holder.mVericalLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cus_tab_verical_line));
				holder.mLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cus_tab_line));
				holder.mTvFirstTag.setText("今日带看");
				holder.mTvMiddleTag.setVisibility(View.VISIBLE);
				holder.mTvFengPanCount.setVisibility(View.VISIBLE);
				holder.mTvMiddleTag.setText("今日约谈");
				holder.mTvThirdTag.setText("今日签约");
				holder.mTvTipMsg.setText("我的：本月计划开发购房客户0个");
				break;
			// The deal page hides the middle tag and count, and shows "0" in the first and third
			// count fields.
			case 2:
				// 成交
				holder.mTvFirstTag.setText("今日交定");
				holder.mTvMiddleTag.setVisibility(View.GONE);
				holder.mTvThirdTag.setText("今日成交");
				holder.mTvAddCount.setText("0");
				holder.mTvAsideCount.setText("0");
				holder.mTvFengPanCount.setVisibility(View.GONE);

				// Both deal figures are monthly values from getDealBean, using the same
				// empty-to-"0" fallback and four-character-label split as the other pages.
				String  monthDeposit = TextUtils.isEmpty(mDatas.get(position).getDealBean().getMonthDeposit()) ? "0" :
						mDatas.get(position).getDealBean().getMonthDeposit();
				SpannableString spannableNewDeal = new SpannableString(monthDeposit + "\n本月定金");
				int lengthNewDeal = (monthDeposit + "\n本月定金").length();
				TextAppearanceSpan spanBigNewDeal = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableNewDeal.setSpan(spanBigNewDeal, 0, lengthNewDeal - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallNewDeal = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableNewDeal.setSpan(spanSmallNewDeal, lengthNewDeal - 4, lengthNewDeal, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mNewHouse.setText(spannableNewDeal, TextView.BufferType.SPANNABLE);

				String monthDeal = TextUtils.isEmpty(mDatas.get(position).getDealBean().getMonthDeal()) ? "0" : mDatas.get
						(position).getDealBean().getMonthDeal();
				SpannableString spannableVoidDeal = new SpannableString(monthDeal + "\n本月成交");
				int lengthVoidDeal = (monthDeal + "\n本月成交").length();
				TextAppearanceSpan spanBigVoidDeal = new TextAppearanceSpan(mContext, R.style.style_white_big);
				spannableVoidDeal.setSpan(spanBigVoidDeal, 0, lengthVoidDeal - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				TextAppearanceSpan spanSmallVoidDeal = new TextAppearanceSpan(mContext, R.style.style_white_small);
				spannableVoidDeal.setSpan(spanSmallVoidDeal, lengthVoidDeal - 4, lengthVoidDeal, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.mVoidHouse.setText(spannableVoidDeal, TextView.BufferType.SPANNABLE);

				holder.mVericalLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.deal_tab_verical_line));
				holder.mLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.deal_tab_line));
				holder.mTvTipMsg.setText("我的：本月计划二手房成交0单");
				break;
		}
		// The background drawable comes from the SlideBean for every position, including those
		// outside 0 to 2.
		holder.mMainLayout.setBackground(mDatas.get(position).getDrawable());

		// The inflated or reused view is attached to the container and returned as the page key.
		container.addView(view);
		return view;
	}

	/**
	 * The old list reference is replaced rather than copied, then the adapter is told its data
	 * changed.
	 */
	public void setData(List<SlideBean> data) {
		mDatas = data;
		notifyDataSetChanged();
	}

	 /**
	  * Each instance is stored as the tag of its page view, so one bind covers every later reuse
	  * of that view.
	  */
	 static class ViewHolder {
		@BindView(R.id.new_house)
		TextView mNewHouse;
		@BindView(R.id.void_house)
		TextView mVoidHouse;
		@BindView(R.id.main_layout)
		LinearLayout mMainLayout;
		@BindView(R.id.tv_add_count)
		TextView mTvAddCount;
		@BindView(R.id.tv_feng_pan_count)
		TextView mTvFengPanCount;
		@BindView(R.id.tv_aside_count)
		TextView mTvAsideCount;
		@BindView(R.id.tv_tip_msg)
		TextView mTvTipMsg;
		@BindView(R.id.tv_first_tag)
		TextView mTvFirstTag;
		@BindView(R.id.tv_middle_tag)
		TextView mTvMiddleTag;
		@BindView(R.id.tv_third_tag)
		TextView mTvThirdTag;
		@BindView(R.id.verical_line)
		View mVericalLine;
		@BindView(R.id.line)
		View mLine;

		/**
		 * Assigns all the annotated fields from view, which must contain every listed id.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
