/*
 * Shows the static content of R.layout.fragment12; it has no ads and no listeners and only
 * inflates and returns the view.
 */
package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Fragment12 extends Fragment {

    public Fragment12() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment12, container, false);
    }
}
