/* Stand-in for TagAdapter of hongyangAndroid's flowlayout-lib (com.zhy:flowlayout-lib), which no
 * registry serves: holds the tags' data, makes each tag's view and tells its TagFlowLayout when the
 * data changed. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag at position starts out selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
