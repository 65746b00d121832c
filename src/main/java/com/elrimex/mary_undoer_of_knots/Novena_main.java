/*
 * Fragment that inflates the novena_main layout and adds no behaviour of its own.
 */
package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Novena_main extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.novena_main, container, false);
    }
}
