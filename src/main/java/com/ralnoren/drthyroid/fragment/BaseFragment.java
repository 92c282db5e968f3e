/*
 * Support-library Fragment base that both message fragments extend; it adds no members.
 */
package com.ralnoren.drthyroid.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

}
