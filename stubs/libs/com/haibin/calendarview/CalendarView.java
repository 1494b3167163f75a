/* Stand-in for CalendarView of huanghaibin's CalendarView (com.haibin:calendarview), which no
 * registry serves: a week bar over month pages that swipe between the months of setRange; tapping a
 * day in the range selects it (onCalendarSelect with isClick true), a day outside it is reported to
 * onCalendarOutOfRange. showYearSelectLayout shows the twelve months of a year (years swipe too);
 * tapping one returns to that month. Months count from 1. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends FrameLayout {
    private static final int SELECTED_COLOR = 0xFF2196F3, OUT_OF_RANGE_COLOR = 0xFFCCCCCC;
    private final int rowHeight;
    private final LinearLayout monthPart;
    private final ViewPager monthPager, yearPager;
    private int minYear = 1971, minMonth = 1, minDay = 1, maxYear = 2055, maxMonth = 12, maxDay = 31;
    private Calendar selected;
    private boolean weekMode;
    private int shownYear;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = selected.getYear();
        monthPart = new LinearLayout(context);
        monthPart.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, rowHeight * 2 / 3, 1));
        }
        monthPart.addView(weekBar);
        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        monthPart.addView(monthPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(monthPart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        yearPager = new ViewPager(context);
        yearPager.setId(View.generateViewId());
        yearPager.setBackgroundColor(Color.WHITE);
        yearPager.setVisibility(GONE);
        addView(yearPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping only reports the new month, and the selection stays where it was without
                // any onCalendarSelect call. The library, in its default select mode, selects the
                // new month's first day (today in the current month) and reports it with isClick
                // false.
                int year = yearOf(position), month = monthOf(position);
                if (mMonthChangeListener != null) {
                    mMonthChangeListener.onMonthChange(year, month);
                }
                yearShown(year);
            }
        });
        yearPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                yearShown(minYear + position);
            }
        });
        setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Days from the first to the last date (months from 1) can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        if (selected.key() < minYear * 10000 + minYearMonth * 100 + minYearDay) {
            selected = new Calendar(minYear, minYearMonth, minYearDay);
        } else if (selected.key() > maxYear * 10000 + maxYearMonth * 100 + maxYearDay) {
            selected = new Calendar(maxYear, maxYearMonth, maxYearDay);
        }
        int year = shownYear;
        monthPager.setAdapter(new Pages((maxYear - minYear) * 12 + maxYearMonth - minYearMonth + 1, true));
        yearPager.setAdapter(new Pages(maxYear - minYear + 1, false));
        yearPager.setCurrentItem(Math.max(0, Math.min(year - minYear, maxYear - minYear)), false);
        monthPager.setCurrentItem(indexOf(selected.getYear(), selected.getMonth()), false);
    }

    /** Shows the month of that day and selects the day (onCalendarSelect with isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        if (!inRange(calendar)) {
            return;
        }
        yearPager.setVisibility(GONE);
        monthPart.setVisibility(VISIBLE);
        selected = calendar;
        monthPager.setCurrentItem(indexOf(year, month), false);
        refresh();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, false);
        }
    }

    public void showYearSelectLayout(int year) {
        yearPager.setCurrentItem(Math.max(0, Math.min(year - minYear, maxYear - minYear)), false);
        yearPager.getAdapter().notifyDataSetChanged();
        monthPart.setVisibility(INVISIBLE);
        yearPager.setVisibility(VISIBLE);
        yearShown(minYear + yearPager.getCurrentItem());
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        refresh();
    }

    private void yearShown(int year) {
        if (year != shownYear) {
            shownYear = year;
            if (mYearChangeListener != null) {
                mYearChangeListener.onYearChange(year);
            }
        }
    }

    private int yearOf(int index) {
        return minYear + (minMonth - 1 + index) / 12;
    }

    private int monthOf(int index) {
        return (minMonth - 1 + index) % 12 + 1;
    }

    private int indexOf(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    private boolean inRange(Calendar calendar) {
        return calendar.key() >= minYear * 10000 + minMonth * 100 + minDay
                && calendar.key() <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    private void refresh() {
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            monthPager.getChildAt(i).requestLayout();
            monthPager.getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = rowHeight * 2 / 3 + rowHeight * (weekMode ? 1 : 6);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Month pages (one MonthView each) or year pages (twelve month buttons each). */
    private class Pages extends PagerAdapter {
        private final int count;
        private final boolean months;

        Pages(int count, boolean months) {
            this.count = count;
            this.months = months;
        }

        @Override
        public int getCount() {
            return Math.max(0, count);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = months ? new MonthView(getContext(), yearOf(position), monthOf(position))
                    : yearPage(minYear + position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Each month of the year page is a plain text label. The library's year view draws a small
     * grid of each month's days instead.
     */
    private View yearPage(final int year) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < 3; column++) {
                final int month = row * 3 + column + 1;
                TextView button = new TextView(getContext());
                button.setText(month + "月");
                button.setGravity(Gravity.CENTER);
                boolean selectable = indexOf(year, month) >= 0 && indexOf(year, month) < monthPager.getAdapter().getCount();
                button.setTextColor(selectable ? Color.BLACK : OUT_OF_RANGE_COLOR);
                if (selectable) {
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yearPager.setVisibility(GONE);
                            monthPart.setVisibility(VISIBLE);
                            monthPager.setCurrentItem(indexOf(year, month), false);
                        }
                    });
                }
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            page.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return page;
    }

    /** Draws one month's days in rows of seven, Sunday first, and selects the day that is tapped. */
    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int year, month, offset, days;

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        }

        /** The one row shown in week mode: the selected day's, or the first. */
        private int weekRow() {
            return selected.getYear() == year && selected.getMonth() == month ? (offset + selected.getDay() - 1) / 7 : 0;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f, cellHeight = weekMode ? getHeight() : getHeight() / 6f;
            // Week mode still turns a whole month per swipe and shows one row of that month (the
            // selected day's week, or the first). The library's shrunk calendar swipes week by
            // week through a separate week pager.
            int firstRow = weekMode ? weekRow() : 0;
            // Only this month's days are drawn, so the leading and trailing cells stay blank. The
            // library's default month mode also draws the neighbouring months' days in those
            // cells.
            for (int day = 1; day <= days; day++) {
                int cell = offset + day - 1, row = cell / 7 - firstRow;
                if (row < 0 || (weekMode && row > 0)) {
                    continue;
                }
                float x = (cell % 7 + 0.5f) * cellWidth, y = (row + 0.5f) * cellHeight;
                Calendar calendar = new Calendar(year, month, day);
                paint.setColor(inRange(calendar) ? Color.BLACK : OUT_OF_RANGE_COLOR);
                if (calendar.key() == selected.key()) {
                    paint.setColor(SELECTED_COLOR);
                    canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, paint);
                    paint.setColor(Color.WHITE);
                }
                canvas.drawText(String.valueOf(day), x, y - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float cellHeight = weekMode ? getHeight() : getHeight() / 6f;
                int row = (int) (event.getY() / cellHeight) + (weekMode ? weekRow() : 0);
                int day = row * 7 + (int) (event.getX() / (getWidth() / 7f)) - offset + 1;
                if (day >= 1 && day <= days) {
                    Calendar calendar = new Calendar(year, month, day);
                    if (!inRange(calendar)) {
                        if (mCalendarSelectListener != null) {
                            mCalendarSelectListener.onCalendarOutOfRange(calendar);
                        }
                    } else {
                        selected = calendar;
                        refresh();
                        if (mCalendarSelectListener != null) {
                            mCalendarSelectListener.onCalendarSelect(calendar, true);
                        }
                    }
                }
                performClick();
            }
            return true;
        }
    }
}
