/* Stand-in for MultiItemEntity of BaseRecyclerViewAdapterHelper v2, which no registry serves: an item
 * that names its view type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
