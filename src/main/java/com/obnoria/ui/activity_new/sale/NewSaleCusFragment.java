/*
 * Fragment with no members of its own, behaving exactly as BaseFragment.
 */
package com.obnoria.ui.activity_new.sale;

import com.obnoria.ui.base.BaseFragment;

public class NewSaleCusFragment extends BaseFragment {

}
